package com.example.administrator.teststore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The launcher, its home tab and its cart tab, against the stand-in. */
public class HomeTest extends ShopTest {
    private ActivityController<Activity_Main> controller;

    private Activity_Main start() {
        controller = Robolectric.buildActivity(Activity_Main.class).setup();
        return controller.get();
    }

    /** Each test's launcher closes at its end. */
    @After
    public void destroy() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The list of that id, or the list inside it (SuperRefreshRecyclerView). */
    static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        while (!(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewGroup) view = group.getChildAt(i);
            }
        }
        return (RecyclerView) view;
    }

    static int count(Activity activity, int id) {
        RecyclerView list = list(activity, id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the rows out and returns row position's view. */
    static View row(Activity activity, int id, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list(activity, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's drag up the list, far enough to reach its end, let go without a fling. */
    static void drag(Activity activity, int id) {
        drag(activity, id, -100_000);
    }

    /** A finger's drag by distance pixels, down the screen where distance is positive, let go without a fling. */
    static void drag(Activity activity, int id, float distance) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = list(activity, id);
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = distance < 0 ? list.getHeight() - 1 : 1, end = y + distance;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // past the touch slop first: the list takes the drag over from the row under the finger
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + Math.signum(distance) * 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, end, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 990, MotionEvent.ACTION_MOVE, x, end, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, end, 0));
    }

    /** Drags a list of its first page's rows till it shows all the rows the server has, then once more: no more. */
    static void pagesToTheEnd(Activity activity, int id, int firstPage, int all) {
        waitFor(() -> count(activity, id) == firstPage);
        drag(activity, id);
        waitFor(() -> count(activity, id) == all);
        drag(activity, id);
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(all, count(activity, id));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Laid out as the start command's device: a plain ScrollView would cut the recommended tiles off there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void startShowsHomeFromStandIn() {
        Activity_Main activity = start();
        waitFor(() -> count(activity, R.id.fragment_main_tuijian) > 0 && count(activity, R.id.fragment_main_hot_rlv) > 0);
        assertEquals(10, count(activity, R.id.fragment_main_tuijian));
        assertEquals("服装", text(row(activity, R.id.fragment_main_tuijian, 0), R.id.text_type_name));
        assertTrue(count(activity, R.id.fragment_main_pro_rlv) > 0);
        assertEquals("纯棉衬衫", text(row(activity, R.id.fragment_main_pro_rlv, 0), R.id.text_goods_name));
        // the page scrolls as a whole: each recommended tile is laid out
        assertEquals(11, list(activity, R.id.fragment_main_pro_rlv).getChildCount());
        ViewGroup banner = (ViewGroup) activity.findViewById(R.id.fragment_main_cb);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // startTurning(2000): the banner turns to the next page by itself
        int shown = pages.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals((shown + 1) % 3, pages.getCurrentItem());
    }

    @Test
    public void tilesAndHeadersOpenTheirScreens() {
        Activity_Main activity = start();
        waitFor(() -> count(activity, R.id.fragment_main_tuijian) > 0 && count(activity, R.id.fragment_main_pro_rlv) > 0
                && count(activity, R.id.fragment_main_hot_rlv) > 0);
        row(activity, R.id.fragment_main_tuijian, 0).performClick();
        Intent intent = next();
        assertEquals(Activity_Commodity_List.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("categoryId"));
        activity.findViewById(R.id.relative_data).performClick();
        assertEquals("rec", next().getStringExtra("type"));
        activity.findViewById(R.id.relative_hou_data).performClick();
        assertEquals("hot", next().getStringExtra("type"));
        row(activity, R.id.fragment_main_pro_rlv, 0).performClick();
        intent = next();
        assertEquals(Activity_Commodity_Datail.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goodsid"));
        row(activity, R.id.fragment_main_hot_rlv, 0).performClick();
        assertEquals("2", next().getStringExtra("goodsid"));
    }

    @Test
    public void admissionWithoutTokenToasts() {
        Activity_Main activity = start();
        activity.findViewById(R.id.linear_main_ruzhu).performClick();
        assertEquals(activity.getString(R.string.main_weilog), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    /** Sets the stand-in's admission data, as its review would. */
    private void admissionStatus(String status) throws Exception {
        db().getAsJsonObject("admission").addProperty("status", status);
    }

    @Test
    public void admissionStateOpensItsScreen() throws Exception {
        login();
        Activity_Main activity = start();
        String[][] cases = {{"-3", "Activity_Enter_Datail"}, {"7", "Activity_Enter_Datail"}, {"-1", "Activity_Enter_On"},
                {"0", "Activity_EnterShop_Datail"}, {"1", "Activity_Enter_Ok"}};
        for (String[] c : cases) {
            admissionStatus(c[0]);
            activity.findViewById(R.id.linear_main_ruzhu).performClick();
            Intent[] opened = new Intent[1];
            waitFor(() -> (opened[0] = next()) != null);
            assertEquals("com.example.administrator.teststore." + c[1], opened[0].getComponent().getClassName());
            assertEquals("edit", opened[0].getStringExtra("edit"));
        }
    }

    @Test
    public void shareAndMessages() {
        login();
        Activity_Main activity = start();
        // the user index reply stores the chat credentials
        waitFor(() -> "demo_uid,demo_pwd".equals(context().getSharedPreferences("teststore", Context.MODE_PRIVATE).getString("data", null)));
        // share hands the mini-program message to the real WeChat SDK, whose app is absent here
        activity.findViewById(R.id.image_fenxiang).performClick();
        activity.findViewById(R.id.image_xiaoxi).performClick();
        Intent intent = next();
        assertEquals("com.alibaba.mobileim.CONVERSATIONS", intent.getAction());
        assertEquals("demo_uid", intent.getStringExtra("uid"));
        context().getSharedPreferences("teststore", Context.MODE_PRIVATE).edit().remove("data").commit();
        activity.findViewById(R.id.image_xiaoxi).performClick();
        assertEquals(activity.getString(R.string.main_weilog), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartTabListsTheCart() throws Exception {
        start();
        // the device turned on the home tab: the new launcher has both tabs of its own
        controller.recreate();
        Activity_Main activity = controller.get();
        activity.findViewById(R.id.text_main_shop).performClick();
        waitFor(() -> activity.findViewById(R.id.shop_notsell_recy) != null && count(activity, R.id.shop_notsell_recy) > 0);
        assertEquals(6, count(activity, R.id.shop_sell_recy));
        assertEquals(2, count(activity, R.id.shop_notsell_recy));
        assertEquals(View.VISIBLE, row(activity, R.id.shop_notsell_recy, 0).findViewById(R.id.button_guoqi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_shop_null).getVisibility());
        // home, cart and home again in quick taps: the home tab shows
        for (int tab : new int[]{R.id.text_main_home, R.id.text_main_shop, R.id.text_main_home}) {
            activity.findViewById(tab).performClick();
        }
        waitFor(() -> count(activity, R.id.fragment_main_tuijian) > 0);
        // a cart reply that fails after the launcher closed still shows its toast
        replyWith("{\"code\":0,\"msg\":\"购物车加载失败\"}");
        activity.findViewById(R.id.text_main_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        controller = null;
        waitFor(() -> "购物车加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
