/*
 * Drives the store screens in Robolectric over the JSON tables that the inherited db() returns.
 * Each test opens one activity with a single string extra, waits with waitFor until rows or texts
 * arrive, reads rows through the HomeTest helpers, and checks the intents that clicks start with
 * next(). Some tests edit a table before the screen loads, so that a row has a chosen shape. The
 * posts and refunds tests end in emptyPageTwoKeepsRows, which trims a table and checks that an
 * empty second page leaves the first page on screen.
 */
package com.example.administrator.teststore;

import static com.example.administrator.teststore.HomeTest.count;
import static com.example.administrator.teststore.HomeTest.drag;
import static com.example.administrator.teststore.HomeTest.list;
import static com.example.administrator.teststore.HomeTest.next;
import static com.example.administrator.teststore.HomeTest.pagesToTheEnd;
import static com.example.administrator.teststore.HomeTest.row;
import static com.example.administrator.teststore.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.teststore.uit.CustomDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store list, shop page, group-buys, purchase requests and the merchant's order detail, posts and refunds. */
public class ShopsTest extends ShopTest {

    /**
     * Builds the activity from an intent that names its own class and carries one string extra,
     * and runs it through setup() so it is resumed and visible before it is returned. The screens
     * that need no extra are passed an empty key and value.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String value) {
        return Robolectric.buildActivity(type, new Intent(context(), type).putExtra(key, value)).setup().get();
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView or a subclass of it.
     */
    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the call dialog showing this number and returns the dialer intent it starts. */
    private static Intent dial(String number) {
        // Takes the most recent dialog, so the click that opens the call dialog must come just
        // before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertEquals(number, ((TextView) dialog.findViewById(R.id.custom_dialog_msg)).getText().toString());
        // The positive button is what starts the dialer, so next() only has an intent after this
        // click.
        dialog.findViewById(R.id.custom_dialog_positive).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent;
    }

    @Test
    public void storeListFollowsAndOpensGoods() throws Exception {
        // Removing pname and logo from the second shop leaves its row with neither a region nor a
        // logo, which the recycled-holder check at the end relies on.
        JsonObject bare = db().getAsJsonArray("shops").get(1).getAsJsonObject();
        bare.remove("pname");
        bare.remove("logo");
        Activity_Store_Datail activity = open(Activity_Store_Datail.class, "", "");
        int list = R.id.purchase_recy_Data;
        waitFor(() -> count(activity, list) > 0);
        assertEquals("小店旗舰店", text(row(activity, list, 0), R.id.test_store_shop_name));
        assertEquals("已经有27关注", text(row(activity, list, 0), R.id.test_store_shop_attention));
        // Clicking the follow icon raises the first row's count by one, from 27 to 28, once the
        // reply arrives.
        row(activity, list, 0).findViewById(R.id.image_store_atten_pictu).performClick();
        waitFor(() -> "已经有28关注".equals(text(row(activity, list, 0), R.id.test_store_shop_attention)));
        ImageView icon = row(activity, list, 0).findViewById(R.id.image_store_atten_pictu);
        // After a follow the icon is built from the followed drawable.
        assertEquals(R.drawable.yiguanzhu, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row(activity, list, 0).findViewById(R.id.linear_data).performClick();
        Intent intent = next();
        assertEquals(Activity_Commodity_Datail.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goodsid"));
        // A recycled row shows its own store: the second has no region and no logo, the first both.
        RecyclerView.Adapter stores = list(activity, list).getAdapter();
        // This holder is created outside the list, so binding it by hand does not disturb the rows
        // on screen.
        RecyclerView.ViewHolder recycled = stores.createViewHolder(list(activity, list), 0);
        stores.bindViewHolder(recycled, 0);
        stores.bindViewHolder(recycled, 1);
        // Row 1 has no logo, so its image falls back to the placeholder rather than keeping row
        // 0's picture.
        assertEquals(R.drawable.zhanwei, shadowOf(((ImageView) recycled.itemView.findViewById(R.id.image_store_shop_pictu)).getDrawable()).getCreatedFromResId());
        stores.bindViewHolder(recycled, 0);
        // Binding row 0 again shows the region view, so hiding it for row 1 did not stick to the
        // holder.
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.test_store_shop_distance).getVisibility());
    }

    /** Laid out as the start command's device, where the shop's first page fits on the screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void shopPageTabsAskForTheirTypeAndPages() throws Exception {
        // The goods table is changed before the screen loads it; the ten rows awaited below and
        // the 10 and 11 passed to pagesToTheEnd depend on that.
        copyFirst("goods", 3);
        Activity_Shop_Datail activity = open(Activity_Shop_Datail.class, "shopid", "1");
        int list = R.id.shop_commodit_list;
        // Waits for both the ten rows and the shop name, so none of the assertions below runs
        // before its own data has arrived.
        waitFor(() -> count(activity, list) == 10 && "小店旗舰店".equals(shown(activity, R.id.text_shop_name)));
        assertEquals("北京市北京市西城区西城区路11号", shown(activity, R.id.text_shop_dizhi));
        assertEquals("￥128.00", text(row(activity, list, 0), R.id.text_store_name));
        // Each tab reloads the list in its own order, which the first row's price shows: 128 at
        // first, 29 on this tab, then 199 on the sales tab.
        activity.findViewById(R.id.linear_shop_new).performClick();
        waitFor(() -> "￥29.00".equals(text(row(activity, list, 0), R.id.text_store_name)));
        activity.findViewById(R.id.linear_shop_seless).performClick();
        waitFor(() -> "￥199.00".equals(text(row(activity, list, 0), R.id.text_store_name)));
        row(activity, list, 0).findViewById(R.id.linear_data).performClick();
        // After the tab change the row opens the goods shown in it, id 2, not the one first
        // loaded.
        assertEquals("2", next().getStringExtra("goodsid"));
        pagesToTheEnd(activity, list, 10, 11);
    }

    @Test
    public void groupBuyListShowsRowsPageByPage() {
        // The empty status extra opens the list without a status filter.
        Activity_Booking_Datail activity = open(Activity_Booking_Datail.class, "status", "");
        waitFor(() -> count(activity, R.id.list_recy_data) == 10);
        assertEquals("儿童卫衣 4人团", text(row(activity, R.id.list_recy_data, 0), R.id.text_bokoing_name));
        // The first page holds ten rows, and the last counts checked here are 10 and 12.
        pagesToTheEnd(activity, R.id.list_recy_data, 10, 12);
    }

    @Test
    public void purchaseListCallsTheBuyerPageByPage() throws Exception {
        copyFirst("purchases", 1);
        // Published now, ending within the day: no whole day left.
        JsonObject tea = db().getAsJsonArray("purchases").get(9).getAsJsonObject();
        // The table keeps times in seconds, hence the division by 1000; edate one hour after ctime
        // leaves 3600 seconds, which is less than one whole day and shows as 0 days.
        tea.addProperty("ctime", System.currentTimeMillis() / 1000);
        tea.addProperty("edate", System.currentTimeMillis() / 1000 + 3600);
        Activity_Purchase_List activity = open(Activity_Purchase_List.class, "", "");
        waitFor(() -> count(activity, R.id.list_recy_data) > 0);
        View first = row(activity, R.id.list_recy_data, 0);
        assertEquals("采购茶叶礼盒", text(first, R.id.text_purchase_name));
        assertEquals("剩余时间：0天", text(first, R.id.text_purchase_num));
        // The phone icon opens the call dialog; dial confirms it and returns the dialer intent,
        // whose data is the tel: URI of the number.
        first.findViewById(R.id.image_dianhua).performClick();
        assertEquals("tel:13700000010", dial("13700000010").getDataString());
        pagesToTheEnd(activity, R.id.list_recy_data, 10, 11);
    }

    @Test
    public void orderDetailShowsOrderCallsAndChats() throws Exception {
        // The order detail is loaded while logged in.
        login();
        // the order did not load: its phone and message rows do nothing
        replyWith("{\"code\":0,\"msg\":\"订单不存在\",\"data\":{}}");
        // With the failing reply the screen shows the message as a toast and has no order to call
        // or chat about.
        Activity_Order_Datail failed = open(Activity_Order_Datail.class, "order_id", "1");
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        failed.findViewById(R.id.linear_dianhua).performClick();
        failed.findViewById(R.id.linear_xin).performClick();
        // Neither click started anything, so next() has no intent to return.
        assertNull(next());
        // Later requests get the normal replies again, so the second screen loads the order.
        replyFromServer();
        Activity_Order_Datail activity = open(Activity_Order_Datail.class, "order_id", "1");
        // Two goods rows mean the order has loaded, so the header texts below are already set.
        waitFor(() -> count(activity, R.id.text_order_recycler) == 2);
        assertEquals(activity.getString(R.string.status_success), shown(activity, R.id.text_order_status));
        assertEquals("收货人：李四", shown(activity, R.id.text_order_name));
        assertEquals("广东省深圳市南山区科技园路8号", shown(activity, R.id.text_order_pcraddress));
        assertEquals("￥654.00", shown(activity, R.id.text_order_price));
        assertEquals("付款时间：2025-06-02 09:10:00", shown(activity, R.id.text_order_pay_time));
        // The express time row is hidden for this order.
        assertEquals(View.GONE, activity.findViewById(R.id.text_order_kuaidi_time).getVisibility());
        View goods = row(activity, R.id.text_order_recycler, 0);
        assertEquals("纯棉衬衫", text(goods, R.id.text_orders_name));
        assertEquals("x2", text(goods, R.id.text_orders_num));
        activity.findViewById(R.id.linear_dianhua).performClick();
        assertEquals("tel:13900000001", dial("13900000001").getDataString());
        // The message row starts a chat intent whose peer extra names the shop.
        activity.findViewById(R.id.linear_xin).performClick();
        Intent chat = next();
        assertEquals("com.alibaba.mobileim.CHATTING", chat.getAction());
        assertEquals("shop_1", chat.getStringExtra("peer"));
    }

    @Test
    public void releasedPostsFilterPageAndDelete() throws Exception {
        Activity_Release_List activity = open(Activity_Release_List.class, "", "");
        int list = R.id.purchase_recy_Data;
        // Select-all is clicked once before rows arrive, so the two later clicks start from this
        // state.
        activity.findViewById(R.id.shop_choose).performClick(); // select all before any rows: nothing to check
        // The first load gives 20 rows; onLoadMore adds five more, for 25.
        waitFor(() -> count(activity, list) == 20);
        activity.onLoadMore();
        waitFor(() -> count(activity, list) == 25);
        ((TextView) activity.findViewById(R.id.text_orde_time)).setText("2025-06-02");
        // The search button reloads the list with the date typed into the filter, and two rows
        // match.
        activity.findViewById(R.id.ordesa_setrsy).performClick();
        waitFor(() -> count(activity, list) == 2);
        // After these two clicks the delete below empties the list, so every row shown is chosen.
        activity.findViewById(R.id.shop_choose).performClick();
        activity.findViewById(R.id.shop_choose).performClick();
        activity.findViewById(R.id.text_rele_data).performClick();
        waitFor(() -> activity.findViewById(R.id.linear_null_image).getVisibility() == View.VISIBLE);
        // the rows the empty list left are gone: none to delete
        activity.findViewById(R.id.text_rele_data).performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        // This click and the search after it bring rows back, so the empty image hides again.
        activity.findViewById(R.id.image_log_pass).performClick();
        activity.findViewById(R.id.ordesa_setrsy).performClick();
        waitFor(() -> activity.findViewById(R.id.linear_null_image).getVisibility() == View.GONE);
        // after reloads, one drag asks for the next page once
        drag(activity, list);
        // The count stops at 23 and no end-of-list toast shows, so the drag asked for the next
        // page only once.
        waitFor(() -> count(activity, list) == 23);
        assertFalse(ShadowToast.showedToast("没有更多了"));
        // Three rows are dropped from the front of the posts table before the last check.
        emptyPageTwoKeepsRows(activity, "posts", 3);
    }

    @Test
    public void refundsFilterAgreeAndDelete() throws Exception {
        Activity_Return_List activity = open(Activity_Return_List.class, "", "");
        int list = R.id.purchase_recy_Data;
        // Select-all is clicked before any row is loaded.
        activity.findViewById(R.id.shop_choose).performClick();
        waitFor(() -> count(activity, list) == 20);
        // after a reload, one drag asks for the next page once
        activity.findViewById(R.id.ordesa_setrsy).performClick();
        // Waits for the progress dialog of the reload to close, so the drag below starts after
        // that reply.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        drag(activity, list);
        // The drag adds five rows to the first 20, and no end-of-list toast follows.
        waitFor(() -> count(activity, list) == 25);
        assertFalse(ShadowToast.showedToast("没有更多了"));
        ((TextView) activity.findViewById(R.id.text_orde_code)).setText("T2025000004");
        activity.findViewById(R.id.ordesa_setrsy).performClick();
        // Only orders with the typed code are listed, so fewer than 20 rows remain.
        waitFor(() -> count(activity, list) < 20);
        assertEquals("待处理", text(row(activity, list, 0), R.id.orde_status));
        // A row click starts the refund detail for a result, with request code 1001.
        row(activity, list, 0).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, detail.requestCode);
        // The detail screen is built from the very intent the list started, so it shows the refund
        // that was clicked.
        Activity_Return_Data data = Robolectric.buildActivity(Activity_Return_Data.class, detail.intent).setup().get();
        waitFor(() -> "等待商家处理".equals(shown(data, R.id.text_return_status)));
        assertEquals("订单编号：T2025000004", shown(data, R.id.text_return_sn));
        // Agreeing finishes the detail screen; its result code and intent are then passed back to
        // the list by hand.
        data.findViewById(R.id.button_return_agree).performClick();
        waitFor(data::isFinishing);
        shadowOf(activity).receiveResult(detail.intent, shadowOf(data).getResultCode(), shadowOf(data).getResultIntent());
        // The list updates the row from that result, so its status turns to agreed.
        waitFor(() -> "已同意".equals(text(row(activity, list, 0), R.id.orde_status)));
        activity.findViewById(R.id.shop_choose).performClick();
        activity.findViewById(R.id.shop_choose).performClick();
        // The two clicks leave every row chosen, so this delete empties the list and shows the
        // empty image.
        activity.findViewById(R.id.text_return_detele).performClick();
        waitFor(() -> activity.findViewById(R.id.linear_null_image).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.text_return_detele).performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.text_orde_code)).setText("");
        emptyPageTwoKeepsRows(activity, "refunds", 3);
    }

    /** Leaves 20 rows in the table: after a search, the empty page 2 that a drag asks for keeps them on screen. */
    private void emptyPageTwoKeepsRows(Activity activity, String table, int drop) throws Exception {
        // Rows are removed from the front of the table, so the reload below sees that many fewer.
        for (int i = 0; i < drop; i++) {
            db().getAsJsonArray(table).remove(0);
        }
        int list = R.id.purchase_recy_Data;
        // The search reloads page one; exactly 20 rows fill it, so a drag then asks for a second
        // page that is empty.
        activity.findViewById(R.id.ordesa_setrsy).performClick();
        waitFor(() -> count(activity, list) == 20);
        // The most recent dialog is the progress dialog of that search.
        Dialog progress = ShadowDialog.getLatestDialog();
        progress.show(); // the screen's progress dialog again: the reply dismisses it
        drag(activity, list);
        // The dialog closes when the reply to the drag arrives, so the checks below run after the
        // empty page was handled.
        waitFor(() -> !progress.isShowing());
        // The empty page hides neither the list nor any row: all 20 stay.
        assertEquals(View.VISIBLE, activity.findViewById(list).getVisibility());
        assertEquals(20, count(activity, list));
    }
}
