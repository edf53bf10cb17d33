/*
 * Process-wide singleton that owns at most one MediaPlayer. init must run first, because play
 * builds its data source from the stored context. play stops the current player before preparing
 * the next one synchronously, and the completion callback releases its player before calling the
 * caller's listener, so isPlaying is false once a track ends.
 */
package app.editor.common.core.base.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Plays one audio file at a time; starting a new one stops the current one. Main thread only.
 */
public final class MediaManager {
    private static final MediaManager INSTANCE = new MediaManager();

    private Context context;
    private MediaPlayer player;

    public static MediaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeping the application context means the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns false when the file can't be played; the player is then released.
     */
    public boolean play(String path, MediaPlayer.OnCompletionListener onCompletion) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(context, Uri.fromFile(new File(path)));
            mp.setOnCompletionListener(p -> {
                // The player is released and cleared before the caller's listener runs, so that
                // listener can start another track through play.
                stop();
                if (onCompletion != null) {
                    onCompletion.onCompletion(p);
                }
            });
            // prepare blocks until the file is ready, so a bad file fails here and lands in the
            // catch block, where the player is released.
            mp.prepare();
            mp.start();
            // The player is stored only after start succeeds, so a failing file never becomes the
            // current player.
            player = mp;
            return true;
        } catch (Exception e) {
            Log.e("MediaManager", "can't play " + path, e);
            mp.release();
            return false;
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer mp = player;
            // The field is cleared before stop and release so that a later stop call never touches
            // this player again.
            player = null;
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // Not started or already stopped: release below is still valid.
            }
            mp.release();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }
}
