/*
 * Shows a settings screen. initViews wires listeners to back, two switches and three text links,
 * then loads two merit counters from MMKV and shows them as text. The counters go into the public
 * fields meritPoolCount and meritBoxCount, which listeners built with this activity can read. On
 * creation the screen is locked to portrait and given a slide-right enter transition.
 */
package com.obvavo.woodenfishclock.activitys;

import android.content.pm.ActivityInfo;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Window;

import app.App;

import app.woodenfish.base.BaseBindingActivity;

import com.obvavo.woodenfishclock.R;
import com.tencent.mmkv.MMKV;

import app.databinding.SettingsFragmentBinding;

import app.ui.listeners.SettingAgreementClickListener;
import app.ui.listeners.SettingPrivacyClickListener;
import app.ui.listeners.SettingSwitchListener;
import app.ui.listeners.SwitchCheckListener;

import viewmodel.BaseViewModel;

public final class SettingActivity extends BaseBindingActivity<SettingsFragmentBinding, BaseViewModel<App>> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    public int meritPoolCount;
    public int meritBoxCount;

    @Override
    public final void initViews() {


        SettingsFragmentBinding binding = this.getBinding();
        // The agreement listener class serves back (0) and the user agreement text (1). The
        // privacy class serves the privacy text (0) and duihuanText (1).
        binding.backImage.setOnClickListener(new SettingAgreementClickListener(this, 0));
        // The listeners are attached before the counters load, but loading only sets text, not
        // switch states, so no listener fires here.
        binding.nonAccumulateSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        binding.accumulateSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this));
        binding.privacyPolicyText.setOnClickListener(new SettingPrivacyClickListener(this, 0));
        binding.userAgreementText.setOnClickListener(new SettingAgreementClickListener(this, 1));
        binding.duihuanText.setOnClickListener(new SettingPrivacyClickListener(this, 1));

        // Reset to 0 before reading, so a ClassCastException leaves 0 rather than an earlier
        // value; a missing key also gives 0.
        this.meritPoolCount = 0;
        try {
            MMKV mmkv = App.mmkv;
            this.meritPoolCount = mmkv.decodeInt("mmkv_gd_count", 0);
        } catch (ClassCastException classCastException) {
        }
        this.getBinding().meritPoolText.setText(String.valueOf(this.meritPoolCount));

        this.meritBoxCount = 0;
        try {
            MMKV mmkv = App.mmkv;
            this.meritBoxCount = mmkv.decodeInt("mmkv_gdx_count", 0);
        } catch (ClassCastException classCastException) {
        }
        // String.valueOf shows the raw int, e.g. "0" when nothing has been stored.
        this.getBinding().meritBoxText.setText(String.valueOf(this.meritBoxCount));
    }

    @Override
    public final void onPreCreate() {
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // requestFeature must run before window content is added; the slide-right enter transition
        // depends on it.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition slide = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_right);
        getWindow().setEnterTransition(slide);
    }
}
