package com.example.administrator.teststore.swipetoloadlayout;

/**
 * Called when the list is scrolled to its last item.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
