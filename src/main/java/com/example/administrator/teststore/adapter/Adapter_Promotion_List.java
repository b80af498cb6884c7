/*
 * Binds promotion entries into item_goods_data rows, showing the promotion price instead of the
 * shop price. A tap on a row passes the position it was bound at to the OnDeleteClick set through
 * setOnItemDeleteLisenter; despite the names, a plain tap is the only trigger.
 */
package com.example.administrator.teststore.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemGoodsDataBinding;
import com.example.administrator.teststore.entity.Promotion;

import java.util.List;

/**
 * Promotion goods rows: image, name and promotion price. A tap on a row goes to OnDeleteClick.
 */
public class Adapter_Promotion_List extends RecyclerView.Adapter<BaseHolder> {
    /**
     * The activity serves as the inflater's and Glide's context.
     */
    private Activity context;
    private List<Promotion.DataBean> items;
    /**
     * Null until setOnItemDeleteLisenter is called, and taps do nothing until then.
     */
    private OnDeleteClick onDeleteClick;

    /**
     * Fired by a tap on a row, with its position.
     */
    public interface OnDeleteClick {
        /**
         * Receives the position captured when the row was bound.
         */
        void setOnItemDeleteLisenter(int position);
    }

    public Adapter_Promotion_List(Activity context, List<Promotion.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGoodsDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goods_data, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemGoodsDataBinding binding = (ItemGoodsDataBinding) holder.getBinding();
        binding.textGoodsName.setText("" + items.get(position).getGoods_name());
        // The promotion price, not the shop price, follows the ¥ sign.
        binding.textGoodsPice.setText("￥" + items.get(position).getProm_price());
        String img = items.get(position).getGoods_img();
        if (!TextUtils.isEmpty(img)) {
            // Backslashes in the image path become "//"; an empty path skips the load.
            Glide.with(context).load(img.replace("\\", "//")).placeholder(R.drawable.zhanwei).into(binding.imageGoodsPictu);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClick != null) {
                    // The null check lets rows be tapped before a listener exists.
                    onDeleteClick.setOnItemDeleteLisenter(position);
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Replaces any earlier listener; rows already bound call whichever is current, since they read
     * the field at tap time.
     */
    public void setOnItemDeleteLisenter(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
