/*
 * Lists stores page by page, with pull-to-refresh and load-more, in a list backed by the data
 * field that the adapter shares. initData and onRefresh ask for page 1, and onLoadMore asks for
 * the next page. The success callback clears the list for page 1 and appends every other page. A
 * tap on a row's follow control sends that store's id to the follow request, and its success
 * reloads from page 1. The list callback uses the adapter that initListener creates.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Store_Dateile;
import com.example.administrator.teststore.databinding.ActivityStoreDateileBinding;
import com.example.administrator.teststore.entity.Store;
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.swipetoloadlayout.OnRefreshListener;
import com.example.administrator.teststore.web.Web_OnPoastFollowOperation;
import com.example.administrator.teststore.web.Web_OnPoastShopsLists;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFollowOperation;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsLists;

import java.util.ArrayList;
import java.util.List;

/**
 * Store list: the stores with their goods cells. The follow icon follows or unfollows the store on
 * the server, then the list is loaded again so the row shows the server's new state.
 */
public class Activity_Store_Datail extends Activity_Base implements Interface_OnPoastShopsLists, Interface_OnPoastFollowOperation, OnRefreshListener, OnLoadMoreListener {
    private ActivityStoreDateileBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private Web_OnPoastShopsLists web_onPoastShopsLists;
    private Web_OnPoastFollowOperation web_onPoastFollowOperation;
    private Adapter_Store_Dateile adapter_store_dateile;
    /**
     * Shared with the adapter; row positions reported by taps index into this list.
     */
    private List<Store.DataBean> data = new ArrayList<>();
    private int page;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_dateile);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        web_onPoastShopsLists = new Web_OnPoastShopsLists(context, this);
        web_onPoastFollowOperation = new Web_OnPoastFollowOperation(context, this);
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This activity listens for both pull-to-refresh and load-more.
        binding.purchaseRecyData.init(new LinearLayoutManager(this), this, this);
        binding.purchaseRecyData.setRefreshEnabled(true);
        binding.purchaseRecyData.setLoadingMoreEnable(true);
        adapter_store_dateile = new Adapter_Store_Dateile(context, data);
        binding.purchaseRecyData.setAdapter(adapter_store_dateile);
        binding.purchaseRecyData.showData();
        adapter_store_dateile.setOnItemDeleteLisenter(new Adapter_Store_Dateile.OnDeleteClick() {
            @Override
            public void setOnItemDeleteLisenter(int position) {
                // The store at the tapped position is looked up in data, and its id is sent as a
                // string.
                web_onPoastFollowOperation.OnPoastFollowOperation("" + data.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        web_onPoastShopsLists.onPoastShopsLists(page);
    }

    @Override
    public void onPoastShopsListsSuccess(List<Store.DataBean> dataBeen) {
        // Only page 1 clears, so a refresh or a reload after a follow replaces the rows while
        // later pages append; for example, page 1 with 10 stores and page 2 with 10 gives 20 rows,
        // and a refresh brings the list back to the new page 1.
        if (page == 1) {
            data.clear();
        }
        data.addAll(dataBeen);
        adapter_store_dateile.notifyDataSetChanged();
        // The empty image and the list swap visibility, so exactly one of them shows.
        binding.linearNullImage.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.purchaseRecyData.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPoastShopsListsFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPoastFollowOperationSuccess() {
        // Reloading from page 1 brings in the server's new follow state, and the clear in the list
        // callback drops any further pages loaded before.
        initData();
    }

    @Override
    public void onPoastFollowOperationFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        initData();
        // The refresh indicator is cleared as soon as the request is sent, not when the reply
        // arrives.
        binding.purchaseRecyData.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // The page is raised first, so the callback's page==1 test sees it and appends.
        page++;
        web_onPoastShopsLists.onPoastShopsLists(page);
        binding.purchaseRecyData.setLoadingMore(false);
    }
}
