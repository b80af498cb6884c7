/*
 * Fetches a page of goods selected by the parentId, salesSum, type and categoryId values. The
 * Interface_OnPoastTypeGoodsLists listener receives both the decoded list and the raw data text.
 * The reply is parsed twice: org.json first reads code, msg and data into instance fields, then on
 * success Gson decodes the whole body into Commodity. listBeen, like the other fields, is
 * overwritten on each reply.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Commodity;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastTypeGoodsLists;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastTypeGoodsLists {
    private Context context;
    private Interface_OnPoastTypeGoodsLists interface_onPoastTypeGoodsLists;
    private int code;
    private String msg;
    private String data;
    private List<Commodity.DataBean.ListBean> listBeen;

    public Web_OnPoastTypeGoodsLists(Context context, Interface_OnPoastTypeGoodsLists interface_onPoastTypeGoodsLists) {
        this.context = context;
        this.interface_onPoastTypeGoodsLists = interface_onPoastTypeGoodsLists;
    }

    /**
     * Every value sent is concatenated with "", so a null parentId is sent as "null" and page 1 as
     * "1".
     */
    public void onPoastTypeGoodsLists(String token, int page, String parentId, String salesSum, String type, String categoryId) {

        HttpUtil util = new HttpUtil();
        util.setParameter("page", page + "");
        util.setParameter("parentId", parentId + "");
        util.setParameter("salesSum", salesSum + "");
        util.setParameter("type", type + "");
        util.setParameter("categoryId", categoryId + "");
        util.postToken(context, "https://shop.example/api/goods/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);

                try {
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    msg = object.getString("msg");
                    data = object.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any JSONException, such as a missing data key or non-numeric code, routes to
                    // the failure callback with whatever msg was read before the exception.
                    code = 0;
                }

                if (code == 1) {
                    // an empty list comes back as "[]" and cannot be parsed into Commodity: null
                    listBeen = null;
                    if (!"[]".equals(data)) {
                        Gson gson = new Gson();
                        // The whole body is decoded here, not just data. The DataBean local
                        // declared next shadows the String field only inside this block.
                        Commodity goods = gson.fromJson(result, Commodity.class);
                        Commodity.DataBean data = goods.getData();
                        listBeen = data.getList();
                    }

                    // data here is the String field, because the DataBean local ended with the
                    // block. So for an empty result the listener receives a null list together
                    // with the text "[]".
                    interface_onPoastTypeGoodsLists.onPoastTypeGoodsListsSuccess(listBeen, data);
                } else {
                    interface_onPoastTypeGoodsLists.onPoastTypeGoodsListsFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                interface_onPoastTypeGoodsLists.onPoastTypeGoodsListsFailde(error);
            }
        });
    }

}
