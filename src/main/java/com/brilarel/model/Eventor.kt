/*
 * Data holder pairing per-follow and per-location second counts with status and validation
 * strings.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class Eventor(
    val secondsRequiredPerFollow: Int,
    val secondsRequiredPerLocation: Int,
    val status: String,
    val validation: String
)
