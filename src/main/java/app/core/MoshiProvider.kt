/*
 * Holds the single Moshi instance used by the JSON helpers, with an explicit enum adapter for the
 * user type and Kotlin reflection support.
 */
package app.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.rennonor.data.model.remote.user.DeliveryUser

object MoshiProvider {

    val moshi=Moshi.Builder().run{
        add(DeliveryUser.UserType::class.java, EnumJsonAdapter.create(DeliveryUser.UserType::class.java))
        // Added after the enum adapter, so that adapter is consulted first for the user type.
        add(KotlinJsonAdapterFactory())
        build()
    }

}
