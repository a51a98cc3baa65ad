/*
 * Registration fields: username must be passed explicitly but may be null, and every other field
 * defaults to null.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class RegisterData(
	val username: String?,
	val phoneNumber: String? = null,
	val consentType: String? = null,
	val code: String?=null,
	val registrationToken: String?=null,
	val id: String?=null,
	val apiToken: String?=null,
)
