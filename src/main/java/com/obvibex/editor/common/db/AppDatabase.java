/*
 * Declares the Room database at schema version 1, with one table of AudioRecord rows, and exposes
 * its DAO.
 */
package com.obvibex.editor.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.obvibex.editor.common.model.AudioRecord;

@Database(entities = {AudioRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AudioRecordDao getAudioRecordDao();
}
