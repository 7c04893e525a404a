/*
 * Writes a switch's checked state to App storage under one of three keys, chosen by the mode given
 * at construction. The shared instances cover each mode.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.App;

public final class DisplayOptionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public DisplayOptionSwitchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                App.put("mmkv_baizaoyin_close_zs", isChecked);
                return;
            case 1:
                App.put("mmkv_display_DATE", isChecked);
                return;
            // Any mode other than 0 or 1 falls here, so a new DisplayOptionSwitchListener(5) would
            // also write "mmkv_display_ZHOU".
            default:
                App.put("mmkv_display_ZHOU", isChecked);
                return;
        }
    }

    /**
     * These hold no state apart from mode, so each instance can be shared by any number of
     * switches.
     */
    public static final DisplayOptionSwitchListener BAIZAOYIN = new DisplayOptionSwitchListener(0);
    public static final DisplayOptionSwitchListener DISPLAY_DATE = new DisplayOptionSwitchListener(1);
    public static final DisplayOptionSwitchListener DISPLAY_WEEK = new DisplayOptionSwitchListener(2);
}
