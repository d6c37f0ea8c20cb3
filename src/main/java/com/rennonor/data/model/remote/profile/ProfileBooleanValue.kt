/*
 * Holds an optional true/false profile value; defaults make it read-only and not required, with
 * its pattern left null.
 */
package com.rennonor.data.model.remote.profile

class ProfileBooleanValue(id: String? = null,
                          isRequired: Boolean = false,
                          readOnly: Boolean = true,
                          val valueBoolean: Boolean? = null) : ProfileValue(id, isRequired, readOnly)
