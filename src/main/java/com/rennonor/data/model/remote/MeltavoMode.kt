/*
 * Wraps one integer read from the JSON key mode, defaulting to 0.
 */
package com.rennonor.data.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MeltavoMode(@SerializedName("mode") var mode: Int? = 0) : Serializable
