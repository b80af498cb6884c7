/*
 * Lists refund records from Web_OnPoastBusinessRefundlists, filtered by an order number field and
 * an optional date from a picker, and deletes the checked records through
 * Web_OnPoastBusinessRefunddelete. Searching, pull-to-refresh, a successful delete and a return
 * from the detail screen all restart at page 1 through getData(0); load-more raises page and
 * appends. The data list, page, trade_sn and paytime are shared between the request side and the
 * result callbacks, which rebuild the list view and its row click handler on every success.
 * Tapping a row opens Activity_Return_Data for that record's id and waits for its result.
 * initViews must run before initListener and initData, since both use the binding and web helpers
 * it creates.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Return_List;
import com.example.administrator.teststore.databinding.ActivityReturnListBinding;
import com.example.administrator.teststore.entity.Return;
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.swipetoloadlayout.OnRefreshListener;
import com.example.administrator.teststore.uit.Birthday;
import com.example.administrator.teststore.uit.CustomerControl_Picker_Solar;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.web.Web_OnPoastBusinessRefunddelete;
import com.example.administrator.teststore.web.Web_OnPoastBusinessRefundlists;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefunddelete;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundlists;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.ArrayList;
import java.util.List;

public class Activity_Return_List extends Activity_Base implements OnRefreshListener, OnLoadMoreListener, Interface_OnPoastBusinessRefunddelete, Interface_OnPoastBusinessRefundlists {

    private Presenter_Main presenter;
    private ActivityReturnListBinding binding;
    private Context context;
    private Adapter_Return_List adapter_return_list;
    private int page;
    /**
     * Order number filter, read from the text field only when the search button is pressed.
     */
    private String trade_sn = "";//订单号
    /**
     * Date filter, likewise taken from the date text only on search, so clearing the date changes
     * nothing until the next search.
     */
    private String paytime = "";//支付时间
    private StringBuffer stringBuffer;
    private Web_OnPoastBusinessRefunddelete web_onPoastBusinessRefunddelete;
    private Web_OnPoastBusinessRefundlists web_onPoastBusinessRefundlists;
    /**
     * Request code for the detail screen; onActivityResult reloads only for this code.
     */
    private final int CODE_COMM_CODE = 1001;
    private CustomerControl_ProgressBar progress;
    /**
     * Remembers the last confirmed date so the picker reopens on it.
     */
    private Birthday solarBirthday = new Birthday();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_list);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        // Both helpers call back into this activity through the interfaces it implements.
        web_onPoastBusinessRefundlists = new Web_OnPoastBusinessRefundlists(context, this);
        web_onPoastBusinessRefunddelete = new Web_OnPoastBusinessRefunddelete(context, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the detail screen returned a result Intent; a result with no
        // Intent leaves the list as it is.
        if (data != null) {
            switch (requestCode) {
                case CODE_COMM_CODE:
                    initData();
            }
        }
    }

    @Override
    protected void initListener() {
        binding.imageLogPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the shown date; paytime keeps its value until the next search.
                binding.textOrdeTime.setText("");
            }
        });
        binding.imageActionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.textOrdeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerControl_Picker_Solar.Builder picker = new CustomerControl_Picker_Solar.Builder(context);
                picker.setOnClickListener(new CustomerControl_Picker_Solar.OnClickListener() {
                    @Override
                    public void onPositiveClick(int digitalYear, int digitalMonth, int digitalDay) {
                        stringBuffer = new StringBuffer();
                        // A zero year writes only month and day, each zero-padded to two digits:
                        // month 3, day 9 gives "03-09". Otherwise the year and a dash come first.
                        if (digitalYear == 0) {
                            stringBuffer.append(digitalMonth < 10 ? "0" + digitalMonth : "" + digitalMonth);
                            stringBuffer.append("-");
                            stringBuffer.append(digitalDay < 10 ? "0" + digitalDay : "" + digitalDay);
                        } else {
                            stringBuffer.append(digitalYear + "-");
                            stringBuffer.append(digitalMonth < 10 ? "0" + digitalMonth : "" + digitalMonth);
                            stringBuffer.append("-");
                            stringBuffer.append(digitalDay < 10 ? "0" + digitalDay : "" + digitalDay);
                        }
                        binding.textOrdeTime.setText(stringBuffer.toString());
                        solarBirthday.setYear(digitalYear);
                        solarBirthday.setMonth(digitalMonth);
                        solarBirthday.setDay(digitalDay);
                        solarBirthday.setType(0);
                    }
                });
                // Month and day are set only when positive, so a zero leaves the picker's default
                // selection.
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
        binding.ordesaSetrsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both filters are captured together, then the list reloads from page 1 with the
                // progress bar.
                trade_sn = binding.textOrdeCode.getText().toString();
                paytime = binding.textOrdeTime.getText().toString();
                initData();
            }
        });
        binding.shopChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before the first successful load there is no adapter, so the toggle does
                // nothing.
                if (adapter_return_list != null) adapter_return_list.setAllChecked(isChecked);
            }
        });
        binding.textReturnDetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked ids are sent as one comma-separated string; the list reloads only
                // after the delete success callback.
                String checkedId = getCheckedId(data);
                if (TextUtils.isEmpty("" + checkedId)) {
                    Toast.makeText(context, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
                } else {
                    web_onPoastBusinessRefunddelete.onPoastBusinessRefunddelete(checkedId);

                }
            }
        });
    }

    /**
     * 启动等待
     */
    private void showProgressbar() {
        progress = CustomerControl_ProgressBar.show(context, getResources().getString(R.string.wait), false, null);
    }

    /**
     * Joins the id of every row with isSubChecked set, in list order: checked ids 4 and 12 build
     * "4,12," and the last comma is cut to give "4,12". No checked rows give an empty string.
     */
    public String getCheckedId(List<Return.DataBean> items) {
        String ids = "";
        for (Return.DataBean goodBean : items) {
            boolean subChecked = goodBean.isSubChecked();
            if (subChecked) {
                ids += goodBean.getId() + ",";
            }
        }
        if (TextUtils.isEmpty(ids)) {
            ids = "";
        } else {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    @Override
    protected void initData() {
        // The progress bar shown here is dismissed by whichever list callback answers.
        showProgressbar();
        getData(0);
    }

    private List<Return.DataBean> data = new ArrayList<>();

    /**
     * tag 0 resets to page 1; any other tag keeps the page onLoadMore has already raised. Both
     * filters are sent on every page, so later pages match the first.
     */
    public void getData(int tag) {
        if (tag == 0) {
            page = 1;
        }
        web_onPoastBusinessRefundlists.onPoastBusinessRefundlists("" + trade_sn, "" + paytime, page);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Pages hold 20 rows, so fewer than page × 20 rows means the last page was short and
        // nothing more is requested. On page 3, 52 rows is under 60 and stops; 60 rows asks for
        // page 4. The toast is skipped on page 1.
        if (data.size() < (page * 20)) {
            if (page > 1) Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
        } else {
            page++;
            getData(1);
        }
        binding.purchaseRecyData.setLoadingMore(false);
        // Scrolls to the last loaded row whether or not a new page was requested.
        binding.purchaseRecyData.moveToPosition(data.size() - 1);
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Waits 2000 ms, then requests page 1 without a progress bar; the spinner is stopped as
        // soon as the request is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(0); // 刷新数据
                binding.purchaseRecyData.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void onPoastBusinessRefundlistsSuccess(List<Return.DataBean> dataBeen) {
        progress.dismiss();
        // Page 1 replaces data and a later page is appended to it. A null list adds nothing.
        if (page == 1) data.clear();
        if (dataBeen != null) {
            data.addAll(dataBeen);
        }
        binding.linearNullImage.setVisibility(View.GONE);
        // Every success re-initialises the list view, passing this activity for both listener
        // arguments, and builds a new adapter over the shared data list, so select-all and
        // getCheckedId act on the rows now shown.
        binding.purchaseRecyData.setVisibility(View.VISIBLE);
        binding.purchaseRecyData.init(new LinearLayoutManager(this), this, this);
        binding.purchaseRecyData.setRefreshEnabled(true);
        binding.purchaseRecyData.setLoadingMoreEnable(true);
        adapter_return_list = new Adapter_Return_List(context, data);
        binding.purchaseRecyData.setAdapter(adapter_return_list);
        binding.purchaseRecyData.showData();
        // The click handler is attached to each new adapter and reads the shared data list by
        // position, so it sees rows from every page appended so far.
        adapter_return_list.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                Intent intent = new Intent(context, Activity_Return_Data.class);
                // The record id is sent as a string extra; the result of this screen comes back
                // through onActivityResult with CODE_COMM_CODE.
                intent.putExtra("ref_id", "" + data.get(position).getId());
                startActivityForResult(intent, CODE_COMM_CODE);
            }
        });
    }

    @Override
    public void onPoastBusinessRefundlistsNullSuccess(String data) {
        progress.dismiss();
        // An empty first page empties the list and shows the placeholder; an empty later page
        // keeps the rows already shown.
        if (page == 1) {
            this.data.clear();
            binding.linearNullImage.setVisibility(View.VISIBLE);
            binding.purchaseRecyData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoastBusinessRefundlistsFailde(String errorMessage) {
        progress.dismiss();
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPoastBusinessRefunddeleteSuccess(String mess) {
        Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
        // Reloads from page 1 with the current trade_sn and paytime filters so the deleted records
        // disappear.
        initData();
    }

    @Override
    public void onPoastBusinessRefunddeleteFailde(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
