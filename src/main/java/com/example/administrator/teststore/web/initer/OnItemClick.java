/*
 * A single-method callback that receives an int position; with one abstract method, a lambda can
 * implement it.
 */
package com.example.administrator.teststore.web.initer;

public interface OnItemClick {
    void setOnItemClickListener(int position);
}
