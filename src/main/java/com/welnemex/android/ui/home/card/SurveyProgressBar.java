package com.welnemex.android.ui.home.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.asthmapolis.mobile.R;

/**
 * Progress bar with an image thumb centered over the current progress position.
 */
public class SurveyProgressBar extends FrameLayout {
    ProgressBar progressBar;
    ImageView thumbImage;

    public SurveyProgressBar(Context context, AttributeSet attrs) {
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
        View.inflate(getContext(), R.layout.view_survey_progress_bar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        thumbImage = (ImageView) findViewById(R.id.image);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {


        int contentLeft = getPaddingLeft();
        int contentTop = getPaddingTop();
        int contentRight = right - left - getPaddingRight();
        int contentBottom = bottom - top - getPaddingBottom();
        int contentHeight = contentBottom - contentTop;

        // layout the ProgressBar so that it's vertically centered and occupies the entire drawing area
        int progressBottom = contentHeight / 2;
        int progressTop = progressBottom - progressBar.getMeasuredHeight() / 2;

        progressBar.layout(contentLeft, progressTop, contentRight, progressTop + progressBar.getMeasuredHeight());


        // next, layout the image view on top
        float progressFraction = (float) progressBar.getProgress() / progressBar.getMax();
        // Equal to the bar's width, since the bar was just laid out across the content area.
        float progressWidth = (float) (contentRight - contentLeft);

        int progressX = contentLeft + (int) (progressWidth * progressFraction);

        int imageHeight = thumbImage.getMeasuredHeight();
        int imageBottom = contentHeight / 2;
        int imageTop = imageBottom - imageHeight / 2;

        // The thumb is not clamped, so at progress 0 half of it lies left of the content left edge.
        // Example: content width 300 and progress 1 of 3 give x 100 past that edge, so a 24 px
        // thumb spans 88 to 112 from it.
        int imageLeft = progressX - thumbImage.getMeasuredWidth() / 2;

        thumbImage.layout(imageLeft, imageTop, imageLeft + thumbImage.getMeasuredWidth(), imageTop + imageHeight);

    }

    public void setMax(int max) {
        progressBar.setMax(max);
        // The thumb is placed only in onLayout, so changes to max or progress request a new
        // layout.
        requestLayout();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        requestLayout();
    }
}
