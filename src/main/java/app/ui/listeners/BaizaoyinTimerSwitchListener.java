/*
 * Persists the timer switch state. When the switch turns on, it replaces any pending timer work
 * with a new one-time MyWorker request, delayed by the activity's timerMinutes. The request is
 * kept in activity.timerWorkRequest, so the next activation can cancel it by id. Turning the
 * switch off only stores the state and does not touch queued work.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;
import com.obvavo.woodenfishclock.work.MyWorker;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.App;
import app.databinding.BaizaoyinBinding;

public final class BaizaoyinTimerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BaizaoyinBinding binding;
    public final BaizaoyinActivity activity;

    public BaizaoyinTimerSwitchListener(BaizaoyinBinding baizaoyinBinding, BaizaoyinActivity baizaoyinActivity) {
        this.binding = baizaoyinBinding;
        this.activity = baizaoyinActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The state is stored before any other step, both when the switch turns on and when it
        // turns off.
        App.put("mmkv_baizaoyin_dingshi", isChecked);
        if (isChecked) {
            // Turning the timer on also turns the start switch on. The guard skips setChecked when
            // the start switch is already checked.
            if (!binding.startSwitch.isChecked()) {
                binding.startSwitch.setChecked(true);
            }
            // Cancel the previously scheduled timer work, if any
            OneTimeWorkRequest previousRequest = activity.timerWorkRequest;
            if (previousRequest != null) {
                WorkManager workManager = WorkManager.getInstance(activity);
                UUID requestId = previousRequest.getId();
                workManager.cancelWorkById(requestId);
            }
            activity.timerWorkRequest = null;
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(MyWorker.class);
            long delayMinutes = activity.timerMinutes;
            TimeUnit unit = TimeUnit.MINUTES;
            // For example, timerMinutes 30 gives 1,800,000 ms. setInitialDelay rejects a delay that
            // would overflow a long when added to the current time.
            builder.setInitialDelay(delayMinutes, unit);
            activity.timerWorkRequest = builder.build();
            WorkManager workManager = WorkManager.getInstance(activity);
            // Read back from the field, so the request that is enqueued is the same object whose
            // id a later toggle cancels.
            OneTimeWorkRequest request = activity.timerWorkRequest;
            workManager.enqueue(Collections.singletonList(request));
        }
    }
}
