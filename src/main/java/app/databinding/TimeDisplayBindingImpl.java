package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

public final class TimeDisplayBindingImpl extends TimeDisplayBinding {

    /**
     * Slots 1 to 12 for the hour, minute and second groups. None of these ids gets a field; only
     * the root is kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_main1, 1);
        sViewsWithIds.put(R.id.typeface_tv_hour, 2);
        sViewsWithIds.put(R.id.line_view1, 3);
        sViewsWithIds.put(R.id.tv_point_1, 4);
        sViewsWithIds.put(R.id.cd_main2, 5);
        sViewsWithIds.put(R.id.typeface_tv_min, 6);
        sViewsWithIds.put(R.id.line_view2, 7);
        sViewsWithIds.put(R.id.tv_point_2, 8);
        sViewsWithIds.put(R.id.cd_main3, 9);
        sViewsWithIds.put(R.id.typeface_tv_miao, 10);
        sViewsWithIds.put(R.id.line_view3, 11);
        sViewsWithIds.put(R.id.iv_select, 12);
    }
    /**
     * All bits set until invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TimeDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TimeDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is bindings[0], the root itself.
        this.rootLayout.setTag(null);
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
