/*
 * Handles clicks for SettingActivity by index. Index 0 closes the activity with a custom scale
 * animation, and any other index opens WebMainActivity on the user agreement page with its
 * localized title.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.SettingActivity;
import com.obvavo.woodenfishclock.activitys.WebMainActivity;

public final class SettingAgreementClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingAgreementClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // The enter and exit animations both apply to the transition caused by the finish
                // above.
                activity.finish();
                activity.overridePendingTransition(R.anim.scale_with_accelerator_out, R.anim.scale_with_accelerator_in);
                return;
            }
            default: {
                // The title is resolved from resources at click time, so it matches the current
                // locale.
                String title = activity.getString(R.string.user_agreement);
                Intent intent = new Intent(activity, WebMainActivity.class);
                // The page address and its title travel as string extras under target_url and
                // target_title, the same keys that SettingPrivacyClickListener uses.
                intent.putExtra("target_url", "https://app.example/policy/muyu_time_user.html");
                intent.putExtra("target_title", title);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
