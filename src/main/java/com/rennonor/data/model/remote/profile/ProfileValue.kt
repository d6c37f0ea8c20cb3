/*
 * Base for typed profile values: an id, required and read-only flags, plus a mutable pattern.
 */
package com.rennonor.data.model.remote.profile

open class ProfileValue(val id: String? = null,
                        val isRequired: Boolean = false,
                        val readOnly: Boolean = true,
                        var pattern: String? = null)
