/*
 * Chooses the launch path from the stored user-agreement flag. When the flag is true, MainActivity
 * starts after 3000 ms and the splash finishes. Otherwise an agreement dialog is shown with a
 * callback. The callback starts MainActivity, finishes the splash and stores the flag, so later
 * launches take the delayed path.
 */
package com.obvavo.woodenfishclock.activitys;

import android.content.Intent;
import android.util.Log;

import agreement.UserAgreementDialog;

import app.App;

import app.woodenfish.base.BaseBindingActivity;

import com.obvavo.woodenfishclock.MainActivity;
import com.obvavo.woodenfishclock.R;
import com.tencent.mmkv.MMKV;

import app.databinding.ContentRootBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.BaseViewModel;

public final class SplashActivity extends BaseBindingActivity<ContentRootBinding, BaseViewModel<App>> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
        boolean agreeValue = false;
        try {
            MMKV mmkv = App.mmkv;
            agreeValue = mmkv.decodeBool("mmkv_useragree_agree", false);
        } catch (ClassCastException classCastException) {
        }
        if (agreeValue) {
            // postDelayed on a view runs the action on the main thread after 3000 ms; finish()
            // then removes the splash from the back stack.
            this.getBinding().constraintLayout.postDelayed(() -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }, 3000);
        } else {
            Log.i("debug_init", "UserAgreementDialog---");

            final class AgreeCallback implements Function0<Unit> {
                @Override
                public final Unit invoke() {
                    SplashActivity activity = SplashActivity.this;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    // The only place in this file where the flag becomes true; it happens only
                    // when the dialog invokes this callback.
                    App.put("mmkv_useragree_agree", true);
                    return Unit.INSTANCE;
                }
            }


            final AgreeCallback agreeCallback = new AgreeCallback();

            // Showing a dialog fragment through a finishing or destroyed activity would fail, so
            // the dialog is created only while the activity is alive.
            if (!isFinishing() && !isDestroyed()) {
                UserAgreementDialog dialog = new UserAgreementDialog();
                // The dialog holds the callback in agreementProvider; on this path, nothing else
                // here starts MainActivity.
                dialog.agreementProvider = agreeCallback;
                // 直接提交添加对话框的事务
                // The tag "userAgreementDialog" lets the fragment manager find this dialog later.
                dialog.show(getSupportFragmentManager(), "userAgreementDialog");
            }
        }
    }

    @Override
    public final void onPreCreate() {
    }
}
