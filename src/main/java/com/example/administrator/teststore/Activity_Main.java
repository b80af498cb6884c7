/*
 * Holds the two bottom tabs in the single frame frame_main_data, and each switch replaces whatever
 * fragment is there. The home tab is first shown from initData, once the views and listeners are
 * set up.
 */
package com.example.administrator.teststore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.administrator.teststore.databinding.ActivityMainBinding;
import com.example.administrator.teststore.fragment.Fragment_Main;
import com.example.administrator.teststore.fragment.Fragment_Shop;

/**
 * The launcher: the home tab and the cart tab, switched by the two buttons at the bottom.
 */
public class Activity_Main extends Activity_Base {
    private ActivityMainBinding binding;
    private Presenter_Main presenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
    }

    @Override
    protected void initListener() {
        binding.textMainHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(Fragment_Main.getInstance());
            }
        });
        binding.textMainShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Fragment_Shop is built on every tap, so the cart tab is rebuilt each time,
                // while the home tab takes whatever Fragment_Main.getInstance returns.
                showTab(new Fragment_Shop());
            }
        });
    }

    @Override
    protected void initData() {
        showTab(Fragment_Main.getInstance());
    }

    private void showTab(Fragment fragment) {
        // commit schedules the swap to run later on the main thread; it has not happened yet when
        // this call returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main_data, fragment).commit();
    }
}
