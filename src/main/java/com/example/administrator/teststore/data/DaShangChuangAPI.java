/*
 * Collects, as public constants, the base addresses for API requests and image files, and the key
 * for platform service calls.
 */
package com.example.administrator.teststore.data;

/**
 * 存储IP
 */
public class DaShangChuangAPI {
    /**
     * Every address ends with a slash, so a relative path can be appended directly.
     */
    public static final String WEB_HOST_HTTP = "http://192.168.123.61/dsc/public/api/";
    public static final String WEB_HOST_HTTP_LOG = "http://ucenter.storevendor.example/public/api/";//公共部分
    public static final String WEB_HOST_HTTP_IMAGE = "http://192.168.123.6:81/data/afficheimg/";//图片前缀
    public static final String WEB_HOST_HTTP_IMAGEPING = "http://platform.servicevendor.example/api/";//平台服务请求地址
    public static final String WEB_HOST_HTTP_PJSC = "http://platform.storevendor.example/api/";//走线上服务

    public static final String WEB_HOST_HTTP_IMAGE_Goods = "http://192.168.123.61/";//图片前缀
    public static final String WEB_HOST_HTTP_IMAGE_Goods_SU = "http://192.168.123.61/dsc/public/uploads/";//图片前缀


    public static final String WEB_HOST_HTTP_KEY = "YOUR_API_KEY";//平台服务用到的key
}
