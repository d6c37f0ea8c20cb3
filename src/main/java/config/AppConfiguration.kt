package config

/**
 * The app's configuration steps that App runs through initAppConfiguration, applyAppSettings and
 * setUpAppConfiguration. ThirdPartySdkInitializer implements them.
 */
interface AppConfiguration {
    fun initialize()
    fun applySettings()
    fun setUp()
}
