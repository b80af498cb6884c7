package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemOrdeListBinding;
import com.example.administrator.teststore.entity.OrdeList;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * Order rows with one checkbox each. Checking a box records the choice on its DataBean through
 * setSubChecked.
 */
public class Adapter_Orde_List extends RecyclerView.Adapter<BaseHolder> {
    private List<OrdeList.DataBean> items;
    private Context context;

    private OnItemCommClick onItemClick;

    public Adapter_Orde_List(Context context, List<OrdeList.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    private boolean isAllChecked = false;

    @Override
    public BaseHolder<ItemOrdeListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrdeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_orde_list, parent, false);
        return new BaseHolder<ItemOrdeListBinding>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        final ItemOrdeListBinding binding = (ItemOrdeListBinding) holder.getBinding();
        binding.ordeCode.setText("" + items.get(position).getTrade_sn());
        // A null pay time becomes the text "null" through "" concatenation. In that case ordeTime
        // is cleared.
        if (!"null".equals("" + items.get(position).getPay_time())){
            binding.ordeTime.setText("" + items.get(position).getPay_time());
        } else {
            binding.ordeTime.setText("");
        }
        // Only five status codes are mapped to text, and "evaluate" shows status_ok. Any other
        // code shows no status.
        String status = "" + items.get(position).getStatus();
        binding.ordeStatus.setText("");
        // The box shows the entry's own subChecked value, which setAllChecked writes for every
        // entry. The previous bind's listener is dropped first, so that setChecked writes into no
        // other entry.
        binding.commChoose.setOnCheckedChangeListener(null);
        binding.commChoose.setChecked(items.get(position).isSubChecked());
        if ("unpay".equals(status)) {
            binding.ordeStatus.setText(R.string.status_unpay);
        }
        if ("success".equals(status)) {
            binding.ordeStatus.setText(R.string.status_success);
        }
        if ("waiting".equals(status)) {
            binding.ordeStatus.setText(R.string.status_waiting);
        }
        if ("complete".equals(status)) {
            binding.ordeStatus.setText(R.string.status_complete);
        }
        if ("evaluate".equals(status)) {
            binding.ordeStatus.setText(R.string.status_ok);
        }
        binding.commChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Copies the new state into the entry so the caller can read the selection back
                // from items.
                items.get(position).setSubChecked(isChecked);
            }
        });
        setListener(binding, position);
        binding.executePendingBindings();
    }


    /**
     * Select or clear all: stores the flag, writes it into every entry and rebinds so every box
     * shows it.
     */
    public void setAllChecked(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
        for (OrdeList.DataBean item : items) {
            item.setSubChecked(isAllChecked);
        }
        notifyDataSetChanged();
    }

    private void setListener(final ItemOrdeListBinding binding, final int position) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are dropped until setItemClickListener has supplied a listener.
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
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }



}
