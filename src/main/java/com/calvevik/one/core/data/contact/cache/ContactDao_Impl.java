/*
 * Room DAO for stored contacts. The constructor builds the insertion adapter, and each of the two
 * reads runs a fresh query per subscription. insert writes one row inside a transaction and
 * returns its row id; select yields the highest-id row, and exists reports whether any row is
 * present.
 */
package com.calvevik.one.core.data.contact.cache;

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
 * DAO over the ContactEntity table, whose columns are named as AppDatabase_Impl creates them.
 */
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  public ContactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 binds as NULL, so SQLite assigns the next row id.
        return "INSERT OR IGNORE INTO `ContactEntity` (`id`,`first_name`,`last_name`,`email`,`phone`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Bound in the same order as the column list in createQuery.
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getFirstName());
        bindNullable(stmt, 3, value.getLastName());
        bindNullable(stmt, 4, value.getEmail());
        bindNullable(stmt, 5, value.getPhone());
      }
    };
  }

  /**
   * Null strings go through bindNull, because bindString does not accept null.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final ContactEntity contactEntity) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, a row that hits a constraint is skipped and the returned id is -1.
      final long _result = __insertionAdapterOfContactEntity.insertAndReturnId(contactEntity);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ContactEntity> select() {
    // The newest contact is the one kept in use; the Maybe completes empty when none is stored.
    return Maybe.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContactEntity ORDER BY id DESC LIMIT 1", 0);
      // Runs when the Maybe is subscribed, on the subscribing thread, not when select is called.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (!_cursor.moveToFirst()) {
          return null;
        }
        return new ContactEntity(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "first_name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "last_name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "phone")));
      } finally {
        // Closing the cursor and releasing the pooled statement in finally returns both even when
        // mapping throws.
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Boolean> exists() {
    return Maybe.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM ContactEntity LIMIT 1)", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // EXISTS yields a single 0 or 1, so this always emits true or false and never completes
        // empty.
        return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Empty because these queries use no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
