/*
 * Posts a goods_id to the upshelves endpoint and shows the outcome as a short toast on the stored
 * context. No listener is involved, so callers receive nothing beyond what the user sees.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.administrator.teststore.uit.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品上下架
 */
public class Web_OnPoastBusinessUpshelves {
    private Context context;
    private int code;
    private String data;
    private String msg;

    public Web_OnPoastBusinessUpshelves(Context context) {
        this.context = context;
    }

    public void OnPoastBusinessUpshelves(String goods_id) {
        HttpUtil httpUtil = new HttpUtil();
        // String concatenation sends a null goods_id as the text "null".
        httpUtil.setParameter("goods_id","" + goods_id);
        httpUtil.postToken(context, "https://shop-api.example/api/business/upshelves", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("上下架", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Both branches show msg as a short toast; if msg was never read, "" + msg
                // displays "null".
                if (code == 1) {
                    Toast.makeText(context,"" + msg,Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context,"" + msg,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors show HttpUtil's error text the same way.
                Toast.makeText(context,"" + error,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
