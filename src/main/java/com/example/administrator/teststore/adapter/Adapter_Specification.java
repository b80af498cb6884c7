/*
 * Display-only adapter: it binds each LadderListsBean of a caller-owned list into an
 * item_specification row and keeps no listener and no selection state.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemSpecificationBinding;
import com.example.administrator.teststore.entity.CommodityData;

import java.util.List;

/**
 * Ladder prices of one spec row: the price and the quantity from which it applies.
 */
public class Adapter_Specification extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<CommodityData.DataBean.PriceListBean.LadderListsBean> items;

    public Adapter_Specification(Context context, List<CommodityData.DataBean.PriceListBean.LadderListsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the row to its parent.
        ItemSpecificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_specification, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ItemSpecificationBinding binding = (ItemSpecificationBinding) holder.getBinding();
        // Example: an entry with price 12.5 and min_num 10 shows "￥12.5" here and "≥10件" on the
        // next line.
        binding.textSpecificationPice.setText("￥" + items.get(position).getPrice());
        binding.textSpecificationNum.setText("≥" + items.get(position).getMin_num() + "件");
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return items == null ? 0 : items.size();
    }
}
