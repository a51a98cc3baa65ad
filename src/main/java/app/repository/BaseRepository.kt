/*
 * Subclasses get the tracker prefs, a lazily built Retrofit Api with Gson and RxJava2 adapters,
 * the local user store and a JSON media type for request bodies. The Api and the URL it was built
 * for live in the companion, shared by all instances and guarded by a lock on it, so a changed
 * baseUrl is picked up on the next api() call. request runs a call on the IO scheduler and reduces
 * the result to data or null plus a network-failure flag. requestFetch maps a tag to a fetch on
 * the UserRepository subclass.
 */
package app.repository

import android.content.Context
import android.util.Log
import app.location5.LocationTrackerPrefs
import com.brilarel.remote.Api
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * Shared parts of the finder's backend client: prefs, the Retrofit Api, the cached user row and
 * one way to run a call.
 */
open class BaseRepository(private val context: Context) {

    companion object {
        /**
         * The backend the finder talks to. A setting: it points at this machine, and tests set it
         * to the server they start.
         */
        @Volatile
        var baseUrl: String = "http://localhost:8080/"

        private var api: Api? = null
        private var apiBaseUrl: String? = null
    }

    protected val mediaType = "application/json; charset=utf-8".toMediaType()

    protected fun prefs(): LocationTrackerPrefs = LocationTrackerPrefs.getInstance(context)

    /**
     * Built again only when baseUrl has changed since the last call.
     */
    protected fun api(): Api = synchronized(BaseRepository) {
        // For example, when a test sets baseUrl to its own server, the next api() sees it differ
        // from apiBaseUrl and rebuilds; the same URL reuses the cached Api.
        if (api == null || apiBaseUrl != baseUrl) {
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            apiBaseUrl = baseUrl
        }
        // Non-null here, because the branch above sets api whenever it was null.
        api!!
    }

    protected fun userStore(): com.brilarel.db.UserRepository =
        com.brilarel.db.UserRepository.getInstance(context)

    /**
     * Runs the call on an IO thread and hands its result to onResult on that thread: (data, false)
     * on success, (null, true) when the server could not be reached, (null, false) when it
     * answered with an error.
     */
    protected fun <T : Any> request(
        tag: String,
        observable: Observable<T>,
        onResult: (Any?, Boolean) -> Unit
    ) {
        // There is no observeOn, so callers that touch views must post back to the main thread
        // themselves.
        observable.subscribeOn(Schedulers.io()).subscribe(
            { data -> onResult(data, false) },
            { error ->
                Log.e(tag, "request failed: $error")
                // Only an IOException, such as a refused connection or a timeout, sets the flag.
                // An HTTP error from the Rx adapter is not an IOException, so it gives false.
                onResult(null, error is IOException)
            }
        )
    }

    /**
     * Starts the fetch a tag names: "getFollows" reloads both follow lists.
     */
    protected fun requestFetch(tag: String) {
        // Any other tag, or a repository that is not a UserRepository, starts nothing.
        if (tag == "getFollows" && this is UserRepository) {
            loadFollowing()
            loadFollowers()
        }
    }
}
