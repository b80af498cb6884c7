package com.example.administrator.teststore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;

/**
 * Only the type of an unused field of Fragment_Main; it shows no rows.
 */
public class AdapterGoodsBestBeanLists extends RecyclerView.Adapter<BaseHolder> {

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
