/*
 * A floating action button whose hide() and show() slide it vertically instead of using the base
 * class animation. hide() moves it down by twice its height over 300 ms and then makes it
 * INVISIBLE, unless that animation was cancelled. show() makes it VISIBLE first and slides it back
 * to zero offset. ScrollAwareFabBehavior reads the visibleAllowed flag and hides the button on
 * every nested scroll while the flag is false.
 */
package com.welnemex.android.ui.home;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.asthmapolis.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressFloatingActionButton extends FloatingActionButton {

    /**
     * Starts as true, so scrolling can show and hide the button until setVisibleAllowed(false) is
     * called.
     */
    private boolean visibleAllowed = true;

    private int normalImageResource = R.drawable.ic_add_white_48dp;

    public ProgressFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisibleAllowed() {
        return visibleAllowed;
    }

    @Override
    public void hide() {
        this.animate()
                .translationY(this.getHeight() * 2)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {

                    // Set on cancel, so a hide that another animation interrupts does not leave
                    // the button INVISIBLE afterwards.
                    boolean cancelled = false;

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) {
                            setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    public void setNormalImageResource(int normalImageResource) {
        this.normalImageResource = normalImageResource;
    }

    public void setVisibleAllowed(boolean visibleAllowed) {
        this.visibleAllowed = visibleAllowed;
    }

    @Override
    public void show() {
        this.animate()
                .translationY(0)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible at the start rather than the end, so the upward slide from
                        // the hidden offset can be seen.
                        setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

}
