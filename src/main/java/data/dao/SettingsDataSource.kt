/*
 * Room DAO contract with no queries; SettingsStubDao implements it as is.
 */
package data.dao

import androidx.room.Dao

@Dao
interface SettingsDataSource
