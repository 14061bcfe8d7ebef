/*
 * Moves the schema from version 4 to version 5 by creating the OnboardingGateEntity table, keyed
 * by type, with non-null order, required and completed integer columns.
 */
package com.calvevik.one.core.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration class for {@link AppDatabase} from version 4 to version 5.
 */
final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // `order` is backtick-quoted because ORDER is an SQL keyword.
    db.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingGateEntity` (`type` TEXT NOT NULL, `order` INTEGER NOT NULL, `required` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`type`))");
  }
}
