/*
 * Renders CartIndex.DataBean.SellBean entries from a caller-owned list in item_shop_cart_guo rows,
 * filling name, price, spec, quantity and image. It takes its Context from the owning
 * Fragment_Shop each time it inflates a row or loads an image. It offers no click or selection
 * callbacks, so the rows are display only.
 */
package com.example.administrator.teststore.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemShopCartGuoBinding;
import com.example.administrator.teststore.entity.CartIndex;
import com.example.administrator.teststore.fragment.Fragment_Shop;

import java.util.List;

/**
 * Sellable cart rows, drawn like the unsellable ones but without the expired mark.
 * The choose box is hidden: nothing here acts on a selection.
 */
public class Adapter_SellBean_Data extends RecyclerView.Adapter<BaseHolder> {
    private List<CartIndex.DataBean.SellBean> items;
    private Fragment_Shop fragment;

    public Adapter_SellBean_Data(Fragment_Shop fragment, List<CartIndex.DataBean.SellBean> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // fragment.getContext() has to be non-null here, which holds only while the fragment is
        // attached to its host.
        ItemShopCartGuoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_cart_guo, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ItemShopCartGuoBinding binding = (ItemShopCartGuoBinding) holder.getBinding();
        binding.fragmentShopcommName.setText("" + items.get(position).getGoods_name());
        binding.fragmentTextCommPice.setText("￥" + items.get(position).getPrice());
        binding.fragmentTextCommGuige.setText("" + items.get(position).getSpec_name());
        binding.fragmentTextCommNum.setText("" + items.get(position).getQuantity());
        String img = items.get(position).getGoods_img();
        // A null or empty image path skips Glide entirely.
        if (!TextUtils.isEmpty(img)) {
            // Backslashes in the path are replaced with "//" before loading, so "img\a.jpg"
            // becomes "img//a.jpg"; the placeholder shows until the image arrives.
            Glide.with(fragment.getContext()).load(img.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.fragmentShopcommImgage);
        }
        binding.commChoose.setVisibility(View.GONE);
        // Both views are set GONE on every bind, so a recycled row can never show them again.
        binding.buttonGuoqi.setVisibility(View.GONE);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
