/*
 * Immutable, Serializable user summary holding id, phone number, consent type and username.
 */
package com.brilarel.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserFind(
    val userId: String,
    val phoneNumber: String,
    val consentType: String,
    val username: String
) : Serializable
