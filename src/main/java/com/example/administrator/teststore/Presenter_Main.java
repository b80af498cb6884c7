package com.example.administrator.teststore;

import android.content.Context;

/**
 * The presenter each screen hands to its binding.
 */
public class Presenter_Main extends Presenter_Base {
    private Context context;

    public Presenter_Main(Context context) {
        this.context = context;
    }
}
