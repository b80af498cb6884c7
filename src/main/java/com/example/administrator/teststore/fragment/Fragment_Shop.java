/*
 * Loads the cart through Web_OnPoastCartIndex and shows the reply in two vertical lists, one for
 * the sellable rows and one for the unsellable ones. initViews inflates the binding and creates
 * the web helper, and initView gives both lists a layout manager. The request is started from
 * initListener, and its replies assume that initView has already run. The helper reports back
 * through four callbacks. Each success callback sets a new adapter, so a later reply replaces the
 * rows on screen instead of adding to them.
 */
package com.example.administrator.teststore.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.administrator.teststore.Fragment_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.adapter.Adapter_NotSellBean_Data;
import com.example.administrator.teststore.adapter.Adapter_SellBean_Data;
import com.example.administrator.teststore.databinding.FragmentShopBinding;
import com.example.administrator.teststore.entity.CartIndex;
import com.example.administrator.teststore.web.Web_OnPoastCartIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartIndex;

import java.util.List;

/**
 * Cart tab: the sellable rows, then the unsellable ones. An empty cart shows its text.
 */
public class Fragment_Shop extends Fragment_Base implements Interface_OnPoastCartIndex {
    private FragmentShopBinding binding;
    private Web_OnPoastCartIndex web_onPoastCartIndex;

    @Override
    protected void initVariable() {
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToParent false; the returned root is the view this
        // tab hands back.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, null, false);
        // The helper is given this fragment as its callback receiver. It must exist before
        // loaderData runs, or the request would call through a null field.
        web_onPoastCartIndex = new Web_OnPoastCartIndex(getContext(), this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.shopSellRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.shopNotsellRecy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initListener() {
        // Starting the load here runs it once the listeners are set up; loaderData can be called
        // again to fetch the whole cart anew.
        loaderData();
    }

    @Override
    protected void loaderData() {
        web_onPoastCartIndex.onPoastCartIndex();
    }

    @Override
    public void onPoastCartIndexSuccess(List<CartIndex.DataBean.SellBean> sellBeen) {
        // A sellable reply hides the empty-cart text in case an earlier reply showed it.
        binding.textShopNull.setVisibility(View.GONE);
        binding.shopSellRecy.setAdapter(new Adapter_SellBean_Data(this, sellBeen));
    }

    @Override
    public void onPoastCartIndexNotSellBeanSuccess(List<CartIndex.DataBean.NotSellBean> notSellBeen) {
        // Unlike the sellable callback, this one leaves the empty-cart text as it is.
        binding.shopNotsellRecy.setAdapter(new Adapter_NotSellBean_Data(this, notSellBeen));
    }

    @Override
    public void onPoastCartIndexNullBeanSuccess(String data) {
        // Only shows the text: data is not used, and any adapters set by an earlier reply stay on
        // both lists.
        binding.textShopNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPoastCartIndexFailde(String errorMessage) {
        // The view's context stays set when the reply comes after the cart tab was left.
        Toast.makeText(binding.getRoot().getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }
}
