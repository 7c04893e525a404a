package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

public final class ContentRootBindingImpl extends ContentRootBinding {

    /**
     * rl_main takes slot 1 but gets no field. Only the root at slot 0 is kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 1);
    }
    /**
     * All bits set until invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ContentRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus rl_main.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // constraintLayout is bindings[0], the root itself.
        this.constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the root tag is set, so the first rebind works on a fully registered
        // binding.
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
