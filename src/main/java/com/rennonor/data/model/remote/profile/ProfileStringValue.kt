/*
 * Holds an optional text profile value; of the subtypes shown, it is the only one that forwards a
 * pattern to ProfileValue, where the pattern defaults to null.
 */
package com.rennonor.data.model.remote.profile

class ProfileStringValue(id: String? = null,
                         isRequired: Boolean = false,
                         readOnly: Boolean = true,
                         pattern: String? = null,
                         val valueString: String? = null) : ProfileValue(id, isRequired, readOnly, pattern)
