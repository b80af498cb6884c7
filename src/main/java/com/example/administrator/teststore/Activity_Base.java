package com.example.administrator.teststore;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of every screen. onCreate binds the views first, then attaches the listeners, then loads
 * the data; the subclasses rely on that order.
 */
public abstract class Activity_Base extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();
}
