// Stand-in for the chart library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
// only the members the app calls, holding what the app sets; it draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
