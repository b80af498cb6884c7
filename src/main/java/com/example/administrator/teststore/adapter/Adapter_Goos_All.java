/*
 * Binds a list of GoosAll entries to editable rows: each row has a name, a price-and-stock section
 * and a section of up to three ladder-price sub-rows shown in a nested list. Two toggles switch a
 * row between those sections and store the choice in the entry as is_step "1" or "0". Text
 * watchers write every edit of name, price and stock straight back into the entry, so the caller's
 * list holds the form's state. Adding a ladder price or deleting a row changes that list and
 * rebinds every row with notifyDataSetChanged. Row taps go to an OnItemCommClick, if one was set
 * through setItemClickListener.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemGoosAllBinding;
import com.example.administrator.teststore.entity.GoosAll;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Goos_All extends RecyclerView.Adapter<BaseHolder> {
    /**
     * The caller's list is held by reference, not copied: rows edit its entries in place and the
     * delete handler removes from it.
     */
    private List<GoosAll> items;
    private Context context;

    private OnItemCommClick onItemClick;
    private GridLayoutManager gridLayoutManager;
    private List<GoosAll.DataBean> list = new ArrayList<GoosAll.DataBean>();
    private int AllNum=1;
    public Adapter_Goos_All(Context context, List<GoosAll> items) {
        this.context = context;
        this.items = items;
    }

    private boolean isAllChecked = false;

    @Override
    public BaseHolder<ItemGoosAllBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemGoosAllBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goos_all, parent, false);
        return new BaseHolder<ItemGoosAllBinding>(binding);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        final ItemGoosAllBinding binding = (ItemGoosAllBinding) holder.getBinding();
        // The row shows its entry's choice, as the two handlers below leave it: is_step "1" shows
        // the ladder sections, anything else the price and stock.
        boolean step = "1".equals(items.get(position).getIs_step());
        binding.imageMei.setBackgroundDrawable(context.getResources().getDrawable(step ? R.drawable.wei : R.drawable.yi));
        binding.textMei.setTextColor(context.getResources().getColor(step ? R.color.black : R.color.pice_color));
        binding.imageYou.setBackgroundDrawable(context.getResources().getDrawable(step ? R.drawable.yi : R.drawable.wei));
        binding.textYou.setTextColor(context.getResources().getColor(step ? R.color.pice_color : R.color.black));
        binding.linearJietijiaTall.setVisibility(step ? View.VISIBLE : View.GONE);
        binding.linearJietijia.setVisibility(step ? View.VISIBLE : View.GONE);
        binding.linearJiage.setVisibility(step ? View.GONE : View.VISIBLE);
         // Choosing the ladder option shows both ladder sections, hides price and stock, swaps the
         // two markers and stores "1", so later binds of this entry show the same choice.
         binding.linearYou.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     binding.imageMei.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wei));
                     binding.textMei.setTextColor(context.getResources().getColor(R.color.black));
                     binding.imageYou.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yi));
                     binding.textYou.setTextColor(context.getResources().getColor(R.color.pice_color));
                     binding.linearJietijiaTall.setVisibility(View.VISIBLE);
                     binding.linearJietijia.setVisibility(View.VISIBLE);
                     binding.linearJiage.setVisibility(View.GONE);
                     items.get(position).setIs_step("1");
                 }
             });
        // This handler mirrors the one above and stores "0"; the bind code treats any value other
        // than "1" the same way.
        binding.linearMei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.imageMei.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yi));
                    binding.textMei.setTextColor(context.getResources().getColor(R.color.pice_color));
                    binding.imageYou.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wei));
                    binding.textYou.setTextColor(context.getResources().getColor(R.color.black));
                    binding.linearJietijiaTall.setVisibility(View.GONE);
                    binding.linearJietijia.setVisibility(View.GONE);
                    binding.linearJiage.setVisibility(View.VISIBLE);
                    items.get(position).setIs_step("0");
                }
            });
        // Appends a blank ladder entry. When the entry has no list yet, a new one is created and
        // stored back on the entry so it is kept. At sizes 0, 1 and 2 one more is accepted; at
        // size 3 a toast refuses, so this path never grows the list past three.
        binding.linearJietijiaAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<GoosAll.DataBean> ladder_price_list = items.get(position).getLadder_price_list();
                if (ladder_price_list == null) {
                    ladder_price_list = new ArrayList<GoosAll.DataBean>();
                }
                if (ladder_price_list.size() < 3) {
                    AllNum++;
                    GoosAll.DataBean ladderPrice = new GoosAll.DataBean();
                    ladder_price_list.add(ladderPrice);
                    items.get(position).setLadder_price_list(ladder_price_list);
                    // The rebind rebuilds the nested adapter from the entry's list, which is how
                    // the new sub-row appears.
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "最多只能添加三个阶梯价格", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.linearDetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position was captured when this row was bound. The full rebind after removal
                // gives every remaining row its new position and new watchers.
                items.remove(position);
                notifyDataSetChanged();
            }
        });
        // A recycled row drops the watchers of the entry it showed before and shows this entry's
        // texts.
        binding.textCommSupShop.removeTextChangedListener((TextWatcher) binding.textCommSupShop.getTag());
        // The text is set before the new watcher is added, so filling the field does not write
        // back into the entry.
        binding.textCommSupShop.setText(items.get(position).getName());
        // The watcher is kept in the view's tag so the next bind of this view can find and remove
        // it.
        binding.textCommSupShop.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change stores the whole current text in the entry that was bound at this
                // position.
                items.get(position).setName(editable.toString());
            }
        });
        binding.textCommSupShop.addTextChangedListener((TextWatcher) binding.textCommSupShop.getTag());
        // Price and stock follow the same remove, fill and add order as the name field.
        binding.editPice.removeTextChangedListener((TextWatcher) binding.editPice.getTag());
        binding.editPice.setText(items.get(position).getPrice());
        binding.editPice.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                items.get(position).setPrice(editable.toString());
            }
        });
        binding.editPice.addTextChangedListener((TextWatcher) binding.editPice.getTag());
        binding.editKucun.removeTextChangedListener((TextWatcher) binding.editKucun.getTag());
        binding.editKucun.setText(items.get(position).getStock());
        binding.editKucun.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                items.get(position).setStock(editable.toString());
            }
        });
        binding.editKucun.addTextChangedListener((TextWatcher) binding.editKucun.getTag());
        // A new nested adapter is made on every bind over the entry's ladder list, which is passed
        // as it is, null included when no ladder price was added.
        Adapter_Goos_All_Spec adapter_goos_all_spec = new Adapter_Goos_All_Spec(context, items.get(position).getLadder_price_list());
        binding.shopCommoditList.setAdapter(adapter_goos_all_spec);
        // A one-column grid stacks the ladder sub-rows vertically.
        gridLayoutManager = new GridLayoutManager(context, 1);
        binding.shopCommoditList.setLayoutManager(gridLayoutManager);
        setListener(binding, position);
        binding.executePendingBindings();
    }

    public void setAllChecked(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
        notifyDataSetChanged();
    }

    /**
     * A tap reports the position captured at bind time; when no listener is set, the tap is
     * ignored.
     */
    private void setListener(final ItemGoosAllBinding binding, final int position) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
