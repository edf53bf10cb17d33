/*
 * Covers the video tab of MainActivity. A SQLite-backed provider answers MediaStore's video table,
 * so the app's filter and sort run for real. setUp clears the app-wide view models, the repository
 * singleton and the purchases, then registers the provider and inserts four videos with ids 1–4 in
 * that order. Each test sets the storage permission and the remaining extraction count, starts
 * MainActivity through startMain, and waits in grid for a non-empty list. close destroys every
 * controller that was started.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.baseutils.utils.Video;
import com.android.billingclient.api.BillingClient;
import com.obvibex.editor.common.ui.MainActivity;
import com.obvibex.editor.common.ui.ui.App;
import com.obvibex.editor.common.ui.ui.preview.VideoPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.editor.core.base.data.AudioRecordRepository;
import app.media.base.AppContextHolder;
import app.media.util.FilePathUtils;
import d.k.a.a.n.a.setting.AppSetting;

/** The first tab of MainActivity: device videos, the extraction gate, the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * The two permissions the tab needs; a test grants or denies them before MainActivity starts.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** MediaStore's video table, answered by SQLite so the query's selection and order apply. */
    public static class MediaProvider extends ContentProvider {
        /**
         * An in-memory database for each provider instance, so every test starts with an empty
         * table.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // The columns the app asks for; rows not given a value stay null.
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT,"
                    + " duration INTEGER, _size INTEGER, resolution TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and order are passed straight through, so the app's own
            // duration filter and date order decide the result.
            return db.query("video", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new row id to the URI; the rows in setUp get ids 1 to 4 in insert order.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("video", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    /**
     * Every controller started here, so close can destroy each one, including the preview.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app-wide view models outlive a test; each test starts with none.
        ((ViewModelStore) ReflectionHelpers.getStaticField(AppContextHolder.class, "STORE")).clear();
        // A repository left by another test is bound to that test's database (the audio tab reads it).
        AudioRecordRepository.instance = null;
        // The store stand-in keeps what an earlier test bought: unpaid again, as the app starts.
        BillingClient.storePurchases.clear();
        ((App) app).getBilling().billingDataSource.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        // Registers MediaProvider under MediaStore.AUTHORITY, so EXTERNAL_CONTENT_URI resolves to
        // it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        insert("beach.mp4", 65_000, 100);
        insert("city.mp4", 5_000, 300);
        // clip.mp4 lasts 500 ms and is the one the tab leaves out.
        insert("clip.mp4", 500, 400);
        insert("dawn.mp4", 12_000, 200);
    }

    @After
    public void close() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        AudioRecordRepository.instance = null;
    }

    /**
     * Size and resolution are the same for every row; only the name, the duration in milliseconds
     * and date_modified vary.
     */
    private void insert(String name, long duration, long date) {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("duration", duration);
        values.put("_size", 1000);
        values.put("resolution", "1280x720");
        values.put("date_modified", date);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private MainActivity startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static VideoListFragment videoTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment) return (VideoListFragment) f;
        }
        // Reached only if MainActivity holds no VideoListFragment.
        throw new AssertionError("no video tab");
    }

    /** The video grid once the query (on the io thread) has delivered a non-empty list. */
    private static RecyclerView grid(MainActivity activity) throws InterruptedException {
        RecyclerView recycler = videoTab(activity).requireView().findViewById(R.id.recycler);
        // Polls up to 500 × 20 ms = 10 s, idling each round, until the adapter is set and has at
        // least one row.
        for (int i = 0; i < 500 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fixed 1080×1920 layout creates the view holders that duration and the click tests
        // read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    private static String duration(RecyclerView recycler, int position) {
        View cell = recycler.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) cell.findViewById(R.id.tvDuration)).getText().toString();
    }

    @Test
    public void listsVideosOfOneSecondOrMoreNewestFirstWithDurations() throws InterruptedException {
        shadowOf(app).grantPermissions(STORAGE);
        RecyclerView recycler = grid(startMain());

        VideoAdapter adapter = (VideoAdapter) recycler.getAdapter();
        // Three rows: clip.mp4, at under one second, is filtered out.
        assertEquals(3, adapter.getItemCount());
        // Newest date first: city (300) is id 2, dawn (200) is id 4, and beach (100) is id 1.
        assertEquals("content://media/external/video/media/2", adapter.videos.get(0).getPath());
        assertEquals("content://media/external/video/media/4", adapter.videos.get(1).getPath());
        assertEquals("content://media/external/video/media/1", adapter.videos.get(2).getPath());
        // Under a minute the duration shows as seconds with one decimal (5000 ms → "5.0s"). From a
        // minute on it shows as mm:ss.d (65000 ms → "01:05.0").
        assertEquals("5.0s", duration(recycler, 0));
        assertEquals("12.0s", duration(recycler, 1));
        assertEquals("01:05.0", duration(recycler, 2));
    }

    @Test
    public void tappingAVideoOpensItsPreview() throws InterruptedException {
        shadowOf(app).grantPermissions(STORAGE);
        // One extraction left, so the tap is let through to the preview.
        AppSetting.INSTANCE.setRemainExtractCount(1);
        MainActivity activity = startMain();
        RecyclerView recycler = grid(activity);

        // Position 1 is dawn.mp4, id 4.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the test starts the preview itself from that
        // intent.
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
        started.add(controller);
        VideoPreviewActivity preview = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = preview.findViewById(R.id.vpPreview);
        // The page adapter's item for the current page carries the picked video under the argument
        // key "V".
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        Video shown = page.requireArguments().getParcelable("V");
        assertEquals("content://media/external/video/media/4", shown.getPath());
    }

    @Test
    public void withoutExtractionsLeftOrProATapShowsTheRewardDialog() throws InterruptedException {
        shadowOf(app).grantPermissions(STORAGE);
        // No extractions left and no purchase, since setUp cleared the purchases, so the tap is
        // gated.
        AppSetting.INSTANCE.setRemainExtractCount(0);
        RecyclerView recycler = grid(startMain());

        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The gated tap starts no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.unlock));
        assertNotNull(dialog.findViewById(R.id.close));
    }

    /** A video picked from Downloads may come as a document whose id is not a number. */
    @Test
    public void aDownloadsDocumentWithATextIdStaysUnresolved() {
        // Registering a documents provider for this authority lets DocumentsContract treat the
        // picked URI as a document URI.
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        String picked = "content://com.android.providers.downloads.documents/document/msf%3A12";

        // The path comes back unchanged, since a text id cannot be resolved to a file.
        assertEquals(picked, FilePathUtils.getPath(app, picked));
    }

    @Test
    public void missingPermissionAsksInADialogAndGrantingLoadsTheList() throws InterruptedException {
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity activity = startMain();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.rv_permissions);
        // The dialog shows two rows, and the request that follows asks for two permissions.
        assertEquals(2, rows.getAdapter().getItemCount());
        dialog.findViewById(R.id.bt_sure).performClick();
        // Confirming closes the dialog before the system request is made.
        assertFalse(dialog.isShowing());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        shadowOf(app).grantPermissions(STORAGE);
        // Robolectric does not answer permission requests, so the result is delivered by hand with
        // the same request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // Once granted, the same three videos load as in the first test.
        assertEquals(3, grid(activity).getAdapter().getItemCount());
    }
}
