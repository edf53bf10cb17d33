/*
 * Room data access for the audio_record table: insert, update and delete one entity, matched by
 * its ID primary key, and load every row; Room generates the SQL.
 */
package com.obvibex.editor.common.db;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obvibex.editor.common.model.AudioRecord;

import java.util.List;

@Keep
@Dao
public interface AudioRecordDao {
    @Delete
    void delete(AudioRecord audioRecord);

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM audio_record")
    List<AudioRecord> getAll();

    @Insert
    void insert(AudioRecord audioRecord);

    @Update
    void update(AudioRecord audioRecord);
}
