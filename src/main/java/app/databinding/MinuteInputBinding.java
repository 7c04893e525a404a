/*
 * Holds the minutes dialog's entry field and its cancel and confirm buttons, which
 * MinuteInputBindingImpl passes in from slots 1, 2 and 3. MinuteInputConfirmListener reads the
 * minutes from minuteInput.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the minutes dialog, in the slot order of its layout's table. No data is observed.
 */
public abstract class MinuteInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText minuteInput;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    public MinuteInputBinding(Object _bindingComponent, View _root
        , EditText minuteInput
        , Button cancelButton
        , Button confirmButton
        ) {
        // Zero observable local fields, so no data change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.minuteInput = minuteInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
