/*
 * Drives the search, promotion, goods-list and goods-detail activities under Robolectric against
 * the server data, reading list rows through HomeTest's static helpers. Clicks are checked by the
 * intent they launch, which next() pops, not by following into the new screen; any screen a test
 * needs is built on its own with open or from a captured intent. The promotion test runs at a
 * fixed device size so that laid-out row counts are meaningful.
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

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Search, promotions, goods lists and the goods detail, against the stand-in. */
public class GoodsTest extends ShopTest {

    /**
     * Extras come as key, value pairs, so an odd count makes extras[i + 1] throw
     * ArrayIndexOutOfBoundsException. For example, open(X, "type", "rec") puts type=rec.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(context(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Covers the hot-word list, the empty-keyword toast, a typed keyword and the paging of the
     * results list.
     */
    @Test
    public void searchTypedHotWordAndEmpty() throws Exception {
        copyFirst("goods", 1);
        Activity_Search_Datail search = open(Activity_Search_Datail.class);
        // The hot-word list fills from an asynchronous reply, so it is awaited before its 10 rows
        // are counted.
        waitFor(() -> count(search, R.id.fragment_hou_search_recy) > 0);
        assertEquals(10, count(search, R.id.fragment_hou_search_recy));
        // next() returns and consumes the next launched intent, so each assertion below sees only
        // the launch that the preceding click made.
        row(search, R.id.fragment_hou_search_recy, 0).findViewById(R.id.text_search_name).performClick();
        assertEquals("衬衫", next().getStringExtra("Keyword"));
        // With an empty field, this button only toasts and launches nothing, which is why next()
        // must then be null.
        search.findViewById(R.id.text_actionbar_back).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        ((EditText) search.findViewById(R.id.id_searchEditText)).setText("手机");
        search.findViewById(R.id.text_actionbar_back).performClick();
        Intent intent = next();
        assertEquals(Activity_Commodity_Search.class.getName(), intent.getComponent().getClassName());
        assertEquals("手机", intent.getStringExtra("Keyword"));

        // Opened directly with the keyword 小 instead of through the intent above, because
        // Robolectric only records started activities and does not create them.
        Activity_Commodity_Search results = open(Activity_Commodity_Search.class, "Keyword", "小");
        waitFor(() -> count(results, R.id.list_recy_data) > 0);
        View first = row(results, R.id.list_recy_data, 0);
        assertEquals("纯棉衬衫", text(first, R.id.text_goods_name));
        first.performClick();
        assertEquals("1", next().getStringExtra("goodsid"));
        // The first page holds 10 rows and 11 exist in all: one drag adds the last row, and a
        // second only brings the no-more toast.
        pagesToTheEnd(results, R.id.list_recy_data, 10, 11);
    }

    /** Laid out as the start command's device: a plain ScrollView would cut the recommended goods off there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void promotionPagesAndOpensGoodsAtItsPrice() throws Exception {
        // Trims the promotions array from db() to 24 entries, two full pages of 12, so that the
        // page after the last one is empty and can be reached.
        JsonArray all = db().getAsJsonArray("promotions");
        while (all.size() > 24) {
            all.remove(all.size() - 1);
        }
        Activity_Promotion_List promotions = open(Activity_Promotion_List.class);
        // The wait uses >= and the exact count is asserted separately, so a too-large first page
        // fails clearly instead of timing out.
        waitFor(() -> count(promotions, R.id.piomot_recy_Data) >= 12);
        assertEquals(12, count(promotions, R.id.piomot_recy_Data));
        // The first promotion row opens the detail screen with goodsid 1 and a cu extra.
        row(promotions, R.id.piomot_recy_Data, 0).performClick();
        Intent intent = next();
        assertEquals(Activity_Commodity_Datail.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goodsid"));
        assertEquals("cu", intent.getStringExtra("cu"));
        // Built from the captured intent, so the detail screen gets exactly the extras that the
        // promotion row sent.
        Activity_Commodity_Datail detail = Robolectric.buildActivity(Activity_Commodity_Datail.class, intent).setup().get();
        waitFor(() -> count(detail, R.id.commodity_price_recy) > 0 && count(detail, R.id.commodity_rec_recy) > 0);
        // The price shown on the promotion row must equal the first specification price shown on
        // the detail screen, compared as displayed text.
        assertEquals(text(row(promotions, R.id.piomot_recy_Data, 0), R.id.text_goods_pice),
                text(row(detail, R.id.commodity_price_recy, 0), R.id.text_specification_pice));
        // getChildCount counts laid-out rows, not adapter items, so 5 confirms the recommended
        // rows are actually laid out at this screen height.
        assertEquals(5, list(detail, R.id.commodity_rec_recy).getChildCount());

        // A drag from the end loads page 2, bringing the count from 12 to 24.
        drag(promotions, R.id.piomot_recy_Data);
        waitFor(() -> count(promotions, R.id.piomot_recy_Data) >= 24);
        // the empty page after the last keeps the rows on screen
        boolean[] replied = new boolean[1];
        // The observer flags any onChanged, so the wait below ends on the empty page's reply, or
        // if the list is hidden, instead of running out its time.
        list(promotions, R.id.piomot_recy_Data).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replied[0] = true;
            }
        });
        drag(promotions, R.id.piomot_recy_Data);
        View shown = promotions.findViewById(R.id.piomot_recy_Data);
        waitFor(() -> replied[0] || shown.getVisibility() != View.VISIBLE);
        // After the empty page, the list must stay visible and keep all 24 rows.
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(24, count(promotions, R.id.piomot_recy_Data));
        // a drag down the list from its end goes back up to the first row and pulls the refresh, which
        // reloads page 1 (SwipeRefreshLayout calls onRefresh after its spinner moves, which Robolectric doesn't draw)
        RecyclerView list = list(promotions, R.id.piomot_recy_Data);
        // 100000 px down from the top overshoots any scroll range, so the list reaches its first
        // row and the drag pulls the refresh indicator.
        drag(promotions, R.id.piomot_recy_Data, 100_000);
        assertFalse(list.canScrollVertically(-1));
        assertTrue(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        // Only the indicator shows at this point; the rows stay until onRefresh, called by hand
        // below, reloads them.
        assertEquals(24, count(promotions, R.id.piomot_recy_Data));
        promotions.onRefresh();
        // Two seconds of looper time let the reload run, after which the count falls back to the
        // first page's 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> count(promotions, R.id.piomot_recy_Data) == 12);
    }

    @Test
    public void goodsListByTypeAndByCategory() {
        // The type extra rec selects this list, while the categoryId extra 12 below selects one by
        // category.
        Activity_Commodity_List rec = open(Activity_Commodity_List.class, "type", "rec");
        waitFor(() -> count(rec, R.id.list_recy_data) > 0);
        row(rec, R.id.list_recy_data, 0).performClick();
        assertEquals("1", next().getStringExtra("goodsid"));
        // The same 10-then-11 paging as the search results.
        pagesToTheEnd(rec, R.id.list_recy_data, 10, 11);

        Activity_Commodity_List category = open(Activity_Commodity_List.class, "categoryId", "12");
        waitFor(() -> count(category, R.id.list_recy_data) > 0);
        assertEquals("碎花连衣裙", text(row(category, R.id.list_recy_data, 0), R.id.text_goods_name));
    }

    @Test
    public void detailShowsGoodsAndStepsQuantity() {
        // The goods with goodsid 3 has two specifications; the first is 标准款.
        Activity_Commodity_Datail detail = open(Activity_Commodity_Datail.class, "goodsid", "3");
        waitFor(() -> count(detail, R.id.commodity_price_recy) > 0);
        assertEquals("儿童卫衣", ((TextView) detail.findViewById(R.id.text_commodity_name)).getText().toString());
        assertEquals(2, count(detail, R.id.commodity_price_recy));
        View spec = row(detail, R.id.commodity_price_recy, 0);
        assertEquals("标准款", text(spec, R.id.text_specification_name));
        // Two increments and one decrement must leave 1 in the quantity field of that row.
        spec.findViewById(R.id.iv_jia).performClick();
        spec.findViewById(R.id.iv_jia).performClick();
        spec.findViewById(R.id.iv_jian).performClick();
        assertEquals("1", text(spec, R.id.edittext_num));
        // bound again, as after a scroll away and back, the row shows its count still
        list(detail, R.id.commodity_price_recy).getAdapter().notifyDataSetChanged();
        // After the rebind, the row must still show 1: the count kept for that position survives
        // the rebind and is not reset.
        assertEquals("1", text(row(detail, R.id.commodity_price_recy, 0), R.id.edittext_num));
    }
}
