package com.fensanix.sdk.model.pojo.response

/**
 * Base of the chat SDK's server answers, such as the widget Config.
 */
abstract class Response
