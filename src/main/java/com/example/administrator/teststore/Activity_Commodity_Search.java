/*
 * Searches goods by the keyword from the extras and shows the hits in a two-column grid that only
 * loads more, with the keyword as the title. initData sends page 1, and onLoadMore raises the page
 * and sends again. Each answer goes through showPage with the page and the list the adapter was
 * built on. A false result steps the page back, so the same page is asked for next time.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Commodity_List;
import com.example.administrator.teststore.databinding.ActivityListDataBinding;
import com.example.administrator.teststore.entity.Search;
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.web.Web_OnPoastPublicSearch;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPublicSearch;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods found for the extra Keyword, a page more each time the list is dragged to its end. A row
 * opens its goods detail.
 */
public class Activity_Commodity_Search extends Activity_Base implements Interface_OnPoastPublicSearch, OnLoadMoreListener {
    private ActivityListDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    /**
     * Read once in initViews and sent unchanged with every page; unlike type and categoryId in
     * Activity_Commodity_List, a missing extra is not replaced by "".
     */
    private String Keyword;
    private Web_OnPoastPublicSearch web_onPoastPublicSearch;
    /**
     * Shared by the adapter, the row clicks and showPage, so a tap at position n reads the same
     * entry the grid shows at n.
     */
    private final List<Search.DataBean> goods = new ArrayList<>();
    private int page = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_data);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        Keyword = getIntent().getStringExtra("Keyword");
        web_onPoastPublicSearch = new Web_OnPoastPublicSearch(context, this);
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Adapter_Commodity_List adapter = new Adapter_Commodity_List(context, goods);
        binding.listRecyData.init(new GridLayoutManager(context, 2), null, this);
        binding.listRecyData.setRefreshEnabled(false);
        binding.listRecyData.setLoadingMoreEnable(true);
        binding.listRecyData.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                Intent intent = new Intent(context, Activity_Commodity_Datail.class);
                intent.putExtra("goodsid", "" + goods.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        binding.textActionbarTitle.setText(Keyword);
        // The third argument is sent as an empty value on every request, here and in onLoadMore.
        web_onPoastPublicSearch.OnPoastPublicSearch(Keyword, page, "");
    }

    @Override
    public void onPoastPublicSearchSuccess(List<Search.DataBean> data) {
        if (!binding.listRecyData.showPage(page, goods, data)) {
            page--;
        }
    }

    @Override
    public void onPoastPublicSearchFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before sending so the answer's showPage call sees the page it belongs
        // to; the loading indicator is turned off right after sending.
        page++;
        web_onPoastPublicSearch.OnPoastPublicSearch(Keyword, page, "");
        binding.listRecyData.setLoadingMore(false);
    }
}
