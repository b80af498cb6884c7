/*
 * Three callbacks: a list of GoodsComment.DataBean.ApprListsBean entries, a plain String and an
 * error message each reach a separate method.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.GoodsComment;

import java.util.List;

public interface Interface_OnPoastGoodsComment {
    void OnPoastGoodsCommentSuccess(List<GoodsComment.DataBean.ApprListsBean> data);

    void OnPoastGoodsDataCommentSuccess(String data);

    void OnPoastGoodsCommentFailde(String errorMessage);
}
