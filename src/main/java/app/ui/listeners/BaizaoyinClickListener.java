/*
 * Routes a click to the shared BaizaoyinActivity according to the index fixed at construction, so
 * one class serves several buttons.
 */
package app.ui.listeners;

import android.view.View;

import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;

public final class BaizaoyinClickListener implements View.OnClickListener {
    public final int index;
    public final BaizaoyinActivity activity;

    public BaizaoyinClickListener(BaizaoyinActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the activity and index 1 selects option 0. Every other index, such as 2
        // or -1, selects option 2, passing true each time.
        switch (this.index) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.selectOption(0, true);
                return;
            }
            default: {
                activity.selectOption(2, true);
                return;
            }
        }
    }
}
