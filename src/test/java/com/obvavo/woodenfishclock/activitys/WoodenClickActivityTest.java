/*
 * Robolectric test that taps the wooden fish twice and checks the pool count text, the tap
 * animation on the image and that the effect's MediaPlayer is playing after each tap.
 */
package com.obvavo.woodenfishclock.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.obvavo.woodenfishclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class WoodenClickActivityTest {

    @Test
    public void eachTapShowsTheCountBeforeItScalesTheFishAndKnocks() {
        // Registers the knock sound with the shadow player, so the effect's MediaPlayer can load
        // it instead of failing to prepare.
        Env.media(R.raw.muyu);
        WoodenClickActivity activity = Robolectric.buildActivity(WoodenClickActivity.class).setup().get();
        activity.getBinding().muyuImage.performClick();
        // After the first tap the text still reads 0, so the count is shown before it is
        // increased; the second tap shows 1.
        assertEquals("功德池：0", activity.getBinding().currentGdCountText.getText().toString());
        assertNotNull(activity.getBinding().muyuImage.getAnimation());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.effect.mediaPlayer).getState());
        activity.getBinding().muyuImage.performClick();
        assertEquals("功德池：1", activity.getBinding().currentGdCountText.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.effect.mediaPlayer).getState());
    }
}
