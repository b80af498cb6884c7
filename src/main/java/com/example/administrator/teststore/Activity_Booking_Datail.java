package com.example.administrator.teststore;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Booking_Lise;
import com.example.administrator.teststore.databinding.ActivityListDataBinding;
import com.example.administrator.teststore.entity.BulkLists;
import com.example.administrator.teststore.web.Web_OnPoastBulkLists;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBulkLists;

import java.util.List;

/**
 * Group-buy list: the first page of group-buys from the server.
 */
public class Activity_Booking_Datail extends Activity_Base implements Interface_OnPoastBulkLists {
    private ActivityListDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private Web_OnPoastBulkLists web_onPoastBulkLists;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_data);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        web_onPoastBulkLists = new Web_OnPoastBulkLists(context, this);
        binding.textActionbarTitle.setText("拼团");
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
        web_onPoastBulkLists.onPoastCollageIndex(1);
    }

    @Override
    public void onPoastBulkListsSuccess(List<BulkLists.DataBean.ListsBean> lists) {
        binding.listRecyData.setAdapter(new Adapter_Booking_Lise(context, lists));
    }

    @Override
    public void onPoastBulkListsFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
