package sdk

import android.content.Context
import model.SdkItem
import java.util.LinkedList

/**
 * @param appContext application context
 * @param widgetId widget id
 */
internal data class SdkContext(
    val appContext: Context,
    val widgetId: String,
) {
    /**
     * Like text, declared in the body, so equals, hashCode and copy ignore it.
     */
    val items = LinkedList<SdkItem>()

    var text: String = ""

}
