/*
 * Keeps the app's user account, follow permissions and locations in step with a remote API through
 * one shared repository object. Each method builds a JSON body, picks an endpoint from api(), and
 * passes the resulting Observable to request() under a tag. The result comes back to a callback as
 * data plus a connection-error flag. Results are written to the local user record through
 * userStore() and to prefs(), or handed to caller lambdas. Caller lambdas and toasts are posted to
 * the main dispatcher. Nearly every call reads the stored registration token with !!, so one must
 * be saved before those calls. Only startPreRegister and loadEventor skip the token.
 */
package app.repository

import android.content.Context
import android.util.Log
import app.drawables.StringIds
import app.location5.ToastUtils
import com.google.gson.Gson
import com.brilarel.model.Eventor
import com.brilarel.model.FollowResult
import com.brilarel.model.LocationLast
import com.brilarel.model.LocationNew
import com.brilarel.model.PerQuery
import com.brilarel.model.PermissionQuery
import com.brilarel.model.RegisterData
import com.brilarel.model.User
import com.brilarel.model.UserFind
import com.brilarel.model.UserLocation
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.enums.FollowCommand
import app.enums.FollowDirection
import app.enums.FollowTab
import app.enums.FollowType
import app.enums.PermissionStatus
import app.enums.ValidationMode

/**
 * Each method is fire-and-forget: it returns at once and reports only through its lambda, local
 * storage or a toast.
 */
class UserRepository(private val context: Context) : BaseRepository(context) {

    companion object {
        private var INSTANCE: UserRepository? = null
        /**
         * The first caller's context creates the instance and is kept for its lifetime. Contexts
         * passed on later calls are ignored.
         */
        fun get(context: Context): UserRepository {
            if (INSTANCE == null) {
                INSTANCE = UserRepository(context)
            }
            return INSTANCE!!
        }
    }

    /**
     * The callback gets (true, first match) when the server returns at least one user, and (false,
     * null) for an empty array. It also gets (false, null) when data is null, so "not found" and a
     * failed request look the same to the caller.
     */
    fun findUsers(phoneNumbers: Array<String>, userExist: (Boolean, UserFind?) -> Unit) {
        val token = prefs().getRegistrationToken()!!
        val mapType = mapOf("numbers" to phoneNumbers)
        // JSONObject turns the Kotlin array into a JSON array, giving a body like
        // {"numbers":["+1…","+2…"]}.
        val jsonString = JSONObject(mapType).toString()
        val body = jsonString.toRequestBody(mediaType)
        request(
            "userFind", api().userFind(token, body)
        ) { data, connectionError ->
            if (data == null) {
                CoroutineScope(Dispatchers.Main).launch {
                    userExist(false, null)
                }
            } else {
                val users: Array<UserFind> = data as Array<UserFind>
                val exists = users.isNotEmpty()
                CoroutineScope(Dispatchers.Main).launch {
                    userExist(exists, if (exists) users.first() else null)
                }
            }
        }
    }

    /**
     * The callback's pair means (code matched, request failed). A reply whose code equals the sent
     * code gives (true, false). A null reply gives (false, true).
     */
    fun registerUser(registerData: RegisterData, passVerification: (Boolean, Boolean) -> Unit) {
        val jsonString = Gson().toJson(registerData)
        val body = jsonString.toRequestBody(mediaType)

        val token = prefs().getRegistrationToken()!!

        request(
            "register", api().register(token, body)
        ) { data, connectionError ->
            if (data != null) {
                // The reply's consentType, username, phoneNumber and apiToken are asserted
                // non-null, and a missing one throws here. The local user row read on the next
                // line must already exist.
                val responseRegisterData = data as RegisterData
                val user = userStore().userDao.getFirstUser()
                // The API token goes into prefs before the local user row is updated, so both
                // stores carry the token the server issued.
                prefs().saveRegistration(true, responseRegisterData.apiToken!!)
                user.userId = responseRegisterData.id
                user.userHasAlreadyRegistration = true
                user.consentType = responseRegisterData.consentType!!
                user.username = responseRegisterData.username!!
                user.phoneNumber = responseRegisterData.phoneNumber!!
                user.registrationToken = responseRegisterData.registrationToken
                user.apiToken = responseRegisterData.apiToken!!
                userStore().updateUser(user)
                CoroutineScope(Dispatchers.Main).launch {
                    passVerification(responseRegisterData.code == registerData.code, false)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    passVerification(false, true)
                }
            }
        }
    }

    /** The sign-up data last sent to auth/preregister; the PIN screen registers it with the code. */
    var pendingRegistration: RegisterData? = null
        private set

    /**
     * Stores the data in pendingRegistration first, so the PIN step can reuse it even if the
     * request fails.
     */
    fun startPreRegister(registerData: RegisterData, passVerification: (Boolean, Boolean) -> Unit) {
        pendingRegistration = registerData
        val gson = Gson()

        // Only the phone number is sent at this stage, and it must be non-null.
        val mapType = mapOf("phoneNumber" to registerData.phoneNumber!!)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)


        request(
            "preRegister",
            api().preRegister(body)
        ) { data, connectionError ->

            if (!connectionError) {
                // With no Eventor saved, or no validation value in it, validationNone stays true.
                // The comparison ignores case, so "none" and "NONE" both count.
                val validation: String? = prefs().getEventor()?.validation
                var validationNone = true
                if (validation != null) {
                    validationNone = validation.equals(ValidationMode.NONE.toString(), ignoreCase = true)
                }
                // Without validation the user is registered right away
                if (validationNone) {
                    registerUser(registerData, passVerification)
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The value is always (false, false) here: no error, but the user is not
                        // registered yet. Registration has to happen in a later step.
                        passVerification(validationNone, false)
                    }
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    passVerification(false, true)
                }
            }
        }
    }

    /**
     * The callback receives (true, false) when the server returns data and (false, true)
     * otherwise. The connection-error flag itself is not consulted.
     */
    fun requestPermission(phoneNumber: String, onReady: (Boolean, Boolean) -> Unit) {
        val gson = Gson()

        val mapType = mapOf("phoneNumber" to phoneNumber)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)
        val token = prefs().getRegistrationToken()!!

        request(
            "perNew", api().perNew(token, body)
        ) { data, connectionError ->
            if (data == null) {
                CoroutineScope(Dispatchers.Main).launch {
                    onReady(false, true)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    onReady(true, false)
                }
            }
        }
    }

    fun updatePermission(permissionId: String, status: PermissionStatus, followType: FollowType) {

        val gson = Gson()
        val mapType = mapOf("permissionId" to permissionId)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)

        val requestApi: Observable<PermissionQuery>
        val tagDescription: String
        val token = prefs().getRegistrationToken()!!

        // Only DECLINED and REMOVED have their own endpoints. Every other status, APPROVED for
        // example, is sent to the approve endpoint.
        when (status) {
            PermissionStatus.DECLINED -> {
                tagDescription = "perDecline"
                requestApi = api().perDecline(token, body)
            }

            PermissionStatus.REMOVED -> {
                tagDescription = "perRemoved"
                requestApi = api().perRemove(token, body)
            }

            else -> {
                tagDescription = "perApprove"
                requestApi = api().perApprove(token, body)
            }
        }

        request(
            tagDescription, requestApi
        ) { data, connectionError ->

            if (!connectionError) {
                // A removal with a reply deletes the local following entry. Any other outcome that
                // reached the server, including a removal with null data, only rewrites the local
                // request status. After a connection error nothing local changes.
                if (status == PermissionStatus.REMOVED && data != null) {
                    userStore().removeFollowing(permissionId)
                } else {
                    userStore().updateRequestStatus(status, permissionId, followType)
                }
            }
        }
    }

    fun updateFollow(userId: String, command: FollowCommand) {
        val gson = Gson()
        val mapType = mapOf("userId" to userId)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)
        val token = prefs().getRegistrationToken()!!
        val request: Observable<FollowResult>

        // Any command other than LOCATION_FOLLOW unfollows. Both directions are logged under the
        // same "rtFollow" tag.
        if (command == FollowCommand.LOCATION_FOLLOW) {
            request = api().rtFollow(token, body)
        } else {
            request = api().rtUnfollow(token, body)
        }

        request(
            "rtFollow", request
        ) { data, connectionError ->
            if (!connectionError) {
                val followResult = data as FollowResult
                // A reply with a non-empty error string is shown as a toast on the main thread.
                // Otherwise the call has no visible result.
                if (!followResult.error.isNullOrEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        ToastUtils.showToastMessage(context, followResult.error.toString())
                    }
                }
            }
        }
    }

    /**
     * Only username and consentType are filled in the outgoing RegisterData.
     */
    fun updateUser(username: String, consentType: String, success: (Boolean) -> Unit) {
        val token = prefs().getRegistrationToken()!!
        val registerData = RegisterData(
            username = username,
            consentType = consentType
        )
        request("userUpdate", api().userUpdate(token, registerData)) { data, connectionError ->
            if (data != null) {
                val user = userStore().userDao.getFirstUser()

                val newData = data as RegisterData
                user.username = newData.username!!
                user.consentType = newData.consentType!!
                // After the local row gets the server's values, requestFetch runs with the
                // "getFollows" tag.
                userStore().updateUser(user)
                requestFetch("getFollows")
            }

            CoroutineScope(Dispatchers.Main).launch {
                // Runs whether or not the update succeeded, so the caller always hears back, with
                // false when data is null.
                success.invoke(data != null)
            }
        }
    }

    /**
     * Sends a PerQuery carrying only the type. follows runs only on a non-null reply, on whatever
     * thread request() calls back on, and a failed request calls nothing.
     */
    private fun fetchQueries(type: String, follows: (List<PerQuery>) -> Unit) {
        val token = prefs().getRegistrationToken()!!
        val json = Gson().toJson(PerQuery(type = type))
        val body = json.toRequestBody(mediaType)
        val requestApi: Observable<List<PerQuery>> = api().perQuery(token, body)

        request("getRequest", requestApi) { data, connectionError ->
            if (data != null) {
                follows(data as List<PerQuery>)
            }
        }
    }


    fun loadFollowing() {
        // The query asks for the "from" direction, but only entries whose type is "to" and whose
        // status is APPROVED are kept as following.
        fetchQueries(FollowDirection.from.toString()) { queries: List<PerQuery> ->

            val user = userStore().userDao.getFirstUser()

            user.following = queries.filter {
                it.status == PermissionStatus.APPROVED.toString() && it.type == FollowDirection.to.toString()
            }.toMutableList()

            loadUserMe(user, FollowTab.FOLLOWING)
        }
    }

    fun loadFollowers() {
        // One "to" query fills two lists: PENDING entries become requests and APPROVED entries
        // become followers. Entries with any other status are dropped.
        fetchQueries(FollowDirection.to.toString()) { queries: List<PerQuery> ->

            val user = userStore().userDao.getFirstUser()

            user.requests = queries.filter {
                it.status == PermissionStatus.PENDING.toString() && it.type == FollowDirection.to.toString()
            }.toMutableList()

            user.followers = queries.filter {
                it.status == PermissionStatus.APPROVED.toString() && it.type == FollowDirection.to.toString()
            }.toMutableList()

            loadUserMe(user, FollowTab.FOLLOWERS)
        }
    }

    /**
     * Merges the server's list for the chosen tab into the matching list on localUser and then
     * saves it. localUser's list must be an ArrayList, as toMutableList in the two loaders yields,
     * or the cast below throws.
     */
    fun loadUserMe(localUser: User, tab: FollowTab) {

        val token = prefs().getRegistrationToken()!!
        request("userMe", api().userMe(token)) { data, connectionError ->
            if (!connectionError) {
                val dataUser = data as User
                val localQueries: List<PerQuery> =
                    if (tab == FollowTab.FOLLOWERS)
                        localUser.followers
                    else
                        localUser.following

                val newQueries = if (tab == FollowTab.FOLLOWERS)
                    dataUser.followers
                else
                    dataUser.following

                // Add entries unknown locally, otherwise take over the server's follow type
                for (query in newQueries) {
                    val local =
                        localQueries.firstOrNull { it._id == query._id }
                    if (local == null) {
                        (localQueries as ArrayList<PerQuery>).add(query)
                    } else {
                        local.followType = query.followType
                    }
                }
                userStore().updateFollows(tab, localUser)
            }
        }
    }

    /**
     * onReady is called only on success, and a null reply gives the caller no signal.
     */
    fun loadUserById(userId: String, onReady: (UserFind) -> Unit) {
        val token = prefs().getRegistrationToken()!!

        request(
            "userById", api().userById(token, userId)
        ) { data, connectionError ->
            if (data != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    onReady(data as UserFind)
                }
            }
        }
    }

    /**
     * Saves the active Eventor to prefs. startPreRegister reads its validation mode from there, so
     * this call should complete before pre-registration for the mode to apply.
     */
    fun loadEventor() {
        request("eventorActive", api().eventorActive()) { data, connectionError ->
            if (data != null) {
                prefs().saveEventor(data as Eventor)
            }
        }
    }

    fun loadLocationLast(userId: String, onReady: (UserLocation) -> Unit) {
        val token = prefs().getRegistrationToken()!!
        val gson = Gson()
        val mapType = mapOf("userId" to userId)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)

        request(
            "locationLast", api().locationLast(token, body)
        ) { data, connectionError ->
            CoroutineScope(Dispatchers.Main).launch {
                // The whole callback runs on the main dispatcher, so both the toast and onReady
                // run on the main thread. A missing location shows a string-resource toast instead
                // of calling onReady.
                if (data != null) {
                    val locationLast = data as LocationLast
                    onReady.invoke(
                        UserLocation(
                            locationLast.location.latitude,
                            locationLast.location.longitude
                        )
                    )

                } else {
                    ToastUtils.showToastMessage(
                        context,
                        context.getString(StringIds.error_user_has_no_location)
                    )
                }
            }
        }
    }

    /**
     * Posts {"location": userLocation} and ignores the reply and any error.
     */
    fun sendLocation(userLocation: UserLocation) {
        val gson = Gson()
        val mapType = mapOf("location" to userLocation)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)
        val token = prefs().getRegistrationToken()!!

        request(
            "locationNew", api().locationNew(token, body)
        ) { data, connectionError ->
        }
    }

    fun sendLastLocation(userId: String) {
        val token = prefs().getRegistrationToken()!!
        val gson = Gson()
        val mapType = mapOf("userId" to userId)
        val jsonString = gson.toJson(mapType)
        val body = jsonString.toRequestBody(mediaType)

        // Chains two requests: the user's last location is fetched, and the LocationLast object
        // itself, not just its inner location, is serialized under "location" and posted as new.
        // request() therefore sees a single Observable that emits the LocationNew.
        val getLastLocation = api().locationLast(token, body).flatMap { locationLast: LocationLast ->
            val locationMap = mapOf("location" to locationLast)
            val locationJson = gson.toJson(locationMap)
            val locationBody = locationJson.toRequestBody(mediaType)
            api().locationNew(token, locationBody)
        }

        request(
            "sendLastLocation", getLastLocation
        ) { data, connectionError ->
            if (data != null) {
                val locationNew = data as LocationNew
                // The only use of the result is a debug log of the server message. A null reply is
                // silently ignored.
                Log.d("LocationFinder_", "sendLastLocation:message => " + locationNew.message)
            }
        }
    }
}
