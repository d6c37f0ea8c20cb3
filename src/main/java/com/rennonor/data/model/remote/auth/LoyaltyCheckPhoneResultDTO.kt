/*
 * Serializable type with no fields, so a body deserialized into it keeps no data.
 */
package com.rennonor.data.model.remote.auth

import java.io.Serializable

class LoyaltyCheckPhoneResultDTO : Serializable
