/*
 * Collects a new product's details (name, category path, market and store prices, minimum and
 * maximum price, an HTML detail, a main and an album image, and a list of spec rows) and posts
 * them through Web_OnPoastBusinessGoodsadd. An image goes from the camera or gallery to
 * ClipImageActivity for cropping, then to a background upload whose returned URL is stored in jpg
 * or gallery, depending on the status field set when an image view was tapped. The HTML detail
 * comes back from Activity_Goos_FuWen under request code 1010. Spec rows live in goosAlls, which
 * Adapter_Goos_All displays; the submit button validates them and serializes them with Gson. On
 * success the activity returns RESULT_OK and closes.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.teststore.adapter.Adapter_Goos_All;
import com.example.administrator.teststore.databinding.ActivityGoosAllBinding;
import com.example.administrator.teststore.entity.GoosAll;
import com.example.administrator.teststore.uit.AlertDialog_ActionSheet;
import com.example.administrator.teststore.uit.ClipImageActivity;
import com.example.administrator.teststore.uit.CustomerControl_Site_Purchase;
import com.example.administrator.teststore.uit.FileUtil;
import com.example.administrator.teststore.uit.UploadUtil;
import com.example.administrator.teststore.web.Web_OnPoastBusinessGoodsadd;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessGoodsadd;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements the post callbacks so that the web helper created in initViews reports success or
 * failure back to this activity.
 */
public class Activity_Goos_All extends Activity_Base implements Interface_OnPoastBusinessGoodsadd {

    private ActivityGoosAllBinding binding;
    private Presenter_Main presenter;
    private Context context;
    /**
     * The spec row most recently appended to goosAlls; initData fills the first one, and each tap
     * on linearAll replaces it with a fresh object.
     */
    private GoosAll goosList = new GoosAll();
    /**
     * Spec rows handed to the adapter in initData; rows are added here and the adapter is then
     * notified so the grid redraws.
     */
    private List<GoosAll> goosAlls = new ArrayList<>();
    private Adapter_Goos_All adapter_goos_all;
    private GridLayoutManager gridLayoutManager;
    /**
     * Starts at 1 for the row initData adds and goes up by one for each row added with linearAll.
     */
    private int allNum = 1;
    /**
     * Category path built as "ida-idb" by the picker, e.g. ids 3 and 17 give "3-17"; it stays null
     * until a category is chosen, and submit refuses a null or empty value.
     */
    private String cat_id_path;
    /**
     * HTML detail returned from Activity_Goos_FuWen; submit refuses it while it is null or empty.
     */
    private String htm;
    /**
     * Image slot targeted by the next crop and upload: "1" for the main image, "2" for the album
     * image, "" before any image view is tapped.
     */
    private String status = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Builds the layout binding; every listener and initData reach the views through this
        // field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goos_all);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        // Passes this activity as the callback, so the post ends in onPoastBusinessGoodsaddSuccess
        // or onPoastBusinessGoodsaddFailde.
        web_onPoastBusinessGoodsadd = new Web_OnPoastBusinessGoodsadd(context,this);
    }

    @Override
    protected void initListener() {
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.linearComm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Goos_All.this, Activity_Goos_FuWen.class);
                // The editor's result arrives in onActivityResult under 1010, which reads the
                // "webContent" extra.
                startActivityForResult(intent, 1010);
            }
        });
        binding.edittextCommXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerControl_Site_Purchase.Builder builder = new CustomerControl_Site_Purchase.Builder(context);
                builder.setPositiveButton(new CustomerControl_Site_Purchase.Builder.OnPositiveButton() {
                    @Override
                    public void onPositionListener(String province, String city, String ida, String idb) {
                        binding.edittextCommXiao.setText(province);
                        binding.edittextCommDa.setText(city);
                        // Only the two ids are kept for submission; the province and city names
                        // are shown in the two fields.
                        cat_id_path = ida + "-" + idb;
                    }
                });
                builder.create().show();
            }
        });
        binding.imageCommTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                showChoosedPhoto();
            }
        });
        binding.imageCommCe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                showChoosedPhoto();
            }
        });
        binding.linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            allNum++;
            goosList = new GoosAll();
            goosList.setName("");
                goosList.setIs_step("");
                goosList.setPrice("");
                goosList.setStock("");
                // A null ladder list makes the submit loop skip this row's ladder check.
                goosList.setLadder_price_list(null);
                // Each row is its own GoosAll object, so the rows already filled keep their fields.
                goosAlls.add(goosList);
                adapter_goos_all.notifyDataSetChanged();
            }
        });
        binding.buttonPurchaseOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks below run in order, and the first empty value shows its toast and
                // stops; nothing is sent until every check passes.
                String goods_name = binding.textCommSupShop.getText().toString();
                if (TextUtils.isEmpty(goods_name)) {
                    Toast.makeText(context, "请输入商品名称", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(cat_id_path)) {
                        Toast.makeText(context, "请选择商品分类", Toast.LENGTH_SHORT).show();
                    } else {
                        String market_price = binding.textCommSupUnm.getText().toString();
                        if (TextUtils.isEmpty(market_price)) {
                            Toast.makeText(context, "请输入市场价", Toast.LENGTH_SHORT).show();
                        } else {
                            String price = binding.textCommName.getText().toString();
                            if (TextUtils.isEmpty(price)) {
                                Toast.makeText(context, "请输入本店价", Toast.LENGTH_SHORT).show();
                            } else {
                                if (TextUtils.isEmpty(htm)) {
                                    Toast.makeText(context, "请上传商品详情", Toast.LENGTH_SHORT).show();
                                } else {
                                    // allJpg counts successful uploads of either slot: with no
                                    // upload the toast asks for the product image, and with
                                    // exactly one it asks for the album image.
                                    if (allJpg.size() <= 0) {
                                        Toast.makeText(context, "请上传商品图片", Toast.LENGTH_SHORT).show();
                                    } else if (allJpg.size() <= 1) {
                                        Toast.makeText(context, "请上传商品相册", Toast.LENGTH_SHORT).show();
                                    } else {
                                        String min_price = binding.editXiaoPice.getText().toString();
                                        if (TextUtils.isEmpty(min_price)) {
                                            Toast.makeText(context, "请输入最低价", Toast.LENGTH_SHORT).show();
                                        } else {
                                            String max_price = binding.editDaPice.getText().toString();
                                            if (TextUtils.isEmpty(max_price)) {
                                                Toast.makeText(context, "请输入最高价", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Any row with an empty name, or any ladder entry
                                                // with an empty min_num, aborts the whole submit
                                                // through return; otherwise every row is copied
                                                // here.
                                                List<GoosAll> list = new ArrayList<>();
                                                for (int i = 0; i < goosAlls.size(); i++) {
                                                    String name = goosAlls.get(i).getName();
                                                    if ("".equals(name)) {
                                                        Toast.makeText(context, "请输入规格", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    } else {
                                                        // The null test sits inside the loop condition, so a
                                                        // null ladder list means zero iterations instead of
                                                        // a dereference.
                                                        for (int j = 0; goosAlls.get(i).getLadder_price_list() != null && j < goosAlls.get(i).getLadder_price_list().size(); j++) {
                                                            String xiao = goosAlls.get(i).getLadder_price_list().get(j).getMin_num();
                                                            if ("".equals(xiao)) {
                                                                Toast.makeText(context, "请输入阶梯价", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                        }
                                                        list.add(goosAlls.get(i));
                                                    }
                                                }
                                                Gson gson = new Gson();
                                                // Serializes the rows as a JSON array string that
                                                // goes to the post as its last argument.
                                                String child = gson.toJson(list);
                                                Log.e("添加商品", child);
                                                // jpg and gallery hold the URLs returned by the
                                                // uploads in submitePic.
                                                web_onPoastBusinessGoodsadd.onPoastBusinessGoodsadd(goods_name,cat_id_path,market_price,price,htm,jpg,gallery,min_price,max_price,child);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first row starts with empty strings, so submit rejects it until the user enters a
        // spec name.
        goosList.setName("");
        goosList.setIs_step("");
        goosList.setPrice("");
        goosList.setStock("");
        goosList.setLadder_price_list(null);
        goosAlls.add(goosList);

        adapter_goos_all = new Adapter_Goos_All(context, goosAlls);
        binding.shopCommoditList.setAdapter(adapter_goos_all);
        // A span count of 1 lays the spec rows out as a single column.
        gridLayoutManager = new GridLayoutManager(this, 1);
        binding.shopCommoditList.setLayoutManager(gridLayoutManager);
    }

    private Web_OnPoastBusinessGoodsadd web_onPoastBusinessGoodsadd;
    @Override
    public void onPoastBusinessGoodsaddSuccess() {
        Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // RESULT_OK tells the starting activity that the product was added.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPoastBusinessGoodsaddFailde(String errorMessage) {
        // The "" prefix makes a null message show as the text "null" instead of failing.
        Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Request codes that tell onActivityResult which step answered; 103 and 104 are passed to
     * requestPermissions.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Camera output file, created in gotoCamera and read back when REQUEST_CAPTURE returns.
     */
    private File tempFile;
    /**
     * Uploaded image URLs for the main (jpg) and album (gallery) slots; both are null until an
     * upload for that slot succeeds.
     */
    private String jpg, gallery;
    /**
     * Holds the most recently started upload thread; each crop replaces it.
     */
    private Thread thread;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is ignored, but for the camera's: it writes to tempFile and
        // answers with none.
        if (data != null || requestCode == REQUEST_CAPTURE) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    if (resultCode == RESULT_OK) {
                        // The photo is taken from tempFile, because the camera wrote to the
                        // EXTRA_OUTPUT set in gotoCamera.
                        gotoClipActivity(Uri.fromFile(tempFile));
                    }
                    break;
                case REQUEST_PICK:
                    if (resultCode == RESULT_OK) {
                        // The gallery returns the chosen image's URI in the result Intent, and
                        // that URI goes straight to cropping.
                        Uri uri = data.getData();
                        gotoClipActivity(uri);
                    }
                    break;
                case REQUEST_CROP_PHOTO:
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // status is set by whichever image view opened the action sheet: "1"
                            // previews the cropped image in imageCommTu, "2" in imageCommCe.
                            if ("1".equals(status)) {
                                Glide.with(context).
                                        load(uri).
                                        placeholder(R.drawable.zhanwei).
                                        into(binding.imageCommTu);
                            }
                            if ("2".equals(status)) {
                                Glide.with(context).
                                        load(uri).
                                        placeholder(R.drawable.zhanwei).
                                        into(binding.imageCommCe);
                            }
                            // The crop returns a URI, but the upload needs a file path, so the URI
                            // is resolved to one here.
                            String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                            // The upload does blocking network I/O, so it runs on its own thread.
                            thread = new Thread(new Thread_send(cropImagePath));
                            thread.start();
                        }
                    }
                    break;
                case 1010:
                    // resultCode is not checked for 1010, so any returned Intent is read; htm is
                    // null if the extra is absent, and submit then refuses it.
                    htm = data.getStringExtra("webContent");
                    // Renders the returned HTML as a preview with no base URL.
                    binding.webView.loadDataWithBaseURL(null, htm, "text/html", "utf-8", null);
                    break;
            }
        }
    }

    private void showChoosedPhoto() {
        AlertDialog_ActionSheet.Builder builder = new AlertDialog_ActionSheet.Builder(this);
        // Touching outside does not close the sheet; only an action or the cancel key does.
        builder.setActionCancelableOnTouchOutside(false).setActionSheetPadding(15).setActionCancelMarginTop(20);
        // 设置其它方式
        builder.addActionOtherOperation(R.string.photograph, R.color.pice_color);
        builder.addActionOtherOperation(R.string.choose_photo, R.color.pice_color);
        // 设置取消键字体颜色
        builder.setActionText_cancel_Color(R.color.text_color);
        // 设置监听
        builder.setActionClickListener(new AlertDialog_ActionSheet.ActionSheetListener() {
            @Override
            public void onItemClicked(AlertDialog_ActionSheet alertDialog, int which) {
                Intent intent = new Intent();
                // which follows the order of addActionOtherOperation calls: 0 is photograph, 1 is
                // choose photo.
                switch (which) {
                    case 0:
                        // Without the permission, this tap only issues the request and the camera
                        // is not opened.
                        if (ContextCompat
                                .checkSelfPermission(Activity_Goos_All.this, WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Activity_Goos_All.this,
                                    new String[]{WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        } else {
                            gotoCamera();
                        }
                        break;
                    case 1:
                        if (ContextCompat
                                .checkSelfPermission(Activity_Goos_All.this, READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Activity_Goos_All.this,
                                    new String[]{READ_EXTERNAL_STORAGE},
                                    READ_EXTERNAL_STORAGE_REQUEST_CODE);
                        } else {
                            gotoPhoto();
                        }
                        break;
                }
                // Dismisses the sheet whether an action ran or a permission was requested.
                alertDialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 打开图库
     */
    private void gotoPhoto() {
        Log.d("photo", "*****************打开图库********************");
        // 跳转到图库选择图片
        Intent intentPick = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wrapping the pick Intent in a chooser lets the user pick which gallery app handles it.
        startActivityForResult(Intent.createChooser(intentPick, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 打开照相机
     */
    private void gotoCamera() {
        Log.d("photo", "*****************打开相机********************");
        // 跳转到调用系统相机
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 如果在Android7.0以上,使用FileProvider获取Uri
            intentCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider
                    .getUriForFile(this, "com.example.administrator.teststore.fileProvider", tempFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intentCamera, REQUEST_CAPTURE);
    }

    /**
     * 打开截图界面
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A missing URI ends the flow without opening the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        // The cropped image comes back under REQUEST_CROP_PHOTO, where the preview and upload
        // start.
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    public void submitePic(String crop_icon) {
        // status is read once at the start, so the slot chosen for this upload is fixed.
        String slot = status;
        File file = new File(crop_icon);
        Map<String, File> files = new HashMap<String, File>();
        // The image is sent as the multipart part named "file".
        files.put("file", file);
        Map<String, String> params = new HashMap<String, String>();
        String url = "https://api.store.example/api/public/updateimg";
        params.put("type", "8");
        try {  // 上传图片
            // Blocks until the server answers; it is called from Thread_send off the main thread.
            String backstr = UploadUtil.postTokens(context, url, params, files);
            // The response body must be a JSON object with a string "data" field; anything else
            // raises JSONException, which is caught below.
            JSONObject jsonObject = new JSONObject(backstr.toString());
            // The URL becomes the main image (status "1") or the album image (status "2", as it
            // was when the upload began) sent on submit. On an I/O or JSON error, neither jpg,
            // gallery nor allJpg changes.
            String uploaded = jsonObject.getString("data");
            if ("2".equals(slot)) gallery = uploaded; else jpg = uploaded;
            allJpg.add(uploaded);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every successful upload appends its URL whatever the slot, so uploading the main image twice
     * gives size 2 and passes both image checks on submit.
     */
    private List<String> allJpg = new ArrayList<>();

    /**
     * 在后台线程中上传图片
     */
    class Thread_send implements Runnable {
        String path;

        public Thread_send(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            submitePic(path);
        }
    }
}
