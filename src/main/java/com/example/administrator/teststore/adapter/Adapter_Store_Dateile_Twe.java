/*
 * Shows one store's goods as tiles, each with a price and a Glide-loaded picture. Tapping a tile
 * starts Activity_Commodity_Datail for that good. Adapter_Store_Dateile creates one of these
 * adapters for each store row that has goods and passes in that store's goods list.
 */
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
import com.example.administrator.teststore.entity.Store;

import java.util.List;

public class Adapter_Store_Dateile_Twe extends RecyclerView.Adapter<BaseHolder> {
    private Context context;

    private List<Store.DataBean.GoodsBean> items;

public Adapter_Store_Dateile_Twe(Context context, List<Store.DataBean.GoodsBean> items) {
        this.context = context;
        this.items = items;
        }

@Override
public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStoreDateileTweBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_store_dateile_twe, parent, false);
        return new BaseHolder<>(binding);
        }

@Override
public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemStoreDateileTweBinding binding = (ItemStoreDateileTweBinding) holder.getBinding();
        // The price is shown after a currency sign, exactly as getShop_price returns it.
        binding.textStoreName.setText("￥" + items.get(position).getShop_price());
        String image = items.get(position).getGoods_img();
        // With a null or empty path no load starts and the picture view is left as it is.
        // Otherwise backslashes become "//", and zhanwei shows until the load finishes.
        if (!TextUtils.isEmpty(image)) {
            String ima = image.replace("\\", "//");
            Glide.with(context).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageStorePictu);
        }
        binding.linearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_Commodity_Datail.class);
               // The integer id is sent as a string extra under the key "goodsid", so id 57 is
               // sent as "57".
               int goodsid= items.get(position).getId();
                intent.putExtra("goodsid",""+goodsid);
                context.startActivity(intent);
            }
        });
        binding.executePendingBindings();
        }


@Override
public int getItemCount() {
        // A null list counts as no tiles.
        return items == null ? 0 : items.size();
        }

}
