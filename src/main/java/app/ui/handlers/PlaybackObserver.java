/*
 * Observes emitted values that drive playback on two screens. The kind chosen at construction
 * selects the branch and the type that source is cast to. Kind 0 reads an Integer that stops (1)
 * or resumes (any other value, including null) the auto-tap sound on MainActivity. Kind 1 maps an
 * Integer to one of three tracks on the activity's MusicController and marks the music icon
 * selected. Any other kind ignores the value and turns off BaizaoyinActivity's switch and button.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.obvavo.woodenfishclock.MainActivity;
import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;

import app.woodenfish.base.BaseBindingActivity;
import app.woodenfish.sound.MusicController;
import app.woodenfish.sound.WoodenFishSoundPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackObserver implements Observer {
    public final int kind;
    public final BaseBindingActivity source;

    public PlaybackObserver(BaseBindingActivity activity, int kind) {
        this.kind = kind;
        this.source = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity;
        Integer value;
        switch (this.kind) {
            case 0:
                mainActivity = (MainActivity) this.source;
                // The cast throws ClassCastException if the observed data carries a type other
                // than Integer.
                value = (Integer) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A value of 1 stops auto-tapping: pending callbacks on the player's handler are
                // dropped so no further scheduled taps run, then its MediaPlayer is released. With
                // no player yet, there is nothing to stop.
                if (value != null && value.intValue() == 1) {
                    WoodenFishSoundPlayer woodenFishSoundPlayer = mainActivity.autoTapper;
                    if (woodenFishSoundPlayer != null) {
                        Handler handler = woodenFishSoundPlayer.handler;
                        handler.removeCallbacksAndMessages(null);
                        MediaPlayer mediaPlayer = woodenFishSoundPlayer.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                    }

                } else {
                    // Null, 0 or any value other than 1 restarts the scheduled taps through the
                    // activity.
                    mainActivity.scheduleAutoTap();
                }

                return;
            case 1:

                mainActivity = (MainActivity) this.source;
                value = (Integer) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                Log.i("debug_init", "currentMusic="+mainActivity.currentMusic+"   currentIt="+value);
                MusicController musicController;
                // Values select a track: 0 women, 1 children, 2 men. currentMusic stores the last
                // value chosen, so a repeated value does not restart playback. Null and other
                // values change nothing.
                if (value == null || value.intValue() != 0) {

                    if (value!=null && value.intValue()==1) {
                        if (mainActivity.currentMusic != 1) {
                            musicController = mainActivity.musicController;
                            if (musicController != null) {
                                musicController.play(mainActivity, R.raw.dabeizhou_children);
                            }

                            // Updated even when musicController is null, so a later 1 will not retry
                            // playback.
                            mainActivity.currentMusic = 1;
                        }

                    } else if (value != null && (value.intValue() == 2)) {
                        if (mainActivity.currentMusic != 2) {
                            musicController = mainActivity.musicController;
                            if (musicController != null) {
                                musicController.play(mainActivity, R.raw.dabeizhou_men);
                            }

                            mainActivity.currentMusic = 2;
                        }
                    }

                } else if (mainActivity.currentMusic != 0) {
                    musicController = mainActivity.musicController;
                    if (musicController != null) {
                        musicController.play(mainActivity, R.raw.dabeizhou_women);
                    }

                    mainActivity.currentMusic = 0;
                }
                // Runs for every value, including null and repeats that leave the track unchanged,
                // so the icon shows as selected even when nothing new was started.
                ImageView soundImg = mainActivity.getBinding().musicImage;
                soundImg.setImageResource(R.drawable.music_select);

                return;
            default:

                // The observed value is not read here; any emission unchecks the switch and makes
                // baizaoyinButton unclickable.
                BaizaoyinActivity baizaoyinActivity = (BaizaoyinActivity) source;
                Intrinsics.checkNotNullParameter(baizaoyinActivity, "this$0");
                baizaoyinActivity.getBinding().switchButton.setChecked(false);
                baizaoyinActivity.getBinding().baizaoyinButton.setClickable(false);
        }
    }
}
