/*
 * A progress bar for ACT results: a horizontal ProgressBar painted by a two-colour drawable, with
 * a score bubble laid over it at the point given by progress divided by max. The children come
 * from a layout inflated in the constructor and are looked up in onFinishInflate, so the setters
 * work only after inflation from XML has finished. setMax and setProgress request a new layout
 * because onLayout computes the bubble position. setActType swaps between the two inner drawable
 * kinds, which differ only in fill fraction and tick numbering.
 */
package com.welnemex.android.ui.home.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.welnemex.data.card.CardType;

public class ActResultsProgressBar extends FrameLayout {
    ProgressBar progressBar;
    TextView scoreView;
    /**
     * Read by the inner drawables at draw time; they are inner, non-static classes, so they can
     * see it.
     */
    boolean showTicks = false;

    public ActResultsProgressBar(Context context, AttributeSet attrs) {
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
        inflate(getContext(), R.layout.view_act_results_progress_bar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        progressBar = (ProgressBar) findViewById(R.id.act_progress_bar);
        scoreView = (TextView) findViewById(R.id.score);

        // The adult drawing is used until setActType chooses otherwise.
        progressBar.setProgressDrawable(new AdultActDrawable(getContext()));

        // setting clip to false lets the child views draw past their bounds
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int contentLeft = getPaddingLeft();
        int contentTop = getPaddingTop();
        // The right and bottom edges are made relative to this view, since the layout arguments
        // are in parent coordinates.
        int contentRight = right - left - getPaddingRight();
        int contentBottom = bottom - top - getPaddingBottom();
        int contentHeight = contentBottom - contentTop;

        // Clamped bubbles sit halfway into the padding: with 20 px of left padding, a bubble that
        // would cross the content edge starts at x 10.
        int paddedRight = contentRight + (getPaddingRight() / 2);
        int paddedLeft = getPaddingLeft() / 2;

        // layout the ProgressBar so that it's vertically centered and occupies the entire drawing area
        int progressBottom = contentHeight / 2;
        // The bar is centred on contentHeight / 2, measured from this view's top.
        int progressTop = progressBottom - progressBar.getMeasuredHeight() / 2;

        progressBar.layout(contentLeft, progressTop, contentRight, progressTop + progressBar.getMeasuredHeight());


        // next, layout the score text field on top
        float progressWidth = progressBar.getWidth();
        float progressFraction = (float) progressBar.getProgress() / progressBar.getMax();

        // Example: a 300 px bar at progress 30 of 100 gives x 90, so a 40 px bubble is laid out
        // starting at contentLeft + 70.
        int progressX = (int) (progressWidth * progressFraction);

        int scoreHeight = scoreView.getMeasuredHeight();
        int scoreBottom = contentHeight / 2;
        int scoreTop = scoreBottom - scoreHeight / 2;

        int scoreLeft = contentLeft + progressX - scoreView.getMeasuredWidth() / 2;
        int scoreRight = scoreLeft + scoreView.getMeasuredWidth();

        if (scoreLeft < contentLeft) {
            // if our bubble overflows the left side, move it to the right
            scoreLeft = paddedLeft;
            scoreRight = paddedLeft + scoreView.getMeasuredWidth();
        }

        // Checked after the left clamp, so a bubble wider than the content ends up right-aligned
        // to paddedRight.
        if (scoreRight > contentRight) {
            // if our bubble overflows the right side, move it to the left
            scoreLeft = paddedRight - scoreView.getMeasuredWidth();
            scoreRight = paddedRight;
        }


        scoreView.layout(scoreLeft, scoreTop, scoreRight, scoreTop + scoreHeight);

    }

    public void setActType(CardType cardType) {
        // Because the comparison is made on the constant, any other type, null included, selects
        // the child drawing.
        if (CardType.ADULT_ACT.equals(cardType)) {
            progressBar.setProgressDrawable(new AdultActDrawable(getContext()));
        } else {
            progressBar.setProgressDrawable(new ChildActDrawable(getContext()));
        }
    }

    public void setMax(int max) {
        progressBar.setMax(max);
        // The bar redraws itself, but only a new layout moves the score bubble.
        requestLayout();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        requestLayout();
    }

    public void setScore(int score) {
        // Only the text changes; the bubble's position follows setProgress, not the score.
        scoreView.setText(String.valueOf(score));
    }

    public void setThumbDrawable(int drawableResId) {
        scoreView.setBackgroundResource(drawableResId);
    }

    public abstract class BaseActDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final int accentOrangeColor;
        private final int accentGreenColor;

        public BaseActDrawable(Context context) {
            accentOrangeColor = ContextCompat.getColor(context, R.color.propellerAccentOrange);
            accentGreenColor = ContextCompat.getColor(context, R.color.propellerAccentGreen);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();

            Rect bounds = getBounds();
            float width = bounds.width();
            float height = bounds.height();
            float fraction = getFillFraction();

            // The split comes from getFillFraction, not from the bar's progress. For example, a
            // 400 px width with 0.75 fills 300 px orange and 100 px green.
            float filledWidth = width * fraction;

            paint.setColor(accentOrangeColor);
            canvas.drawRect(0, 0, filledWidth, height, paint);

            paint.setColor(accentGreenColor);
            canvas.drawRect(filledWidth, 0, width, height, paint);

            // this code adds tick marks
            if (showTicks) {

                paint.setColor(Color.BLACK);
                paint.setTextSize(24);

                int count = getTickCount();
                // Ticks start at x 0 and are width / count apart, so none is drawn at the right
                // edge. Adult ticks read 5 to 24 and child ticks 0 to 26.
                float spaceWidth = width / count;
                int offset = getTickOffset();

                for (int i = 0; i < count; i++) {
                    float currentWidth = spaceWidth * i;

                    canvas.drawRect(currentWidth, 0, currentWidth + 1, height, paint);

                    // Text is drawn with its baseline on the top edge, so the labels sit above the
                    // bar.
                    canvas.drawText(String.valueOf(i + offset), currentWidth, 0, paint);
                }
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
            return PixelFormat.OPAQUE;
        }

        protected abstract float getFillFraction();

        protected abstract int getTickCount();

        protected abstract int getTickOffset();
    }

    public class AdultActDrawable extends BaseActDrawable {
        AdultActDrawable(Context context) {
            super(context);
        }

        @Override
        protected int getTickOffset() {
            return 5;
        }

        @Override
        protected int getTickCount() {
            return 20;
        }

        @Override
        public float getFillFraction() {
            return 0.75f;
        }
    }

    public class ChildActDrawable extends BaseActDrawable {

        ChildActDrawable(Context context) {
            super(context);
        }

        @Override
        protected int getTickOffset() {
            return 0;
        }

        @Override
        protected int getTickCount() {
            return 27;
        }

        @Override
        public float getFillFraction() {
            return 0.7407407f;


        }
    }
}
