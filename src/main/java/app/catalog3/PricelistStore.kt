package app.catalog3

import com.rennonor.data.model.entity.delivery.catalog.Pricelist

/**
 * Every read is filtered by storeId, so callers need the store before asking for prices.
 */
public interface PricelistStore {
    /**
     * Возвращает список прайслистов, относящихся к указанному магазину.
     *
     * @param storeId Идентификатор магазина.
     * @return Список объектов Pricelist для данного магазина.
     */
    public suspend fun getPricelists(storeId: String): List<Pricelist>

    /**
     * Возвращает список прайслистов, относящихся к указанным товарам и магазину.
     *
     * @param goodsIds Список идентификаторов товаров.
     * @param storeId Идентификатор магазина.
     * @return Список объектов Pricelist, соответствующих переданным условиям.
     */
    public suspend fun getPricelistsForGoods(
        goodsIds: List<String>,
        storeId: String,
    ): List<Pricelist>

    @Throws(Exception::class)
    suspend fun savePricelists(list: List<Pricelist>)
}
