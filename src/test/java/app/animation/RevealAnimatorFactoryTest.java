/*
 * Checks that the animator built for a circular reveal view moves the view's own reveal info along
 * with the platform reveal, ending at the requested center and radius, and that building it fails
 * when the view has no reveal info.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.animation.AnimatorSet;
import android.app.Activity;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevealAnimatorFactoryTest {
    private CircularRevealFrameLayout view;

    @Before
    public void setUp() {
        // The circular reveal needs a view attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CircularRevealFrameLayout(activity);
        activity.setContentView(view);
    }

    @Test
    public void createRevealAnimator_movesRevealInfoTogetherWithCircularReveal() {
        // Setting reveal info first is the precondition whose absence the second test shows
        // failing.
        view.setRevealInfo(new CircularRevealWidget.RevealInfo(0f, 0f, 5f));

        AnimatorSet set = (AnimatorSet) RevealAnimatorFactory.createRevealAnimator(
                view, 30.5f, 40f, 20f);
        // Child 1 of the set is the platform's reveal animator; it is named by string because the
        // class is not public API.
        assertEquals("android.animation.RevealAnimator",
                set.getChildAnimations().get(1).getClass().getName());
        set.start();
        // Ending the set jumps every child to its final value, so the reveal info can be checked
        // without waiting for the animation.
        set.end();

        CircularRevealWidget.RevealInfo info = view.getRevealInfo();
        assertEquals(30.5f, info.centerX, 0f);
        assertEquals(40f, info.centerY, 0f);
        assertEquals(20f, info.radius, 0f);
    }

    @Test(expected = IllegalStateException.class)
    public void createRevealAnimator_withoutRevealInfoThrows() {
        // No reveal info was set on the fresh view, so building the animator throws
        // IllegalStateException.
        RevealAnimatorFactory.createRevealAnimator(view, 0f, 0f, 10f);
    }
}
