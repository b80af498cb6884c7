/*
 * Shows the shop's admission details, fetched once in initData; the two extras are only checked
 * for presence. The bottom button closes this screen. When status was passed, it also closes the
 * admission form held in Activity_Enter_Datail.instance, while edit only changes the button's
 * label. The web object is created on the spot and not kept.
 */
package com.example.administrator.teststore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.databinding.ActivityEntershopDatailBinding;
import com.example.administrator.teststore.web.Web_OnPoastBusinessShopinfo;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessShopinfo;

/**
 * 店铺信息: the shop's admission details as the server has them. Opened with "status" right after
 * the admission form is sent (the button then also closes that form) and with "edit" from the
 * home page (the button then reads 返回).
 */
public class Activity_EnterShop_Datail extends Activity_Base implements Interface_OnPoastBusinessShopinfo {
    private ActivityEntershopDatailBinding binding;
    private Presenter_Main presenter;
    private String status, edit;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entershop_datail);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        status = getIntent().getStringExtra("status");
        edit = getIntent().getStringExtra("edit");
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.buttonEnterNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the button work when no admission form instance is held.
                if (status != null && Activity_Enter_Datail.instance != null) {
                    Activity_Enter_Datail.instance.finish();
                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        if (edit != null) {
            binding.buttonEnterNext.setText("返回");
        }
        // Only the callback below fills the views; nothing is shown from the extras.
        new Web_OnPoastBusinessShopinfo(this, this).onPoastBusinessShopinfo();
    }

    @Override
    public void onPoastBusinessShopinfoSuccess(String id, String shop_name, String logo, String address, String shop_keeper, String mobile, String business_licence, String status, String pname, String cname, String rname, String follownum, String hisnum, String total) {
        binding.textShopName.setText(shop_name);
        // Here status is the method's parameter, which hides the field of the same name: it is the
        // server's review state, where "1" reads 已通过 and any other value, null included, reads
        // 审核中.
        binding.textShopStatus.setText("审核状态：" + ("1".equals(status) ? "已通过" : "审核中"));
        binding.textShopKeeper.setText("店主姓名：" + shop_keeper);
        binding.textShopMobile.setText("手机号：" + mobile);
        // pname, cname, rname and address are joined with no separator between them.
        binding.textShopAddress.setText("店铺地址：" + pname + cname + rname + address);
        // The licence address is loaded as given, without the backslash replacement used on the
        // goods detail screen.
        Glide.with(this).load(business_licence).placeholder(R.drawable.zhanwei).into(binding.imageShopLicence);
    }

    @Override
    public void onPoastBusinessShopinfoFailde(String errorMessage) {
        // The "" + means a null message reaches makeText as the text null.
        Toast.makeText(this, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }
}
