/*
 * Marks a purchase as succeeded with a given provider and reports the outcome through an
 * Interface_OnPoastUserAddDelete listener. The reply is read with org.json entirely inside the
 * callback, so no response state is stored on the instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastUserAddDelete;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPurchaseSucces {
    private Context context;
    private Interface_OnPoastUserAddDelete interface_onPoastUserAddDelete;

    public Web_OnPoastPurchaseSucces(Context context, Interface_OnPoastUserAddDelete interface_onPoastUserAddDelete) {
        this.context = context;
        this.interface_onPoastUserAddDelete = interface_onPoastUserAddDelete;
    }

    /**
     * id and provider are concatenated with "", so a null arrives at the server as the text
     * "null".
     */
    public void onPoastPurchaseSucces(String id,String provider) {

        HttpUtil util =new HttpUtil();
        util.setParameter("id", id+"");
        util.setParameter("provider", provider+"");
        util.postToken(context, "https://shop.example/api/purchase/succes", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("采购成功",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 1 calls the success method; any other code passes the reply's msg to
                    // the failure method.
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastUserAddDelete.OnPoastUserAddDeleteSuccess();
                    } else {
                        interface_onPoastUserAddDelete.OnPoastUserAddDeleteFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, a missing code, or a non-1 code with no msg all end
                    // here. The listener then receives the exception's text instead of a server
                    // message.
                    interface_onPoastUserAddDelete.OnPoastUserAddDeleteFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastUserAddDelete.OnPoastUserAddDeleteFailde(error);
            }
        });
    }

}
