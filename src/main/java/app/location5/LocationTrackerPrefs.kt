/*
 * Stores a registration flag, its token and one Eventor in a private SharedPreferences file, with
 * the Eventor kept as a Gson JSON string. A synchronized companion accessor hands out one shared
 * instance. Every write goes through apply(), which commits to disk in the background but is
 * visible to later reads at once.
 */
package app.location5

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilarel.model.Eventor

class LocationTrackerPrefs(private val context: Context) {

    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val REGISTRATION = "USER_HAS_REGISTRATION"
    private val REGISTRATION_TOKEN = "USER_REGISTRATION_TOKEN"
    private val USER_LOCATION_EVENTOR = "USER_LOCATION_NEW_PER_SEC"

    companion object {
        private val PREF_NAME = "LF_TRACKER"
        private var instance: LocationTrackerPrefs? = null

        @Synchronized
        fun getInstance(context: Context): LocationTrackerPrefs {
            // The first context passed is kept for the life of the instance, and later calls
            // ignore theirs.
            if (instance == null) {
                instance = LocationTrackerPrefs(context)
            }

            return instance!!
        }
    }

    fun saveRegistration(isRegistered: Boolean, token: String) {
        prefs.edit()
            .putBoolean(REGISTRATION, isRegistered)
            .putString(REGISTRATION_TOKEN, token)
            .apply()
    }

    fun isRegistered(): Boolean {
        return prefs.getBoolean(REGISTRATION, false)
    }

    fun getRegistrationToken(): String? {
        return prefs.getString(REGISTRATION_TOKEN, "")
    }

    fun saveEventor(eventor: Eventor) {
        val gson = Gson()
        val jsonEventor = gson.toJson(eventor)

        prefs.edit()
            .putString(USER_LOCATION_EVENTOR, jsonEventor)
            .apply()
    }

    fun getEventor(): Eventor? {
        val gson = Gson()
        val jsonEventor = prefs.getString(USER_LOCATION_EVENTOR, "")
        // With nothing saved, the lookup yields an empty string, which Gson turns into null rather
        // than an empty Eventor.
        return gson.fromJson(jsonEventor, Eventor::class.java)
    }
}
