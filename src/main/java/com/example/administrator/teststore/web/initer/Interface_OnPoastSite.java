/*
 * Two callbacks: success takes a list of Site.DataBean entries, and failure takes an error
 * message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Site;

import java.util.List;

public interface Interface_OnPoastSite {
    void OnPoastSiteSuccess(List<Site.DataBean> data);

    void OnPoastSiteFailde(String errorMessage);
}
