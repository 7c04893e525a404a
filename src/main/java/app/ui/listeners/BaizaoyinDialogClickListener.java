/*
 * Handles clicks for BaizaoyinActivity by index. Index 0 opens a dialog that asks for minutes and
 * wires its cancel, editor and confirm controls, while any other index selects option 1 on the
 * activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.BaizaoyinActivity;

import app.databinding.MinuteInputBinding;
import app.ui.handlers.ActivityClickListener;

public final class BaizaoyinDialogClickListener implements View.OnClickListener {
    public final int index;
    public final BaizaoyinActivity activity;

    public BaizaoyinDialogClickListener(BaizaoyinActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Asks the user for a number of minutes
                Dialog dialog = new Dialog(activity);
                // Inflated without a parent and without attaching, so the root is placed into the
                // dialog by setContentView rather than by the inflater.
                MinuteInputBinding binding = androidx.databinding.DataBindingUtil.inflate(
                        activity.getLayoutInflater(), R.layout.dialog_minute_input, null, false);
                if (binding != null) {
                    dialog.setContentView(binding.getRoot());
                    // ActivityClickListener with index 1 gets the dialog, while the confirm
                    // listener gets the activity, the dialog and the binding, which it takes
                    // twice.
                    binding.cancelButton.setOnClickListener(new ActivityClickListener(dialog, 1));
                    binding.minuteInput.setOnEditorActionListener(new EditorDoneListener());
                    binding.confirmButton.setOnClickListener(
                            new MinuteInputConfirmListener(activity, binding, dialog, binding));
                } else {
                    dialog.dismiss();
                }
                dialog.show();
                return;
            }
            default: {
                activity.selectOption(1, true);
                return;
            }
        }
    }
}
