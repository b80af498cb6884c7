/*
 * Sends a trade number, a shop trade number and a total price to the paymentPage endpoint. The
 * callback reads code and msg, then parses the data member as a second JSON object holding
 * tradeSn, tradeSnShop and allPrice. On code 1 the listener's success method gets the returned
 * trade number and price. Otherwise its failure method gets msg or the HttpUtil error. The parsed
 * values are kept in fields between calls.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPaymentPage;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPaymentPage {
    private Context context;
    private int code;
    private String msg;
    private String trade_sn;
    private String tradeSnShops;
    private Interface_OnPoastPaymentPage interface_onPoastPaymentPage;
    private String orderPrice;


    public Web_OnPoastPaymentPage(Context context, Interface_OnPoastPaymentPage interface_onPoastPaymentPage) {
        this.context = context;
        this.interface_onPoastPaymentPage = interface_onPoastPaymentPage;
    }

    public void onPoastPaymentPage(String tradeSn, String tradeSnShop,String allPrice) {
        HttpUtil httpUtil = new HttpUtil();
        // A tradeSn or tradeSnShop that CheckEmptyUtils deems empty is left out of the request,
        // while allPrice is always sent, as "null" if the argument is null.
        if (!CheckEmptyUtils.isEmpty(tradeSn)) {
            httpUtil.setParameter("tradeSn", "" + tradeSn);
        }
        if (!CheckEmptyUtils.isEmpty(tradeSnShop)) {

            httpUtil.setParameter("tradeSnShop", "" +tradeSnShop );
        }
        httpUtil.setParameter("allPrice", ""+allPrice);


        String url = "https://api.store.example/api/cart/paymentPage";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {

            @Override
            public void success(String result) {
                Log.e("创建订单", result);

                String data;
                try {
                    JSONObject list = new JSONObject(result.toString());

                    code = list.getInt("code");
                    msg = list.getString("msg");
                    data = list.getString("data");
                    // data arrives as text from getString and is parsed again. If it is not a JSON
                    // object, or lacks tradeSn, tradeSnShop or allPrice, the catch sets code to 0.
                    JSONObject list2 = new JSONObject(data.toString());
                    trade_sn = list2.getString("tradeSn");
                    tradeSnShops = list2.getString("tradeSnShop");
                    orderPrice = list2.getString("allPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                // If parsing stopped, even after code 1 was read, code is 0 and the failure
                // callback fires.
                int i = code;
                if (i == 1) {
                    // trade_sn and orderPrice come from the reply's data object, not from the
                    // arguments.
                    interface_onPoastPaymentPage.onPoastPaymentPageSuccess(trade_sn,orderPrice);
                } else {
                    //方法回调
                    interface_onPoastPaymentPage.onPoastPaymentPageFailde(msg);

                }
            }

            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastPaymentPage.onPoastPaymentPageFailde(error);

            }
        });
    }


}
