/*
 * Binds store rows from Store.DataBean: shop name, follower count, a place line built from pname
 * and cname, a follow icon chosen by isFollow, a rounded logo loaded through Glide, and a nested
 * four-column grid of the store's goods using Adapter_Store_Dateile_Twe. Clicks on the follow icon
 * go to an optional OnDeleteClick, and row clicks go to an optional OnItemCommClick, each with a
 * position. The adapter is also the callback for the Web_OnPoastFollowOperation objects it creates
 * per view holder, and its success and failure hooks do nothing.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.GlideUtil.GlideRoundTransform;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemStoreDateileBinding;
import com.example.administrator.teststore.entity.Store;
import com.example.administrator.teststore.web.Web_OnPoastFollowAdd;
import com.example.administrator.teststore.web.Web_OnPoastFollowOperation;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFollowOperation;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

/**
 * 门店详细
 */
public class Adapter_Store_Dateile extends RecyclerView.Adapter<BaseHolder> implements Interface_OnPoastFollowOperation {
    private Context context;
    private List<Store.DataBean> items;
    private OnItemCommClick onItemClick;
    /**
     * Overwritten with a new GridLayoutManager on each bind that has goods, so it only refers to
     * the last one created.
     */
    private GridLayoutManager activity_store_dateile_manager;
    private boolean i;
    private OnDeleteClick onDeleteClick;
    /**
     * Rebuilt in every onCreateViewHolder with this adapter as its callback, replacing the
     * previous instance.
     */
    private Web_OnPoastFollowOperation web_OnPoastFollowOperation;
    private Web_OnPoastFollowAdd web_onPoastFollowAdd;
    /**
     * Holds only the follow flag of the most recently bound row. Each bind rewrites it before
     * choosing the icon.
     */
    private boolean follow;

    public Adapter_Store_Dateile(Context context, List<Store.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStoreDateileBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_store_dateile, parent, false);
        web_OnPoastFollowOperation = new Web_OnPoastFollowOperation(context, this);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemStoreDateileBinding binding = (ItemStoreDateileBinding) holder.getBinding();
        binding.testStoreShopName.setText(items.get(position).getShop_name());
        binding.testStoreShopAttention.setText("已经有" + items.get(position).getFollownum() + "关注");
        // Prefixing "" turns a null pname into the string "null", which the check below uses to
        // hide the place line.
        String pname = "" + items.get(position).getPname();
        String cname = "" + items.get(position).getCname();
        if ("null".equals(pname)) {
            binding.testStoreShopDistance.setVisibility(View.GONE);
        } else {
            binding.testStoreShopDistance.setVisibility(View.VISIBLE);
            binding.testStoreShopDistance.setText(pname + cname);
        }

        // A store with no goods hides the grid. Otherwise each bind builds a fresh nested adapter
        // and a 4-column layout manager for this row's goods list.
        if (items.get(position).getGoods().size() <= 0) {
            binding.linearStoreImageList.setVisibility(View.GONE);
        } else {
            binding.linearStoreImageList.setVisibility(View.VISIBLE);
            Adapter_Store_Dateile_Twe adapter_store_dateile_twe = new Adapter_Store_Dateile_Twe(context, items.get(position).getGoods());
            activity_store_dateile_manager = new GridLayoutManager(context, 4);
            binding.fragmentMainTypeRecyData.setLayoutManager(activity_store_dateile_manager);
            binding.fragmentMainTypeRecyData.setAdapter(adapter_store_dateile_twe);
        }
        follow = items.get(position).isFollow();
        if (follow) {
            binding.imageStoreAttenPictu.setImageResource(R.drawable.yiguanzhu);
        } else {
            binding.imageStoreAttenPictu.setImageResource(R.drawable.guanzhu);
        }
        List<Store.DataBean.GoodsBean> goodsBeen = items.get(position).getGoods();
        String image = items.get(position).getLogo();
        if (!TextUtils.isEmpty(image)) {
            // Each backslash in the logo path becomes two forward slashes, so "img\a.png" becomes
            // "img//a.png".
            String ima = image.replace("\\", "//");

            // Loaded at 400×400 through GlideRoundTransform, with the load_view animation. No load
            // starts when the logo is null or empty; the row shows the zhanwei picture instead.
            Glide.with(context)
                    .load(ima)
                    .override(400, 400)
                    .transform(new GlideRoundTransform(context))
                    .animate(R.anim.load_view)
                    .into(binding.imageStoreShopPictu);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view. That way
            // a logo from the row it showed before cannot replace the zhanwei picture.
            Glide.clear(binding.imageStoreShopPictu);
            binding.imageStoreShopPictu.setImageResource(R.drawable.zhanwei);
        }
        // The click only reports the position. The icon changes only when the list data changes
        // and the row is bound again.
        binding.imageStoreAttenPictu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClick != null) {
                    onDeleteClick.setOnItemDeleteLisenter(position);
                }

            }
        });

        // The row click uses holder.getAdapterPosition() taken at bind time, while the follow icon
        // uses the position parameter.
        setListener(binding, holder.getAdapterPosition());
        binding.executePendingBindings();
    }


    private void setListener(final ItemStoreDateileBinding binding, final int position) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }


    public interface OnDeleteClick {
        void setOnItemDeleteLisenter(int position);
    }

    /**
     * Replaces any earlier listener. Until one is set, clicks on the follow icon are ignored.
     */
    public void setOnItemDeleteLisenter(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    /**
     * Neither outcome of a Web_OnPoastFollowOperation call changes the list or the icons.
     */
    @Override
    public void onPoastFollowOperationSuccess() {

    }

    @Override
    public void onPoastFollowOperationFailde(String errorMessage) {

    }
}
