package legal

import app.network.api.TermsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the legal terms text shown before sign-up.
 */
class LegalDataSource(private val termsApi: TermsApi) {

    suspend fun load(): String = withContext(Dispatchers.IO) {
        termsApi.getTerm().blockingGet()
    }
}
