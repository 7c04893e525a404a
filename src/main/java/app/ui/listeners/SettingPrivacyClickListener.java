/*
 * Handles clicks for SettingActivity by index. Index 0 opens WebMainActivity on the privacy page.
 * Any other index adds the pool count to the box count, shows and stores the sum, and publishes
 * values on two LiveDataBus channels.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.SettingActivity;
import com.obvavo.woodenfishclock.activitys.WebMainActivity;

import app.App;
import bus.LiveDataBus;

public final class SettingPrivacyClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingPrivacyClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                String title = activity.getString(R.string.privacy_agreement);
                Intent intent = new Intent(activity, WebMainActivity.class);
                intent.putExtra("target_url", "https://app.example/policy/muyu_time_privacy.html");
                intent.putExtra("target_title", title);
                activity.startActivity(intent);
                return;
            }
            default: {
                // Moves the pool count into the box count
                activity.getBinding().meritPoolText.setText("0");
                // For example, box 12 and pool 5 give a total of 17, which is shown in
                // meritBoxText and saved under "mmkv_gdx_count".
                int total = activity.meritBoxCount + activity.meritPoolCount;
                activity.getBinding().meritBoxText.setText(String.valueOf(total));
                App.put("mmkv_gdx_count", total);
                // The pool channel receives activity.meritPoolCount as read here, while the box
                // channel receives the new total.
                LiveDataBus.get("live_data_refresh_gongdechi").setValue(activity.meritPoolCount);
                LiveDataBus.get("live_data_refresh_gongdexiang").setValue(total);
                return;
            }
        }
    }
}
