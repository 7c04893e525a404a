/*
 * Keeps at most one looping MediaPlayer. play always stops and releases the current player before
 * creating the next, and playing tells callers whether a track is running.
 */
package app.woodenfish.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one music track in a loop; starting a track stops the one before.
 */
public final class MusicController {

    public int resId;
    public boolean playing;
    private MediaPlayer mediaPlayer;

    public void play(Context context, int resId) {
        stop();
        this.resId = resId;
        mediaPlayer = MediaPlayer.create(context, resId);
        // create returns null when the resource can't be played; playing then stays false while
        // resId still holds the new id.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            playing = true;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playing = false;
    }
}
