/*
 * Fetches one page of the collage list and passes its entries to a listener. The page string is
 * posted as a parameter, and Gson maps the reply onto Booking. Code 1 gives success with the data
 * list, and other codes give failure with the server message. A reply that cannot be parsed sends
 * the raw text to the failure method. A transport error first shows a short toast and then reaches
 * the listener.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.administrator.teststore.entity.Booking;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCollageIndex;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastCollageIndex {
    private Context context;
    private Interface_OnPoastCollageIndex interface_onPoastCollageIndex;

    public Web_OnPoastCollageIndex(Context context, Interface_OnPoastCollageIndex interface_onPoastCollageIndex) {
        this.context = context;
        this.interface_onPoastCollageIndex = interface_onPoastCollageIndex;
    }

    public void onPoastCollageIndex(String page) {
        HttpUtil util = new HttpUtil();
        // Unlike the other requests, page is passed without concatenation, so the caller's string
        // goes straight to setParameter.
        util.setParameter("page", page);
        util.postToken(context, "https://shop.example/api/collage/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Booking booking = null;
                try {
                    booking = gson.fromJson(result, Booking.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (booking == null) {
                    interface_onPoastCollageIndex.OnPoastCollageIndexFailde(result);
                    return;
                }
                // Taken before the code check but used only when the code is 1.
                List<Booking.DataBean> data = booking.getData();
                if (booking.getCode() == 1) {
                    interface_onPoastCollageIndex.OnPoastCollageIndexSuccess(data);
                } else {
                    interface_onPoastCollageIndex.OnPoastCollageIndexFailde(booking.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                // The listener is still notified after this toast, so a listener that also shows
                // the error displays it twice.
                Toast.makeText(context, "失败" + error, Toast.LENGTH_SHORT).show();
                interface_onPoastCollageIndex.OnPoastCollageIndexFailde(error);
            }
        });
    }

}
