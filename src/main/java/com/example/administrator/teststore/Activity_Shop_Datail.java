/*
 * Shows one shop's header and a three-column grid of its goods. initViews wires the grid to the
 * goods list and makes this activity its load-more listener, and initData sends the shop-info
 * request and the first goods request. Both responses come back through the interface callbacks:
 * the info fills the header views, and each goods page goes to the list's showPage. The fields
 * type and page hold the current tab and the last page asked for; getGoods resets them, onLoadMore
 * advances page, and the goods callback may step it back.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.adapter.Adapter_Store_Dateile_Twe;
import com.example.administrator.teststore.databinding.ActivityShopDatailBinding;
import com.example.administrator.teststore.entity.Shop;
import com.example.administrator.teststore.entity.ShopsGoods;
import com.example.administrator.teststore.entity.Store;
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.web.Web_OnPoastShopsGoods;
import com.example.administrator.teststore.web.Web_OnPoastShopsInfo;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsGoods;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop page (extra shopid): the shop's name, logo, followers and address, and its goods, a page
 * more each time the list is dragged to its end. The all / new / sales tabs ask the server for the
 * goods in that order ("", "new", "sales").
 */
public class Activity_Shop_Datail extends Activity_Base implements Interface_OnPoastShopsInfo, Interface_OnPoastShopsGoods, OnLoadMoreListener {
    private ActivityShopDatailBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private String shopid;
    private Web_OnPoastShopsInfo web_onPoastShopsInfo;
    private Web_OnPoastShopsGoods web_onPoastShopsGoods;
    /**
     * The same list object the adapter holds, so whatever showPage puts into it is what the grid
     * draws; being final keeps the adapter's reference valid.
     */
    private final List<Store.DataBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Filter of the tab chosen last; onLoadMore reuses it so further pages stay in that tab.
     */
    private String type;
    /**
     * Number of the last page requested: 1 after any tab choice, raised by onLoadMore before each
     * further request.
     */
    private int page;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_datail);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        shopid = getIntent().getStringExtra("shopid");
        web_onPoastShopsInfo = new Web_OnPoastShopsInfo(context, this);
        web_onPoastShopsGoods = new Web_OnPoastShopsGoods(context, this);
        // Three columns, no refresh listener (refresh is turned off next) and this activity as the
        // load-more listener.
        binding.shopCommoditList.init(new GridLayoutManager(context, 3), null, this);
        binding.shopCommoditList.setRefreshEnabled(false);
        binding.shopCommoditList.setLoadingMoreEnable(true);
        binding.shopCommoditList.setAdapter(new Adapter_Store_Dateile_Twe(context, goods));
    }

    @Override
    protected void initListener() {
        binding.buttonActionbarRune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.linearShopAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoods(binding.textShopAll, "");
            }
        });
        binding.linearShopNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoods(binding.textShopNew, "new");
            }
        });
        binding.linearShopSeless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoods(binding.textShopSale, "sales");
            }
        });
    }

    /**
     * Marks the chosen tab and asks for the first page of goods of that type.
     */
    private void getGoods(TextView tab, String type) {
        // All three tabs go back to black before the chosen one turns red, so only one tab is
        // marked at a time.
        binding.textShopAll.setTextColor(Color.BLACK);
        binding.textShopNew.setTextColor(Color.BLACK);
        binding.textShopSale.setTextColor(Color.BLACK);
        tab.setTextColor(Color.RED);
        this.type = type;
        // A tab change starts again from page 1, and later load-more requests count on from there.
        page = 1;
        web_onPoastShopsGoods.OnPoastShopsGoods(shopid, type, page);
    }

    @Override
    protected void initData() {
        web_onPoastShopsInfo.OnPoastShopsInfo(shopid);
        // Both requests are sent without waiting for each other; they fill different views, so the
        // order of their replies does not matter.
        getGoods(binding.textShopAll, "");
    }

    @Override
    public void onPoastShopsInfoSuccess(Shop.DataBean data) {
        binding.textShopName.setText("" + data.getShop_name());
        binding.textShopNum.setText("已经有" + data.getFollownum() + "关注");
        // Province, city, region and street are joined with no separator.
        binding.textShopDizhi.setText(data.getPname() + data.getCname() + data.getRname() + data.getAddress());
        String image = data.getLogo();
        if (!TextUtils.isEmpty(image)) {
            // Backslashes in the logo path become "//" before loading; an empty logo skips the
            // load, and the placeholder shows until the image arrives.
            Glide.with(context).load(image.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageShopTu);
        }
    }

    @Override
    public void onPoastShopsInfoFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPoastShopsGoodsSuccess(List<ShopsGoods.DataBean> data) {
        // When showPage reports false, page is stepped back so the next load-more asks for the
        // same page again; for example, page 3 is requested, rejected and set to 2, and the next
        // drag asks for 3 again.
        if (!binding.shopCommoditList.showPage(page, goods, data)) {
            page--;
        }
    }

    @Override
    public void onPoastShopsGoodsFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the callback sees the number that was asked
        // for.
        page++;
        web_onPoastShopsGoods.OnPoastShopsGoods(shopid, type, page);
        // The loading indicator is cleared as soon as the request is sent, not when the reply
        // arrives.
        binding.shopCommoditList.setLoadingMore(false);
    }
}
