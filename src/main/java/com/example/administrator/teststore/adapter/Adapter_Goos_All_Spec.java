package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemGoosAllSpecBinding;
import com.example.administrator.teststore.entity.GoosAll;

import java.util.List;

/**
 * Ladder-price rows of one spec row (min number, max number, price). Edits are written straight
 * into the entries; a null list shows no rows.
 */
public class Adapter_Goos_All_Spec extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<GoosAll.DataBean> items;

    public Adapter_Goos_All_Spec(Context context, List<GoosAll.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGoosAllSpecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goos_all_spec, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ItemGoosAllSpecBinding binding = (ItemGoosAllSpecBinding) holder.getBinding();
        final GoosAll.DataBean item = items.get(position);
        binding.editMinNum.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.setMin_num(editable.toString());
            }
        });
        binding.editMaxNum.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.setMax_num(editable.toString());
            }
        });
        binding.editSpecPice.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.setPrice(editable.toString());
            }
        });
        // The spec row rebuilds this adapter on every bind, so the texts come back from the entry;
        // set after the watchers, a new entry's null fields become "" (what the submit check tests).
        binding.editMinNum.setText(item.getMin_num());
        binding.editMaxNum.setText(item.getMax_num());
        binding.editSpecPice.setText(item.getPrice());
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
