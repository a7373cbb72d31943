package app.barchart;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Fills a buffer with the rectangles of the bars of a bar data set.
 */
public class BarRenderer extends BufferedRenderer<IBarDataSet> {
    /**
     * index of the DataSet to be rendered
     */
    protected int dataSetIndex = 0;

    /**
     * true if the bars in this chart are draw inverted, false normally
     */
    protected boolean inverted = false;
    /**
     * width of the bar in units of the axis
     */
    protected float barWidth = 1f;
    protected int groupCount;
    protected boolean stacked;

    public BarRenderer(int bufferSize, int groupCount, boolean stacked) {
        super(bufferSize);
        this.groupCount = groupCount;
        this.stacked = stacked;
    }

    /**
     * Writes one rectangle as four consecutive floats (left, top, right, bottom) and advances
     * index by 4. There is no bounds check, so writing past the end of the buffer throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        float[] buffer = this.buffer;
        int index = this.index;
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        // Here index is the start position plus 3, so the stored index becomes start plus 4 before
        // bottom fills the last slot.
        this.index = index + 1;
        buffer[index] = bottom;
    }

    public void drawBars(IBarDataSet dataProvider) {
        // A fractional count still draws the entry it partly reaches: 10 entries with phaseX 0.55
        // gives 5.5, so entries 0 to 5 are drawn. Null entries add no rectangle.
        float numEntries = dataProvider.getEntryCount() * phaseX;
        float barWidthHalf = barWidth / 2.0f;

        for (int entryId = 0; entryId < numEntries; entryId++) {
            final BarEntry entry = dataProvider.getEntryForIndex(entryId);
            if (entry == null) continue;

            float x = ((float) entry.getX());
            final float y = entry.getY();
            final float vals[] = entry.getYVals();

            if (stacked && vals != null) {
                float posY = 0f;
                // Negative segments start at -entry.getNegativeSum() and grow toward zero: with getNegativeSum() = 5 and
                // values -2, -3 they span -5..-3 and then -3..0.
                float negY = -entry.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {
                    final float value = vals[k];
                    float yEnd;

                    // While either stack is still empty, a zero value becomes a zero-height bar at
                    // 0 and leaves posY and negY unchanged.
                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        yStart = value;
                        yEnd = value;
                    } else if (value >= 0f) {
                        yStart = posY;
                        yEnd = posY + value;
                        posY = yEnd;
                    } else {
                        yStart = negY;
                        yEnd = negY + Math.abs(value);
                        negY = yEnd;
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    // When inverted, the edges swap so that the smaller value becomes the top.
                    if (inverted) {
                        bottom = yStart >= yEnd ? yStart : yEnd;
                        top = yStart <= yEnd ? yStart : yEnd;
                    } else {
                        top = yStart >= yEnd ? yStart : yEnd;
                        bottom = yStart <= yEnd ? yStart : yEnd;
                    }

                    // Each stack value adds its own rectangle, so a stacked entry needs four
                    // buffer floats per value.
                    addBar(left, top * phaseY, right, bottom * phaseY);
                }
            } else {
                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom = 0f, top = 0f;

                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // Without inversion, the edge at 0 stays fixed and only the value edge is scaled
                // by phaseY.
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                addBar(left, top, right, bottom);
            }

        }

        // feed() runs once, after every rectangle has been buffered.
        feed();
    }


    /**
     * Set the width of the bars in touch-ui-value (x-axis range)
     */
    public void setBarWidth(float barWidth) {
        // The bar spans half this width on each side of x: a width of 0.8 at x = 3 gives 2.6 to
        // 3.4.
        this.barWidth = barWidth;
    }


    /**
     * sets the dataset index to be drawn for this bar
     */
    public void setDataSetIndex(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    /**
     * if set to true, all bars will be drawn inverted
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

}
