/*
 * Gives a list of RatedProductsResultItem values its own named class.
 */
package com.rennonor.data.model.remote.product_catalog.network

class RatedProductsResult : ArrayList<RatedProductsResultItem>()
