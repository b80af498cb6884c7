/*
 * Fetches one typed or categorised goods list a page at a time into a two-column grid that only
 * loads more. Both filters come from extras and stay fixed for the screen's life. initData sets
 * the title from type and sends page 1, and onLoadMore raises the page and sends the same request
 * again. Each answer goes through showPage with the current page and the list the adapter was
 * built on, and a false result steps the page back.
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
import com.example.administrator.teststore.entity.Commodity;
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.uit.TimeUit;
import com.example.administrator.teststore.web.Web_OnPoastTypeGoodsLists;
import com.example.administrator.teststore.web.initer.Interface_OnPoastTypeGoodsLists;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one list: extra type ("rec" or "hot") or extra categoryId, a page more each time the
 * list is dragged to its end. A row opens its goods detail.
 */
public class Activity_Commodity_List extends Activity_Base implements Interface_OnPoastTypeGoodsLists, OnLoadMoreListener {
    private ActivityListDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private String type;
    private String categoryId;
    private Web_OnPoastTypeGoodsLists web_onPoastTypeGoodsLists;
    /**
     * The same object backs the adapter, the row clicks and every showPage call.
     */
    private final List<Commodity.DataBean.ListBean> goods = new ArrayList<>();
    private int page = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_data);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        // A missing extra is sent as an empty value, not as "null".
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        categoryId = getIntent().getStringExtra("categoryId");
        if (categoryId == null) {
            categoryId = "";
        }
        web_onPoastTypeGoodsLists = new Web_OnPoastTypeGoodsLists(context, this);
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
        // this is passed as the OnLoadMoreListener, so dragging to the end calls onLoadMore below.
        binding.listRecyData.init(new GridLayoutManager(context, 2), null, this);
        binding.listRecyData.setRefreshEnabled(false);
        binding.listRecyData.setLoadingMoreEnable(true);
        binding.listRecyData.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                Intent intent = new Intent(context, Activity_Commodity_Datail.class);
                // The position indexes the same goods list the adapter shows; the "" + turns the
                // id into the String the extra carries.
                intent.putExtra("goodsid", "" + goods.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // equals is called on the constant, and type is never null here because initViews replaced
        // a missing extra with "".
        if ("rec".equals(type)) {
            binding.textActionbarTitle.setText("推荐商品");
        } else if ("hot".equals(type)) {
            binding.textActionbarTitle.setText("热销商品");
        } else {
            binding.textActionbarTitle.setText("商品列表");
        }
        // The token is read again on each request, here and in onLoadMore, rather than kept in a
        // field; the two empty arguments are sent as they are.
        web_onPoastTypeGoodsLists.onPoastTypeGoodsLists(TimeUit.Timeuit_getTimes(context, "token"), page, "", "", type, categoryId);
    }

    @Override
    public void onPoastTypeGoodsListsSuccess(List<Commodity.DataBean.ListBean> listBeen, String data) {
        // An empty list ("[]") arrives as null here.
        if (!binding.listRecyData.showPage(page, goods, listBeen)) {
            // Stepping back on false makes the next load-more ask for this same page again: a
            // false for page 4 leaves page at 3, and the next drag asks for 4.
            page--;
        }
    }

    @Override
    public void onPoastTypeGoodsListsFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore() {
        page++;
        // setLoadingMore(false) follows the request at once rather than waiting for its answer.
        web_onPoastTypeGoodsLists.onPoastTypeGoodsLists(TimeUit.Timeuit_getTimes(context, "token"), page, "", "", type, categoryId);
        binding.listRecyData.setLoadingMore(false);
    }
}
