/*
 * Returns a new TextFieldConfig.PlainTextType for either focus state and ignores the flag, as the
 * default config factory.
 */
package ui.promocode

internal object DefaultStateFactory : (Boolean) -> TextFieldConfig {

    override fun invoke(isFocused: Boolean) = TextFieldConfig.PlainTextType()

}
