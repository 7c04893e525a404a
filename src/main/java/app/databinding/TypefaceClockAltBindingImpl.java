package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

/**
 * Second clock binding on the same base class. It exposes no views.
 */
public final class TypefaceClockAltBindingImpl extends TypefaceClockBinding {

    /**
     * Holds the same ids and slots as TypefaceClockBindingImpl, but as a separate static table.
     * Editing one table does not change the other.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeface_tv_hour, 1);
        sViewsWithIds.put(R.id.typeface_tv_min, 2);
    }
    public long mDirtyFlags = -1L;

    public TypefaceClockAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TypefaceClockAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[0], the root, is used from the mapped array.
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged with this binding.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all BindingMethods
     * to be re-executed to pull the latest values.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true if any field is dirty and the views bound to this DataBinding need
     * to be rebound from the variables; false otherwise. Useful for binding adapters
     * that need to do custom rebind logic and rebind with a small set of fields changed
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, because a long write need not be atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags; this layout binds no expressions.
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
