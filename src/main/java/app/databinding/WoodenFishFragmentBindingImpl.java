package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

public final class WoodenFishFragmentBindingImpl extends WoodenFishFragmentBinding {

    /**
     * Slots 1 to 16. Ids such as ll_no_background, tv_nobg_point_2 and view_stub take a slot but
     * are never passed to a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 1);
        sViewsWithIds.put(R.id.ll_no_background, 2);
        sViewsWithIds.put(R.id.tv_nobg_1, 3);
        sViewsWithIds.put(R.id.tv_nobg_point_1, 4);
        sViewsWithIds.put(R.id.tv_nobg_2, 5);
        sViewsWithIds.put(R.id.tv_nobg_point_2, 6);
        sViewsWithIds.put(R.id.rd_view, 7);
        sViewsWithIds.put(R.id.view_stub, 8);
        sViewsWithIds.put(R.id.iv_muyu, 9);
        sViewsWithIds.put(R.id.iv_baizaoyin, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
        sViewsWithIds.put(R.id.iv_music, 12);
        sViewsWithIds.put(R.id.tv_current_gongdexiang, 13);
        sViewsWithIds.put(R.id.tv_gdcount, 14);
        sViewsWithIds.put(R.id.iv_hands, 15);
        sViewsWithIds.put(R.id.tv_style, 16);
    }
    /**
     * All bits set until invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public WoodenFishFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private WoodenFishFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given by the put calls above. For example, iv_baizaoyin
        // was put at 10, so bindings[10] becomes baizaoyinImage. Renumbering the table without
        // updating these casts binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.obvavo.woodenfishclock.view.RandomAnimation) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // clRoot is bindings[0], the root. Its plain tag is cleared, and the binding is then
        // stored under the separate R.id.dataBinding key.
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the requested rebind sees a complete object.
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
        // Called outside the lock, so the lock is held only for the flag write.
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
            // Reads under the same lock as the writers, because a long write need not be atomic.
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
