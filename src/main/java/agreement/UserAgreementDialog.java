package agreement;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.ui.handlers.ActivityClickListener;

import b4.a_2;

import base.BaseBindingDialog;

import com.obvavo.woodenfishclock.R;

import databinding.DialogUseragreeBinding;

import app.woodenfish.recyclerview.d_2;

import app.ui.listeners.WebFinishClickListener;

import x2.e_2;

public final class UserAgreementDialog extends BaseBindingDialog<DialogUseragreeBinding> {

  public static final Companion companion = new Companion();
  public final int layoutRes;
  public final boolean isFullScreen;
  public a_2<d_2> agreementProvider;

  /**
   * The dialog always uses the same layout and is shown full screen.
   */
  public UserAgreementDialog() {
    AgreementStateFactory provider = AgreementStateFactory.INSTANCE;
    this.agreementProvider = provider;
    this.layoutRes = R.layout.dialog_useragree;
    this.isFullScreen = true;
  }

  @Override
  public final int getLayoutId() {
    return this.layoutRes;
  }

  @Override
  public final boolean isFullScreenDialog() {
    return this.isFullScreen;
  }

  @Override
  public final void initView() {
    DialogUseragreeBinding binding = this.binding;
    // With no binding, nothing is set up.
    if (binding != null) {
      TextView textView = binding.contentText;

      Object[] arr = new Object[1];
      // The app name is filled into the agreement text's single format argument.
      arr[0] = w(R.string.app_name);

      String agree_content = t().getString(R.string.useragree_content, arr);
      e_2.p(agree_content, "getString(R.string.usera\u2026tring(R.string.app_name))");
      int privacyPolicyLeftStartIndex = j4.d_2.X(agree_content, "《");
      // The +1 puts the closing 》 inside the span, because a span's end index is exclusive.
      int privacyPolicyLeftEndIndex = j4.d_2.X(agree_content, "》") + 1;

      int userAgreementLeftStartIndex = j4.d_2.Y(agree_content, "《");
      int userAgreementLeftEndIndex = j4.d_2.Y(agree_content, "》") + 1;

      SpannableString ss = new SpannableString(agree_content);
      // With exclusive edges, text typed next to a link does not become part of it.
      ss.setSpan(new PrivacyPolicySpan(this), privacyPolicyLeftStartIndex, privacyPolicyLeftEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss.setSpan(new UserAgreementSpan(this), userAgreementLeftStartIndex,
          userAgreementLeftEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The LinkMovementMethod set below is what delivers taps to the ClickableSpans; without it
      // the links do nothing.
      textView.setText(ss);
      //设置文字可点击
      binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

      binding.exitButton.setOnClickListener(new WebFinishClickListener(this, 1));
      binding.agreeButton.setOnClickListener(new ActivityClickListener(this, 3));
    }
  }

  public static final class Companion {
  }
}
