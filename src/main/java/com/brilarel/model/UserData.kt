/*
 * Wraps a single phone number in an immutable, value-compared record.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class UserData(
    val phoneNumber: String
)
