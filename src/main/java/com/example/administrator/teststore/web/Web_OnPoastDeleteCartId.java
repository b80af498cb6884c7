/*
 * Removes cart entries by cartId and reports whether the server accepted the request. The id is
 * posted as a parameter, and org.json reads the reply. Code 1 calls the success method with no
 * data, another code calls the failure method with msg, and a JSON error or a transport error also
 * reaches the failure method with its text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastDeleteCartId;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastDeleteCartId {
    private Context context;
    private Interface_OnPoastDeleteCartId interface_onPoastDeleteCartId;

    public Web_OnPoastDeleteCartId(Context context, Interface_OnPoastDeleteCartId interface_onPoastDeleteCartId) {
        this.context = context;
        this.interface_onPoastDeleteCartId = interface_onPoastDeleteCartId;
    }

    public void onPoastDeleteCartId(String cartId) {
        HttpUtil util = new HttpUtil();
        // "" + cartId turns a null id into the text "null"; any other string is sent unchanged.
        util.setParameter("cartId", "" + cartId);
        util.postToken(context, "https://shop.example/api/cart/deleteCartId", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws if code is missing or not numeric, and the catch below turns
                    // that into a failure.
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastDeleteCartId.OnPoastDeleteCartIdSuccess();
                    } else {
                        interface_onPoastDeleteCartId.OnPoastDeleteCartIdFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // The exception's text stands in for a server message when the reply cannot be
                    // read.
                    interface_onPoastDeleteCartId.OnPoastDeleteCartIdFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastDeleteCartId.OnPoastDeleteCartIdFailde(error);
            }
        });
    }

}
