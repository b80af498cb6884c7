/*
 * Loads one goods record by its id and fills the page from separate callbacks of
 * Web_OnPoastGoodsInfo: one for name and price, and one each for the images, the shop, the
 * recommended goods and the price rows. The screen keeps no state beyond the two extras read in
 * initViews. The promotion mark depends only on whether cu was passed, not on the server's answer.
 * A failure only shows a toast and leaves whatever was already filled.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.adapter.Adapter_Commodity_Data;
import com.example.administrator.teststore.adapter.Adapter_Commodity_List;
import com.example.administrator.teststore.databinding.ActivityCommodityDatailBinding;
import com.example.administrator.teststore.entity.CommodityData;
import com.example.administrator.teststore.web.Web_OnPoastGoodsInfo;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGoodsInfo;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * Goods detail for the extra goodsid: images, name, price, shop, the price/spec rows with their
 * quantity steppers, and recommended goods. The extra cu (from the promotion list) shows the
 * promotion mark.
 */
public class Activity_Commodity_Datail extends Activity_Base implements Interface_OnPoastGoodsInfo {
    private ActivityCommodityDatailBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private String goodsid;
    private String cu;
    private Web_OnPoastGoodsInfo web_onPoastGoodsInfo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_datail);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        goodsid = getIntent().getStringExtra("goodsid");
        cu = getIntent().getStringExtra("cu");
        web_onPoastGoodsInfo = new Web_OnPoastGoodsInfo(context, this);
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Any value of cu, even an empty one, shows the mark; only a missing extra hides it.
        binding.textCommodityCu.setVisibility(cu == null ? View.GONE : View.VISIBLE);
        web_onPoastGoodsInfo.onPoastGoodsInfo(goodsid);
    }

    @Override
    public void OnPoastGoodsInfoSuccess(CommodityData.DataBean dataBean) {
        // Concatenating with "" turns any value into text, so a null name shows as the word null.
        binding.textCommodityName.setText("" + dataBean.getGoods_name());
        binding.textCommodityPice.setText("￥" + dataBean.getShop_price());
    }

    @Override
    public void OnPoastGoodsImageInfoSuccess(List<CommodityData.DataBean.ImgBean> imgBeen) {
        // Each image gets its own view, 500 pixels wide, full height and center-cropped, appended
        // to linearCommodityImages in the server's order. A view is added even when its address is
        // empty, so the strip keeps one slot per entry.
        for (CommodityData.DataBean.ImgBean img : imgBeen) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(500, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.linearCommodityImages.addView(imageView);
            if (!TextUtils.isEmpty(img.getImg())) {
                // Every backslash in the address is replaced by two forward slashes before
                // loading, so "a\b" becomes "a//b"; zhanwei shows until the image arrives.
                Glide.with(context).load(img.getImg().replace("\\", "//")).placeholder(R.drawable.zhanwei).into(imageView);
            }
        }
    }

    @Override
    public void OnPoastGoodsShopBeanSuccess(CommodityData.DataBean.ShopBean shopBean) {
        binding.textShopName.setText("" + shopBean.getShop_name());
        if (!TextUtils.isEmpty(shopBean.getLogo())) {
            Glide.with(context).load(shopBean.getLogo().replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageShopLogo);
        }
    }

    /**
     * recBeen is final because the click listener below reads it after this method has returned.
     */
    @Override
    public void OnPoastGoodsRecBeanSuccess(final List<CommodityData.DataBean.RecBean> recBeen) {
        Adapter_Commodity_List adapter = new Adapter_Commodity_List(context, recBeen);
        // Two columns. Nested scrolling is switched off here and for the price rows, so neither
        // list runs its own nested scroll inside the page.
        binding.commodityRecRecy.setLayoutManager(new GridLayoutManager(context, 2));
        binding.commodityRecRecy.setNestedScrollingEnabled(false);
        binding.commodityRecRecy.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                // A tapped recommendation opens a new detail screen on top of this one with only
                // goodsid, so the promotion mark is hidden there.
                Intent intent = new Intent(context, Activity_Commodity_Datail.class);
                intent.putExtra("goodsid", "" + recBeen.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void OnPoastGoodsLadderPriceBeanSuccess(List<CommodityData.DataBean.PriceListBean> priceListBeen) {
        // A new adapter is built on each call and replaces any earlier one on the list.
        Adapter_Commodity_Data adapter_commodity_data = new Adapter_Commodity_Data(context, priceListBeen);
        binding.commodityPriceRecy.setLayoutManager(new LinearLayoutManager(context));
        binding.commodityPriceRecy.setNestedScrollingEnabled(false);
        binding.commodityPriceRecy.setAdapter(adapter_commodity_data);
    }

    @Override
    public void OnPoastGoodsInfoFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
