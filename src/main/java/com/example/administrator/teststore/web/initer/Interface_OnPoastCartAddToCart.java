/*
 * Two callbacks: a success that takes no arguments and a failure that carries an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastCartAddToCart {
    void OnPoastCartAddToCartSuccess();

    void OnPoastCartAddToCartFailde(String errorMessage);
}
