/*
 * Dispatches a switch change by mode, casting target to the type that mode expects. Mode 0 takes a
 * BaizaoyinBinding: it stores the start state, sends a value on the soundpool channel, and turns
 * the timer off when starting stops. Any other mode takes a SettingActivity and sets its
 * accumulate switch to the opposite state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.obvavo.woodenfishclock.activitys.SettingActivity;

import app.App;
import bus.LiveDataBus;
import app.databinding.BaizaoyinBinding;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SwitchCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if a mode 0 listener was built with a target
                // of any other type.
                BaizaoyinBinding binding = (BaizaoyinBinding) this.target;
                App.put("mmkv_baizaoyin_qidong", isChecked);
                if (isChecked) {
                    LiveDataBus.get("live_data_start_soundpool").setValue(10);
                } else {
                    LiveDataBus.get("live_data_start_soundpool").setValue(1);
                    // Stopping also unchecks the timer switch. The guard skips setChecked when the
                    // timer switch is already off.
                    if (binding.timerSwitch.isChecked()) {
                        binding.timerSwitch.setChecked(false);
                    }
                }
                return;
            }
            default: {
                SettingActivity activity = (SettingActivity) this.target;
                // The two switches are kept mutually exclusive
                Switch accumulateSwitch = activity.getBinding().accumulateSwitch;
                boolean accumulate = !isChecked;
                accumulateSwitch.setChecked(accumulate);
                // Stores the accumulate state, which is the negation of isChecked.
                App.put("mmkv_gd_lj", accumulate);
                return;
            }
        }
    }
}
