// Stand-in for the Jivo chat SDK's UiConfig (look of the chat screen; the SDK is not served). Values
// left null make the chat screen use its bundled resources.
package config

import androidx.fragment.app.Fragment
import com.ru.rennonor.R

class UiConfig(
    val colorTheme: ColorTheme = ColorTheme.GREEN,
    val toolbarBackground: Int? = null,
    val navigationIconTint: Int? = null,
    val subtitleTextRes: Int? = null,
    val subtitleColor: Int? = null,
    val subtitleAlpha: Float? = null,
    val navigationHandler: ((Fragment) -> Unit)? = null,
    val showAgentAvatars: Boolean = true,
    val defaultAvatarRes: Int? = null,
    val titlePlaceholderRes: Int? = null,
    val titleColorRes: Int? = null,
    val offlineMessageRes: Int? = null,
) {

    enum class ColorTheme(val colorRes: Int) {
        GREEN(R.color.green),
        BLUE(R.color.blue),
        GREY(R.color.gray),
    }
}
