/*
 * Runs a settings screen that restores several switches and a choice among three styles from MMKV,
 * then attaches a listener to each control. initViews loads stored values and sets the switches
 * before any listener is attached, so the restore does not fire them. It ends by calling
 * selectOption with save false. selectOption swaps the three style images and the label, can store
 * the choice, and publishes it on the live_data_refresh_music bus channel.
 */
package com.obvavo.woodenfishclock.activitys;

import android.content.pm.ActivityInfo;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Window;

import app.App;
import bus.LiveDataBus;

import app.woodenfish.base.BaseBindingActivity;

import com.obvavo.woodenfishclock.R;
import com.tencent.mmkv.MMKV;

import app.databinding.BaizaoyinBinding;

import app.ui.handlers.PlaybackObserver;

import app.ui.listeners.BaizaoyinClickListener;
import app.ui.listeners.BaizaoyinDialogClickListener;
import app.ui.listeners.BaizaoyinTimerSwitchListener;
import app.ui.listeners.DisplayOptionSwitchListener;
import app.ui.listeners.DisplayToggleSwitchListener;
import app.ui.listeners.SwitchCheckListener;

import androidx.work.OneTimeWorkRequest;

import viewmodel.BaseViewModel;

public final class BaizaoyinActivity extends BaseBindingActivity<BaizaoyinBinding, BaseViewModel<App>> {
    public static final int DEFAULT_STYLE = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_baizaoyin;
    }


    /**
     * Public and not read in this class; listeners built with this activity, such as the timer
     * switch listener, can reach it.
     */
    public OneTimeWorkRequest timerWorkRequest;
    /**
     * Starts at 15 and nothing in this class changes it.
     */
    public long timerMinutes = 15;

    @Override
    public final void initViews() {
        /**
         *  1.默认打开开关
         */
        boolean boolQidong = true;
        try {
            MMKV mmkv = App.mmkv;
            // A missing key gives true, and a ClassCastException keeps the preset true, so the
            // start switch changes only when false was stored.
            boolQidong = mmkv.decodeBool("mmkv_baizaoyin_qidong", true);
        } catch (ClassCastException classCastException) {
        }
        // Only the false case is applied, and the layout state covers true. This and the timer
        // switch reset run before the listeners below are registered, so these setChecked calls
        // trigger no change listener.
        if (!boolQidong) {
            getBinding().startSwitch.setChecked(false);
        }
        /**
         *  2.默认不选中
         */
        getBinding().timerSwitch.setChecked(false);

        /**
         *  3.默认不选中
         */
        boolean boolQb = false;
        try {
            MMKV mmkv = App.mmkv;
            boolQb = mmkv.decodeBool("mmkv_baizaoyin_close_zs", false);
        } catch (ClassCastException classCastException) {
        }
        // Applied in both cases because the default false is itself a valid state; like the others
        // it runs before listener registration.
        getBinding().closeSwitch.setChecked(boolQb);

        /**
         *  4.监听各种点击、监听事件
         */
        BaizaoyinBinding viewDb = getBinding();

        // The same listener class gets a different int for each use: 0 for back here, then 1 and 2
        // for the women and men images below.
        viewDb.backImage.setOnClickListener(new BaizaoyinClickListener(this, 0));
        viewDb.startSwitch.setOnCheckedChangeListener(new SwitchCheckListener(viewDb, 0));
        viewDb.timerSwitch.setOnCheckedChangeListener(new BaizaoyinTimerSwitchListener(viewDb, this));
        // The lock and close switches get shared static listener instances instead of new objects.
        viewDb.lockSwitch.setOnCheckedChangeListener(DisplayToggleSwitchListener.BAIZAOYIN);
        viewDb.closeSwitch.setOnCheckedChangeListener(DisplayOptionSwitchListener.BAIZAOYIN);
        viewDb.aboutView.setOnClickListener(new BaizaoyinDialogClickListener(this, 0));
        // style
        viewDb.womenImage.setOnClickListener(new BaizaoyinClickListener(this, 1));
        // The children image uses the dialog listener class, unlike the other two style images.
        viewDb.childrenImage.setOnClickListener(new BaizaoyinDialogClickListener(this, 1));
        viewDb.menImage.setOnClickListener(new BaizaoyinClickListener(this, 2));

        // live_data_cancel_tag
        LiveDataBus.get("live_data_cancel_tag").observe(this, new PlaybackObserver(this, 2));


        // 最后处理style上次记录的
        int mmkvDbzStyle = 0;
        // Read last, after the cancel-channel observer is registered, so the restored style is
        // published only once everything is wired. A ClassCastException keeps style 0.
        try {
            MMKV mmkv = App.mmkv;
            mmkvDbzStyle = mmkv.decodeInt("mmkv_dbz_style", 0);
        } catch (ClassCastException classCastException) {
        }
        // save is false because the value just came from storage and needs no write back.
        selectOption(mmkvDbzStyle, false);
    }

    /**
     * The three checks are independent, so styles 0, 1 and 2 each mark exactly one image as
     * selected and set its label. Any other value, e.g. 5, leaves all three images unselected and
     * the label unchanged, yet it is still published below.
     */
    public final void selectOption(int style, boolean save) {
        BaizaoyinBinding viewDb = getBinding();
        if (style == 0) {
            viewDb.womenImage.setImageResource(R.drawable.women_select);
            viewDb.styleText.setText("大悲咒-女版");
        } else {
            viewDb.womenImage.setImageResource(R.drawable.women_unselect);
        }
        if (style == 1) {
            viewDb.childrenImage.setImageResource(R.drawable.children_select);
            viewDb.styleText.setText("大悲咒-儿童版");
        } else {
            viewDb.childrenImage.setImageResource(R.drawable.children_unselect);
        }
        if (style == 2) {
            viewDb.menImage.setImageResource(R.drawable.men_select);
            viewDb.styleText.setText("大悲咒-男版");
        } else {
            viewDb.menImage.setImageResource(R.drawable.men_unselect);
        }
        // initViews passes false; true stores style under mmkv_dbz_style, the same key initViews
        // reads on the next start.
        if (save)
            App.put("mmkv_dbz_style", style);
        // Published whether or not it was saved, so observers see the restored style at screen
        // start as well as later choices.
        LiveDataBus.get("live_data_refresh_music").setValue(style);
    }

    @Override
    public final void onPreCreate() {
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Window.requestFeature must be called before content is added to the window, so this
        // relies on onPreCreate running ahead of layout inflation. The slide-left enter transition
        // needs this feature enabled.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition slide = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_left);
        getWindow().setEnterTransition(slide);
    }
}
