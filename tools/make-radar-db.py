#!/usr/bin/env python3
# Writes src/main/assets/radar.db, the database AppDatabase copies on first use
# (createFromAsset): schema version 7, an empty trip table and the radar table that
# RadarService searches, holding a few SAMPLE radars: made-up points in central London for
# trying the app and its tests, not real speed cameras (the last has no known limit).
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
# Sample data (made up): Id, lat, lng, type, speed limit in km/h.
db.executemany("INSERT INTO radar_table VALUES (?, ?, ?, ?, ?)", [
    (1, 51.5010, -0.1250, 1, 30),
    (2, 51.5050, -0.1200, 1, 50),
    (3, 51.5100, -0.1150, 1, 40),
    (4, 51.5200, -0.1000, 1, 60),
    (5, 51.5300, -0.0900, 2, None),
])
db.execute("PRAGMA user_version = 7")
db.commit()
db.execute("VACUUM")
db.close()
