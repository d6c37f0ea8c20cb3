/*
 * Turns remote merchant data into entities, keeping the order of the merchant list.
 */
package app.stores

import com.rennonor.data.model.entity.StoreDTOEntity
import com.rennonor.data.model.entity.StorePropertyDTOEntity
import com.rennonor.data.model.remote.meltavo.toStoreEntity
import com.rennonor.data.model.remote.meltavo.toStorePropertyEntity
import io.reactivex.Single

class StoreRepository(private val remoteRepository: StoreRemoteRepository) {

    fun getStoreProperty(id: Int): Single<StorePropertyDTOEntity> {
        return remoteRepository.getStore(id).map { it.toStorePropertyEntity() }
    }

    /**
     * Errors from the remote Single pass through unchanged, and an empty merchant list yields an
     * empty entity list.
     */
    fun getStores(): Single<List<StoreDTOEntity>> {
        return remoteRepository.getStores().map { merchants ->
            merchants.map {
                it.toStoreEntity()
            }
        }
    }
}
