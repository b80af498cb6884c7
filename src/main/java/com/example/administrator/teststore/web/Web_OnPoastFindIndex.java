/*
 * Loads one page of the find feed and hands the parsed list to a listener. onPoastFindIndex posts
 * the page number; on a reply, Gson maps the whole body onto FindIndex. The listener then gets the
 * DataBean list when the code is 1, the server msg for any other code, and the raw body when the
 * reply could not be mapped. No state is kept between calls beyond the context and listener.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.FindIndex;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFindIndex;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * 发现列表
 */
public class Web_OnPoastFindIndex {
    private Context context;
    private Interface_OnPoastFindIndex interface_onPoastFindIndex;

    public Web_OnPoastFindIndex(Context context, Interface_OnPoastFindIndex onPoastFindIndex) {
        this.context = context;
        interface_onPoastFindIndex=onPoastFindIndex;
    }

    public void onPoastFindIndex(int page){
        HttpUtil http=new HttpUtil();
        // The page goes out as decimal text, so 2 is sent as "2".
        http.setParameter("page",""+page);
        http.postToken(context, "https://shop-api.example/api/find/index", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("发现列表",s);

                Gson gson=new Gson();
                FindIndex findIndex = null;
                // A syntax error is caught and leaves findIndex null, so the single null check
                // below covers both malformed replies and a null result from Gson.
                try {
                    findIndex = gson.fromJson(s.toString(), FindIndex.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // With nothing mapped there is no msg to report, so the raw body is passed as the
                // failure text.
                if (findIndex == null) {
                    interface_onPoastFindIndex.onPoastFindIndexFailde(s);
                    return;
                }
                // The list is read before the code check but reaches the listener only when the
                // code is 1.
                List<FindIndex.DataBean> data = findIndex.getData();
				/*解析数据*/
                if(findIndex.getCode()==1){
                    interface_onPoastFindIndex.onPoastFindIndexSuccess(data);
                }else {
                    interface_onPoastFindIndex.onPoastFindIndexFailde(findIndex.getMsg());
                }
            }

            @Override
            public void failed(String s) {
                // Request failures reuse the same failure callback as server errors.
                interface_onPoastFindIndex.onPoastFindIndexFailde(s);
            }
        });
    }
}
