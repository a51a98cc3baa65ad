/*
 * Room database holding only AddressModel rows, shared as one process-wide instance. On a version
 * change without a migration it drops and recreates the tables, losing stored addresses.
 * getDatabase uses double-checked locking on a volatile field, so concurrent first callers build
 * it only once.
 */
package uk.co.peldaria.map.gps.radar.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.AddressDao

@Database(entities = [AddressModel::class], version = 11, exportSchema = false)
abstract class LocationDatabase : RoomDatabase() {
    abstract fun addressDao(): AddressDao

    companion object {
        @Volatile
        private var INSTANCE: LocationDatabase? = null

        private fun buildDatabase(context: Context): LocationDatabase =
            Room.databaseBuilder(
                context,
                LocationDatabase::class.java,
                "location_db"
            )
                .fallbackToDestructiveMigration()
                .build()

        fun getDatabase(context: Context): LocationDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }

}
