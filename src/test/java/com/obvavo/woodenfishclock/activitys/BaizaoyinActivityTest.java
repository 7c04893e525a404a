/*
 * Robolectric tests of the screen for the chant tracks, auto knocking and a stop timer. They check
 * that stored preferences are restored into the switches and the style, that choosing a style
 * updates images, storage and the music bus, how the start and timer switches depend on each
 * other, and that the timer is enqueued as WorkManager work delayed by the chosen minutes which,
 * when run, stops knocking through the bus.
 */
package com.obvavo.woodenfishclock.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.obvavo.woodenfishclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.App;
import app.databinding.BaizaoyinBinding;
import bus.LiveDataBus;
import support.Env;

@RunWith(RobolectricTestRunner.class)
public class BaizaoyinActivityTest {

    @Before
    public void setUp() throws Exception {
        Env.reset();
    }

    private static BaizaoyinActivity start() {
        return Robolectric.buildActivity(BaizaoyinActivity.class).setup().get();
    }

    @Test
    public void openingRestoresTheSettingsAndAStyleImageSelectsAndSendsItsTrack() {
        // Style 1 is restored as the children track, with its image in the selected state and the
        // timer off.
        App.put("mmkv_dbz_style", 1);
        App.put("mmkv_baizaoyin_qidong", false);
        App.put("mmkv_baizaoyin_close_zs", true);
        BaizaoyinActivity activity = start();
        BaizaoyinBinding binding = activity.getBinding();
        assertEquals("大悲咒-儿童版", binding.styleText.getText().toString());
        assertFalse(binding.startSwitch.isChecked());
        assertTrue(binding.closeSwitch.isChecked());
        assertFalse(binding.timerSwitch.isChecked());
        assertEquals(R.drawable.children_select, shadowOf(binding.childrenImage.getDrawable()).getCreatedFromResId());

        // Choosing men stores 2 and posts 2 on the music bus; children later posts 1, the values
        // the main screen turns into a track.
        binding.menImage.performClick();
        assertEquals("大悲咒-男版", binding.styleText.getText().toString());
        assertEquals(R.drawable.children_unselect, shadowOf(binding.childrenImage.getDrawable()).getCreatedFromResId());
        assertEquals(2, App.mmkv.decodeInt("mmkv_dbz_style", 0));
        assertEquals(2, LiveDataBus.get("live_data_refresh_music").getValue());
        binding.womenImage.performClick();
        assertEquals("大悲咒-女版", binding.styleText.getText().toString());
        binding.childrenImage.performClick();
        assertEquals(1, LiveDataBus.get("live_data_refresh_music").getValue());

        // Switch changes are written to preferences at once, with no separate save step.
        binding.lockSwitch.setChecked(true);
        binding.closeSwitch.setChecked(false);
        assertTrue(App.mmkv.decodeBool("mmkv_baizaoyin_yxht", false));
        assertFalse(App.mmkv.decodeBool("mmkv_baizaoyin_close_zs", true));
        binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTimerTurnsStartOnAndStartOffTurnsTheTimerOff() throws Exception {
        BaizaoyinBinding binding = start().getBinding();
        // Turning start off posts 1 on the soundpool bus; turning the timer on also turns start
        // back on, posts 10 and stores the timer as on.
        binding.startSwitch.setChecked(false);
        assertEquals(1, LiveDataBus.get("live_data_start_soundpool").getValue());
        binding.timerSwitch.setChecked(true);
        assertTrue(binding.startSwitch.isChecked());
        assertEquals(10, LiveDataBus.get("live_data_start_soundpool").getValue());
        assertTrue(App.mmkv.decodeBool("mmkv_baizaoyin_dingshi", false));
        // Turning start off turns the timer off too and stores start as false.
        binding.startSwitch.setChecked(false);
        assertFalse(binding.timerSwitch.isChecked());
        assertFalse(App.mmkv.decodeBool("mmkv_baizaoyin_qidong", true));
    }

    @Test
    public void theTimerEnqueuesTheStopAfterTheChosenMinutesAndReplacesTheEarlierOne() throws Exception {
        BaizaoyinActivity activity = start();
        activity.getBinding().timerSwitch.setChecked(true);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(activity);
        String first = activity.timerWorkRequest.getId().toString();
        // With no minutes chosen the work's initial delay is 15 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(15), workManager.getWorkDatabase().workSpecDao().getWorkSpec(first).initialDelay);

        activity.getBinding().aboutView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_minute);
        TextView.OnEditorActionListener editor = shadowOf(input).getOnEditorActionListener();
        // The editor listener returns true both for the done action and for an Enter key press.
        assertTrue(editor.onEditorAction(input, EditorInfo.IME_ACTION_DONE, null));
        assertTrue(editor.onEditorAction(input, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        // Confirming an empty input shows a toast and keeps the dialog open; 30 is then accepted
        // and closes it.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入定时分钟数", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        input.setText("30");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(30, activity.timerMinutes);
        activity.getBinding().aboutView.performClick();
        // Cancel closes the second dialog and keeps the 30 minutes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Turning the timer off and on again cancels the first request and enqueues a new one with
        // the 30-minute delay.
        activity.getBinding().timerSwitch.setChecked(false);
        activity.getBinding().timerSwitch.setChecked(true);
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(UUID.fromString(first)).get().getState());
        String second = activity.timerWorkRequest.getId().toString();
        assertEquals(TimeUnit.MINUTES.toMillis(30), workManager.getWorkDatabase().workSpecDao().getWorkSpec(second).initialDelay);
    }

    @Test
    public void whenTheTimerRunsOutTheTapsStopAndTheOpenScreenTurnsOff() throws Exception {
        BaizaoyinActivity activity = start();
        BaizaoyinBinding binding = activity.getBinding();
        binding.timerSwitch.setChecked(true);
        // WorkManager waits on the wall clock, which the looper's clock does not move: start the
        // delayed work as its scheduler does once the delay is over.
        assertTrue(binding.switchButton.isChecked());
        WorkManagerImpl.getInstance(activity).startWork(activity.timerWorkRequest.getId().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(activity).getWorkInfoById(activity.timerWorkRequest.getId()).get().getState());
        // The finished work posts 1 on the soundpool bus, the switch button turns off and the
        // chant button stops being clickable.
        assertEquals(1, LiveDataBus.get("live_data_start_soundpool").getValue());
        assertFalse(binding.switchButton.isChecked());
        assertFalse(binding.baizaoyinButton.isClickable());
    }
}
