/*
 * Implements AppDatabase the way Room expects. It builds the SQLite open helper, whose callbacks
 * create, drop, open and check the audio_record table, sets up change tracking for that table, and
 * hands out a single AudioRecordDaoImpl. On open, the database is stored and invalidation tracking
 * starts before user callbacks run. The schema check compares the live table with the column list
 * built here. The identity hash written to room_master_table must match the first hash given to
 * RoomOpenHelper.
 */
package com.obvibex.editor.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.editor.core.base.data.AudioRecordDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Volatile for double-checked locking: the first check runs without the lock and the second
    * under it, so threads that race still share one DAO.
    */
   public volatile AudioRecordDao _audioRecordDao;

   @Override
   public AudioRecordDao getAudioRecordDao() {
      if(this._audioRecordDao != null) {
         return this._audioRecordDao;
      }

      synchronized(this) {
         if(this._audioRecordDao == null) {
            this._audioRecordDao = new AudioRecordDaoImpl(this);
         }

         return this._audioRecordDao;
      }
   }

   @Override // androidx.room.RoomDatabase
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Delegate(1) carries the schema version and must match the version in the @Database
      // annotation.
      return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            // The column names, types and NOT NULL flags must match onValidateSchema below, or
            // opening the database fails validation.
            database.execSQL("CREATE TABLE IF NOT EXISTS `audio_record` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `videoPath` TEXT, `createTime` INTEGER NOT NULL, `format` TEXT, `status` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `name` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the schema identity hash in row 42; RoomOpenHelper compares it with the first
            // hash passed below each time the database opens.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'1eeb40b96fe91b7a6f8068a5421ba681\')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            // Used for destructive migration: the table is dropped first, then every registered
            // callback is told.
            database.execSQL("DROP TABLE IF EXISTS `audio_record`");
            if(AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();
               for(int i = 0; i < size; i++) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            if(AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();
               for(int i = 0; i < size; i++) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // Set before tracker setup and user callbacks so that both can already use the open
            // database.
            AppDatabase_Impl.this.mDatabase = database;
            AppDatabase_Impl.this.internalInitInvalidationTracker(database);
            if(AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();
               for(int i = 0; i < size; i++) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
               }
            }
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Room's helper removes full-text-search sync triggers before any migration runs.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Each Column takes the name, the SQL type, the not-null flag, the primary key
            // position (1 for ID, 0 for the others) and the default value.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
            columns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
            columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
            columns.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, 1));
            columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
            columns.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, 1));
            columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
            columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
            columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("audio_record", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(database, "audio_record");
            // A mismatch returns a failed result that holds both table descriptions, so the open
            // fails with the expected and found schemas side by side.
            if(!expected.equals(found)) {
               StringBuilder message = new StringBuilder();
               message.append("audio_record(com.obvibex.editor.common.model.AudioRecord).\n Expected:\n");
               message.append(expected);
               message.append("\n Found:\n");
               message.append(found);
               return new RoomOpenHelper.ValidationResult(false, message.toString());
            }

            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "1eeb40b96fe91b7a6f8068a5421ba681", "794e26fa527733247fa441526691d37b")).build());
   }

   @Override // androidx.room.RoomDatabase
   public InvalidationTracker createInvalidationTracker() {
      // Empty shadow-table and view maps; only audio_record is observed, so DAO queries that
      // observe it are notified when it changes.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"audio_record"});
   }

   @Override // androidx.room.RoomDatabase
   public void clearAllTables() {
      // Throws when called on the main thread, because deleting and vacuuming block.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
      try {
         // Uses RoomDatabase's transaction methods so that the invalidation tracker sees the
         // delete.
         super.beginTransaction();
         database.execSQL("DELETE FROM `audio_record`");
         super.setTransactionSuccessful();
      }
      finally {
         super.endTransaction();
         // Runs in finally so WAL pages reach the main file even if the delete failed; VACUUM then
         // runs only outside a transaction, since SQLite refuses it inside one.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         if(!database.inTransaction()) {
            database.execSQL("VACUUM");
         }
      }
   }
}
