/*
 * Declares an empty Serializable type with no fields of its own.
 */
package com.rennonor.data.model.remote.history

import java.io.Serializable

class ChequeRefEntity : Serializable
