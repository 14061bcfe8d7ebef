/*
 * Reads and writes ResultSummaryEntity rows through Room and, for the combined queries, pairs each
 * summary with its matching ResultEntity row. Every read goes through query, which binds each
 * argument as a string, turns each cursor row into an object with a RowReader and always closes
 * the cursor. Writes go through the insertion adapter or update, each inside its own transaction.
 * List arguments are spliced into IN clauses by expand before binding, so the placeholder count
 * matches the list size. The Rx-returning methods run their SQL only when subscribed, on whatever
 * scheduler the caller chooses.
 */
package com.calvevik.one.core.data.result.cache.summary;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvevik.one.core.data.result.cache.result.ResultEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * DAO over the ResultSummaryEntity table; each summary's result is read from ResultEntity by
 * result_summary_id. Column names are the ones AppDatabase_Impl creates, so the summary's time
 * column is `timestamp`.
 */
public final class ResultSummaryDao_Impl implements ResultSummaryDao {
  /**
   * The one database that every read, write and transaction in this DAO goes through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and holds the INSERT OR REPLACE statement with its binding;
   * insert and insertSummaries both use it.
   */
  private final EntityInsertionAdapter<ResultSummaryEntity> __insertionAdapterOfResultSummaryEntity;

  /**
   * Maps the row the cursor currently points at. query moves the cursor itself, so a reader must
   * only read columns and never move it.
   */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  public ResultSummaryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Because the statement is INSERT OR REPLACE, a summary whose key already exists replaces the
    // stored row instead of failing.
    this.__insertionAdapterOfResultSummaryEntity = new EntityInsertionAdapter<ResultSummaryEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ResultSummaryEntity` (`id`,`test_id`,`timestamp`,`intended_submission_category`,`actual_submission_category`,`device_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ResultSummaryEntity value) {
        // Binding order must match the column list in createQuery: id at 1 through device_id at 6.
        // The id is bound with no null check, so it must be non-null; the other five go through
        // bindNullable and become SQL NULL when absent.
        stmt.bindString(1, value.getId());
        bindNullable(stmt, 2, value.getTestId());
        bindNullable(stmt, 3, value.getTimestamp());
        bindNullable(stmt, 4, value.getIntendedSubmissionCategory());
        bindNullable(stmt, 5, value.getActualSubmissionCategory());
        bindNullable(stmt, 6, value.getDeviceId());
      }
    };
  }

  /**
   * Uses bindNull for a missing value, so optional text columns store SQL NULL rather than a
   * string.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** The SQL with one placeholder per value in place of the single `(?)` it holds. */
  private static String expand(String sql, int count) {
    final StringBuilder _placeholders = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_placeholders, count);
    // For count 3, appendPlaceholders gives ?,?,? and "... IN (?)" becomes "... IN (?,?,?)". Every
    // occurrence of (?) is replaced, so the SQL passed in must hold exactly one.
    return sql.replace("(?)", "(" + _placeholders + ")");
  }

  /**
   * Binds args as strings at positions 1..n and returns one reader result per row, in cursor
   * order. The placeholder count in sql must equal args.size(). The cursor is closed and the
   * pooled statement released in finally, even when a reader throws, so neither may be used after
   * this returns.
   */
  private <T> List<T> query(String sql, List<String> args, RowReader<T> reader) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.size());
    for (int _i = 0; _i < args.size(); _i++) {
      _statement.bindString(_i + 1, args.get(_i));
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list up front; rows are still added one at a time as
      // moveToNext advances.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks the column up by name, throwing if the result set has no such column, and maps SQL NULL
   * to null.
   */
  private static String string(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  /**
   * Same lookup as string, returning the column as a boxed double, or null for SQL NULL.
   */
  private static Double real(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  /**
   * Reads an integer column as a nullable boolean: NULL gives null, 0 gives false and any other
   * value, such as 1 or 2, gives true.
   */
  private static Boolean flag(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getInt(_index) != 0;
  }

  /**
   * Every column is looked up by name, so the column order of SELECT * does not matter.
   */
  private static ResultSummaryEntity readSummary(Cursor c) {
    return new ResultSummaryEntity(string(c, "id"), string(c, "test_id"), string(c, "timestamp"),
        string(c, "intended_submission_category"), string(c, "actual_submission_category"), string(c, "device_id"));
  }

  /**
   * Latitude and longitude come back as doubles, the five in-vehicle and success columns as
   * nullable booleans, and every other column as text.
   */
  private static ResultEntity readResult(Cursor c) {
    return new ResultEntity(string(c, "result_summary_id"), string(c, "download"), string(c, "upload"),
        string(c, "latency"), string(c, "packet_loss"), string(c, "jitter"), string(c, "trigger_download"),
        string(c, "trigger_upload"), string(c, "trigger_latency"), string(c, "trigger_jitter"),
        string(c, "trigger_packet_loss"), string(c, "web"), real(c, "latitude"), real(c, "longitude"),
        flag(c, "in_vehicle"), string(c, "tester_name"), string(c, "server_name"), string(c, "connection_type"),
        flag(c, "download_successful"), flag(c, "upload_successful"), flag(c, "latency_successful"),
        flag(c, "web_successful"), string(c, "service_provider"));
  }

  /** Pairs each summary with its result, both read in one transaction. */
  private List<SummaryAndResult> summariesAndResults(String sql, List<String> args) {
    // The summary query and every per-summary result query run in one transaction, so all pairs
    // come from one consistent state of both tables. If any read throws, setTransactionSuccessful
    // is skipped and endTransaction closes the transaction without marking it successful.
    __db.beginTransaction();
    try {
      final List<SummaryAndResult> _result = new ArrayList<SummaryAndResult>();
      for (ResultSummaryEntity _summary : query(sql, args, ResultSummaryDao_Impl::readSummary)) {
        // One extra query per summary, bound to that summary's id.
        final List<ResultEntity> _results = query("SELECT * FROM `ResultEntity` WHERE `result_summary_id` = ?",
            Collections.singletonList(_summary.getId()), ResultSummaryDao_Impl::readResult);
        // Only the first matching result is kept; a summary with no result row is paired with
        // null.
        _result.add(new SummaryAndResult(_summary, _results.isEmpty() ? null : _results.get(0)));
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<String>> getDeviceIds() {
    // Each non-null device id appears once. Column 0 is the aliased device_id, and the list is
    // empty when no summary has one.
    return Single.fromCallable(() -> query("SELECT distinct device_id as data FROM ResultSummaryEntity WHERE device_id IS NOT NULL",
        Collections.<String>emptyList(), c -> c.getString(0)));
  }

  @Override
  public Single<List<String>> getDeviceIdsWithRange(final String from, final String until) {
    // BETWEEN includes both ends, so summaries whose timestamp equals from or until are counted.
    return Single.fromCallable(() -> query("SELECT distinct device_id as data FROM ResultSummaryEntity WHERE timestamp BETWEEN ? AND ? AND device_id IS NOT NULL",
        java.util.Arrays.asList(from, until), c -> c.getString(0)));
  }

  @Override
  public Single<Boolean> exists() {
    // The CASE always yields exactly one row, so get(0) is always in range: 1 becomes true when
    // the table has any row, and 0 becomes false.
    return Single.fromCallable(() -> query("SELECT CASE WHEN EXISTS (SELECT * FROM ResultSummaryEntity) THEN 1 ELSE 0 END",
        Collections.<String>emptyList(), c -> c.getInt(0) != 0).get(0));
  }

  @Override
  public Maybe<List<ResultSummaryEntity>> select(final List<String> submissionCategories) {
    // Only summaries whose test_id is still NULL qualify, meaning updateTestId has not set it yet.
    // The callable returns a list even when nothing matches, so the Maybe emits an empty list
    // rather than completing empty.
    return Maybe.fromCallable(() -> query(expand("SELECT * FROM ResultSummaryEntity WHERE intended_submission_category IN (?) AND test_id is NULL",
        submissionCategories.size()), submissionCategories, ResultSummaryDao_Impl::readSummary));
  }

  @Override
  public long insert(final ResultSummaryEntity resultSummaryEntity) {
    // Commits only if insertAndReturnId returns without throwing; the result is the row id of the
    // written row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfResultSummaryEntity.insertAndReturnId(resultSummaryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTestId(final String id, final String testId) {
    // Arguments go in placeholder order: testId fills SET and id fills WHERE. Returns the number
    // of rows changed, which is 0 when no summary has that id.
    return update("UPDATE ResultSummaryEntity SET test_id = ? WHERE id = ?", java.util.Arrays.asList(testId, id));
  }

  @Override
  public List<Long> insertSummaries(final List<ResultSummaryEntity> summaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All summaries are written in one transaction, so a failure partway through leaves none of
      // them stored. The returned ids follow the input order.
      final List<Long> _result = __insertionAdapterOfResultSummaryEntity.insertAndReturnIdsList(summaries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTests(final List<String> ids) {
    // Returns how many rows were deleted; ids that match no row add nothing to the count.
    return update(expand("DELETE FROM ResultSummaryEntity WHERE id IN (?)", ids.size()), ids);
  }

  /**
   * Compiles sql, binds every arg as a string at positions 1..n, then runs it in its own
   * transaction and returns the affected row count.
   */
  private int update(String sql, List<String> args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int _i = 0; _i < args.size(); _i++) {
      _stmt.bindString(_i + 1, args.get(_i));
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<SummaryAndResult>> selectAllSummaryAndResult() {
    // Every summary in the table, each paired with its result or with null.
    return Maybe.fromCallable(() -> summariesAndResults("SELECT * FROM ResultSummaryEntity", Collections.<String>emptyList()));
  }

  @Override
  public Maybe<List<SummaryAndResult>> selectAllSummaryAndResultWithRange(final String from, final String until) {
    // Same pairing, limited to summaries whose timestamp lies in the inclusive range from until.
    return Maybe.fromCallable(() -> summariesAndResults("SELECT * FROM ResultSummaryEntity WHERE timestamp BETWEEN ? AND ?",
        java.util.Arrays.asList(from, until)));
  }

  @Override
  public Maybe<List<SummaryAndResult>> selectAllSummaryAndResultBySubmissionCategory(final List<String> submissionCategories) {
    // Same pairing for summaries whose intended category is in the list. Unlike select, rows that
    // already have a test_id are included.
    return Maybe.fromCallable(() -> summariesAndResults(expand("SELECT * FROM ResultSummaryEntity WHERE intended_submission_category IN (?)",
        submissionCategories.size()), submissionCategories));
  }

  @Override
  public Maybe<String> selectFirstResultSummaryTimestamp() {
    // MIN over no rows is NULL, so the Maybe completes empty.
    return Maybe.fromCallable(() -> query("SELECT MIN(timestamp) FROM ResultSummaryEntity",
        Collections.<String>emptyList(), c -> c.isNull(0) ? null : c.getString(0)).get(0));
  }

  @Override
  public Single<SummaryAndResult> selectSummaryAndResult(final String summaryId) {
    // Single.fromCallable cannot emit null, so an unknown id becomes a NoSuchElementException that
    // the Single signals as an error. When rows are found, only the first pair is returned.
    return Single.fromCallable(() -> {
      final List<SummaryAndResult> _result = summariesAndResults("SELECT * FROM ResultSummaryEntity WHERE id = ?",
          Collections.singletonList(summaryId));
      if (_result.isEmpty()) {
        throw new NoSuchElementException("No result summary with id " + summaryId);
      }
      return _result.get(0);
    });
  }

  /**
   * The empty list means this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
