/*
 * Lets the user type the goods detail text and hands it back to the screen that started this one
 * for a result. Only 完成 sets a result, and there is no data to load, so initData stays empty.
 */
package com.example.administrator.teststore;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.example.administrator.teststore.databinding.ActivityGoosFuwenBinding;

/**
 * 商品详情: the detail-text editor of Activity_Goos_All. 完成 returns the text as HTML in the
 * extra webContent; the back arrow returns nothing.
 */
public class Activity_Goos_FuWen extends Activity_Base {
    private ActivityGoosFuwenBinding binding;
    private Presenter_Main presenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goos_fuwen);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without setResult gives the caller RESULT_CANCELED and no Intent.
                finish();
            }
        });
        binding.buttonFuwenOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Html.toHtml keeps the editor's spans, such as styled text, as HTML tags in the
                // returned string.
                intent.putExtra("webContent", Html.toHtml(binding.editFuwenData.getText()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
