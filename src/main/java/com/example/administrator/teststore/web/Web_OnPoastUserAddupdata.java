/*
 * Sends one user entry to the store API's addupdata endpoint and reports the outcome to the
 * listener: the id, name, mobile, address, region codes and default flag. Parsing matches the
 * delete call. Code 1 is success with no payload, any other code reports "msg", and parse errors
 * report the exception text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastUserAddupdata;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastUserAddupdata {
    private Context context;
    private Interface_OnPoastUserAddupdata interface_onPoastUserAddupdata;
    public Web_OnPoastUserAddupdata(Context context, Interface_OnPoastUserAddupdata interface_onPoastUserAddupdata) {
        this.context = context;
        this.interface_onPoastUserAddupdata=interface_onPoastUserAddupdata;
    }
    /**
     * The int region codes and the flag go out as decimal text, for example provinceCodes 110000
     * becomes "110000". phone is sent under the key "mobile" and districtCodes under "region". id
     * is passed as given, without the "" prefix the delete call uses.
     */
    public void OnPoastUserAddupdata(String id,String name,String phone,String address,int provinceCodes,int cityCodes,int districtCodes,int isdefault){
        HttpUtil httpUtil=new HttpUtil();
        httpUtil.setParameter("id",id);
        httpUtil.setParameter("name",name);
        httpUtil.setParameter("mobile",phone);
        httpUtil.setParameter("address",address);
        httpUtil.setParameter("province", ""+provinceCodes);
        httpUtil.setParameter("city",""+cityCodes);
        httpUtil.setParameter("region",""+districtCodes);
        httpUtil.setParameter("is_default",""+isdefault);
        httpUtil.postToken(context, "https://store.example/api/user/addupdata", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing "code" or a missing "msg" on a non-1 code throws and goes to the
                    // catch below.
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastUserAddupdata.OnPoastUserAddupdataSuccess();
                    } else {
                        interface_onPoastUserAddupdata.OnPoastUserAddupdataFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Parse failures report the JSONException text rather than anything from the
                    // server.
                    interface_onPoastUserAddupdata.OnPoastUserAddupdataFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastUserAddupdata.OnPoastUserAddupdataFailde(error);
            }
        });
    }

}
