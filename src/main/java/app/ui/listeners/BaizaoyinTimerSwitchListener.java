package app.ui.listeners;

import android.widget.CompoundButton;

import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;
import com.obvavo.woodenfishclock.work.MyWorker;

import i1.n_2;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.App;
import app.databinding.BaizaoyinBinding;

/**
 * Persists the timer switch. Turning it on replaces any earlier timer request with a new MyWorker
 * request delayed by timerMinutes.
 */
public final class BaizaoyinTimerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BaizaoyinBinding binding;
    public final BaizaoyinActivity activity;

    public BaizaoyinTimerSwitchListener(BaizaoyinBinding baizaoyinBinding, BaizaoyinActivity baizaoyinActivity) {
        this.binding = baizaoyinBinding;
        this.activity = baizaoyinActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BaizaoyinBinding binding = this.binding;
        BaizaoyinActivity activity = this.activity;
        App.put("mmkv_baizaoyin_dingshi", z);
        if (z) {
            // A timer requires the start switch, so enabling the timer turns start on too.
            if (!binding.startSwitch.isChecked()) {
                binding.startSwitch.setChecked(true);
            }
            // Cancel the previously scheduled timer work, if any
            n_2 previousRequest = activity.timerWorkRequest;
            // Only the earlier request is cancelled, by its UUID. Other work is untouched.
            if (previousRequest != null) {
                j1.j_2 workManager = j1.j_2.b(activity);
                UUID requestId = previousRequest.a;
                s1.a_2 cancelRunnable = new s1.a_2(workManager, requestId);
                ((u1.b_2) workManager.d).a(cancelRunnable);
            }
            // Cleared before building, so if the delay check throws, no stale request is kept.
            activity.timerWorkRequest = null;
            n_2.a_2 builder = new i1.j_2.a_2(MyWorker.class);
            long delayMinutes = activity.timerMinutes;
            TimeUnit unit = TimeUnit.MINUTES;
            // For example, timerMinutes 30 gives 1,800,000 ms.
            builder.b.g = unit.toMillis(delayMinutes);
            // Rejects a delay that would overflow a long when added to the current time.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.b.g) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            activity.timerWorkRequest = (i1.j_2) builder.a();
            j1.j_2 workManager = j1.j_2.b(activity);
            i1.j_2 request = activity.timerWorkRequest;
            workManager.a(Collections.singletonList(request));
        }
    }
}
