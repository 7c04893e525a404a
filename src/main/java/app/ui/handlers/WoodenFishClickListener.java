/*
 * Click listener with three behaviours chosen by action, and target and host change type with it.
 * For 0 and 1 they are MainActivity and its WoodenFishFragmentBinding; for any other action they
 * are a WoodenFishCountBinding and WoodenClickActivity. Action 0 switches MainActivity between
 * manual and scheduled tapping, and action 1 starts or stops background music when the merit box
 * is not empty. The rest counts a tap on the click screen with a pulse and a sound.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvavo.woodenfishclock.MainActivity;
import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.WoodenClickActivity;
import com.tencent.mmkv.MMKV;

import app.databinding.WoodenFishCountBinding;
import app.databinding.WoodenFishFragmentBinding;
import app.App;
import app.woodenfish.sound.MusicController;
import app.woodenfish.sound.WoodenFishSoundPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class WoodenFishClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object host;

    public WoodenFishClickListener(Object target, Object host, int action) {
        this.action = action;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        WoodenFishFragmentBinding binding;
        MainActivity mainActivity;
        boolean soundEnabled;
        TextView styleText;
        String string;
        MusicController musicController;
        MMKV mMkv;
        boolean orDefault;
        Toast makeText;
        WoodenFishCountBinding countBinding;
        WoodenClickActivity clickActivity;

        switch (action) {
            case 0:

                mainActivity = (MainActivity) target;
                binding = (WoodenFishFragmentBinding) host;
                // Read once and flipped below, so each click moves from one state to the other.
                soundEnabled = mainActivity.soundEnabled;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // Leaving scheduled mode clears the pulse on muyuImage and removes pending
                // callbacks on the auto-tapper's handler so no queued tap fires. The player itself
                // is kept for later use.
                if (soundEnabled) {
                    binding.handsImage.setImageResource(R.drawable.hands_select);
                    orDefault = false;
                    mainActivity.soundEnabled = orDefault;
                    mainActivity.getBinding().muyuImage.clearAnimation();

                    WoodenFishSoundPlayer woodenFishSoundPlayer = mainActivity.autoTapper;
                    if (woodenFishSoundPlayer != null) {
                        woodenFishSoundPlayer.handler.removeCallbacksAndMessages(null);
                    }

                    styleText = binding.styleText;
                    string = "手动";
                } else {
                    binding.handsImage.setImageResource(R.drawable.hands_unselect);
                    orDefault = true;
                    mainActivity.soundEnabled = orDefault;
                    // orDefault was already stored into soundEnabled as true, so reusing it for
                    // the preference below does not change the mode.
                    mMkv = App.mmkv;

                    Intrinsics.checkNotNull(mMkv);
                    // A ClassCastException leaves orDefault true, so scheduled taps start unless
                    // the preference reads false.
                    try {
                        orDefault = mMkv.decodeBool("mmkv_baizaoyin_qidong", true);
                    } catch (ClassCastException ignored) {
                    }

                    if (orDefault) {
                        mainActivity.scheduleAutoTap();
                    }

                    // The pulse animation starts even when the preference keeps taps from being
                    // scheduled.
                    mainActivity.startPulseAnimation();
                    styleText = binding.styleText;
                    string = "自动";
                }
                styleText.setText(string);

                break;


            case 1:

                mainActivity = (MainActivity) target;
                binding = (WoodenFishFragmentBinding) host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // A meritBoxCount of 0 or below shows a toast and leaves the music untouched.
                if (mainActivity.meritBoxCount > 0) {
                    boolean playing = false;
                    musicController = mainActivity.musicController;

                    // A null controller counts as not playing, so the icon switches to selected
                    // even though nothing can play.
                    if (musicController != null && musicController.playing) {
                        playing = true;
                    }
                    if (playing) {
                        binding.musicImage.setImageResource(R.drawable.music_unselect);
                        if (musicController != null) {
                            musicController.stop();
                        }
                    } else {
                        binding.musicImage.setImageResource(R.drawable.music_select);
                        if (musicController != null) {
                            // Always starts the track that PlaybackObserver maps to value 0,
                            // whatever track was chosen before, and currentMusic is not updated
                            // here.
                            musicController.play(mainActivity, R.raw.dabeizhou_women);
                        }
                    }
                } else {
                    makeText = Toast.makeText(mainActivity, "当前功德箱里没有功德，快去兑换功德吧", Toast.LENGTH_SHORT);
                    makeText.show();
                }


                break;

            default:
                countBinding = (WoodenFishCountBinding) target;
                clickActivity = (WoodenClickActivity) host;

                Intrinsics.checkNotNullParameter(countBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(clickActivity, "this$0");
                // Post-increment: the text shows the count before this tap, so with clickCount 5
                // it reads 5 and the field becomes 6.
                countBinding.currentGdCountText.setText(new StringBuilder("功德池：").append(clickActivity.clickCount++).toString());

                ImageView muyuImage;

                muyuImage = countBinding.muyuImage;
                Intrinsics.checkNotNullExpressionValue(muyuImage, "ivMuyu");


                // 新建一个ScaleAnimation动画对象
                if (clickActivity.scaleAnimation == null) {
                    clickActivity.scaleAnimation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );

                }

                Animation scaleAnimation = clickActivity.scaleAnimation;
                if (scaleAnimation != null) {
                    // 设置动画的持续时间
                    scaleAnimation.setDuration(300);
                }
                if (scaleAnimation != null) {
                    // 设置动画的重复次数
                    scaleAnimation.setRepeatCount(0);
                }
                muyuImage.startAnimation(clickActivity.scaleAnimation);
                // The sound player is also created lazily on the first tap and reused for every
                // later tap.
                if (clickActivity.effect == null) {
                    clickActivity.effect = new WoodenFishSoundPlayer(clickActivity);
                }

                WoodenFishSoundPlayer effect = clickActivity.effect;
                if (effect != null) {
                    effect.play();
                }
        }
    }
}
