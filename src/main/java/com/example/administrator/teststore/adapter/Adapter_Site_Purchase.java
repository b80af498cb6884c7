/*
 * Shows the first-level categories from a caller-owned list of Type.DataBean, one name per
 * item_site_purchase row. The tapped row's position goes to an optional OnItemCommClick, and the
 * caller maps that position back onto the same list.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemSitePurchaseBinding;
import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * First level of CustomerControl_Site_Purchase: one category name per row; a tap reports the row.
 */
public class Adapter_Site_Purchase extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<Type.DataBean> items;
    private OnItemCommClick onItemClick;

    public Adapter_Site_Purchase(Context context, List<Type.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as Adapter_Site_PurchaseTwe, so both category levels look
        // alike.
        ItemSitePurchaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_site_purchase, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemSitePurchaseBinding binding = (ItemSitePurchaseBinding) holder.getBinding();
        // The name goes to setText unchanged; a null name leaves the text empty, because TextView
        // treats null as empty text.
        binding.textSiteName.setText(items.get(position).getName());
        // The whole row is the click target, not only its text.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setItemClickListener has been called are dropped.
                if (onItemClick != null) {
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
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }
}
