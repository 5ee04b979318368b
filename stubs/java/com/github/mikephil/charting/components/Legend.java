// Stand-in for MPAndroidChart's Legend: the chart's colour key (not drawn by this stand-in) (not the library's code).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
