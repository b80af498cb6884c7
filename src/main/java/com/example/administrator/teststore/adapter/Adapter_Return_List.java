/*
 * Binds each Return.DataBean of a list owned by the caller into one item_orde_list row through
 * data binding. The list is held by reference, so checkbox changes and setAllChecked write
 * straight into the caller's entries, and the caller can read the selection back from those
 * entries afterwards. Row taps go to the OnItemCommClick set through setItemClickListener, and
 * until one is set, taps do nothing.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.databinding.ItemOrdeListBinding;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.entity.Return;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * Refund requests with one checkbox each: order number, apply time and state. The box shows and
 * writes the entry's subChecked; a tap on the row is reported with its position.
 */
public class Adapter_Return_List extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<Return.DataBean> items;
    private OnItemCommClick onItemClick;

    public Adapter_Return_List(Context context, List<Return.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself; the
        // holder keeps the binding for every later bind.
        ItemOrdeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_orde_list, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemOrdeListBinding binding = (ItemOrdeListBinding) holder.getBinding();
        final Return.DataBean item = items.get(position);
        binding.ordeCode.setText("订单号：" + item.getTrade_sn_pay());
        binding.ordeTime.setText("" + item.getApply_time());
        // Refund states: "0" waiting for the shop, "1" agreed, "2" refused.
        String status = "" + item.getStatus();
        // Example: status "1" and "2" get their own labels, and every other value, "0" included,
        // falls to the last label.
        binding.ordeStatus.setText("1".equals(status) ? "已同意" : "2".equals(status) ? "已拒绝" : "待处理");
        // A recycled holder still carries the listener of the row it showed before, so without
        // clearing it first, setChecked below would copy this entry's state into that other entry.
        binding.commChoose.setOnCheckedChangeListener(null);
        binding.commChoose.setChecked(item.isSubChecked());
        binding.commChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                item.setSubChecked(isChecked);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // tap time.
                    onItemClick.setOnItemClickListener(position);
                }
            }
        });
        // Applies the binding's pending work now, so the row is complete before the RecyclerView
        // measures it.
        binding.executePendingBindings();
    }

    /**
     * Select or clear all: writes every entry's subChecked and redraws the boxes.
     */
    public void setAllChecked(boolean isAllChecked) {
        for (Return.DataBean item : items) {
            item.setSubChecked(isAllChecked);
        }
        // Rebinds every visible row so each box shows its entry's new flag; the listener cleared
        // during binding keeps those rebinds from writing back.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemCommClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }
}
