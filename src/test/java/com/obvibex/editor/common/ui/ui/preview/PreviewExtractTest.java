/*
 * Robolectric tests of extracting audio from a previewed video, run on real media files. makeVideo
 * runs the ffmpeg executable that JAVE locates as an outside process. openPreview loads the file
 * into the app-wide VideoViewModel, selects index 0 and builds VideoPreviewActivity with no intent
 * extras. The extract work runs off the main thread, so every wait goes through runUntil, which
 * advances the main looper and also sleeps in real time. The tests cover a full extract in two
 * formats, a video with no audio, and a cancel part-way through a long video.
 */
package com.obvibex.editor.common.ui.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.FFprobe;
import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.model.AudioRecord;
import com.obvibex.editor.common.ui.ui.home.list.VideoViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.editor.core.base.data.AudioRecordRepository;
import app.media.base.AppContextHolder;
import d.k.a.a.n.a.setting.AppSetting;
import d.media.editor.app.common.util.DurationUtils;
import dialog.ProgressDialog;
import kotlin.Unit;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/** Preview → Extract, with videos made by the ffmpeg that JAVE bundles. */
@RunWith(RobolectricTestRunner.class)
public class PreviewExtractTest {
    /**
     * Deleted after each test, together with the videos made in it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Drops the repository instance so records() does not see records from an earlier test;
        // the isEmpty assertions rely on this.
        AudioRecordRepository.instance = null;
    }

    /** A video of the given length: a plain picture, with a sine tone when audio is true. */
    public static File makeVideo(File dir, int seconds, boolean audio) throws Exception {
        // The name encodes length and audio; for example 2 seconds with audio gives "2a.mkv", so
        // different videos in one folder don't overwrite each other.
        File file = new File(dir, seconds + (audio ? "a" : "") + ".mkv");
        // "-y" overwrites an existing file. The lavfi colour source is a 16x16 picture at 5 frames
        // per second, so 2 seconds is 10 frames and encoding stays quick.
        List<String> cmd = new ArrayList<>(Arrays.asList(new DefaultFFMPEGLocator().getExecutablePath(),
                "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=s=16x16:r=5:d=" + seconds));
        if (audio) {
            // A sine tone of the same length, stored as 16-bit little-endian PCM; without it the
            // file has a video stream only, which is what videoWithoutAudioShowsNoAudio needs.
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=d=" + seconds, "-c:a", "pcm_s16le"));
        }
        cmd.add(file.getPath());
        // inheritIO sends ffmpeg's error output to the test log; a non-zero exit code fails the
        // test here rather than later.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        assertEquals(0, p.waitFor());
        return file;
    }

    /** As a picked video opens: loaded into the shared list, position 0 tapped, the preview started. */
    private VideoPreviewActivity openPreview(File file) {
        // The provider is asked with a null argument; the test relies on it giving the
        // VideoViewModel instance that the preview activity uses.
        VideoViewModel videos = AppContextHolder.getAppViewModelProvider(null).get(VideoViewModel.class);
        // loadVideo adds the video asynchronously, so the current size is saved and the wait below
        // ends when it has grown by one.
        int listed = videos.videos.getValue().size();
        // The callback returns Unit.INSTANCE because loadVideo takes a Kotlin function; setting
        // currentIndex to 0 acts as the tap on position 0.
        videos.loadVideo(Uri.fromFile(file), RuntimeEnvironment.getApplication(), () -> {
            videos.currentIndex.setValue(0);
            return Unit.INSTANCE;
        });
        runUntil(() -> videos.videos.getValue().size() == listed + 1);
        return Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
    }

    /**
     * Up to 500 rounds of 20 ms looper time plus a 20 ms real sleep, which is at least 10 seconds
     * of wall time. Worker threads need the real sleep, and posted main-thread callbacks need the
     * looper advance. The final assert fails the test if the condition never held.
     */
    private void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private List<AudioRecord> records() {
        return AudioRecordRepository.getInstance().records;
    }

    private File outputDir() {
        // Extracted files are expected in a cache sub-folder named by today's date as yyyy-MM-dd.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    @Test
    public void extractsTheWholeAudioInTheChosenFormat() throws Exception {
        File video = makeVideo(tmp.getRoot(), 2, true);
        // Both formats run in one test on the same video. The remaining count is set to 3 each
        // round, so each round expects exactly 2 afterwards.
        for (String format : new String[]{"mp3", "ogg"}) {
            AppSetting.INSTANCE.setAudioFormat(format);
            AppSetting.INSTANCE.setRemainExtractCount(3);
            // Records pile up across rounds, since the repository is reset only in setUp, so the
            // count is taken before each extract.
            int before = records().size();
            VideoPreviewActivity page = openPreview(video);
            page.findViewById(R.id.tvExtractVideo).performClick();
            // The preview finishes itself once the extract is done, and exactly one record is
            // added.
            runUntil(() -> page.isFinishing() && records().size() == before + 1);

            AudioRecord record = records().get(records().size() - 1);
            assertEquals(format, record.audioFormat);
            assertEquals(video.getPath(), record.videoPath);
            assertTrue(record.path.startsWith(outputDir().getPath() + "/") && record.path.endsWith("." + format));
            // FFprobe reads the real duration of the output file, and parseDuration turns it into
            // milliseconds; the 2-second source must give 2000 ± 100.
            long made = DurationUtils.parseDuration(FFprobe.getMediaInformation(record.path).getDuration());
            assertEquals(2000, made, 100);
            assertEquals(2000, record.duration, 100);
            assertEquals(2, AppSetting.INSTANCE.getRemainExtractCount());
        }
    }

    @Test
    public void videoWithoutAudioShowsNoAudio() throws Exception {
        VideoPreviewActivity page = openPreview(makeVideo(tmp.getRoot(), 2, false));
        page.findViewById(R.id.tvExtractVideo).performClick();
        // With no audio stream, the only visible outcome is a toast, so the test waits for one.
        runUntil(() -> ShadowToast.getLatestToast() != null);

        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(page.getString(R.string.no_audio), text.getText().toString());
        // getLatestDialog would be null if no dialog had been shown, so this shows a progress
        // dialog was opened and then closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
        assertTrue(records().isEmpty());
    }

    @Test
    public void cancelLeavesNoFileAndNoRecord() throws Exception {
        // A 300-second video keeps the extract running long enough to cancel it part-way.
        VideoPreviewActivity page = openPreview(makeVideo(tmp.getRoot(), 300, true));
        page.findViewById(R.id.tvExtractVideo).performClick();
        // The dialog is taken right after the click, before any idling, so it is the one that
        // extract opened.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Progress above 0 means output has started, so one partial file should exist in the dated
        // folder.
        runUntil(() -> dialog.progressBar.getProgress() > 0);
        File[] partial = outputDir().listFiles();
        assertEquals(1, partial.length);

        dialog.cancelButton.performClick();
        // Cancelling deletes the partial file from another thread, so the test polls until it is
        // gone.
        runUntil(() -> !partial[0].exists());
        // Runs any dismissal still posted to the main thread before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(0, outputDir().listFiles().length);
        assertTrue(records().isEmpty());
        // After a cancel the preview stays open, unlike a finished extract.
        assertFalse(page.isFinishing());
    }
}
