/*
 * Loads one refund by the ref_id extra and shows its state, order number, goods, amount, reason
 * and time. Three web objects share this activity as their callback: the info request runs in
 * initData, and agree or refuse run from the two buttons, each sending ref_id. Either success goes
 * to decided, which closes the screen with RESULT_OK. A failure only shows a toast and keeps the
 * screen open, so a button can be pressed again.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.databinding.ActivityReturnDataBinding;
import com.example.administrator.teststore.entity.ReturnData;
import com.example.administrator.teststore.web.Web_OnPoastBusinessRefundagree;
import com.example.administrator.teststore.web.Web_OnPoastBusinessRefundinfo;
import com.example.administrator.teststore.web.Web_OnPoastBusinessRefundrefuse;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundagree;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundinfo;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundrefuse;

/**
 * Refund detail (extra ref_id). A pending refund can be agreed or refused; after either, the
 * screen returns a result Intent, so the refund list reloads and shows the new state.
 */
public class Activity_Return_Data extends Activity_Base implements Interface_OnPoastBusinessRefundinfo, Interface_OnPoastBusinessRefundagree, Interface_OnPoastBusinessRefundrefuse {
    private ActivityReturnDataBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private String ref_id;
    private Web_OnPoastBusinessRefundinfo web_onPoastBusinessRefundinfo;
    private Web_OnPoastBusinessRefundagree web_onPoastBusinessRefundagree;
    /**
     * All three are made once in initViews, so each button press reuses the same object.
     */
    private Web_OnPoastBusinessRefundrefuse web_onPoastBusinessRefundrefuse;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_data);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        ref_id = getIntent().getStringExtra("ref_id");
        web_onPoastBusinessRefundinfo = new Web_OnPoastBusinessRefundinfo(context, this);
        web_onPoastBusinessRefundagree = new Web_OnPoastBusinessRefundagree(context, this);
        web_onPoastBusinessRefundrefuse = new Web_OnPoastBusinessRefundrefuse(context, this);
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.buttonReturnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree sends only the id; only refuse reads the comment box.
                web_onPoastBusinessRefundagree.onPoastBusinessRefundagree(ref_id);
            }
        });
        binding.buttonReturnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is sent as typed, and is empty if nothing was entered.
                web_onPoastBusinessRefundrefuse.OnPoastBusinessRefundrefuse(ref_id, binding.editReturnComment.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
        web_onPoastBusinessRefundinfo.OnPoastBusinessRefundinfo(ref_id);
    }

    @Override
    public void onPoastBusinessRefundinfoSuccess(ReturnData.DataBean data) {
        // Refund states: "0" waiting for the shop, "1" agreed, "2" refused. Only a waiting refund
        // keeps its buttons.
        String status = "" + data.getStatus();
        binding.textReturnStatus.setText("1".equals(status) ? "已同意退款" : "2".equals(status) ? "已拒绝退款" : "等待商家处理");
        // A status outside 0, 1 and 2 reads 等待商家处理 but still hides the buttons and the comment
        // box, since they show only for "0"; for example, "3" shows as waiting with the buttons
        // hidden.
        binding.linearReturnButton.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        binding.editReturnComment.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        binding.textReturnSn.setText("订单编号：" + data.getTrade_sn_pay());
        // Name, spec and quantity are joined: a name T-shirt, spec Red and quantity 2 give
        // "T-shirt Red x2".
        binding.textReturnGoods.setText(data.getGoods_name() + " " + data.getSpec_name() + " x" + data.getQuantity());
        binding.textReturnMoney.setText("退款金额：￥" + data.getRefund_money());
        binding.textReturnReason.setText("退款原因：" + data.getRefund_reason());
        binding.textReturnTime.setText("申请时间：" + data.getApply_time());
    }

    @Override
    public void onPoastBusinessRefundinfoFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared by both success callbacks. The empty Intent is what the caller receives with
     * RESULT_OK, and finish comes last so the result is set before the screen closes.
     */
    private void decided() {
        Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onPoastBusinessRefundagreeSuccess(String data) {
        decided();
    }

    @Override
    public void onPoastBusinessRefundagreeFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPoastBusinessRefundrefuseSuccess(String data) {
        decided();
    }

    @Override
    public void onPoastBusinessRefundrefuseFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
