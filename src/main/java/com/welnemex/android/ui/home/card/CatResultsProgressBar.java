/*
 * A score bar drawn as 40 coloured segments, with a score bubble placed over the segment for the
 * current score. setScore stores the score, which the inner SegmentedDrawable reads on every draw.
 * It also updates the ProgressBar progress against a fixed max of 40 so that onLayout can place
 * the bubble, and picks a bubble background for the score band. Colours and spacing are loaded in
 * onFinishInflate, after the constructor has inflated the layout, and the drawable and setters
 * depend on that order.
 */
package com.welnemex.android.ui.home.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.asthmapolis.mobile.R;

public class CatResultsProgressBar extends FrameLayout {
    ProgressBar progressBar;
    TextView scoreView;

    // These fields are used by the SegmentedDrawable.
    private int normalColor;
    private int lowColor;
    private int mediumColor;
    private int highColor;
    private int veryHighColor;
    private int grayColor;
    private float segmentSpacing;
    /**
     * The width of the 39 gaps between 40 segments, so 40 segment widths plus this value fill the
     * bar exactly.
     */
    private float totalSpacing;

    /**
     * Kept apart from the ProgressBar progress, which is clamped to 0..max, so the drawable sees
     * the raw value.
     */
    int score = 0;

    public CatResultsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
    public int getMax() {
        return progressBar.getMax();
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.view_cat_results_progress_bar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        progressBar = (ProgressBar) findViewById(R.id.cat_progress_bar);
        scoreView = (TextView) findViewById(R.id.score);

        normalColor = ContextCompat.getColor(getContext(), R.color.catResultsNormal);
        lowColor = ContextCompat.getColor(getContext(), R.color.catResultsLow);
        mediumColor = ContextCompat.getColor(getContext(), R.color.catResultsMedium);
        highColor = ContextCompat.getColor(getContext(), R.color.catResultsHigh);
        veryHighColor = ContextCompat.getColor(getContext(), R.color.catResultsVeryHigh);
        grayColor = ContextCompat.getColor(getContext(), R.color.propellerMediumGray);

        segmentSpacing = getResources().getDimension(R.dimen.cat_results_progress_space_width);
        // 39 gaps sit between 40 segments; this must match the segment count used in onLayout and
        // draw.
        totalSpacing = 39 * segmentSpacing;

        progressBar.setProgressDrawable(new SegmentedDrawable());

        // setting clip to false lets the child views draw past their bounds
        setClipChildren(false);
        setClipToPadding(false);

        // The max equals the segment count, so progress / max moves by one segment per score
        // point.
        setMax(40);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentLeft = getPaddingLeft();
        int contentTop = getPaddingTop();
        int contentRight = right - left - getPaddingRight();
        int contentBottom = bottom - top - getPaddingBottom();
        int contentHeight = contentBottom - contentTop;

        int paddedRight = contentRight + (getPaddingRight() / 2);
        int paddedLeft = getPaddingLeft() / 2;

        // layout the ProgressBar so that it's vertically centered and occupies the entire drawing area
        int progressBottom = contentHeight / 2;
        int progressTop = progressBottom - progressBar.getMeasuredHeight() / 2;

        progressBar.layout(contentLeft, progressTop, contentRight, progressTop + progressBar.getMeasuredHeight());


        // next, layout the score text field on top
        float segmentWidth = (progressBar.getWidth() - totalSpacing) / 40f;

        float progressWidth = progressBar.getWidth();
        float progressFraction = (float) progressBar.getProgress() / progressBar.getMax();

        int progressX = (int) (progressWidth * progressFraction);

        int scoreHeight = scoreView.getMeasuredHeight();
        int scoreBottom = contentHeight / 2;
        int scoreTop = scoreBottom - scoreHeight / 2;

        // Example: a 400 px bar with 2 px spacing has segments of (400 - 78) / 40 = 8.05 px. Score
        // 10 gives x 100, plus 4 for half a segment, so the bubble is centred at contentLeft +
        // 104.
        int scoreLeft = contentLeft + progressX + (int) (segmentWidth / 2f) - scoreView.getMeasuredWidth() / 2;
        int scoreRight = scoreLeft + scoreView.getMeasuredWidth();

        // A bubble that would cross the left content edge is moved to start halfway into the left
        // padding.
        if (scoreLeft < contentLeft) {
            // if our bubble overflows the left side, move it to the right
            scoreLeft = paddedLeft;
            scoreRight = paddedLeft + scoreView.getMeasuredWidth();
        }

        // Checked after the left clamp, so a bubble wider than the content ends up aligned to
        // paddedRight.
        if (scoreRight > contentRight) {
            // if our bubble overflows the right side, move it to the left
            scoreLeft = paddedRight - scoreView.getMeasuredWidth();
            scoreRight = paddedRight;
        }

        scoreView.layout(scoreLeft, scoreTop, scoreRight, scoreTop + scoreHeight);
    }

    public void setMax(int max) {
        progressBar.setMax(max);
        requestLayout();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        requestLayout();
    }

    public void setScore(int score) {
        this.score = score;
        // Goes through setProgress so that a new layout moves the bubble.
        this.setProgress(score);

        scoreView.setText(String.valueOf(score));

        int resourceId;

        // Uses the same bands as the segment colours: 0 to 5 normal, 6 to 9 low, 10 to 20 medium,
        // 21 to 30 high and 31 up very high.
        if (score < 6) {
            resourceId = R.drawable.cat_results_progress_thumb_normal;
        } else if (score < 10) {
            resourceId = R.drawable.cat_results_progress_thumb_low;
        } else if (score < 21) {
            resourceId = R.drawable.cat_results_progress_thumb_medium;
        } else if (score < 31) {
            resourceId = R.drawable.cat_results_progress_thumb_high;
        } else {
            resourceId = R.drawable.cat_results_progress_thumb_very_high;
        }

        setThumbDrawable(resourceId);
    }

    public void setThumbDrawable(int drawableResId) {
        scoreView.setBackgroundResource(drawableResId);
    }

    private class SegmentedDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SegmentedDrawable() {

        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();

            Rect bounds = getBounds();
            float width = bounds.width();
            float height = bounds.height();

            float segmentWidth = (width - totalSpacing) / 40f;

            float offset = 0;

            // iterate from left to right
            for (int i = 0; i < 40; i++) {
                // Segments are indexed from 0 and the test is i <= score. So score 0 colours
                // segment 0, score 12 colours segments 0 to 12, and the rest are gray. A coloured
                // segment takes its colour from its own index, not from the score, so a high score
                // shows each band's colour in turn.
                if (i <= score) {
                    if (i < 6) {
                        paint.setColor(normalColor);
                    } else if (i < 10) {
                        paint.setColor(lowColor);
                    } else if (i < 21) {
                        paint.setColor(mediumColor);
                    } else if (i < 31) {
                        paint.setColor(highColor);
                    } else {
                        paint.setColor(veryHighColor);
                    }
                } else {
                    paint.setColor(grayColor);
                }

                canvas.drawRect(offset, 0, offset + segmentWidth, height, paint);

                offset += (segmentWidth + segmentSpacing);
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
