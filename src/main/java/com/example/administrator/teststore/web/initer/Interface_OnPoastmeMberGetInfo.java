/*
 * Two callbacks: success receives a whole GetMember object, and failure receives an error message
 * string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.GetMember;

public interface Interface_OnPoastmeMberGetInfo {
    void onPoastmeMberGetInfoSuccess(GetMember member);

    void onPoastmeMberGetInfoFailde(String errorMessage);
}
