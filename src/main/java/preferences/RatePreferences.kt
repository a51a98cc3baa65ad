/*
 * Keeps everything in the rate_prefs file. The rating is stored under "rating", and for each key
 * the counter is stored under key, its initial value under key_initial and an optional threshold
 * under key_threshold.
 */
package preferences

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/**
 * The rating dialog's stored state: the last rating and, per key, a show counter that counts one up
 * on every check, with its initial value.
 */
class RatePreferences private constructor(context: Context, private val goodRating: Float) {
    private val prefs: SharedPreferences = context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE)
    private var rating = 0f

    fun load() {
        rating = prefs.getFloat("rating", 0f)
    }

    fun saveRating(rating: Float) {
        this.rating = rating
        prefs.edit().putFloat("rating", rating).apply()
    }

    /**
     * Reads the stored rating rather than the field, so it works without load. With goodRating 4,
     * a stored 3.5 or no rating at all (0) gives false.
     */
    fun isRated(): Boolean = prefs.getFloat("rating", 0f) >= goodRating

    /**
     * Only the first call for a key writes anything; later calls with a different start change
     * nothing.
     */
    fun setInitialIfAbsent(key: String, start: Int) {
        if (!prefs.contains("${key}_initial")) {
            prefs.edit().putInt("${key}_initial", start).putInt(key, start).apply()
        }
    }

    /** Returns the counter and counts it one up. */
    fun getCountAndIncrement(key: String, start: Int): Int {
        // With start 2 and nothing stored, it returns 2 and stores 3.
        val count = prefs.getInt(key, start)
        prefs.edit().putInt(key, count + 1).apply()
        return count
    }

    /**
     * Nothing in this class writes key_threshold, so without it the given threshold comes back.
     */
    fun getThreshold(key: String, threshold: Int): Int = prefs.getInt("${key}_threshold", threshold)

    /**
     * Defaults to 0, not to a start value.
     */
    fun getCount(key: String): Int = prefs.getInt(key, 0)

    /** After the first show the counter never equals its initial value again. */
    fun markInitialized(key: String) {
        // Also keeps key_initial present, so setInitialIfAbsent will not reset the counter.
        prefs.edit().putInt("${key}_initial", -1).apply()
    }

    companion object {
        fun getInstance(activity: Activity, goodRating: Float) = RatePreferences(activity.applicationContext, goodRating)
    }
}
