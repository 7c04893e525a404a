/*
 * Keeps nonAccumulateSwitch opposite to the switch this listener watches, so checking one unchecks
 * the other.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.obvavo.woodenfishclock.activitys.SettingActivity;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // CompoundButton.setChecked runs the target's own listener only when its state actually
        // changes, so this does not loop once the two switches agree.
        activity.getBinding().nonAccumulateSwitch.setChecked(!isChecked);
    }
}
