/*
 * Loads the top-level product categories and passes their list to a listener. The request has no
 * parameters. Gson maps the reply onto Type, and its code decides between success with the data
 * list and failure with the server message. A reply that Gson cannot turn into an object sends the
 * raw response text to the failure method, and a transport error sends its own error text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCategoryIndex;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastCategoryIndex {
    private Context context;
    private Interface_OnPoastCategoryIndex interface_onPoastCategoryIndex;

    public Web_OnPoastCategoryIndex(Context context, Interface_OnPoastCategoryIndex interface_onPoastCategoryIndex) {
        this.context = context;
        this.interface_onPoastCategoryIndex = interface_onPoastCategoryIndex;
    }

    public void onPoastCategoryIndex() {
        HttpUtil util = new HttpUtil();
        util.postToken(context, "https://shop.example/api/type/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Type type = null;
                try {
                    // A syntax error is only printed, which leaves type null for the check below.
                    type = gson.fromJson(result, Type.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (type == null) {
                    // The raw body takes the place of a message when the reply cannot be parsed.
                    interface_onPoastCategoryIndex.OnPoastCategoryIndexFailde(result);
                    return;
                }
                // Read before the code is checked, but only the success branch uses it.
                List<Type.DataBean> data = type.getData();

                if (type.getCode() == 1) {
                    interface_onPoastCategoryIndex.OnPoastCategoryIndexSuccess(data);
                } else {
                    interface_onPoastCategoryIndex.OnPoastCategoryIndexFailde(type.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastCategoryIndex.OnPoastCategoryIndexFailde(error);
            }
        });
    }

}
