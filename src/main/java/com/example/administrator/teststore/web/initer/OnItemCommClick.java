/*
 * The same shape as OnItemClick: one method taking an int position, so a lambda can implement it
 * too.
 */
package com.example.administrator.teststore.web.initer;

public interface OnItemCommClick {
    void setOnItemClickListener(int position);
}
