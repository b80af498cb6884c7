/*
 * Binds the home page's TypeRec.DataBean categories, each with an image path and a name, into
 * item_fragment_main_type tiles. It takes its Context from Fragment_Main for inflating and for
 * Glide, so the fragment has to be attached while the tiles show. A tapped tile's position goes to
 * an optional OnItemCommClick.
 */
package com.example.administrator.teststore.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemFragmentMainTypeBinding;
import com.example.administrator.teststore.entity.TypeRec;
import com.example.administrator.teststore.fragment.Fragment_Main;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * Category tiles of the home page: icon and name. A tap hands the position to the listener.
 */
public class Fragment_Main_Type_Adapter extends RecyclerView.Adapter<BaseHolder> {
    private Fragment_Main fragment;
    private List<TypeRec.DataBean> items;
    private OnItemCommClick onItemClick;

    public Fragment_Main_Type_Adapter(Fragment_Main fragment, List<TypeRec.DataBean> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needs an attached fragment, since getContext() is null otherwise.
        ItemFragmentMainTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_fragment_main_type, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemFragmentMainTypeBinding binding = (ItemFragmentMainTypeBinding) holder.getBinding();
        binding.textTypeName.setText("" + items.get(position).getName());
        String img = items.get(position).getImg();
        // An empty or null img leaves Glide out of this bind.
        if (!TextUtils.isEmpty(img)) {
            // Each backslash becomes "//" before loading, so "t\c.png" is requested as "t//c.png",
            // with the placeholder drawable shown meanwhile.
            Glide.with(fragment.getContext()).load(img.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageTypePictu);
        }
        // A tap anywhere on the tile reports the position that was bound.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is dropped.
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
        // A null list means no tiles.
        return items == null ? 0 : items.size();
    }
}
