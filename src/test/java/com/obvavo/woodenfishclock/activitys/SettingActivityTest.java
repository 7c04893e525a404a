/*
 * Robolectric test of the settings screen. It seeds the merit pool and box counts, checks that the
 * exchange row moves the pool into the box and announces both counts on the LiveDataBus, checks
 * that the two policy rows start the web page with their URL and title, and checks the back exit
 * animation. A second test shows that the two merit switches mirror each other and store one
 * shared key.
 */
package com.obvavo.woodenfishclock.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvavo.woodenfishclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.App;
import app.databinding.SettingsFragmentBinding;
import bus.LiveDataBus;
import support.Env;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        // The bus map outlives a test, so it is cleared before each one; otherwise getValue could
        // return a count posted by an earlier test.
        Env.reset();
    }

    @Test
    public void exchangeMovesThePoolIntoTheBoxAndTheRowsOpenThePolicies() {
        App.put("mmkv_gd_count", 3);
        App.put("mmkv_gdx_count", 5);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsFragmentBinding binding = activity.getBinding();
        assertEquals("3", binding.meritPoolText.getText().toString());
        assertEquals("5", binding.meritBoxText.getText().toString());

        // Pool 3 plus box 5 gives a box of 8 and an empty pool, in the text and in mmkv_gdx_count.
        binding.duihuanText.performClick();
        assertEquals("0", binding.meritPoolText.getText().toString());
        assertEquals("8", binding.meritBoxText.getText().toString());
        assertEquals(8, App.mmkv.decodeInt("mmkv_gdx_count", 0));
        // The pool's event carries 3, not the new pool of 0, while the box's event carries the new
        // total of 8.
        assertEquals(3, LiveDataBus.get("live_data_refresh_gongdechi").getValue());
        assertEquals(8, LiveDataBus.get("live_data_refresh_gongdexiang").getValue());

        binding.privacyPolicyText.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://app.example/policy/muyu_time_privacy.html", intent.getStringExtra("target_url"));
        assertEquals("隐私政策", intent.getStringExtra("target_title"));
        binding.userAgreementText.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://app.example/policy/muyu_time_user.html", intent.getStringExtra("target_url"));
        assertEquals("用户协议", intent.getStringExtra("target_title"));

        binding.backImage.performClick();
        assertTrue(activity.isFinishing());
        // Finishing also sets this animation as the enter transition of the pending change.
        assertEquals(R.anim.scale_with_accelerator_out, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    /**
     * The two switches stand for one stored flag, mmkv_gd_lj, shown once as itself and once
     * inverted.
     */
    @Test
    public void theDailyResetAndAccumulateSwitchesStayOpposite() {
        SettingsFragmentBinding binding = Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding();
        // Unchecking the daily-reset switch checks the accumulate switch and stores true;
        // unchecking accumulate reverses both.
        binding.nonAccumulateSwitch.setChecked(false);
        assertTrue(binding.accumulateSwitch.isChecked());
        assertTrue(App.mmkv.decodeBool("mmkv_gd_lj", false));
        binding.accumulateSwitch.setChecked(false);
        assertTrue(binding.nonAccumulateSwitch.isChecked());
        assertFalse(App.mmkv.decodeBool("mmkv_gd_lj", true));
    }
}
