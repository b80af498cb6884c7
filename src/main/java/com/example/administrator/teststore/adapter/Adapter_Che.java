/*
 * Shows type names as toggle buttons whose selection is kept on the Type.DataBean entries
 * themselves. Tapping a name flips three fields of its entry together: the edie and boost flags,
 * and allname, which holds the name while the entry is selected and null otherwise. Callers read
 * the selection back through the three getCheckSubAll methods, which scan the whole list in order
 * and so reflect every tap since the list was bound.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemCommCheBinding;
import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

public class Adapter_Che extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<Type.DataBean> items;


    private OnItemCommClick onItemClick;

    private int tapCount = 1;



    public Adapter_Che(Context context, List<Type.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_comm_che, parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // final so the tap handler below can change this row's background directly.
        final ItemCommCheBinding binding = (ItemCommCheBinding) holder.getBinding();
        binding.textProfileName.setText("" + items.get(position).getName());
        // The name shows its entry's own selection, as the tap below leaves it.
        binding.textProfileName.setBackgroundResource(items.get(position).isBoost() ? R.drawable.searchbutton_che : R.drawable.searchbutton_che_hui);

        setListener(binding, holder.getAdapterPosition());
        binding.executePendingBindings();

        // The tap handler uses the position captured at bind time and repaints the background at
        // once, without notifying the adapter.
        binding.textProfileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tapCount++;
                boolean boost = items.get(position).isBoost();
                // boost decides which way the toggle goes. edie and allname are set in step with
                // it so that the getters below agree with each other.
                if (!boost) {
                    binding.textProfileName.setBackgroundResource(R.drawable.searchbutton_che);
                    items.get(position).setEdie(true);//是否是选中
                    items.get(position).setBoost(true);
                    items.get(position).setAllname(""+items.get(position).getName());



                } else {
                    binding.textProfileName.setBackgroundResource(R.drawable.searchbutton_che_hui);
                    items.get(position).setEdie(false);
                    items.get(position).setBoost(false);
                    items.get(position).setAllname(null);


                }
            }
        });


    }


    private void setListener(final ItemCommCheBinding binding, final int position) {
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




    /**
     * Returns true if at least one entry is marked edie; an empty list gives false.
     */
    public boolean getCheckSubAllChecked() {
        boolean isEdit = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEdie()) {
                isEdit = true;
            }
        }
        return isEdit;
    }

    /**
     * Joins the allname of each selected entry with "、" and skips entries whose allname is null;
     * e.g. A and C selected out of A, B and C gives "A、C".
     */
    public String getCheckSubAllData() {
        String names = "";
        for (int i = 0; i < items.size(); i++) {

            String name = items.get(i).getAllname();
            if (name != null) {
                names += name + "、";
            }
        }
        if (names.isEmpty()) {
            return names;
        }
        // Cuts the separator left after the last name; the empty check above keeps this from
        // calling substring(0, -1).
        return names.substring(0, names.length() - 1);
    }

    /**
     * Collects the ids of the entries marked edie, comma-separated in list order; e.g. ids 3 and 7
     * give "3,7", and no selection gives "".
     */
    public String getCheckSubAllDataId(){
        String result="";
        for (int i = 0; i < items.size(); i++) {
            String idText =  ""+items.get(i).getId();
            if (items.get(i).isEdie()) {
                result += idText + ",";
            }
        }
        if (result.isEmpty()) {
            return result;
        }
        return result.substring(0, result.length() - 1);
    }




}
