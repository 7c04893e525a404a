/*
 * Robolectric tests of the wooden fish main screen: manual and automatic knocking, the merit pool
 * kept in preferences and restored by day, the chime at a hundred, bus events from other screens,
 * the music button and the corner icons. Each test starts the activity and drives the main
 * looper's clock with idle to run posted knocks and delayed hides.
 */
package com.obvavo.woodenfishclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;
import com.obvavo.woodenfishclock.activitys.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.App;
import app.databinding.WoodenFishFragmentBinding;
import app.woodenfish.sound.SoundManager;
import bus.LiveDataBus;
import support.Env;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Media for the knock sound and the three tracks is registered before each test, ahead of
        // any activity start.
        Env.reset();
        Env.media(R.raw.muyu, R.raw.dabeizhou_women, R.raw.dabeizhou_children, R.raw.dabeizhou_men);
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the tasks setup left on the main looper that are due now, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void idle(int millis) {
        // Moves the looper clock forward, running every post due within the span, such as
        // automatic knocks and delayed hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A knock counts only while the auto tapper's current player is in the shadow's STARTED state;
     * a null tapper or player means no knock.
     */
    private static boolean knocking(MainActivity activity) {
        MediaPlayer player = activity.autoTapper == null ? null : activity.autoTapper.mediaPlayer;
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void manualTapFloatsMeritRaisesThePoolAndKnocks() {
        MainActivity activity = start();
        WoodenFishFragmentBinding binding = activity.getBinding();
        // Pixel size divided by the scaled density gives the size in sp, expected to be 120.
        assertEquals(120f, binding.nobgText1.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // The first click on the hands image leaves automatic mode, so later taps on the fish are
        // manual.
        binding.handsImage.performClick();
        assertEquals("手动", binding.styleText.getText().toString());
        // A manual tap raises the pool from 1 to 2 and floats one merit label, which is gone again
        // after the 4 s idle.
        binding.muyuImage.performClick();
        assertEquals("功德池：2", binding.gdCountText.getText().toString());
        assertEquals(1, binding.randomAnimation.getChildCount());
        assertEquals("功德+1", ((android.widget.TextView) binding.randomAnimation.getChildAt(0)).getText().toString());
        assertTrue(knocking(activity));
        idle(4000);
        assertEquals(0, binding.randomAnimation.getChildCount());
    }

    @Test
    public void thePoolIsRestoredOnTheSameDayOrWhenAccumulating() {
        // Trace: 57 saved today is restored; saved a day earlier the pool resets to 1; with the
        // accumulate flag true it is kept whatever the day; stored as the int 1 rather than a
        // boolean, the flag is not taken as set and the pool resets again.
        App.put("mmkv_gd_count", 57);
        App.put("mmkv_gd_time", System.currentTimeMillis());
        assertEquals(57, start().meritCount);
        App.put("mmkv_gd_time", System.currentTimeMillis() - 86_400_000L);
        assertEquals(1, start().meritCount);
        App.put("mmkv_gd_lj", true);
        assertEquals(57, start().meritCount);
        App.put("mmkv_gd_lj", 1);
        assertEquals(1, start().meritCount);
    }

    @Test
    public void pauseStoresCountTimeAndBox() {
        App.put("mmkv_gdx_count", 4);
        // Pausing right after setup saves the pool, the current time and the box count, and the
        // box count is also shown on screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        assertEquals(1, App.mmkv.decodeInt("mmkv_gd_count", 0));
        assertEquals(4, App.mmkv.decodeInt("mmkv_gdx_count", 0));
        // The saved time must be within a minute of now.
        assertTrue(System.currentTimeMillis() - App.mmkv.decodeLong("mmkv_gd_time") < 60_000);
        assertEquals("功德箱：4", activity.getBinding().currentGongdexiangText.getText().toString());
    }

    @Test
    public void theChimePlaysOnTheTapFromAHundredOnceLoadedUnlessClosed() {
        // The pool starts at 100 saved today, but the chime has not been reported loaded, so the
        // first tap plays nothing.
        App.put("mmkv_gd_count", 100);
        App.put("mmkv_gd_time", System.currentTimeMillis());
        MainActivity activity = start();
        ShadowSoundPool pool = shadowOf(SoundManager.getInstance(activity).soundPool);
        pool.clearPlayed();
        activity.getBinding().handsImage.performClick();
        activity.getBinding().muyuImage.performClick();
        assertFalse(pool.wasResourcePlayed(R.raw.simiaozhongsheng));
        // Reset to 100 after the first tap raised it; once the load is reported, a tap from 100
        // plays the chime and the next tap, from 101, does not.
        activity.meritCount = 100;
        pool.notifyResourceLoaded(R.raw.simiaozhongsheng, true);
        activity.getBinding().muyuImage.performClick();
        assertTrue(pool.wasResourcePlayed(R.raw.simiaozhongsheng));
        pool.clearPlayed();
        activity.getBinding().muyuImage.performClick();
        assertFalse(pool.wasResourcePlayed(R.raw.simiaozhongsheng));

        // With the close flag set, a tap from 200 plays no chime.
        App.put("mmkv_baizaoyin_close_zs", true);
        activity.meritCount = 200;
        activity.getBinding().muyuImage.performClick();
        assertFalse(pool.wasResourcePlayed(R.raw.simiaozhongsheng));
    }

    @Test
    public void autoModeKnocksEveryIntervalAndTheToggleSwitchesModes() {
        MainActivity activity = start();
        WoodenFishFragmentBinding binding = activity.getBinding();
        // Automatic mode is the default: the fish is animating and after one second a knock has
        // started.
        assertTrue(binding.muyuImage.getAnimation() != null);
        idle(1000);
        assertTrue(knocking(activity));
        MediaPlayer first = activity.autoTapper.mediaPlayer;
        idle(1000);
        // Each knock uses a new media player, so a different player shows that another knock came
        // one second later.
        assertNotSame(first, activity.autoTapper.mediaPlayer);
        binding.muyuImage.performClick();
        // A tap on the fish in automatic mode adds no merit; the pool stays at 1.
        assertEquals(1, activity.meritCount);

        binding.handsImage.performClick();
        // Switching to manual clears the fish animation and stops the reposting: the player stays
        // the same over two seconds.
        assertNull(binding.muyuImage.getAnimation());
        MediaPlayer last = activity.autoTapper.mediaPlayer;
        idle(2000);
        assertSame(last, activity.autoTapper.mediaPlayer);

        // Switching back to automatic restores the mode label, and a new knock starts within a
        // second.
        binding.handsImage.performClick();
        assertEquals("自动", binding.styleText.getText().toString());
        idle(1000);
        assertNotSame(last, activity.autoTapper.mediaPlayer);
        assertTrue(knocking(activity));
    }

    @Test
    public void busEventsStopOrStartTapsPlayTracksAndTakeFromThePool() {
        MainActivity activity = start();
        idle(1000);
        // Value 1 on this bus stops automatic knocks and releases the current player, which
        // reaches END and is not replaced; value 10 starts knocking again.
        LiveDataBus.get("live_data_start_soundpool").setValue(1);
        MediaPlayer released = activity.autoTapper.mediaPlayer;
        idle(2000);
        assertSame(released, activity.autoTapper.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(released).getState());
        LiveDataBus.get("live_data_start_soundpool").setValue(10);
        idle(1000);
        assertTrue(knocking(activity));

        int[] tracks = {R.raw.dabeizhou_children, R.raw.dabeizhou_men, R.raw.dabeizhou_women};
        for (int i = 0; i < 3; i++) {
            // The value (i + 1) % 3 runs 1, 2, 0, which the controller maps to the children, men
            // and women tracks, each playing at once.
            LiveDataBus.get("live_data_refresh_music").setValue((i + 1) % 3);
            assertEquals(tracks[i], activity.musicController.resId);
            assertTrue(activity.musicController.playing);
        }

        // Taking 12 from a pool of 30 shows 18.
        activity.meritCount = 30;
        LiveDataBus.get("live_data_refresh_gongdechi").setValue(12);
        assertEquals("功德池：18", activity.getBinding().gdCountText.getText().toString());
    }

    @Test
    public void theMusicButtonNeedsMeritInTheBox() {
        MainActivity activity = start();
        // Three seconds after start the music is tried without a click; with an empty box a toast
        // appears and nothing plays, while with 3 in the box the women track plays and the music
        // button stops it.
        idle(3000);
        assertEquals("当前功德箱里没有功德，快去兑换功德吧", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.musicController.playing);

        App.put("mmkv_gdx_count", 3);
        activity = start();
        idle(3000);
        assertEquals(R.raw.dabeizhou_women, activity.musicController.resId);
        assertTrue(activity.musicController.playing);
        activity.getBinding().musicImage.performClick();
        assertFalse(activity.musicController.playing);
    }

    @Test
    public void aTapOnTheScreenTogglesTheCornerIconsWhichOpenTheirScreens() {
        MainActivity activity = start();
        WoodenFishFragmentBinding binding = activity.getBinding();
        // The first tap on the root hides the corner icons, the second shows them, and three
        // seconds later they hide again by themselves.
        binding.clRoot.performClick();
        assertEquals(View.GONE, binding.settingImage.getVisibility());
        binding.clRoot.performClick();
        assertEquals(View.VISIBLE, binding.baizaoyinImage.getVisibility());
        idle(3000);
        assertEquals(View.GONE, binding.baizaoyinImage.getVisibility());
        assertEquals(View.GONE, binding.settingImage.getVisibility());

        binding.baizaoyinImage.performClick();
        // Clicking an icon starts its screen even while hidden; getNextStartedActivity takes the
        // recorded intents in order.
        assertEquals(BaizaoyinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.settingImage.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
