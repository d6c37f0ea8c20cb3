/*
 * Reads and writes QrCodeInfo rows through the database's QR code DAO, returning reads as an
 * RxJava Single looked up by id.
 */
package loyalty

import app.meltavo.db.QrCodeDao
import com.rennonor.data.model.remote.meltavo.QrCodeInfo
import com.rennonor.data.source.local.room.MeltavoDatabase
import io.reactivex.Single

class QrCodeLocalSource(
    meltavoDatabase: MeltavoDatabase
) {

    private val qrCodeDao: QrCodeDao = meltavoDatabase.qrCodeDao()

    fun getQrCode(id: Int): Single<QrCodeInfo> {
        return qrCodeDao.getById(id)
    }

    fun saveQrCode(qrCode: QrCodeInfo) {
        qrCodeDao.insert(qrCode)
    }
}
