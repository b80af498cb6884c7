/*
 * Shows each Purchase.DataBean.ProcessBean as a labelled row of provider, title, quantity,
 * category id and date. Only rows whose status is "process" get a status text in pice_color and
 * two action buttons. The confirm button reports the row's position to an OnDeleteClick and the
 * cancel button reports it to an OnDeleteTewClick. Each callback is optional and set through its
 * own setter, and a click that comes before its setter runs is ignored.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemPurchaseDatailBinding;
import com.example.administrator.teststore.entity.Purchase;

import java.util.List;

public class Adapter_Purchase_Process  extends RecyclerView.Adapter<BaseHolder> {
    private Context context;

    private List<Purchase.DataBean.ProcessBean> process;
    private OnDeleteClick onDeleteClick;
    private OnDeleteTewClick onDeleteTewClick;

    public Adapter_Purchase_Process(Context context, List<Purchase.DataBean.ProcessBean> process) {
        this.context = context;
        this.process = process;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPurchaseDatailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_purchase_datail, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemPurchaseDatailBinding binding = (ItemPurchaseDatailBinding) holder.getBinding();
        // The status is read once here and decides both the status text and the buttons'
        // visibility below.
        String statusprocess = process.get(position).getStatus();
        binding.textPurchaseShop.setText("提供商家  " + process.get(position).getProvider());
        binding.textPurchaseName.setText("采购商品  " + process.get(position).getTitle());
        binding.textPurchaseNum.setText("采购数量  " + process.get(position).getQuantity());
        binding.textPurchaseType.setText("信息类型  " + process.get(position).getCat_id());
        binding.textPurchaseTime.setText("采购时间  " + process.get(position).getSdate());
        // Only status "process" shows a status, in pice_color, and the two buttons. Any other
        // status shows neither. Comparing the literal first avoids a NullPointerException on a
        // null status.
        if ("process".equals(statusprocess)) {
            binding.textPurchaseSataus.setText("采购中");
            binding.textPurchaseSataus.setTextColor(context.getResources().getColor(R.color.pice_color));
            binding.buttonPurchaseOk.setVisibility(View.VISIBLE);
            binding.buttonPurchaseOk.setText("采购成功");
            binding.buttonPurchaseDetele.setVisibility(View.VISIBLE);
            binding.buttonPurchaseDetele.setText("取消");
        } else {
            // Rows are recycled, so the other branch must clear the text and hide both buttons.
            // Without it, a view last bound to a "process" row would keep that row's label and
            // buttons.
            binding.textPurchaseSataus.setText("");
            binding.buttonPurchaseOk.setVisibility(View.GONE);
            binding.buttonPurchaseDetele.setVisibility(View.GONE);
        }


        binding.executePendingBindings();
        // Listeners are attached even when the buttons are GONE. A gone view takes no touches, so
        // they fire only on "process" rows. Each passes the position captured at this bind.
        binding.buttonPurchaseOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClick != null) {
                    onDeleteClick.setOnItemDeleteLisenter(position);
                }
            }
        });
        binding.buttonPurchaseDetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteTewClick != null) {
                    onDeleteTewClick.setOnItemDeleteTewLisenter(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return process == null ? 0 : process.size();
    }
    /**
     * Implemented by the owner to react to the confirm button. It receives the bound position of
     * the row.
     */
    public interface  OnDeleteClick{
        void setOnItemDeleteLisenter(int position);
    }
    /**
     * Implemented by the owner to react to the cancel button, with the same position argument.
     */
    public interface OnDeleteTewClick{
        void setOnItemDeleteTewLisenter(int position);
    }
    /**
     * Replaces any earlier confirm listener. Passing null turns confirm clicks off.
     */
    public void setOnItemDeleteLisenter(OnDeleteClick onDeleteClick){
        this.onDeleteClick=onDeleteClick;
    }
    /**
     * Replaces any earlier cancel listener. Passing null turns cancel clicks off.
     */
    public void setOnItemDeleteTewLisenter(OnDeleteTewClick onDeleteTewClick){
        this.onDeleteTewClick=onDeleteTewClick;
    }
}
