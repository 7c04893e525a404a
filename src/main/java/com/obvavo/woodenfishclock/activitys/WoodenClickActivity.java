/*
 * Shows a wooden fish image and attaches one click listener to it. The listener receives both the
 * binding and this activity. The public animation, sound player and click count fields are never
 * set in this class, and that listener can reach them.
 */
package com.obvavo.woodenfishclock.activitys;

import android.view.animation.ScaleAnimation;

import app.App;

import app.woodenfish.base.BaseBindingActivity;

import com.obvavo.woodenfishclock.R;

import app.databinding.WoodenFishCountBinding;

import app.ui.handlers.WoodenFishClickListener;

import app.woodenfish.sound.WoodenFishSoundPlayer;

import viewmodel.BaseViewModel;

public final class WoodenClickActivity extends BaseBindingActivity<WoodenFishCountBinding, BaseViewModel<App>> {
    public static final int DEFAULT_VALUE = 0;

    public ScaleAnimation scaleAnimation;
    public WoodenFishSoundPlayer effect;
    public int clickCount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wooden_click;
    }


    @Override
    public final void initViews() {
        WoodenFishCountBinding binding = this.getBinding();
        binding.muyuImage.setOnClickListener(new WoodenFishClickListener(binding, this, 2));

    }
}
