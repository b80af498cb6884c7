package com.example.administrator.teststore;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Purchase_List;
import com.example.administrator.teststore.databinding.ActivityListDataBinding;
import com.example.administrator.teststore.entity.PurchaseList;
import com.example.administrator.teststore.web.Web_OnPoastPurchaseIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseIndex;

import java.util.List;

/**
 * Purchase-request list: the first page of requests, unfiltered. Each row's phone icon offers to
 * call the buyer.
 */
public class Activity_Purchase_List extends Activity_Base implements Interface_OnPoastPurchaseIndex {
    private ActivityListDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private Web_OnPoastPurchaseIndex web_onPoastPurchaseIndex;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_data);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        web_onPoastPurchaseIndex = new Web_OnPoastPurchaseIndex(context, this);
        binding.textActionbarTitle.setText("采购");
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.listRecyData.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initData() {
        web_onPoastPurchaseIndex.OnPoastPurchaseIndex("", "", "", 1);
    }

    @Override
    public void onPoastPurchaseIndexSuccess(List<PurchaseList.DataBean> data) {
        binding.listRecyData.setAdapter(new Adapter_Purchase_List(context, data));
    }

    @Override
    public void onPoastPurchaseIndexFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
