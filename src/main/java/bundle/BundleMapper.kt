/*
 * Converts BelleDorBundleModel to and from an Android Bundle using four string keys. Both methods
 * read and write the same key fields, so a bundle built by toBundle maps back to equal strings.
 */
package bundle

import android.os.Bundle
import app.bonus2.BelleDorBundleModel

class BundleMapper {

    /**
     * Renaming any of these keys breaks reading bundles written under the old name, since
     * fromBundle would fall back to empty strings.
     */
    private val idKey = "ID_KEY"
    private val imageLinkKey = "IMAGE_LINK_KEY"
    private val timeStartKey = "TIME_START_KEY"
    private val timeEndKey = "TIME_END_KEY"

    /**
     * Bundle.getString with a default returns "" when a key is missing or maps to null, so no
     * field of the result is null.
     */
    fun fromBundle(bundle: Bundle): BelleDorBundleModel {
        return BelleDorBundleModel(
            bundle.getString(idKey, ""),
            bundle.getString(imageLinkKey, ""),
            bundle.getString(timeStartKey, ""),
            bundle.getString(timeEndKey, "")
        )
    }

    fun toBundle(data: BelleDorBundleModel): Bundle {
        return Bundle().apply {
            putString(idKey, data.id)
            putString(imageLinkKey, data.imageLink)
            putString(timeStartKey, data.timeStart)
            putString(timeEndKey, data.timeEnd)
        }
    }
}
