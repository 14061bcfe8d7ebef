/*
 * Implements the test-condition DAO directly on Room. insert runs the INSERT OR REPLACE adapter in
 * its own transaction and returns the row id. select reads at most one row, lazily, when the Maybe
 * is subscribed. Both use the RoomDatabase held in __db.
 */
package com.calvevik.one.core.data.testCondition.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

/**
 * DAO over the TestConditionEntity table. The nullable in-vehicle flag is stored as 0/1 or NULL.
 */
public final class TestConditionDao_Impl implements TestConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestConditionEntity> __insertionAdapterOfTestConditionEntity;

  public TestConditionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once. Because of OR REPLACE, inserting an entity whose key is already stored
    // overwrites that row instead of failing.
    this.__insertionAdapterOfTestConditionEntity = new EntityInsertionAdapter<TestConditionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestConditionEntity` (`id`,`in_vehicle`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TestConditionEntity value) {
        // Index 1 is the id and index 2 the flag, matching the column list in createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getInVehicle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInVehicle() ? 1 : 0);
        }
      }
    };
  }

  @Override
  public long insert(final TestConditionEntity testConditionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits only if the insert returns without throwing; otherwise
      // endTransaction closes it uncommitted.
      final long _result = __insertionAdapterOfTestConditionEntity.insertAndReturnId(testConditionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<TestConditionEntity> select() {
    return Maybe.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TestConditionEntity LIMIT 1", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Returning null from the callable makes the Maybe complete empty when the table has no
        // row.
        if (!_cursor.moveToFirst()) {
          return null;
        }
        final int _cursorIndexOfInVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "in_vehicle");
        // Any nonzero stored value reads back as true and NULL as null, mirroring how bind writes
        // the flag.
        final Boolean _tmpInVehicle = _cursor.isNull(_cursorIndexOfInVehicle) ? null : _cursor.getInt(_cursorIndexOfInVehicle) != 0;
        return new TestConditionEntity(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")), _tmpInVehicle);
      } finally {
        // Closed and released in finally, so the pooled statement is returned even when a column
        // lookup throws.
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * The empty list means no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
