/*
 * Makes a run of dialog text behave as a link. Tapping it opens the privacy policy page in the web
 * screen, titled with the localized privacy-agreement string. The run is drawn bold in a fixed
 * color with no underline.
 */
package agreement;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvavo.woodenfishclock.R;
import com.obvavo.woodenfishclock.activitys.WebMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {

  public final UserAgreementDialog dialog;

  public PrivacyPolicySpan(UserAgreementDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "widget");
    WebMainActivity.Navigator navigator = WebMainActivity.NAVIGATOR;
    // The context and the title string both come from the dialog that owns this span.
    Context context = this.dialog.requireContext();
    String title = dialog.getString(R.string.privacy_agreement);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.privacy_agreement)");
    navigator.start(context, "https://docs.example/policy/privacy.html", title);
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    Intrinsics.checkNotNullParameter(textPaint, "ds");
    // The base call applies the default link color and underline, so the setters below must run
    // after it to override them.
    super.updateDrawState(textPaint);
    textPaint.setColor(this.dialog.getResources().getColor(R.color.color_FF54A6DF));
    textPaint.setFakeBoldText(true);
    textPaint.setUnderlineText(false);
  }
}
