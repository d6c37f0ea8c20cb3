/*
 * Forwards tracker calls directly to the YandexMetrica SDK, which activate configures with a key
 * from app resources; events get no extra processing here.
 */
package analytics

import android.content.Context
import com.ru.rennonor.R
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class YandexAnalyticsTracker(
    private val context: Context
): AnalyticsTracker {

    override fun trackEvent(event: String) {
        YandexMetrica.reportEvent(event)
    }

    override fun trackEventWithParams(
        event: String,
        params: Map<String, Any>
    ) {
        YandexMetrica.reportEvent(event, params)
    }

    override fun activate() {
        // The key is read from resources on each activation, not cached.
        val config = YandexMetricaConfig.newConfigBuilder(context.getString(R.string.metrica_key)).build()
        YandexMetrica.activate(context, config)
    }
}
