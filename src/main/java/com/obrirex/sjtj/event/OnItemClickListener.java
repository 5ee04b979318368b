package com.obrirex.sjtj.event;

/**
 * Click on an item of a custom view; the argument is whatever the view reports (often the clicked View).
 */
public interface OnItemClickListener {
    void onItemClick(Object o);
}
