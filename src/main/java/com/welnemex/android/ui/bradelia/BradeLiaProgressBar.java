package com.welnemex.android.ui.bradelia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that only shows a score: its thumb carries the score text and touches never move it.
 */
public class BradeLiaProgressBar extends AppCompatSeekBar {

    public BradeLiaProgressBar(Context context) {
        super(context);
    }

    public BradeLiaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
