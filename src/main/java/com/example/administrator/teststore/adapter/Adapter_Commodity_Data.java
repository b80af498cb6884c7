/*
 * Lists the price variants of a product, each with its price, stock, a nested grid of ladder
 * entries and a quantity field with minus and plus buttons. The buttons call addAndSub, which
 * keeps a counter per position in numMap held between 0 and the entry's stock. The result is shown
 * in the field and stored on the entry with setNum. getCounts then reports every row's counter
 * from numMap as one comma-separated string in row order.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemCommunityDataBinding;
import com.example.administrator.teststore.entity.CommodityData;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.web.Web_OnProfileRessList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Adapter_Commodity_Data extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<CommodityData.DataBean.PriceListBean> items;
    private CustomerControl_ProgressBar progress;

    private Web_OnProfileRessList web_onProfileRessList;
    private GridLayoutManager gridLayoutManager;
    private String id;
    private String relateId;
    private Map<Integer, CompoundButton> set = new HashMap<>();
    private int num = 0;//商品购买数量
    /**
     * Overwritten on each bind with that row's stock, so it holds the stock of the row bound last.
     */
    private int maxNum;//商品最大能买多少

    private boolean onlyInteger = false;

    private String ids ="";


    public Adapter_Commodity_Data(Context context, List<CommodityData.DataBean.PriceListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_community_data, parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        final ItemCommunityDataBinding binding = (ItemCommunityDataBinding) holder.getBinding();
        String s = "" + items.get(position).getIs_prom();
        // is_prom is compared as text, so only a value whose text is exactly "1" shows the promo
        // badge and the promo price. Any other value shows the normal price.
        if("1".equals(""+items.get(position).getIs_prom())){
            binding.imageCu.setVisibility(View.VISIBLE);
            binding.textSpecificationPice.setText("￥" + items.get(position).getProm_price());
        }else{
            binding.imageCu.setVisibility(View.GONE);
            binding.textSpecificationPice.setText("￥" + items.get(position).getPrice());
        }

        binding.textSpecificationName.setText("" + items.get(position).getName());
        binding.textSpecificationNum.setText("库存" + items.get(position).getStock() + "件");

        maxNum = items.get(position).getStock();

        // Each bind builds a new ladder adapter over this entry's ladder_lists, laid out in three
        // columns.
        Adapter_Specification adapter_specification = new Adapter_Specification(context, items.get(position).getLadder_lists());
        binding.fragmentMainTypeRecyData.setAdapter(adapter_specification);
        gridLayoutManager = new GridLayoutManager(context, 3);
        binding.fragmentMainTypeRecyData.setLayoutManager(gridLayoutManager);


        binding.executePendingBindings();

        // onlyInteger changes only the input type. The text is the count stored on the entry, set
        // the same way in both branches.
        if (onlyInteger) {
            binding.edittextNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.edittextNum.setText(items.get(position).getNum() + "");
        } else {
            binding.edittextNum.setText(items.get(position).getNum() + "");
        }

        binding.ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 asks addAndSub to subtract; position is the one captured at bind time.
                int num = addAndSub(0, position);

                if (onlyInteger) {
                    binding.edittextNum.setText(num + "");
                } else {
                    binding.edittextNum.setText(num + "");
                }

                items.get(position).setNum(num);
            }
        });
        binding.ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 asks addAndSub to add, up to this entry's stock.
                int num = addAndSub(1, position);
                if (onlyInteger) {
                    binding.edittextNum.setText(num + "");
                } else {
                    binding.edittextNum.setText(num + "");
                }
                items.get(position).setNum(num);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Counters keyed by adapter position; a row never tapped has no key and is read as 0.
     */
    public Map<Integer, Integer> numMap = new HashMap<>();

    /**
     * Starts from numMap's value for the position, not from the num stored on the entry, then
     * moves one step. Type 0 lowers it unless it is already 0, type 1 raises it while it is below
     * the stock, and any other type leaves it as it is. E.g. with stock 2 and count 2, plus keeps
     * 2. The new value is stored back before it is returned.
     */
    public int addAndSub(int type, int position) {
        int count = 0;
        Integer integer = numMap.get(position);
        if (integer != null) {
            count = integer.intValue();
        }
        switch (type) {
            case 0:
                //减
                if (count > 0) {
                    count--;
                }
                break;
            case 1:
                //加
                if (count < items.get(position).getStock()) {
                    count++;
                }
                break;

        }
        numMap.put(position, count);

        return count;
    }


    /**
     * Returns relateId as text; the comma that is appended and then cut off leaves exactly that
     * text.
     */
    public String getRelateId(){
        String ids = "";

        ids += relateId + ",";

        return ids.substring(0, ids.length() - 1);
    }





    /**
     * Gives one value per row and uses 0 for rows with no counter; e.g. three rows with only row 1
     * at 2 give "0,2,0".
     */
    public String getCounts() {
        String counts = "";

        for (int j = 0; j < getItemCount(); j++) {
            int count = 0;
            Integer integer = numMap.get(j);
            if (integer != null) {
                count = integer.intValue();
            }
            counts += count + ",";
        }

        // Cuts the comma left after the last value.
        return counts.substring(0, counts.length() - 1);
    }
}
