/*
 * Binds goods entries into item_goods_data rows and reports taps by position to an optional
 * OnItemCommClick. The wildcard list type lets several screens pass lists of their own ListBean
 * subtypes to this one adapter.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemGoodsDataBinding;
import com.example.administrator.teststore.entity.Commodity;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * Goods of one list (recommended, hot, a category, search results or the goods detail's
 * recommendations): image, name and price.
 */
public class Adapter_Commodity_List extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    /**
     * Any subtype of ListBean is accepted; through the wildcard the adapter can only read the
     * list, which is all it does.
     */
    private List<? extends Commodity.DataBean.ListBean> items;
    /**
     * Null until setItemClickListener is called; taps are ignored until then.
     */
    private OnItemCommClick onItemClick;

    public Adapter_Commodity_List(Context context, List<? extends Commodity.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGoodsDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goods_data, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemGoodsDataBinding binding = (ItemGoodsDataBinding) holder.getBinding();
        binding.textGoodsName.setText("" + items.get(position).getGoods_name());
        // The shop price is shown after a ¥ sign.
        binding.textGoodsPice.setText("￥" + items.get(position).getShop_price());
        String img = items.get(position).getGoods_img();
        if (!TextUtils.isEmpty(img)) {
            // Backslashes in the image path become "//"; an empty path skips the load and the
            // placeholder is shown while loading.
            Glide.with(context).load(img.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageGoodsPictu);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // Reports the position captured at bind time, which the caller uses to index
                    // its own list.
                    onItemClick.setOnItemClickListener(position);
                }
            }
        });
        binding.executePendingBindings();
    }

    public void setItemClickListener(OnItemCommClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
