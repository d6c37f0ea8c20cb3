/*
 * Groups the local and remote profile sources with the MeltavoPreferences settings.
 */
package app.profile

import app.session.MeltavoPreferences

class ProfileRepository(
    private val localRepo: ProfileLocalRepository,
    private val remoteRepo: ProfileRemoteRepository,
    private val settings: MeltavoPreferences
) {

}
