package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

/**
 * Binding for the black title layout. It has no variables, so its only dirty state is the single
 * bit 0x1, which forces one pass after construction.
 */
public final class TitleLayoutBlackBindingImpl extends TitleLayoutBlackBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids take slots 1
     * and 2 and the array needs 3 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    /**
     * Starts with every bit set, so the object counts as dirty until invalidateAll narrows the
     * value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleLayoutBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped views. No include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleLayoutBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after super has assigned both view fields.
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
            // mDirtyFlags is a long, whose plain reads and writes need not be atomic. Every access
            // therefore takes the same lock.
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
