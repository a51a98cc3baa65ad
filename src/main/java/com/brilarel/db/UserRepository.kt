package com.brilarel.db

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilarel.model.Contact
import com.brilarel.model.PerQuery
import com.brilarel.model.User
import app.user.UserDao
import app.enums.FollowTab
import app.enums.FollowType
import app.enums.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserRepository(context: Context) {
    private val db: UserDatabase = UserDatabase.getDatabase(context)
    val userDao: UserDao = db.userDao()
    val userLiveData: LiveData<User> = userDao.observeFirstUser()
    private val statusLiveData: MutableLiveData<Any> = MutableLiveData()
    val status: MutableLiveData<Any> = statusLiveData

    /**
     * The DAO read runs on IO and the callback is posted to the main thread, so onReady may touch
     * UI.
     */
    fun runWhenReady(onReady: (User) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val user = userDao.getFirstUser()
            CoroutineScope(Dispatchers.Main).launch {
                onReady(user)
            }
        }
    }

    fun insertUser(user: User) {
        CoroutineScope(Dispatchers.IO).launch {
            userDao.insert(user)
        }
    }

    /**
     * The row is written back only when an entry with a matching id was removed; with no match it
     * stays untouched.
     */
    fun removeFollowing(permissionId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val user = userDao.getFirstUser()
            val following =
                user.following.firstOrNull { following -> following._id == permissionId }
            if (following != null && (user.following as ArrayList<PerQuery>).remove(following)) {
                userDao.update(user)
            }
        }
    }

    fun updateUser(user: User) {
        CoroutineScope(Dispatchers.IO).launch {
            userDao.update(user)
        }
    }

    /**
     * Writes one tab's list (Followers also carries the requests) into the stored row, so the two
     * follow fetches, which run at the same time, keep each other's lists.
     */
    fun updateFollows(tab: FollowTab, from: User) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(this@UserRepository) {
                val user = userDao.getFirstUser()
                if (tab == FollowTab.FOLLOWERS) {
                    user.followers = from.followers
                    user.requests = from.requests
                } else {
                    user.following = from.following
                }
                userDao.update(user)
            }
        }
    }

    /**
     * Reads the first user and writes the whole row back, replacing the contact list.
     */
    fun setContactList(list: MutableList<Contact>) {
        CoroutineScope(Dispatchers.IO).launch {
            val user = userDao.getFirstUser()
            user.contactList = list
            userDao.update(user)
        }
    }

    fun updateConsent(
        userHasLocationPermission: Boolean,
        userHasApproximatePermission: Boolean,
        consentType: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val user = userDao.getFirstUser()
            user.userHasLocationPermission = userHasLocationPermission
            user.userHasApproximatePermission = userHasApproximatePermission
            user.consentType = consentType
            userDao.update(user)
        }
    }

    /**
     * If no request has this id, the first user is still written back, unchanged.
     */
    fun updateRequestStatus(status: PermissionStatus, permissionId: String, followType: FollowType) {
        CoroutineScope(Dispatchers.IO).launch {
            val user = userDao.getFirstUser()
            val request =
                user.requests.firstOrNull { request -> request._id == permissionId }
            request?.status = status.toString()
            request?.followType = followType.toString()
            userDao.update(user)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: UserRepository? = null

        /**
         * Synchronized so that concurrent first calls share one repository.
         */
        @Synchronized
        fun getInstance(context: Context): UserRepository {
            if (INSTANCE == null) {
                INSTANCE = UserRepository(context)
            }
            return INSTANCE!!
        }
    }
}
