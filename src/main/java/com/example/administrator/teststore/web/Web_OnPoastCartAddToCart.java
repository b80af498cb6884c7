/*
 * Adds a goods item to the shopping cart through the addToCart endpoint and reports to an
 * Interface_OnPoastCartAddToCart listener. The three arguments go out as form parameters via
 * HttpUtil.postToken. The reply's code then chooses between the no-argument success method and the
 * failure method with msg.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartAddToCart;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastCartAddToCart {
    private Context context;
    private Interface_OnPoastCartAddToCart interface_onPoastCartAddToCart;
    private int code;
    private String msg;


    public Web_OnPoastCartAddToCart(Context context, Interface_OnPoastCartAddToCart interface_onPoastCartAddToCart) {
        this.context = context;
        this.interface_onPoastCartAddToCart = interface_onPoastCartAddToCart;
    }

    /**
     * Parameter keys here are camelCase (goodsId, relateId), not the snake_case keys of the
     * business requests. Each value is prefixed with "", so a null becomes "null". quantity is a
     * string, and nothing here checks that it is numeric.
     */
    public void onPoastCartAddToCart(String goodsId,String relateId,String quantity) {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("goodsId","" + goodsId);
        httpUtil.setParameter("relateId","" + relateId);
        httpUtil.setParameter("quantity","" + quantity);
        httpUtil.postToken(context, "https://shop-api.example/api/cart/addToCart", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    // Only code and msg are read and no data key is needed, so a reply such as
                    // {"code":1,"msg":"ok"} is a success.
                    msg = obj.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply missing code or msg lands here, and the failure method then gets
                    // msg, which is null if it was never parsed.
                    code = 0;
                }

                if (code == 1) {

                    interface_onPoastCartAddToCart.OnPoastCartAddToCartSuccess();
                } else {
                    interface_onPoastCartAddToCart.OnPoastCartAddToCartFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // HttpUtil's error text goes to the same failure method.
                interface_onPoastCartAddToCart.OnPoastCartAddToCartFailde(error);
            }
        });
    }
}
