/*
 * Records its own size and the measured size of the latest child, and provides the pieces of a
 * floating animation. These are random curve control points, a listener that moves and fades a
 * view along animated PointF values, and a listener that removes the view at the end. Control
 * points spread out only once onSizeChanged has run; before that they are all (0, 0).
 */
package com.obvavo.woodenfishclock.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * A layer that floats views up from its bottom centre along a curve.
 */
public class RandomAnimation extends RelativeLayout {

    /**
     * Wrap-content params anchored to the bottom centre, the starting place of a float.
     */
    public final RelativeLayout.LayoutParams floatLayoutParams;
    public final Random random = new Random();
    /**
     * Four interpolators with different speed curves: constant, speeding up, slowing down, and
     * slowing at both ends.
     */
    public final Interpolator[] interpolators = {
            new LinearInterpolator(), new AccelerateInterpolator(),
            new DecelerateInterpolator(), new AccelerateDecelerateInterpolator()};
    public int viewWidth;
    public int viewHeight;
    public int floatWidth;
    public int floatHeight;

    public RandomAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        floatLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        floatLayoutParams.addRule(CENTER_HORIZONTAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Measures each float view as it is added, so its size is known before the first layout.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // UNSPECIFIED lets the child report the size it wants. floatWidth and floatHeight then
        // hold the size of the last child added.
        child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        floatWidth = child.getMeasuredWidth();
        floatHeight = child.getMeasuredHeight();
    }

    /**
     * A random point of this layer: in its lower half for 1, in its upper half for 2.
     */
    public PointF getControlPoint(int i) {
        int half = viewHeight / 2;
        // nextInt(half + 1) yields 0 to half. For example, viewHeight 800 gives half 400, so i = 1
        // yields y from 400 to 800 and any other i yields y from 0 to 400.
        float y = random.nextInt(half + 1) + (i == 1 ? half : 0);
        return new PointF(random.nextInt(viewWidth + 1), y);
    }

    /**
     * Moves the view to each point of the curve and fades it out on the way.
     */
    public static final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public FloatUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF point = (PointF) animation.getAnimatedValue();
            // setX and setY place the view's top-left corner on the curve point.
            view.setX(point.x);
            view.setY(point.y);
            // Alpha falls with the fraction: a quarter of the way along it is 0.75, and at the end
            // it is 0.
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    /**
     * Removes the float view once its animation ends.
     */
    public final class FloatAnimatorListener extends AnimatorListenerAdapter {
        public final View view;

        public FloatAnimatorListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The class is inner, not static, so this removes the view from the enclosing layer.
            removeView(view);
        }
    }
}
