/*
 * Implements ResultDao with Room, writing ResultEntity rows through one insertion adapter built in
 * the constructor. Each entity is flattened into the 23 bound values of the insert: most
 * measurements and names as text, coordinates as doubles, and the yes-or-no fields as integers,
 * with nulls kept as SQL NULL. The two insert methods differ only in taking one entity or a list.
 * Each wraps its work in a transaction, so a failure leaves nothing written.
 */
package com.calvevik.one.core.data.result.cache.result;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class ResultDao_Impl implements ResultDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and its binding logic; both insert methods reuse it.
   */
  private final EntityInsertionAdapter<ResultEntity> __insertionAdapterOfResultEntity;

  public ResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultEntity = new EntityInsertionAdapter<ResultEntity>(__db) {
      @Override
      protected String createQuery() {
        // 23 columns and 23 placeholders. The bind indices below follow this list in order, so
        // adding a column means updating the list, the placeholder count and the indices together.
        // A conflicting row is rejected rather than replaced, as ResultDao declares.
        return "INSERT OR ABORT INTO `ResultEntity` (`result_summary_id`,`download`,`upload`,`latency`,`packet_loss`,`jitter`,`trigger_download`,`trigger_upload`,`trigger_latency`,`trigger_jitter`,`trigger_packet_loss`,`web`,`latitude`,`longitude`,`in_vehicle`,`tester_name`,`server_name`,`connection_type`,`download_successful`,`upload_successful`,`latency_successful`,`web_successful`,`service_provider`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ResultEntity value) {
        stmt.bindString(1, value.getResultSummaryId());
        if (value.getDownload() == null) {
          stmt.bindNull(2);
        } else {
          // Measurements such as download and upload are stored as text exactly as the entity
          // holds them, not converted to numbers.
          stmt.bindString(2, value.getDownload());
        }
        if (value.getUpload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpload());
        }
        if (value.getLatency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatency());
        }
        if (value.getPacketLoss() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPacketLoss());
        }
        if (value.getJitter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJitter());
        }
        if (value.getTriggerDownload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTriggerDownload());
        }
        if (value.getTriggerUpload() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTriggerUpload());
        }
        if (value.getTriggerLatency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTriggerLatency());
        }
        if (value.getTriggerJitter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTriggerJitter());
        }
        if (value.getTriggerPocketLoss() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTriggerPocketLoss());
        }
        if (value.getWeb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeb());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          // Coordinates are the only values bound as floating point. Latitude and longitude are
          // null-checked independently, so one can be stored while the other is NULL.
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        // A nullable Boolean has three values here: null stays NULL, true becomes 1 and false
        // becomes 0, so an unknown in-vehicle state stays distinct from a known false.
        final Integer _tmp;
        if (value.getInVehicle() == null) {
          _tmp = null;
        } else {
          _tmp = value.getInVehicle() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getTesterName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTesterName());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getServerName());
        }
        if (value.getConnectionType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConnectionType());
        }
        final Integer _tmp_1;
        // The four success flags follow the same three-way mapping. For example, a download that
        // succeeded, an upload that failed and no latency result store 1, 0 and NULL in columns 19
        // to 21.
        if (value.getDownloadSuccessful() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDownloadSuccessful() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getUploadSuccessful() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getUploadSuccessful() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getLatencySuccessful() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLatencySuccessful() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getWebSuccessful() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getWebSuccessful() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getServiceProvider() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getServiceProvider());
        }
      }
    };
  }

  @Override
  public long insert(final ResultEntity result) {
    // Checks that the call is not made inside a suspending transaction before this blocking one
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfResultEntity.insertAndReturnId(result);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertResults(final List<ResultEntity> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfResultEntity.insertAndReturnIdsList(results);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
