/*
 * A bottom-aligned two-level picker dialog: it loads first-level categories into a one-column
 * list, and a tap on one requests that entry's second level, which then takes the first level's
 * place in the same list. A tap on a second-level entry closes the dialog and reports both names
 * and both ids to the caller. The Builder is the callback of both requests and keeps the picked
 * names and ids in datas and id between the two steps. setPositiveButton must be called before the
 * second-level tap, because that handler calls the listener without a null check.
 */
package com.example.administrator.teststore.uit;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.administrator.teststore.R;
import com.example.administrator.teststore.adapter.Adapter_Site_Purchase;
import com.example.administrator.teststore.adapter.Adapter_Site_PurchaseTwe;
import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.entity.TypeTwo;
import com.example.administrator.teststore.web.Web_OnPoastCategoryIndex;
import com.example.administrator.teststore.web.Web_OnPoastCategoryIndexType;
import com.example.administrator.teststore.web.Web_OnPoastSite;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCategoryIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCategoryIndexType;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.ArrayList;
import java.util.List;

public class CustomerControl_Site_Purchase extends Dialog {


    public CustomerControl_Site_Purchase(Context context) {
        super(context);

    }

    public CustomerControl_Site_Purchase(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements Interface_OnPoastCategoryIndex, Interface_OnPoastCategoryIndexType {
        private Context context;
        private CustomerControl_Site dialog;
        private LayoutInflater inflater;
        private View layout;
        //OnPositionListener
        public OnPositiveButton onPositiveButton;
        /**
         * This Builder's own list, which both request callbacks write into.
         */
        private RecyclerView recyclerView;
        private Adapter_Site_Purchase adapter_site_purchase;
        private GridLayoutManager comm_site_manager;
        private Web_OnPoastCategoryIndex web_onPoastCategoryIndex;
        /**
         * datas and id collect names and ids in tap order, from the last first-level pick. Index 0
         * is the first-level pick and the last entry the second-level pick.
         */
        private List<String> datas = new ArrayList<>();
        private List<String> id = new ArrayList<>();
        private Web_OnPoastCategoryIndexType web_onPoastCategoryIndexType;
        private Adapter_Site_PurchaseTwe adapter_site_purchaseTwe;
        private GridLayoutManager comm_site_managertwe;
        private Web_OnPoastSite web_onPoastSite;
        /**
         * ida, idb, province and city keep the values last passed to the listener.
         */
        private String ida;
        private String idb;
        private String province;
        private String city;


        /**
         * Both request objects get this Builder as their callback; the first-level request starts
         * only in create().
         */
        public Builder(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new CustomerControl_Site(context, R.style.IOSAlertDialogStyle);
            layout = inflater.inflate(R.layout.customercontrol_site, null);
            web_onPoastCategoryIndex = new Web_OnPoastCategoryIndex(context, this);
            web_onPoastCategoryIndexType = new Web_OnPoastCategoryIndexType(context, this);

        }


        //Set Listener
        public Builder setPositiveButton(OnPositiveButton onPositiveButton) {
            this.onPositiveButton = onPositiveButton;
            return this;
        }

        public CustomerControl_Site create() {
//            获取到Window目录下的管理器并获取到他的Dipisplay
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            //定义对话框---addContentView,对View属性的具备全部实现方法
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // One list shows both levels; each success callback puts its own adapter and manager
            // on it.
            recyclerView = (RecyclerView) layout.findViewById(R.id.site_recy_Data);
            //取出列表
            web_onPoastCategoryIndex.onPoastCategoryIndex();
            //调节高度和宽度
            ((RelativeLayout) layout.findViewById(R.id.linearlayout_datapicker_all)).
                    setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(),
                            FrameLayout.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }


        @Override
        public void OnPoastCategoryIndexSuccess(final List<Type.DataBean> data) {
            // A new adapter and one-column manager take the place of anything the list held.
            adapter_site_purchase = new Adapter_Site_Purchase(context, data);
            recyclerView.setAdapter(adapter_site_purchase);
            comm_site_manager = new GridLayoutManager(context, 1);
            recyclerView.setLayoutManager(comm_site_manager);
            //点击后请求下一级数据
            adapter_site_purchase.setItemClickListener(new OnItemCommClick() {
                @Override
                public void setOnItemClickListener(int position) {
                    // The tapped item's name and id replace any earlier pick before its id requests
                    // the second level.
                    int code = data.get(position).getId();
                    datas.clear();
                    id.clear();
                    datas.add(data.get(position).getName());
                    id.add("" + data.get(position).getId());

                    // The second-level request is keyed by the tapped id as text; for example, id
                    // 10 sends "10".
                    web_onPoastCategoryIndexType.OnPoastCategoryIndexType("" + code);
                }
            });
        }

        @Override
        public void OnPoastCategoryIndexFailde(String errorMessage) {
            // A failed first-level request shows its message and leaves the list without an
            // adapter.
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
//---------------------------------------City---------------------------------------------------------

        @Override
        public void OnPoastCategoryIndexTypeSuccess(final List<TypeTwo.DataBean> dataBean) {
            // The second-level adapter takes the place of the first on the same list, so the first
            // level is no longer shown.
            adapter_site_purchaseTwe = new Adapter_Site_PurchaseTwe(context, dataBean);
            recyclerView.setAdapter(adapter_site_purchaseTwe);
            comm_site_managertwe = new GridLayoutManager(context, 1);
            recyclerView.setLayoutManager(comm_site_managertwe);
            adapter_site_purchaseTwe.setItemClickListener(new OnItemCommClick() {
                @Override
                public void setOnItemClickListener(int position) {

                    // Appended after the first-level entry; after a single first-level tap both
                    // lists hold two entries here.
                    datas.add(dataBean.get(position).getName());
                    id.add("" + dataBean.get(position).getId());
                    // The dialog closes before the listener runs. Index 0 and the last entry are
                    // reported. For example, picking first-level id 10 and then second-level id
                    // 1001 gives ida "10" and idb "1001".
                    dialog.dismiss();
                    ida = id.get(0);
                    idb = id.get(id.size() - 1);
                    province = datas.get(0);
                    city = datas.get(datas.size() - 1);
                    onPositiveButton.onPositionListener(province, city, ida, idb);
                }
            });
        }


        @Override
        public void OnPoastCategoryIndexTypeFailde(String errorMessage) {
            // A failed second-level request leaves the first level on screen, and datas and id
            // still hold the first-level pick.
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }

        public interface OnPositiveButton {
            /**
             * province and ida come from the first level, city and idb from the second.
             */
            void onPositionListener(String province, String city, String ida, String idb);
        }

    }

}
