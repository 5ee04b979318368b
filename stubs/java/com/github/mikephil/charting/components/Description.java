// Stand-in for MPAndroidChart's Description: the chart's description text (not drawn by this stand-in) (not the library's code).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
