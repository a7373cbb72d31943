/*
 * Creates thumb drawables that paint a white disc, a ring in a chosen border colour and centred
 * text. The Builder holds the text colour, intrinsic size and typeface. Each build call makes a
 * new ThumbDrawable from those settings plus its own text and border colour, so one Builder can
 * make many thumbs. The drawable scales its ring and text to whatever bounds it is given.
 */
package com.welnemex.android.ui.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Builds round thumb drawables that show a short text, such as a score, inside a coloured ring:
 * {@code builder().beginConfig().textColor(c).width(w).height(h).typeface(t).endConfig().build(text, borderColor)}.
 */
public final class ScoreThumbBuilder {

    private ScoreThumbBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int textColor = Color.BLACK;
        /**
         * When no size is set, getIntrinsicWidth and getIntrinsicHeight return -1, which Drawable
         * users read as having no intrinsic size.
         */
        private int width = -1;
        private int height = -1;
        private Typeface typeface = Typeface.DEFAULT;

        private Builder() {
        }

        /**
         * beginConfig and endConfig only return the same Builder. They mark the configuration span
         * in a call chain and change nothing.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * Settings are read at call time, so later changes to the Builder do not alter drawables
         * already built.
         */
        public Drawable build(String text, int borderColor) {
            return new ThumbDrawable(text, borderColor, textColor, width, height, typeface);
        }
    }

    private static final class ThumbDrawable extends Drawable {
        private final String text;
        private final int width;
        private final int height;
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ThumbDrawable(String text, int borderColor, int textColor, int width, int height, Typeface typeface) {
            this.text = text;
            this.width = width;
            this.height = height;
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(textColor);
            textPaint.setTypeface(typeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Sizes come from the smaller side of the bounds. With 40 by 60 bounds, the radius is
            // 20, the ring is 4 wide and the text size is 20.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            // The ring is a tenth of the diameter wide and the text half of it tall.
            float borderWidth = radius / 5f;
            borderPaint.setStrokeWidth(borderWidth);
            textPaint.setTextSize(radius);
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // Both circles use the radius minus half the stroke, so the stroke's outer edge
            // touches the bounds. With radius 20 and ring 4, the circles have radius 18 and the
            // ring spans 16 to 20. The white fill is drawn first, so the ring paints over its rim.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, fillPaint);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
            // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyphs' vertical middle sits at the centre.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        /**
         * Alpha and the colour filter go to all three paints, so the whole thumb fades or tints
         * together.
         */
        @Override
        public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
            borderPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fillPaint.setColorFilter(colorFilter);
            borderPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the corners outside the circle are left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
