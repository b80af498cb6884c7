/*
 * Loads purchase requests grouped into five status lists and fans them out to the
 * Interface_OnPoastPurchaseLists listener. onPoastPurchaseLists decodes the reply into Purchase
 * with Gson. On success it calls five separate listener methods, one per status list, rather than
 * a single callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Purchase;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastPurchaseLists {
    private Context context;
    private Interface_OnPoastPurchaseLists interface_onPoastPurchaseLists;

    public Web_OnPoastPurchaseLists(Context context, Interface_OnPoastPurchaseLists interface_onPoastPurchaseLists) {
        this.context = context;
        this.interface_onPoastPurchaseLists = interface_onPoastPurchaseLists;
    }

    /**
     * Takes no arguments, and no request parameters are set before posting.
     */
    public void onPoastPurchaseLists() {

        HttpUtil util = new HttpUtil();
        util.postToken(context, "https://shop.example/api/purchase/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Purchase purchase = null;
                try {
                    purchase = gson.fromJson(result, Purchase.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // An empty or malformed reply leaves purchase null, and the raw body is passed on
                // as the failure message.
                if (purchase == null) {
                    interface_onPoastPurchaseLists.onPoastPurchaseListsFailde(result);
                    return;
                }
                if (purchase.getCode() == 1) {
                    Purchase.DataBean data = purchase.getData();
                    List<Purchase.DataBean.CompleteBean> complete = data.getComplete();
                    List<Purchase.DataBean.CancelBean> cancel = data.getCancel();
                    List<Purchase.DataBean.NotbeginnBean> notbegin = data.getNotbeginn();
                    List<Purchase.DataBean.OverdueBean> overdue = data.getOverdue();
                    List<Purchase.DataBean.ProcessBean> process = data.getProcess();
                    // The five callbacks always run in this order: complete, cancel, notbeginn,
                    // overdue, process. A list missing from the reply reaches its callback as
                    // null, because Gson leaves absent fields unset. A listener that needs all
                    // five lists has them only once process has been called.
                    interface_onPoastPurchaseLists.onPoastPurchaseListsCompleteSuccess(complete);
                    interface_onPoastPurchaseLists.onPoastPurchaseListsCanceSuccess(cancel);
                    interface_onPoastPurchaseLists.onPoastPurchaseListsNotbeginnSuccess(notbegin);
                    interface_onPoastPurchaseLists.onPoastPurchaseListsOverdueSuccess(overdue);
                    interface_onPoastPurchaseLists.onPoastPurchaseListsProcessSuccess(process);

                } else {
                    // With any code other than 1, none of the five list callbacks runs.
                    interface_onPoastPurchaseLists.onPoastPurchaseListsFailde(purchase.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastPurchaseLists.onPoastPurchaseListsFailde(error);
            }
        });
    }


}
