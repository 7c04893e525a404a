/*
 * Closes a screen on click, chosen by index. Index 0 finishes WebMainActivity, and any other index
 * dismisses a UserAgreementDialog and then finishes the activity hosting it.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.obvavo.woodenfishclock.activitys.WebMainActivity;

import agreement.UserAgreementDialog;

public final class WebFinishClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public WebFinishClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // The target must match the index, since each branch casts it to a different type
                // and a mismatch throws ClassCastException.
                Activity activity = (WebMainActivity) this.target;
                activity.finish();
                return;
            }
            default: {
                UserAgreementDialog dialog = (UserAgreementDialog) this.target;
                dialog.dismiss();
                // Dismissing first and then finishing removes both the dialog and the screen
                // beneath it.
                Activity activity = dialog.getActivity();
                // The host activity is finished only when getActivity() returns one.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
