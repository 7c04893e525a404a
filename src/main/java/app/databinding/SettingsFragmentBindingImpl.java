package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

/**
 * Settings binding with no variables. Its only dirty bit is 0x1.
 */
public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * Slots 1 to 15. cl_main, tv_title, cl_drgl, view_line, cl_cxlj, ll_gongde and tv_line take
     * slots but get no field. iv_back is slot 2 here but slot 1 in the title layout, because each
     * class keeps its own table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_drgl, 4);
        sViewsWithIds.put(R.id.switch_drgl, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.cl_cxlj, 7);
        sViewsWithIds.put(R.id.switch_lj, 8);
        sViewsWithIds.put(R.id.ll_gongde, 9);
        sViewsWithIds.put(R.id.tv_current_gongdechi, 10);
        sViewsWithIds.put(R.id.tv_current_gongdexiang, 11);
        sViewsWithIds.put(R.id.tv_duihuan, 12);
        sViewsWithIds.put(R.id.tv_privacy_policy, 13);
        sViewsWithIds.put(R.id.tv_line, 14);
        sViewsWithIds.put(R.id.tv_user_agreement, 15);
    }
    public long mDirtyFlags = -1L;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // switch_drgl was put at 5, so bindings[5] is nonAccumulateSwitch. switch_lj was put at 8, so
        // bindings[8] is accumulateSwitch. Renumbering the table breaks these casts.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, so the rebind request comes after all fields are set.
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
