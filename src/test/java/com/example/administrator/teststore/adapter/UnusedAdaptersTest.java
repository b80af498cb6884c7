/*
 * Builds adapters and screen bindings directly over Gson-parsed JSON inside a bare
 * FragmentActivity that hosts one fragment, with no screen of the app around them. show() lays
 * each list out by hand at 1080 by 5000 pixels, so its rows exist at once and row() can read their
 * bindings through BaseHolder. Listeners are method references that add the reported position to
 * clicks. Several tests then rebind holders to other positions or recycle the list, to check that
 * a row shows only its own item and that a choice or text stays with the item it was made for.
 */
package com.example.administrator.teststore.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.Activity_Shop_Datail;
import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.ShopTest;
import com.example.administrator.teststore.databinding.*;
import com.example.administrator.teststore.entity.*;
import com.example.administrator.teststore.text.Adapter_Harvest_comment;
import com.example.administrator.teststore.text.Harvest_comment_Bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The adapters and bindings that no screen uses: rows of the given data, and clicks reaching their listeners. */
public class UnusedAdaptersTest extends ShopTest {
    /**
     * Created again before each test by openActivity, so no test sees another's views.
     */
    private FragmentActivity activity;
    /**
     * A headless fragment with tag "host", passed to the adapters whose constructors take a
     * Fragment.
     */
    private Fragment fragment;
    /**
     * Positions in the order the listeners reported them; JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void openActivity() {
        // setup() takes the activity through create, start and resume before the tests use it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // commitNow adds the fragment synchronously, so it is attached before any adapter is given
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
    }

    private static <T> List<T> list(String json, Class<T> type) {
        // TypeToken.getParameterized builds List of the given type at run time, since T is erased;
        // fields absent from the JSON stay null or zero.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    private static <V extends View> V layout(V view) {
        // Both specs are EXACTLY, so the view is 1080 wide and 5000 high whatever its layout asks;
        // 5000 leaves room for every row the tests look at.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        return view;
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as content view attaches it to a window before the hand-made layout.
        activity.setContentView(list);
        return layout(list);
    }

    /** The binding of the row at this position. */
    @SuppressWarnings("unchecked")
    private <T> T row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds positions that are laid out, so the position
        // must be on screen after the last layout().
        return (T) ((BaseHolder<?>) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Lays the rows out again from recycled holders, which come back swapped: row 0's holder shows row 1 and the other way. */
    private static void recycle(RecyclerView list) {
        // Passing true removes and recycles every current holder, so the next layout binds rows
        // from the pool.
        list.swapAdapter(list.getAdapter(), true);
        layout(list);
    }

    private static RecyclerView recycler(View view) {
        // Searches depth first and returns the view itself when it is a RecyclerView, otherwise
        // the first one among its descendants, or null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test is in the loop condition, so a view that is not a ViewGroup ends the
        // search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private int color(View view) {
        // The background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void discoverRowsFollowButtonAndShopLink() {
        List<FindIndex.DataBean> posts = list("[{\"shop_id\":\"3\",\"shop_name\":\"数码优品\",\"logo\":\"/uploads/shop_3.png\",\"content\":\"店庆活动27\",\"follow\":1,"
                + "\"ctime\":\"1749907800\",\"img\":[]},{\"shop_id\":\"2\",\"shop_name\":\"潮流服饰馆\",\"content\":\"本周包邮26\","
                + "\"follow\":0,\"ctime\":\"1749907200\",\"img\":[\"/uploads/post_26_1.png\",\"/uploads/post_26_2.png\",\"/uploads/post_26_3.png\"]}]",
                FindIndex.DataBean.class);
        Adapter_Discover_Data adapter = new Adapter_Discover_Data(fragment, posts);
        // The follow button reports its row's position to this listener.
        adapter.setOnItemDeleteLisenter(clicks::add);
        RecyclerView list = show(adapter);
        ItemFragmentDiscoverDataBinding second = row(list, 1);
        assertEquals("潮流服饰馆", second.textDisoverName.getText().toString());
        assertEquals("本周包邮26", second.textDiscoverData.getText().toString());
        // The first post has an empty img array, and this view is GONE for it.
        assertEquals(View.GONE, this.<ItemFragmentDiscoverDataBinding>row(list, 0).linearNullImage.getVisibility());
        second.buttonGuanzhu.performClick();
        assertEquals(Arrays.asList(1), clicks);
        // Clicking the row's data area opens the shop page with that post's shop_id.
        this.<ItemFragmentDiscoverDataBinding>row(list, 0).linearDiscoverData.performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Shop_Datail.class.getName(), shop.getComponent().getClassName());
        assertEquals("3", shop.getStringExtra("shopid"));
        // Rebound rows show their own images: the post with an image is not left hidden.
        shadowOf(Looper.getMainLooper()).idle(); // Glide starts its loads
        // Moving the first post to the end puts the post with three images in row 0 and the post
        // without images in row 1.
        posts.add(posts.remove(0));
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals(View.VISIBLE, this.<ItemFragmentDiscoverDataBinding>row(list, 0).linearNullImage.getVisibility());
        // That post has no logo field, so the avatar falls back to the default drawable.
        assertEquals(R.drawable.touxiang, shadowOf(this.<ItemFragmentDiscoverDataBinding>row(list, 0).imageDisoverTouxiang.getDrawable()).getCreatedFromResId());
        // and no images of a post shown before: three, then one.
        posts.get(0).getImg().subList(1, 3).clear();
        adapter.notifyDataSetChanged();
        layout(list);
        ImageView third = this.<ItemFragmentDiscoverDataBinding>row(list, 0).imageDiscoverSan;
        // The third image slot is either hidden or has no drawable, so no image of the earlier
        // three-image binding remains.
        assertTrue(third.getVisibility() != View.VISIBLE || third.getDrawable() == null);
    }

    @Test
    public void orderRowsInTheOrderListScreenBinding() {
        ActivityOrdeListBinding screen = ActivityOrdeListBinding.inflate(activity.getLayoutInflater());
        List<OrdeList.DataBean> orders = list("[{\"trade_sn\":\"T2025000016\",\"status\":\"success\",\"pay_time\":\"2025-06-17 09:10:00\"},"
                + "{\"trade_sn\":\"T2025000015\",\"status\":\"unpay\",\"pay_time\":null}]", OrdeList.DataBean.class);
        Adapter_Orde_List adapter = new Adapter_Orde_List(activity, orders);
        adapter.setItemClickListener(clicks::add);
        // The custom list is given a layout manager and two empty callbacks before it gets the
        // adapter.
        screen.purchaseRecyData.init(new LinearLayoutManager(activity), () -> { }, () -> { });
        screen.purchaseRecyData.setAdapter(adapter);
        activity.setContentView(screen.getRoot());
        // The RecyclerView is looked up inside the inflated screen, since purchaseRecyData is not
        // one itself.
        RecyclerView list = recycler(layout(screen.getRoot()));
        ItemOrdeListBinding first = row(list, 0);
        assertEquals("T2025000016", first.ordeCode.getText().toString());
        // The status field success and unpay map to string resources.
        assertEquals(activity.getString(R.string.status_success), first.ordeStatus.getText().toString());
        assertEquals(activity.getString(R.string.status_unpay), this.<ItemOrdeListBinding>row(list, 1).ordeStatus.getText().toString());
        this.<ItemOrdeListBinding>row(list, 1).getRoot().performClick();
        assertEquals(Arrays.asList(1), clicks);
        // Checking the box writes the choice into the order at that row.
        first.commChoose.setChecked(true);
        assertTrue(orders.get(0).isSubChecked());
        // A holder rebound to another order keeps the first order's choice and shows none of its time or status.
        orders.add(new OrdeList.DataBean());
        BaseHolder<?> recycled = adapter.createViewHolder(list, 0);
        ItemOrdeListBinding shown = (ItemOrdeListBinding) recycled.getBinding();
        // Binding position 0 first, then position 2, puts the same holder on two different orders
        // in turn.
        adapter.bindViewHolder(recycled, 0);
        shown.commChoose.setChecked(true);
        // After this rebind the check made above must not carry over to order 2, and order 0 keeps
        // its own choice.
        adapter.bindViewHolder(recycled, 2);
        assertTrue(orders.get(0).isSubChecked());
        // Both texts are joined so a single assertion shows that the blank order leaves time and
        // status empty.
        assertEquals("", shown.ordeTime.getText() + "" + shown.ordeStatus.getText());
        // setAllChecked marks every order, the blank one added after the list was first shown
        // included, and the layout then shows row 1 checked.
        adapter.setAllChecked(true);
        layout(screen.getRoot());
        assertTrue(this.<ItemOrdeListBinding>row(list, 1).commChoose.isChecked() && orders.get(2).isSubChecked());
    }

    @Test
    public void goodsAndRefundingListScreenBindingsInflate() {
        ActivityGoosListBinding goods = ActivityGoosListBinding.inflate(activity.getLayoutInflater());
        // Neither inflated root carries a tag, and each holds a RecyclerView.
        assertNull(goods.getRoot().getTag());
        assertNotNull(recycler(goods.purchaseRecyData));
        assertNotNull(goods.shopChoose);
        ActivityRefundingListBinding refunding = ActivityRefundingListBinding.inflate(activity.getLayoutInflater());
        assertNull(refunding.getRoot().getTag());
        assertNotNull(recycler(refunding.refundingRecyData));
    }

    @Test
    public void purchaseProcessRowsAndTheirTwoButtons() {
        List<Purchase.DataBean.ProcessBean> process = list("[{\"title\":\"采购茶叶礼盒\",\"quantity\":\"400\",\"cat_id\":\"美妆,护肤\","
                + "\"sdate\":\"2025-06-01\",\"status\":\"process\",\"provider\":\"\"},{\"title\":\"采购蓝牙耳机\",\"quantity\":\"300\","
                + "\"cat_id\":\"家居,厨具\",\"sdate\":\"2025-06-01\",\"status\":\"process\",\"provider\":\"\"}]", Purchase.DataBean.ProcessBean.class);
        Adapter_Purchase_Process adapter = new Adapter_Purchase_Process(activity, process);
        List<Integer> cancels = new ArrayList<>();
        // The two listeners receive clicks of the two row buttons separately: ok to clicks, delete
        // to cancels.
        adapter.setOnItemDeleteLisenter(clicks::add);
        adapter.setOnItemDeleteTewLisenter(cancels::add);
        RecyclerView list = show(adapter);
        ItemPurchaseDatailBinding second = row(list, 1);
        assertEquals("采购商品  采购蓝牙耳机", second.textPurchaseName.getText().toString());
        assertEquals("采购数量  300", second.textPurchaseNum.getText().toString());
        // Ok on row 1 reports 1 and delete on row 0 reports 0, each to its own list only.
        second.buttonPurchaseOk.performClick();
        this.<ItemPurchaseDatailBinding>row(list, 0).buttonPurchaseDetele.performClick();
        assertEquals(Arrays.asList(1), clicks);
        assertEquals(Arrays.asList(0), cancels);
        // A holder rebound to a purchase no longer in process shows that purchase, with no status.
        process.addAll(list("[{\"title\":\"采购水果礼盒\",\"status\":\"complete\"}]", Purchase.DataBean.ProcessBean.class));
        BaseHolder<?> recycled = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(recycled, 0);
        // Rebinding from row 0 to this purchase shows its title and leaves the status text empty.
        adapter.bindViewHolder(recycled, 2);
        ItemPurchaseDatailBinding shown = (ItemPurchaseDatailBinding) recycled.getBinding();
        assertEquals("采购商品  采购水果礼盒", shown.textPurchaseName.getText().toString());
        assertEquals("", shown.textPurchaseSataus.getText().toString());
    }

    @Test
    public void typeListHighlightsTheClickedRow() {
        Adapter_Type_List adapter = new Adapter_Type_List(activity, list("[{\"id\":1,\"name\":\"服装\"},{\"id\":2,\"name\":\"数码\"}]", Type.DataBean.class));
        adapter.setItemClickListener(clicks::add);
        LinearLayout parent = new LinearLayout(activity);
        // A null convertView makes getView inflate a new view for each entry.
        View first = adapter.getView(0, null, parent), second = adapter.getView(1, null, parent);
        assertEquals("数码", ((TextView) second.findViewById(R.id.fragment_main_typerecy_name)).getText().toString());
        first.findViewById(R.id.fragment_linear_typerecy_name).performClick();
        second.findViewById(R.id.fragment_linear_typerecy_name).performClick();
        assertEquals(Arrays.asList(0, 1), clicks);
        // The last row clicked is white and the other turns eeeeee.
        assertEquals(activity.getResources().getColor(R.color.white), color(second.findViewById(R.id.fragment_linear_typerecy_name)));
        assertEquals(activity.getResources().getColor(R.color.eeeeee), color(first.findViewById(R.id.fragment_linear_typerecy_name)));
        // The first row's view, recycled for the second entry, reports and highlights the second.
        adapter.getView(1, first, parent).findViewById(R.id.fragment_linear_typerecy_name).performClick();
        assertEquals(Arrays.asList(0, 1, 1), clicks);
        assertEquals(activity.getResources().getColor(R.color.white), color(first.findViewById(R.id.fragment_linear_typerecy_name)));
    }

    @Test
    public void typeSidebarStartsOnTheFirstRowAndMovesOnClick() {
        Fragment_Main_TypeRecy_Adapter adapter = new Fragment_Main_TypeRecy_Adapter(fragment,
                list("[{\"id\":1,\"name\":\"服装\"},{\"id\":2,\"name\":\"数码\"}]", Type.DataBean.class));
        adapter.setItemClickListener(clicks::add);
        RecyclerView list = show(adapter);
        ItemFragmentMainTyptrecyBinding first = row(list, 0), second = row(list, 1);
        assertEquals("数码", second.fragmentMainTyperecyName.getText().toString());
        // Row 0 is white before any click.
        assertEquals(activity.getResources().getColor(R.color.white), color(first.fragmentLinearTyperecyName));
        second.getRoot().performClick();
        assertEquals(Arrays.asList(1), clicks);
        assertEquals(activity.getResources().getColor(R.color.white), color(second.fragmentLinearTyperecyName));
        assertEquals(activity.getResources().getColor(R.color.eeeeee), color(first.fragmentLinearTyperecyName));
        // After recycling, row 1 is shown by the holder that row 0 had; clicking it must still
        // mark row 1.
        recycle(list);
        this.<ItemFragmentMainTyptrecyBinding>row(list, 1).getRoot().performClick();
        assertEquals(activity.getResources().getColor(R.color.white), color(this.<ItemFragmentMainTyptrecyBinding>row(list, 1).fragmentLinearTyperecyName));
    }

    @Test
    public void orderConfirmRowsNestTheirGoodsAndKeepRemarks() {
        List<Anorder.DataBean.ShopinfoBean> shops = list("[{\"shop_name\":\"小店旗舰店\",\"logo\":\"\",\"good\":[{\"goods_name\":\"碎花连衣裙\","
                + "\"spec_name\":\"标准款\",\"price\":\"199.00\",\"quantity\":\"1\",\"goods_img\":\"\"}]},{\"shop_name\":\"数码优品\",\"logo\":\"\","
                + "\"good\":[{\"goods_name\":\"不粘炒锅\",\"spec_name\":\"标准款\",\"price\":\"59.00\",\"quantity\":\"2\",\"goods_img\":\"\"}]}]",
                Anorder.DataBean.ShopinfoBean.class);
        Adapter_Anorder_Data adapter = new Adapter_Anorder_Data(activity, shops);
        adapter.setItemClickListener(clicks::add);
        RecyclerView list = show(adapter);
        ItemAnorderDataBinding second = row(list, 1);
        assertEquals("数码优品", second.textShopName.getText().toString());
        // Each shop row holds its own list of goods, and this reads the first goods row of shop 1.
        ItemOrdersDataBinding goods = row(second.itemOrdesaListRecycler, 0);
        assertEquals("不粘炒锅", goods.textOrdersName.getText().toString());
        assertEquals("x2", goods.textOrdersNum.getText().toString());
        // Typing in the remark box writes into remarks of the shop in that row.
        second.edittextCommName.setText("请尽快发货");
        assertEquals("请尽快发货", shops.get(1).getRemarks());
        second.getRoot().performClick();
        assertEquals(Arrays.asList(1), clicks);
        recycle(list);
        // After recycling, the binding that showed shop 1 now shows shop 0.
        assertEquals(second, row(list, 0));
        // Text typed while this holder shows shop 0 must not reach shop 1, whose remark and row
        // keep the first text.
        this.<ItemAnorderDataBinding>row(list, 0).edittextCommName.setText("放门口");
        assertEquals("请尽快发货", shops.get(1).getRemarks());
        assertEquals("请尽快发货", this.<ItemAnorderDataBinding>row(list, 1).edittextCommName.getText().toString());
    }

    @Test
    public void harvestCommentRowsRateCommentAndOfferTheNextImageSlot() {
        Harvest_comment_Bean plain = new Harvest_comment_Bean(), withImage = new Harvest_comment_Bean();
        // One image entry makes the second image slot visible; with none it is INVISIBLE.
        withImage.getImageList().add("");
        Adapter_Harvest_comment adapter = new Adapter_Harvest_comment(activity, Arrays.asList(plain, withImage));
        adapter.setImageClickLisenter(clicks::add);
        RecyclerView list = show(adapter);
        ItemHarvestDataBinding first = row(list, 0), second = row(list, 1);
        assertEquals(View.INVISIBLE, first.imageHarvestTwe.getVisibility());
        assertEquals(View.VISIBLE, second.imageHarvestTwe.getVisibility());
        // Clicking the middle rating sets state1 to 2 for that entry.
        first.linearHarvestZhong.performClick();
        assertEquals("2", plain.getState1());
        second.editHarvestData.setText("质量不错");
        assertEquals("质量不错", withImage.getComment());
        second.imageHarvestNeo.performClick();
        second.imageHarvestTwe.performClick();
        // Of the two image clicks on row 1, only one reaches the listener, which reports 1.
        assertEquals(Arrays.asList(1), clicks);
        recycle(list);
        // After recycling, row 0 still shows the rating chosen for its entry, and row 1 its own
        // comment.
        assertEquals(R.drawable.zhongpinghong, shadowOf(this.<ItemHarvestDataBinding>row(list, 0).imageHarvestZhong.getDrawable()).getCreatedFromResId());
        assertEquals("质量不错", this.<ItemHarvestDataBinding>row(list, 1).editHarvestData.getText().toString());
    }
}
