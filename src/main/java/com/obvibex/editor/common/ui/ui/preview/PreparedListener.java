/*
 * Once the player is prepared, seeks it to 1 ms without starting playback; a null player is
 * ignored.
 */
package com.obvibex.editor.common.ui.ui.preview;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != null) {
            mp.seekTo(1);
        }

    }
}
