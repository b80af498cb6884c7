/*
 * Collects a shop-entry application (shop name, keeper name, mobile, category, region, detailed
 * address and a business-licence image) and submits it through Web_OnPoastadMissionIndex. The
 * licence image goes from camera or gallery to ClipImageActivity for cropping, is previewed with
 * Picasso, and is then uploaded on a background thread. That upload stores the server's returned
 * path in jpg, which the submit check requires. The address and category dialogs write codes and
 * an id into fields that the submit handler reads later. The request's outcome arrives through the
 * Interface_OnPoastadMissionIndex callbacks, which close the progress dialog opened at submit
 * time.
 */
package com.example.administrator.teststore;

import android.Manifest;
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
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.databinding.ActivityEnterDateileBinding;
import com.example.administrator.teststore.uit.AlertDialog_ActionSheet;
import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.ClipImageActivity;
import com.example.administrator.teststore.uit.CustomerControl_Che;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.uit.CustomerControl_Site;
import com.example.administrator.teststore.uit.FileUtil;
import com.example.administrator.teststore.uit.UploadUtil;
import com.example.administrator.teststore.web.Web_OnPoastadMissionIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastadMissionIndex;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请入驻详情
 */
public class Activity_Enter_Datail extends Activity_Base implements Interface_OnPoastadMissionIndex {
    /**
     * These codes tell apart the three startActivityForResult returns handled in onActivityResult.
     * Codes 103 and 104 are passed only to requestPermissions.
     */
    private static final int REQUEST_CAPTURE = 100; //调用相机返回图片文件
    private static final int REQUEST_PICK = 101; //用户相册返回
    private static final int REQUEST_CROP_PHOTO = 102;//用户裁剪
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;//相册权限
    /**
     * Despite its comment, this code is used when the camera option asks for
     * WRITE_EXTERNAL_STORAGE, because the capture file lives on external storage.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;//相机权限
    private Context context;
    private Presenter_Main presenter;
    private ActivityEnterDateileBinding binding;
    private int preRadioButton = 0;
    /**
     * Set in initViews; both request callbacks use it as the Toast context.
     */
    public static Activity_Enter_Datail instance = null;
    /**
     * Created by gotoCamera before the camera opens. The REQUEST_CAPTURE branch reads it back
     * because the camera writes its image here rather than returning it in the result Intent.
     */
    private File tempFile;
    private Thread thread;
    private String data,token,edit;
    private CustomerControl_ProgressBar progress;
    private Web_OnPoastadMissionIndex web_OnPoastadMissionIndex;
    /**
     * jpg holds the server path of the uploaded licence and is written by submitePic on the upload
     * thread. scope holds the category id chosen in the category dialog. Both stay null until set,
     * and the submit check rejects an empty jpg.
     */
    private String jpg,scope;
    /**
     * Region codes from the address dialog; they stay 0 until that dialog is confirmed.
     */
    private int provinceCodes,cityCodes,districtCodes;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_dateile);
        presenter = new Presenter_Main(this);
        instance = this;
        context = this;
        web_OnPoastadMissionIndex = new Web_OnPoastadMissionIndex(context, this);
        binding.setPresenter(presenter);
        // Only whether this extra is null matters; on success it is forwarded as "edit" to the
        // next screen.
        edit = getIntent().getStringExtra("edit");
    }

    @Override
    protected void initListener() {
        //提交
        binding.buttonEnterNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = binding.edittextEnterPlea.getText().toString();
                String shop_keeper = binding.edittextCommName.getText().toString();
                String region = binding.edittextEnterSite.getText().toString();
                String shop_name = binding.textCommSupShop.getText().toString();
                String site = binding.textEnterProvince.getText().toString();
                String leimu = binding.textLeimu.getText().toString();
                // Checks run in a fixed order and only the first missing item is reported. For
                // example, with both shop name and mobile empty, only the shop-name toast appears.
                if (CheckEmptyUtils.isEmpty(shop_name)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请输入店铺名称",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(shop_keeper)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请输入店主姓名",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(mobile)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(leimu)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请选择类目",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(site)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请选择地址",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(region)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请输入详细地址",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(jpg)) {
                    Toast.makeText(Activity_Enter_Datail.this,"请上传营业执照",Toast.LENGTH_SHORT).show();
                }else if (!binding.commChoose.isChecked()) {
                    Toast.makeText(Activity_Enter_Datail.this,"请阅读入驻指南",Toast.LENGTH_SHORT).show();
                }else {
                    // Opened before the request so that each callback can dismiss it.
                    showProgressbar();
                    web_OnPoastadMissionIndex.onPoastadMissionIndex(shop_name,mobile,shop_keeper,region,provinceCodes,cityCodes,districtCodes,jpg,scope);
                }
            }
        });
        //地址选择
        binding.linearLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerControl_Site.Builder builder = new CustomerControl_Site.Builder(context);
                builder.setPositiveButton(new CustomerControl_Site.Builder.OnPositiveButton() {
                    @Override
                    public void onPositionListener(String province, String city, String district,int provinceCode,int cityCode,int districtCode) {
                        binding.textEnterProvince.setText(province);
                        binding.textEnterCity.setText(city);
                        binding.textEnterDistrict.setText(district);
                        provinceCodes = provinceCode;
                        cityCodes = cityCode;
                        districtCodes = districtCode;
                    }
                });
                builder.create().show();
            }
        });
        //照片选择
        binding.imageEnterPice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoosedPhoto();
            }
        });
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //类目选择
        binding.linearLeimu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerControl_Che.Builder builder = new CustomerControl_Che.Builder(context);
                builder.setPositiveButton(new CustomerControl_Che.Builder.OnPositiveButton() {
                    @Override
                    public void onPositionListener(String list,String id) {
                        // The visible name fills textLeimu, which the submit check tests; the id
                        // goes into scope and is sent with the request.
                        binding.textLeimu.setText(list + "");
                        scope = id;
                    }
                });
                builder.create().show();

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 处理拍照、相册和裁剪的返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is ignored for gallery and crop; the camera writes to tempFile
        // and answers with none.
        if (data != null || requestCode == REQUEST_CAPTURE) {
            // 不同的请求代码做出不同的动作
            switch (requestCode) {
                // The camera returns no image data, so the image is read from tempFile as a file
                // Uri and handed to cropping.
                case REQUEST_CAPTURE://调用相机返回
                    if (resultCode == RESULT_OK){
                        gotoClipActivity(Uri.fromFile(tempFile));
                    }
                    break;
                case REQUEST_PICK://本地相册返回
                    if (resultCode == RESULT_OK){
                        // The gallery returns the chosen image as the Intent's data Uri.
                        Uri uri = data.getData();
                        gotoClipActivity(uri);
                    }
                    break;
                case REQUEST_CROP_PHOTO://剪切图片返回
                    if (resultCode == RESULT_OK){
                        // The crop screen returns the cropped image Uri; a null Uri ends the flow
                        // and leaves jpg unchanged.
                        final Uri uri = data.getData();
                        if (uri == null){
                            return;
                        }
                        // Shows a 400x400 preview, with a placeholder while loading and a fallback
                        // image on error.
                        Picasso.with(this)
                                .load(uri)
                                .placeholder(R.drawable.touxiang)
                                .error(R.drawable.a)
                                .resize(400,400)
                                .into(binding.imageEnterPice);
                        // The upload takes a File, so the Uri is turned into a filesystem path
                        // first.
                        String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                        // postTokens returns the response synchronously, so the network work runs
                        // on a separate thread rather than the main thread, where Android forbids
                        // it.
                        thread= new Thread(new Thread_send(cropImagePath));
                        thread.start();
                    }
                    break;
            }
        }
    }
    /**
     * Carries the cropped image path into the upload thread.
     */
    class Thread_send implements Runnable{
        String path;
        public Thread_send(String path){
            this.path = path;
        }
        public void run(){
            submitePic(path);
        }
    }
    /**
     * Kept in a field so that the request callbacks can dismiss it.
     */
    private void showProgressbar() {
        progress = CustomerControl_ProgressBar.show(context,getResources().getString(R.string.wait),false,null);
    }
    /**
     * The sheet adds two options in order, so which is 0 for taking a photo and 1 for choosing
     * from the gallery.
     */
    private void showChoosedPhoto() {
        AlertDialog_ActionSheet.Builder builder = new AlertDialog_ActionSheet.Builder(this);
        builder.setActionCancelableOnTouchOutside(false)
                .setActionSheetPadding(15)
                .setActionCancelMarginTop(20);
        builder.addActionOtherOperation(R.string.photograph,R.color.pice_color);
        builder.addActionOtherOperation(R.string.choose_photo,R.color.pice_color);
        builder.setActionText_cancel_Color(R.color.text_right_color);
        builder.setActionClickListener(new AlertDialog_ActionSheet.ActionSheetListener() {
            @Override
            public void onItemClicked(AlertDialog_ActionSheet alertDialog, int which) {
                Intent intent = new Intent();
                // Any other index skips both cases and only dismisses the sheet.
                switch (which) {
                    case 0: //点击拍照
                        //先申请运行时权限，然后执行打开照相的操作
                        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(Activity_Enter_Datail.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // When the permission is missing, this tap only requests it and the camera
                        // does not open; the user must pick the option again.
                        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Activity_Enter_Datail.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        }else {
                            gotoCamera();
                        }
                        break;
                    case 1:
                        //遍历本地
                        //先申请运行时权限，然后执行打开相册的操作
                        int hasReadStoragePermission = ContextCompat.checkSelfPermission(Activity_Enter_Datail.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                        // Same pattern for the gallery, which needs read access to external
                        // storage.
                        if (hasReadStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Activity_Enter_Datail.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                        }else {
                            gotoPhoto();
                        }
                        break;
                }
                // Runs for every index, so the sheet always closes after a tap.
                alertDialog.dismiss();
            }
        });
        builder.create().show();
    }
    //图库
    private void gotoPhoto() {
        Log.d("sample", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser wraps the pick Intent, and the result comes back under REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intentFromGallery, "请选择图片"),REQUEST_PICK);
    }
    //相机
    private void gotoCamera() {
        Log.d("sample", "*****************打开相机********************");
        // 跳转到调用系统相机
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        //如果在Android7.0以上,使用FileProvider获取Uri
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(Activity_Enter_Datail.this, "com.example.administrator.teststore.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // Older versions accept a plain file Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }
    /**
     * A null Uri is ignored; the cropped result returns under REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }
    /**
     * 上传图片并获取服务器返回的数据
     */
    public void submitePic(String imagePath) {
        // Runs on the upload thread. It sends a multipart request with the form field type=2 and
        // the image under the part name "file".
        File file = new File(imagePath);
        String url = "https://upload.example/api/public/updateimg";
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        Map<String, File> files = new HashMap<>();
        files.put("file", file);

            try {
                // The response is expected to be JSON whose "data" string is the stored image
                // path. An IO or parse failure is only logged, so jpg keeps its previous value and
                // the submit check still fails if no earlier upload succeeded.
                String data = UploadUtil.postTokens(context, url, params, files);
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    jpg = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }


    }
    @Override
    public void onPoastadMissionIndexSuccess() {
        // On success it dismisses the progress dialog and opens Activity_EnterShop_Datail with a
        // "status" extra. It adds "edit" only when this screen received one, and this screen is
        // not finished.
        progress.dismiss();
        Toast.makeText(instance,"提交成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this,Activity_EnterShop_Datail.class);
        intent.putExtra("status","status");
        if (edit != null) {
            intent.putExtra("edit","edit");
        }
        startActivity(intent);
    }

    @Override
    public void onPoastadMissionIndexFailde(String errorMessage) {
        progress.dismiss();
        // The server's errorMessage is not shown; a fixed string is displayed instead.
        Toast.makeText(instance,"2131231307",Toast.LENGTH_SHORT).show();
    }
}
