/*
 * Binds the goods entries of one shop on the order confirmation into item_orders_data rows, one
 * row per entry in the list it was given. Rows have no click handling.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemOrdersDataBinding;
import com.example.administrator.teststore.entity.Anorder;

import java.util.List;

/**
 * Goods rows of one shop on the order confirmation: image, name, spec, unit price and count.
 */
public class Adapter_Anorder_Data_Twe extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    /**
     * Held by reference; the adapter reads it on each bind.
     */
    private List<Anorder.DataBean.ShopinfoBean.GoodBean> items;

    public Adapter_Anorder_Data_Twe(Context context, List<Anorder.DataBean.ShopinfoBean.GoodBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attaching is left to the RecyclerView.
        ItemOrdersDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_orders_data, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ItemOrdersDataBinding binding = (ItemOrdersDataBinding) holder.getBinding();
        // The entry is read once and used for every field of the row.
        Anorder.DataBean.ShopinfoBean.GoodBean item = items.get(position);
        binding.textOrdersName.setText("" + item.getGoods_name());
        binding.textOrdersSpec.setText("" + item.getSpec_name());
        // Shows the unit price and count side by side without multiplying them; price 12.5 and
        // quantity 3 show "￥12.5" and "x3".
        binding.textOrdersPrice.setText("￥" + item.getPrice());
        binding.textOrdersNum.setText("x" + item.getQuantity());
        String image = item.getGoods_img();
        if (!TextUtils.isEmpty(image)) {
            // Backslashes in the image path become "//"; an empty path skips loading.
            Glide.with(context).load(image.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageOrdersGoods);
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
