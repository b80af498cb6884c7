/*
 * Lists hot search words from a caller-owned list of HotSearch.DataBean, one item_search_datail
 * row each, and passes the position of a tapped word to an optional OnItemCommClick.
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
import com.example.administrator.teststore.databinding.ItemSearchDatailBinding;
import com.example.administrator.teststore.entity.HotSearch;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * Hot search words. A tap hands the position to the listener.
 */
public class Adapter_Search_Datail extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<HotSearch.DataBean> items;
    private OnItemCommClick onItemClick;

    public Adapter_Search_Datail(Context context, List<HotSearch.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached because the RecyclerView adds it to the parent itself.
        ItemSearchDatailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_datail, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemSearchDatailBinding binding = (ItemSearchDatailBinding) holder.getBinding();
        // Concatenating with an empty string turns whatever getName returns into a String before
        // setText.
        binding.textSearchName.setText("" + items.get(position).getName());
        // Only the name's text view takes clicks, not the whole row, so a tap elsewhere in the row
        // reports nothing.
        binding.textSearchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setItemClickListener has been called are ignored.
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
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }
}
