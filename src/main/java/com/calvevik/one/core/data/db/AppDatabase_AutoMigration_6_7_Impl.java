/*
 * Moves the schema from version 6 to version 7 by adding two nullable ResultEntity columns, web as
 * TEXT and web_successful as INTEGER, both NULL for existing rows.
 */
package com.calvevik.one.core.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration class for {@link AppDatabase} from version 6 to version 7.
 */
final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `web` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `web_successful` INTEGER DEFAULT NULL");
  }
}
