/*
 * Reports whether the proxy setting is on, loading settings on the IO dispatcher.
 */
package settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface IsProxyEnabledUseCase {
    suspend fun isProxyEnabled(): Boolean
    class IsProxyEnabledUseCaseImpl(
        private val settingsService: SettingsService
    ) : IsProxyEnabledUseCase {

        override suspend fun isProxyEnabled(): Boolean =
            withContext(Dispatchers.IO) {
                val settings = settingsService.getSettings().settings

                // Only 1 counts as enabled; missing settings or any other value yields false.
                settings?.proxy == 1
            }
    }
}
