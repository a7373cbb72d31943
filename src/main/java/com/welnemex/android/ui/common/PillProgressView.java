package com.welnemex.android.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of max equal pills, the first progress of them drawn in the filled color and the rest in
 * the unfilled color. The pills share the width left after the spacing between them.
 */
public class PillProgressView extends View {

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pill = new RectF();
    private float cornerRadius;
    private float spacing;
    private int max;
    private int progress;

    public PillProgressView(Context context) {
        this(context, null);
    }

    public PillProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPillFilledColor(int color) {
        filledPaint.setColor(color);
        invalidate();
    }

    public void setPillUnfilledColor(int color) {
        unfilledPaint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        requestLayout();
        invalidate();
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Without an exact height, a pill is as tall as two corner radii, so it is fully rounded.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) Math.ceil(2 * cornerRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float pillWidth = (width - spacing * (max - 1)) / max;
        for (int i = 0; i < max; i++) {
            pill.set(left, top, left + pillWidth, bottom);
            canvas.drawRoundRect(pill, cornerRadius, cornerRadius, i < progress ? filledPaint : unfilledPaint);
            left += pillWidth + spacing;
        }
    }
}
