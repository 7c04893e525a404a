/*
 * Gives each screen a fixed setup order in onCreate: onPreCreate, then the content from
 * getLayoutId bound via data binding, then setupImmersionBar, then initViews. Subclasses reach the
 * views through getBinding, which is null until onCreate has run.
 */
package app.woodenfish.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen. The content is the layout from {@link #getLayoutId()}, bound through data
 * binding with this activity as the binding's lifecycle owner.
 */
public abstract class BaseBindingActivity<VDB extends ViewDataBinding, VM> extends FragmentActivity {

    private VDB binding;

    public abstract int getLayoutId();

    /**
     * Runs before any content is set, e.g. for window features.
     */
    public void onPreCreate() {
    }

    public abstract void initViews();

    /**
     * Runs once the content is set; screens that style the status bar override it.
     */
    public void setupImmersionBar() {
    }

    public VDB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With this activity as owner, LiveData used by the layout is observed only while the
        // activity is active.
        binding.setLifecycleOwner(this);
        setupImmersionBar();
        initViews();
    }
}
