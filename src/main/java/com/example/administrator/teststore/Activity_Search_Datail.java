/*
 * Loads the hot search terms once from Web_OnPoastPublicHotsearch and shows them in a three-column
 * grid, and starts Activity_Commodity_Search with a keyword taken either from a tapped term or
 * from the search text field. initData shows a progress bar that either callback dismisses, and
 * the grid's adapter and click handler are only built once terms arrive. initViews must run first,
 * because the listeners and initData both use the binding and web helper it creates.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Search_Datail;
import com.example.administrator.teststore.databinding.ActivitySearchDatailBinding;
import com.example.administrator.teststore.entity.HotSearch;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.web.Web_OnPoastPublicHotsearch;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPublicHotsearch;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.List;

public class Activity_Search_Datail extends Activity_Base implements Interface_OnPoastPublicHotsearch {

    private Presenter_Main presenter;
    private ActivitySearchDatailBinding binding;
    private Context context;
    private Web_OnPoastPublicHotsearch web_onPoastPublicHotsearch;
    private CustomerControl_ProgressBar progress;
    private GridLayoutManager manager_search_datail;
    private Adapter_Search_Datail adapter_search_datail;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_datail);
        presenter = new Presenter_Main(this);
        context = this;
        web_onPoastPublicHotsearch = new Web_OnPoastPublicHotsearch(context, this);
        binding.setPresenter(presenter);
    }

    @Override
    protected void initListener() {
        // This button only closes the screen.
        binding.buttonActionbarImageGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This view starts the search: empty input shows a toast and opens nothing, and any other
        // text is passed on unchanged as the "Keyword" extra.
        binding.textActionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Keyword = binding.idSearchEditText.getText().toString();
                if (TextUtils.isEmpty(Keyword)) {
                    Toast.makeText(context, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, Activity_Commodity_Search.class);
                    intent.putExtra("Keyword", Keyword);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 启动等待
     */
    private void showProgressbar() {
        progress = CustomerControl_ProgressBar.show(this, getResources().getString(R.string.wait), false, null);
    }

    @Override
    protected void initData() {
        showProgressbar();
        // The terms are fetched once per call to initData; nothing here fetches them again.
        web_onPoastPublicHotsearch.onPoastPublicHotsearch();
    }

    @Override
    public void onPoastPublicHotsearchSuccess(List<HotSearch.DataBean> data) {
        progress.dismiss();
        // The adapter and the grid layout manager are created only here, so before a successful
        // answer the grid has neither.
        adapter_search_datail = new Adapter_Search_Datail(this, data);
        binding.fragmentHouSearchRecy.setAdapter(adapter_search_datail);
        manager_search_datail = new GridLayoutManager(this, 3);
        binding.fragmentHouSearchRecy.setLayoutManager(manager_search_datail);
        adapter_search_datail.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                Intent intent = new Intent(context, Activity_Commodity_Search.class);
                // A tapped term sends its name under the same "Keyword" extra the text search
                // uses, so both paths open the same screen.
                intent.putExtra("Keyword", data.get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPoastPublicHotsearchFailde(String errorMessage) {
        // On failure the grid is left without an adapter, and only the error text from the server
        // is shown.
        progress.dismiss();
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
