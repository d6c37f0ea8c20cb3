package app.catalog3

import com.rennonor.data.model.entity.delivery.catalog.Goods

public interface GoodsStore {
    /**
     * Возвращает список товаров из ассортимента по списку идентификаторов.
     *
     * @param goodsIds Список идентификаторов товаров.
     * @return Список объектов Goods, соответствующих переданным идентификаторам.
     */
    public suspend fun getGoodsByIds(goodsIds: List<String>): List<Goods>

    /**
     * Возвращает список товаров по идентификатору категории.
     *
     * @param categoryId Идентификатор категории.
     * @return Список объектов Goods, принадлежащих данной категории.
     */
    public suspend fun getGoodsByCategoryId(categoryId: String): List<Goods>

    /**
     * Получает список [ProductWithCategory].
     */
    suspend fun getProductsWithCategories(): List<ProductWithCategory>

    @Throws(Exception::class)
    suspend fun saveGoods(list: List<Goods>)

    /**
     * Same declaration for deletes, so Java code handles failures of both writes.
     */
    @Throws(Exception::class)
    suspend fun deleteGoodsByIds(ids: List<String>)

    suspend fun searchGoods(searchQuery: String): List<Goods>
}
