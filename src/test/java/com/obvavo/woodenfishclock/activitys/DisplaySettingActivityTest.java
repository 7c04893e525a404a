/*
 * Robolectric test that seeds two display keys, builds the display settings screen and checks each
 * switch comes up from its stored value or its default. It then toggles every switch, reads back
 * the key each one writes, and finally checks that the back image finishes the activity.
 */
package com.obvavo.woodenfishclock.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.App;
import databinding.DisplaySettingBinding;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingActivityTest {

    @Test
    public void theSwitchesAreRestoredAndEachStoresItsKey() {
        App.put("mmkv_display_DATE", false);
        // Stores an int under a key that the lunar switch reads as a boolean. The switch still
        // comes up checked, so the test pins how the screen copes with a value of the wrong type.
        App.put("mmkv_display_NONGLI", 1);
        DisplaySettingActivity activity = Robolectric.buildActivity(DisplaySettingActivity.class).setup().get();
        DisplaySettingBinding binding = activity.getBinding();
        assertFalse(binding.dateSwitch.isChecked());
        assertTrue(binding.secondSwitch.isChecked());
        assertTrue(binding.weekSwitch.isChecked());
        assertTrue(binding.lunarSwitch.isChecked());
        // The second switch comes up checked, yet its key still reads false, so restoring a switch
        // writes nothing back.
        assertFalse(App.mmkv.decodeBool("mmkv_display_MIAO", false));

        binding.clockSwitch.setChecked(false);
        binding.dateSwitch.setChecked(true);
        binding.secondSwitch.setChecked(false);
        binding.weekSwitch.setChecked(false);
        binding.lunarSwitch.setChecked(false);
        // Each read passes the opposite of the expected value as its default, so a switch that
        // failed to write would fail its assertion.
        assertFalse(App.mmkv.decodeBool("mmkv_display_24", true));
        assertTrue(App.mmkv.decodeBool("mmkv_display_DATE", false));
        assertFalse(App.mmkv.decodeBool("mmkv_display_MIAO", true));
        assertFalse(App.mmkv.decodeBool("mmkv_display_ZHOU", true));
        assertFalse(App.mmkv.decodeBool("mmkv_display_NONGLI", true));

        binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
