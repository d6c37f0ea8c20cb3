/*
 * Holds an optional Joda DateTime profile value; it is read-only and not required by default, and
 * its pattern starts null.
 */
package com.rennonor.data.model.remote.profile

import org.joda.time.DateTime

class ProfileDateValue(id: String? = null,
                       isRequired: Boolean = false,
                       readOnly: Boolean = true,
                       val valueDate: DateTime? = null) : ProfileValue(id, isRequired, readOnly)
