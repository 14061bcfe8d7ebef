/*
 * Supplies the Room machinery behind ResultDatabase: the open helper that creates, migrates and
 * checks the file, the invalidation tracker, table clearing and the DAO. createOpenHelper wraps a
 * RoomOpenHelper delegate for version 6. On a new file createAllTables builds result_entity; on an
 * older one onPreMigrate runs before the registered migrations. In both cases onValidateSchema
 * then compares the live table with the expected columns. onOpen hands the connection to the
 * invalidation tracker, which watches result_entity so observers learn of writes, and the DAO is
 * made on first use and shared.
 */
package com.calvevik.one.core.model.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvevik.one.core.model.persistence.dao.ResultDao;
import com.calvevik.one.core.model.persistence.dao.ResultDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's processor gives (no processor runs over src/main): one table,
 * result_entity, at schema version 6, the same columns as ResultDatabaseMigration.MIGRATION_5_6
 * creates, so a migrated database validates.
 */
public final class ResultDatabase_Impl extends ResultDatabase {
  /**
   * Filled at most once, under the lock in resultDao; volatile so that readers outside the lock
   * see the finished DAO.
   */
  private volatile ResultDao _resultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 given to Delegate is the version the file is opened at and has to match the @Database
    // version on ResultDatabase. The two identical strings passed after the delegate are the
    // identity hash and the legacy hash. RoomOpenHelper refuses to open an existing file whose
    // room_master_table holds neither of them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file. Every column except is_cached and is_scheduled may be
        // null. local_id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out rising ids and
        // does not reuse those of deleted rows. This statement and the column map in
        // onValidateSchema must describe the same columns, or a new file fails its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `result_entity` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `connection_type` TEXT, `connection_name` TEXT, `provider` TEXT, `server` TEXT, `is_cached` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, `server_id` TEXT, `uuid` TEXT, `latitude` REAL, `longitude` REAL, `full_test_results` TEXT, `local_date_time` TEXT, `utc_date_time` TEXT, `latency_latency_id` INTEGER, `latency_local_date_time` TEXT, `latency_utc_date_time` TEXT, `latency_target` TEXT, `latency_duration` INTEGER, `latency_success` INTEGER, `latency_stream_bits_per_sec` INTEGER, `latency_packets_sent` INTEGER, `latency_packets_received` INTEGER, `latency_jitter` INTEGER, `latency_round_trip_time` INTEGER, `latency_status_code` INTEGER, `latency_mean_opinion_score` REAL, `download_download_id` INTEGER, `download_local_date_time` TEXT, `download_utc_date_time` TEXT, `download_target` TEXT, `download_duration` INTEGER, `download_success` INTEGER, `download_bytes_transferred` INTEGER, `download_throughput` INTEGER, `download_thread_count` INTEGER, `download_warm_up_bytes` INTEGER, `download_warm_up_duration` INTEGER, `upload_upload_id` INTEGER, `upload_local_date_time` TEXT, `upload_utc_date_time` TEXT, `upload_target` TEXT, `upload_duration` INTEGER, `upload_success` INTEGER, `upload_bytes_transferred` INTEGER, `upload_throughput` INTEGER, `upload_thread_count` INTEGER, `upload_warm_up_bytes` INTEGER, `upload_warm_up_duration` INTEGER, `web_get_web_get_id` INTEGER, `web_get_local_date_time` TEXT, `web_get_utc_date_time` TEXT, `web_get_target` TEXT, `web_get_duration` INTEGER, `web_get_success` INTEGER, `web_get_time_to_connect` INTEGER, `web_get_time_to_first_byte` INTEGER, `web_get_time_to_page_load` INTEGER, `web_get_bytes_transferred` INTEGER, `youtube_youtube_id` INTEGER, `youtube_local_date_time` TEXT, `youtube_utc_date_time` TEXT, `youtube_target` TEXT, `youtube_duration` INTEGER, `youtube_success` INTEGER, `youtube_audio_downloaded_bytes` INTEGER, `youtube_audio_time_to_connect` INTEGER, `youtube_audio_transfer_throughput` INTEGER, `youtube_audio_transfer_time` INTEGER, `youtube_average_stall_duration` INTEGER, `youtube_complete_throughput` INTEGER, `youtube_downloaded_video_duration` INTEGER, `youtube_frame_resolution` TEXT, `youtube_host_address` TEXT, `youtube_number_of_stalls` INTEGER, `youtube_pre_buffer_time` INTEGER, `youtube_start_delay` INTEGER, `youtube_status_code` INTEGER, `youtube_time_to_connect` INTEGER, `youtube_video_downloaded_bytes` INTEGER, `youtube_video_format` TEXT, `youtube_video_mode` TEXT, `youtube_video_time_to_connect` INTEGER, `youtube_video_transfer_throughput` INTEGER, `youtube_video_transfer_time` INTEGER, `youtube_video_url` TEXT, `youtube_stream_quality` TEXT, `youtube_video_bitrate` INTEGER, `tt_download_download_id` INTEGER, `tt_download_local_date_time` TEXT, `tt_download_utc_date_time` TEXT, `tt_download_unit_id` INTEGER, `tt_download_target` TEXT, `tt_download_address` TEXT, `tt_download_fetch_time` INTEGER, `tt_download_bytes_total` INTEGER, `tt_download_bytes_sec` INTEGER, `tt_download_bytes_sec_interval` INTEGER, `tt_download_warmup_time` INTEGER, `tt_download_warmup_bytes` INTEGER, `tt_download_sequence` INTEGER, `tt_download_threads` INTEGER, `tt_download_tcp_retransmission` INTEGER, `tt_download_ip_version` INTEGER, `tt_download_success` INTEGER, `tt_upload_upload_id` INTEGER, `tt_upload_local_date_time` TEXT, `tt_upload_utc_date_time` TEXT, `tt_upload_unit_id` INTEGER, `tt_upload_target` TEXT, `tt_upload_address` TEXT, `tt_upload_fetch_time` INTEGER, `tt_upload_bytes_total` INTEGER, `tt_upload_bytes_sec` INTEGER, `tt_upload_bytes_sec_interval` INTEGER, `tt_upload_warmup_time` INTEGER, `tt_upload_warmup_bytes` INTEGER, `tt_upload_sequence` INTEGER, `tt_upload_threads` INTEGER, `tt_upload_tcp_retransmission` INTEGER, `tt_upload_ip_version` INTEGER, `tt_upload_success` INTEGER, `tt_latency_latency_id` INTEGER, `tt_latency_local_date_time` TEXT, `tt_latency_utc_date_time` TEXT, `tt_latency_unit_id` INTEGER, `tt_latency_target` TEXT, `tt_latency_address` TEXT, `tt_latency_packet_size` INTEGER, `tt_latency_stream_rate` INTEGER, `tt_latency_duration` INTEGER, `tt_latency_tx_upstream` INTEGER, `tt_latency_tx_downstream` INTEGER, `tt_latency_rx_upstream` INTEGER, `tt_latency_rx_downstream` INTEGER, `tt_latency_up_jitter` INTEGER, `tt_latency_down_jitter` INTEGER, `tt_latency_loss` INTEGER, `tt_latency_latency` INTEGER, `tt_latency_mean_opinion_score` REAL, `tt_latency_success` INTEGER)");
        // Room keeps the schema identity in this one-row table and reads it back on each later
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row. The hash written here has to equal
        // the one given to RoomOpenHelper, or the next open rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1a0f1f2b3d4e5a6b7c8d9e0f1a2b3c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room rebuilds the file destructively instead of migrating. The table and all
        // its rows are dropped, and each registered callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `result_entity`");
        // mCallbacks is null when the builder was given no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so callbacks find the table already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database, then lets the invalidation tracker set up
        // its bookkeeping on it, before any callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, once the tracker is ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text sync triggers before migrations alter tables; with no full-text
        // table here it finds none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of result_entity, one entry per column. The map is sized for the 141
        // columns put below. A file whose table differs in any column's type affinity, nullability
        // or key position fails the check.
        final HashMap<String, TableInfo.Column> _columnsResultEntity = new HashMap<String, TableInfo.Column>(141);
        // The arguments are name, declared type, not-null flag, position in the primary key (0
        // when outside it), default value, and 1 for a column defined by the entity. local_id is
        // key column 1 but is not flagged not-null, because the CREATE statement gives it no NOT
        // NULL and the check compares with what SQLite reports.
        _columnsResultEntity.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsResultEntity.put("connection_type", new TableInfo.Column("connection_type", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("connection_name", new TableInfo.Column("connection_name", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, 1));
        // is_cached and is_scheduled are the only NOT NULL columns. Every insert must give them a
        // value, and a migrated table has to declare them NOT NULL as well.
        _columnsResultEntity.put("is_cached", new TableInfo.Column("is_cached", "INTEGER", true, 0, null, 1));
        _columnsResultEntity.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
        _columnsResultEntity.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        // The coordinates are REAL, and the comparison goes by type affinity, so an INTEGER
        // declaration in the live table would not match.
        _columnsResultEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsResultEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        // full_test_results is held as a single TEXT value next to the per-test columns that
        // follow.
        _columnsResultEntity.put("full_test_results", new TableInfo.Column("full_test_results", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, 1));
        // From here on the columns come in groups sharing a prefix. Each group has its own id,
        // local and UTC date-time text, target and success columns, and every one of them may be
        // null.
        _columnsResultEntity.put("latency_latency_id", new TableInfo.Column("latency_latency_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_local_date_time", new TableInfo.Column("latency_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("latency_utc_date_time", new TableInfo.Column("latency_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("latency_target", new TableInfo.Column("latency_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("latency_duration", new TableInfo.Column("latency_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_success", new TableInfo.Column("latency_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_stream_bits_per_sec", new TableInfo.Column("latency_stream_bits_per_sec", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_packets_sent", new TableInfo.Column("latency_packets_sent", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_packets_received", new TableInfo.Column("latency_packets_received", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_jitter", new TableInfo.Column("latency_jitter", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_round_trip_time", new TableInfo.Column("latency_round_trip_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("latency_status_code", new TableInfo.Column("latency_status_code", "INTEGER", false, 0, null, 1));
        // The mean opinion scores are the only REAL columns besides latitude and longitude.
        _columnsResultEntity.put("latency_mean_opinion_score", new TableInfo.Column("latency_mean_opinion_score", "REAL", false, 0, null, 1));
        _columnsResultEntity.put("download_download_id", new TableInfo.Column("download_download_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_local_date_time", new TableInfo.Column("download_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("download_utc_date_time", new TableInfo.Column("download_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("download_target", new TableInfo.Column("download_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("download_duration", new TableInfo.Column("download_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_success", new TableInfo.Column("download_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_bytes_transferred", new TableInfo.Column("download_bytes_transferred", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_throughput", new TableInfo.Column("download_throughput", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_thread_count", new TableInfo.Column("download_thread_count", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_warm_up_bytes", new TableInfo.Column("download_warm_up_bytes", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("download_warm_up_duration", new TableInfo.Column("download_warm_up_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_upload_id", new TableInfo.Column("upload_upload_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_local_date_time", new TableInfo.Column("upload_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("upload_utc_date_time", new TableInfo.Column("upload_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("upload_target", new TableInfo.Column("upload_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("upload_duration", new TableInfo.Column("upload_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_success", new TableInfo.Column("upload_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_bytes_transferred", new TableInfo.Column("upload_bytes_transferred", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_throughput", new TableInfo.Column("upload_throughput", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_thread_count", new TableInfo.Column("upload_thread_count", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_warm_up_bytes", new TableInfo.Column("upload_warm_up_bytes", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("upload_warm_up_duration", new TableInfo.Column("upload_warm_up_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_web_get_id", new TableInfo.Column("web_get_web_get_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_local_date_time", new TableInfo.Column("web_get_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("web_get_utc_date_time", new TableInfo.Column("web_get_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("web_get_target", new TableInfo.Column("web_get_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("web_get_duration", new TableInfo.Column("web_get_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_success", new TableInfo.Column("web_get_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_time_to_connect", new TableInfo.Column("web_get_time_to_connect", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_time_to_first_byte", new TableInfo.Column("web_get_time_to_first_byte", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_time_to_page_load", new TableInfo.Column("web_get_time_to_page_load", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("web_get_bytes_transferred", new TableInfo.Column("web_get_bytes_transferred", "INTEGER", false, 0, null, 1));
        // A column added to any group must appear both in the CREATE statement and here. If it is
        // missing from either, one of the two paths produces a table that fails validation.
        _columnsResultEntity.put("youtube_youtube_id", new TableInfo.Column("youtube_youtube_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_local_date_time", new TableInfo.Column("youtube_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_utc_date_time", new TableInfo.Column("youtube_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_target", new TableInfo.Column("youtube_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_duration", new TableInfo.Column("youtube_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_success", new TableInfo.Column("youtube_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_audio_downloaded_bytes", new TableInfo.Column("youtube_audio_downloaded_bytes", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_audio_time_to_connect", new TableInfo.Column("youtube_audio_time_to_connect", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_audio_transfer_throughput", new TableInfo.Column("youtube_audio_transfer_throughput", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_audio_transfer_time", new TableInfo.Column("youtube_audio_transfer_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_average_stall_duration", new TableInfo.Column("youtube_average_stall_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_complete_throughput", new TableInfo.Column("youtube_complete_throughput", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_downloaded_video_duration", new TableInfo.Column("youtube_downloaded_video_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_frame_resolution", new TableInfo.Column("youtube_frame_resolution", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_host_address", new TableInfo.Column("youtube_host_address", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_number_of_stalls", new TableInfo.Column("youtube_number_of_stalls", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_pre_buffer_time", new TableInfo.Column("youtube_pre_buffer_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_start_delay", new TableInfo.Column("youtube_start_delay", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_status_code", new TableInfo.Column("youtube_status_code", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_time_to_connect", new TableInfo.Column("youtube_time_to_connect", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_downloaded_bytes", new TableInfo.Column("youtube_video_downloaded_bytes", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_format", new TableInfo.Column("youtube_video_format", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_mode", new TableInfo.Column("youtube_video_mode", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_time_to_connect", new TableInfo.Column("youtube_video_time_to_connect", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_transfer_throughput", new TableInfo.Column("youtube_video_transfer_throughput", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_transfer_time", new TableInfo.Column("youtube_video_transfer_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_url", new TableInfo.Column("youtube_video_url", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_stream_quality", new TableInfo.Column("youtube_stream_quality", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("youtube_video_bitrate", new TableInfo.Column("youtube_video_bitrate", "INTEGER", false, 0, null, 1));
        // The tt_ groups carry a unit id and an address next to their target, and each still ends
        // with its success column.
        _columnsResultEntity.put("tt_download_download_id", new TableInfo.Column("tt_download_download_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_local_date_time", new TableInfo.Column("tt_download_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_utc_date_time", new TableInfo.Column("tt_download_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_unit_id", new TableInfo.Column("tt_download_unit_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_target", new TableInfo.Column("tt_download_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_address", new TableInfo.Column("tt_download_address", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_fetch_time", new TableInfo.Column("tt_download_fetch_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_bytes_total", new TableInfo.Column("tt_download_bytes_total", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_bytes_sec", new TableInfo.Column("tt_download_bytes_sec", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_bytes_sec_interval", new TableInfo.Column("tt_download_bytes_sec_interval", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_warmup_time", new TableInfo.Column("tt_download_warmup_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_warmup_bytes", new TableInfo.Column("tt_download_warmup_bytes", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_sequence", new TableInfo.Column("tt_download_sequence", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_threads", new TableInfo.Column("tt_download_threads", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_tcp_retransmission", new TableInfo.Column("tt_download_tcp_retransmission", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_ip_version", new TableInfo.Column("tt_download_ip_version", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_download_success", new TableInfo.Column("tt_download_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_upload_id", new TableInfo.Column("tt_upload_upload_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_local_date_time", new TableInfo.Column("tt_upload_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_utc_date_time", new TableInfo.Column("tt_upload_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_unit_id", new TableInfo.Column("tt_upload_unit_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_target", new TableInfo.Column("tt_upload_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_address", new TableInfo.Column("tt_upload_address", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_fetch_time", new TableInfo.Column("tt_upload_fetch_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_bytes_total", new TableInfo.Column("tt_upload_bytes_total", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_bytes_sec", new TableInfo.Column("tt_upload_bytes_sec", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_bytes_sec_interval", new TableInfo.Column("tt_upload_bytes_sec_interval", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_warmup_time", new TableInfo.Column("tt_upload_warmup_time", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_warmup_bytes", new TableInfo.Column("tt_upload_warmup_bytes", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_sequence", new TableInfo.Column("tt_upload_sequence", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_threads", new TableInfo.Column("tt_upload_threads", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_tcp_retransmission", new TableInfo.Column("tt_upload_tcp_retransmission", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_ip_version", new TableInfo.Column("tt_upload_ip_version", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_upload_success", new TableInfo.Column("tt_upload_success", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_latency_id", new TableInfo.Column("tt_latency_latency_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_local_date_time", new TableInfo.Column("tt_latency_local_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_utc_date_time", new TableInfo.Column("tt_latency_utc_date_time", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_unit_id", new TableInfo.Column("tt_latency_unit_id", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_target", new TableInfo.Column("tt_latency_target", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_address", new TableInfo.Column("tt_latency_address", "TEXT", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_packet_size", new TableInfo.Column("tt_latency_packet_size", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_stream_rate", new TableInfo.Column("tt_latency_stream_rate", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_duration", new TableInfo.Column("tt_latency_duration", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_tx_upstream", new TableInfo.Column("tt_latency_tx_upstream", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_tx_downstream", new TableInfo.Column("tt_latency_tx_downstream", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_rx_upstream", new TableInfo.Column("tt_latency_rx_upstream", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_rx_downstream", new TableInfo.Column("tt_latency_rx_downstream", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_up_jitter", new TableInfo.Column("tt_latency_up_jitter", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_down_jitter", new TableInfo.Column("tt_latency_down_jitter", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_loss", new TableInfo.Column("tt_latency_loss", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_latency", new TableInfo.Column("tt_latency_latency", "INTEGER", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_mean_opinion_score", new TableInfo.Column("tt_latency_mean_opinion_score", "REAL", false, 0, null, 1));
        _columnsResultEntity.put("tt_latency_success", new TableInfo.Column("tt_latency_success", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are expected. An index that a migration created on the table
        // would make the sets differ and the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultEntity = new HashSet<TableInfo.Index>(0);
        // TableInfo equality compares the name, the columns, the foreign keys and the indices.
        final TableInfo _infoResultEntity = new TableInfo("result_entity", _columnsResultEntity, _foreignKeysResultEntity, _indicesResultEntity);
        final TableInfo _existingResultEntity = TableInfo.read(_db, "result_entity");
        if (! _infoResultEntity.equals(_existingResultEntity)) {
          // The failed result carries both descriptions. RoomOpenHelper turns it into an
          // IllegalStateException, so opening fails instead of queries running against the wrong
          // shape.
          return new RoomOpenHelper.ValidationResult(false, "result_entity(com.calvevik.one.core.model.persistence.entity.ResultEntity).\n"
                  + " Expected:\n" + _infoResultEntity + "\n"
                  + " Found:\n" + _existingResultEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1a0f1f2b3d4e5a6b7c8d9e0f1a2b3c4", "c1a0f1f2b3d4e5a6b7c8d9e0f1a2b3c4");
    // configuration.name is result.db from ResultDatabase.build, so the helper opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. ResultDatabase.build sets none, so Room's default
    // framework-backed factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // result_entity is the one table whose writes the tracker reports to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "result_entity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, which
    // ResultDatabase.build does not.
    super.assertNotMainThread();
    // Getting the writable database may first run creation or migrations if the file is not yet
    // open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction, so the invalidation tracker hears of it when
      // the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `result_entity`");
      // Marks success so that endTransaction commits; without this the delete would roll back.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed whether or not the delete succeeded.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file before VACUUM
      // rebuilds it to reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the type converters it needs. Room checks, when the database is built, that
    // the builder was given each of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResultDao.class, ResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, since no auto-migrations exist.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a fresh empty list, so the only upgrade paths are the migrations that
    // ResultDatabase.build registers.
    return new ArrayList<Migration>();
  }

  @Override
  public ResultDao resultDao() {
    // Fast path without locking once the DAO exists.
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two first callers share one DAO.
        if(_resultDao == null) {
          // The DAO runs its queries through this database instance.
          _resultDao = new ResultDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the instance this thread either saw or
        // made.
        return _resultDao;
      }
    }
  }
}
