package com.example.administrator.teststore;

import static com.example.administrator.teststore.HomeTest.count;
import static com.example.administrator.teststore.HomeTest.next;
import static com.example.administrator.teststore.HomeTest.row;
import static com.example.administrator.teststore.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Search (J4), promotions (J7), goods lists (J19) and the goods detail (J20), against the stand-in. */
public class GoodsTest extends ShopTest {

    private static <T extends android.app.Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(context(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void searchTypedHotWordAndEmpty() {
        Activity_Search_Datail search = open(Activity_Search_Datail.class);
        waitFor(() -> count(search, R.id.fragment_hou_search_recy) > 0);
        assertEquals(10, count(search, R.id.fragment_hou_search_recy));
        row(search, R.id.fragment_hou_search_recy, 0).findViewById(R.id.text_search_name).performClick();
        assertEquals("衬衫", next().getStringExtra("Keyword"));
        search.findViewById(R.id.text_actionbar_back).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        ((EditText) search.findViewById(R.id.id_searchEditText)).setText("手机");
        search.findViewById(R.id.text_actionbar_back).performClick();
        Intent intent = next();
        assertEquals(Activity_Commodity_Search.class.getName(), intent.getComponent().getClassName());
        assertEquals("手机", intent.getStringExtra("Keyword"));

        Activity_Commodity_Search results = open(Activity_Commodity_Search.class, "Keyword", "衬衫");
        waitFor(() -> count(results, R.id.list_recy_data) > 0);
        View first = row(results, R.id.list_recy_data, 0);
        assertEquals("纯棉衬衫", text(first, R.id.text_goods_name));
        first.performClick();
        assertEquals("1", next().getStringExtra("goodsid"));
    }

    @Test
    public void promotionPagesAndOpensGoods() {
        Activity_Promotion_List promotions = open(Activity_Promotion_List.class);
        waitFor(() -> count(promotions, R.id.piomot_recy_Data) >= 12);
        assertEquals(12, count(promotions, R.id.piomot_recy_Data));
        row(promotions, R.id.piomot_recy_Data, 0).performClick();
        Intent intent = next();
        assertEquals(Activity_Commodity_Datail.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goodsid"));
        assertEquals("cu", intent.getStringExtra("cu"));
        promotions.onLoadMore();
        waitFor(() -> count(promotions, R.id.piomot_recy_Data) >= 24);
        assertEquals(24, count(promotions, R.id.piomot_recy_Data));
    }

    @Test
    public void goodsListByTypeAndByCategory() {
        Activity_Commodity_List rec = open(Activity_Commodity_List.class, "type", "rec");
        waitFor(() -> count(rec, R.id.list_recy_data) > 0);
        assertEquals(10, count(rec, R.id.list_recy_data));
        row(rec, R.id.list_recy_data, 0).performClick();
        assertEquals("1", next().getStringExtra("goodsid"));

        Activity_Commodity_List category = open(Activity_Commodity_List.class, "categoryId", "12");
        waitFor(() -> count(category, R.id.list_recy_data) > 0);
        assertEquals("碎花连衣裙", text(row(category, R.id.list_recy_data, 0), R.id.text_goods_name));
    }

    @Test
    public void detailShowsGoodsAndStepsQuantity() {
        Activity_Commodity_Datail detail = open(Activity_Commodity_Datail.class, "goodsid", "3");
        waitFor(() -> count(detail, R.id.commodity_price_recy) > 0);
        assertEquals("儿童卫衣", ((TextView) detail.findViewById(R.id.text_commodity_name)).getText().toString());
        assertEquals(2, count(detail, R.id.commodity_price_recy));
        View spec = row(detail, R.id.commodity_price_recy, 0);
        assertEquals("标准款", text(spec, R.id.text_specification_name));
        spec.findViewById(R.id.iv_jia).performClick();
        spec.findViewById(R.id.iv_jia).performClick();
        spec.findViewById(R.id.iv_jian).performClick();
        assertEquals("1", text(spec, R.id.edittext_num));
    }
}
