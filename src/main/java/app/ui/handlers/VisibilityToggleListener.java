package app.ui.handlers;

import android.os.Handler;
import android.view.View;

import com.obvavo.woodenfishclock.MainActivity;

import app.databinding.WoodenFishFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggleListener implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final WoodenFishFragmentBinding binding;

    public VisibilityToggleListener(MainActivity activity, WoodenFishFragmentBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        WoodenFishFragmentBinding fragmentBinding;

        mainActivity = activity;
        fragmentBinding = binding;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(fragmentBinding, "$this_apply");
        // ready tracks whether the two icons are shown. Hiding them clears every pending callback
        // on mainHandler, including the delayed task posted below.
        if (mainActivity.ready) {
            fragmentBinding.baizaoyinImage.setVisibility(View.GONE);
            fragmentBinding.settingImage.setVisibility(View.GONE);
            mainActivity.ready = false;
            mainActivity.mainHandler.removeCallbacksAndMessages(null);
        } else {
            fragmentBinding.baizaoyinImage.setVisibility(View.VISIBLE);
            fragmentBinding.settingImage.setVisibility(View.VISIBLE);
            mainActivity.ready = true;
            Handler mainHandler = mainActivity.mainHandler;
            // Posted again on every show. Because hiding removes it, a show, hide, show sequence
            // restarts the full 3000 ms wait. When it runs, it hides the icons as a tap does.
            Runnable runnable = () -> onClick(view);
            mainHandler.postDelayed(runnable, 3000);
        }
    }
}
