/*
 * Callback for shop details: every field, the counts included, arrives as a String in a fixed
 * order; failure gets an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessShopinfo {
    void onPoastBusinessShopinfoSuccess(String id, String shop_name, String logo, String address, String shop_keeper, String mobile, String business_licence, String status, String pname, String cname, String rname, String follownum, String hisnum, String total);

    void onPoastBusinessShopinfoFailde(String errorMessage);
}
