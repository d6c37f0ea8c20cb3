package app.profile

import config.AppSettings

/**
 * Holds the local and remote profile sources plus app settings.
 */
class ProfileRepository(
    private val localRepo: ProfileLocalRepository,
    private val remoteRepo: ProfileRemoteRepository,
    private val settings: AppSettings
) {

}
