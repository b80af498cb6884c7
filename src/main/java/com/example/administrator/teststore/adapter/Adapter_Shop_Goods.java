package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.Activity_Commodity_Datail;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemStoreDateileTweBinding;
import com.example.administrator.teststore.entity.ShopsGoods;

import java.util.List;

/**
 * Goods cells of the shop page (price and image); a tap opens the goods detail.
 */
public class Adapter_Shop_Goods extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<ShopsGoods.DataBean> items;

    public Adapter_Shop_Goods(Context context, List<ShopsGoods.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStoreDateileTweBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_store_dateile_twe, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ItemStoreDateileTweBinding binding = (ItemStoreDateileTweBinding) holder.getBinding();
        final ShopsGoods.DataBean item = items.get(position);
        binding.textStoreName.setText("￥" + item.getShop_price());
        String image = item.getGoods_img();
        if (!TextUtils.isEmpty(image)) {
            Glide.with(context).load(image.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageStorePictu);
        }
        binding.linearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_Commodity_Datail.class);
                intent.putExtra("goodsid", "" + item.getId());
                context.startActivity(intent);
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
