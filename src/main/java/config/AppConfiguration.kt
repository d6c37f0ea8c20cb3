package config

/**
 * The app's configuration steps that App runs through initAppConfiguration, applyAppSettings and
 * setUpAppConfiguration. The first commit names no implementation.
 */
interface AppConfiguration {
    fun initialize()
    fun applySettings()
    fun setUp()
}
