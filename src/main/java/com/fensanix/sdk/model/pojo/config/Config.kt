package com.fensanix.sdk.model.pojo.config

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a wrapper of parameters for the SDK connection.
 */
@JsonClass(generateAdapter = true)
data class Config(

    /**
     * Identifier of the site.
     */
    @Json(name = "site_id")
    val siteId: String,

    /**
     * Address of the chat server.
     */
    @Json(name = "chatserver_host")
    val chatserverHost: String,

    /**
     * Address of the API server.
     */
    @Json(name = "api_host")
    val apiHost: String,


    /**
     * Address of the files server.
     */
    @Json(name = "files_host")
    val filesHost: String,

    @Json(name = "license")
    val license: Boolean? = null

) : Response()
