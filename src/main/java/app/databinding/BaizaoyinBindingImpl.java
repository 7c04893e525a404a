/*
 * Builds the white-noise screen's binding from an inflated root. mapBindings fills a 13-slot
 * array, with slot 0 the root and slots 1 to 12 the views listed in the id table, and the private
 * constructor hands slots 1 to 12 to the base class. With no variables, a rebind only clears the
 * dirty flags, which are read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.woodenfishclock.R;

/**
 * Binding of activity_baizaoyin with no variables. Its only dirty bit is 0x1.
 */
public final class BaizaoyinBindingImpl extends BaizaoyinBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to its slot; for example, the view with R.id.iv_back lands in
        // bindings[1] and becomes backImage.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.switch_qidong, 2);
        sViewsWithIds.put(R.id.switch_dingshi, 3);
        sViewsWithIds.put(R.id.switch_lock, 4);
        sViewsWithIds.put(R.id.switch_close, 5);
        sViewsWithIds.put(R.id.tv_about, 6);
        sViewsWithIds.put(R.id.iv_women, 7);
        sViewsWithIds.put(R.id.iv_children, 8);
        sViewsWithIds.put(R.id.iv_men, 9);
        sViewsWithIds.put(R.id.tv_style, 10);
        sViewsWithIds.put(R.id.switch_button, 11);
        sViewsWithIds.put(R.id.btn_baizaoyin, 12);
    }
    /**
     * Starts non-zero, so hasPendingBindings is true from construction; invalidateAll then narrows
     * it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BaizaoyinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BaizaoyinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on its root under R.id.dataBinding, where data binding looks for the
        // binding already attached to a view.
        root.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit and asks for a rebind, so executeBindings runs once after
        // creation.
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
            // With nothing to bind, executing only clears the flags, after which
            // hasPendingBindings reports false.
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
