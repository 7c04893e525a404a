/*
 * Builds the minutes dialog's binding. mapBindings fills four slots, with slot 0 the LinearLayout
 * root and slots 1 to 3 the views in the id table, and the constructor passes slots 1 to 3 to the
 * base class in order. Having no variables, it tracks only one dirty bit, set by invalidateAll and
 * cleared by executeBindings under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

/**
 * Binding of dialog_minute_input with no variables. Its only dirty bit is 0x1.
 */
public final class MinuteInputBindingImpl extends MinuteInputBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with R.id.et_minute goes to bindings[1], is cast to EditText and
        // becomes minuteInput.
        sViewsWithIds.put(R.id.et_minute, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    public long mDirtyFlags = -1L;

    public MinuteInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MinuteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets data binding find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding is just clearing the flags.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
