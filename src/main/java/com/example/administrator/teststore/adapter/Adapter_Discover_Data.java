/*
 * Shows discover posts, each with the shop name, post time, text, shop logo, a follow-state icon
 * and up to three images. It takes a Fragment instead of a Context and uses it for inflation, for
 * Glide requests and for starting activities. Taps leave the row in three ways: a whole-row click
 * goes to OnItemCommClick, the follow icon goes to the OnDeleteClick set by
 * setOnItemDeleteLisenter, and the content area opens Activity_Shop_Datail for the post's shop.
 * The first two report the position captured at bind time.
 */
package com.example.administrator.teststore.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.Activity_Shop_Datail;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemFragmentDiscoverDataBinding;
import com.example.administrator.teststore.entity.FindIndex;
import com.example.administrator.teststore.uit.DateUtilsTime;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

public class Adapter_Discover_Data extends RecyclerView.Adapter<BaseHolder> {
    private Fragment fragment;
    private List<FindIndex.DataBean> items;

    private OnItemCommClick onItemClick;
    private OnDeleteClick onDeleteClick;
    /**
     * Callback for the follow icon. It receives the row position, and any change to the follow
     * state is left to whoever implements it.
     */
    public interface OnDeleteClick {
        void setOnItemDeleteLisenter(int position);
    }

    public Adapter_Discover_Data(Fragment fragment, List<FindIndex.DataBean> items) {
        this.fragment = fragment;
        this.items = items;
    }



    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the fragment's context, so the fragment must be attached when rows are
        // created.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_fragment_discover_data, parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemFragmentDiscoverDataBinding binding = (ItemFragmentDiscoverDataBinding) holder.getBinding();
        binding.textDisoverName.setText(items.get(position).getShop_name());
        // ctime is turned into text and then formatted by DateUtilsTime.times.
        String time = DateUtilsTime.times(""+items.get(position).getCtime());
        binding.textDisoverTime.setText(time);
        binding.textDiscoverData.setText(items.get(position).getContent());
        setListener(binding,holder.getAdapterPosition());
        binding.executePendingBindings();
        // A follow value of 1 shows the followed icon; any other value shows the not-followed
        // icon.
        if(items.get(position).getFollow()==1){
            binding.buttonGuanzhu.setImageResource(R.drawable.yiguanzhu);
        }else{
            binding.buttonGuanzhu.setImageResource(R.drawable.guanzhu);
        }

        String logo = items.get(position).getLogo();
        if(!TextUtils.isEmpty(logo)){
            String ima = logo.replace("\\","//");
            // Giving Glide the fragment ties these loads to the fragment's lifecycle.
            Glide.with(fragment).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageDisoverTouxiang);
        }else{
            // With no logo, any pending load is cleared so a recycled row doesn't receive the
            // previous shop's logo, and the default avatar is shown.
            Glide.clear(binding.imageDisoverTouxiang);
            binding.imageDisoverTouxiang.setImageResource(R.drawable.touxiang);
        }


        // The image count decides which views are loaded. A count of 1 fills the first view, 2 the
        // first two and 3 all three. A count of 0 hides the image row, any other count shows it,
        // and the views past the count are hidden.
        binding.linearNullImage.setVisibility(items.get(position).getImg().size()==0 ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space of the empty slots, so the images that are
        // shown stay in place.
        binding.imageDiscoverTwe.setVisibility(items.get(position).getImg().size()>1 ? View.VISIBLE : View.INVISIBLE);
        binding.imageDiscoverSan.setVisibility(items.get(position).getImg().size()>2 ? View.VISIBLE : View.INVISIBLE);
        // Only counts of exactly 1, 2 or 3 load images, and each path has its backslashes turned
        // into "//" before loading.
        if(items.get(position).getImg().size()==1){
            String ima = items.get(position).getImg().get(0).replace("\\","//");
            Glide.with(fragment).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageDiscoverNeo);
        }
        if(items.get(position).getImg().size()==2){
            String ima = items.get(position).getImg().get(0).replace("\\","//");
            Glide.with(fragment).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageDiscoverNeo);
            String ima2 = items.get(position).getImg().get(1).replace("\\","//");
            Glide.with(fragment).load(ima2).placeholder(R.drawable.zhanwei).into(binding.imageDiscoverTwe);
        }

        if(items.get(position).getImg().size()==3){
            String ima = items.get(position).getImg().get(0).replace("\\","//");
            Glide.with(fragment).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageDiscoverNeo);
            String ima2 = items.get(position).getImg().get(1).replace("\\","//");
            Glide.with(fragment).load(ima2).placeholder(R.drawable.zhanwei).into(binding.imageDiscoverTwe);
            String ima3 = items.get(position).getImg().get(2).replace("\\","//");
            Glide.with(fragment).load(ima3).placeholder(R.drawable.zhanwei).into(binding.imageDiscoverSan);
        }

        binding.buttonGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteClick!=null){
                    onDeleteClick.setOnItemDeleteLisenter(position);
                }
            }
        });

        binding.linearDiscoverData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getContext(), Activity_Shop_Datail.class);
                // The shop id is passed as a string under the "shopid" key.
                intent.putExtra("shopid",""+items.get(position).getShop_id());
                // Started from the fragment's activity, so the fragment must still be attached
                // when the tap happens.
                fragment.getActivity().startActivity(intent);
            }
        });
    }


    private void setListener(final ItemFragmentDiscoverDataBinding binding, final int position){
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
        return items==null?0:items.size();
    }

    public void setOnItemDeleteLisenter(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }
}
