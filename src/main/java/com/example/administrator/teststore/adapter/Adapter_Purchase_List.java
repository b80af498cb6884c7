/*
 * Fills each purchase row from a PurchaseList.DataBean list: title, quantity, category id, data
 * type, a posted time and the whole days between creation and end time, all set directly on a
 * data-binding item layout. A phone icon opens a CustomDialog with the row's mobile number, and
 * its positive button hands that number to the system dialer. Row clicks go to an optional
 * OnItemCommClick set through setItemClickListener.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemPurchaseListBinding;
import com.example.administrator.teststore.entity.PurchaseList;
import com.example.administrator.teststore.uit.CustomDialog;
import com.example.administrator.teststore.uit.DateUtilsTime;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Adapter_Purchase_List extends RecyclerView.Adapter<BaseHolder> {
    private Context context;

    /**
     * Rows are read by index from the list reference passed to the constructor, so the owner's
     * later changes to it show once the RecyclerView is notified.
     */
    private List<PurchaseList.DataBean> items;
    private OnItemCommClick onItemClick;

    public Adapter_Purchase_List(Context context, List<PurchaseList.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemPurchaseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_purchase_list, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ItemPurchaseListBinding binding = (ItemPurchaseListBinding) holder.getBinding();
        // Appending "" turns a null title into the text "null" instead of throwing.
        binding.textPurchaseName.setText(items.get(position).getTitle()+"");
        binding.textPurchaseShu.setText("采购数量：" + items.get(position).getQuantity());
        binding.buttonPurchaseName.setText(items.get(position).getCat_id()+"");
        binding.textPurchaseType.setText("信息类型：" + items.get(position).getDatatype()+"");
        // Because of the "" prefix, a null ctime reaches DateUtilsTime as the string "null". The
        // same value feeds both the posted time and the day count below.
        String ctime=""+items.get(position).getCtime();
        String sdate = DateUtilsTime.times(ctime+"");
        binding.textPurchaseTime.setText("发布时间：" + sdate);
        String edate=""+items.get(position).getEdate();
        // Both time strings are parsed with this one pattern in the default time zone, so their
        // difference depends only on their text. If either does not match, parse throws, the catch
        // below swallows it, and textPurchaseNum is not set in this bind.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ctimeFull = DateUtilsTime.getTimes(ctime+"");
        String edateFull = DateUtilsTime.getTimes(edate+"");
        try {
            Date d1 = df.parse(ctimeFull + "");
            Date d2 = df.parse(edateFull + "");
            // This is end time minus creation time, in milliseconds. For example, 90,060,000 ms
            // splits into 1 day, 1 hour and 1 minute below.
            long diff = d2.getTime() - d1.getTime();
            //差值单位为毫秒
            long days = diff / (1000 * 60 * 60 * 24);

            // Hours are what is left after whole days, divided by 3,600,000; minutes are what is
            // left after whole hours, divided by 60,000. Long division truncates toward zero, so
            // an end time before creation gives negative parts: -90,060,000 ms yields -1, -1 and
            // -1.
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                    / (1000 * 60);
            System.out.println("" + days + "天" + hours + "小时" + minutes + "分");
            String daysLeft = days + "天";
            // Only whole days reach the screen, so 23 hours 59 minutes left shows as 0 days. Hours
            // and minutes go only to standard output.
            binding.textPurchaseNum.setText("剩余时间：" + daysLeft);
        } catch (Exception e) {

        }

        binding.imageDianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read when the icon is clicked, using the position captured at bind
                // time.
                final String phoneNum = "" + items.get(position).getMobile();
                final CustomDialog customDialog = new CustomDialog(context, R.style.CustomDialog);
                customDialog.setMsg(phoneNum);
                customDialog.setPhone("拨打");
                customDialog.setOnNegateListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only fills the dialer with the tel: number, and the user
                        // still places the call. The dialog closes after the activity starts.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        context.startActivity(intent);
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }
        });

        // Unlike the phone listener, the row click uses holder.getAdapterPosition(), read at this
        // moment.
        setListener(binding, holder.getAdapterPosition());
        binding.executePendingBindings();
    }

    private void setListener(final ItemPurchaseListBinding binding, final int position) {

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setItemClickListener is called, row clicks do nothing.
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
        // A null list counts as no rows, so onBindViewHolder is never asked to index it.
        return items == null ? 0 : items.size();
    }
}
