/*
 * Holds a user's profile, permission flags, PerQuery lists, contacts and tokens as one mutable
 * record.
 */
package com.brilarel.model

import app.consent.PrivacyLevel
import androidx.annotation.Keep

/**
 * All parameters have defaults, so User() gives an empty record with its own new lists and
 * consentType set to PrivacyLevel.PRIVATE's string.
 */
@Keep
data class User (
    var username: String = "",
    var phoneNumber: String = "",
    var userHasLocationPermission: Boolean = false,
    var userHasApproximatePermission: Boolean = false,
    var userHasAlreadyRegistration: Boolean = false,
    var followers: MutableList<PerQuery> = mutableListOf(),
    var following: MutableList<PerQuery> = mutableListOf(),
    var favorites: MutableList<PerQuery> = mutableListOf(),
    var requests: MutableList<PerQuery> = mutableListOf(),
    var fbApiToken: String? = null,
    var consentType: String  = PrivacyLevel.PRIVATE.toString(),
    var contactList: MutableList<Contact> = mutableListOf(),
    var registrationToken: String? = null,
    var userId: String? = null,
    var apiToken: String = "",
    var id: Int = 0
)
