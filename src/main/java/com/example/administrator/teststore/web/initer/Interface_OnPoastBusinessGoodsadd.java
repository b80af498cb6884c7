/*
 * Callback for adding goods: success carries no data; failure gets a message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessGoodsadd {
    void onPoastBusinessGoodsaddSuccess();

    void onPoastBusinessGoodsaddFailde(String errorMessage);
}
