/*
 * Moves the schema from version 5 to version 6 by adding a nullable service_provider TEXT column
 * to ResultEntity, which reads NULL on rows already present.
 */
package com.calvevik.one.core.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration class for {@link AppDatabase} from version 5 to version 6.
 */
final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ResultEntity` ADD COLUMN `service_provider` TEXT DEFAULT NULL");
  }
}
