package com.obvibex.editor.common.ui.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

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

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.editor.core.base.data.AudioRecordRepository;
import app.media.base.AppContextHolder;
import d.media.editor.app.common.util.DurationUtils;
import dialog.ProgressDialog;

/** Preview → Edit → drag and ± → OK: the trimmed range is what gets extracted and recorded. */
@RunWith(RobolectricTestRunner.class)
public class AudioTrimTest {
    private static final long DURATION = 3000;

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
        File input = PreviewExtractTest.makeVideo(tmp.getRoot(), 3, true);
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class);
        VideoViewModel videos = AppContextHolder.getAppViewModelProvider(controller.get()).get(VideoViewModel.class);
        videos.videos.setValue(Collections.singletonList(
                new Video(1, input.getPath(), "3a.mkv", "16x16", input.length(), 0L, DURATION)));
        videos.currentIndex.setValue(0);
        VideoPreviewActivity activity = controller.setup().visible().get();
        idle();

        activity.findViewById(R.id.tvEditVideo).performClick();
        idle();
        Fragment trim = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(trim instanceof AudioTrimFragment);
        View root = trim.requireView();
        Video video = trim.requireArguments().getParcelable(AudioTrimFragment.ARG_VIDEO);
        TrimTimeLineView strip = root.findViewById(R.id.rv_thumb);
        // The strip sizes its track from its last laid-out width, on its next measure; on a device
        // that comes when its frames arrive, which Robolectric's retriever never delivers.
        strip.requestLayout();
        idle();
        float handle = strip.getHandlerWidth();
        float track = strip.getWidth() - 2 * handle;
        assertTrue(track > 0);

        // Left handle to a third: the start moves, the end stays at the video's end.
        drag(strip, handle + 1, handle + track / 3);
        assertEquals(DURATION / 3f, video.trimStart, DURATION / 100f);
        assertEquals(DURATION, video.trimStart + video.trimLength);
        // "+" on the right with the end at the video's end keeps it there.
        View rightAdjust = root.findViewById(R.id.rightAdjust);
        rightAdjust.findViewById(R.id.right).performClick();
        assertEquals(DURATION, video.trimStart + video.trimLength);
        // Left "+" moves the start by 100 ms and puts the handle where a drag from it continues.
        long start = video.trimStart;
        root.findViewById(R.id.leftAdjust).findViewById(R.id.right).performClick();
        assertEquals(start + 100, video.trimStart);
        assertEquals(DURATION, video.trimStart + video.trimLength);
        drag(strip, handle + track * video.trimStart / DURATION + 1, handle + track / 4);
        assertEquals(DURATION / 4f, video.trimStart, DURATION / 100f);
        // Right handle to two thirds, then "-" on the right.
        drag(strip, strip.getWidth() - handle - 1, handle + 2 * track / 3);
        assertEquals(2 * DURATION / 3f, video.trimStart + video.trimLength, DURATION / 100f);
        long end = video.trimStart + video.trimLength;
        rightAdjust.findViewById(R.id.left).performClick();
        assertEquals(end - 100, video.trimStart + video.trimLength);

        root.findViewById(R.id.rbWav).performClick();
        root.findViewById(R.id.tbCommonBar).findViewById(R.id.tvRight).performClick();
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(activity.isFinishing());
        // Progress counts the trimmed length only, so the export ends near 100 %.
        assertTrue(((ProgressDialog) ShadowDialog.getLatestDialog()).progressBar.getProgress() >= 80);

        // The record is stored on an io thread after the screen has closed.
        AudioRecord record = null;
        for (int i = 0; i < 500 && record == null; i++) {
            Thread.sleep(20);
            for (AudioRecord r : AudioRecordRepository.getInstance().records) {
                if (r.videoPath.equals(input.getPath())) {
                    record = r;
                }
            }
        }
        assertNotNull(record);
        assertEquals(video.trimStart, record.startTime);
        assertEquals(video.trimLength, record.duration);
        assertEquals("wav", record.audioFormat);
        long exported = DurationUtils.parseDuration(FFprobe.getMediaInformation(record.path).getDuration());
        assertEquals(video.trimLength, exported, 30);
    }

    private static void drag(View strip, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = strip.getHeight() / 2f;
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }
}
