/*
 * Computes horizontal-bar rectangles for a bar data set into the inherited buffer. It reuses
 * BarRenderer's stacking and inversion rules but turns each rectangle so the value axis runs
 * horizontally and the entry's x runs vertically. drawBars walks the entries, appends four floats
 * per bar through addBar, then calls feed().
 */
package app.barchart;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Fills a buffer with the rectangles of the bars of a horizontal bar chart.
 */
public class HorizontalBarRenderer extends BarRenderer {

    public HorizontalBarRenderer(int bufferSize, int groupCount, boolean stacked) {
        super(bufferSize, groupCount, stacked);
    }

    @Override
    public void drawBars(IBarDataSet dataProvider) {
        // phaseX scales how many entries are visited. With 10 entries and phaseX 0.35 the limit is
        // 3.5, so entries 0 to 3 are drawn.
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
                float negY = -entry.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {
                    final float value = vals[k];
                    float yEnd;

                    // Zero values take the positive branch here, so a 0 produces an empty segment
                    // at the current positive end; there is no separate zero case.
                    if (value >= 0f) {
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

                    if (inverted) {
                        bottom = yStart >= yEnd ? yStart : yEnd;
                        top = yStart <= yEnd ? yStart : yEnd;
                    } else {
                        top = yStart >= yEnd ? yStart : yEnd;
                        bottom = yStart <= yEnd ? yStart : yEnd;
                    }

                    // Arguments are passed in addBar's left, top, right, bottom order, so the
                    // value range becomes the horizontal extent and x plus or minus half the bar
                    // width becomes the vertical one.
                    addBar(bottom * phaseY, right, top * phaseY, left);
                }
            } else {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                // Example: x 3, width 1, y 4, phaseY 0.5, not inverted gives top 2 and bottom 0,
                // so the call is addBar(0, 3.5, 2, 2.5).
                addBar(bottom, right, top, left);
            }
        }

        feed();
    }
}
