/*
 * Sends a cart item's quantity and total to the cart fill-in endpoint and reports the server's
 * recalculated price pair to a listener. The public method adds cartId, num and allPrice as POST
 * parameters, sends them through HttpUtil.postToken and handles the reply in an anonymous
 * callback. That callback parses the response into the instance fields code, msg, price and
 * allPrices. It then calls one listener method: the success method with both prices when code is
 * 1, and the failure method otherwise.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartFillinOperation;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastCartFillinOperation {
    private Context context;
    /**
     * Overwritten by each response; 1 selects the success path, and a parse error resets it to 0.
     */
    private int code;
    private String msg;
    private Interface_OnPoastCartFillinOperation interface_onPoastCartFillinOperation;
    private String price;
    private String allPrices;

    public Web_OnPoastCartFillinOperation(Context context, Interface_OnPoastCartFillinOperation interface_onPoastCartFillinOperation) {
        this.context = context;
        this.interface_onPoastCartFillinOperation = interface_onPoastCartFillinOperation;
    }

    public void onPoastCartFillinOperation(String cartId, String num, String allPrice) {
        HttpUtil util = new HttpUtil();
        // Concatenating with "" turns a null argument into the text "null" instead of failing.
        util.setParameter("cartId", cartId + "");
        util.setParameter("num", num + "");
        util.setParameter("allPrice", allPrice + "");
        util.postToken(context, "https://shop.example/api/cart/fillinOperation", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    // org.json returns a nested object as its JSON text here, so it is parsed a
                    // second time; for example, data {"price":"12","allPrice":"36"} gives price
                    // "12" and allPrices "36".
                    String data = obj.getString("data");
                    JSONObject object=new JSONObject(data.toString());
                    price=object.getString("price");
                    allPrices=object.getString("allPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Forcing 0 sends any malformed reply, or one missing a key, down the failure
                    // branch.
                    code = 0;
                }

                if (code == 1) {
                    interface_onPoastCartFillinOperation.onPoastCartFillinOperationSuccess(price,allPrices);
                } else {
                    interface_onPoastCartFillinOperation.onPoastCartFillinOperationFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors reach the same failure method as a server code other than 1, so
                // the listener cannot tell the two apart.
                interface_onPoastCartFillinOperation.onPoastCartFillinOperationFailde(error);
            }
        });
    }

}
