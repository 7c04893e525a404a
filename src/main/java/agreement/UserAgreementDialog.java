/*
 * Shows a full-screen consent dialog whose body comes from a localized template filled with the
 * app name. Inside that text, the first bracketed title is made into a link that opens the privacy
 * policy, and the last bracketed title into a link that opens the user agreement. Both links are
 * set up through spans that keep a reference to this dialog. The exit and agree buttons get
 * listeners from other classes, and proceed only dismisses the dialog.
 */
package agreement;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.ui.handlers.ActivityClickListener;

import base.BaseBindingDialog;

import com.obvavo.woodenfishclock.R;

import databinding.DialogUseragreeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.WebFinishClickListener;

public final class UserAgreementDialog extends BaseBindingDialog<DialogUseragreeBinding> {

  public static final Companion companion = new Companion();
  public final int layoutRes;
  public final boolean isFullScreen;
  /**
   * Starts as the shared no-op function and can be replaced by callers, since the field is public
   * and mutable.
   */
  public Function0<Unit> agreementProvider;

  /**
   * The layout id and the full-screen flag are fixed here and returned unchanged by getLayoutId
   * and isFullScreenDialog.
   */
  public UserAgreementDialog() {
    this.agreementProvider = AgreementStateFactory.INSTANCE;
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
    // When binding is null, nothing is set up: no text, no spans and no button listeners.
    if (binding != null) {
      TextView textView = binding.contentText;

      String agree_content = getResources().getString(R.string.useragree_content, getString(R.string.app_name));
      Intrinsics.checkNotNullExpressionValue(agree_content, "getString(R.string.usera\u2026tring(R.string.app_name))");
      // The first 《…》 pair becomes the privacy link, and the +1 is needed because span ends are
      // exclusive. For example, in "Read 《A》 and 《B》" the privacy span is [5,8) and the user span
      // is [13,16). If the template holds only one pair, both spans cover the same title.
      int privacyPolicyLeftStartIndex = agree_content.indexOf("《");
      int privacyPolicyLeftEndIndex = agree_content.indexOf("》") + 1;

      // lastIndexOf picks the final bracketed title, so any pairs between the first and the last
      // stay plain text.
      int userAgreementLeftStartIndex = agree_content.lastIndexOf("《");
      int userAgreementLeftEndIndex = agree_content.lastIndexOf("》") + 1;

      SpannableString ss = new SpannableString(agree_content);
      ss.setSpan(new PrivacyPolicySpan(this), privacyPolicyLeftStartIndex, privacyPolicyLeftEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss.setSpan(new UserAgreementSpan(this), userAgreementLeftStartIndex,
          userAgreementLeftEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView.setText(ss);
      //设置文字可点击
      binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

      binding.exitButton.setOnClickListener(new WebFinishClickListener(this, 1));
      binding.agreeButton.setOnClickListener(new ActivityClickListener(this, 3));
    }
  }

  /**
   * Closes the dialog once consent is recorded.
   */
  public final void proceed() {
    dismiss();
  }

  public static final class Companion {
  }
}
