// Stand-in for MagicIndicator's IPagerIndicator: the line or pill drawn under the titles (not the library's code).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of every title view, in the navigator's coordinates. */
    void onPositionDataProvide(List<RectF> dataList);
}
