/*
 * Lists group-buy entries, one row each with the title, group price, original price, group
 * quantity and filled quantity, each behind a fixed Chinese label. Row clicks are reported by
 * position to the OnItemCommClick given to setItemClickListener.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemBokingDatailBinding;
import com.example.administrator.teststore.entity.BulkLists;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

public class Adapter_Booking_Lise extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<BulkLists.DataBean.ListsBean> items;

    private OnItemCommClick onItemClick;

    public Adapter_Booking_Lise(Context context, List<BulkLists.DataBean.ListsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_boking_datail, parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemBokingDatailBinding binding = (ItemBokingDatailBinding) holder.getBinding();
        binding.textBokoingName.setText(items.get(position).getTitle());
        // Values go in as the entry returns them, with no rounding or formatting, between a fixed
        // label and a unit.
        binding.textBokoingPice.setText("开团价格："+items.get(position).getPrice() + "元/台");
        binding.textBokoingYuanpice.setText("配件原价："+items.get(position).getPrice_orig() + "元/台");
        binding.textBokoingNum.setText("开团数量："+items.get(position).getNum() + "元/台");
        binding.textBokoingOknum.setText("已拼数量："+items.get(position).getComplete_num() + "元/台");
        // The position the click listener reports is taken once, at bind time.
        setListener(binding,holder.getAdapterPosition());
        binding.executePendingBindings();
        // The image is loaded only when the entry has a non-empty path, with its backslashes
        // turned into "//" first.
        String img = items.get(position).getGoods_img();
        if(!TextUtils.isEmpty(img)){
            String ima = img.replace("\\","//");
            Glide.with(context).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageBokingData);
        }


        // Every row shows the same state whatever the entry holds: the status button is visible
        // with fixed text and the other button is hidden.
        binding.buttonBokingYi.setVisibility(View.VISIBLE);
        binding.buttonBokingYi.setText("拼团中");
        binding.buttonBoking.setVisibility(View.GONE);




    }




    private void setListener(final ItemBokingDatailBinding binding, final int position){
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.setOnItemClickListener(position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemCommClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items==null?0:items.size();
    }


}
