/*
 * Lets a DialogFragment subclass supply only a layout id, an initView step and a full-screen
 * choice. The fragment calls onCreateView first, which inflates and binds the layout.
 * onViewCreated then runs initView with binding already set, and onStart finally sizes the window.
 */
package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose view is its layout, bound through data binding into {@link #binding}.
 */
public abstract class BaseBindingDialog<DB extends ViewDataBinding> extends DialogFragment {

    public DB binding;

    public abstract int getLayoutId();

    /**
     * Runs once the dialog's view exists.
     */
    public abstract void initView();

    /**
     * True makes the dialog's window fill the screen.
     */
    public abstract boolean isFullScreenDialog();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        // The window is resized after super.onStart, which shows the dialog. A null dialog or null
        // window is skipped.
        super.onStart();
        Dialog dialog = getDialog();
        if (isFullScreenDialog() && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
