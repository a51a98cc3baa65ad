/*
 * Pairs a link with its app list, which is empty by default.
 */
package com.github.lanvotor.our_apps.model

import androidx.annotation.Keep

@Keep
public data class RequestOurApp(
    val link: String,
    val apps: List<OurApp> = emptyList()
)
