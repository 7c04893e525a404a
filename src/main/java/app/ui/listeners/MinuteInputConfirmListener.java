/*
 * Connects the minutes dialog to BaizaoyinActivity: on confirm, the entry field's text is parsed
 * into the activity's timerMinutes field, and only then is the dialog dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;

import app.databinding.MinuteInputBinding;

/**
 * Takes the minutes typed into the dialog as the timer's delay and closes the dialog. An empty
 * entry is refused with a toast and the dialog stays open.
 */
public final class MinuteInputConfirmListener implements View.OnClickListener {
    public final BaizaoyinActivity activity;
    public final MinuteInputBinding binding;
    public final Dialog dialog;
    public final MinuteInputBinding inputBinding;

    public MinuteInputConfirmListener(BaizaoyinActivity activity, MinuteInputBinding binding,
                                      Dialog dialog, MinuteInputBinding inputBinding) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.inputBinding = inputBinding;
    }

    @Override
    public final void onClick(View view) {
        // Trimming first means input of only spaces counts as empty and is refused; for example, "
        // 15 " becomes 15.
        String minutes = inputBinding.minuteInput.getText().toString().trim();
        if (minutes.isEmpty()) {
            Toast.makeText(activity, "请输入定时分钟数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The value is stored before dismiss, so it is already set by the time the dialog closes.
        activity.timerMinutes = Long.parseLong(minutes);
        dialog.dismiss();
    }
}
