package agreement;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.WebMainActivity;

import x2.e_2;

public final class UserAgreementSpan extends ClickableSpan {

  public final UserAgreementDialog dialog;

  public UserAgreementSpan(UserAgreementDialog dialog) {
    super();
    this.dialog = dialog;
  }

  /**
   * Opens the user agreement page in WebMainActivity, titled with the user_agreement string.
   */
  @Override
  public final void onClick(View view) {
    e_2.q(view, "widget");
    WebMainActivity.Navigator navigator = WebMainActivity.NAVIGATOR;
    Context context = this.dialog.U();
    String title = dialog.w(R.string.user_agreement);
    e_2.p(title, "getString(R.string.user_agreement)");
    navigator.start(context, "https://docs.example/policy/user.html", title);
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    e_2.q(textPaint, "ds");
    // The default link style is applied first and then overridden, so the link is bold and colored
    // but not underlined.
    super.updateDrawState(textPaint);
    textPaint.setColor(this.dialog.t().getColor(R.color.color_FF54A6DF));
    textPaint.setFakeBoldText(true);
    textPaint.setUnderlineText(false);
  }
}
