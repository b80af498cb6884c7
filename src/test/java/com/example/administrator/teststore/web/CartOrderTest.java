/*
 * Exercises the buyer's cart, checkout, order and group-buy presenters against the test server,
 * reading each reply back by callback name. Several presenters split one reply over many
 * callbacks: the cart fires sellable, expired or empty lists, and an order's detail fires its
 * data, shop and goods. Steps within a test build on each other, since rows added to the cart show
 * up at the end of the next cart read and a created order is read back by its new id. The last
 * test switches replies with replyWith to reach the failure callbacks, and replyFromServer ends
 * that switch.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;

import com.example.administrator.teststore.entity.Anorder;
import com.example.administrator.teststore.entity.BulkLists;
import com.example.administrator.teststore.entity.CartIndex;
import com.example.administrator.teststore.entity.OrderInfo;
import com.example.administrator.teststore.entity.Return;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Cart, checkout, orders and group-buys. */
public class CartOrderTest extends PresenterTest {

    /**
     * Returns only the sellable rows of the cart. Expired rows arrive through a separate callback
     * that callers read only when they need them.
     */
    private List<CartIndex.DataBean.SellBean> cart() {
        new Web_OnPoastCartIndex(context(), cb(Interface_OnPoastCartIndex.class)).onPoastCartIndex();
        return one("onPoastCartIndexSuccess");
    }

    /**
     * Reads just the order-data part of a detail reply, ignoring the shop and goods callbacks.
     */
    private OrderInfo.DataBean order(String id) {
        new Web_OnPoastOrderInfo(context(), cb(Interface_OnPoastOrderInfo.class)).onPoastOrderInfo(id);
        return one("onPoastOrderDataSuccess");
    }

    @Test
    public void cartListsSellableAndExpiredRowsAndEmptiesToNull() {
        List<CartIndex.DataBean.SellBean> sell = cart();
        assertEquals("碎花连衣裙", sell.get(0).getGoods_name());
        List<CartIndex.DataBean.NotSellBean> notSell = one("onPoastCartIndexNotSellBeanSuccess");
        // The cart holds 6 sellable rows and 2 expired ones. Deleting ids 1 to 8 empties it, so
        // the next read goes to the NullBean callback with "[]".
        assertEquals(6, sell.size());
        assertEquals(2, notSell.size());
        new Web_OnPoastDeleteCartId(context(), cb(Interface_OnPoastDeleteCartId.class)).onPoastDeleteCartId("1,2,3,4,5,6,7,8");
        await("OnPoastDeleteCartIdSuccess");
        new Web_OnPoastCartIndex(context(), cb(Interface_OnPoastCartIndex.class)).onPoastCartIndex();
        assertEquals("[]", one("onPoastCartIndexNullBeanSuccess"));
    }

    @Test
    public void addToCartShowsInCartAndRefusesUnknownGoods() {
        Web_OnPoastCartAddToCart add = new Web_OnPoastCartAddToCart(context(), cb(Interface_OnPoastCartAddToCart.class));
        // The cart already has 6 sellable rows, so the added goods lands at index 6 and the next
        // one at index 7.
        add.onPoastCartAddToCart("1", "11", "2");
        await("OnPoastCartAddToCartSuccess");
        assertEquals("纯棉衬衫", cart().get(6).getGoods_name());
        // a promoted spec sells at its promotion price, whatever its ladder
        add.onPoastCartAddToCart("24", "241", "1");
        await("OnPoastCartAddToCartSuccess");
        assertEquals("319.20", cart().get(7).getPrice());
        // Unknown goods are refused before anything is added.
        add.onPoastCartAddToCart("999", "11", "1");
        assertEquals("商品不存在", one("OnPoastCartAddToCartFailde"));
    }

    @Test
    public void fillinOperationSetsCountAndTotals() {
        // Sets cart row 1 to a count of 2, and the reply is the new total. 318.40 is twice 159.20,
        // the amount the create-order test gets for row 1 alone.
        new Web_OnPoastCartFillinOperation(context(), cb(Interface_OnPoastCartFillinOperation.class)).onPoastCartFillinOperation("1", "2", "");
        assertEquals("318.40", one("onPoastCartFillinOperationSuccess"));
        assertEquals("2", cart().get(0).getQuantity());
    }

    @Test
    public void totalPricesOfCartRows() {
        // Rows 1 and 2 together total "205.60", sent as a comma-joined id list.
        new Web_OnPoastOrderTotalPrice(context(), cb(Interface_OnPoastOrderTotalPrice.class)).OnPoastOrderTotalPrice("1,2");
        assertEquals("205.60", one("onPoastOrderTotalPriceSuccess"));
        // The second total presenter takes one row and has its own callbacks. Row 3 totals 47.20,
        // and an unknown row fails with the missing-record message.
        Web_OnPoastOrderTotalPriceTwe twe = new Web_OnPoastOrderTotalPriceTwe(context(), cb(Interface_OnPoastOrderTotalPriceTwe.class));
        twe.OnPoastOrderTotalPrice("3");
        assertEquals("47.20", one("onPoastOrderTotalPriceTweSuccess"));
        twe.OnPoastOrderTotalPrice("99");
        assertEquals("购物车记录不存在", one("onPoastOrderTotalPriceTweFailde"));
    }

    @Test
    public void firmOrdersGroupGoodsByShopWithTheAddress() {
        // Rows 1 and 3 come from two shops, so the reply lists two shop groups in that order. The
        // same reply also fires a price callback and an address callback, which are read after the
        // shop list.
        new Web_OnPoastCartFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)).onPoastCartFirmOrder("1,3", "");
        List<Anorder.DataBean.ShopinfoBean> shops = one("onPoastCartFirmOrderSuccess");
        assertEquals("小店旗舰店", shops.get(0).getShop_name());
        assertEquals("数码优品", shops.get(1).getShop_name());
        await("onPoastCartFirmOrderAddPiceSuccess");
        assertEquals("张三", this.<Anorder.DataBean.AddressBean>one("onPoastCartFirmOrderAddressSuccess").getName());
        // Buy-now checkout takes goods 4, spec string "41_2" and count 2 but reports through the
        // cart checkout's interface. It returns one shop with one goods line and a different
        // recipient.
        new Web_OnPoastCartOnlyFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)).onPoastCartOnlyFirmOrder("4", "41_2", "2");
        assertEquals(1, this.<List<Anorder.DataBean.ShopinfoBean>>one("onPoastCartFirmOrderSuccess").get(0).getGood().size());
        assertEquals("李四", this.<Anorder.DataBean.AddressBean>one("onPoastCartFirmOrderAddressSuccess").getName());
        // Address id 99 does not exist, so the whole checkout fails.
        new Web_OnPoastCartFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)).onPoastCartFirmOrder("1", "99");
        assertEquals("收货地址不存在", one("onPoastCartFirmOrderFailde"));
    }

    @Test
    public void createOrdersLeaveUnpaidOrders() {
        // Creates an order from cart row 1 with a buyer comment. Index 1 of the reply is the
        // amount, 159.20, and the cart drops from 6 rows to 5.
        new Web_OnPoastCartCreateOrder(context(), cb(Interface_OnPoastCartCreateOrder.class)).onPoastCartCreateOrder("1", "1", "快点");
        Object[] made = await("onPoastCartCreateOrderSuccess");
        assertEquals("159.20", made[1]);
        assertEquals(5, cart().size());
        // Buy-now creation shares the create-order callbacks and returns 319.20 at index 1.
        new Web_OnPoastCartOnlyCreateOrder(context(), cb(Interface_OnPoastCartCreateOrder.class)).onPoastCartCreateOrder("4", "41_1", "2", "");
        assertEquals("319.20", await("onPoastCartCreateOrderSuccess")[1]);
        // Order 19 is read back unpaid, with the comment text that only the first create call
        // sent.
        assertEquals("unpay", order("19").getStatus());
        assertEquals("快点", order("19").getUser_comment());
    }

    @Test
    public void lookAroundListsGoodsNotInTheCart() {
        new Web_OnPoastCartLookAround(context(), cb(Interface_OnPoastCartLookAround.class)).onPoastCartLookAround(1);
        // Page 1 of the suggestions holds 10 goods.
        assertEquals(10, this.<List<?>>one("onPoastCartLookAroundSuccess").size());
    }

    @Test
    public void orderInfoHandsDataShopAndGoods() {
        // One detail request fires three callbacks: the order data, its shop and the list of goods
        // lines.
        new Web_OnPoastOrderInfo(context(), cb(Interface_OnPoastOrderInfo.class)).onPoastOrderInfo("2");
        assertEquals("T2025000002", this.<OrderInfo.DataBean>one("onPoastOrderDataSuccess").getTrade_sn());
        assertEquals("小店旗舰店", this.<OrderInfo.DataBean.ShopBean>one("onPoastOrderInfoSuccess").getShop_name());
        assertEquals(1, this.<List<?>>one("onPoastOrderInfoGoodsBeanSuccess").size());
        new Web_OnPoastOrderInfo(context(), cb(Interface_OnPoastOrderInfo.class)).onPoastOrderInfo("999");
        assertEquals("订单不存在", one("onPoastOrderInfoFailde"));
    }

    @Test
    public void logisticsOfShippedOrdersOnly() {
        Web_OnPoastOrderLogistics logistics = new Web_OnPoastOrderLogistics(context(), cb(Interface_OnPoastOrderLogistics.class));
        // Order 3 returns 3 tracking entries. Order 1 has not shipped yet, so it fails.
        logistics.onPoastOrderLogistics("3");
        assertEquals(3, this.<List<?>>one("onPoastOrderLogisticsSuccess").size());
        logistics.onPoastOrderLogistics("1");
        assertEquals("订单尚未发货", one("onPoastOrderLogisticsFailde"));
    }

    @Test
    public void cancelConfirmAndDeleteChangeTheOrders() {
        // Cancelling order 10 closes it, which the detail shows as is_close 1.
        new Web_OnPoastOrderCancel(context(), cb(Interface_OnPoastOrderCancel.class)).onPoastOrderCancel("10");
        await("onPoastOrderCancelSuccess");
        assertEquals(1, order("10").getIs_close());
        // Confirming receipt reports through the delete interface's callbacks. Order 2 becomes
        // "complete", which is what lets the delete that follows pass.
        new Web_OnPoastOrderConfirm(context(), cb(Interface_OnPoastOrderDelete.class)).onPoastOrderConfirm("2");
        await("OnPoastOrderDeleteSuccess");
        assertEquals("complete", order("2").getStatus());
        new Web_OnPoastOrderDelete(context(), cb(Interface_OnPoastOrderDelete.class)).OnPoastOrderDelete("2");
        await("OnPoastOrderDeleteSuccess");
        // After the delete, the detail of order 2 fails as missing.
        new Web_OnPoastOrderInfo(context(), cb(Interface_OnPoastOrderInfo.class)).onPoastOrderInfo("2");
        assertEquals("订单不存在", one("onPoastOrderInfoFailde"));
    }

    @Test
    public void appraisalAndRefundRequests() {
        Web_OnPoastOrderAddappr appr = new Web_OnPoastOrderAddappr(context(), cb(Interface_OnPoastOrderAddappr.class));
        // Appraises order 8 with three scores and a JSON list of per-goods comments, after which
        // the order shows "evaluate". Order 1 is not awaiting appraisal and is refused.
        appr.onPoastOrderAddappr("8", "5", "5", "5", "[{\"state1\":\"1\",\"comment\":\"很好\"}]");
        await("onPoastOrderAddapprSuccess");
        assertEquals("evaluate", order("8").getStatus());
        appr.onPoastOrderAddappr("1", "5", "5", "5", "[]");
        assertEquals("订单不是待评价状态", one("onPoastOrderAddapprFailde"));
        Web_OnPoastOrderRefundsub refund = new Web_OnPoastOrderRefundsub(context(), cb(Interface_OnPoastOrderRefundsub.class));
        // A refund request on order 9 becomes the first row, id "26", of the merchant's refund
        // list, so the buyer and merchant sides see the same data.
        refund.onPoastOrderRefundsub("9", "1", "质量问题", "坏了", "");
        await("onPoastOrderRefundsubSuccess");
        new Web_OnPoastBusinessRefundlists(context(), cb(Interface_OnPoastBusinessRefundlists.class)).onPoastBusinessRefundlists("", "", 1);
        assertEquals("26", this.<List<Return.DataBean>>one("onPoastBusinessRefundlistsSuccess").get(0).getId());
        // Order 8 is refused a refund because it is not paid.
        refund.onPoastOrderRefundsub("8", "1", "质量问题", "", "");
        assertEquals("订单尚未付款", one("onPoastOrderRefundsubFailde"));
    }

    @Test
    public void deliverReminderShowsTheReply() {
        // With no callback, the reminder's reply shows only as a toast, which waitFor polls for.
        new Web_OnPoastOrderdeliver(context()).onPoastOrderdeliver("1");
        waitFor(() -> "已提醒卖家发货".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupBuysListJoinAndShowTheJoinedCount() {
        // The first group-buy on page 2 is checked by its title.
        new Web_OnPoastBulkLists(context(), cb(Interface_OnPoastBulkLists.class)).onPoastBulkLists(2);
        assertEquals("普洱茶饼 5人团", this.<List<BulkLists.DataBean.ListsBean>>one("onPoastBulkListsSuccess").get(0).getTitle());
        new Web_OnPoastCollageIndex(context(), cb(Interface_OnPoastCollageIndex.class)).onPoastCollageIndex("2");
        assertEquals(2, this.<List<?>>one("OnPoastCollageIndexSuccess").size());
        // Joining a group-buy reports through the add-to-cart callback interface, and index 1 of
        // its reply is the amount, "3.80".
        Web_OnPoastBulkPay pay = new Web_OnPoastBulkPay(context(), cb(Interface_OnPoastCarAddCar.class));
        pay.onPoastBulkPay("1", "2", "2", "");
        assertEquals("3.80", await("onPoastCarAddCarSuccess")[1]);
        new Web_OnPoastBulkInfo(context(), cb(Interface_OnPoastBulkInfo.class)).OnPoastBulkInfo("1");
        // Group-buy 1's detail has the goods name at 4, the joined count 2 as an int at 14 and an
        // address line at 23.
        Object[] info = await("onPoastBulkInfoSuccess");
        assertEquals("儿童卫衣", info[4]);
        assertEquals(2, info[14]);
        assertEquals("科技园路8号", info[23]);
        // Group-buy 12 has ended, so joining it fails.
        pay.onPoastBulkPay("12", "", "1", "");
        assertEquals("拼团已结束", one("onPoastCarAddCarFailde"));
    }

    @Test
    public void orderRefusalsAndBrokenRepliesReachTheFailureCallback() throws Exception {
        // Each state change on order 1 is refused because the order is in the wrong state, and
        // each server message reaches the failure callback.
        new Web_OnPoastOrderCancel(context(), cb(Interface_OnPoastOrderCancel.class)).onPoastOrderCancel("1");
        assertEquals("只有待付款的订单可以取消", one("onPoastOrderCancelFailde"));
        new Web_OnPoastOrderConfirm(context(), cb(Interface_OnPoastOrderDelete.class)).onPoastOrderConfirm("1");
        assertEquals("订单不是待收货状态", one("OnPoastOrderDeleteFailde"));
        new Web_OnPoastOrderDelete(context(), cb(Interface_OnPoastOrderDelete.class)).OnPoastOrderDelete("1");
        assertEquals("订单未完成，不能删除", one("OnPoastOrderDeleteFailde"));
        Web_OnPoastOrderdeliver deliver = new Web_OnPoastOrderdeliver(context());
        deliver.onPoastOrderdeliver("1");
        // The first reminder succeeds with one toast, and the count is checked again after a
        // broken reply.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // each instance succeeds once, then gets a reply that cannot be read
        Web_OnPoastOrderTotalPrice total = new Web_OnPoastOrderTotalPrice(context(), cb(Interface_OnPoastOrderTotalPrice.class));
        Web_OnPoastOrderTotalPriceTwe twe = new Web_OnPoastOrderTotalPriceTwe(context(), cb(Interface_OnPoastOrderTotalPriceTwe.class));
        Web_OnPoastOrderAddappr appr = new Web_OnPoastOrderAddappr(context(), cb(Interface_OnPoastOrderAddappr.class));
        Web_OnPoastOrderRefundsub refund = new Web_OnPoastOrderRefundsub(context(), cb(Interface_OnPoastOrderRefundsub.class));
        // The first pass expects every presenter to succeed. replyWith at the end of that pass
        // makes each reply an HTML body, so the second pass expects the failure callbacks from the
        // same instances.
        for (String outcome : new String[] {"Success", "Failde"}) {
            total.OnPoastOrderTotalPrice("1");
            await("onPoastOrderTotalPrice" + outcome);
            twe.OnPoastOrderTotalPrice("1");
            await("onPoastOrderTotalPriceTwe" + outcome);
            appr.onPoastOrderAddappr("8", "5", "5", "5", "[]");
            await("onPoastOrderAddappr" + outcome);
            refund.onPoastOrderRefundsub("9", "1", "质量问题", "", "");
            await("onPoastOrderRefundsub" + outcome);
            replyWith("<html>502</html>");
        }
        // On the HTML reply the reminder shows no new toast: the raw body is logged under the
        // reminder tag, and the toast count stays at 1.
        deliver.onPoastOrderdeliver("1");
        waitFor(() -> ShadowLog.getLogsForTag("通知卖家发货").stream().anyMatch(item -> item.msg.equals("<html>502</html>")));
        assertEquals(1, ShadowToast.shownToastCount());
        Web_OnPoastOrderInfo info = new Web_OnPoastOrderInfo(context(), cb(Interface_OnPoastOrderInfo.class));
        Web_OnPoastOrderLogistics logistics = new Web_OnPoastOrderLogistics(context(), cb(Interface_OnPoastOrderLogistics.class));
        // With the HTML body, the detail and logistics presenters pass the raw body to their
        // failure callbacks as the message.
        info.onPoastOrderInfo("2");
        assertEquals("<html>502</html>", one("onPoastOrderInfoFailde"));
        logistics.onPoastOrderLogistics("3");
        assertEquals("<html>502</html>", one("onPoastOrderLogisticsFailde"));
        // A well-formed reply with code 0 sends its msg field to the failure callback instead.
        replyWith("{\"code\":0,\"msg\":\"失败\",\"data\":null}");
        info.onPoastOrderInfo("2");
        assertEquals("失败", one("onPoastOrderInfoFailde"));
        logistics.onPoastOrderLogistics("3");
        assertEquals("失败", one("onPoastOrderLogisticsFailde"));
        // With replyFromServer the replies come from the server again, as the missing-record
        // message for cart row 999 shows.
        replyFromServer();
        failsOnBrokenReplies("onPoastCartIndexFailde", new Web_OnPoastCartIndex(context(), cb(Interface_OnPoastCartIndex.class)), Web_OnPoastCartIndex::onPoastCartIndex);
        failsOnBrokenReplies("onPoastCartLookAroundFailde", new Web_OnPoastCartLookAround(context(), cb(Interface_OnPoastCartLookAround.class)), p -> p.onPoastCartLookAround(1));
        failsOnBrokenReplies("OnPoastCartAddToCartFailde", new Web_OnPoastCartAddToCart(context(), cb(Interface_OnPoastCartAddToCart.class)), p -> p.onPoastCartAddToCart("1", "11", "2"));
        failsOnBrokenReplies("onPoastCartFillinOperationFailde", new Web_OnPoastCartFillinOperation(context(), cb(Interface_OnPoastCartFillinOperation.class)),
                p -> p.onPoastCartFillinOperation("1", "2", ""));
        failsOnBrokenReplies("onPoastCartFirmOrderFailde", new Web_OnPoastCartFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)), p -> p.onPoastCartFirmOrder("1,3", ""));
        failsOnBrokenReplies("onPoastCartFirmOrderFailde", new Web_OnPoastCartOnlyFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)),
                p -> p.onPoastCartOnlyFirmOrder("4", "41_2", "2"));
        failsOnBrokenReplies("onPoastCartCreateOrderFailde", new Web_OnPoastCartCreateOrder(context(), cb(Interface_OnPoastCartCreateOrder.class)), p -> p.onPoastCartCreateOrder("1", "1", ""));
        failsOnBrokenReplies("onPoastBulkListsFailde", new Web_OnPoastBulkLists(context(), cb(Interface_OnPoastBulkLists.class)), p -> p.onPoastBulkLists(1));
        failsOnBrokenReplies("OnPoastCollageIndexFailde", new Web_OnPoastCollageIndex(context(), cb(Interface_OnPoastCollageIndex.class)), p -> p.onPoastCollageIndex("1"));
        new Web_OnPoastDeleteCartId(context(), cb(Interface_OnPoastDeleteCartId.class)).onPoastDeleteCartId("999");
        assertEquals("购物车记录不存在", one("OnPoastDeleteCartIdFailde"));
        // Success code 1 with an empty data object still ends in the group-buy detail failure
        // callback.
        replyWith("{\"code\":1,\"msg\":\"成功\",\"data\":{}}");
        new Web_OnPoastBulkInfo(context(), cb(Interface_OnPoastBulkInfo.class)).OnPoastBulkInfo("1");
        await("onPoastBulkInfoFailde");
    }
}
