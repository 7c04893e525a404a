/*
 * Restores four clock display preferences from MMKV into their switches and then attaches a
 * listener to each of five switches. Each value falls back to true when the key is missing or the
 * read throws ClassCastException. The values are applied before any listener exists, so the
 * restore does not fire them. The 24-hour clock switch loads no stored value here and keeps its
 * layout state.
 */
package com.obvavo.woodenfishclock.activitys;

import android.content.pm.ActivityInfo;

import app.App;

import app.woodenfish.base.BaseBindingActivity;

import com.obvavo.woodenfishclock.R;
import com.tencent.mmkv.MMKV;

import databinding.DisplaySettingBinding;

import app.ui.handlers.ActivityClickListener;

import app.ui.listeners.DisplayOptionSwitchListener;
import app.ui.listeners.DisplayToggleSwitchListener;

import viewmodel.BaseViewModel;

public final class DisplaySettingActivity extends BaseBindingActivity<DisplaySettingBinding, BaseViewModel<App>> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_display_setting;
    }

    @Override
    public final void onPreCreate() {
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void initViews() {
        /**
         *  1.默认开启日期
         */
        boolean boolDate = true;
        try {
            MMKV mmkv = App.mmkv;
            // The same pattern repeats for all four keys: the local true survives a missing key or
            // a ClassCastException.
            boolDate = mmkv.decodeBool("mmkv_display_DATE", true);
        } catch (ClassCastException classCastException) {
        }

        /**
         *  2.默认开启秒
         */
        boolean boolMiao = true;
        try {
            MMKV mmkv = App.mmkv;
            boolMiao = mmkv.decodeBool("mmkv_display_MIAO", true);
        } catch (ClassCastException classCastException) {
        }
        /**
         *  3.默认开启周
         */
        boolean boolZhou = true;
        try {
            MMKV mmkv = App.mmkv;
            boolZhou = mmkv.decodeBool("mmkv_display_ZHOU", true);
        } catch (ClassCastException classCastException) {
        }

        /**
         *  4.默认开启农历
         */
        boolean boolNongli = true;
        try {
            MMKV mmkv = App.mmkv;
            boolNongli = mmkv.decodeBool("mmkv_display_NONGLI", true);
        } catch (ClassCastException classCastException) {
        }
        // Checked states are set before the listeners below are registered, so these restores
        // trigger no change listener.
        getBinding().dateSwitch.setChecked(boolDate);
        getBinding().secondSwitch.setChecked(boolMiao);
        getBinding().weekSwitch.setChecked(boolZhou);
        getBinding().lunarSwitch.setChecked(boolNongli);

        /**
         *  4.监听各种点击、监听事件
         */
        DisplaySettingBinding viewDb = getBinding();
        viewDb.backImage.setOnClickListener(new ActivityClickListener(this, 2));
        // Each switch gets a shared static instance from the toggle or option class, one field per
        // preference. The clock switch gets a listener even though no stored value was loaded for
        // it above.
        viewDb.clockSwitch.setOnCheckedChangeListener(DisplayToggleSwitchListener.DISPLAY_24H);
        viewDb.dateSwitch.setOnCheckedChangeListener(DisplayOptionSwitchListener.DISPLAY_DATE);
        viewDb.secondSwitch.setOnCheckedChangeListener(DisplayToggleSwitchListener.DISPLAY_SECOND);
        viewDb.weekSwitch.setOnCheckedChangeListener(DisplayOptionSwitchListener.DISPLAY_WEEK);

        viewDb.lunarSwitch.setOnCheckedChangeListener(DisplayToggleSwitchListener.DISPLAY_LUNAR);
    }
}
