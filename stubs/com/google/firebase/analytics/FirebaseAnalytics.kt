// Stand-in for Firebase Analytics (Google services can't run here): records the logged events and
// user properties.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()

    /**
     * Any event name is recorded here, while Firebase Analytics drops events whose names break its
     * naming rules.
     */
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    val userProperties = mutableMapOf<String, String?>()

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}
