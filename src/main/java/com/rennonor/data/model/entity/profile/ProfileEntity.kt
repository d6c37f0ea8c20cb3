/*
 * A mutable user profile record. Apart from id, each field holds a value wrapper chosen by its
 * kind: string, date, boolean or region.
 */
package com.rennonor.data.model.entity.profile

import com.rennonor.data.model.remote.profile.ProfileBooleanValue
import com.rennonor.data.model.remote.profile.ProfileDateValue
import com.rennonor.data.model.remote.profile.ProfileRegionValue
import com.rennonor.data.model.remote.profile.ProfileStringValue

/**
 * Has only a no-argument constructor, so fields are assigned one at a time after creation, and any
 * unset field stays null.
 */
class ProfileEntity {
    /**
     * Stays 0 until it is assigned.
     */
    var id: Int = 0
    var firstName: ProfileStringValue? = null
    var lastName: ProfileStringValue? = null
    var middleName: ProfileStringValue? = null
    var phoneNumber: ProfileStringValue? = null

    var email: ProfileStringValue? = null
    var birthDate: ProfileDateValue? = null
    var subscribed: ProfileBooleanValue? = null
    var newsletterOptIn: ProfileBooleanValue? = null
    var emailVerified: ProfileBooleanValue? = null
    var region: ProfileRegionValue? = null
    var avatarUrl: ProfileStringValue? = null
    var marketingConsent: ProfileBooleanValue? = null
    var pushEnabled: ProfileBooleanValue? = null
    var registrationDate: ProfileDateValue? = null
    var phoneVerified: ProfileBooleanValue? = null
    var lastLoginDate: ProfileDateValue? = null
    var twoFactorEnabled: ProfileBooleanValue? = null
    var expiryDate: ProfileDateValue? = null
    var accountLocked: ProfileBooleanValue? = null

}
