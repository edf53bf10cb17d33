/*
 * Covers the audio tab of MainActivity over a fresh repository. openAudioTab adds two records
 * whose files exist, starts the activity, switches to the second tab, and waits until both rows
 * are shown. The tests read rows through text, which lays out the list first; they drive the row's
 * more menu through chooseFromMore, and they check the database through stored. close tears down
 * the activity, the database and the singleton, so the next test builds its own.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.model.AudioRecord;
import com.obvibex.editor.common.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.editor.core.base.data.AudioRecordRepository;

/** The audio tab of MainActivity: list, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class AudioListTest {
    private AudioRecordRepository repository;
    private ActivityController<MainActivity> controller;
    private RecyclerView recycler;
    /**
     * Both files live in the app cache; the delete test checks that the older one is removed along
     * with its row.
     */
    private final File older = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1000.mp3");
    private final File newer = new File(RuntimeEnvironment.getApplication().getCacheDir(), "2000.wav");

    /**
     * Polls up to 500 × 10 ms = 5 s, idling the main looper each round so results posted from
     * background threads arrive; the final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** As an extraction does: the output file, then a record added through the repository. */
    private void extracted(File file, String name, String format, long createTime) throws Exception {
        // createNewFile returns false if the file already exists, which fails the setup.
        assertTrue(file.createNewFile());
        AudioRecord record = new AudioRecord();
        record.path = file.getPath();
        record.videoPath = "/movies/clip.mp4";
        record.name = name;
        record.audioFormat = format;
        record.createTime = createTime;
        record.duration = 3000;
        // blockingFirst waits for the repository's first emission, so the record is stored before
        // the activity starts.
        repository.add(record).blockingFirst();
    }

    @Before
    public void openAudioTab() throws Exception {
        // A singleton left by another test is bound to that test's database and looper.
        AudioRecordRepository.instance = null;
        repository = AudioRecordRepository.getInstance();
        // The repository's own load has to finish before records are added through it.
        waitFor(() -> repository.loaded);
        extracted(older, "first", "mp3", 1000);
        extracted(newer, "second", "wav", 2000);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((ViewGroup) activity.findViewById(R.id.segmentTab)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof AudioListFragment) {
                recycler = page.requireView().findViewById(R.id.recycler);
            }
        }
        // The adapter is set and bound to both records only after the repository delivers them.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        // Closing the database and clearing the singleton keeps it from leaking into the next
        // test's app.
        repository.database.close();
        AudioRecordRepository.instance = null;
    }

    private String text(int row, int id) {
        // A fixed 1080×1920 measure and layout creates the view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return ((TextView) recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private void chooseFromMore(int row, int item) {
        // Called only for its layout pass, so that the row's holder exists.
        text(row, R.id.tvAudioName);
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgMore).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the menu is rename and item 1 is delete, as the tests below use them.
        menu.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText under view, or null.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<AudioRecord> stored() throws Exception {
        // Reads on the Rx io scheduler and blocks, since Room rejects main-thread queries.
        return io.reactivex.Single.fromCallable(() -> repository.database.getAudioRecordDao().getAll())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    @Test
    public void listsRecordsNewestFirstWithNameDateAndFormat() {
        // Newest first: createTime 2000 ("second") is row 0, and 1000 ("first") is row 1.
        assertEquals("second", text(0, R.id.tvAudioName));
        assertEquals(".wav", text(0, R.id.format));
        assertEquals("first", text(1, R.id.tvAudioName));
        assertEquals(".mp3", text(1, R.id.format));
        // The date column is formatDateTime applied to createTime.
        assertEquals(app.media.util.VideoThumbHelper.INSTANCE.formatDateTime(1000), text(1, R.id.tvTime));
    }

    @Test
    public void renameRejectsAnInvalidNameAndSavesAValidOne() throws Exception {
        chooseFromMore(0, 0);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = editText(input.getWindow().getDecorView());
        field.setText("a/b");
        ((AlertDialog) input).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The extra 200 ms lets the toast be posted and shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hint_input_file_name_invalid),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // The invalid name leaves the dialog open for another try.
        assertTrue(input.isShowing());

        field.setText("song");
        ((AlertDialog) input).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !input.isShowing() && "song".equals(text(0, R.id.tvAudioName)));
        // The DAO returns rows in insert order, so the renamed "second" record is at index 1
        // there, even though it is row 0 on screen.
        assertEquals("song", stored().get(1).name);
    }

    @Test
    public void deleteRemovesTheRowAndTheFile() throws Exception {
        // Row 1 is the older record, "first"; item 1 is delete.
        chooseFromMore(1, 1);
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals("second", text(0, R.id.tvAudioName));
        // Deleting also removes the output file from disk.
        assertFalse(older.exists());
        assertEquals(1, stored().size());
    }

}
