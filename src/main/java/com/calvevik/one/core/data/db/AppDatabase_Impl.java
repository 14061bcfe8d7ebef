/*
 * Backs the AppDatabase Room database with five tables through an open helper whose callback does
 * four jobs: it creates the tables on a new file, drops them on a destructive migration, validates
 * the schema after migrations and wires the invalidation tracker on open. Databases at versions 3
 * to 6 reach version 7 through the four auto migrations from getAutoMigrations. onValidateSchema
 * then checks each table against the version 7 layout, column by column. Each DAO accessor builds
 * its DAO lazily, at most once per database object, under a lock on the database itself.
 * clearAllTables empties every table in one transaction and then checkpoints and compacts the
 * file.
 */
package com.calvevik.one.core.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvevik.one.core.data.contact.cache.ContactDao;
import com.calvevik.one.core.data.contact.cache.ContactDao_Impl;
import com.calvevik.one.core.data.onboarding.cache.OnboardingDao;
import com.calvevik.one.core.data.onboarding.cache.OnboardingDao_Impl;
import com.calvevik.one.core.data.result.cache.result.ResultDao;
import com.calvevik.one.core.data.result.cache.result.ResultDao_Impl;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDao;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDao_Impl;
import com.calvevik.one.core.data.testCondition.cache.TestConditionDao;
import com.calvevik.one.core.data.testCondition.cache.TestConditionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set once by its accessor; volatile lets the accessor's
   * unlocked first read see a DAO fully built by another thread.
   */
  private volatile ContactDao _contactDao;

  private volatile ResultSummaryDao _resultSummaryDao;

  private volatile TestConditionDao _testConditionDao;

  private volatile ResultDao _resultDao;

  private volatile OnboardingDao _onboardingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the delegate is the schema version this database opens at. The two strings
    // after the delegate are the identity hash and the legacy hash, which Room compares with the
    // row in room_master_table to catch a stored schema this code does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new database file and again after dropAllTables. ResultEntity is created with
        // all 23 columns, including those the migrations add, so a fresh install starts at version
        // 7 without running any migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactEntity` (`id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultSummaryEntity` (`id` TEXT NOT NULL, `test_id` TEXT, `timestamp` TEXT, `intended_submission_category` TEXT, `actual_submission_category` TEXT, `device_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestConditionEntity` (`id` INTEGER NOT NULL, `in_vehicle` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultEntity` (`result_summary_id` TEXT NOT NULL, `download` TEXT, `upload` TEXT, `latency` TEXT, `packet_loss` TEXT, `jitter` TEXT, `trigger_download` TEXT, `trigger_upload` TEXT, `trigger_latency` TEXT, `trigger_jitter` TEXT, `trigger_packet_loss` TEXT, `web` TEXT, `latitude` REAL, `longitude` REAL, `in_vehicle` INTEGER, `tester_name` TEXT, `server_name` TEXT, `connection_type` TEXT, `download_successful` INTEGER, `upload_successful` INTEGER, `latency_successful` INTEGER, `web_successful` INTEGER, `service_provider` TEXT, PRIMARY KEY(`result_summary_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingGateEntity` (`type` TEXT NOT NULL, `order` INTEGER NOT NULL, `required` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // room_master_table stores the identity hash; INSERT OR REPLACE keeps a single row for id
        // 42 even if the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '065c3ff19c57b4f4441f414952c07361')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables when Room rebuilds the database instead of migrating it;
        // room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `ContactEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ResultSummaryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TestConditionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ResultEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OnboardingGateEntity`");
        // mCallbacks can be null, so the check guards the loop; each callback hears
        // onDestructiveMigration only after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // By the time callbacks get onCreate, createAllTables has already built the tables and
        // written the identity row.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored in mDatabase and the invalidation tracker is set up on it
        // before any callback sees onOpen, so change tracking is already in place for whatever the
        // callbacks do.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Room calls this after migrations to compare the live schema with the version 7 layout.
        // For each table it builds the expected TableInfo, reads the real one with TableInfo.read
        // and returns false at the first table that differs, so later tables are not checked. The
        // first four Column arguments are the name, the SQL type, the not-null flag and the
        // 1-based primary key position, which is 0 when the column is outside the key.
        final HashMap<String, TableInfo.Column> _columnsContactEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsContactEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContactEntity.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsContactEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsContactEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContactEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactEntity = new TableInfo("ContactEntity", _columnsContactEntity, _foreignKeysContactEntity, _indicesContactEntity);
        final TableInfo _existingContactEntity = TableInfo.read(_db, "ContactEntity");
        if (!_infoContactEntity.equals(_existingContactEntity)) {
          // The failure message names the table and its entity class and prints the expected and
          // found layouts. This is the text a maintainer sees when a migration leaves a column
          // with the wrong type or nullability.
          return new RoomOpenHelper.ValidationResult(false, "ContactEntity(com.calvevik.one.core.data.contact.cache.ContactEntity).\n"
                  + " Expected:\n" + _infoContactEntity + "\n"
                  + " Found:\n" + _existingContactEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsResultSummaryEntity = new HashMap<String, TableInfo.Column>(6);
        // ResultSummaryEntity is keyed on a non-null TEXT id; every other column may be null.
        _columnsResultSummaryEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsResultSummaryEntity.put("test_id", new TableInfo.Column("test_id", "TEXT", false, 0, null, 1));
        _columnsResultSummaryEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        _columnsResultSummaryEntity.put("intended_submission_category", new TableInfo.Column("intended_submission_category", "TEXT", false, 0, null, 1));
        _columnsResultSummaryEntity.put("actual_submission_category", new TableInfo.Column("actual_submission_category", "TEXT", false, 0, null, 1));
        _columnsResultSummaryEntity.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultSummaryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultSummaryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultSummaryEntity = new TableInfo("ResultSummaryEntity", _columnsResultSummaryEntity, _foreignKeysResultSummaryEntity, _indicesResultSummaryEntity);
        final TableInfo _existingResultSummaryEntity = TableInfo.read(_db, "ResultSummaryEntity");
        if (!_infoResultSummaryEntity.equals(_existingResultSummaryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ResultSummaryEntity(com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity).\n"
                  + " Expected:\n" + _infoResultSummaryEntity + "\n"
                  + " Found:\n" + _existingResultSummaryEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTestConditionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsTestConditionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // in_vehicle is a nullable INTEGER, so NULL is stored separately from 0.
        _columnsTestConditionEntity.put("in_vehicle", new TableInfo.Column("in_vehicle", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestConditionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestConditionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestConditionEntity = new TableInfo("TestConditionEntity", _columnsTestConditionEntity, _foreignKeysTestConditionEntity, _indicesTestConditionEntity);
        final TableInfo _existingTestConditionEntity = TableInfo.read(_db, "TestConditionEntity");
        if (!_infoTestConditionEntity.equals(_existingTestConditionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TestConditionEntity(com.calvevik.one.core.data.testCondition.cache.TestConditionEntity).\n"
                  + " Expected:\n" + _infoTestConditionEntity + "\n"
                  + " Found:\n" + _existingTestConditionEntity);
        }
        // The expected ResultEntity has 23 columns: the base ones, the five trigger columns from
        // 3_4, service_provider from 5_6, and web and web_successful from 6_7. A database migrated
        // from version 3 passes only if each migration added its columns with exactly these types
        // and this nullability.
        final HashMap<String, TableInfo.Column> _columnsResultEntity = new HashMap<String, TableInfo.Column>(23);
        // result_summary_id is the only primary key column, so there is at most one ResultEntity
        // row per summary id.
        _columnsResultEntity.put("result_summary_id", new TableInfo.Column("result_summary_id", "TEXT", true, 1, null, 1));
        _columnsResultEntity.put("download", new TableInfo.Column("download", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("upload", new TableInfo.Column("upload", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("latency", new TableInfo.Column("latency", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("packet_loss", new TableInfo.Column("packet_loss", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("jitter", new TableInfo.Column("jitter", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("trigger_download", new TableInfo.Column("trigger_download", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("trigger_upload", new TableInfo.Column("trigger_upload", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("trigger_latency", new TableInfo.Column("trigger_latency", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("trigger_jitter", new TableInfo.Column("trigger_jitter", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("trigger_packet_loss", new TableInfo.Column("trigger_packet_loss", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("web", new TableInfo.Column("web", "TEXT", false, 0, null, 1));
        // latitude and longitude are nullable REAL columns, so a result may hold NULL for either.
        _columnsResultEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsResultEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsResultEntity.put("in_vehicle", new TableInfo.Column("in_vehicle", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tester_name", new TableInfo.Column("tester_name", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("server_name", new TableInfo.Column("server_name", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("connection_type", new TableInfo.Column("connection_type", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("download_successful", new TableInfo.Column("download_successful", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_successful", new TableInfo.Column("upload_successful", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_successful", new TableInfo.Column("latency_successful", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_successful", new TableInfo.Column("web_successful", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("service_provider", new TableInfo.Column("service_provider", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultEntity = new TableInfo("ResultEntity", _columnsResultEntity, _foreignKeysResultEntity, _indicesResultEntity);
        final TableInfo _existingResultEntity = TableInfo.read(_db, "ResultEntity");
        if (!_infoResultEntity.equals(_existingResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ResultEntity(com.calvevik.one.core.data.result.cache.result.ResultEntity).\n"
                  + " Expected:\n" + _infoResultEntity + "\n"
                  + " Found:\n" + _existingResultEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsOnboardingGateEntity = new HashMap<String, TableInfo.Column>(4);
        // Every OnboardingGateEntity column is NOT NULL, matching the CREATE statement in the 4_5
        // migration; order, required and completed sit outside the key at position 0.
        _columnsOnboardingGateEntity.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsOnboardingGateEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsOnboardingGateEntity.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
        _columnsOnboardingGateEntity.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingGateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingGateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingGateEntity = new TableInfo("OnboardingGateEntity", _columnsOnboardingGateEntity, _foreignKeysOnboardingGateEntity, _indicesOnboardingGateEntity);
        final TableInfo _existingOnboardingGateEntity = TableInfo.read(_db, "OnboardingGateEntity");
        if (!_infoOnboardingGateEntity.equals(_existingOnboardingGateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OnboardingGateEntity(com.calvevik.one.core.data.onboarding.cache.OnboardingGateEntity).\n"
                  + " Expected:\n" + _infoOnboardingGateEntity + "\n"
                  + " Found:\n" + _existingOnboardingGateEntity);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "065c3ff19c57b4f4441f414952c07361", "17194df1f5e7fe503f5e5f9468dd8cc9");
    // The helper configuration carries the context, the database name and the Room callback above.
    // The factory from the configuration builds the actual helper, so that callback drives
    // creation, migration, validation and opening; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Invalidation covers only the five named entity tables; the empty maps mean there are no FTS
    // shadow tables or views to map back to them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContactEntity","ResultSummaryEntity","TestConditionEntity","ResultEntity","OnboardingGateEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so a failure partway through rolls back and no
      // table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ContactEntity`");
      _db.execSQL("DELETE FROM `ResultSummaryEntity`");
      _db.execSQL("DELETE FROM `TestConditionEntity`");
      _db.execSQL("DELETE FROM `ResultEntity`");
      _db.execSQL("DELETE FROM `OnboardingGateEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, and this finally
      // block runs the cleanup even when a DELETE threw.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes into the main database file; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller wrapped this call in an outer
      // transaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can match
    // converters given to its builder with the DAOs that use them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultSummaryDao.class, ResultSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestConditionDao.class, TestConditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultDao.class, ResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnboardingDao.class, OnboardingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because none of the four auto migrations takes an AutoMigrationSpec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The specs map is not used. Each migration covers one version step and Room chains them by
    // their start and end versions, so a version 5 database runs 5_6 and then 6_7 to reach 7.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  @Override
  public ContactDao contactDao() {
    // The unlocked read returns at once after the first build. The second check inside
    // synchronized(this) stops two threads from both building a DAO. All five accessors share this
    // same lock on the database object.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public ResultSummaryDao resultSummaryDao() {
    // Same lazy pattern, so at most one ResultSummaryDao_Impl exists per database instance.
    if (_resultSummaryDao != null) {
      return _resultSummaryDao;
    } else {
      synchronized(this) {
        if(_resultSummaryDao == null) {
          _resultSummaryDao = new ResultSummaryDao_Impl(this);
        }
        return _resultSummaryDao;
      }
    }
  }

  @Override
  public TestConditionDao testConditionsDao() {
    // Builds TestConditionDao_Impl under the shared lock, only on the first call.
    if (_testConditionDao != null) {
      return _testConditionDao;
    } else {
      synchronized(this) {
        if(_testConditionDao == null) {
          _testConditionDao = new TestConditionDao_Impl(this);
        }
        return _testConditionDao;
      }
    }
  }

  @Override
  public ResultDao resultDao() {
    // Same lazy, lock-guarded build for ResultDao_Impl.
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }

  @Override
  public OnboardingDao onboardingDao() {
    // Same lazy, lock-guarded build for OnboardingDao_Impl.
    if (_onboardingDao != null) {
      return _onboardingDao;
    } else {
      synchronized(this) {
        if(_onboardingDao == null) {
          _onboardingDao = new OnboardingDao_Impl(this);
        }
        return _onboardingDao;
      }
    }
  }
}
