/*
 * Provides one shared Room database holding HistoryModel rows at schema version 7. getDatabase
 * builds it once, seeded from a bundled asset and upgraded by a 6-to-7 migration, and later calls
 * return that same instance.
 */
package com.bridatro.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bridatro.room.model.HistoryModel
import app.history.HistoryDao

@Database(
    entities = [HistoryModel::class],
    version = 7
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun radarDao(): HistoryDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing version-6 rows get null in the new column, which matches the nullable
                // avgSpeedInKMH field.
                db.execSQL("ALTER TABLE radar_history_table ADD COLUMN avgSpeedInKMH REAL DEFAULT NULL")
            }
        }

        fun getDatabase(context: Context): AppDatabase {

            var instance = INSTANCE

            if (instance == null) {

                synchronized(this) {

                    // Re-read under the lock because another thread may have built the database
                    // while this one waited, and building again would create a second instance.
                    instance = INSTANCE

                    if (instance == null) {
                        instance = buildDatabase(context)
                        INSTANCE = instance
                    }
                }
            }

            return instance!!
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // The bundled radar.db seeds a database that does not exist yet, and an existing
            // version-6 file goes through MIGRATION_6_7.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, "radar_db"
            )
                .addMigrations(MIGRATION_6_7)
                .createFromAsset("radar.db")
                .build()
        }
    }
}
