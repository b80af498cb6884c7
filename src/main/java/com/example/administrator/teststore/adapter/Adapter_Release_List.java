/*
 * Binds released posts into item_orde_list rows showing content and formatted time, each with a
 * checkbox tied to the entry's subChecked. Box changes write straight into the entry, and
 * setAllChecked writes every entry at once and redraws. The screen then reads the entries
 * themselves to find the checked posts.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.databinding.ItemOrdeListBinding;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.entity.FindLists;
import com.example.administrator.teststore.uit.DateUtilsTime;

import java.util.List;

/**
 * Released posts with one checkbox each. The box shows and writes the entry's subChecked, which
 * the screen reads back to delete the checked posts.
 */
public class Adapter_Release_List extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    /**
     * The entries are both shown and changed here, so the screen sees the checkbox state through
     * this same list.
     */
    private List<FindLists.DataBean> items;

    public Adapter_Release_List(Context context, List<FindLists.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrdeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_orde_list, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ItemOrdeListBinding binding = (ItemOrdeListBinding) holder.getBinding();
        final FindLists.DataBean item = items.get(position);
        binding.ordeCode.setText("" + item.getContent());
        // The time value is turned into a string before DateUtilsTime formats it.
        binding.ordeTime.setText(DateUtilsTime.times("" + item.getCtime()));
        // The status text is cleared on each bind so a recycled row shows none.
        binding.ordeStatus.setText("");
        // The old listener is removed first; otherwise setChecked would fire the listener of the
        // entry this recycled row showed before and write this row's state into that entry.
        binding.commChoose.setOnCheckedChangeListener(null);
        binding.commChoose.setChecked(item.isSubChecked());
        binding.commChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Writes to the entry captured at this bind, so it stays with the right post.
                item.setSubChecked(isChecked);
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Select or clear all: writes every entry's subChecked and redraws the boxes.
     */
    public void setAllChecked(boolean isAllChecked) {
        // Every entry is written, including those of rows not on screen.
        for (FindLists.DataBean item : items) {
            item.setSubChecked(isAllChecked);
        }
        // Rebinds every row so the boxes show the new state; the listener guard at bind keeps that
        // from writing back.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
