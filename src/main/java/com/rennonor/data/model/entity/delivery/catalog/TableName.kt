/*
 * Lists the catalog table names as a closed set of parcelable singletons. Each singleton wraps one
 * string constant from the companion, so code can pass a table as a typed value and still read its
 * raw name.
 */
package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**  Имена таблиц каталога  */
sealed class TableName(val tableName: String) : Parcelable {

    @Parcelize
    object Categories: TableName(TableName.CATEGORIES)

    @Parcelize
    object Goods: TableName(TableName.GOODS)

    @Parcelize
    object MainScreenCategories: TableName(TableName.MAINSCREEN_CATEGORIES)

    @Parcelize
    object PriceList: TableName(TableName.PRICE_LIST)

    @Parcelize
    object Stocks: TableName(TableName.STOCKS)

    /**
     * The const strings can be used where only a plain name is needed, and editing one also
     * changes the name its matching object carries.
     */
    companion object {
        const val CATEGORIES = "categories"
        const val GOODS = "goods"
        const val MAINSCREEN_CATEGORIES = "mainscreen_categories"
        const val PRICE_LIST = "price_list"
        const val STOCKS = "stocks"
    }
}
