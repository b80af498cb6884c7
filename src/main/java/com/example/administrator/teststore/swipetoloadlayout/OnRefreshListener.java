package com.example.administrator.teststore.swipetoloadlayout;

/**
 * Called when the list is pulled down.
 */
public interface OnRefreshListener {
    void onRefresh();
}
