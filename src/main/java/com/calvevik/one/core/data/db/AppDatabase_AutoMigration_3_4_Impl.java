/*
 * Moves the database schema from version 3 to version 4 by adding five nullable TEXT trigger
 * columns to ResultEntity. Each column defaults to NULL, so existing rows stay valid without any
 * backfill.
 */
package com.calvevik.one.core.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration class for {@link AppDatabase} from version 3 to version 4.
 */
final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite's ALTER TABLE adds only one column per statement, so each column needs its own call.
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `trigger_download` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `trigger_upload` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `trigger_latency` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `trigger_jitter` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `trigger_packet_loss` TEXT DEFAULT NULL");
  }
}
