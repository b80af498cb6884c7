/*
 * Shows a screen of the shop-entry flow whose single button closes it. When the screen is started
 * with an "edit" extra, initData changes that button's label to 返回. initData relies on edit having
 * already been read from the Intent in initViews.
 */
package com.example.administrator.teststore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.administrator.teststore.databinding.ActivityEnterOkBinding;

/**
 * 申请入驻
 */
public class Activity_Enter_Ok extends Activity_Base{
    private Presenter_Main presenter;
    private ActivityEnterOkBinding binding;
    private int preRadioButton = 0;
    private String edit;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_ok);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        edit = getIntent().getStringExtra("edit");
    }

    @Override
    protected void initListener() {
        binding.buttonEnterNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    @Override
    protected void initData() {
        // Only whether the extra is present matters, not its value.
        if (edit != null) {
            binding.buttonEnterNext.setText("返回");
        }
    }
}
