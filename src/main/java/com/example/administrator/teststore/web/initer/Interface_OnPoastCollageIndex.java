/*
 * Two callbacks: success takes a list of Booking.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Booking;

import java.util.List;

public interface Interface_OnPoastCollageIndex {
    void OnPoastCollageIndexSuccess(List<Booking.DataBean> data);

    void OnPoastCollageIndexFailde(String errorMessage);
}
