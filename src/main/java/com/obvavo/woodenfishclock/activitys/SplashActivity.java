package com.obvavo.woodenfishclock.activitys;

import android.content.Intent;
import android.util.Log;

import agreement.UserAgreementDialog;

import androidx.emoji2.text.k;
import androidx.fragment.app.x_2;

import app.App;

import b4.a_2;

import app.woodenfish.base.BaseBindingActivity;

import c4.c;

import com.obvavo.woodenfishclock.MainActivity;
import com.obvavo.woodenfishclock.R;
import com.tencent.mmkv.MMKV;

import app.databinding.ContentRootBinding;

import java.util.Objects;

import app.woodenfish.recyclerview.d_2;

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
            MMKV mmkv = (App.mmkv);
            agreeValue = mmkv.b("mmkv_useragree_agree", false);
        } catch (ClassCastException classCastException) {
        }
        // Users who already agreed skip the dialog, and a task is posted on the layout to run
        // after 3000 ms (3 s).
        if (agreeValue) {
            this.getBinding().constraintLayout.postDelayed(new k(this, 2), 3000);
        } else {
            Log.i("debug_init", "UserAgreementDialog---");

            UserAgreementDialog.Companion companion = UserAgreementDialog.companion;

            final class AgreeCallback extends c implements a_2 {
                @Override
                public final Object a() {
                    // Runs on agreement. It opens MainActivity and finishes the splash, then
                    // stores true so later launches take the delayed path instead.
                    SplashActivity activity = SplashActivity.this;
                    int defaultValue = SplashActivity.DEFAULT_VALUE;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    App.put("mmkv_useragree_agree", Boolean.valueOf(true));
                    return d_2.a;
                }
            }


            final AgreeCallback agreeCallback = new AgreeCallback();

            // Committing a fragment transaction on a finishing or destroyed activity throws, so
            // the dialog is only added while the activity is alive.
            boolean finishing = (SplashActivity.this.isFinishing());
            if ((!finishing) && (!SplashActivity.this.isDestroyed())) {
                UserAgreementDialog dialog = new UserAgreementDialog();
                dialog.agreementProvider = agreeCallback;
                x_2 fragmentManager = o();
                dialog.h0 = false;
                dialog.i0 = true;
                // 直接提交添加对话框的事务
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                // The tag "userAgreementDialog" lets the fragment manager find this dialog later.
                transaction.f(0, dialog, "userAgreementDialog", 1);
                transaction.e(false);
            }
        }
    }

    @Override
    public final void onPreCreate() {
    }
}
