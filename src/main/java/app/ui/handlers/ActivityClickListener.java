/*
 * One click listener serves several screens. The action code picked at construction chooses a
 * branch, and target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on the first click. Action 0 opens the settings screen from MainActivity, 1
 * dismisses a Dialog, 2 finishes DisplaySettingActivity, and any other value completes the user
 * agreement.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obvavo.woodenfishclock.MainActivity;
import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.DisplaySettingActivity;
import com.obvavo.woodenfishclock.activitys.SettingActivity;

import agreement.UserAgreementDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        switch (action) {

            case 0:
                MainActivity mainActivity;

                mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent;
                intent = new Intent(mainActivity, SettingActivity.class);
                mainActivity.startActivity(intent);
                // The same animation resource is passed as both the enter and the exit transition,
                // so the incoming and outgoing screens share one slide.
                mainActivity.overridePendingTransition(R.anim.activity_slide_in_left,
                        R.anim.activity_slide_in_left);

                break;


            case 1:
                Intrinsics.checkNotNullParameter((Dialog) target, "$minuteDialog");
                dialog = (Dialog) target;
                dialog.dismiss();
                break;


            case 2:
                DisplaySettingActivity displaySettingActivity;
                displaySettingActivity = (DisplaySettingActivity) target;

                Intrinsics.checkNotNullParameter(displaySettingActivity, "this$0");

                displaySettingActivity.finish();
                break;

            // Every action other than 0, 1 and 2 lands here, so action 7, for example, also treats
            // target as a UserAgreementDialog.
            default:
                UserAgreementDialog agreementDialog;
                agreementDialog = (UserAgreementDialog) target;
                Intrinsics.checkNotNullParameter(agreementDialog, "this$0");

                // Consent is recorded through the provider first. proceed() runs only if invoke()
                // returns without throwing.
                agreementDialog.agreementProvider.invoke();
                agreementDialog.proceed();
        }
    }
}
