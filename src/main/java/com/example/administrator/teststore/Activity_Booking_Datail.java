/*
 * Shows group-buys in a one-column list that only loads more and never refreshes. initData asks
 * for page 1, and onLoadMore raises the page before asking again. Each answer goes through
 * showPage with the current page number and the list the adapter was built on. The page counter is
 * the only state carried from a request to its answer, so a false from showPage steps it back.
 */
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
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.web.Web_OnPoastBulkLists;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBulkLists;

import java.util.ArrayList;
import java.util.List;

/**
 * Group-buy list: the group-buys from the server, a page more each time the list is dragged to
 * its end.
 */
public class Activity_Booking_Datail extends Activity_Base implements Interface_OnPoastBulkLists, OnLoadMoreListener {
    private ActivityListDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private Web_OnPoastBulkLists web_onPoastBulkLists;
    /**
     * The same list object is handed to the adapter and to every showPage call, and the field is
     * final so that reference is never swapped.
     */
    private final List<BulkLists.DataBean.ListsBean> bulks = new ArrayList<>();
    /**
     * Pages are counted from 1; this is the page of the latest request sent.
     */
    private int page = 1;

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
        binding.listRecyData.init(new LinearLayoutManager(context), null, this);
        binding.listRecyData.setRefreshEnabled(false);
        binding.listRecyData.setLoadingMoreEnable(true);
        binding.listRecyData.setAdapter(new Adapter_Booking_Lise(context, bulks));
    }

    @Override
    protected void initData() {
        web_onPoastBulkLists.onPoastBulkLists(page);
    }

    @Override
    public void onPoastBulkListsSuccess(List<BulkLists.DataBean.ListsBean> lists) {
        // When showPage returns false the counter goes back one, so if page 3 comes back false the
        // next onLoadMore asks for page 3 again rather than 4.
        if (!binding.listRecyData.showPage(page, bulks, lists)) {
            page--;
        }
    }

    @Override
    public void onPoastBulkListsFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before sending so the answer is matched with the page just asked for;
        // setLoadingMore(false) runs straight after sending, not when the answer arrives.
        page++;
        web_onPoastBulkLists.onPoastBulkLists(page);
        binding.listRecyData.setLoadingMore(false);
    }
}
