/*
 * Loads the subcategories under one parent category id and passes them to a listener. parentId is
 * posted as a parameter, and Gson maps the reply onto TypeTwo. A code of 1 leads to success with
 * its data list, and any other code leads to failure with the server message. A parse failure or
 * null result sends the raw reply text to the failure method, and a transport error sends its own
 * error text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.TypeTwo;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCategoryIndexType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastCategoryIndexType {
    private Context context;
    private Interface_OnPoastCategoryIndexType interface_onPoastCategoryIndexType;

    public Web_OnPoastCategoryIndexType(Context context, Interface_OnPoastCategoryIndexType interface_onPoastCategoryIndexType) {
        this.context = context;
        this.interface_onPoastCategoryIndexType = interface_onPoastCategoryIndexType;
    }

    public void OnPoastCategoryIndexType(String parentId) {
        HttpUtil util = new HttpUtil();
        // A null parentId is sent as the text "null" because of the concatenation.
        util.setParameter("parentId", parentId + "");
        util.postToken(context, "https://shop.example/api/type/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                TypeTwo typeTwo = null;
                try {
                    // A caught exception leaves typeTwo null, and the check below turns that into
                    // a failure.
                    typeTwo = gson.fromJson(result, TypeTwo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (typeTwo == null) {
                    interface_onPoastCategoryIndexType.OnPoastCategoryIndexTypeFailde(result);
                    return;
                }
                // Fetched before the code check and used only on the success path.
                List<TypeTwo.DataBean> data = typeTwo.getData();

                if (typeTwo.getCode() == 1) {
                    interface_onPoastCategoryIndexType.OnPoastCategoryIndexTypeSuccess(data);
                } else {
                    interface_onPoastCategoryIndexType.OnPoastCategoryIndexTypeFailde(typeTwo.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastCategoryIndexType.OnPoastCategoryIndexTypeFailde(error);
            }
        });
    }

}
