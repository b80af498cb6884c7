/*
 * Shows the cart's NotSellBean entries as read-only rows with name, price behind a yen sign, spec
 * name, quantity and a picture loaded by Glide. Each row hides its choose control and shows
 * buttonGuoqi instead, so these rows offer no selection. The fragment supplies the Context for
 * inflating and for Glide.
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

public class Adapter_NotSellBean_Data extends RecyclerView.Adapter<BaseHolder> {
    private List<CartIndex.DataBean.NotSellBean> items;
    private Fragment_Shop fragment;

    public Adapter_NotSellBean_Data(Fragment_Shop fragment, List<CartIndex.DataBean.NotSellBean> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopCartGuoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_cart_guo, parent, false);
        return new BaseHolder<ItemShopCartGuoBinding>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemShopCartGuoBinding binding = (ItemShopCartGuoBinding) holder.getBinding();
        // Concatenating with "" turns any value into text, so a null field shows as "null".
        binding.fragmentShopcommName.setText("" + items.get(position).getGoods_name());
        binding.fragmentTextCommPice.setText("￥" + items.get(position).getPrice());
        binding.fragmentTextCommGuige.setText("" + items.get(position).getSpec_name());
        binding.fragmentTextCommNum.setText("" + items.get(position).getQuantity());
        String img = "" + items.get(position).getGoods_img();
        // A null image becomes the text "null" through concatenation, so only an empty string
        // skips the load.
        if (!TextUtils.isEmpty(img)) {
            // Each backslash in the path is replaced by two forward slashes before loading.
            String ima = img.replace("\\", "//");
            // The placeholder drawable shows until the image has loaded.
            Glide.with(fragment.getContext())
                    .load(ima)
                    .placeholder(R.drawable.zhanwei)
                    .into(binding.fragmentShopcommImgage);
        }
        // Both visibilities are set on every bind, so a recycled row always ends up with the
        // choose control hidden and buttonGuoqi shown.
        binding.commChoose.setVisibility(View.GONE);
        binding.buttonGuoqi.setVisibility(View.VISIBLE);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }


}
