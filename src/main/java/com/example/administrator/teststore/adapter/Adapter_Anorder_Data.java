/*
 * Shows one row per shop in an order: the shop name, its logo loaded through Glide, a nested list
 * of that shop's goods and an editable remark. onBindViewHolder fills each row from items and
 * links two things back to the list. A row click is reported by position to the OnItemCommClick
 * given to setItemClickListener, and a TextWatcher writes each edit into that shop entry's
 * remarks, so a caller reading remarks from the list after editing sees the typed text.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemAnorderDataBinding;
import com.example.administrator.teststore.entity.Anorder;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

public class Adapter_Anorder_Data extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<Anorder.DataBean.ShopinfoBean> items;
    /**
     * binding, item and gridLayoutManager are reassigned on every bind, so between binds they hold
     * the row bound last.
     */
    private ItemAnorderDataBinding binding;
    private OnItemCommClick onItemClick;
    private GridLayoutManager gridLayoutManager;

    private Anorder.DataBean.ShopinfoBean item;

    public Adapter_Anorder_Data(Context context, List<Anorder.DataBean.ShopinfoBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_anorder_data, parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        binding = (ItemAnorderDataBinding) holder.getBinding();

        item = items.get(position);

        binding.textShopName.setText("" + items.get(position).getShop_name());


        // The position the click listener reports is taken once, at bind time.
        setListener(binding, holder.getAdapterPosition());
        binding.executePendingBindings();
        String img = "" + items.get(position).getLogo();
        if (!TextUtils.isEmpty(img)) {
            // Backslashes in the logo path are turned into "//" before Glide loads it; e.g.
            // a\b.png becomes a//b.png.
            String ima = img.replace("\\", "//");
            Glide.with(context).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageStorePictu);
        } else {
            // Clearing cancels a load still pending for the shop this view showed before, so that
            // logo can't land over the placeholder.
            Glide.clear(binding.imageStorePictu);
            binding.imageStorePictu.setImageResource(R.drawable.zhanwei);
        }



        // Each bind builds a fresh goods adapter for this shop in a one-column grid, so the nested
        // list shows the shop just bound.
        Adapter_Anorder_Data_Twe adapter_anorder_data_twe = new Adapter_Anorder_Data_Twe(context, items.get(position).getGood());
        binding.itemOrdesaListRecycler.setAdapter(adapter_anorder_data_twe);
        gridLayoutManager = new GridLayoutManager(context, 1);
        binding.itemOrdesaListRecycler.setLayoutManager(gridLayoutManager);

        // A recycled row drops the watcher of the shop it showed before and shows this shop's remark.
        binding.edittextCommName.removeTextChangedListener((TextWatcher) binding.edittextCommName.getTag());
        // Order matters here. The old watcher is removed before setText, or this shop's remark
        // would be written into the previous shop's entry. The new watcher is added after setText,
        // so loading the text doesn't fire it.
        binding.edittextCommName.setText(items.get(position).getRemarks());
        // The watcher is kept in the view's tag so the next bind of this view can find it and
        // remove it.
        binding.edittextCommName.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is the one captured when this watcher was made, so the edit goes to the
                // shop it was made for.
                items.get(position).setRemarks(s.toString());
            }
        });
        binding.edittextCommName.addTextChangedListener((TextWatcher) binding.edittextCommName.getTag());



    }


    private void setListener(final ItemAnorderDataBinding binding, final int position) {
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
        return items == null ? 0 : items.size();
    }


}
