/*
 * A CoordinatorLayout behavior that hides a floating action button while content scrolls toward
 * its end and shows it while content scrolls back. It also returns the button to zero vertical
 * offset after a Snackbar it depended on is removed. Each accepted nested scroll reaches
 * onNestedScroll, which calls toggleOnScroll. The exception is a ProgressFloatingActionButton
 * whose visibleAllowed is false, which onNestedScroll hides instead.
 */
package com.welnemex.android.ui.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class ScrollAwareFabBehavior extends FloatingActionButton.Behavior {

    /**
     * Built on the first animated reset and reused afterwards.
     */
    ObjectAnimator animator;

    public ScrollAwareFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static void applyAnimatedTranslation(FloatingActionButton fab, @NonNull ValueAnimator animator) {
        // Uses the same property name the animator was built with.
        float translation = (Float) animator.getAnimatedValue("translationY");
        fab.setTranslationY(translation);
    }

    private void toggleOnScroll(int dyConsumed, FloatingActionButton child) {
        // A positive dyConsumed hides a visible button and a negative one shows a hidden button;
        // zero changes nothing.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // ProgressFloatingActionButton's own hide() already ends INVISIBLE.
            if (child instanceof ProgressFloatingActionButton) {
                child.hide();
                return;
            }
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Left INVISIBLE instead of the base hide's GONE, because CoordinatorLayout
                    // skips GONE children for nested scrolls, so a later scroll could not show the
                    // button again.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
                child.show();
            }
        }
    }

    private void animateTranslationReset(FloatingActionButton fab) {

        float newTranslation = 0f;

        float translation = fab.getTranslationY();

        if (translation == newTranslation) {
            return;
        }

        // Stopped first so that two resets never write translationY at the same time.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        float distance = Math.abs(translation - newTranslation);

        // Animated only for a large jump of more than two thirds of the button height, for example
        // more than about 96 px for a 144 px button. Smaller offsets, or a button that is not
        // shown, snap straight to 0.
        if (fab.isShown() && distance > (fab.getHeight() * 0.667f)) {


            if (animator == null) {
                animator = ObjectAnimator.ofFloat(fab, "translationY", translation, newTranslation);

                animator.setInterpolator(new FastOutSlowInInterpolator());

                animator.addUpdateListener(animation -> applyAnimatedTranslation(fab, animation));
            }

            // Needed on reuse, otherwise the start value from the first build would be replayed.
            animator.setFloatValues(translation, newTranslation);
            animator.start();

        } else {
            fab.setTranslationY(newTranslation);
        }

    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        // Only a Snackbar's removal triggers the reset; other dependencies leave the offset alone.
        if (child.isShown() && dependency instanceof Snackbar.SnackbarLayout) {

            animateTranslationReset(child);

        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull FloatingActionButton child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               @NonNull int[] consumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

        if (child instanceof ProgressFloatingActionButton) {

            // While visibleAllowed is false, every scroll in either direction hides the button.
            if (((ProgressFloatingActionButton) child).isVisibleAllowed()) {
                toggleOnScroll(dyConsumed, child);
            } else {
                child.hide();
            }
        } else {
            toggleOnScroll(dyConsumed, child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // axes is a bit mask, so this equality accepts only a purely vertical scroll; any other
        // mask is left to the base class.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
