/*
 * Implements ResultDao over a RoomDatabase by flattening a ResultEntity and its eight optional
 * embedded result parts into one row of result_entity, then rebuilding that object from a row on
 * the way back. Writes go through one INSERT OR REPLACE statement whose parameters bind fills at
 * positions 1 to 141 in column-list order. Reads run a query, then hand each cursor row to one
 * private converter that finds columns by name. Every query method first asserts it is not inside
 * a suspending transaction, and each write runs in its own transaction that commits only when the
 * statement finishes without throwing.
 */
package com.calvevik.one.core.model.persistence.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvevik.one.core.model.persistence.entity.DownloadResultEntity;
import com.calvevik.one.core.model.persistence.entity.LatencyResultEntity;
import com.calvevik.one.core.model.persistence.entity.ResultEntity;
import com.calvevik.one.core.model.persistence.entity.TTDownloadResultEntity;
import com.calvevik.one.core.model.persistence.entity.TTLatencyResultEntity;
import com.calvevik.one.core.model.persistence.entity.TTUploadResultEntity;
import com.calvevik.one.core.model.persistence.entity.UploadResultEntity;
import com.calvevik.one.core.model.persistence.entity.WebGetResultEntity;
import com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the form Room's processor gives (no processor runs over src/main). An
 * embedded part whose columns are all NULL is read back as null, and a null part is written as
 * NULL in each of its columns.
 */
public final class ResultDao_Impl implements ResultDao {
  /**
   * The database every statement and transaction in this class runs against. The constructor also
   * hands it to the insertion adapter and to the shared delete statement, so the statements those
   * objects prepare execute inside the transactions that insert and deleteAll open on this same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Pairs the INSERT OR REPLACE text with the bind routine for ResultEntity. insert reaches it
   * through insertAndReturnId, which binds one entity, executes the statement and returns the
   * rowid the insert reports, or -1 when no row was inserted.
   */
  private final EntityInsertionAdapter<ResultEntity> __insertionAdapterOfResultEntity;

  /**
   * Lends out one compiled DELETE statement through acquire and release, so repeated deleteAll
   * calls can reuse it instead of compiling the SQL again. Each acquire has to be matched by a
   * release, even when the delete throws; deleteAll keeps that pairing by releasing in its finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires objects together: no SQL runs here and no table is touched. The adapter and the
   * shared statement ask for their SQL text through createQuery when a statement is acquired, so
   * creating the DAO does not yet compile anything against result_entity.
   */
  public ResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the two parts EntityInsertionAdapter leaves open, the SQL
    // text and the per-entity bind, while the adapter itself handles compiling, reusing and
    // executing the statement for each insert.
    this.__insertionAdapterOfResultEntity = new EntityInsertionAdapter<ResultEntity>(__db) {
      @Override
      protected String createQuery() {
        // The order of this column list is the contract bind must follow: position n in bind fills
        // the nth column named here. The 14 top-level columns take positions 1 to 14, then each
        // embedded part follows with its columns prefixed by its name, in the order latency,
        // download, upload, web_get, youtube, tt_download, tt_upload, tt_latency. OR REPLACE makes
        // a row that clashes with a stored row on a uniqueness constraint overwrite that row
        // instead of making the insert fail with a constraint error.
        return "INSERT OR REPLACE INTO `result_entity` (`local_id`,`connection_type`,`connection_name`,`provider`,`server`,`is_cached`,`is_scheduled`,`server_id`,`uuid`,`latitude`,`longitude`,`full_test_results`,`local_date_time`,`utc_date_time`,`latency_latency_id`,`latency_local_date_time`,`latency_utc_date_time`,`latency_target`,`latency_duration`,`latency_success`,`latency_stream_bits_per_sec`,`latency_packets_sent`,`latency_packets_received`,`latency_jitter`,`latency_round_trip_time`,`latency_status_code`,`latency_mean_opinion_score`,`download_download_id`,`download_local_date_time`,`download_utc_date_time`,`download_target`,`download_duration`,`download_success`,`download_bytes_transferred`,`download_throughput`,`download_thread_count`,`download_warm_up_bytes`,`download_warm_up_duration`,`upload_upload_id`,`upload_local_date_time`,`upload_utc_date_time`,`upload_target`,`upload_duration`,`upload_success`,`upload_bytes_transferred`,`upload_throughput`,`upload_thread_count`,`upload_warm_up_bytes`,`upload_warm_up_duration`,`web_get_web_get_id`,`web_get_local_date_time`,`web_get_utc_date_time`,`web_get_target`,`web_get_duration`,`web_get_success`,`web_get_time_to_connect`,`web_get_time_to_first_byte`,`web_get_time_to_page_load`,`web_get_bytes_transferred`,`youtube_youtube_id`,`youtube_local_date_time`,`youtube_utc_date_time`,`youtube_target`,`youtube_duration`,`youtube_success`,`youtube_audio_downloaded_bytes`,`youtube_audio_time_to_connect`,`youtube_audio_transfer_throughput`,`youtube_audio_transfer_time`,`youtube_average_stall_duration`,`youtube_complete_throughput`,`youtube_downloaded_video_duration`,`youtube_frame_resolution`,`youtube_host_address`,`youtube_number_of_stalls`,`youtube_pre_buffer_time`,`youtube_start_delay`,`youtube_status_code`,`youtube_time_to_connect`,`youtube_video_downloaded_bytes`,`youtube_video_format`,`youtube_video_mode`,`youtube_video_time_to_connect`,`youtube_video_transfer_throughput`,`youtube_video_transfer_time`,`youtube_video_url`,`youtube_stream_quality`,`youtube_video_bitrate`,`tt_download_download_id`,`tt_download_local_date_time`,`tt_download_utc_date_time`,`tt_download_unit_id`,`tt_download_target`,`tt_download_address`,`tt_download_fetch_time`,`tt_download_bytes_total`,`tt_download_bytes_sec`,`tt_download_bytes_sec_interval`,`tt_download_warmup_time`,`tt_download_warmup_bytes`,`tt_download_sequence`,`tt_download_threads`,`tt_download_tcp_retransmission`,`tt_download_ip_version`,`tt_download_success`,`tt_upload_upload_id`,`tt_upload_local_date_time`,`tt_upload_utc_date_time`,`tt_upload_unit_id`,`tt_upload_target`,`tt_upload_address`,`tt_upload_fetch_time`,`tt_upload_bytes_total`,`tt_upload_bytes_sec`,`tt_upload_bytes_sec_interval`,`tt_upload_warmup_time`,`tt_upload_warmup_bytes`,`tt_upload_sequence`,`tt_upload_threads`,`tt_upload_tcp_retransmission`,`tt_upload_ip_version`,`tt_upload_success`,`tt_latency_latency_id`,`tt_latency_local_date_time`,`tt_latency_utc_date_time`,`tt_latency_unit_id`,`tt_latency_target`,`tt_latency_address`,`tt_latency_packet_size`,`tt_latency_stream_rate`,`tt_latency_duration`,`tt_latency_tx_upstream`,`tt_latency_tx_downstream`,`tt_latency_rx_upstream`,`tt_latency_rx_downstream`,`tt_latency_up_jitter`,`tt_latency_down_jitter`,`tt_latency_loss`,`tt_latency_latency`,`tt_latency_mean_opinion_score`,`tt_latency_success`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per insert on the compiled statement and fills all 141 positions before the
      // adapter executes it. It only reads getters and binds their values; it never queries the
      // database, and the order of the blocks below follows the column list so that each position
      // number can be checked against it.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ResultEntity value) {
      // Each nullable field follows the same two-way choice: a null getter value is bound with
      // bindNull, anything else with the bind method for its SQL type. Null therefore reaches the
      // table as NULL rather than as 0 or an empty string, and the converter's isNull checks can
      // tell the two apart when reading back.
      if (value.getId() == null) {
        stmt.bindNull(1);
      } else {
        // A present id is written as given at position 1, the local_id column; the value insert
        // later returns is the rowid SQLite reports for the stored row.
        stmt.bindLong(1, value.getId());
      }
      if (value.getConnectionType() == null) {
        stmt.bindNull(2);
      } else {
        // Text fields are bound with bindString exactly as the getter returns them; nothing in
        // this class trims, parses or validates them, and an empty string is stored as an empty
        // string, not as NULL.
        stmt.bindString(2, value.getConnectionType());
      }
      if (value.getConnectionName() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.getConnectionName());
      }
      if (value.getProvider() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, value.getProvider());
      }
      if (value.getServer() == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, value.getServer());
      }
      // isCached and isScheduled are non-null booleans, so these two columns are never written as
      // NULL: true is bound as 1 and false as 0. loadLastScheduled filters on is_scheduled = 1 and
      // the converter maps any non-zero value back to true, so both the query and the read depend
      // on this 1 and 0 encoding staying as it is.
      stmt.bindLong(6, value.isCached() ? 1 : 0);
      stmt.bindLong(7, value.isScheduled() ? 1 : 0);
      if (value.getServerId() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, value.getServerId());
      }
      if (value.getUuid() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, value.getUuid());
      }
      // Coordinates are bound as REAL with bindDouble and read back with getDouble. A missing
      // latitude or longitude is stored as NULL, not as 0.0, so a reader can tell an unknown
      // position apart from a point at zero degrees.
      if (value.getLatitude() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindDouble(10, value.getLatitude());
      }
      if (value.getLongitude() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindDouble(11, value.getLongitude());
      }
      if (value.getFullTestResults() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, value.getFullTestResults());
      }
      // Both row timestamps are stored as plain text and read back with getString, so this class
      // does no date parsing or time-zone conversion; whatever format the caller put into the
      // entity is what later reads return.
      if (value.getLocalDatetime() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, value.getLocalDatetime());
      }
      if (value.getUtcDatetime() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, value.getUtcDatetime());
      }
      // Each embedded part is fetched once into a local and then tested for null: a present part
      // binds its own fields across a fixed range of positions, and a missing part falls to the
      // else branch. For latency that range is 15 to 27, thirteen columns, exactly the latency_
      // columns in createQuery.
      final LatencyResultEntity _tmpLatencyResultEntity = value.getLatencyResultEntity();
      if (_tmpLatencyResultEntity != null) {
          // Inside a present part each field is still tested on its own, so a LatencyResultEntity
          // with only some values set writes those values and NULL for the rest; for example, a
          // target with no jitter stores latency_target at 18 and leaves latency_jitter at 24
          // NULL.
          if (_tmpLatencyResultEntity.getLatencyId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpLatencyResultEntity.getLatencyId());
          }
          if (_tmpLatencyResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLatencyResultEntity.getLocalDatetime());
          }
          if (_tmpLatencyResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLatencyResultEntity.getUtcDatetime());
          }
          if (_tmpLatencyResultEntity.getTarget() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLatencyResultEntity.getTarget());
          }
          if (_tmpLatencyResultEntity.getDuration() == null) {
            stmt.bindNull(19);
          } else {
            // Whole-number fields such as duration are bound with bindLong, so their values enter
            // the statement as 64-bit integers whatever the getter's boxed type. The converter
            // reads most of them back with getInt; only the row id, the part ids and the tt unit
            // ids are read with getLong.
            stmt.bindLong(19, _tmpLatencyResultEntity.getDuration());
          }
          if (_tmpLatencyResultEntity.getSuccess() == null) {
            stmt.bindNull(20);
          } else {
            // A nullable Boolean success keeps three states through a round trip: true is bound as
            // 1, false as 0 and null as NULL, and the converter turns NULL back into null and any
            // other value into value != 0, so true comes back true and false comes back false.
            stmt.bindLong(20, (_tmpLatencyResultEntity.getSuccess() ? 1 : 0));
          }
          if (_tmpLatencyResultEntity.getStreamBitsPerSec() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpLatencyResultEntity.getStreamBitsPerSec());
          }
          if (_tmpLatencyResultEntity.getPacketsSent() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpLatencyResultEntity.getPacketsSent());
          }
          if (_tmpLatencyResultEntity.getPacketsReceived() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpLatencyResultEntity.getPacketsReceived());
          }
          if (_tmpLatencyResultEntity.getJitter() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpLatencyResultEntity.getJitter());
          }
          if (_tmpLatencyResultEntity.getRoundTripTime() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpLatencyResultEntity.getRoundTripTime());
          }
          if (_tmpLatencyResultEntity.getStatusCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpLatencyResultEntity.getStatusCode());
          }
          if (_tmpLatencyResultEntity.getMeanOpinionScore() == null) {
            stmt.bindNull(27);
          } else {
            // The mean opinion score is the only real-valued field in the latency part and is
            // bound with bindDouble, so a fractional score keeps its fraction; for example 4.2 is
            // stored as a REAL and the converter returns it with getDouble as 4.2.
            stmt.bindDouble(27, _tmpLatencyResultEntity.getMeanOpinionScore());
          }
      } else {
        // The NULL list must cover exactly the positions of the branch above, 15 to 27 here. If a
        // field is added to the latency part, the column list, the filled branch and this list all
        // need the new position, and every later part's positions move up by one, so each
        // hard-coded index after it has to change as well.
        stmt.bindNull(15);
        stmt.bindNull(16);
        stmt.bindNull(17);
        stmt.bindNull(18);
        stmt.bindNull(19);
        stmt.bindNull(20);
        stmt.bindNull(21);
        stmt.bindNull(22);
        stmt.bindNull(23);
        stmt.bindNull(24);
        stmt.bindNull(25);
        stmt.bindNull(26);
        stmt.bindNull(27);
      }
      // The download part takes positions 28 to 38, eleven columns, directly after latency's last
      // position 27. Each later part starts one past the previous part's end, so the ranges chain
      // as upload 39 to 49, web_get 50 to 59, youtube 60 to 88, tt_download 89 to 105, tt_upload
      // 106 to 122 and tt_latency 123 to 141.
      final DownloadResultEntity _tmpDownloadResultEntity = value.getDownloadResultEntity();
      if (_tmpDownloadResultEntity != null) {
          // An embedded part's own id is just one of its columns here: bind stores it like any
          // other nullable number, and nothing in this class links it to another table or checks
          // that it is unique.
          if (_tmpDownloadResultEntity.getDownloadId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpDownloadResultEntity.getDownloadId());
          }
          if (_tmpDownloadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDownloadResultEntity.getLocalDatetime());
          }
          if (_tmpDownloadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDownloadResultEntity.getUtcDatetime());
          }
          if (_tmpDownloadResultEntity.getTarget() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDownloadResultEntity.getTarget());
          }
          if (_tmpDownloadResultEntity.getDuration() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpDownloadResultEntity.getDuration());
          }
          if (_tmpDownloadResultEntity.getSuccess() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, (_tmpDownloadResultEntity.getSuccess() ? 1 : 0));
          }
          // bytesTransferred, throughput, threadCount and the two warm-up values fill positions 34
          // to 38 as integers; the converter reads each of them back with getInt, the same read it
          // uses for every plain numeric field of this part.
          if (_tmpDownloadResultEntity.getBytesTransferred() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpDownloadResultEntity.getBytesTransferred());
          }
          if (_tmpDownloadResultEntity.getThroughput() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpDownloadResultEntity.getThroughput());
          }
          if (_tmpDownloadResultEntity.getThreadCount() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpDownloadResultEntity.getThreadCount());
          }
          if (_tmpDownloadResultEntity.getWarmUpBytes() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpDownloadResultEntity.getWarmUpBytes());
          }
          if (_tmpDownloadResultEntity.getWarmUpDuration() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpDownloadResultEntity.getWarmUpDuration());
          }
      } else {
        // Eleven NULLs, positions 28 to 38, one for each download column; the count has to stay
        // equal to the number of binds in the filled branch so that no download position is left
        // without a value for this row.
        stmt.bindNull(28);
        stmt.bindNull(29);
        stmt.bindNull(30);
        stmt.bindNull(31);
        stmt.bindNull(32);
        stmt.bindNull(33);
        stmt.bindNull(34);
        stmt.bindNull(35);
        stmt.bindNull(36);
        stmt.bindNull(37);
        stmt.bindNull(38);
      }
      // The upload part mirrors the download part field for field, the same eleven fields in the
      // same order, but at positions 39 to 49. Copying code between the two blocks needs every
      // index shifted by eleven; for example, download's thread count at 36 becomes upload's
      // thread count at 47.
      final UploadResultEntity _tmpUploadResultEntity = value.getUploadResultEntity();
      if (_tmpUploadResultEntity != null) {
          if (_tmpUploadResultEntity.getUploadId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpUploadResultEntity.getUploadId());
          }
          if (_tmpUploadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUploadResultEntity.getLocalDatetime());
          }
          if (_tmpUploadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpUploadResultEntity.getUtcDatetime());
          }
          if (_tmpUploadResultEntity.getTarget() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUploadResultEntity.getTarget());
          }
          if (_tmpUploadResultEntity.getDuration() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindLong(43, _tmpUploadResultEntity.getDuration());
          }
          if (_tmpUploadResultEntity.getSuccess() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, (_tmpUploadResultEntity.getSuccess() ? 1 : 0));
          }
          if (_tmpUploadResultEntity.getBytesTransferred() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindLong(45, _tmpUploadResultEntity.getBytesTransferred());
          }
          if (_tmpUploadResultEntity.getThroughput() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpUploadResultEntity.getThroughput());
          }
          if (_tmpUploadResultEntity.getThreadCount() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpUploadResultEntity.getThreadCount());
          }
          if (_tmpUploadResultEntity.getWarmUpBytes() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmpUploadResultEntity.getWarmUpBytes());
          }
          if (_tmpUploadResultEntity.getWarmUpDuration() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmpUploadResultEntity.getWarmUpDuration());
          }
      } else {
        // The same eleven-position NULL fill as for download, shifted to 39 through 49; position
        // 49 is the last upload column and 50 begins the web_get part.
        stmt.bindNull(39);
        stmt.bindNull(40);
        stmt.bindNull(41);
        stmt.bindNull(42);
        stmt.bindNull(43);
        stmt.bindNull(44);
        stmt.bindNull(45);
        stmt.bindNull(46);
        stmt.bindNull(47);
        stmt.bindNull(48);
        stmt.bindNull(49);
      }
      // The web_get part holds ten fields at positions 50 to 59. After the leading fields it
      // shares with download and upload (id, two timestamps, target, duration and success at 50 to
      // 55) come three timing values at 56 to 58 and the byte count at 59, a different layout from
      // download and upload, which carry bytes and throughput as their seventh and eighth fields.
      final WebGetResultEntity _tmpWebGetResultEntity = value.getWebGetResultEntity();
      if (_tmpWebGetResultEntity != null) {
          if (_tmpWebGetResultEntity.getWebGetId() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpWebGetResultEntity.getWebGetId());
          }
          if (_tmpWebGetResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpWebGetResultEntity.getLocalDatetime());
          }
          if (_tmpWebGetResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpWebGetResultEntity.getUtcDatetime());
          }
          if (_tmpWebGetResultEntity.getTarget() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpWebGetResultEntity.getTarget());
          }
          if (_tmpWebGetResultEntity.getDuration() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpWebGetResultEntity.getDuration());
          }
          if (_tmpWebGetResultEntity.getSuccess() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindLong(55, (_tmpWebGetResultEntity.getSuccess() ? 1 : 0));
          }
          if (_tmpWebGetResultEntity.getTimeToConnect() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmpWebGetResultEntity.getTimeToConnect());
          }
          if (_tmpWebGetResultEntity.getTimeToFirstByte() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpWebGetResultEntity.getTimeToFirstByte());
          }
          if (_tmpWebGetResultEntity.getTimeToPageLoad() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmpWebGetResultEntity.getTimeToPageLoad());
          }
          // The byte count is the tenth and last web_get field, so its position 59 is also the end
          // of this part's range, and the converter passes it as the last constructor argument of
          // WebGetResultEntity.
          if (_tmpWebGetResultEntity.getBytesTransferred() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpWebGetResultEntity.getBytesTransferred());
          }
      } else {
        // Ten NULLs for the ten web_get columns, 50 to 59; together with the filled branch this
        // keeps position 60 as the start of the youtube part on every insert.
        stmt.bindNull(50);
        stmt.bindNull(51);
        stmt.bindNull(52);
        stmt.bindNull(53);
        stmt.bindNull(54);
        stmt.bindNull(55);
        stmt.bindNull(56);
        stmt.bindNull(57);
        stmt.bindNull(58);
        stmt.bindNull(59);
      }
      // The youtube part is the largest, twenty-nine fields at positions 60 to 88. Unlike the
      // smaller parts it mixes text and numbers inside its range: frame resolution (73), host
      // address (74), video format (81), video mode (82), video URL (86) and stream quality (87)
      // are bound as strings, while every other field after success at 65 is bound as a whole
      // number.
      final YouTubeResultEntity _tmpYouTubeResultEntity = value.getYouTubeResultEntity();
      if (_tmpYouTubeResultEntity != null) {
          if (_tmpYouTubeResultEntity.getYoutubeId() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpYouTubeResultEntity.getYoutubeId());
          }
          if (_tmpYouTubeResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpYouTubeResultEntity.getLocalDatetime());
          }
          if (_tmpYouTubeResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpYouTubeResultEntity.getUtcDatetime());
          }
          if (_tmpYouTubeResultEntity.getTarget() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpYouTubeResultEntity.getTarget());
          }
          if (_tmpYouTubeResultEntity.getDuration() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmpYouTubeResultEntity.getDuration());
          }
          if (_tmpYouTubeResultEntity.getSuccess() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindLong(65, (_tmpYouTubeResultEntity.getSuccess() ? 1 : 0));
          }
          if (_tmpYouTubeResultEntity.getAudioDownloadedBytes() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmpYouTubeResultEntity.getAudioDownloadedBytes());
          }
          if (_tmpYouTubeResultEntity.getAudioTimeToConnect() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindLong(67, _tmpYouTubeResultEntity.getAudioTimeToConnect());
          }
          if (_tmpYouTubeResultEntity.getAudioTransferThroughput() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindLong(68, _tmpYouTubeResultEntity.getAudioTransferThroughput());
          }
          if (_tmpYouTubeResultEntity.getAudioTransferTime() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmpYouTubeResultEntity.getAudioTransferTime());
          }
          if (_tmpYouTubeResultEntity.getAverageStallDuration() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindLong(70, _tmpYouTubeResultEntity.getAverageStallDuration());
          }
          if (_tmpYouTubeResultEntity.getCompleteThroughput() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindLong(71, _tmpYouTubeResultEntity.getCompleteThroughput());
          }
          if (_tmpYouTubeResultEntity.getDownloadedVideoDuration() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmpYouTubeResultEntity.getDownloadedVideoDuration());
          }
          if (_tmpYouTubeResultEntity.getFrameResolution() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpYouTubeResultEntity.getFrameResolution());
          }
          if (_tmpYouTubeResultEntity.getHostAddress() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpYouTubeResultEntity.getHostAddress());
          }
          if (_tmpYouTubeResultEntity.getNumberOfStalls() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindLong(75, _tmpYouTubeResultEntity.getNumberOfStalls());
          }
          if (_tmpYouTubeResultEntity.getPreBufferTime() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindLong(76, _tmpYouTubeResultEntity.getPreBufferTime());
          }
          if (_tmpYouTubeResultEntity.getStartDelay() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindLong(77, _tmpYouTubeResultEntity.getStartDelay());
          }
          if (_tmpYouTubeResultEntity.getStatusCode() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindLong(78, _tmpYouTubeResultEntity.getStatusCode());
          }
          if (_tmpYouTubeResultEntity.getTimeToConnect() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmpYouTubeResultEntity.getTimeToConnect());
          }
          if (_tmpYouTubeResultEntity.getVideoDownloadedBytes() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindLong(80, _tmpYouTubeResultEntity.getVideoDownloadedBytes());
          }
          if (_tmpYouTubeResultEntity.getVideoFormat() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpYouTubeResultEntity.getVideoFormat());
          }
          if (_tmpYouTubeResultEntity.getVideoMode() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmpYouTubeResultEntity.getVideoMode());
          }
          if (_tmpYouTubeResultEntity.getVideoTimeToConnect() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindLong(83, _tmpYouTubeResultEntity.getVideoTimeToConnect());
          }
          if (_tmpYouTubeResultEntity.getVideoTransferThroughput() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindLong(84, _tmpYouTubeResultEntity.getVideoTransferThroughput());
          }
          if (_tmpYouTubeResultEntity.getVideoTransferTime() == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindLong(85, _tmpYouTubeResultEntity.getVideoTransferTime());
          }
          // The video URL is bound as text at position 86; only the string is stored, and nothing
          // in this class fetches, parses or checks it.
          if (_tmpYouTubeResultEntity.getVideoUrl() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpYouTubeResultEntity.getVideoUrl());
          }
          if (_tmpYouTubeResultEntity.getStreamQuality() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindString(87, _tmpYouTubeResultEntity.getStreamQuality());
          }
          if (_tmpYouTubeResultEntity.getVideoBitrate() == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindLong(88, _tmpYouTubeResultEntity.getVideoBitrate());
          }
      } else {
        // Twenty-nine NULLs for positions 60 to 88, the longest fill in bind. A youtube field
        // added or removed has to add or remove a position here too, so that each column from 60
        // to 88 still receives a value when the part is absent and 89 still begins tt_download.
        stmt.bindNull(60);
        stmt.bindNull(61);
        stmt.bindNull(62);
        stmt.bindNull(63);
        stmt.bindNull(64);
        stmt.bindNull(65);
        stmt.bindNull(66);
        stmt.bindNull(67);
        stmt.bindNull(68);
        stmt.bindNull(69);
        stmt.bindNull(70);
        stmt.bindNull(71);
        stmt.bindNull(72);
        stmt.bindNull(73);
        stmt.bindNull(74);
        stmt.bindNull(75);
        stmt.bindNull(76);
        stmt.bindNull(77);
        stmt.bindNull(78);
        stmt.bindNull(79);
        stmt.bindNull(80);
        stmt.bindNull(81);
        stmt.bindNull(82);
        stmt.bindNull(83);
        stmt.bindNull(84);
        stmt.bindNull(85);
        stmt.bindNull(86);
        stmt.bindNull(87);
        stmt.bindNull(88);
      }
      // The tt_download part has seventeen fields at 89 to 105 and a different layout from the
      // plain download part: after the id and the two timestamps come a unit id (92), target (93)
      // and address (94), then ten numeric measurements from fetch time to IP version, and success
      // comes last at 105 instead of sixth. Indices cannot be copied from the download block
      // without checking each one.
      final TTDownloadResultEntity _tmpTTDownloadResultEntity = value.getTtDownloadResultEntity();
      if (_tmpTTDownloadResultEntity != null) {
          if (_tmpTTDownloadResultEntity.getDownloadId() == null) {
            stmt.bindNull(89);
          } else {
            stmt.bindLong(89, _tmpTTDownloadResultEntity.getDownloadId());
          }
          if (_tmpTTDownloadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindString(90, _tmpTTDownloadResultEntity.getLocalDatetime());
          }
          if (_tmpTTDownloadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(91);
          } else {
            stmt.bindString(91, _tmpTTDownloadResultEntity.getUtcDatetime());
          }
          // unitId is bound with bindLong and is one of the fields the converter reads back with
          // getLong rather than getInt, so its full 64-bit value is returned for this column.
          if (_tmpTTDownloadResultEntity.getUnitId() == null) {
            stmt.bindNull(92);
          } else {
            stmt.bindLong(92, _tmpTTDownloadResultEntity.getUnitId());
          }
          if (_tmpTTDownloadResultEntity.getTarget() == null) {
            stmt.bindNull(93);
          } else {
            stmt.bindString(93, _tmpTTDownloadResultEntity.getTarget());
          }
          if (_tmpTTDownloadResultEntity.getAddress() == null) {
            stmt.bindNull(94);
          } else {
            stmt.bindString(94, _tmpTTDownloadResultEntity.getAddress());
          }
          if (_tmpTTDownloadResultEntity.getFetchTime() == null) {
            stmt.bindNull(95);
          } else {
            stmt.bindLong(95, _tmpTTDownloadResultEntity.getFetchTime());
          }
          if (_tmpTTDownloadResultEntity.getBytesTotal() == null) {
            stmt.bindNull(96);
          } else {
            stmt.bindLong(96, _tmpTTDownloadResultEntity.getBytesTotal());
          }
          if (_tmpTTDownloadResultEntity.getBytesSec() == null) {
            stmt.bindNull(97);
          } else {
            stmt.bindLong(97, _tmpTTDownloadResultEntity.getBytesSec());
          }
          if (_tmpTTDownloadResultEntity.getBytesSecInterval() == null) {
            stmt.bindNull(98);
          } else {
            stmt.bindLong(98, _tmpTTDownloadResultEntity.getBytesSecInterval());
          }
          if (_tmpTTDownloadResultEntity.getWarmupTime() == null) {
            stmt.bindNull(99);
          } else {
            stmt.bindLong(99, _tmpTTDownloadResultEntity.getWarmupTime());
          }
          if (_tmpTTDownloadResultEntity.getWarmupBytes() == null) {
            stmt.bindNull(100);
          } else {
            stmt.bindLong(100, _tmpTTDownloadResultEntity.getWarmupBytes());
          }
          if (_tmpTTDownloadResultEntity.getSequence() == null) {
            stmt.bindNull(101);
          } else {
            stmt.bindLong(101, _tmpTTDownloadResultEntity.getSequence());
          }
          if (_tmpTTDownloadResultEntity.getThreads() == null) {
            stmt.bindNull(102);
          } else {
            stmt.bindLong(102, _tmpTTDownloadResultEntity.getThreads());
          }
          if (_tmpTTDownloadResultEntity.getTcpRetransmission() == null) {
            stmt.bindNull(103);
          } else {
            stmt.bindLong(103, _tmpTTDownloadResultEntity.getTcpRetransmission());
          }
          if (_tmpTTDownloadResultEntity.getIpVersion() == null) {
            stmt.bindNull(104);
          } else {
            stmt.bindLong(104, _tmpTTDownloadResultEntity.getIpVersion());
          }
          // Success is the last tt_download field, position 105, bound as 1, 0 or NULL like every
          // other success flag; position 106 then begins the tt_upload part.
          if (_tmpTTDownloadResultEntity.getSuccess() == null) {
            stmt.bindNull(105);
          } else {
            stmt.bindLong(105, (_tmpTTDownloadResultEntity.getSuccess() ? 1 : 0));
          }
      } else {
        // Seventeen NULLs, 89 to 105, matching the seventeen binds of a present tt_download part.
        stmt.bindNull(89);
        stmt.bindNull(90);
        stmt.bindNull(91);
        stmt.bindNull(92);
        stmt.bindNull(93);
        stmt.bindNull(94);
        stmt.bindNull(95);
        stmt.bindNull(96);
        stmt.bindNull(97);
        stmt.bindNull(98);
        stmt.bindNull(99);
        stmt.bindNull(100);
        stmt.bindNull(101);
        stmt.bindNull(102);
        stmt.bindNull(103);
        stmt.bindNull(104);
        stmt.bindNull(105);
      }
      // tt_upload repeats tt_download's seventeen-field layout exactly, shifted by seventeen
      // positions to 106 through 122; for example, the unit id moves from 92 to 109 and success
      // from 105 to 122.
      final TTUploadResultEntity _tmpTTUploadResultEntity = value.getTtUploadResultEntity();
      if (_tmpTTUploadResultEntity != null) {
          if (_tmpTTUploadResultEntity.getUploadId() == null) {
            stmt.bindNull(106);
          } else {
            stmt.bindLong(106, _tmpTTUploadResultEntity.getUploadId());
          }
          if (_tmpTTUploadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(107);
          } else {
            stmt.bindString(107, _tmpTTUploadResultEntity.getLocalDatetime());
          }
          if (_tmpTTUploadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(108);
          } else {
            stmt.bindString(108, _tmpTTUploadResultEntity.getUtcDatetime());
          }
          if (_tmpTTUploadResultEntity.getUnitId() == null) {
            stmt.bindNull(109);
          } else {
            stmt.bindLong(109, _tmpTTUploadResultEntity.getUnitId());
          }
          if (_tmpTTUploadResultEntity.getTarget() == null) {
            stmt.bindNull(110);
          } else {
            stmt.bindString(110, _tmpTTUploadResultEntity.getTarget());
          }
          if (_tmpTTUploadResultEntity.getAddress() == null) {
            stmt.bindNull(111);
          } else {
            stmt.bindString(111, _tmpTTUploadResultEntity.getAddress());
          }
          if (_tmpTTUploadResultEntity.getFetchTime() == null) {
            stmt.bindNull(112);
          } else {
            stmt.bindLong(112, _tmpTTUploadResultEntity.getFetchTime());
          }
          if (_tmpTTUploadResultEntity.getBytesTotal() == null) {
            stmt.bindNull(113);
          } else {
            stmt.bindLong(113, _tmpTTUploadResultEntity.getBytesTotal());
          }
          if (_tmpTTUploadResultEntity.getBytesSec() == null) {
            stmt.bindNull(114);
          } else {
            stmt.bindLong(114, _tmpTTUploadResultEntity.getBytesSec());
          }
          if (_tmpTTUploadResultEntity.getBytesSecInterval() == null) {
            stmt.bindNull(115);
          } else {
            stmt.bindLong(115, _tmpTTUploadResultEntity.getBytesSecInterval());
          }
          if (_tmpTTUploadResultEntity.getWarmupTime() == null) {
            stmt.bindNull(116);
          } else {
            stmt.bindLong(116, _tmpTTUploadResultEntity.getWarmupTime());
          }
          if (_tmpTTUploadResultEntity.getWarmupBytes() == null) {
            stmt.bindNull(117);
          } else {
            stmt.bindLong(117, _tmpTTUploadResultEntity.getWarmupBytes());
          }
          if (_tmpTTUploadResultEntity.getSequence() == null) {
            stmt.bindNull(118);
          } else {
            stmt.bindLong(118, _tmpTTUploadResultEntity.getSequence());
          }
          if (_tmpTTUploadResultEntity.getThreads() == null) {
            stmt.bindNull(119);
          } else {
            stmt.bindLong(119, _tmpTTUploadResultEntity.getThreads());
          }
          if (_tmpTTUploadResultEntity.getTcpRetransmission() == null) {
            stmt.bindNull(120);
          } else {
            stmt.bindLong(120, _tmpTTUploadResultEntity.getTcpRetransmission());
          }
          if (_tmpTTUploadResultEntity.getIpVersion() == null) {
            stmt.bindNull(121);
          } else {
            stmt.bindLong(121, _tmpTTUploadResultEntity.getIpVersion());
          }
          if (_tmpTTUploadResultEntity.getSuccess() == null) {
            stmt.bindNull(122);
          } else {
            stmt.bindLong(122, (_tmpTTUploadResultEntity.getSuccess() ? 1 : 0));
          }
      } else {
        // Seventeen NULLs for 106 to 122, the same count as the tt_download fill, so both tt parts
        // take the same width whether present or absent.
        stmt.bindNull(106);
        stmt.bindNull(107);
        stmt.bindNull(108);
        stmt.bindNull(109);
        stmt.bindNull(110);
        stmt.bindNull(111);
        stmt.bindNull(112);
        stmt.bindNull(113);
        stmt.bindNull(114);
        stmt.bindNull(115);
        stmt.bindNull(116);
        stmt.bindNull(117);
        stmt.bindNull(118);
        stmt.bindNull(119);
        stmt.bindNull(120);
        stmt.bindNull(121);
        stmt.bindNull(122);
      }
      // The tt_latency part, nineteen fields at 123 to 141, closes the statement. It shares the
      // opening of the other tt parts (id, timestamps, unit id, target and address at 123 to 128),
      // then stores packet size, stream rate, duration, four tx and rx counters, two jitter
      // values, loss and latency as integers, the mean opinion score as a double at 140 and
      // success at 141.
      final TTLatencyResultEntity _tmpTTLatencyResultEntity = value.getTtLatencyResultEntity();
      if (_tmpTTLatencyResultEntity != null) {
          if (_tmpTTLatencyResultEntity.getLatencyId() == null) {
            stmt.bindNull(123);
          } else {
            stmt.bindLong(123, _tmpTTLatencyResultEntity.getLatencyId());
          }
          if (_tmpTTLatencyResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(124);
          } else {
            stmt.bindString(124, _tmpTTLatencyResultEntity.getLocalDatetime());
          }
          if (_tmpTTLatencyResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(125);
          } else {
            stmt.bindString(125, _tmpTTLatencyResultEntity.getUtcDatetime());
          }
          if (_tmpTTLatencyResultEntity.getUnitId() == null) {
            stmt.bindNull(126);
          } else {
            stmt.bindLong(126, _tmpTTLatencyResultEntity.getUnitId());
          }
          if (_tmpTTLatencyResultEntity.getTarget() == null) {
            stmt.bindNull(127);
          } else {
            stmt.bindString(127, _tmpTTLatencyResultEntity.getTarget());
          }
          if (_tmpTTLatencyResultEntity.getAddress() == null) {
            stmt.bindNull(128);
          } else {
            stmt.bindString(128, _tmpTTLatencyResultEntity.getAddress());
          }
          if (_tmpTTLatencyResultEntity.getPacketSize() == null) {
            stmt.bindNull(129);
          } else {
            stmt.bindLong(129, _tmpTTLatencyResultEntity.getPacketSize());
          }
          if (_tmpTTLatencyResultEntity.getStreamRate() == null) {
            stmt.bindNull(130);
          } else {
            stmt.bindLong(130, _tmpTTLatencyResultEntity.getStreamRate());
          }
          if (_tmpTTLatencyResultEntity.getDuration() == null) {
            stmt.bindNull(131);
          } else {
            stmt.bindLong(131, _tmpTTLatencyResultEntity.getDuration());
          }
          if (_tmpTTLatencyResultEntity.getTxUpstream() == null) {
            stmt.bindNull(132);
          } else {
            stmt.bindLong(132, _tmpTTLatencyResultEntity.getTxUpstream());
          }
          if (_tmpTTLatencyResultEntity.getTxDownstream() == null) {
            stmt.bindNull(133);
          } else {
            stmt.bindLong(133, _tmpTTLatencyResultEntity.getTxDownstream());
          }
          if (_tmpTTLatencyResultEntity.getRxUpstream() == null) {
            stmt.bindNull(134);
          } else {
            stmt.bindLong(134, _tmpTTLatencyResultEntity.getRxUpstream());
          }
          if (_tmpTTLatencyResultEntity.getRxDownstream() == null) {
            stmt.bindNull(135);
          } else {
            stmt.bindLong(135, _tmpTTLatencyResultEntity.getRxDownstream());
          }
          if (_tmpTTLatencyResultEntity.getUpJitter() == null) {
            stmt.bindNull(136);
          } else {
            stmt.bindLong(136, _tmpTTLatencyResultEntity.getUpJitter());
          }
          if (_tmpTTLatencyResultEntity.getDownJitter() == null) {
            stmt.bindNull(137);
          } else {
            stmt.bindLong(137, _tmpTTLatencyResultEntity.getDownJitter());
          }
          if (_tmpTTLatencyResultEntity.getLoss() == null) {
            stmt.bindNull(138);
          } else {
            stmt.bindLong(138, _tmpTTLatencyResultEntity.getLoss());
          }
          if (_tmpTTLatencyResultEntity.getLatency() == null) {
            stmt.bindNull(139);
          } else {
            stmt.bindLong(139, _tmpTTLatencyResultEntity.getLatency());
          }
          if (_tmpTTLatencyResultEntity.getMeanOpinionScore() == null) {
            stmt.bindNull(140);
          } else {
            stmt.bindDouble(140, _tmpTTLatencyResultEntity.getMeanOpinionScore());
          }
          // Position 141 is the final parameter of the INSERT, so a column appended to the list
          // would take position 142 and needs a matching bind after this one, in both the filled
          // and the NULL branch.
          if (_tmpTTLatencyResultEntity.getSuccess() == null) {
            stmt.bindNull(141);
          } else {
            stmt.bindLong(141, (_tmpTTLatencyResultEntity.getSuccess() ? 1 : 0));
          }
      } else {
        // Nineteen NULLs, 123 to 141, so an absent tt_latency part still leaves none of the
        // statement's parameters without a value.
        stmt.bindNull(123);
        stmt.bindNull(124);
        stmt.bindNull(125);
        stmt.bindNull(126);
        stmt.bindNull(127);
        stmt.bindNull(128);
        stmt.bindNull(129);
        stmt.bindNull(130);
        stmt.bindNull(131);
        stmt.bindNull(132);
        stmt.bindNull(133);
        stmt.bindNull(134);
        stmt.bindNull(135);
        stmt.bindNull(136);
        stmt.bindNull(137);
        stmt.bindNull(138);
        stmt.bindNull(139);
        stmt.bindNull(140);
        stmt.bindNull(141);
      }
      }
    };
    // The shared statement's SQL has no WHERE clause and no parameters, so each execution removes
    // every row of result_entity and nothing has to be bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM result_entity";
      }
    };
  }

  /**
   * Inserts one entity in a transaction of its own and returns the rowid the insert reports. The
   * statement text and the bind routine come from the adapter built in the constructor, so the
   * work here is only transaction handling around one insertAndReturnId call.
   */
  @Override
  public long insert(final ResultEntity result) {
    // Throws if the call is made from inside a suspending transaction, where this blocking call
    // would run outside that transaction's coroutine context; each query method of this class
    // begins with the same check.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is never reached, so endTransaction in
    // the finally block rolls the insert back and the caller receives the exception with nothing
    // written.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the bind routine above, executes the INSERT OR
      // REPLACE and returns the rowid of the inserted row, which becomes this method's long
      // result.
      long _result = __insertionAdapterOfResultEntity.insertAndReturnId(result);
      // Success is marked only after the id is in hand, so endTransaction commits; the return
      // value is computed before the finally block runs, and the caller gets the id of a row whose
      // transaction has already ended.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // When insert runs inside an outer transaction, this ends only the nested level, and the row
      // is kept or discarded together with that outer transaction when it finishes.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one transaction and returns how many rows were removed, as reported by
   * executeUpdateDelete. For example, with three stored results it returns 3, and a second call
   * right after returns 0 because the table is then empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends, so this call holds it for the whole commit or rollback.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed, which here is the full
      // row count of result_entity at the moment it runs.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release sits in the finally block after endTransaction, so the statement goes back to the
      // shared holder whether the delete committed or threw; without it the holder would keep
      // treating this statement as still lent out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored result ordered by local_id ascending, with each row turned into a
   * ResultEntity by the converter below. An empty table gives an empty list, never null, and the
   * whole result is held in memory at once.
   */
  @Override
  public List<ResultEntity> loadAll() {
    final String _sql = "SELECT * FROM result_entity ORDER BY local_id";
    // Zero arguments because the SQL has no placeholders. The RoomSQLiteQuery comes from a pool
    // and has to be released, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil.query not to copy the cursor into memory first, and null
    // passes no cancellation signal, so the rows are read straight from the live cursor inside the
    // try block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count up front; with 0 rows the loop body never runs and
      // the empty list is returned.
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter is called once per row and looks up all 141 column indices by name on
        // every call, so 100 rows mean 14,100 name lookups; the values it reads come from the row
        // the loop has just moved to.
        _result.add(__entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if
      // conversion throws, for example when a column the converter expects is missing from the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by its local_id and returns it, or null when no row has that id. The
   * parameter is a primitive long, so a caller holding a nullable id has to resolve it before
   * calling.
   */
  @Override
  public ResultEntity loadById(final long id) {
    final String _sql = "SELECT * FROM result_entity WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder at index 1; because it is bound rather than spliced into
    // the SQL text, the same query text serves every id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst returns false on an empty result, which gives null; otherwise only the first
      // row is converted, and any further rows the cursor might hold are ignored.
      return _cursor.moveToFirst() ? __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the scheduled result with the highest local_id, or null when no row has is_scheduled
   * set to 1; rows inserted with isScheduled false never match.
   */
  @Override
  public ResultEntity loadLastScheduled() {
    // Traced example: stored rows with local_id 3 (scheduled), 7 (not scheduled) and 9 (scheduled)
    // give row 9; once row 9 is gone the same call gives row 3, and with no scheduled rows at all
    // it returns null.
    final String _sql = "SELECT * FROM result_entity WHERE is_scheduled = 1 ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // LIMIT 1 leaves at most one row, so moveToFirst alone decides between converting that row
      // and returning null.
      return _cursor.moveToFirst() ? __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a ResultEntity from whatever row the cursor is positioned on; it never moves the
   * cursor, so callers must position it first with moveToNext or moveToFirst. Columns are found by
   * name, which makes the result independent of the column order the query returns, but the cursor
   * must contain each of the 141 names or the lookup throws before any value is read.
   */
  private ResultEntity __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(Cursor _cursor) {
      // getColumnIndexOrThrow turns a missing column into an exception instead of an index of -1,
      // so a cursor lacking one of these columns fails here rather than producing wrong field
      // values further down.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_name");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scheduled");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfFullTestResults = CursorUtil.getColumnIndexOrThrow(_cursor, "full_test_results");
      final int _cursorIndexOfLocalDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_date_time");
      final int _cursorIndexOfUtcDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_date_time");
      // Prefixed names such as latency_latency_id belong to an embedded part; the prefix keeps
      // each part's id, timestamps and target apart from the same-named fields of the other parts
      // and of the row itself.
      final int _cursorIndexOfLatencyLatencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_latency_id");
      final int _cursorIndexOfLatencyLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_local_date_time");
      final int _cursorIndexOfLatencyUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_utc_date_time");
      final int _cursorIndexOfLatencyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_target");
      final int _cursorIndexOfLatencyDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_duration");
      final int _cursorIndexOfLatencySuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_success");
      final int _cursorIndexOfLatencyStreamBitsPerSec = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_stream_bits_per_sec");
      final int _cursorIndexOfLatencyPacketsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_packets_sent");
      final int _cursorIndexOfLatencyPacketsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_packets_received");
      final int _cursorIndexOfLatencyJitter = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_jitter");
      final int _cursorIndexOfLatencyRoundTripTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_round_trip_time");
      final int _cursorIndexOfLatencyStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_status_code");
      final int _cursorIndexOfLatencyMeanOpinionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "latency_mean_opinion_score");
      final int _cursorIndexOfDownloadDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_download_id");
      final int _cursorIndexOfDownloadLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_local_date_time");
      final int _cursorIndexOfDownloadUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_utc_date_time");
      final int _cursorIndexOfDownloadTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "download_target");
      final int _cursorIndexOfDownloadDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "download_duration");
      final int _cursorIndexOfDownloadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "download_success");
      final int _cursorIndexOfDownloadBytesTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "download_bytes_transferred");
      final int _cursorIndexOfDownloadThroughput = CursorUtil.getColumnIndexOrThrow(_cursor, "download_throughput");
      final int _cursorIndexOfDownloadThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_thread_count");
      final int _cursorIndexOfDownloadWarmUpBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "download_warm_up_bytes");
      final int _cursorIndexOfDownloadWarmUpDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "download_warm_up_duration");
      final int _cursorIndexOfUploadUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_upload_id");
      final int _cursorIndexOfUploadLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_local_date_time");
      final int _cursorIndexOfUploadUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_utc_date_time");
      final int _cursorIndexOfUploadTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_target");
      final int _cursorIndexOfUploadDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_duration");
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_success");
      final int _cursorIndexOfUploadBytesTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_bytes_transferred");
      final int _cursorIndexOfUploadThroughput = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_throughput");
      final int _cursorIndexOfUploadThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_thread_count");
      final int _cursorIndexOfUploadWarmUpBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_warm_up_bytes");
      final int _cursorIndexOfUploadWarmUpDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_warm_up_duration");
      final int _cursorIndexOfWebGetWebGetId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_web_get_id");
      final int _cursorIndexOfWebGetLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_local_date_time");
      final int _cursorIndexOfWebGetUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_utc_date_time");
      final int _cursorIndexOfWebGetTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_target");
      final int _cursorIndexOfWebGetDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_duration");
      final int _cursorIndexOfWebGetSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_success");
      final int _cursorIndexOfWebGetTimeToConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_time_to_connect");
      final int _cursorIndexOfWebGetTimeToFirstByte = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_time_to_first_byte");
      final int _cursorIndexOfWebGetTimeToPageLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_time_to_page_load");
      final int _cursorIndexOfWebGetBytesTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "web_get_bytes_transferred");
      final int _cursorIndexOfYoutubeYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_youtube_id");
      final int _cursorIndexOfYoutubeLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_local_date_time");
      final int _cursorIndexOfYoutubeUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_utc_date_time");
      final int _cursorIndexOfYoutubeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_target");
      final int _cursorIndexOfYoutubeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_duration");
      final int _cursorIndexOfYoutubeSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_success");
      final int _cursorIndexOfYoutubeAudioDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_audio_downloaded_bytes");
      final int _cursorIndexOfYoutubeAudioTimeToConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_audio_time_to_connect");
      final int _cursorIndexOfYoutubeAudioTransferThroughput = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_audio_transfer_throughput");
      final int _cursorIndexOfYoutubeAudioTransferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_audio_transfer_time");
      final int _cursorIndexOfYoutubeAverageStallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_average_stall_duration");
      final int _cursorIndexOfYoutubeCompleteThroughput = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_complete_throughput");
      final int _cursorIndexOfYoutubeDownloadedVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_downloaded_video_duration");
      final int _cursorIndexOfYoutubeFrameResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_frame_resolution");
      final int _cursorIndexOfYoutubeHostAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_host_address");
      final int _cursorIndexOfYoutubeNumberOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_number_of_stalls");
      final int _cursorIndexOfYoutubePreBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_pre_buffer_time");
      final int _cursorIndexOfYoutubeStartDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_start_delay");
      final int _cursorIndexOfYoutubeStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_status_code");
      final int _cursorIndexOfYoutubeTimeToConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_time_to_connect");
      final int _cursorIndexOfYoutubeVideoDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_downloaded_bytes");
      final int _cursorIndexOfYoutubeVideoFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_format");
      final int _cursorIndexOfYoutubeVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_mode");
      final int _cursorIndexOfYoutubeVideoTimeToConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_time_to_connect");
      final int _cursorIndexOfYoutubeVideoTransferThroughput = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_transfer_throughput");
      final int _cursorIndexOfYoutubeVideoTransferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_transfer_time");
      final int _cursorIndexOfYoutubeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_url");
      final int _cursorIndexOfYoutubeStreamQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_stream_quality");
      final int _cursorIndexOfYoutubeVideoBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video_bitrate");
      final int _cursorIndexOfTtDownloadDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_download_id");
      final int _cursorIndexOfTtDownloadLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_local_date_time");
      final int _cursorIndexOfTtDownloadUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_utc_date_time");
      final int _cursorIndexOfTtDownloadUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_unit_id");
      final int _cursorIndexOfTtDownloadTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_target");
      final int _cursorIndexOfTtDownloadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_address");
      final int _cursorIndexOfTtDownloadFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_fetch_time");
      final int _cursorIndexOfTtDownloadBytesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_bytes_total");
      final int _cursorIndexOfTtDownloadBytesSec = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_bytes_sec");
      final int _cursorIndexOfTtDownloadBytesSecInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_bytes_sec_interval");
      final int _cursorIndexOfTtDownloadWarmupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_warmup_time");
      final int _cursorIndexOfTtDownloadWarmupBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_warmup_bytes");
      final int _cursorIndexOfTtDownloadSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_sequence");
      final int _cursorIndexOfTtDownloadThreads = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_threads");
      final int _cursorIndexOfTtDownloadTcpRetransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_tcp_retransmission");
      final int _cursorIndexOfTtDownloadIpVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_ip_version");
      final int _cursorIndexOfTtDownloadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_download_success");
      final int _cursorIndexOfTtUploadUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_upload_id");
      final int _cursorIndexOfTtUploadLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_local_date_time");
      final int _cursorIndexOfTtUploadUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_utc_date_time");
      final int _cursorIndexOfTtUploadUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_unit_id");
      final int _cursorIndexOfTtUploadTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_target");
      final int _cursorIndexOfTtUploadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_address");
      final int _cursorIndexOfTtUploadFetchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_fetch_time");
      final int _cursorIndexOfTtUploadBytesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_bytes_total");
      final int _cursorIndexOfTtUploadBytesSec = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_bytes_sec");
      final int _cursorIndexOfTtUploadBytesSecInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_bytes_sec_interval");
      final int _cursorIndexOfTtUploadWarmupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_warmup_time");
      final int _cursorIndexOfTtUploadWarmupBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_warmup_bytes");
      final int _cursorIndexOfTtUploadSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_sequence");
      final int _cursorIndexOfTtUploadThreads = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_threads");
      final int _cursorIndexOfTtUploadTcpRetransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_tcp_retransmission");
      final int _cursorIndexOfTtUploadIpVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_ip_version");
      final int _cursorIndexOfTtUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_upload_success");
      final int _cursorIndexOfTtLatencyLatencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_latency_id");
      final int _cursorIndexOfTtLatencyLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_local_date_time");
      final int _cursorIndexOfTtLatencyUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_utc_date_time");
      final int _cursorIndexOfTtLatencyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_unit_id");
      final int _cursorIndexOfTtLatencyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_target");
      final int _cursorIndexOfTtLatencyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_address");
      final int _cursorIndexOfTtLatencyPacketSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_packet_size");
      final int _cursorIndexOfTtLatencyStreamRate = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_stream_rate");
      final int _cursorIndexOfTtLatencyDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_duration");
      final int _cursorIndexOfTtLatencyTxUpstream = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_tx_upstream");
      final int _cursorIndexOfTtLatencyTxDownstream = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_tx_downstream");
      final int _cursorIndexOfTtLatencyRxUpstream = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_rx_upstream");
      final int _cursorIndexOfTtLatencyRxDownstream = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_rx_downstream");
      final int _cursorIndexOfTtLatencyUpJitter = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_up_jitter");
      final int _cursorIndexOfTtLatencyDownJitter = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_down_jitter");
      final int _cursorIndexOfTtLatencyLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_loss");
      final int _cursorIndexOfTtLatencyLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_latency");
      final int _cursorIndexOfTtLatencyMeanOpinionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_mean_opinion_score");
      final int _cursorIndexOfTtLatencySuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "tt_latency_success");
        // The row id is read as a nullable Long: NULL stays null and a stored value is read with
        // getLong, so it is never narrowed to an int.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        final String _tmpConnectionType = _cursor.isNull(_cursorIndexOfConnectionType) ? null : _cursor.getString(_cursorIndexOfConnectionType);
        final String _tmpConnectionName = _cursor.isNull(_cursorIndexOfConnectionName) ? null : _cursor.getString(_cursorIndexOfConnectionName);
        final String _tmpProvider = _cursor.isNull(_cursorIndexOfProvider) ? null : _cursor.getString(_cursorIndexOfProvider);
        final String _tmpServer = _cursor.isNull(_cursorIndexOfServer) ? null : _cursor.getString(_cursorIndexOfServer);
        // is_cached and is_scheduled are read without a null test and decoded as true for any
        // non-zero value, so 1 gives true and 0 gives false; bind always writes one of those two
        // values.
        final boolean _tmpIsCached = _cursor.getInt(_cursorIndexOfIsCached) != 0;
        final boolean _tmpIsScheduled = _cursor.getInt(_cursorIndexOfIsScheduled) != 0;
        final String _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId);
        final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
        // Latitude and longitude come back as nullable Doubles, so a row written without
        // coordinates yields null rather than 0.0.
        final Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
        final Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpFullTestResults = _cursor.isNull(_cursorIndexOfFullTestResults) ? null : _cursor.getString(_cursorIndexOfFullTestResults);
        final String _tmpLocalDatetime = _cursor.isNull(_cursorIndexOfLocalDatetime) ? null : _cursor.getString(_cursorIndexOfLocalDatetime);
        final String _tmpUtcDatetime = _cursor.isNull(_cursorIndexOfUtcDatetime) ? null : _cursor.getString(_cursorIndexOfUtcDatetime);
        // The part is set to null only when all thirteen latency_ columns are NULL; one non-null
        // column is enough to build it, so a row with just latency_target set yields a
        // LatencyResultEntity whose other twelve fields are null. A consequence is that a non-null
        // part whose fields were all null at insert time is read back as a null part, not as an
        // empty object.
        final LatencyResultEntity _tmpLatencyResultEntity;
        if (_cursor.isNull(_cursorIndexOfLatencyLatencyId) && _cursor.isNull(_cursorIndexOfLatencyLocalDateTime) && _cursor.isNull(_cursorIndexOfLatencyUtcDateTime) && _cursor.isNull(_cursorIndexOfLatencyTarget) && _cursor.isNull(_cursorIndexOfLatencyDuration) && _cursor.isNull(_cursorIndexOfLatencySuccess) && _cursor.isNull(_cursorIndexOfLatencyStreamBitsPerSec) && _cursor.isNull(_cursorIndexOfLatencyPacketsSent) && _cursor.isNull(_cursorIndexOfLatencyPacketsReceived) && _cursor.isNull(_cursorIndexOfLatencyJitter) && _cursor.isNull(_cursorIndexOfLatencyRoundTripTime) && _cursor.isNull(_cursorIndexOfLatencyStatusCode) && _cursor.isNull(_cursorIndexOfLatencyMeanOpinionScore)) {
          _tmpLatencyResultEntity = null;
        } else {
          // Arguments are passed by position in the same field order bind uses, so they must match
          // LatencyResultEntity's constructor order: id, both timestamps, target, duration,
          // success, stream bits per second, packets sent and received, jitter, round-trip time,
          // status code and mean opinion score. The id is read with getLong, the score with
          // getDouble, success as non-zero, and every other number with getInt.
          _tmpLatencyResultEntity = new LatencyResultEntity((_cursor.isNull(_cursorIndexOfLatencyLatencyId) ? null : _cursor.getLong(_cursorIndexOfLatencyLatencyId)), (_cursor.isNull(_cursorIndexOfLatencyLocalDateTime) ? null : _cursor.getString(_cursorIndexOfLatencyLocalDateTime)), (_cursor.isNull(_cursorIndexOfLatencyUtcDateTime) ? null : _cursor.getString(_cursorIndexOfLatencyUtcDateTime)), (_cursor.isNull(_cursorIndexOfLatencyTarget) ? null : _cursor.getString(_cursorIndexOfLatencyTarget)), (_cursor.isNull(_cursorIndexOfLatencyDuration) ? null : _cursor.getInt(_cursorIndexOfLatencyDuration)), (_cursor.isNull(_cursorIndexOfLatencySuccess) ? null : _cursor.getInt(_cursorIndexOfLatencySuccess) != 0), (_cursor.isNull(_cursorIndexOfLatencyStreamBitsPerSec) ? null : _cursor.getInt(_cursorIndexOfLatencyStreamBitsPerSec)), (_cursor.isNull(_cursorIndexOfLatencyPacketsSent) ? null : _cursor.getInt(_cursorIndexOfLatencyPacketsSent)), (_cursor.isNull(_cursorIndexOfLatencyPacketsReceived) ? null : _cursor.getInt(_cursorIndexOfLatencyPacketsReceived)), (_cursor.isNull(_cursorIndexOfLatencyJitter) ? null : _cursor.getInt(_cursorIndexOfLatencyJitter)), (_cursor.isNull(_cursorIndexOfLatencyRoundTripTime) ? null : _cursor.getInt(_cursorIndexOfLatencyRoundTripTime)), (_cursor.isNull(_cursorIndexOfLatencyStatusCode) ? null : _cursor.getInt(_cursorIndexOfLatencyStatusCode)), (_cursor.isNull(_cursorIndexOfLatencyMeanOpinionScore) ? null : _cursor.getDouble(_cursorIndexOfLatencyMeanOpinionScore)));
        }
        // The download part becomes null only when all eleven download_ columns are NULL, the same
        // all-or-nothing rule as latency applied to this part's own columns; whether latency came
        // back null has no effect on it.
        final DownloadResultEntity _tmpDownloadResultEntity;
        if (_cursor.isNull(_cursorIndexOfDownloadDownloadId) && _cursor.isNull(_cursorIndexOfDownloadLocalDateTime) && _cursor.isNull(_cursorIndexOfDownloadUtcDateTime) && _cursor.isNull(_cursorIndexOfDownloadTarget) && _cursor.isNull(_cursorIndexOfDownloadDuration) && _cursor.isNull(_cursorIndexOfDownloadSuccess) && _cursor.isNull(_cursorIndexOfDownloadBytesTransferred) && _cursor.isNull(_cursorIndexOfDownloadThroughput) && _cursor.isNull(_cursorIndexOfDownloadThreadCount) && _cursor.isNull(_cursorIndexOfDownloadWarmUpBytes) && _cursor.isNull(_cursorIndexOfDownloadWarmUpDuration)) {
          _tmpDownloadResultEntity = null;
        } else {
          // Download values are read with getInt except the id, which uses getLong; success keeps
          // its three states, with NULL as null, 0 as false and any other value as true.
          _tmpDownloadResultEntity = new DownloadResultEntity((_cursor.isNull(_cursorIndexOfDownloadDownloadId) ? null : _cursor.getLong(_cursorIndexOfDownloadDownloadId)), (_cursor.isNull(_cursorIndexOfDownloadLocalDateTime) ? null : _cursor.getString(_cursorIndexOfDownloadLocalDateTime)), (_cursor.isNull(_cursorIndexOfDownloadUtcDateTime) ? null : _cursor.getString(_cursorIndexOfDownloadUtcDateTime)), (_cursor.isNull(_cursorIndexOfDownloadTarget) ? null : _cursor.getString(_cursorIndexOfDownloadTarget)), (_cursor.isNull(_cursorIndexOfDownloadDuration) ? null : _cursor.getInt(_cursorIndexOfDownloadDuration)), (_cursor.isNull(_cursorIndexOfDownloadSuccess) ? null : _cursor.getInt(_cursorIndexOfDownloadSuccess) != 0), (_cursor.isNull(_cursorIndexOfDownloadBytesTransferred) ? null : _cursor.getInt(_cursorIndexOfDownloadBytesTransferred)), (_cursor.isNull(_cursorIndexOfDownloadThroughput) ? null : _cursor.getInt(_cursorIndexOfDownloadThroughput)), (_cursor.isNull(_cursorIndexOfDownloadThreadCount) ? null : _cursor.getInt(_cursorIndexOfDownloadThreadCount)), (_cursor.isNull(_cursorIndexOfDownloadWarmUpBytes) ? null : _cursor.getInt(_cursorIndexOfDownloadWarmUpBytes)), (_cursor.isNull(_cursorIndexOfDownloadWarmUpDuration) ? null : _cursor.getInt(_cursorIndexOfDownloadWarmUpDuration)));
        }
        // The same rule over the eleven upload_ columns; upload and download are decided
        // separately, so a row can carry either part, both or neither.
        final UploadResultEntity _tmpUploadResultEntity;
        if (_cursor.isNull(_cursorIndexOfUploadUploadId) && _cursor.isNull(_cursorIndexOfUploadLocalDateTime) && _cursor.isNull(_cursorIndexOfUploadUtcDateTime) && _cursor.isNull(_cursorIndexOfUploadTarget) && _cursor.isNull(_cursorIndexOfUploadDuration) && _cursor.isNull(_cursorIndexOfUploadSuccess) && _cursor.isNull(_cursorIndexOfUploadBytesTransferred) && _cursor.isNull(_cursorIndexOfUploadThroughput) && _cursor.isNull(_cursorIndexOfUploadThreadCount) && _cursor.isNull(_cursorIndexOfUploadWarmUpBytes) && _cursor.isNull(_cursorIndexOfUploadWarmUpDuration)) {
          _tmpUploadResultEntity = null;
        } else {
          // The eleven arguments follow bind's upload order, positions 39 to 49 on the write side,
          // so UploadResultEntity's parameters have to stay in that order for each value to land
          // in the right field.
          _tmpUploadResultEntity = new UploadResultEntity((_cursor.isNull(_cursorIndexOfUploadUploadId) ? null : _cursor.getLong(_cursorIndexOfUploadUploadId)), (_cursor.isNull(_cursorIndexOfUploadLocalDateTime) ? null : _cursor.getString(_cursorIndexOfUploadLocalDateTime)), (_cursor.isNull(_cursorIndexOfUploadUtcDateTime) ? null : _cursor.getString(_cursorIndexOfUploadUtcDateTime)), (_cursor.isNull(_cursorIndexOfUploadTarget) ? null : _cursor.getString(_cursorIndexOfUploadTarget)), (_cursor.isNull(_cursorIndexOfUploadDuration) ? null : _cursor.getInt(_cursorIndexOfUploadDuration)), (_cursor.isNull(_cursorIndexOfUploadSuccess) ? null : _cursor.getInt(_cursorIndexOfUploadSuccess) != 0), (_cursor.isNull(_cursorIndexOfUploadBytesTransferred) ? null : _cursor.getInt(_cursorIndexOfUploadBytesTransferred)), (_cursor.isNull(_cursorIndexOfUploadThroughput) ? null : _cursor.getInt(_cursorIndexOfUploadThroughput)), (_cursor.isNull(_cursorIndexOfUploadThreadCount) ? null : _cursor.getInt(_cursorIndexOfUploadThreadCount)), (_cursor.isNull(_cursorIndexOfUploadWarmUpBytes) ? null : _cursor.getInt(_cursorIndexOfUploadWarmUpBytes)), (_cursor.isNull(_cursorIndexOfUploadWarmUpDuration) ? null : _cursor.getInt(_cursorIndexOfUploadWarmUpDuration)));
        }
        // The web_get part needs all ten web_get_ columns NULL to become null; its three timing
        // values and byte count take part in that test like any other field.
        final WebGetResultEntity _tmpWebGetResultEntity;
        if (_cursor.isNull(_cursorIndexOfWebGetWebGetId) && _cursor.isNull(_cursorIndexOfWebGetLocalDateTime) && _cursor.isNull(_cursorIndexOfWebGetUtcDateTime) && _cursor.isNull(_cursorIndexOfWebGetTarget) && _cursor.isNull(_cursorIndexOfWebGetDuration) && _cursor.isNull(_cursorIndexOfWebGetSuccess) && _cursor.isNull(_cursorIndexOfWebGetTimeToConnect) && _cursor.isNull(_cursorIndexOfWebGetTimeToFirstByte) && _cursor.isNull(_cursorIndexOfWebGetTimeToPageLoad) && _cursor.isNull(_cursorIndexOfWebGetBytesTransferred)) {
          _tmpWebGetResultEntity = null;
        } else {
          // The ten arguments end with the three timing values and the byte count, each read with
          // getInt, in the same order bind wrote them at 56 to 59.
          _tmpWebGetResultEntity = new WebGetResultEntity((_cursor.isNull(_cursorIndexOfWebGetWebGetId) ? null : _cursor.getLong(_cursorIndexOfWebGetWebGetId)), (_cursor.isNull(_cursorIndexOfWebGetLocalDateTime) ? null : _cursor.getString(_cursorIndexOfWebGetLocalDateTime)), (_cursor.isNull(_cursorIndexOfWebGetUtcDateTime) ? null : _cursor.getString(_cursorIndexOfWebGetUtcDateTime)), (_cursor.isNull(_cursorIndexOfWebGetTarget) ? null : _cursor.getString(_cursorIndexOfWebGetTarget)), (_cursor.isNull(_cursorIndexOfWebGetDuration) ? null : _cursor.getInt(_cursorIndexOfWebGetDuration)), (_cursor.isNull(_cursorIndexOfWebGetSuccess) ? null : _cursor.getInt(_cursorIndexOfWebGetSuccess) != 0), (_cursor.isNull(_cursorIndexOfWebGetTimeToConnect) ? null : _cursor.getInt(_cursorIndexOfWebGetTimeToConnect)), (_cursor.isNull(_cursorIndexOfWebGetTimeToFirstByte) ? null : _cursor.getInt(_cursorIndexOfWebGetTimeToFirstByte)), (_cursor.isNull(_cursorIndexOfWebGetTimeToPageLoad) ? null : _cursor.getInt(_cursorIndexOfWebGetTimeToPageLoad)), (_cursor.isNull(_cursorIndexOfWebGetBytesTransferred) ? null : _cursor.getInt(_cursorIndexOfWebGetBytesTransferred)));
        }
        // The youtube test spans twenty-nine columns, text ones included, so a row with only
        // youtube_video_url set still produces a YouTubeResultEntity with the other twenty-eight
        // fields null.
        final YouTubeResultEntity _tmpYouTubeResultEntity;
        if (_cursor.isNull(_cursorIndexOfYoutubeYoutubeId) && _cursor.isNull(_cursorIndexOfYoutubeLocalDateTime) && _cursor.isNull(_cursorIndexOfYoutubeUtcDateTime) && _cursor.isNull(_cursorIndexOfYoutubeTarget) && _cursor.isNull(_cursorIndexOfYoutubeDuration) && _cursor.isNull(_cursorIndexOfYoutubeSuccess) && _cursor.isNull(_cursorIndexOfYoutubeAudioDownloadedBytes) && _cursor.isNull(_cursorIndexOfYoutubeAudioTimeToConnect) && _cursor.isNull(_cursorIndexOfYoutubeAudioTransferThroughput) && _cursor.isNull(_cursorIndexOfYoutubeAudioTransferTime) && _cursor.isNull(_cursorIndexOfYoutubeAverageStallDuration) && _cursor.isNull(_cursorIndexOfYoutubeCompleteThroughput) && _cursor.isNull(_cursorIndexOfYoutubeDownloadedVideoDuration) && _cursor.isNull(_cursorIndexOfYoutubeFrameResolution) && _cursor.isNull(_cursorIndexOfYoutubeHostAddress) && _cursor.isNull(_cursorIndexOfYoutubeNumberOfStalls) && _cursor.isNull(_cursorIndexOfYoutubePreBufferTime) && _cursor.isNull(_cursorIndexOfYoutubeStartDelay) && _cursor.isNull(_cursorIndexOfYoutubeStatusCode) && _cursor.isNull(_cursorIndexOfYoutubeTimeToConnect) && _cursor.isNull(_cursorIndexOfYoutubeVideoDownloadedBytes) && _cursor.isNull(_cursorIndexOfYoutubeVideoFormat) && _cursor.isNull(_cursorIndexOfYoutubeVideoMode) && _cursor.isNull(_cursorIndexOfYoutubeVideoTimeToConnect) && _cursor.isNull(_cursorIndexOfYoutubeVideoTransferThroughput) && _cursor.isNull(_cursorIndexOfYoutubeVideoTransferTime) && _cursor.isNull(_cursorIndexOfYoutubeVideoUrl) && _cursor.isNull(_cursorIndexOfYoutubeStreamQuality) && _cursor.isNull(_cursorIndexOfYoutubeVideoBitrate)) {
          _tmpYouTubeResultEntity = null;
        } else {
          // String fields are read with getString at the same places bind used bindString, namely
          // frame resolution, host address, video format, video mode, video URL and stream
          // quality; each numeric field except the id uses getInt, and success is decoded from
          // non-zero.
          _tmpYouTubeResultEntity = new YouTubeResultEntity((_cursor.isNull(_cursorIndexOfYoutubeYoutubeId) ? null : _cursor.getLong(_cursorIndexOfYoutubeYoutubeId)), (_cursor.isNull(_cursorIndexOfYoutubeLocalDateTime) ? null : _cursor.getString(_cursorIndexOfYoutubeLocalDateTime)), (_cursor.isNull(_cursorIndexOfYoutubeUtcDateTime) ? null : _cursor.getString(_cursorIndexOfYoutubeUtcDateTime)), (_cursor.isNull(_cursorIndexOfYoutubeTarget) ? null : _cursor.getString(_cursorIndexOfYoutubeTarget)), (_cursor.isNull(_cursorIndexOfYoutubeDuration) ? null : _cursor.getInt(_cursorIndexOfYoutubeDuration)), (_cursor.isNull(_cursorIndexOfYoutubeSuccess) ? null : _cursor.getInt(_cursorIndexOfYoutubeSuccess) != 0), (_cursor.isNull(_cursorIndexOfYoutubeAudioDownloadedBytes) ? null : _cursor.getInt(_cursorIndexOfYoutubeAudioDownloadedBytes)), (_cursor.isNull(_cursorIndexOfYoutubeAudioTimeToConnect) ? null : _cursor.getInt(_cursorIndexOfYoutubeAudioTimeToConnect)), (_cursor.isNull(_cursorIndexOfYoutubeAudioTransferThroughput) ? null : _cursor.getInt(_cursorIndexOfYoutubeAudioTransferThroughput)), (_cursor.isNull(_cursorIndexOfYoutubeAudioTransferTime) ? null : _cursor.getInt(_cursorIndexOfYoutubeAudioTransferTime)), (_cursor.isNull(_cursorIndexOfYoutubeAverageStallDuration) ? null : _cursor.getInt(_cursorIndexOfYoutubeAverageStallDuration)), (_cursor.isNull(_cursorIndexOfYoutubeCompleteThroughput) ? null : _cursor.getInt(_cursorIndexOfYoutubeCompleteThroughput)), (_cursor.isNull(_cursorIndexOfYoutubeDownloadedVideoDuration) ? null : _cursor.getInt(_cursorIndexOfYoutubeDownloadedVideoDuration)), (_cursor.isNull(_cursorIndexOfYoutubeFrameResolution) ? null : _cursor.getString(_cursorIndexOfYoutubeFrameResolution)), (_cursor.isNull(_cursorIndexOfYoutubeHostAddress) ? null : _cursor.getString(_cursorIndexOfYoutubeHostAddress)), (_cursor.isNull(_cursorIndexOfYoutubeNumberOfStalls) ? null : _cursor.getInt(_cursorIndexOfYoutubeNumberOfStalls)), (_cursor.isNull(_cursorIndexOfYoutubePreBufferTime) ? null : _cursor.getInt(_cursorIndexOfYoutubePreBufferTime)), (_cursor.isNull(_cursorIndexOfYoutubeStartDelay) ? null : _cursor.getInt(_cursorIndexOfYoutubeStartDelay)), (_cursor.isNull(_cursorIndexOfYoutubeStatusCode) ? null : _cursor.getInt(_cursorIndexOfYoutubeStatusCode)), (_cursor.isNull(_cursorIndexOfYoutubeTimeToConnect) ? null : _cursor.getInt(_cursorIndexOfYoutubeTimeToConnect)), (_cursor.isNull(_cursorIndexOfYoutubeVideoDownloadedBytes) ? null : _cursor.getInt(_cursorIndexOfYoutubeVideoDownloadedBytes)), (_cursor.isNull(_cursorIndexOfYoutubeVideoFormat) ? null : _cursor.getString(_cursorIndexOfYoutubeVideoFormat)), (_cursor.isNull(_cursorIndexOfYoutubeVideoMode) ? null : _cursor.getString(_cursorIndexOfYoutubeVideoMode)), (_cursor.isNull(_cursorIndexOfYoutubeVideoTimeToConnect) ? null : _cursor.getInt(_cursorIndexOfYoutubeVideoTimeToConnect)), (_cursor.isNull(_cursorIndexOfYoutubeVideoTransferThroughput) ? null : _cursor.getInt(_cursorIndexOfYoutubeVideoTransferThroughput)), (_cursor.isNull(_cursorIndexOfYoutubeVideoTransferTime) ? null : _cursor.getInt(_cursorIndexOfYoutubeVideoTransferTime)), (_cursor.isNull(_cursorIndexOfYoutubeVideoUrl) ? null : _cursor.getString(_cursorIndexOfYoutubeVideoUrl)), (_cursor.isNull(_cursorIndexOfYoutubeStreamQuality) ? null : _cursor.getString(_cursorIndexOfYoutubeStreamQuality)), (_cursor.isNull(_cursorIndexOfYoutubeVideoBitrate) ? null : _cursor.getInt(_cursorIndexOfYoutubeVideoBitrate)));
        }
        // The tt_download test covers seventeen columns including tt_download_success, so a row
        // that stored only a success flag for this part still rebuilds a TTDownloadResultEntity.
        final TTDownloadResultEntity _tmpTTDownloadResultEntity;
        if (_cursor.isNull(_cursorIndexOfTtDownloadDownloadId) && _cursor.isNull(_cursorIndexOfTtDownloadLocalDateTime) && _cursor.isNull(_cursorIndexOfTtDownloadUtcDateTime) && _cursor.isNull(_cursorIndexOfTtDownloadUnitId) && _cursor.isNull(_cursorIndexOfTtDownloadTarget) && _cursor.isNull(_cursorIndexOfTtDownloadAddress) && _cursor.isNull(_cursorIndexOfTtDownloadFetchTime) && _cursor.isNull(_cursorIndexOfTtDownloadBytesTotal) && _cursor.isNull(_cursorIndexOfTtDownloadBytesSec) && _cursor.isNull(_cursorIndexOfTtDownloadBytesSecInterval) && _cursor.isNull(_cursorIndexOfTtDownloadWarmupTime) && _cursor.isNull(_cursorIndexOfTtDownloadWarmupBytes) && _cursor.isNull(_cursorIndexOfTtDownloadSequence) && _cursor.isNull(_cursorIndexOfTtDownloadThreads) && _cursor.isNull(_cursorIndexOfTtDownloadTcpRetransmission) && _cursor.isNull(_cursorIndexOfTtDownloadIpVersion) && _cursor.isNull(_cursorIndexOfTtDownloadSuccess)) {
          _tmpTTDownloadResultEntity = null;
        } else {
          // The unit id is read with getLong, like the part id, while the remaining numeric fields
          // use getInt; success is the last argument, matching its place as the final tt_download
          // column.
          _tmpTTDownloadResultEntity = new TTDownloadResultEntity((_cursor.isNull(_cursorIndexOfTtDownloadDownloadId) ? null : _cursor.getLong(_cursorIndexOfTtDownloadDownloadId)), (_cursor.isNull(_cursorIndexOfTtDownloadLocalDateTime) ? null : _cursor.getString(_cursorIndexOfTtDownloadLocalDateTime)), (_cursor.isNull(_cursorIndexOfTtDownloadUtcDateTime) ? null : _cursor.getString(_cursorIndexOfTtDownloadUtcDateTime)), (_cursor.isNull(_cursorIndexOfTtDownloadUnitId) ? null : _cursor.getLong(_cursorIndexOfTtDownloadUnitId)), (_cursor.isNull(_cursorIndexOfTtDownloadTarget) ? null : _cursor.getString(_cursorIndexOfTtDownloadTarget)), (_cursor.isNull(_cursorIndexOfTtDownloadAddress) ? null : _cursor.getString(_cursorIndexOfTtDownloadAddress)), (_cursor.isNull(_cursorIndexOfTtDownloadFetchTime) ? null : _cursor.getInt(_cursorIndexOfTtDownloadFetchTime)), (_cursor.isNull(_cursorIndexOfTtDownloadBytesTotal) ? null : _cursor.getInt(_cursorIndexOfTtDownloadBytesTotal)), (_cursor.isNull(_cursorIndexOfTtDownloadBytesSec) ? null : _cursor.getInt(_cursorIndexOfTtDownloadBytesSec)), (_cursor.isNull(_cursorIndexOfTtDownloadBytesSecInterval) ? null : _cursor.getInt(_cursorIndexOfTtDownloadBytesSecInterval)), (_cursor.isNull(_cursorIndexOfTtDownloadWarmupTime) ? null : _cursor.getInt(_cursorIndexOfTtDownloadWarmupTime)), (_cursor.isNull(_cursorIndexOfTtDownloadWarmupBytes) ? null : _cursor.getInt(_cursorIndexOfTtDownloadWarmupBytes)), (_cursor.isNull(_cursorIndexOfTtDownloadSequence) ? null : _cursor.getInt(_cursorIndexOfTtDownloadSequence)), (_cursor.isNull(_cursorIndexOfTtDownloadThreads) ? null : _cursor.getInt(_cursorIndexOfTtDownloadThreads)), (_cursor.isNull(_cursorIndexOfTtDownloadTcpRetransmission) ? null : _cursor.getInt(_cursorIndexOfTtDownloadTcpRetransmission)), (_cursor.isNull(_cursorIndexOfTtDownloadIpVersion) ? null : _cursor.getInt(_cursorIndexOfTtDownloadIpVersion)), (_cursor.isNull(_cursorIndexOfTtDownloadSuccess) ? null : _cursor.getInt(_cursorIndexOfTtDownloadSuccess) != 0));
        }
        // The same seventeen-column test for tt_upload, decided separately from tt_download.
        final TTUploadResultEntity _tmpTTUploadResultEntity;
        if (_cursor.isNull(_cursorIndexOfTtUploadUploadId) && _cursor.isNull(_cursorIndexOfTtUploadLocalDateTime) && _cursor.isNull(_cursorIndexOfTtUploadUtcDateTime) && _cursor.isNull(_cursorIndexOfTtUploadUnitId) && _cursor.isNull(_cursorIndexOfTtUploadTarget) && _cursor.isNull(_cursorIndexOfTtUploadAddress) && _cursor.isNull(_cursorIndexOfTtUploadFetchTime) && _cursor.isNull(_cursorIndexOfTtUploadBytesTotal) && _cursor.isNull(_cursorIndexOfTtUploadBytesSec) && _cursor.isNull(_cursorIndexOfTtUploadBytesSecInterval) && _cursor.isNull(_cursorIndexOfTtUploadWarmupTime) && _cursor.isNull(_cursorIndexOfTtUploadWarmupBytes) && _cursor.isNull(_cursorIndexOfTtUploadSequence) && _cursor.isNull(_cursorIndexOfTtUploadThreads) && _cursor.isNull(_cursorIndexOfTtUploadTcpRetransmission) && _cursor.isNull(_cursorIndexOfTtUploadIpVersion) && _cursor.isNull(_cursorIndexOfTtUploadSuccess)) {
          _tmpTTUploadResultEntity = null;
        } else {
          // Argument order matches the tt_download constructor call field for field, so
          // TTUploadResultEntity and TTDownloadResultEntity are filled through parallel parameter
          // lists.
          _tmpTTUploadResultEntity = new TTUploadResultEntity((_cursor.isNull(_cursorIndexOfTtUploadUploadId) ? null : _cursor.getLong(_cursorIndexOfTtUploadUploadId)), (_cursor.isNull(_cursorIndexOfTtUploadLocalDateTime) ? null : _cursor.getString(_cursorIndexOfTtUploadLocalDateTime)), (_cursor.isNull(_cursorIndexOfTtUploadUtcDateTime) ? null : _cursor.getString(_cursorIndexOfTtUploadUtcDateTime)), (_cursor.isNull(_cursorIndexOfTtUploadUnitId) ? null : _cursor.getLong(_cursorIndexOfTtUploadUnitId)), (_cursor.isNull(_cursorIndexOfTtUploadTarget) ? null : _cursor.getString(_cursorIndexOfTtUploadTarget)), (_cursor.isNull(_cursorIndexOfTtUploadAddress) ? null : _cursor.getString(_cursorIndexOfTtUploadAddress)), (_cursor.isNull(_cursorIndexOfTtUploadFetchTime) ? null : _cursor.getInt(_cursorIndexOfTtUploadFetchTime)), (_cursor.isNull(_cursorIndexOfTtUploadBytesTotal) ? null : _cursor.getInt(_cursorIndexOfTtUploadBytesTotal)), (_cursor.isNull(_cursorIndexOfTtUploadBytesSec) ? null : _cursor.getInt(_cursorIndexOfTtUploadBytesSec)), (_cursor.isNull(_cursorIndexOfTtUploadBytesSecInterval) ? null : _cursor.getInt(_cursorIndexOfTtUploadBytesSecInterval)), (_cursor.isNull(_cursorIndexOfTtUploadWarmupTime) ? null : _cursor.getInt(_cursorIndexOfTtUploadWarmupTime)), (_cursor.isNull(_cursorIndexOfTtUploadWarmupBytes) ? null : _cursor.getInt(_cursorIndexOfTtUploadWarmupBytes)), (_cursor.isNull(_cursorIndexOfTtUploadSequence) ? null : _cursor.getInt(_cursorIndexOfTtUploadSequence)), (_cursor.isNull(_cursorIndexOfTtUploadThreads) ? null : _cursor.getInt(_cursorIndexOfTtUploadThreads)), (_cursor.isNull(_cursorIndexOfTtUploadTcpRetransmission) ? null : _cursor.getInt(_cursorIndexOfTtUploadTcpRetransmission)), (_cursor.isNull(_cursorIndexOfTtUploadIpVersion) ? null : _cursor.getInt(_cursorIndexOfTtUploadIpVersion)), (_cursor.isNull(_cursorIndexOfTtUploadSuccess) ? null : _cursor.getInt(_cursorIndexOfTtUploadSuccess) != 0));
        }
        // The tt_latency part becomes null only if all nineteen tt_latency_ columns are NULL.
        final TTLatencyResultEntity _tmpTTLatencyResultEntity;
        if (_cursor.isNull(_cursorIndexOfTtLatencyLatencyId) && _cursor.isNull(_cursorIndexOfTtLatencyLocalDateTime) && _cursor.isNull(_cursorIndexOfTtLatencyUtcDateTime) && _cursor.isNull(_cursorIndexOfTtLatencyUnitId) && _cursor.isNull(_cursorIndexOfTtLatencyTarget) && _cursor.isNull(_cursorIndexOfTtLatencyAddress) && _cursor.isNull(_cursorIndexOfTtLatencyPacketSize) && _cursor.isNull(_cursorIndexOfTtLatencyStreamRate) && _cursor.isNull(_cursorIndexOfTtLatencyDuration) && _cursor.isNull(_cursorIndexOfTtLatencyTxUpstream) && _cursor.isNull(_cursorIndexOfTtLatencyTxDownstream) && _cursor.isNull(_cursorIndexOfTtLatencyRxUpstream) && _cursor.isNull(_cursorIndexOfTtLatencyRxDownstream) && _cursor.isNull(_cursorIndexOfTtLatencyUpJitter) && _cursor.isNull(_cursorIndexOfTtLatencyDownJitter) && _cursor.isNull(_cursorIndexOfTtLatencyLoss) && _cursor.isNull(_cursorIndexOfTtLatencyLatency) && _cursor.isNull(_cursorIndexOfTtLatencyMeanOpinionScore) && _cursor.isNull(_cursorIndexOfTtLatencySuccess)) {
          _tmpTTLatencyResultEntity = null;
        } else {
          // The mean opinion score is the only getDouble read in this part, and success, decoded
          // from non-zero, is the nineteenth and last argument.
          _tmpTTLatencyResultEntity = new TTLatencyResultEntity((_cursor.isNull(_cursorIndexOfTtLatencyLatencyId) ? null : _cursor.getLong(_cursorIndexOfTtLatencyLatencyId)), (_cursor.isNull(_cursorIndexOfTtLatencyLocalDateTime) ? null : _cursor.getString(_cursorIndexOfTtLatencyLocalDateTime)), (_cursor.isNull(_cursorIndexOfTtLatencyUtcDateTime) ? null : _cursor.getString(_cursorIndexOfTtLatencyUtcDateTime)), (_cursor.isNull(_cursorIndexOfTtLatencyUnitId) ? null : _cursor.getLong(_cursorIndexOfTtLatencyUnitId)), (_cursor.isNull(_cursorIndexOfTtLatencyTarget) ? null : _cursor.getString(_cursorIndexOfTtLatencyTarget)), (_cursor.isNull(_cursorIndexOfTtLatencyAddress) ? null : _cursor.getString(_cursorIndexOfTtLatencyAddress)), (_cursor.isNull(_cursorIndexOfTtLatencyPacketSize) ? null : _cursor.getInt(_cursorIndexOfTtLatencyPacketSize)), (_cursor.isNull(_cursorIndexOfTtLatencyStreamRate) ? null : _cursor.getInt(_cursorIndexOfTtLatencyStreamRate)), (_cursor.isNull(_cursorIndexOfTtLatencyDuration) ? null : _cursor.getInt(_cursorIndexOfTtLatencyDuration)), (_cursor.isNull(_cursorIndexOfTtLatencyTxUpstream) ? null : _cursor.getInt(_cursorIndexOfTtLatencyTxUpstream)), (_cursor.isNull(_cursorIndexOfTtLatencyTxDownstream) ? null : _cursor.getInt(_cursorIndexOfTtLatencyTxDownstream)), (_cursor.isNull(_cursorIndexOfTtLatencyRxUpstream) ? null : _cursor.getInt(_cursorIndexOfTtLatencyRxUpstream)), (_cursor.isNull(_cursorIndexOfTtLatencyRxDownstream) ? null : _cursor.getInt(_cursorIndexOfTtLatencyRxDownstream)), (_cursor.isNull(_cursorIndexOfTtLatencyUpJitter) ? null : _cursor.getInt(_cursorIndexOfTtLatencyUpJitter)), (_cursor.isNull(_cursorIndexOfTtLatencyDownJitter) ? null : _cursor.getInt(_cursorIndexOfTtLatencyDownJitter)), (_cursor.isNull(_cursorIndexOfTtLatencyLoss) ? null : _cursor.getInt(_cursorIndexOfTtLatencyLoss)), (_cursor.isNull(_cursorIndexOfTtLatencyLatency) ? null : _cursor.getInt(_cursorIndexOfTtLatencyLatency)), (_cursor.isNull(_cursorIndexOfTtLatencyMeanOpinionScore) ? null : _cursor.getDouble(_cursorIndexOfTtLatencyMeanOpinionScore)), (_cursor.isNull(_cursorIndexOfTtLatencySuccess) ? null : _cursor.getInt(_cursorIndexOfTtLatencySuccess) != 0));
        }
    // Assembles the entity from fourteen top-level values followed by the eight parts in bind's
    // order: latency, download, upload, web_get, youtube, tt_download, tt_upload, tt_latency. Each
    // of the eight may be null on its own, separately from the others.
    return new ResultEntity(_tmpId, _tmpConnectionType, _tmpConnectionName, _tmpProvider, _tmpServer, _tmpIsCached, _tmpIsScheduled, _tmpServerId, _tmpUuid, _tmpLatitude, _tmpLongitude, _tmpFullTestResults, _tmpLocalDatetime, _tmpUtcDatetime, _tmpLatencyResultEntity, _tmpDownloadResultEntity, _tmpUploadResultEntity, _tmpWebGetResultEntity, _tmpYouTubeResultEntity, _tmpTTDownloadResultEntity, _tmpTTUploadResultEntity, _tmpTTLatencyResultEntity);
  }

  /**
   * Reports that this DAO relies on no type converter classes; each field maps directly to a text,
   * integer or real column, so none has to be registered for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
