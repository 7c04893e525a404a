/*
 * Handles clicks on the main screen for two actions chosen at construction: 0 opens
 * BaizaoyinActivity with a slide transition, and any other value acts as a manual tap on the
 * wooden fish. A tap shows the merit float and runs a short scale pulse on muyuImage. If the
 * "mmkv_baizaoyin_qidong" preference allows it, the tap also plays a sound through the activity's
 * shared autoTapper player.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.obvavo.woodenfishclock.MainActivity;
import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;
import com.tencent.mmkv.MMKV;

import app.App;
import app.woodenfish.sound.WoodenFishSoundPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainActivity;
                Intent intent;

                mainActivity = activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                intent = new Intent(mainActivity, BaizaoyinActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(R.anim.activity_slide_in_left,
                        R.anim.activity_slide_in_left);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // 来势汹涌的敲击动画
                if (!activity.soundEnabled) {
                    activity.showMeritFloat();
                    ScaleAnimation scaleAnimation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
                    scaleAnimation.setDuration(200);
                    scaleAnimation.setRepeatCount(0);
                    activity.getBinding().muyuImage.startAnimation(scaleAnimation);

                    // 播放木鱼敲击音效
                    MMKV baiMMKV = App.mmkv;
                    Intrinsics.checkNotNull(baiMMKV);
                    boolean enabled = true;
                    // If the stored value cannot be read as a boolean, the ClassCastException is
                    // swallowed and enabled keeps its default of true, so the sound still plays.
                    try {
                        enabled = baiMMKV.decodeBool("mmkv_baizaoyin_qidong", true);
                    } catch (ClassCastException ignored) {
                    }

                    if (enabled) {
                        // The player is created on the first tap and kept on the activity, so
                        // later taps and PlaybackObserver reuse the same instance.
                        if (activity.autoTapper == null) {
                            activity.autoTapper = new WoodenFishSoundPlayer(activity);
                        }
                        WoodenFishSoundPlayer autoTapper = activity.autoTapper;
                        if (autoTapper != null) autoTapper.play();
                    }
                }
        }
    }
}
