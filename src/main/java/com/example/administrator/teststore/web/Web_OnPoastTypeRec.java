/*
 * Fetches the TypeRec list from the store API and reports the result to the listener given to the
 * constructor. Gson parses the raw response into a TypeRec. A code of 1 delivers its data list,
 * and any other code reports the server message. Each call builds its own HttpUtil, and transport
 * failures reach the same failure callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;

import com.example.administrator.teststore.entity.TypeRec;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastTypeRec;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastTypeRec {
    private Context context;
    private Interface_OnPoastTypeRec interface_onPoastTypeRec;
    public Web_OnPoastTypeRec(Context context, Interface_OnPoastTypeRec interface_onPoastTypeRec) {
        this.context=context;
        this.interface_onPoastTypeRec=interface_onPoastTypeRec;
    }

    public void onPoastTypeRec(){
        HttpUtil httpUtil=new HttpUtil();
        httpUtil.postToken(context, "https://store.example/api/type/rec", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Gson gson=new Gson();
                // Starts as null, so a JSON syntax error, which is only printed, falls through to
                // the null check below.
                TypeRec typeRec=null;
                try {
                    typeRec=gson.fromJson(result,TypeRec.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Null here means the body could not be mapped, or Gson returned null for empty
                // input; the raw result text is passed on so the caller sees what arrived.
                if(typeRec==null){
                    interface_onPoastTypeRec.onPoastTypeRecFailde(result);
                    return;
                }
                // The data list is read before the code check and passed on as it is, so it is
                // null when the response has no data field.
                List<TypeRec.DataBean> dataBeen=typeRec.getData();
                if(typeRec.getCode()==1){
                    interface_onPoastTypeRec.onPoastTypeRecSuccess(dataBeen);
                }else {
                    interface_onPoastTypeRec.onPoastTypeRecFailde(typeRec.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastTypeRec.onPoastTypeRecFailde(error);
            }
        });
    }
}
