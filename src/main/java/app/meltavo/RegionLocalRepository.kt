/*
 * Wraps the Room region DAO taken from the database: it reads the cached region list as a Single
 * and writes a list of regions in one insert call.
 */
package app.meltavo

import app.meltavo.db.RegionDao
import com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue
import com.rennonor.data.source.local.room.MeltavoDatabase
import io.reactivex.Single

class RegionLocalRepository(meltavoDatabase: MeltavoDatabase) {
  private val regionDao: RegionDao = meltavoDatabase.regionDao()

  fun getRegions(): Single<List<ProfileRegionValue>> = regionDao.getAll()

  fun saveRegions(regions: List<ProfileRegionValue>) = regionDao.insert(regions)
}
