/*
 * Stores a switch's checked state in App under a key picked by mode. It follows the same pattern
 * as DisplayOptionSwitchListener, but with four keys instead of three.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.App;

public final class DisplayToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public DisplayToggleSwitchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                App.put("mmkv_baizaoyin_yxht", isChecked);
                return;
            case 1:
                App.put("mmkv_display_24", isChecked);
                return;
            case 2:
                App.put("mmkv_display_MIAO", isChecked);
                return;
            // Mode 3 reaches this branch, and so does any mode above 3 or below 0, so all of them
            // write "mmkv_display_NONGLI".
            default:
                App.put("mmkv_display_NONGLI", isChecked);
                return;
        }
    }

    /**
     * Each constant holds only its mode, so one instance can be attached to several switches at
     * once.
     */
    public static final DisplayToggleSwitchListener BAIZAOYIN = new DisplayToggleSwitchListener(0);
    public static final DisplayToggleSwitchListener DISPLAY_24H = new DisplayToggleSwitchListener(1);
    public static final DisplayToggleSwitchListener DISPLAY_SECOND = new DisplayToggleSwitchListener(2);
    public static final DisplayToggleSwitchListener DISPLAY_LUNAR = new DisplayToggleSwitchListener(3);
}
