/*
 * Data holder for a status string and an optional error that defaults to null.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class FollowResult(
    val status: String,
    val error: String? = null
)
