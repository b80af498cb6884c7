/*
 * Form screen for publishing a purchase request; it can also preload an existing one. initViews
 * sets up data binding and two web helpers, giving this activity as the callback for both. When an
 * "id" extra is present and non-empty, initData queries that record and fills the form from it.
 * initListener wires the location, type and two date pickers, which write their choice into text
 * views. The submit button checks the fields in order and sends them, with id, through the release
 * helper. Each web callback closes the progress dialog stored by showProgressbar, then either
 * shows an error or finishes with RESULT_OK.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.databinding.ActivityPurchaseAddBinding;
import com.example.administrator.teststore.entity.Release;
import com.example.administrator.teststore.uit.Birthday;
import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.CustomerControl_Picker_Solar;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.uit.CustomerControl_Site_Purchase;
import com.example.administrator.teststore.uit.CustomerControl_Zidingyi;
import com.example.administrator.teststore.web.Web_OnPoastPurchaseQuery;
import com.example.administrator.teststore.web.Web_OnPoastPurchaseRelease;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseQuery;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseRelease;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both web callback interfaces, so the helpers built in initViews report their results
 * back into the methods at the end of this class.
 */
public class Activity_Purchase_Add extends Activity_Base implements Interface_OnPoastPurchaseRelease,Interface_OnPoastPurchaseQuery {
    private ActivityPurchaseAddBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private Web_OnPoastPurchaseRelease web_onPoastPurchaseRelease;
    private Web_OnPoastPurchaseQuery web_onPoastPurchaseQuery;
    /**
     * Set by showProgressbar just before each web call; all four callbacks dismiss it, so they
     * rely on a show having come first.
     */
    private CustomerControl_ProgressBar progress;
    /**
     * Rebuilt from scratch on every date confirmation, so text from an earlier pick never carries
     * over.
     */
    private StringBuffer stringBuffer;
    /**
     * One object shared by both date pickers: the last date confirmed in either picker is used to
     * preselect whichever picker opens next.
     */
    private Birthday solarBirthday = new Birthday();
    /**
     * Replaced in initViews by the intent extra; getStringExtra gives null when the extra is
     * missing, so this may end up null rather than empty.
     */
    private String id = "";
    /**
     * Option list for the information-type dialog, reused on every open.
     */
    private List<String> data= new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //初始化视图工具
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_add);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        // The id (possibly null or empty) decides in initData whether an existing record is
        // loaded, and it is also passed unchanged to the release call.
        id =getIntent().getStringExtra("id");
        web_onPoastPurchaseRelease = new Web_OnPoastPurchaseRelease(context, this);
        web_onPoastPurchaseQuery= new Web_OnPoastPurchaseQuery(context, this);
    }

    @Override
    protected void initListener() {
        //设置顶部返回键
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        // 您的位置
        binding.linearLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The site dialog hands back province, city and two extra values; only the first
                // two are used.
                CustomerControl_Site_Purchase.Builder builder = new CustomerControl_Site_Purchase.Builder(context);
                builder.setPositiveButton(new CustomerControl_Site_Purchase.Builder.OnPositiveButton() {
                    @Override
                    public void onPositionListener(String province, String city,String ida,String idb) {
                        // Writes "province,city" into textEnterProvince; the submit handler later
                        // reads this same text and sends it as cat_id.
                        binding.textEnterProvince.setText(province + "," + city);
                    }
                });
                builder.create().show();
            }
        });
//信息类型
        binding.linearDatatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before refilling, otherwise each open would append the two options again
                // and the dialog would list duplicates.
                data.clear();
                data.add("现货标准品");
                data.add("加工定制品");
                CustomerControl_Zidingyi.Builder builder = new CustomerControl_Zidingyi.Builder(context,data);
                builder.setPositiveButton(new CustomerControl_Zidingyi.Builder.OnPositiveButton() {
                    @Override
                    public void onPositionListener(String value) {
                        binding.textEnterDatatype.setText(value);
                    }
                });
                builder.create().show();
            }
        });
//起始日期
        binding.linearLocationTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerControl_Picker_Solar.Builder picker = new CustomerControl_Picker_Solar.Builder(context);
                picker.setOnClickListener(new CustomerControl_Picker_Solar.OnClickListener() {
                    @Override
                    public void onPositiveClick(int digitalYear, int digitalMonth, int digitalDay) {
                        // A year of 0 gives "MM-dd", any other year gives "yyyy-MM-dd"; month and
                        // day get a leading zero below 10, e.g. year 0, month 3, day 7 gives
                        // "03-07".
                        stringBuffer = new StringBuffer();
                        if (digitalYear == 0) {
                            stringBuffer.append(digitalMonth < 10 ? "0" + digitalMonth : "" + digitalMonth);
                            stringBuffer.append("-");
                            stringBuffer.append(digitalDay < 10 ? "0" + digitalDay : "" + digitalDay);
                        } else {
                            stringBuffer.append(digitalYear + "-");
                            stringBuffer.append(digitalMonth <10 ? "0"+digitalMonth : ""+digitalMonth);
                            stringBuffer.append("-");
                            stringBuffer.append(digitalDay <10 ? "0"+digitalDay : ""+digitalDay);
                        }
                        binding.textEnterTime.setText(stringBuffer.toString());
                        // Stores the chosen values, with type 0, so the next picker opened starts
                        // on this date.
                        solarBirthday.setYear(digitalYear);
                        solarBirthday.setMonth(digitalMonth);
                        solarBirthday.setDay(digitalDay);
                        solarBirthday.setType(0);
                    }
                });
                // The year index is always set; month and day are set only when positive, so
                // before any choice has been stored the picker keeps its own starting position for
                // them.
                picker.setCurrentYIndex(solarBirthday.getYear());
                if (solarBirthday.getMonth() > 0) {
                    picker.setCurrentMIndex(solarBirthday.getMonth());
                }
                if (solarBirthday.getDay() > 0) {
                    picker.setCurrentDIndex(solarBirthday.getDay());
                }
                picker.create().show();
            }
        });
   //截止日
        binding.linearLocationNotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerControl_Picker_Solar.Builder picker = new CustomerControl_Picker_Solar.Builder(context);
                picker.setOnClickListener(new CustomerControl_Picker_Solar.OnClickListener() {
                    @Override
                    public void onPositiveClick(int digitalYear, int digitalMonth, int digitalDay) {
                        // Same formatting as the start-date picker, but written to
                        // textEnterNotime; it also overwrites the shared solarBirthday, so the
                        // start picker will then open on the end date.
                        stringBuffer = new StringBuffer();
                        if (digitalYear == 0) {
                            stringBuffer.append(digitalMonth < 10 ? "0" + digitalMonth : "" + digitalMonth);
                            stringBuffer.append("-");
                            stringBuffer.append(digitalDay < 10 ? "0" + digitalDay : "" + digitalDay);
                        } else {
                            stringBuffer.append(digitalYear + "-");
                            stringBuffer.append(digitalMonth <10 ? "0"+digitalMonth : ""+digitalMonth);
                            stringBuffer.append("-");
                            stringBuffer.append(digitalDay <10 ? "0"+digitalDay : ""+digitalDay);
                        }
                        binding.textEnterNotime.setText(stringBuffer.toString());
                        solarBirthday.setYear(digitalYear);
                        solarBirthday.setMonth(digitalMonth);
                        solarBirthday.setDay(digitalDay);
                        solarBirthday.setType(0);
                    }
                });
                picker.setCurrentYIndex(solarBirthday.getYear());
                if (solarBirthday.getMonth() > 0) {
                    picker.setCurrentMIndex(solarBirthday.getMonth());
                }
                if (solarBirthday.getDay() > 0) {
                    picker.setCurrentDIndex(solarBirthday.getDay());
                }
                picker.create().show();
            }
        });
        binding.buttonPurchaseOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is read as displayed text, including the picker results; none is
                // parsed or range-checked here, so the prices and quantity go out exactly as
                // typed.
                final String title=binding.textCommSupShop.getText().toString();
                final String min_price=binding.edittextCommXiao.getText().toString();
                final String max_price=binding.edittextCommDa.getText().toString();
                final String quantity=binding.textCommSupUnm.getText().toString();
                final String name=binding.textCommName.getText().toString();
                final String mobile=binding.textCommMorest.getText().toString();
                final String sdate=binding.textEnterTime.getText().toString();
                final String edate=binding.textEnterNotime.getText().toString();
                final String description=binding.textCommMe.getText().toString();
                // cat_id is whatever the location picker wrote, the "province,city" text, or the
                // value restored by the query callback.
                final String cat_id=binding.textEnterProvince.getText().toString();
                final String datatype=binding.textEnterDatatype.getText().toString();
                // Checks run in a fixed order and stop at the first empty field, showing one
                // toast; both price fields share the same message, and nothing is sent until every
                // check passes.
                if (CheckEmptyUtils.isEmpty(title)){
                    Toast.makeText(Activity_Purchase_Add.this,"请输入标题",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(min_price)){
                    Toast.makeText(Activity_Purchase_Add.this,"请输入价格区间",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(max_price)){
                    Toast.makeText(Activity_Purchase_Add.this,"请输入价格区间",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(quantity)){
                    Toast.makeText(Activity_Purchase_Add.this, "请输入求购数量",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(cat_id)){
                    Toast.makeText(Activity_Purchase_Add.this, "请选择商品类型",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(datatype)){
                    Toast.makeText(Activity_Purchase_Add.this, "请选择信息类型",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(name)){
                    Toast.makeText(Activity_Purchase_Add.this, "请输入联系人",Toast.LENGTH_SHORT).show();
                } else if (CheckEmptyUtils.isEmpty(mobile)){
                    Toast.makeText(Activity_Purchase_Add.this, "请输入联系电话",Toast.LENGTH_SHORT).show();
                }  else if (CheckEmptyUtils.isEmpty(sdate)){
                    Toast.makeText(Activity_Purchase_Add.this, "请选择发布日期",Toast.LENGTH_SHORT).show();
                }else if (CheckEmptyUtils.isEmpty(edate)){
                    Toast.makeText(Activity_Purchase_Add.this, "请选择截至日期",Toast.LENGTH_SHORT).show();
                }  else if (CheckEmptyUtils.isEmpty(description)){
                    Toast.makeText(Activity_Purchase_Add.this, "请输入备注",Toast.LENGTH_SHORT).show();
                }else {
                    // The progress dialog has to be stored before the request, because both
                    // release callbacks dismiss it.
                    showProgressbar();
                    // Arguments are positional, so this order must match the helper's parameter
                    // list; id is null or empty when the screen was opened without an existing
                    // record.
                    web_onPoastPurchaseRelease.onPoastPurchaseRelease(title,min_price,max_price,quantity,name,mobile,sdate,edate,description,cat_id,id, datatype);
                }

            }
        });

    }
    private void showProgressbar() {
        // Keeps the dialog in the progress field so the callbacks can close it later.
        progress = CustomerControl_ProgressBar.show(this, getResources().getString(R.string.wait), false, null);
    }


    @Override
    protected void initData() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra skips the query
        // and leaves a blank form.
        if (!TextUtils.isEmpty(id)){
            showProgressbar();
            web_onPoastPurchaseQuery.onPoastPurchaseQuery("" +
                    id);
        }
    }

    @Override
    public void onPoastPurchaseReleaseSuccess() {
        // Closes the dialog opened before the release request.
        progress.dismiss();
        Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // An empty result intent with RESULT_OK tells an activity that started this one for a
        // result that the publish went through.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPoastPurchaseReleaseFailde(String errorMessage) {
        // On failure the activity stays open with the entered values intact, so the user can
        // resubmit.
        progress.dismiss();
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onPoastPurchaseQuerySuccess(Release.DataBean dataBean) {
        // Closes the dialog opened in initData.
        progress.dismiss();
        // The "" + value concatenation turns each field into a string; a null field is shown as
        // the text "null", which also counts as non-empty when the form is submitted.
        binding.textEnterTime.setText(""+dataBean.getSdate());
        binding.textEnterNotime.setText(""+dataBean.getEdate());
        binding.textCommMorest.setText(""+dataBean.getMobile());
        binding.textCommName.setText(""+dataBean.getName());
        binding.textCommMe.setText(""+dataBean.getDescription());
        binding.textCommSupShop.setText(""+dataBean.getTitle());
        binding.edittextCommXiao.setText(""+dataBean.getMin_price());
        binding.edittextCommDa.setText(""+dataBean.getMax_price());
        binding.textCommSupUnm.setText(""+dataBean.getQuantity());
        // The information type and the location text are restored as raw strings, exactly as the
        // pickers would have written them.
        binding.textEnterDatatype.setText(""+dataBean.getDatatype());
        // This fills the text that submit sends as cat_id, so an unchanged reload sends back the
        // stored value.
        binding.textEnterProvince.setText(""+dataBean.getCat_id());
    }

    @Override
    public void onPoastPurchaseQueryFailde(String errorMessage) {
        // On a failed query the form stays as it was before loading, blank unless the user has
        // already typed into it, and can still be filled in by hand.
        progress.dismiss();
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
