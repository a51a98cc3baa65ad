package com.brilarel.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brilarel.db.converter.ContactListConverter
import com.brilarel.db.converter.PerQueryListConverter
import com.brilarel.model.User
import app.user.UserDao

/**
 * Raising this version without a migration wipes the stored data, because destructive fallback is
 * enabled; onCreate then seeds a fresh default user.
 */
@Database(entities = [User::class], version = 4)
@TypeConverters(PerQueryListConverter::class, ContactListConverter::class)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    private class PopulateCallback(
        private val context: Context
    ) : RoomDatabase.Callback() {
        private var wiped = false

        /**
         * Runs only when the database file is created; after a destructive fallback onOpen runs it,
         * so the seed is written once per new file.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)

            // Seed the new database with a default user, written here on the file being created,
            // so the read that created it already finds the row
            val user = User()
            val queries = PerQueryListConverter()
            db.insert("lf_user", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("username", user.username)
                put("phoneNumber", user.phoneNumber)
                put("userHasLocationPermission", user.userHasLocationPermission)
                put("userHasApproximatePermission", user.userHasApproximatePermission)
                put("userHasAlreadyRegistration", user.userHasAlreadyRegistration)
                put("followers", queries.perQueriesToJson(user.followers))
                put("following", queries.perQueriesToJson(user.following))
                put("favorites", queries.perQueriesToJson(user.favorites))
                put("requests", queries.perQueriesToJson(user.requests))
                put("consentType", user.consentType)
                put("contactList", ContactListConverter().contactsToJson(user.contactList))
                put("apiToken", user.apiToken)
            })
        }

        // A destructive fallback drops and recreates the tables without onCreate.
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            wiped = true
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            if (wiped) onCreate(db).also { wiped = false }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: UserDatabase? = null

        fun getDatabase(
            context: Context
        ): UserDatabase {
            // The unlocked read is possible because the field is volatile, so an instance built
            // under the lock is seen by other threads; the read under the lock keeps it to one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    UserDatabase::class.java,
                    "lf_user_database"
                )
                    .addCallback(PopulateCallback(context))
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
