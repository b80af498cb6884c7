/*
 * Drives the merchant-side presenters against the test server and checks what reaches their
 * callbacks. Each presenter is built from context() and a callback object from cb, then fires one
 * request. The reply is read back by callback name: one gives a single value, and await gives the
 * whole argument array, indexed by position. Steps inside a test share server state, so later
 * counts depend on earlier adds and deletes. Failure paths are checked for refusals the server
 * sends with a message and, in the last test, for replies the presenters cannot read.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;

import com.example.administrator.teststore.entity.OrdeList;
import com.example.administrator.teststore.entity.ReturnData;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The merchant's own shop: goods, specs, orders, refunds and express companies. */
public class BusinessTest extends PresenterTest {

    /**
     * Counts the goods matching a name on page 1, and an empty name lists them all. A search with
     * no match goes to a different callback, so this helper only suits names that exist.
     */
    private int goods(String name) {
        new Web_OnPoastGooslist(context(), cb(Interface_OnPoastGooslist.class)).onPoastGooslist(name, "", 1);
        return this.<List<?>>one("OnPoastGooslistSuccess").size();
    }

    /**
     * Returns the whole argument array of the detail callback, so callers read fields by position,
     * such as 1 for the trade number and 4 for the status.
     */
    private Object[] orderInfo(String id) {
        new Web_OnPoastBusinessOrderinfo(context(), cb(Interface_OnPoastBusinessOrderinfo.class)).onPoastBusinessOrderinfo(id);
        return await("onPoastBusinessOrderinfoSuccess");
    }

    /**
     * Reads page 1 of the shop's orders filtered by trade number, and an empty filter applies no
     * filter.
     */
    private List<OrdeList.DataBean> orders(String tradeSn) {
        new Web_OnPoastBusinessOrderlists(context(), cb(Interface_OnPoastBusinessOrderlists.class)).OnPoastBusinessOrderlists(tradeSn, "", 1);
        return one("onPoastBusinessOrderlistsSuccess");
    }

    @Test
    public void shopInfoOfTheUsersShop() {
        new Web_OnPoastBusinessShopinfo(context(), cb(Interface_OnPoastBusinessShopinfo.class)).onPoastBusinessShopinfo();
        Object[] shop = await("onPoastBusinessShopinfoSuccess");
        // Index 1 holds the shop name, and index 13 holds a value the server sends as the string
        // "8", not as an int.
        assertEquals("小店旗舰店", shop[1]);
        assertEquals("8", shop[13]);
    }

    @Test
    public void goodsListAddDeleteAndShelve() {
        // The shop starts with 8 goods, and exactly one of them matches the shirt keyword.
        assertEquals(8, goods(""));
        assertEquals(1, goods("衬衫"));
        // A search with no match is not an empty success list: it goes to the Null callback with
        // the text "[]".
        new Web_OnPoastGooslist(context(), cb(Interface_OnPoastGooslist.class)).onPoastGooslist("无此商品", "", 1);
        assertEquals("[]", one("OnPoastGooslistNullSuccess"));
        Web_OnPoastBusinessGoodsadd add = new Web_OnPoastBusinessGoodsadd(context(), cb(Interface_OnPoastBusinessGoodsadd.class));
        // The spec list travels as a JSON string: one spec with is_step "0", price 40 and stock 5.
        String spec = "[{\"name\":\"标准款\",\"is_step\":\"0\",\"price\":\"40\",\"stock\":\"5\"}]";
        add.onPoastBusinessGoodsadd("小台灯", "4-43", "50", "40", "<p>台灯</p>", "/uploads/l.png", "", "", "", spec);
        await("onPoastBusinessGoodsaddSuccess");
        // The new lamp is now found by name, which takes the total from 8 to 9.
        assertEquals(1, goods("小台灯"));
        // The category "4-43" names a second-level category, while a bare "4" is refused with a
        // message asking for a second-level category.
        add.onPoastBusinessGoodsadd("小台灯", "4", "50", "40", "", "/uploads/l.png", "", "", "", spec);
        assertEquals("请选择二级分类", one("onPoastBusinessGoodsaddFailde"));
        Web_OnPoastBusiGoodsdelete delete = new Web_OnPoastBusiGoodsdelete(context(), cb(Interface_OnPoastBusiGoodsdelete.class));
        // The ids go comma-joined in one request, and deleting 1 and 2 takes the 9 goods down to
        // 7.
        delete.onPoastBusinessGoodsdelete("1,2");
        assertEquals("删除成功", one("onPoastBusiGoodsdeleteSuccess"));
        assertEquals(7, goods(""));
        // An unknown id is refused as missing goods instead of being ignored.
        delete.onPoastBusinessGoodsdelete("9");
        assertEquals("商品不存在", one("onPoastBusiGoodsdeleteFailde"));
        // This presenter takes no callback, so its only visible result is a toast. waitFor polls
        // until the latest toast reads as taken off the shelf.
        new Web_OnPoastBusinessUpshelves(context()).OnPoastBusinessUpshelves("3");
        waitFor(() -> "已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void specsListInfoEditAndDelete() {
        Web_OnPoastBusinessSpeclists specs = new Web_OnPoastBusinessSpeclists(context(), cb(Interface_OnPoastBusinessSpeclists.class));
        specs.onPoastBusinessSpeclists("1");
        // Goods 1 starts with two specs, which the delete checks at the end of this test depend
        // on.
        assertEquals(2, this.<List<?>>one("OnPoastBusinessSpeclistsSuccess").size());
        specs.onPoastBusinessSpeclists("9");
        assertEquals("商品不存在", one("OnPoastBusinessSpeclistsFailde"));
        Web_OnPoastBusinessSpecinfo info = new Web_OnPoastBusinessSpecinfo(context(), cb(Interface_OnPoastBusinessSpecinfo.class));
        info.onPoastBusinessSpecinfo("31");
        // Spec 31's detail comes back as an array, with the goods name at 7, the category name at
        // 10 and a list of 2 entries at 11.
        Object[] spec = await("OnPoastBusinessSpecinfoSuccess");
        assertEquals("儿童卫衣", spec[7]);
        assertEquals("童装", spec[10]);
        assertEquals(2, ((List<?>) spec[11]).size());
        info.onPoastBusinessSpecinfo("999");
        assertEquals("规格不存在", one("OnPoastBusinessSpecinfoFailde"));
        Web_OnPoastBusinessSpecedit edit = new Web_OnPoastBusinessSpecedit(context(), cb(Interface_OnPoastBusinessSpecedit.class));
        // Sends "99" and "150" for spec 11 of goods 1. Reading spec 11 back shows them at indexes
        // 5 and 4.
        edit.onPoastBusinessSpecedit("1", "11", "99", "150", "");
        await("onPoastBusinessSpeceditSuccess");
        info.onPoastBusinessSpecinfo("11");
        spec = await("OnPoastBusinessSpecinfoSuccess");
        // The price comes back with two decimals as "150.00", while the stock stays "99", as it
        // was sent.
        assertEquals("150.00", spec[4]);
        assertEquals("99", spec[5]);
        // Editing an unknown spec fails with the missing-spec message, just like asking for its
        // detail.
        edit.onPoastBusinessSpecedit("1", "999", "1", "", "");
        assertEquals("规格不存在", one("onPoastBusinessSpeceditFailde"));
        Web_OnPoastBusinessGoodsdelete delete = new Web_OnPoastBusinessGoodsdelete(context(), cb(Interface_OnPoastBusinessGoodsdelete.class));
        // Deleting spec 12 takes goods 1 from 2 specs to 1, so the next delete, of spec 11, is
        // refused with the keep-at-least-one message.
        delete.onPoastBusinessGoodsdelete("1", "12");
        assertEquals("删除成功", one("onPoastBusinessGoodsdeleteSuccess"));
        delete.onPoastBusinessGoodsdelete("1", "11");
        assertEquals("至少保留一个规格", one("onPoastBusinessGoodsdeleteFailde"));
    }

    @Test
    public void ordersListInfoShipAndDelete() {
        // The first row of the unfiltered list is the order with the highest trade number.
        assertEquals("T2025000016", orders("").get(0).getTrade_sn());
        // A trade-number filter with no hits goes to the Null callback with "[]".
        new Web_OnPoastBusinessOrderlists(context(), cb(Interface_OnPoastBusinessOrderlists.class)).OnPoastBusinessOrderlists("XYZ", "", 1);
        assertEquals("[]", one("onPoastBusinessNullSuccess"));
        // Order 1's detail has its trade number at 1, two goods lines at 12 and the string "4" at
        // 13.
        Object[] order = orderInfo("1");
        assertEquals("T2025000001", order[1]);
        assertEquals(2, ((List<?>) order[12]).size());
        assertEquals("4", order[13]);
        new Web_OnPoastBusinessOrderinfo(context(), cb(Interface_OnPoastBusinessOrderinfo.class)).onPoastBusinessOrderinfo("17");
        assertEquals("订单不存在", one("onPoastBusinessOrderinfoFailde"));
        Web_OnPoastBusinessOrderedit edit = new Web_OnPoastBusinessOrderedit(context(), cb(Interface_OnPoastBusinessOrderedit.class));
        // Ships order 1 with express company 2 and waybill ZT0001. The detail read back then shows
        // status "waiting" at 4 and that company's name at 9.
        edit.OnPoastBusinessOrderedit("1", "2", "ZT0001");
        assertEquals("发货成功", one("onPoastBusinessOrdereditSuccess"));
        order = orderInfo("1");
        assertEquals("waiting", order[4]);
        assertEquals("中通快递", order[9]);
        // Order 5 is refused shipping with the server's message, and it reaches the failure
        // callback.
        edit.OnPoastBusinessOrderedit("5", "2", "ZT0002");
        assertEquals("该订单不能发货", one("onPoastBusinessOrdereditFailde"));
        Web_OnPoastBusinessOrderdelete delete = new Web_OnPoastBusinessOrderdelete(context(), cb(Interface_OnPoastBusinessOrderdelete.class));
        // Deleting order 3 leaves 15 orders on the first page of the unfiltered list.
        delete.onPoastBusinessOrderdelete("3");
        assertEquals("删除成功", one("onPoastBusinessOrderdeleteSuccess"));
        assertEquals(15, orders("").size());
        // An unfinished order cannot be deleted, and the refusal message names the order's id.
        delete.onPoastBusinessOrderdelete("1");
        assertEquals("订单 1 未完成，不能删除", one("onPoastBusinessOrderdeleteFailde"));
    }

    @Test
    public void refundsListInfoAgreeRefuseAndDelete() {
        // No refund matches "XYZ", so the reply goes to the Null callback with "[]".
        new Web_OnPoastBusinessRefundlists(context(), cb(Interface_OnPoastBusinessRefundlists.class)).onPoastBusinessRefundlists("XYZ", "", 1);
        assertEquals("[]", one("onPoastBusinessRefundlistsNullSuccess"));
        Web_OnPoastBusinessRefundinfo info = new Web_OnPoastBusinessRefundinfo(context(), cb(Interface_OnPoastBusinessRefundinfo.class));
        info.OnPoastBusinessRefundinfo("1");
        // The refund detail arrives as a typed bean instead of an array, and refund 1's reason
        // reads as damaged goods.
        assertEquals("商品破损", this.<ReturnData.DataBean>one("onPoastBusinessRefundinfoSuccess").getRefund_reason());
        info.OnPoastBusinessRefundinfo("999");
        assertEquals("退款申请不存在", one("onPoastBusinessRefundinfoFailde"));
        Web_OnPoastBusinessRefundagree agree = new Web_OnPoastBusinessRefundagree(context(), cb(Interface_OnPoastBusinessRefundagree.class));
        agree.onPoastBusinessRefundagree("1");
        assertEquals("已同意退款", one("onPoastBusinessRefundagreeSuccess"));
        // Agreeing works only once: a second agree on refund 1 is refused as already handled.
        agree.onPoastBusinessRefundagree("1");
        assertEquals("该申请已处理", one("onPoastBusinessRefundagreeFailde"));
        Web_OnPoastBusinessRefundrefuse refuse = new Web_OnPoastBusinessRefundrefuse(context(), cb(Interface_OnPoastBusinessRefundrefuse.class));
        // A refusal carries a reason. Refund 4 is refused, and refund 2 fails because it has
        // already been handled.
        refuse.OnPoastBusinessRefundrefuse("4", "已超时");
        assertEquals("已拒绝退款", one("onPoastBusinessRefundrefuseSuccess"));
        refuse.OnPoastBusinessRefundrefuse("2", "");
        assertEquals("该申请已处理", one("onPoastBusinessRefundrefuseFailde"));
        Web_OnPoastBusinessRefunddelete delete = new Web_OnPoastBusinessRefunddelete(context(), cb(Interface_OnPoastBusinessRefunddelete.class));
        // Deletes refunds 1 and 2 in one call, after which page 2 of the list holds 3 refunds.
        delete.onPoastBusinessRefunddelete("1,2");
        assertEquals("删除成功", one("onPoastBusinessRefunddeleteSuccess"));
        new Web_OnPoastBusinessRefundlists(context(), cb(Interface_OnPoastBusinessRefundlists.class)).onPoastBusinessRefundlists("", "", 2);
        assertEquals(3, this.<List<?>>one("onPoastBusinessRefundlistsSuccess").size());
        // An unknown id is refused with the missing-refund message.
        delete.onPoastBusinessRefunddelete("999");
        assertEquals("退款申请不存在", one("onPoastBusinessRefunddeleteFailde"));
    }

    @Test
    public void expressCompaniesByPageAndName() {
        Web_OnPoastkuaidilists express = new Web_OnPoastkuaidilists(context(), cb(Interface_OnPoastkuaidilists.class));
        // Page 2 of the express companies holds 2 entries.
        express.OnPoastkuaidilists(2, "");
        assertEquals(2, this.<List<?>>one("onPoastkuaidilistsSuccess").size());
        // A name filter narrows page 1 to a single company.
        express.OnPoastkuaidilists(1, "顺丰");
        assertEquals(1, this.<List<?>>one("onPoastkuaidilistsSuccess").size());
    }

    @Test
    public void brokenRepliesReachTheFailureCallback() throws Exception {
        // Each call gives failsOnBrokenReplies the failure callback it must reach, a new presenter
        // and the request to fire.
        failsOnBrokenReplies("OnPoastGooslistFailde", new Web_OnPoastGooslist(context(), cb(Interface_OnPoastGooslist.class)), p -> p.onPoastGooslist("", "", 1));
        failsOnBrokenReplies("onPoastBusinessGoodsaddFailde", new Web_OnPoastBusinessGoodsadd(context(), cb(Interface_OnPoastBusinessGoodsadd.class)),
                p -> p.onPoastBusinessGoodsadd("小台灯", "4-43", "50", "40", "", "/uploads/l.png", "", "", "", "[{\"name\":\"标准款\",\"is_step\":\"0\",\"price\":\"40\",\"stock\":\"5\"}]"));
        failsOnBrokenReplies("OnPoastBusinessSpecinfoFailde", new Web_OnPoastBusinessSpecinfo(context(), cb(Interface_OnPoastBusinessSpecinfo.class)), p -> p.onPoastBusinessSpecinfo("31"));
        failsOnBrokenReplies("OnPoastBusinessSpeclistsFailde", new Web_OnPoastBusinessSpeclists(context(), cb(Interface_OnPoastBusinessSpeclists.class)), p -> p.onPoastBusinessSpeclists("1"));
        failsOnBrokenReplies("onPoastBusinessSpeceditFailde", new Web_OnPoastBusinessSpecedit(context(), cb(Interface_OnPoastBusinessSpecedit.class)),
                p -> p.onPoastBusinessSpecedit("1", "11", "99", "", ""));
        failsOnBrokenReplies("onPoastBusinessGoodsdeleteFailde", new Web_OnPoastBusinessGoodsdelete(context(), cb(Interface_OnPoastBusinessGoodsdelete.class)),
                p -> p.onPoastBusinessGoodsdelete("1", "12"));
        failsOnBrokenReplies("onPoastBusiGoodsdeleteFailde", new Web_OnPoastBusiGoodsdelete(context(), cb(Interface_OnPoastBusiGoodsdelete.class)), p -> p.onPoastBusinessGoodsdelete("1"));
        failsOnBrokenReplies("onPoastBusinessOrdereditFailde", new Web_OnPoastBusinessOrderedit(context(), cb(Interface_OnPoastBusinessOrderedit.class)),
                p -> p.OnPoastBusinessOrderedit("1", "2", "ZT0001"));
        failsOnBrokenReplies("onPoastBusinessOrderdeleteFailde", new Web_OnPoastBusinessOrderdelete(context(), cb(Interface_OnPoastBusinessOrderdelete.class)),
                p -> p.onPoastBusinessOrderdelete("3"));
        failsOnBrokenReplies("onPoastBusinessRefundinfoFailde", new Web_OnPoastBusinessRefundinfo(context(), cb(Interface_OnPoastBusinessRefundinfo.class)), p -> p.OnPoastBusinessRefundinfo("1"));
        failsOnBrokenReplies("onPoastBusinessRefundlistsFailde", new Web_OnPoastBusinessRefundlists(context(), cb(Interface_OnPoastBusinessRefundlists.class)), p -> p.onPoastBusinessRefundlists("", "", 1));
        failsOnBrokenReplies("onPoastBusinessRefundagreeFailde", new Web_OnPoastBusinessRefundagree(context(), cb(Interface_OnPoastBusinessRefundagree.class)), p -> p.onPoastBusinessRefundagree("1"));
        failsOnBrokenReplies("onPoastBusinessRefundrefuseFailde", new Web_OnPoastBusinessRefundrefuse(context(), cb(Interface_OnPoastBusinessRefundrefuse.class)),
                p -> p.OnPoastBusinessRefundrefuse("4", ""));
        failsOnBrokenReplies("onPoastBusinessRefunddeleteFailde", new Web_OnPoastBusinessRefunddelete(context(), cb(Interface_OnPoastBusinessRefunddelete.class)), p -> p.onPoastBusinessRefunddelete("2"));
        failsOnBrokenReplies("onPoastkuaidilistsFailde", new Web_OnPoastkuaidilists(context(), cb(Interface_OnPoastkuaidilists.class)), p -> p.OnPoastkuaidilists(1, ""));
        // A reply with success code 1 but an empty data object still ends in the order-detail
        // failure callback, not in the success callback.
        replyWith("{\"code\":1,\"msg\":\"成功\",\"data\":{}}");
        new Web_OnPoastBusinessOrderinfo(context(), cb(Interface_OnPoastBusinessOrderinfo.class)).onPoastBusinessOrderinfo("1");
        await("onPoastBusinessOrderinfoFailde");
    }
}
