// Stand-in for the chart library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
// only the members the app calls, holding what the app sets; it draws nothing.
package com.github.mikephil.charting.data;

/** A bar at x with value y; a stacked bar carries its values in yVals. */
public class BarEntry extends Entry {
    private final float[] yVals;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
        for (float v : vals) {
            if (v < 0f) negativeSum += -v;
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }

    /** Sum of the magnitudes of the negative stack values. */
    public float getNegativeSum() {
        return negativeSum;
    }
}
