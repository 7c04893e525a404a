package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorFactory {

    public static Animator createRevealAnimator(
            final CircularRevealWidget revealView,
            final float xCenter,
            final float yCenter,
            final float finalRadius) {

        // Create an animator to update the reveal info.
        final ObjectAnimator revealAnimator = ObjectAnimator.ofObject(
                revealView,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo(xCenter, yCenter, finalRadius));

        // Obtain the starting radius from the current reveal info.
        final CircularRevealWidget.RevealInfo info = revealView.getRevealInfo();
        // The view must already hold a RevealInfo because its radius becomes the start radius of
        // the circular reveal. Without one this throws rather than animating from an undefined
        // size.
        if (info == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }
        final float initialRadius = info.radius;

        // Create the circular reveal animation on the view itself.
        final Animator revealEffect = ViewAnimationUtils.createCircularReveal(
                (View) revealView,
                (int) xCenter,
                (int) yCenter,
                initialRadius,
                finalRadius);

        // Set both of the animators in an AnimatorSet
        final AnimatorSet animatorSet = new AnimatorSet();
        // Both animators play in parallel, so the stored reveal info and the clip grow side by
        // side. The clip's center is cast to int (10.9 becomes 10), while the stored target keeps
        // the float.
        animatorSet.playTogether(revealAnimator, revealEffect);

        return animatorSet;
    }
}
