/*
 * Drives the purchase presenters through PresenterTest. Each presenter is built with a recording
 * callback proxy and then called, and the test blocks in one or await until the named callback has
 * been recorded, reading either its first argument or its whole argument array. mine gathers the
 * user's own requests into five lists, so later tests can check how publishing, cancelling and
 * closing move requests between stages. replyWith swaps the reply for an HTML body or refusal
 * JSON, and that reply stays in force for every later call in the same test.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;

import com.example.administrator.teststore.entity.Purchase;
import com.example.administrator.teststore.entity.PurchaseList;
import com.example.administrator.teststore.entity.Release;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;

import java.util.List;

/** Purchase requests: the market, the user's own by stage, publishing, cancelling and closing. */
public class PurchaseTest extends PresenterTest {

    /** The user's requests: complete, cancel, notbeginn, overdue, process. */
    private List<?>[] mine() {
        // A single request fans out to five success callbacks. Because await finds records by
        // name, the five one calls below collect them in any arrival order, while the array keeps
        // the fixed order complete, cancel, notbeginn, overdue, process.
        new Web_OnPoastPurchaseLists(context(), cb(Interface_OnPoastPurchaseLists.class)).onPoastPurchaseLists();
        return new List<?>[] {one("onPoastPurchaseListsCompleteSuccess"), one("onPoastPurchaseListsCanceSuccess"),
                one("onPoastPurchaseListsNotbeginnSuccess"), one("onPoastPurchaseListsOverdueSuccess"), one("onPoastPurchaseListsProcessSuccess")};
    }

    @Test
    public void marketListsRunningRequestsByCategory() {
        Web_OnPoastPurchaseIndex index = new Web_OnPoastPurchaseIndex(context(), cb(Interface_OnPoastPurchaseIndex.class));
        // Empty filter strings on page 1 list the whole market, and its first entry is checked;
        // the category string alone narrows the list to two entries.
        index.OnPoastPurchaseIndex("", "", "", 1);
        assertEquals("采购茶叶礼盒", this.<List<PurchaseList.DataBean>>one("onPoastPurchaseIndexSuccess").get(0).getTitle());
        index.OnPoastPurchaseIndex("美妆", "", "", 1);
        assertEquals(2, this.<List<?>>one("onPoastPurchaseIndexSuccess").size());
    }

    @Test
    public void ownRequestsByStage() {
        List<?>[] stages = mine();
        // Indices follow mine, from 0 for complete to 4 for process; each of the first four stages
        // holds exactly one request here.
        assertEquals(1, stages[0].size());
        assertEquals(1, stages[1].size());
        assertEquals(1, stages[2].size());
        assertEquals(1, stages[3].size());
        assertEquals("采购茶叶礼盒", ((Purchase.DataBean.ProcessBean) stages[4].get(0)).getTitle());
    }

    @Test
    public void queryOneRequest() {
        Web_OnPoastPurchaseQuery query = new Web_OnPoastPurchaseQuery(context(), cb(Interface_OnPoastPurchaseQuery.class));
        // one returns the first callback argument, which is the request itself for id 9 on success
        // and the refusal msg for an unknown id such as 999.
        query.onPoastPurchaseQuery("9");
        Release.DataBean request = one("onPoastPurchaseQuerySuccess");
        assertEquals("采购蓝牙耳机", request.getTitle());
        assertEquals("90.00", request.getMin_price());
        query.onPoastPurchaseQuery("999");
        assertEquals("采购信息不存在", one("onPoastPurchaseQueryFailde"));
    }

    @Test
    public void releaseNewAndEdit() {
        Web_OnPoastPurchaseRelease release = new Web_OnPoastPurchaseRelease(context(), cb(Interface_OnPoastPurchaseRelease.class));
        // With null as the eleventh argument, the call reaches the success callback, and the
        // process stage at index 4 then counts 3.
        release.onPoastPurchaseRelease("采购台灯", "10", "20", "50", "王五", "13900000000", "2020-01-01", "2099-12-31",
                "急需", "家居,灯具", null, "现货标准品");
        await("onPoastPurchaseReleaseSuccess");
        assertEquals(3, mine()[4].size());
        // Naming id 9 and raising the second argument to 30, above the third argument's 20, is
        // refused with a price msg, so one awaits the failure callback.
        release.onPoastPurchaseRelease("采购台灯", "30", "20", "50", "王五", "13900000000", "2020-01-01", "2099-12-31",
                "急需", "家居,灯具", "9", "现货标准品");
        assertEquals("最低价不能高于最高价", one("onPoastPurchaseReleaseFailde"));
    }

    @Test
    public void cancelAndCloseMoveRequests() {
        Web_OnPoastPurchaseCancel cancel = new Web_OnPoastPurchaseCancel(context(), cb(Interface_OnPoastPurchaseCancel.class));
        // Cancelling own request 9 succeeds, while request 1 is refused as not belonging to the
        // user.
        cancel.onPoastPurchaseCancel("9");
        await("onPoastPurchaseCancelSuccess");
        cancel.onPoastPurchaseCancel("1");
        assertEquals("只能操作自己发布的采购", one("onPoastPurchaseCancelFailde"));
        // Closing goes through Web_OnPoastPurchaseSucces but reports to
        // Interface_OnPoastUserAddDelete, so its results arrive under that interface's
        // OnPoastUserAddDelete names.
        new Web_OnPoastPurchaseSucces(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastPurchaseSucces("10", "小店旗舰店");
        await("OnPoastUserAddDeleteSuccess");
        // Compared with ownRequestsByStage, complete and cancel each hold 2 instead of 1, and
        // process is empty once 9 is cancelled and 10 is closed.
        List<?>[] stages = mine();
        assertEquals(2, stages[0].size());
        assertEquals(2, stages[1].size());
        assertEquals(0, stages[4].size());
    }

    @Test
    public void purchaseRefusalsAndBrokenRepliesReachTheFailureCallback() throws Exception {
        // Closing request 1 is refused with the same not-own msg that a cancel gets.
        new Web_OnPoastPurchaseSucces(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastPurchaseSucces("1", "小店旗舰店");
        assertEquals("只能操作自己发布的采购", one("OnPoastUserAddDeleteFailde"));
        // each instance succeeds once, then gets a reply that cannot be read
        Web_OnPoastPurchaseCancel cancel = new Web_OnPoastPurchaseCancel(context(), cb(Interface_OnPoastPurchaseCancel.class));
        Web_OnPoastPurchaseQuery query = new Web_OnPoastPurchaseQuery(context(), cb(Interface_OnPoastPurchaseQuery.class));
        Web_OnPoastPurchaseRelease release = new Web_OnPoastPurchaseRelease(context(), cb(Interface_OnPoastPurchaseRelease.class));
        // The first pass awaits each Success callback. The replyWith at the end of the loop makes
        // every later reply an unreadable HTML body, so the second pass awaits the Failde
        // callbacks of the same instances.
        for (String outcome : new String[] {"Success", "Failde"}) {
            cancel.onPoastPurchaseCancel("9");
            await("onPoastPurchaseCancel" + outcome);
            query.onPoastPurchaseQuery("9");
            await("onPoastPurchaseQuery" + outcome);
            release.onPoastPurchaseRelease("采购台灯", "10", "20", "50", "王五", "13900000000", "2020-01-01", "2099-12-31",
                    "急需", "家居,灯具", null, "现货标准品");
            await("onPoastPurchaseRelease" + outcome);
            replyWith("<html>502</html>");
        }
        // The HTML reply is still in force, and the failure callback's first argument is that raw
        // body unchanged.
        new Web_OnPoastPurchaseIndex(context(), cb(Interface_OnPoastPurchaseIndex.class)).OnPoastPurchaseIndex("", "", "", 1);
        assertEquals("<html>502</html>", one("onPoastPurchaseIndexFailde"));
        Web_OnPoastPurchaseLists lists = new Web_OnPoastPurchaseLists(context(), cb(Interface_OnPoastPurchaseLists.class));
        lists.onPoastPurchaseLists();
        assertEquals("<html>502</html>", one("onPoastPurchaseListsFailde"));
        // A code 0 reply with null data reaches the failure callback, with the reply's msg as its
        // argument.
        replyWith("{\"code\":0,\"msg\":\"失败\",\"data\":null}");
        lists.onPoastPurchaseLists();
        assertEquals("失败", one("onPoastPurchaseListsFailde"));
        // A string in data where an object is expected also fails the query, again carrying the
        // msg.
        replyWith("{\"code\":0,\"msg\":\"失败\",\"data\":\"失败\"}");
        query.onPoastPurchaseQuery("9");
        assertEquals("失败", one("onPoastPurchaseQueryFailde"));
    }
}
