/*
 * Drives the trim screen end to end. The test seeds the app-wide video view model, opens the
 * preview, and switches to the trim fragment. It then moves the handles with synthetic touches and
 * the ± buttons, starts a WAV export, and waits for the activity to finish and for the record that
 * an io thread stores. Each step checks trimStart and trimLength on the Video object the fragment
 * edits. A second test checks that a thumbnail fetcher reads a frame straight from a plain file
 * path.
 */
package com.obvibex.editor.common.ui.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.arthenica.mobileffmpeg.FFprobe;
import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.baseui.timeline.TrimTimeLineView;
import com.obvibex.editor.common.baseutils.utils.Video;
import com.obvibex.editor.common.model.AudioRecord;
import com.obvibex.editor.common.ui.ui.home.list.VideoViewModel;
import com.obvibex.editor.common.ui.ui.preview.PreviewExtractTest;
import com.obvibex.editor.common.ui.ui.preview.VideoPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache.thumb.ThumbData;
import app.cache.thumb.ThumbDataFetcher;
import app.editor.core.base.data.AudioRecordRepository;
import app.media.base.AppContextHolder;
import d.media.editor.app.common.util.DurationUtils;
import dialog.ProgressDialog;

/** Preview → Edit → drag and ± → OK: the trimmed range is what gets extracted and recorded. */
@RunWith(RobolectricTestRunner.class)
public class AudioTrimTest {
    /**
     * The video's length in milliseconds, the same value given to the Video below; all trim values
     * are in milliseconds too.
     */
    private static final long DURATION = 3000;

    /**
     * Holds the generated input video, which is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The repository singleton belongs to one test's app (database, main looper): none is shared. */
    @Before
    @After
    public void dropRepository() {
        AudioRecordRepository.instance = null;
    }

    @Test
    public void dragAndStepsSetTheExportedRange() throws Exception {
        // A real file on disk, so the export at the end has media to cut and FFprobe has an output
        // to measure.
        File input = PreviewExtractTest.makeVideo(tmp.getRoot(), 3, true);
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class);
        // The view model is taken from the activity before setup, so the first create already
        // finds one video at index 0.
        VideoViewModel videos = AppContextHolder.getAppViewModelProvider(controller.get()).get(VideoViewModel.class);
        videos.videos.setValue(Collections.singletonList(
                new Video(1, input.getPath(), "3a.mkv", "16x16", input.length(), 0L, DURATION)));
        videos.currentIndex.setValue(0);
        // visible() attaches the window, so the strip is measured and its width can be read below.
        VideoPreviewActivity activity = controller.setup().visible().get();
        idle();

        activity.findViewById(R.id.tvEditVideo).performClick();
        idle();
        Fragment trim = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(trim instanceof AudioTrimFragment);
        View root = trim.requireView();
        // The assertions read this object after every gesture, so they depend on the fragment
        // changing this same Video.
        Video video = trim.requireArguments().getParcelable(AudioTrimFragment.ARG_VIDEO);
        TrimTimeLineView strip = root.findViewById(R.id.rv_thumb);
        // The track is sized on the strip's first measure.
        float handle = strip.getHandlerWidth();
        // Time maps to x as handle + track * time / DURATION. For example, width 1000 and handle
        // 50 give a track of 900, and a third of the video, 1000 ms, sits at x = 350.
        float track = strip.getWidth() - 2 * handle;
        assertTrue(track > 0);

        // A drag that a second finger began on either handle ends with the gesture's cancel: the
        // next drags start afresh.
        twoFingerCancel(strip, handle);
        // After both cancels the range is still untouched: start 0, length the full duration.
        twoFingerCancel(strip, strip.getWidth() - handle);
        assertEquals(0, video.trimStart);
        assertEquals(DURATION, video.trimLength);

        // Left handle to a third: the start moves, the end stays at the video's end.
        drag(strip, handle + 1, handle + track / 3);
        assertEquals(DURATION / 3f, video.trimStart, DURATION / 100f);
        assertEquals(DURATION, video.trimStart + video.trimLength);
        // "+" on the right with the end at the video's end keeps it there.
        View rightAdjust = root.findViewById(R.id.rightAdjust);
        // The end is already at DURATION, so the right "+" is clamped there.
        rightAdjust.findViewById(R.id.right).performClick();
        assertEquals(DURATION, video.trimStart + video.trimLength);
        // Left "+" moves the start by 100 ms and puts the handle where a drag from it continues.
        long start = video.trimStart;
        root.findViewById(R.id.leftAdjust).findViewById(R.id.right).performClick();
        // One step of the ± buttons is 100 ms.
        assertEquals(start + 100, video.trimStart);
        assertEquals(DURATION, video.trimStart + video.trimLength);
        // The drag starts at the handle's new position plus one pixel. For trimStart 1100 that is
        // handle + track * 1100 / 3000 + 1, which proves the "+" also moved the handle.
        drag(strip, handle + track * video.trimStart / DURATION + 1, handle + track / 4);
        assertEquals(DURATION / 4f, video.trimStart, DURATION / 100f);
        // Right handle to two thirds, then "-" on the right.
        drag(strip, strip.getWidth() - handle - 1, handle + 2 * track / 3);
        assertEquals(2 * DURATION / 3f, video.trimStart + video.trimLength, DURATION / 100f);
        long end = video.trimStart + video.trimLength;
        rightAdjust.findViewById(R.id.left).performClick();
        assertEquals(end - 100, video.trimStart + video.trimLength);
        // Left "-" stops at 0 and left "+" at the end, which stays where it is.
        end = video.trimStart + video.trimLength;
        View leftAdjust = root.findViewById(R.id.leftAdjust);
        // 20 steps is 2000 ms, which is more than the start (about 750), so the start is clamped
        // at 0 and the length grows to reach the unchanged end.
        click(leftAdjust.findViewById(R.id.left), 20);
        assertEquals(0, video.trimStart);
        assertEquals(end, video.trimLength);
        // 30 steps is 3000 ms, which passes the end, so the start is clamped at the end and the
        // length becomes 0.
        click(leftAdjust.findViewById(R.id.right), 30);
        assertEquals(end, video.trimStart);
        assertEquals(0, video.trimLength);
        // Five steps back from there: the start is end - 500 and the length is 500.
        click(leftAdjust.findViewById(R.id.left), 5);
        assertEquals(end - 500, video.trimStart);
        assertEquals(500, video.trimLength);

        root.findViewById(R.id.rbWav).performClick();
        // The right action of the common bar confirms the trim and starts the export in WAV.
        root.findViewById(R.id.tbCommonBar).findViewById(R.id.tvRight).performClick();
        // Waits up to 1500 × 20 ms = 30 s of real time, idling each round so the results posted to
        // the main looper are delivered.
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(activity.isFinishing());
        // Progress counts the trimmed length only, so the export ends near 100 %.
        assertTrue(((ProgressDialog) ShadowDialog.getLatestDialog()).progressBar.getProgress() >= 80);

        // The record is stored on an io thread after the screen has closed.
        AudioRecord record = null;
        // Polls up to 500 × 20 ms = 10 s, because the record is written after the screen closes.
        for (int i = 0; i < 500 && record == null; i++) {
            Thread.sleep(20);
            for (AudioRecord r : AudioRecordRepository.getInstance().records) {
                // The record is matched by its source video's path, which is unique to this test's
                // temporary file.
                if (r.videoPath.equals(input.getPath())) {
                    record = r;
                }
            }
        }
        assertNotNull(record);
        assertEquals(video.trimStart, record.startTime);
        assertEquals(video.trimLength, record.duration);
        assertEquals("wav", record.audioFormat);
        // FFprobe reports the output's real duration; parseDuration turns it into milliseconds so
        // it can be compared with trimLength within 30 ms.
        long exported = DurationUtils.parseDuration(FFprobe.getMediaInformation(record.path).getDuration());
        assertEquals(video.trimLength, exported, 30);
    }

    /** A picked video's path is a plain file path: its strip frames are read from the file. */
    @Test
    public void aPlainPathGetsItsStripFrame() {
        // Registers a 16×16 frame for that path at 2_000_000 µs, the same time and path that the
        // ThumbData asks for.
        ShadowMediaMetadataRetriever.addFrame("/sdcard/picked.mp4", 2_000_000,
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        List<Bitmap> loaded = new ArrayList<>();
        new ThumbDataFetcher(new ThumbData(2_000_000, "/sdcard/picked.mp4", 8, 8)).loadData(Priority.NORMAL,
                new DataFetcher.DataCallback<Bitmap>() {
                    @Override
                    public void onDataReady(Bitmap data) {
                        loaded.add(data);
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        // The frame comes back at the requested 8 pixels wide. The callback must run inside
        // loadData, or the list would still be empty here.
        assertEquals(8, loaded.get(0).getWidth());
    }

    /**
     * Each click is a separate 100 ms step on the ± buttons.
     */
    private static void click(View button, int times) {
        for (int i = 0; i < times; i++) {
            button.performClick();
        }
    }

    /** A finger down between the handles, a second one down on a handle, then a cancel. */
    private static void twoFingerCancel(View strip, float handleX) {
        // All events of one gesture share down time t.
        long t = SystemClock.uptimeMillis();
        float y = strip.getHeight() / 2f;
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, strip.getWidth() / 2f, y, 0));
        // Pointer index 1 is shifted into the action, so pointer id 1 goes down on the handle
        // while pointer 0 stays in the middle.
        strip.dispatchTouchEvent(twoPointers(t, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), strip.getWidth() / 2f, handleX, y));
        // The cancel carries both pointers, as the system's cancel for a two-finger gesture does.
        strip.dispatchTouchEvent(twoPointers(t, MotionEvent.ACTION_CANCEL, strip.getWidth() / 2f, handleX, y));
        idle();
    }

    /**
     * Builds an event with two pointers, ids 0 and 1, at the same height. The remaining obtain
     * arguments are pointer count 2, meta and button state 0, precision 1 and 1, then device, edge
     * flags, source and flags all 0.
     */
    private static MotionEvent twoPointers(long t, int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = i == 0 ? x0 : x1;
            at[i].y = y;
        }
        return MotionEvent.obtain(t, t + 10, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * One move jumps straight to the target, 10 ms after the down, and the up follows at the same
     * spot.
     */
    private static void drag(View strip, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = strip.getHeight() / 2f;
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    /**
     * idleFor moves the main looper's clock ahead by 100 ms and runs the tasks that fall due,
     * including delayed posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }
}
