/*
 * Implements OnboardingDao with Room for the OnboardingGateEntity table, whose rows hold a gate
 * type, a sort order and two flags. The constructor builds a reusable insertion adapter and a
 * shared update statement once, and each write runs inside its own transaction. The two reads
 * build their query object right away but run it only inside Maybe.fromCallable, mapping each
 * cursor row back to an entity. Gate types go through the one Converters instance in both
 * directions, and booleans are stored as 1 or 0.
 */
package com.calvevik.one.core.data.onboarding.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvevik.one.core.data.db.Converters;
import com.calvevik.one.core.model.domain.OnboardingGateType;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OnboardingDao_Impl implements OnboardingDao {
  private final RoomDatabase __db;

  /**
   * One converter object serves both binding and reading, so the string written for a gate type
   * must be the one toOnboardingGateType reads back.
   */
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<OnboardingGateEntity> __insertionAdapterOfOnboardingGateEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetCompleted;

  public OnboardingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnboardingGateEntity = new EntityInsertionAdapter<OnboardingGateEntity>(__db) {
      @Override
      protected String createQuery() {
        // With REPLACE, a row that conflicts with an existing one overwrites it, including its
        // completed flag, instead of failing the insert.
        return "INSERT OR REPLACE INTO `OnboardingGateEntity` (`type`,`order`,`required`,`completed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OnboardingGateEntity value) {
        // Bind indices 1 to 4 follow the column list above. Booleans become 1 for true and 0 for
        // false because SQLite has no boolean type.
        stmt.bindString(1, __converters.fromOnboardingGateType(value.getType()));
        stmt.bindLong(2, value.getOrder());
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCompleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    // This update statement is held once and reused across calls; setCompleted acquires it and
    // releases it back each time.
    this.__preparedStmtOfSetCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OnboardingGateEntity SET completed = ? WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<OnboardingGateEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfOnboardingGateEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<OnboardingGateEntity>> select() {
    final String _sql = "SELECT * FROM OnboardingGateEntity ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<OnboardingGateEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OnboardingGateEntity> call() throws Exception {
        // The cursor is closed in the finally block even if a column lookup or a conversion
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          // The row count only sizes the list up front; rows are added as the cursor advances.
          final List<OnboardingGateEntity> _result = new ArrayList<OnboardingGateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OnboardingGateEntity _item;
            final OnboardingGateType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toOnboardingGateType(_tmp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            // Any nonzero stored value reads as true.
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            _item = new OnboardingGateEntity(_tmpType,_tmpOrder,_tmpRequired,_tmpCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<OnboardingGateEntity>> selectIncomplete() {
    // The filter compares against the exact values the writers store, 1 and 0.
    final String _sql = "SELECT * FROM OnboardingGateEntity WHERE completed = 0 AND required = 1 ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<OnboardingGateEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OnboardingGateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final List<OnboardingGateEntity> _result = new ArrayList<OnboardingGateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OnboardingGateEntity _item;
            final OnboardingGateType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toOnboardingGateType(_tmp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            _item = new OnboardingGateEntity(_tmpType,_tmpOrder,_tmpRequired,_tmpCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int setCompleted(final OnboardingGateType type, final boolean completed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCompleted.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = completed ? 1 : 0;
    // Index 1 is the new flag and index 2 is the type, matching the order of the placeholders in
    // the UPDATE.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, __converters.fromOnboardingGateType(type));
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared holder even when the update throws, so later calls
      // can reuse it.
      __preparedStmtOfSetCompleted.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
