/*
 * Declares a RoomDatabase made only of abstract accessors, each returning one DAO or data-source
 * interface. Code that needs promo, offer, animation, catalog, coupon, FAQ, mail, search, profile,
 * rating or story data gets the object from this database instance rather than building it.
 */
package com.rennonor.data.source.local.room

import app.data.catalog.CatalogCategoryDataSource
import app.data.catalog.SubcategoryDataSource
import data.dao.AffiliateOfferDao
import data.dao.AnimationDao
import data.dao.CategoryDao
import data.dao.CouponDao
import data.dao.FaqDao
import data.dao.MailDataSource
import data.dao.ProfileDao
import data.dao.PromoBannerDao
import data.dao.SearchQueryDao
import data.dao.StoryDao
import app.rating2.RatedProductDataSource
import androidx.room.RoomDatabase

abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun promoBannerDao(): PromoBannerDao

    abstract fun affiliateOfferDao(): AffiliateOfferDao

    abstract fun animationDao(): AnimationDao

    /**
     * Catalog categories and subcategories come through data-source types from another package,
     * but are obtained the same way as the DAOs.
     */
    abstract fun catalogCategoryDataSource(): CatalogCategoryDataSource

    abstract fun subcategoryDataSource(): SubcategoryDataSource

    abstract fun categoryDao(): CategoryDao
    abstract fun couponDao(): CouponDao
    abstract fun faqDao(): FaqDao
    abstract fun mailDataSource(): MailDataSource
    abstract fun searchQueryDao(): SearchQueryDao
    abstract fun profileDao(): ProfileDao
    abstract fun ratedProductDataSource(): RatedProductDataSource
    abstract fun storyDao(): StoryDao
}
