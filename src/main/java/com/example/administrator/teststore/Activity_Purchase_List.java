/*
 * Fetches purchase requests a page at a time into a one-column list that only loads more, with the
 * title 采购. initData sends page 1 with the three leading arguments empty, and onLoadMore raises
 * the page and sends the same request. Each answer goes through showPage with the current page and
 * the list the adapter was built on.
 */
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
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.web.Web_OnPoastPurchaseIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase-request list: the requests, unfiltered, a page more each time the list is dragged to
 * its end. Each row's phone icon offers to call the buyer.
 */
public class Activity_Purchase_List extends Activity_Base implements Interface_OnPoastPurchaseIndex, OnLoadMoreListener {
    private ActivityListDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private Web_OnPoastPurchaseIndex web_onPoastPurchaseIndex;
    /**
     * Shared by the adapter and showPage; the field is final, so both always refer to the same
     * list.
     */
    private final List<PurchaseList.DataBean> requests = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1.
     */
    private int page = 1;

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
        binding.listRecyData.init(new LinearLayoutManager(context), null, this);
        binding.listRecyData.setRefreshEnabled(false);
        binding.listRecyData.setLoadingMoreEnable(true);
        binding.listRecyData.setAdapter(new Adapter_Purchase_List(context, requests));
    }

    @Override
    protected void initData() {
        web_onPoastPurchaseIndex.OnPoastPurchaseIndex("", "", "", page);
    }

    @Override
    public void onPoastPurchaseIndexSuccess(List<PurchaseList.DataBean> data) {
        // A false result steps the page back: after a false for page 2 the counter is 1 again, and
        // the next drag asks for page 2 once more.
        if (!binding.listRecyData.showPage(page, requests, data)) {
            page--;
        }
    }

    @Override
    public void onPoastPurchaseIndexFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore() {
        page++;
        web_onPoastPurchaseIndex.OnPoastPurchaseIndex("", "", "", page);
        // The indicator goes off as soon as the request is sent, not when its answer arrives.
        binding.listRecyData.setLoadingMore(false);
    }
}
