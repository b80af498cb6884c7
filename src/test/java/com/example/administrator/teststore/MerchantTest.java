/*
 * Drives the merchant screens end to end under Robolectric against the local shop server that
 * ShopTest starts for each test, and checks both what the screens show and what the server stored.
 * Each test signs in with login(), builds an activity, fills fields through type(), and picks from
 * server-filled dialog lists through row(). Helpers run the photo and date pickers and feed their
 * results back with receiveResult. Network replies arrive on the main looper, so every wait goes
 * through waitFor, which idles that looper until a condition holds. Afterwards the server's state
 * is read back over HTTP with post(), using the same token that login() stores.
 */
package com.example.administrator.teststore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.teststore.uit.ClipImageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

/** The merchant side: admission form and pages, add goods, purchase request. */
public class MerchantTest extends ShopTest {

    @Test
    public void admissionFormSentWithCameraPhotoOpensShopPage() throws Exception {
        // login() runs before the activity is built so that the token is already in preferences
        // when the screen starts.
        login();
        Activity_Enter_Datail activity = Robolectric.buildActivity(Activity_Enter_Datail.class).setup().get();
        type(activity, R.id.text_comm_sup_shop, "新开小店");
        type(activity, R.id.edittext_comm_name, "王五");
        // With shop and name filled but no phone number, submitting stops at the phone check, so
        // the phone comes after those two fields in the form's check order.
        activity.findViewById(R.id.button_enter_next).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edittext_enter_plea, "13900000009");
        type(activity, R.id.edittext_enter_site, "文三路1号");

        activity.findViewById(R.id.linear_leimu).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        row(categories, "服装").findViewById(R.id.text_profile_name).performClick();
        // A recycled name shows its own entry's selection.
        RecyclerView names = categories.findViewById(R.id.site_recy_Data);
        // A fresh holder bound to the clicked row's position acts as a recycled view; its
        // background must be the selected drawable, so the selection is kept with the entry and
        // not with the view.
        RecyclerView.ViewHolder recycled = names.getAdapter().createViewHolder(names, 0);
        names.getAdapter().bindViewHolder(recycled, names.getChildAdapterPosition(row(categories, "服装")));
        assertEquals(R.drawable.searchbutton_che, shadowOf(recycled.itemView.findViewById(R.id.text_profile_name).getBackground()).getCreatedFromResId());
        categories.findViewById(R.id.button_ok).performClick();
        assertEquals("服装", text(activity, R.id.text_leimu));

        activity.findViewById(R.id.linear_location).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        // a province whose cities failed to load gives way to the next pick
        View beijing = row(regions, "北京市");
        // The row is looked up before the switch, because row() waits for the list that the real
        // server filled; after replyWith every post gets code 0 and a message, so this click sees
        // a failed city load.
        replyWith("{\"code\":0,\"msg\":\"加载失败\"}");
        beijing.performClick();
        waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The switch back must come before the next click, or the following picks would also get
        // the failure body.
        replyFromServer();
        // Province, city and district are picked in turn from the same list, each pick reloading
        // it; only the district ends up in the district field.
        row(regions, "浙江省").performClick();
        row(regions, "杭州市").performClick();
        row(regions, "西湖区").performClick();
        assertEquals("西湖区", text(activity, R.id.text_enter_district));

        // The camera path is used here; the gallery path is taken for the goods main image.
        photo(activity, R.id.image_enter_pice, true);
        // The upload ends on its own thread; till then the licence is what the check asks for.
        waitFor(() -> submitShows(activity, R.id.button_enter_next, "请阅读入驻指南"));
        activity.findViewById(R.id.comm_choose).performClick();
        activity.findViewById(R.id.button_enter_next).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_EnterShop_Datail.class.getName(), next.getComponent().getClassName());
        assertEquals("status", next.getStringExtra("status"));

        // The shop page is built from the exact intent the form started, so it receives the same
        // status extra.
        Activity_EnterShop_Datail shop = Robolectric.buildActivity(Activity_EnterShop_Datail.class, next).setup().get();
        waitFor(() -> "新开小店".equals(text(shop, R.id.text_shop_name)));
        assertTrue(text(shop, R.id.text_shop_address).contains("浙江省杭州市西湖区文三路1号"));
        String info = post("/api/business/shopinfo");
        // The stored shop info must hold an uploads URL on this server, showing that the photo
        // reached the server and not just the screen.
        assertTrue(info, info.contains(server.url() + "/uploads/"));
        shop.findViewById(R.id.button_enter_next).performClick();
        // One click on the shop page's button must finish both the shop page and the form under
        // it.
        assertTrue(shop.isFinishing() && activity.isFinishing());
    }

    @Test
    public void admissionPagesShowAndClose() {
        login();
        Intent edit = new Intent().putExtra("edit", "edit");
        Activity_EnterShop_Datail shop = Robolectric.buildActivity(Activity_EnterShop_Datail.class, edit).setup().get();
        // With the edit extra the shop page loads the seeded shop from the server, and its button
        // reads as a back button.
        waitFor(() -> "小店旗舰店".equals(text(shop, R.id.text_shop_name)));
        assertEquals("返回", text(shop, R.id.button_enter_next));
        // Each page is checked twice: with the extra its button shows the back text and finishes
        // the page on click; built without the extra, the same button shows other text.
        for (Class<? extends Activity> page : new Class[]{Activity_Enter_On.class, Activity_Enter_Ok.class}) {
            Activity withEdit = Robolectric.buildActivity(page, edit).setup().get();
            assertEquals("返回", text(withEdit, R.id.button_enter_next));
            withEdit.findViewById(R.id.button_enter_next).performClick();
            assertTrue(withEdit.isFinishing());
            assertNotEquals("返回", text(Robolectric.buildActivity(page).setup().get(), R.id.button_enter_next));
        }
    }

    @Test
    public void addGoodsWithAndWithoutLadderPricesSendsEachSpecRow() throws Exception {
        login();
        Activity_Goos_All plain = goodsForm("新品衬衫");
        // row(list, 0) lays out the list first; the form opens with exactly one spec row at
        // position 0.
        View spec = row(plain.findViewById(R.id.shop_commodit_list), 0);
        plain.findViewById(R.id.button_purchase_ok).performClick();
        assertEquals("请输入规格", ShadowToast.getTextOfLatestToast());
        type(spec, R.id.text_comm_sup_shop, "标准款");
        spec.findViewById(R.id.linear_mei).performClick();
        type(spec, R.id.edit_pice, "88");
        type(spec, R.id.edit_kucun, "10");
        sendGoods(plain);

        Activity_Goos_All ladder = goodsForm("新品卫衣");
        spec = row(ladder.findViewById(R.id.shop_commodit_list), 0);
        type(spec, R.id.text_comm_sup_shop, "白色");
        spec.findViewById(R.id.linear_you).performClick();
        spec.findViewById(R.id.linear_jietijia_all).performClick();
        // The step row lives in the list nested inside spec row 0; that row is fetched again
        // because the ladder click may have rebound its views.
        View step = row(row(ladder.findViewById(R.id.shop_commodit_list), 0).findViewById(R.id.shop_commodit_list), 0);
        type(step, R.id.edit_min_num, "20");
        // A maximum of 0 is sent as typed; the spec check below expects "0" back.
        type(step, R.id.edit_max_num, "0");
        type(step, R.id.edit_spec_pice, "26");
        // A second row is a row of its own: the first keeps its name and ladder price.
        ladder.findViewById(R.id.linear_all).performClick();
        View second = row(ladder.findViewById(R.id.shop_commodit_list), 1);
        type(second, R.id.text_comm_sup_shop, "蓝色");
        second.findViewById(R.id.linear_mei).performClick();
        type(second, R.id.edit_pice, "29");
        type(second, R.id.edit_kucun, "60");
        // A recycled row shows and edits only the row it is bound to last: the first, with its ladder.
        RecyclerView rows = ladder.findViewById(R.id.shop_commodit_list);
        // Binding one fresh holder first to row 1 and then to row 0 checks that nothing from row 1
        // stays: the single-price block is hidden again and the name is row 0's.
        RecyclerView.ViewHolder recycled = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(recycled, 1);
        rows.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.linear_jiage).getVisibility());
        assertEquals("白色", ((TextView) recycled.itemView.findViewById(R.id.text_comm_sup_shop)).getText().toString());
        // Typing through the recycled holder must edit only row 0; the stored blue row below shows
        // that row 1 kept its own name.
        type(recycled.itemView, R.id.text_comm_sup_shop, "白色");
        sendGoods(ladder);

        String list = post("/api/business/goodslists");
        assertTrue(list, list.contains("新品衬衫") && list.contains("新品卫衣"));
        JsonObject added = null;
        // If no listed goods has this name, added stays null and the next line fails with a
        // NullPointerException instead of an assertion.
        for (JsonElement g : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data")) {
            if ("新品卫衣".equals(g.getAsJsonObject().get("goods_name").getAsString())) added = g.getAsJsonObject();
        }
        JsonArray specs = JsonParser.parseString(post("/api/business/speclists", "&goods_id=" + added.get("id").getAsString()))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(2, specs.size());
        JsonObject white = specs.get(0).getAsJsonObject(), blue = specs.get(1).getAsJsonObject();
        assertEquals("白色", white.get("name").getAsString());
        // The typed 26 comes back as "26.00"; all three ladder values are strings in the server's
        // JSON.
        assertEquals("[{\"min_num\":\"20\",\"max_num\":\"0\",\"price\":\"26.00\"}]", white.get("ladder_lists").toString());
        assertEquals("蓝色", blue.get("name").getAsString());
        // Likewise 29 comes back as "29.00", while the stock 60 comes back as a number.
        assertEquals("29.00", blue.get("price").getAsString());
        assertEquals(60, blue.get("stock").getAsInt());
    }

    @Test
    public void purchaseRequestPublishedAndLoadedById() throws Exception {
        login();
        Activity_Purchase_Add activity = Robolectric.buildActivity(Activity_Purchase_Add.class).setup().get();
        type(activity, R.id.text_comm_sup_shop, "采购测试衬衫");
        type(activity, R.id.edittext_comm_xiao, "10");
        type(activity, R.id.edittext_comm_da, "20");
        type(activity, R.id.text_comm_sup_unm, "300");
        type(activity, R.id.text_comm_name, "赵六");
        type(activity, R.id.text_comm_morest, "13700000009");
        type(activity, R.id.text_comm_me, "尽快");
        activity.findViewById(R.id.linear_location).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        // a first-level pick whose second level failed to load gives way to the next pick
        View digital = row(categories, "数码");
        replyWith("{\"code\":0,\"msg\":\"加载失败\"}");
        digital.performClick();
        waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        replyFromServer();
        row(categories, "服装").performClick();
        row(categories, "男装").performClick();
        // The two picked levels are shown joined by a comma, first level first.
        assertEquals("服装,男装", text(activity, R.id.text_enter_province));
        activity.findViewById(R.id.linear_datatype).performClick();
        // Item 1 of the type list is picked through the AlertDialog shadow, as a tap would pick
        // it.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("加工定制品", text(activity, R.id.text_enter_datatype));
        // Running from today to a year on, so that it is listed among the running requests.
        LocalDate today = LocalDate.now();
        date(activity, R.id.linear_location_time, today);
        assertEquals(today.toString(), text(activity, R.id.text_enter_time));
        activity.findViewById(R.id.button_purchase_ok).performClick();
        // With only a start date set, submitting stops at the end-date check.
        assertEquals("请选择截至日期", ShadowToast.getTextOfLatestToast());
        date(activity, R.id.linear_location_notime, today.plusYears(1));
        activity.findViewById(R.id.button_purchase_ok).performClick();
        // On success the page finishes with RESULT_OK, and the new request then appears in the
        // server's list.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String list = post("/api/purchase/index");
        assertTrue(list, list.contains("采购测试衬衫"));

        // Opening with id "1" fills the form from the server's first purchase request, not from
        // the one just added.
        Activity_Purchase_Add loaded = Robolectric.buildActivity(Activity_Purchase_Add.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> "采购蓝牙耳机".equals(text(loaded, R.id.text_comm_sup_shop)));
        assertEquals("服装,男装", text(loaded, R.id.text_enter_province));
        assertEquals("200", text(loaded, R.id.text_comm_sup_unm));
    }

    /** An add-goods form filled but for its spec row: category, detail text, main and album image, prices. */
    private Activity_Goos_All goodsForm(String name) throws Exception {
        // The first submit on an empty form stops at the goods-name check, before any other field
        // is checked.
        Activity_Goos_All activity = Robolectric.buildActivity(Activity_Goos_All.class).setup().get();
        activity.findViewById(R.id.button_purchase_ok).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.text_comm_sup_shop, name);
        activity.findViewById(R.id.edittext_comm_xiao).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        row(categories, "服装").performClick();
        row(categories, "男装").performClick();
        assertEquals("男装", text(activity, R.id.edittext_comm_da));
        type(activity, R.id.text_comm_sup_unm, "129");
        type(activity, R.id.text_comm_name, "99");
        activity.findViewById(R.id.linear_comm).performClick();
        // The detail editor is started for result with request code 1010; the test builds it from
        // that intent, types the text, and hands its result back through receiveResult, as the
        // framework would.
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1010, editor.requestCode);
        Activity_Goos_FuWen fuwen = Robolectric.buildActivity(Activity_Goos_FuWen.class, editor.intent).setup().get();
        type(fuwen, R.id.edit_fuwen_data, name + "，纯棉");
        fuwen.findViewById(R.id.button_fuwen_ok).performClick();
        shadowOf(activity).receiveResult(editor.intent, shadowOf(fuwen).getResultCode(), shadowOf(fuwen).getResultIntent());
        // The main image comes from the gallery and the album image from the camera; after each
        // image, submitting must stop at the next missing field.
        photo(activity, R.id.image_comm_tu, false);
        waitFor(() -> submitShows(activity, R.id.button_purchase_ok, "请上传商品相册"));
        photo(activity, R.id.image_comm_ce, true);
        waitFor(() -> submitShows(activity, R.id.button_purchase_ok, "请输入最低价"));
        type(activity, R.id.edit_xiao_pice, "70");
        type(activity, R.id.edit_da_pice, "99");
        return activity;
    }

    private void sendGoods(Activity_Goos_All activity) {
        // Submitting posts on another thread, so the test waits until the page finishes and then
        // expects the success toast and RESULT_OK.
        activity.findViewById(R.id.button_purchase_ok).performClick();
        waitFor(activity::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Camera/gallery sheet; the camera writes a real PNG to the file it is given and answers with no
     * Intent, the gallery answers with a picked PNG; then the crop screen, its result back to the form.
     */
    private void photo(Activity activity, int imageId, boolean camera) throws Exception {
        // A real 60×40 RGB PNG is written to the cache folder, so both the camera and the gallery
        // paths hand over real image bytes.
        File png = new File(activity.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps the roots it read first, and each test has new storage folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        activity.findViewById(imageId).performClick();
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.linear_actionsheet_items);
        // Child 0 of the action sheet opens the camera and child 1 the gallery.
        sheet.getChildAt(camera ? 0 : 1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (camera) {
            // The camera answers with no data Intent, so the test writes the PNG into the
            // EXTRA_OUTPUT Uri through the content resolver, as a camera app would.
            Uri output = picker.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(png.toPath()));
            }
        }
        // For the camera the result data is null; for the gallery it is an Intent carrying the
        // PNG's file Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(png)));
        // The form then starts the crop screen; ClipImageActivity must already have set RESULT_OK
        // during setup, and its result Intent is passed back to the form.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
    }

    private void date(Activity activity, int id, LocalDate day) {
        activity.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 while LocalDate months start at 1; for example, March is 3
        // in LocalDate and is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the positive button posted, so the date text is set before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Used inside waitFor, this clicks submit on every pass until the expected toast is the latest
     * one, which means every earlier check has passed.
     */
    private static boolean submitShows(Activity activity, int buttonId, String toast) {
        activity.findViewById(buttonId).performClick();
        return toast.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The row of a dialog's list that shows this text, once the server's answer has filled it. */
    private static View row(Dialog dialog, String text) {
        RecyclerView list = dialog.findViewById(R.id.site_recy_Data);
        // A one-slot array carries the matching view out of the lambda.
        View[] found = new View[1];
        waitFor(() -> {
            // The list is laid out on every pass, because a RecyclerView creates its child views
            // only on layout and the server's reply may have just filled the adapter.
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> views = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText also matches text that merely contains the target, ignoring
                // case, so only the first found view is compared exactly; a row whose text only
                // contains the target is skipped.
                if (!views.isEmpty() && text.equals(((TextView) views.get(0)).getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // A position that the fixed layout did not reach has no holder, and the call then fails
        // with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        // A fixed 1080×4000 exact size gives the list enough height to lay out every row these
        // tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void type(View view, int id, String value) {
        ((TextView) view.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A form post to the stand-in server, as the signed-in user. */
    private String post(String path) throws Exception {
        // The empty form sends only the token.
        return post(path, "");
    }

    private String post(String path, String form) throws Exception {
        // With setDoOutput(true) the connection sends a POST; form must start with "&", for
        // example "&goods_id=5" gives the body "token=demo-token&goods_id=5".
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=demo-token" + form).getBytes(StandardCharsets.UTF_8));
        }
        // The whole reply body is read as UTF-8; an error status makes getInputStream throw an
        // IOException, which fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
