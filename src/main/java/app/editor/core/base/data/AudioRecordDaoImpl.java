/*
 * Maps AudioRecord objects to rows of the audio_record table through Room. The constructor builds
 * one insertion, one deletion and one update adapter. Each adapter pairs a SQL statement with a
 * bind method that fills its placeholders from the record's fields. insert, delete and update each
 * run one adapter inside their own transaction, and getAll reads every row back into new
 * AudioRecord objects by matching cursor columns by name. In every bind, the order of positions
 * must match the column list in that adapter's SQL.
 */
package app.editor.core.base.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvibex.editor.common.db.AudioRecordDao;
import com.obvibex.editor.common.model.AudioRecord;

import java.util.ArrayList;
import java.util.List;

public final class AudioRecordDaoImpl implements AudioRecordDao {
    /**
     * Database that every adapter and query runs against; each write opens and closes its own
     * transaction on it.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AudioRecord> __insertionAdapterOfAudioRecord;
    public final EntityDeletionOrUpdateAdapter<AudioRecord> __deletionAdapterOfAudioRecord;
    public final EntityDeletionOrUpdateAdapter<AudioRecord> __updateAdapterOfAudioRecord;

    public AudioRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders 1 to 9 follow the column list of the INSERT below, so adding a column means
        // changing the SQL and bind together.
        this.__insertionAdapterOfAudioRecord = new EntityInsertionAdapter<AudioRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, while any other id is written as given; OR
                // ABORT makes a constraint violation fail the statement and throw.
                return "INSERT OR ABORT INTO `audio_record` (`ID`,`path`,`videoPath`,`createTime`,`format`,`status`,`duration`,`startTime`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioRecord value) {
                stmt.bindLong(1, value.id);
                // Nullable string fields are bound as SQL NULL instead of being passed to
                // bindString; numeric fields are bound directly.
                if (value.path == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.path);
                }
                if (value.videoPath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.videoPath);
                }
                stmt.bindLong(4, value.createTime);
                if (value.audioFormat == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.audioFormat);
                }
                stmt.bindLong(6, value.status);
                stmt.bindLong(7, value.duration);
                stmt.bindLong(8, value.startTime);
                if (value.name == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.name);
                }
            }
        };
        // Deletes by ID alone, so the record's other fields are ignored, and an ID that matches no
        // row deletes nothing.
        this.__deletionAdapterOfAudioRecord = new EntityDeletionOrUpdateAdapter<AudioRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `audio_record` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioRecord value) {
                stmt.bindLong(1, value.id);
            }
        };
        // Finds the row by the record's id and rewrites every column, ID included.
        this.__updateAdapterOfAudioRecord = new EntityDeletionOrUpdateAdapter<AudioRecord>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `audio_record` SET `ID` = ?,`path` = ?,`videoPath` = ?,`createTime` = ?,`format` = ?,`status` = ?,`duration` = ?,`startTime` = ?,`name` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioRecord value) {
                stmt.bindLong(1, value.id);
                if (value.path == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.path);
                }
                if (value.videoPath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.videoPath);
                }
                stmt.bindLong(4, value.createTime);
                if (value.audioFormat == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.audioFormat);
                }
                stmt.bindLong(6, value.status);
                stmt.bindLong(7, value.duration);
                stmt.bindLong(8, value.startTime);
                if (value.name == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.name);
                }
                // The id is bound a second time for the WHERE clause, so ID is set to the value it
                // already has, and an unknown id updates no row.
                stmt.bindLong(10, value.id);
            }
        };
    }

    @Override
    public void insert(AudioRecord audio_record) {
        // Room's check against running this blocking call from inside a suspending transaction on
        // the same thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudioRecord.insert(audio_record);
            // The transaction is marked successful only after the adapter returns; if the adapter
            // throws, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(AudioRecord audio_record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, which is discarded here, so zero rows is
            // not treated as an error.
            __deletionAdapterOfAudioRecord.handle(audio_record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AudioRecord audio_record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAudioRecord.handle(audio_record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AudioRecord> getAll() {
        final String _sql = "SELECT * FROM audio_record";
        // Takes a pooled query with no bind arguments; it must be returned through release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up by name once, before the loop, and a missing column throws
            // instead of giving -1; the column named format fills audioFormat.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfAudioFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Sized to the row count; an empty table yields an empty list, never null.
            final List<AudioRecord> _result = new ArrayList<AudioRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AudioRecord _item;
                _item = new AudioRecord();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Text columns that hold NULL come back as null strings.
                _item.path = _cursor.getString(_cursorIndexOfPath);
                _item.videoPath = _cursor.getString(_cursorIndexOfVideoPath);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.audioFormat = _cursor.getString(_cursorIndexOfAudioFormat);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
