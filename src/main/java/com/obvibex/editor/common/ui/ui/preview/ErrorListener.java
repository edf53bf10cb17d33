/*
 * Returns true for every playback error, marking it handled so no completion callback follows.
 */
package com.obvibex.editor.common.ui.ui.preview;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
