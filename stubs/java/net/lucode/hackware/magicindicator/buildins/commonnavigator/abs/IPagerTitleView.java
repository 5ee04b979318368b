// Stand-in for MagicIndicator's IPagerTitleView: a tab title told about selection and swipe progress (not the library's code).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 to 1 while the page at index is swiped away */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 to 1 while the page at index is swiped in */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
