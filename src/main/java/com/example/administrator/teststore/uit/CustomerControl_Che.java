/*
 * A bottom-aligned dialog that loads a category list, shows it as a three-column grid and, on OK,
 * hands the checked entries to a caller's callback. The Builder creates the dialog, the layout and
 * the request object in its constructor and is itself the request's callback. create() adds the
 * layout, finds the views and starts the request; the success callback later puts Adapter_Che on
 * the list. setPositiveButton must be called before OK is tapped, because the OK handler calls the
 * listener without a null check.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.teststore.R;
import com.example.administrator.teststore.adapter.Adapter_Che;
import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.web.Web_OnPoastCategoryIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCategoryIndex;

import java.util.ArrayList;
import java.util.List;

public class CustomerControl_Che extends Dialog {
    public CustomerControl_Che(Context context) {
        super(context);
    }

    public CustomerControl_Che(Context context, int themeResId) {
        super(context, themeResId);
    }

    private static String sitetype;

    public static class Builder implements Interface_OnPoastCategoryIndex {
        private Context context;
        private CustomerControl_Che dialog;
        private LayoutInflater inflater;
        private View layout;

        //OnPositionListener
        public OnPositiveButton onPositiveButton;
        /**
         * This Builder's own list, which the success callback fills.
         */
        private RecyclerView recyclerView;
        private Adapter_Che adapter_che;
        private Web_OnPoastCategoryIndex web_onPoastCategoryIndex;
        private GridLayoutManager comm_site_manager;
        private List<String> data = new ArrayList<>();

        /**
         * recyclerView is found in create() before the request starts, so it is set when this
         * runs; each success builds a new adapter and a new three-column manager.
         */
        @Override
        public void OnPoastCategoryIndexSuccess(List<Type.DataBean> data) {
            adapter_che = new Adapter_Che(context, data);
            recyclerView.setAdapter(adapter_che);
            comm_site_manager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(comm_site_manager);

        }

        @Override
        public void OnPoastCategoryIndexFailde(String errorMessage) {
            // Prefixing "" turns a null message into the text "null".
            Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();

        }

        /**
         * Everything is built here, so create() only assembles views; the request object gets this
         * Builder as its callback.
         */
        public Builder(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new CustomerControl_Che(context, R.style.IOSAlertDialogStyle);
            layout = inflater.inflate(R.layout.customercontrol_che, null);
            web_onPoastCategoryIndex = new Web_OnPoastCategoryIndex(context, this);
        }


        //Set Listener
        public Builder setPositiveButton(OnPositiveButton onPositiveButton) {
            this.onPositiveButton = onPositiveButton;
            return this;
        }


        public CustomerControl_Che create() {
//            获取到Window目录下的管理器并获取到他的Dipisplay
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            //定义对话框---addContentView,对View属性的具备全部实现方法
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView = (RecyclerView) layout.findViewById(R.id.site_recy_Data);
            TextView textNwoPcdName = (TextView) layout.findViewById(R.id.text_nwo_pcdName);
            TextView textSitePcdName = (TextView) layout.findViewById(R.id.text_site_pcdName);
            Button button = (Button) layout.findViewById(R.id.button_ok);
            ImageView image_guan = (ImageView) layout.findViewById(R.id.image_guan);
            image_guan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // This local LinearLayout hides the field, so below this line the inflated root is
            // reached as this.layout.
            LinearLayout layout = (LinearLayout) this.layout.findViewById(R.id.linear_data);
            //取出列表
            web_onPoastCategoryIndex.onPoastCategoryIndex();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data="";
                    String id="";
                    // Before the request succeeds the adapter is null and counts as nothing
                    // checked. With nothing checked, data and id stay empty strings; otherwise
                    // each is the adapter's result turned to text.
                    boolean anyChecked = adapter_che != null && adapter_che.getCheckSubAllChecked();
                    if (anyChecked) {
                        data = "" + adapter_che.getCheckSubAllData();
                        id = "" + adapter_che.getCheckSubAllDataId();
                    }
                    // The listener must be set by now; the dialog closes after it returns.
                    onPositiveButton.onPositionListener(data, id);
                    dialog.dismiss();
                }
            });
            //调节高度和宽度
            ((RelativeLayout) this.layout.findViewById(R.id.linearlayout_datapicker_all)).
                    setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(),
                            FrameLayout.LayoutParams.WRAP_CONTENT));
            // The content width was set to the display width above; the window sits at the bottom
            // and closes on a touch outside it.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        //OnClickListener
        public interface OnPositiveButton {
            /**
             * data and id are both empty strings when nothing was checked.
             */
            void onPositionListener(String data, String id);
        }
    }
}
