/*
 * Runs AudioRecordDao against a real Room database: two inserts, then an update and a delete, each
 * checked by reading every row back. Every DAO call goes through offMain, because Room refuses
 * queries on the main thread by default and the Robolectric test thread is that thread.
 */
package com.obvibex.editor.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.obvibex.editor.common.model.AudioRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Submits the work to a new single-thread executor and blocks on get(), which rethrows any
     * failure wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            // Shut down in finally, so the worker thread ends even when the work throws.
            executor.shutdown();
        }
    }

    @Test
    public void insertUpdateDeleteAndListRecords() throws Exception {
        // A named database file, not an in-memory one; no main-thread queries are allowed, which
        // is why offMain is needed.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                AppDatabase.class, "audio_record").build();
        AudioRecordDao dao = db.getAudioRecordDao();

        AudioRecord first = new AudioRecord();
        first.path = "/music/a.mp3";
        first.videoPath = "/movies/a.mp4";
        first.createTime = 1000;
        first.audioFormat = "mp3";
        first.duration = 5000;
        first.name = "a";
        AudioRecord second = new AudioRecord();
        second.path = "/music/b.wav";
        second.createTime = 2000;
        second.audioFormat = "wav";
        second.name = "b";

        List<AudioRecord> all = offMain(() -> {
            dao.insert(first);
            dao.insert(second);
            return dao.getAll();
        });
        assertEquals(2, all.size());
        // Generated ids are positive and rise with the order of insert, and getAll returns the
        // rows in that same order.
        assertTrue(all.get(0).id > 0 && all.get(1).id > all.get(0).id);
        // Compared with AudioRecord's own equals, against the object that went into insert.
        assertEquals(first, all.get(0));

        // The copy that was read back carries its generated id, and Room's update matches rows by
        // primary key.
        AudioRecord renamed = all.get(0);
        renamed.name = "song";
        List<AudioRecord> afterUpdate = offMain(() -> {
            dao.update(renamed);
            dao.delete(all.get(1));
            return dao.getAll();
        });
        assertEquals(1, afterUpdate.size());
        assertEquals("song", afterUpdate.get(0).name);
        // The duration survives the rename, so the update wrote the whole row from the read copy.
        assertEquals(5000, afterUpdate.get(0).duration);
        db.close();
    }
}
