/*
 * Shows one order's details. initData shows a wait dialog and asks Web_OnPoastOrderInfo for the
 * order named by the "order_id" intent extra. The result comes back through three success
 * callbacks (order fields, shop, goods list) or one failure callback, and each of them dismisses
 * that same dialog. initViews must run before initData, because it reads the extra and builds the
 * web object that initData calls. The callbacks fill the shop and order fields, which are read
 * later: the call and chat buttons need the shop, and the goods adapter gets whatever order has
 * arrived by then.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.bumptech.glide.Glide;
import com.example.administrator.teststore.adapter.Adapter_Orders_Data;
import com.example.administrator.teststore.databinding.ActivityOrderDataBinding;
import com.example.administrator.teststore.entity.OrderInfo;
import com.example.administrator.teststore.uit.CustomDialog;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.uit.TimeUit;
import com.example.administrator.teststore.web.Web_OnPoastOrderInfo;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class Activity_Order_Datail extends Activity_Base implements Interface_OnPoastOrderInfo {
    private ActivityOrderDataBinding binding;
    private Presenter_Main presenter;
    /**
     * Set only by onPoastOrderInfoSuccess; the call and chat click handlers check it for null
     * before using it.
     */
    private OrderInfo.DataBean.ShopBean shop;
    private Context context;
    private String order_id;
    private List<OrderInfo.DataBean.GoodsBean> goods = new ArrayList<>();
    private Web_OnPoastOrderInfo web_onPoastOrderInfo;
    private CustomerControl_ProgressBar progress;
    /**
     * Set by onPoastOrderDataSuccess and handed to the goods adapter when the goods list arrives.
     */
    private OrderInfo.DataBean order;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_data);
        presenter = new Presenter_Main(this);
        context = this;
        // Read once here; initData sends it as a string, so a missing extra is sent as the text
        // "null".
        order_id = getIntent().getStringExtra("order_id");
        web_onPoastOrderInfo = new Web_OnPoastOrderInfo(context,this);
        binding.setPresenter(presenter);

    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.linearDianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads shop, so it does nothing until onPoastOrderInfoSuccess has run.
                if (shop == null) {
                    return;
                }
                // Concatenating with "" turns a null mobile into the text "null".
                final String phoneNum = shop.getMobile() + "";
                final CustomDialog customDialog = new CustomDialog(context, R.style.CustomDialog);
                customDialog.setMsg(phoneNum);
                customDialog.setPhone("拨打");
                customDialog.setOnNegateListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        dialIntent.setData(data);
                        startActivity(dialIntent);
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }
        });
        binding.linearXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat opens with the shop's IM uid, so it does nothing until the shop has
                // loaded.
                if (shop == null) {
                    return;
                }
                openChat();
            }
        });
    }

    private void openChat() {
        // The saved login is read as a string array. A one-element array counts as no saved login
        // and only shows the please-log-in toast. Otherwise element 0 is the IM uid and element 1
        // is its password.
        String[] imAccount = TimeUit.getData(context, "data");
        if (imAccount.length != 1) {
            String im_uid = imAccount[0];
            String im_password = imAccount[1];
            final YWIMKit mIMKit = YWAPI.getIMKitInstance(im_uid, "YOUR_IM_APP_KEY");
            IYWLoginService loginService = mIMKit.getLoginService();
            YWLoginParam loginParam = YWLoginParam.createLoginParam(im_uid, im_password);
            // Login is asynchronous, so the chat screen opens only in onSuccess, addressed to the
            // shop's IM uid as a string; a failed login just logs its error code.
            loginService.login(loginParam, new IWxCallback() {
                @Override
                public void onSuccess(Object... results) {

                    Intent mIntent = mIMKit.getChattingActivityIntent("" + shop.getIm_uid());
                    startActivity(mIntent);
                }

                @Override
                public void onProgress(int value) {

                }

                @Override
                public void onError(int errCode, String description) {
                    Log.d("aa", errCode + "");
                }
            });
        } else {
            Toast.makeText(context, "请登陆后操作", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed by whichever callback runs, since every one of them
        // calls dismiss.
        showProgressbar();
        web_onPoastOrderInfo.onPoastOrderInfo(order_id + "");
    }

    private void showProgressbar() {
        progress = CustomerControl_ProgressBar.show(this, getResources().getString(R.string.wait), false, null);
    }

    @Override
    public void onPoastOrderDataSuccess(OrderInfo.DataBean data) {
        progress.dismiss();
        this.order = data;
        binding.textOrderTime.setText("" + data.getUtime());
        binding.textOrderName.setText("收货人：" + data.getName());
        binding.textOrderMobile.setText("" + data.getMobile());
        // The four address parts are joined with no separator between them.
        binding.textOrderPcraddress.setText(data.getPname() + data.getCname() + data.getRname() + data.getAddress());

        binding.textOrderAddress.setText(""+data.getKuaidi_state());
        binding.textOrderTimeshi.setText(data.getKuaidi_time());

        binding.textOrderTradeSn.setText("订单编号：" + data.getTrade_sn());
        binding.textOrderCtime.setText("创建时间：" + data.getCtime());
        // A null pay time becomes the string "null" here, so the row is hidden; its text is still
        // set below but stays out of view.
        if ("null".equals(data.getPay_time()+"")){
            binding.textOrderPayTime.setVisibility(View.GONE);
        }
        binding.textOrderPayTime.setText("付款时间：" + data.getPay_time());
        if ("null".equals(data.getKuaidi_time()+"")){
            binding.textOrderKuaidiTime.setVisibility(View.GONE);
        }
        binding.textOrderKuaidiTime.setText("发货时间：" + data.getKuaidi_time());
        if ("null".equals(data.getConfirm_time() + "")){
            binding.textOrderConfirmTime.setVisibility(View.GONE);
        }
        binding.textOrderConfirmTime.setText("成交时间：" + data.getConfirm_time());
        binding.textOrderPostage.setText("￥" + data.getPostage());
        binding.textOrderPrice.setText("￥" + data.getPrice());
        // The message section is shown only when the comment, read as a string, is not empty;
        // otherwise it keeps the visibility set in the layout.
        if (!"".equals(data.getUser_comment() + "")) {
            binding.linearLiuyan.setVisibility(View.VISIBLE);
            binding.textLiuyan.setText("买家留言：" + data.getUser_comment());
        }
        int is_close = data.getIs_close();
        String status = data.getStatus();
        // The status checks run in order and each may overwrite the text; unpaid and successful
        // orders also hide the logistics section.
        if ("unpay".equals(status)) {
            binding.textOrderStatus.setText(R.string.status_unpay);
            binding.linearOrderWuliu.setVisibility(View.GONE);
        }
        if ("success".equals(status)) {
            binding.textOrderStatus.setText(R.string.status_success);
            binding.linearOrderWuliu.setVisibility(View.GONE);
        }
        if ("waiting".equals(status)) {
            binding.textOrderStatus.setText(R.string.status_waiting);
        }
        if ("complete".equals(status)) {
            binding.textOrderStatus.setText(R.string.status_complete);
        }
        if ("evaluate".equals(status)) {
            binding.textOrderStatus.setText(R.string.status_ok);

        }
        // Checked last, so is_close equal to 1 overrides whatever status text was set above; for
        // example, status "waiting" with is_close 1 ends on status_on.
        if (is_close == 1) {
            binding.textOrderStatus.setText(R.string.status_on);
        }

    }

    @Override
    public void onPoastOrderInfoSuccess(OrderInfo.DataBean.ShopBean shopBean) {
        progress.dismiss();
        this.shop = shopBean;
        binding.textOrderGoodsName.setText("" + shopBean.getShop_name());
        String img = shopBean.getLogo();
        if (!TextUtils.isEmpty(img)) {
            // Each backslash in the logo path is replaced by two forward slashes before Glide
            // loads it, with a placeholder shown meanwhile; an empty or null logo loads nothing.
            String ima = img.replace("\\", "//");
            Glide.with(context).
                    load(ima).
                    placeholder(R.drawable.zhanwei)
                    .into(binding.textOrderLog);
        }


    }

    @Override
    public void onPoastOrderInfoGoodsBeanSuccess(List<OrderInfo.DataBean.GoodsBean> goodsBeen) {
        progress.dismiss();
        // The adapter is given this same list object that goods now holds.
        this.goods = goodsBeen;
        // Passes order as it stands right now, which is null if the order data has not arrived
        // yet.
        Adapter_Orders_Data adapter_orders_data = new Adapter_Orders_Data(context, goodsBeen,order);
        binding.textOrderRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.textOrderRecycler.setAdapter(adapter_orders_data);
    }

    @Override
    public void onPoastOrderInfoFailde(String errorMessage) {
        // Only dismisses the dialog and shows the server's message; the request is not retried.
        progress.dismiss();
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();

    }
}
