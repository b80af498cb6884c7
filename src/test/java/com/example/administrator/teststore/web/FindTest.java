/*
 * Checks the discover feed and the shop's own posts, reading each reply by callback name. Own
 * posts come twenty to a page, so the row count on page 2 moves with every release and delete made
 * earlier in the same test.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;

import com.example.administrator.teststore.entity.FindIndex;
import com.example.administrator.teststore.entity.FindLists;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;

import java.util.List;

/** The discover feed and the merchant's own posts. */
public class FindTest extends PresenterTest {

    /**
     * Lists the shop's own posts on one page with a null second argument. Passing the unknown shop
     * id "99" there fails instead.
     */
    private List<FindLists.DataBean> posts(int page) {
        new Web_OnPoastFindLists(context(), cb(Interface_OnPoastFindLists.class)).onPoastFindLists("", null, page);
        return one("onPoastFindListsSuccess");
    }

    @Test
    public void feedShowsNewestPostsWithShopAndFollow() {
        new Web_OnPoastFindIndex(context(), cb(Interface_OnPoastFindIndex.class)).onPoastFindIndex(1);
        FindIndex.DataBean newest = this.<List<FindIndex.DataBean>>one("onPoastFindIndexSuccess").get(0);
        assertEquals("店庆活动27", newest.getContent());
        assertEquals("数码优品", newest.getShop_name());
        assertEquals(1, newest.getFollow());
    }

    @Test
    public void ownPostsPageByTwentyAndEndInNull() {
        // The newest post, id 25, comes first, and 5 rows on page 2 fit 25 posts at twenty a page.
        assertEquals("25", posts(1).get(0).getId());
        assertEquals(5, posts(2).size());
        // Page 3 is past the end, so the reply goes to the Null callback with "[]".
        new Web_OnPoastFindLists(context(), cb(Interface_OnPoastFindLists.class)).onPoastFindLists("", null, 3);
        assertEquals("[]", one("onPoastFindListsNullSuccess"));
        new Web_OnPoastFindLists(context(), cb(Interface_OnPoastFindLists.class)).onPoastFindLists("", "99", 1);
        assertEquals("店铺不存在", one("onPoastFindListsFailde"));
    }

    @Test
    public void releaseAndDeletePosts() {
        new Web_OnPoastFindRelease(context(), cb(Interface_OnPoastFindRelease.class)).onPoastFindRelease("1", "新品预告", "/uploads/a.png");
        assertEquals("发布成功", one("OnPoastFindReleaseSuccess"));
        // The new post takes id 28 and heads page 1.
        assertEquals("28", posts(1).get(0).getId());
        Web_OnPoastFindDelNews delete = new Web_OnPoastFindDelNews(context(), cb(Interface_OnPoastFindDelNews.class));
        // Deleting three posts from the 26 leaves 23, so page 2 holds 3.
        delete.onPoastFindDelNews("28,25,24");
        assertEquals("删除成功", one("onPoastFindDelNewsSuccess"));
        assertEquals(3, posts(2).size());
        // An unknown post id is refused with the missing-post message.
        delete.onPoastFindDelNews("999");
        assertEquals("动态不存在", one("onPoastFindDelNewsFailde"));
    }

    @Test
    public void brokenRepliesReachTheFailureCallback() throws Exception {
        // Each presenter goes through failsOnBrokenReplies with the failure callback name it must
        // reach.
        failsOnBrokenReplies("onPoastFindIndexFailde", new Web_OnPoastFindIndex(context(), cb(Interface_OnPoastFindIndex.class)), p -> p.onPoastFindIndex(1));
        failsOnBrokenReplies("onPoastFindListsFailde", new Web_OnPoastFindLists(context(), cb(Interface_OnPoastFindLists.class)), p -> p.onPoastFindLists("", null, 1));
        failsOnBrokenReplies("onPoastFindDelNewsFailde", new Web_OnPoastFindDelNews(context(), cb(Interface_OnPoastFindDelNews.class)), p -> p.onPoastFindDelNews("25"));
    }
}
