/*
 * Fetches one page of reviews for a goods item and gives the listener the review list, an
 * empty-result signal, or a failure message. onPoastGoodsComment sends goods_id, page and type,
 * and the reply is first parsed with org.json into the code, msg and data fields. When code is 1
 * and data is not "[]", the body is parsed again with Gson into GoodsComment. Only the appr_lists
 * entries nested in its data object reach the listener.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.GoodsComment;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGoodsComment;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*商品评价*/
public class Web_OnPoastGoodsComment {
    private Context context;
    private Interface_OnPoastGoodsComment interface_onPoastGoodsComment;

    /**
     * Each reply overwrites this field; a parse error forces it to 0.
     */
    private int code;//状态码
    private String msg;//错误信息
    private String data;//信息

    public Web_OnPoastGoodsComment(Context context,Interface_OnPoastGoodsComment onPoastGoodsComment){
        this.context = context;
        interface_onPoastGoodsComment=onPoastGoodsComment;
    }

    public void onPoastGoodsComment(String goods_id,String page,String type){
        HttpUtil httpUtil = new HttpUtil();
        // All three values arrive as strings and are sent unchanged.
        httpUtil.setParameter("goods_id",goods_id);
        httpUtil.setParameter("page",page);
        httpUtil.setParameter("type",type);
        httpUtil.postToken(context, "https://shop-api.example/api/goods/appraise", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                //成功
                Log.e("aa", s);
                try {
                    // Fields are read in order code, msg, data. A missing msg or data after code
                    // was read as 1 still resets code to 0 in the catch, sending the reply to the
                    // failure path.
                    JSONObject jsonObject = new JSONObject(s.toString());
                    /*获取信息*/			/*获取返回错误状态*/
                    code = jsonObject.getInt("code");/*获取错误信息*/
                    msg	= jsonObject.getString("msg");/*获取数据*/
                    data= jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                if(code==1){
                    // getString yields data as text, so an empty array equals "[]". That text goes
                    // to OnPoastGoodsDataCommentSuccess, a separate callback from the list one.
                    if( "[]".equals(data)){//获取无评论商品列表
                        interface_onPoastGoodsComment.OnPoastGoodsDataCommentSuccess(data);
                    }else {
                        Gson gson=new Gson();
                        // The whole body is parsed a second time. The local list shadows the data
                        // field, and only the nested appr_lists list goes to
                        // OnPoastGoodsCommentSuccess.
                        GoodsComment goodsComment=gson.fromJson(s.toString(),GoodsComment.class) ;
                        List<GoodsComment.DataBean.ApprListsBean> data = goodsComment.getData().getAppr_lists();
                        interface_onPoastGoodsComment.OnPoastGoodsCommentSuccess(data);
                    }
                }else {
                    // Any code but 1, including the forced 0, reports msg.
                    interface_onPoastGoodsComment.OnPoastGoodsCommentFailde(msg);
                }
            }

            @Override
            public void failed(String s) {
                // Request failures forward HttpUtil's text to the same failure callback.
                interface_onPoastGoodsComment.OnPoastGoodsCommentFailde(s);
            }
        });
    }
}
