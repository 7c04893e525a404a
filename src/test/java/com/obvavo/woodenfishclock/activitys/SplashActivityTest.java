/*
 * Robolectric test of the first-launch flow. Each test builds the splash through start, which
 * idles the main looper so that posted work has run. Without stored consent the agreement dialog
 * appears: agree stores consent and opens the clock, exit closes everything, and its two links
 * open the policy pages. With stored consent the clock opens only after a three-second delay.
 */
package com.obvavo.woodenfishclock.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.obvavo.woodenfishclock.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import agreement.UserAgreementDialog;
import app.App;
import support.Env;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // WorkManager and the bus are rebuilt so that nothing from an earlier test is still queued
        // or posted.
        Env.reset();
    }

    /**
     * Setup alone leaves posted work, such as showing the dialog fragment, pending on the main
     * looper; idling runs it.
     */
    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Gives null when the dialog was never added or has since been removed.
     */
    private static UserAgreementDialog dialog(SplashActivity splash) {
        return (UserAgreementDialog) splash.getSupportFragmentManager().findFragmentByTag("userAgreementDialog");
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeOpensTheClock() {
        SplashActivity splash = start();
        UserAgreementDialog dialog = dialog(splash);
        assertTrue(dialog.getDialog().isShowing());
        CharSequence text = dialog.binding.contentText.getText();
        assertTrue(text.toString().startsWith("欢迎使用木鱼时钟"));
        // The welcome text carries exactly two clickable spans, one per policy link.
        assertEquals(2, ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length);

        dialog.binding.agreeButton.performClick();
        // Dismissal and the activity start are posted, so the looper must run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(App.mmkv.decodeBool("mmkv_useragree_agree", false));
        assertNull(dialog(splash));
    }

    @Test
    public void storedConsentSkipsTheDialogAndOpensTheClockAfterThreeSeconds() {
        App.put("mmkv_useragree_agree", true);
        SplashActivity splash = start();
        // With consent stored, no dialog is added and nothing starts until the delay has passed.
        assertNull(dialog(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the main looper clock by three seconds runs the delayed start of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitClosesTheDialogAndTheSplashWithoutConsent() {
        SplashActivity splash = start();
        dialog(splash).binding.exitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(splash));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Exit stores no consent, so the next launch shows the dialog again.
        assertFalse(App.mmkv.decodeBool("mmkv_useragree_agree", false));
    }

    @Test
    public void theTwoLinksOpenThePrivacyPolicyAndTheUserAgreement() {
        SplashActivity splash = start();
        UserAgreementDialog dialog = dialog(splash);
        Spanned text = (Spanned) dialog.binding.contentText.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The dialog's links use docs.example URLs, unlike the settings rows' app.example ones.
        String[][] expected = {{"《隐私政策》", "https://docs.example/policy/privacy.html", "隐私政策"},
                {"《用户协议》", "https://docs.example/policy/user.html", "用户协议"}};
        // getSpans does not promise text order, so each pass picks its span by start position. If
        // spans[0] starts after spans[1], pass 0 takes spans[1] (the privacy link) and pass 1
        // takes spans[0].
        for (int i = 0; i < 2; i++) {
            ClickableSpan span = i == 0 ? spans[0] : spans[1];
            if (text.getSpanStart(spans[0]) > text.getSpanStart(spans[1])) {
                span = spans[1 - i];
            }
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(dialog.binding.contentText);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebMainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][1], intent.getStringExtra("target_url"));
            assertEquals(expected[i][2], intent.getStringExtra("target_title"));
        }
    }
}
