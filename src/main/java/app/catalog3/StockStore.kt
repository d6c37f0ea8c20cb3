package app.catalog3

import com.rennonor.data.model.entity.delivery.catalog.Stocks

/**
 * All reads are scoped to one storeId. countStocks gives only a number, for when the records
 * themselves are not needed.
 */
public interface StockStore {
    @Throws(Exception::class)
    suspend fun saveStocks(list: List<Stocks>)

    /**
     * Возвращает список записей о доступности по указанному магазину.
     *
     * @param storeId Идентификатор магазина.
     * @return Список объектов Stocks для данного магазина.
     */
    public suspend fun getStocks(storeId: String): List<Stocks>

    /**
     * Возвращает список записей о доступности для конкретных товаров и магазина.
     *
     * @param goodsIds Список идентификаторов товаров.
     * @param storeId Идентификатор магазина.
     * @return Список объектов Stocks для заданных товаров и магазина.
     */
    public suspend fun getStocksForGoods(
        goodsIds: List<String>,
        storeId: String,
    ): List<Stocks>

    /**
     * Считает товары из переданных goodsIds в указанном магазине.
     *
     * @param goodsIds Список идентификаторов товаров.
     * @param storeId Идентификатор магазина.
     * @return кол-во
     */
    public suspend fun countStocks(goodsIds: List<String>, storeId: String): Int
}
