#!/usr/bin/env python3
# Writes src/main/assets/radar.db, the database AppDatabase copies on first use
# (createFromAsset): schema version 7, an empty trip table and the radar table that
# RadarService searches (empty: rows are added with INSERT INTO radar_table).
import os
import sqlite3

path = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "radar.db")
os.makedirs(os.path.dirname(path), exist_ok=True)
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("PRAGMA page_size = 1024")
db.execute("CREATE TABLE `radar_history_table` (`startTimeInMillis` INTEGER NOT NULL, `totalTimeInMillis` INTEGER NOT NULL, `img` BLOB, `distanceInMeters` INTEGER NOT NULL, `avgSpeedInKMH` REAL, `maxSpeedInKMH` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
db.execute("CREATE TABLE `radar_table` (`Id` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `speed` INTEGER)")
db.execute("PRAGMA user_version = 7")
db.commit()
db.execute("VACUUM")
db.close()
