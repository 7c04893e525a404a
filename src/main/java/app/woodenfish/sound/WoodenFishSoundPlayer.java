/*
 * Plays the R.raw.muyu knock each time play is called, keeping only the most recent MediaPlayer.
 */
package app.woodenfish.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.obvavo.woodenfishclock.R;

/**
 * Plays the knock of the wooden fish. Automatic knocks are posted on {@link #handler}, one every
 * {@link #interval} milliseconds.
 */
public final class WoodenFishSoundPlayer {

    public final Context context;
    /**
     * Bound to the main looper, so anything posted runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long interval = 1000L;
    public MediaPlayer mediaPlayer;

    public WoodenFishSoundPlayer(Context context) {
        this.context = context;
    }

    /**
     * Plays one knock on a new player, so it plays again after the last one was released.
     */
    public void play() {
        if (mediaPlayer != null) {
            // Releasing the previous player frees it before a new one is made, and a knock that is
            // still sounding is cut off.
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context, R.raw.muyu);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
