/*
 * Fixed int ids for the layout variables, used when a binding sets a variable or reports a change;
 * _all (0) means every variable at once.
 */
package com.obrirex.sjtj;

/**
 * Ids of the layout variables, the same numbers DataBinderMapperImpl.InnerBrLookup maps to names.
 */
public class BR {
    public static final int _all = 0;
    public static final int itemP = 1;
    public static final int select = 2;
    public static final int isLike = 3;
    public static final int data = 4;
    public static final int like = 5;
    public static final int tagid = 6;
    public static final int isCollect = 7;
    public static final int isSelect = 8;
    public static final int authmaodule = 9;
    public static final int tagIntid = 10;
    public static final int tagname = 11;
    public static final int itemData = 12;
    /**
     * viewmodle (13) and viewModel (14) are separate variables with their own ids, so setting one
     * never fills a layout that declares the other.
     */
    public static final int viewmodle = 13;
    public static final int viewModel = 14;
    public static final int itemPosition = 15;
    public static final int text = 16;
    public static final int collect = 17;
}
