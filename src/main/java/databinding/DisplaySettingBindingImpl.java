/*
 * Maps the display settings views to array slots through sViewsWithIds and passes them to the
 * abstract binding in slot order. Construction tags the root, marks the single dirty bit and
 * requests a rebind; a binding pass has no variables to apply and only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

/**
 * Binding of activity_display_setting with no variables. Its only dirty bit is 0x1.
 */
public final class DisplaySettingBindingImpl extends DisplaySettingBinding {

    /**
     * Slots 1 to 6 follow the superclass constructor's parameter order; slot 0 is the root
     * LinearLayout, so mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.switch_clock, 2);
        sViewsWithIds.put(R.id.switch_date, 3);
        sViewsWithIds.put(R.id.switch_second, 4);
        sViewsWithIds.put(R.id.switch_week, 5);
        sViewsWithIds.put(R.id.switch_lunar, 6);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1; always accessed under
     * the lock on this.
     */
    public long mDirtyFlags = -1L;

    public DisplaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DisplaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects; a layout view of another type fails
        // here with a ClassCastException.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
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

    /**
     * Nothing is bound, so a pass only resets the flags to 0, after which hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
