/*
 * Draws one dashed line across the centre of the view and picks vertical or horizontal by
 * comparing the view's width and height at each draw. The paint is set up once in the constructor
 * and reused by every draw.
 */
package com.welnemex.android.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.asthmapolis.mobile.R;

/**
 * A dashed line through the middle of the view, along its longer side, e.g. a marker line laid over
 * a chart.
 */
public class DividerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and dash lengths scale with the screen density. At density 2 the line is 2
        // px wide, with 8 px dashes and 8 px gaps.
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(ContextCompat.getColor(context, R.color.NightRider));
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A square view counts as tall, so a 10 by 10 view gets a vertical line at x = 5.
        if (height >= width) {
            canvas.drawLine(width / 2, 0, width / 2, height, paint);
        } else {
            canvas.drawLine(0, height / 2, width, height / 2, paint);
        }
    }
}
