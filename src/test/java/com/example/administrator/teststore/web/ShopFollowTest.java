/*
 * Exercises the shop presenters: the info and goods of one shop, the paged shop list with its
 * follow flags, and adding, cancelling and toggling follows. store and followed rerun the list
 * presenters on page 1, so each check reads fresh state after a change. Several presenters share
 * one callback interface, so their results are awaited under that interface's callback names. The
 * last test switches to an unreadable HTML reply and leaves it in place for all its remaining
 * calls.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.administrator.teststore.entity.Shop;
import com.example.administrator.teststore.entity.Store;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;

import java.util.List;

/** Shops, their goods and following them. */
public class ShopFollowTest extends PresenterTest {

    /**
     * Fetches page 1 of the shop list and returns the entry at index; an index past the end of the
     * list throws from get.
     */
    private Store.DataBean store(int index) {
        new Web_OnPoastShopsLists(context(), cb(Interface_OnPoastShopsLists.class)).onPoastShopsLists(1);
        return this.<List<Store.DataBean>>one("onPoastShopsListsSuccess").get(index);
    }

    /**
     * Counts the entries of the follow list on page 1, passing null as the first argument.
     */
    private int followed() {
        new Web_OnPoastFollowLists(context(), cb(Interface_OnPoastFollowLists.class)).onPoastFollowLists(null, 1);
        return this.<List<?>>one("OnPoastFollowListsSuccess").size();
    }

    @Test
    public void shopInfoAndGoods() {
        // Shop 4 resolves to its info. Shop 1 has 8 goods on page 1, and the unknown shop 99 is
        // refused with a msg.
        new Web_OnPoastShopsInfo(context(), cb(Interface_OnPoastShopsInfo.class)).OnPoastShopsInfo("4");
        assertEquals("山野茶铺", this.<Shop.DataBean>one("onPoastShopsInfoSuccess").getShop_name());
        Web_OnPoastShopsGoods goods = new Web_OnPoastShopsGoods(context(), cb(Interface_OnPoastShopsGoods.class));
        goods.OnPoastShopsGoods("1", "", 1);
        assertEquals(8, this.<List<?>>one("onPoastShopsGoodsSuccess").size());
        goods.OnPoastShopsGoods("99", "", 1);
        assertEquals("店铺不存在", one("onPoastShopsGoodsFailde"));
    }

    @Test
    public void storeListShowsFollowsAndGoods() {
        // Entry 0 is not followed and carries 4 goods, while entry 1 is followed.
        Store.DataBean first = store(0);
        assertEquals("小店旗舰店", first.getShop_name());
        assertFalse(first.isFollow());
        assertEquals(4, first.getGoods().size());
        assertTrue(store(1).isFollow());
    }

    @Test
    public void followAddCancelAndToggle() {
        // Following shop 1 and cancelling shop 2 leave the follow count at the 4 it started with,
        // and the add raises entry 0's follownum to 28.
        assertEquals(4, followed());
        new Web_OnPoastFollowAdd(context(), cb(Interface_OnPoastFollowAdd.class)).onPoastFollowAdd(null, "1");
        await("onPoastFollowAddSuccess");
        assertEquals("28", store(0).getFollownum());
        new Web_OnPoastFollowCancel(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastFollowCancel("2");
        await("OnPoastUserAddDeleteSuccess");
        assertEquals(4, followed());
        // Toggling shop 1, which was just followed, leaves entry 0 unfollowed.
        // Web_OnPoastFindIsFollow reports through the same operation callback, and afterwards
        // entry 3 is followed.
        new Web_OnPoastFollowOperation(context(), cb(Interface_OnPoastFollowOperation.class)).OnPoastFollowOperation("1");
        await("onPoastFollowOperationSuccess");
        assertFalse(store(0).isFollow());
        new Web_OnPoastFindIsFollow(context(), cb(Interface_OnPoastFollowOperation.class)).onPoastFindIsFollow("4");
        await("onPoastFollowOperationSuccess");
        assertTrue(store(3).isFollow());
    }

    @Test
    public void shopBrokenRepliesReachTheFailureCallback() throws Exception {
        failsOnBrokenReplies("OnPoastFollowListsFailde", new Web_OnPoastFollowLists(context(), cb(Interface_OnPoastFollowLists.class)), p -> p.onPoastFollowLists(null, 1));
        // Each refusal hands its msg over as the first failure argument: the unknown shop 99 for
        // add, toggle and find, and the unfollowed shop 1 for cancel.
        new Web_OnPoastFollowAdd(context(), cb(Interface_OnPoastFollowAdd.class)).onPoastFollowAdd(null, "99");
        assertEquals("店铺不存在", one("onPoastFollowAddFailde"));
        new Web_OnPoastFollowCancel(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastFollowCancel("1");
        assertEquals("尚未关注该店铺", one("OnPoastUserAddDeleteFailde"));
        new Web_OnPoastFollowOperation(context(), cb(Interface_OnPoastFollowOperation.class)).OnPoastFollowOperation("99");
        assertEquals("店铺不存在", one("onPoastFollowOperationFailde"));
        new Web_OnPoastFindIsFollow(context(), cb(Interface_OnPoastFollowOperation.class)).onPoastFindIsFollow("99");
        assertEquals("店铺不存在", one("onPoastFollowOperationFailde"));
        // From here on every reply is the HTML body, which the info, goods and list presenters
        // pass through unchanged as the failure msg.
        replyWith("<html>502</html>");
        new Web_OnPoastShopsInfo(context(), cb(Interface_OnPoastShopsInfo.class)).OnPoastShopsInfo("4");
        assertEquals("<html>502</html>", one("onPoastShopsInfoFailde"));
        new Web_OnPoastShopsGoods(context(), cb(Interface_OnPoastShopsGoods.class)).OnPoastShopsGoods("1", "", 1);
        assertEquals("<html>502</html>", one("onPoastShopsGoodsFailde"));
        new Web_OnPoastShopsLists(context(), cb(Interface_OnPoastShopsLists.class)).onPoastShopsLists(1);
        assertEquals("<html>502</html>", one("onPoastShopsListsFailde"));
    }
}
