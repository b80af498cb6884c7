/*
 * Shows a paged list of promotions with pull-to-refresh and load-more. getData(0) resets to page 1
 * and clears the shared data list, while any other tag requests the current page. Results arrive
 * in onPoastPromotionIndexSuccess, which appends them to the same list the adapter was built on,
 * so notifyDataSetChanged shows them. initListener must create the adapter before initData runs,
 * because getData(0) notifies it. Tapping a row opens the goods detail screen for that promotion's
 * gid.
 */
package com.example.administrator.teststore;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.teststore.adapter.Adapter_Promotion_List;
import com.example.administrator.teststore.databinding.ActivityPiomotoionListBinding;
import com.example.administrator.teststore.entity.Promotion;
import com.example.administrator.teststore.swipetoloadlayout.OnLoadMoreListener;
import com.example.administrator.teststore.swipetoloadlayout.OnRefreshListener;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.web.Web_OnPoastPromotionIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPromotionIndex;

import java.util.ArrayList;
import java.util.List;

public class Activity_Promotion_List extends Activity_Base implements Interface_OnPoastPromotionIndex, SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, OnLoadMoreListener {
    private ActivityPiomotoionListBinding binding;
    private Presenter_Main presenter;
    private Context context;
    private CustomerControl_ProgressBar progress;
    private Web_OnPoastPromotionIndex web_onPoastPromotionIndex;
    private GridLayoutManager fragment_shop_manager;
    /**
     * Current page number, starting at 1; onLoadMore raises it only when the rows held so far fill
     * every page.
     */
    private int page;
    private String token;
    /**
     * Shared with the adapter, which was given this list object; it is cleared and appended in
     * place, never replaced.
     */
    private List<Promotion.DataBean> data = new ArrayList<>();
    private Adapter_Promotion_List adapter_promotion_list;
    private int lastCompletelyVisibleItemPosition;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_piomotoion_list);
        presenter = new Presenter_Main(this);
        binding.setPresenter(presenter);
        context = this;
        web_onPoastPromotionIndex = new Web_OnPoastPromotionIndex(context,this);


    }

    @Override
    protected void initListener() {
        binding.imageCommRunter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.piomotRecyData.init(new LinearLayoutManager(this), this, this);
        binding.piomotRecyData.setRefreshEnabled(true);
        binding.piomotRecyData.setLoadingMoreEnable(true);
        adapter_promotion_list = new Adapter_Promotion_List(this, data);
        binding.piomotRecyData.setAdapter(adapter_promotion_list);
        binding.piomotRecyData.showData();

        adapter_promotion_list.setOnItemDeleteLisenter(new Adapter_Promotion_List.OnDeleteClick() {
            @Override
            public void setOnItemDeleteLisenter(int position) {
                Intent intent = new Intent(Activity_Promotion_List.this, Activity_Commodity_Datail.class);
               // position indexes data, so it must match the adapter's rows; gid is sent as a
               // string extra along with a "cu" marker.
               int goodsid =  data.get(position).getGid();
               intent.putExtra("goodsid",""+goodsid);
                intent.putExtra("cu","cu");
                startActivity(intent);
            }
        });




    }
    private void showProgressbar() {
        progress = CustomerControl_ProgressBar.show(this, getResources().getString(R.string.wait), false, null);
    }
    @Override
    protected void initData() {
        showProgressbar();
        getData(0);

    }

    public void getData(int tag) {
        // Tag 0 means a fresh load: page goes back to 1 and the old rows are cleared before the
        // request. Any other tag keeps the rows and sends the current page.
        if (tag ==0) {
            page = 1;
            data.clear();
            adapter_promotion_list.notifyDataSetChanged();
        }
        web_onPoastPromotionIndex.OnPoastPromotionIndex(page + "");

    }



    @Override
    public void onPoastPromotionIndexSuccess(List<Promotion.DataBean> dataBeen) {
        progress.dismiss();
        // An empty first page shows the placeholder and hides the list; an empty later page keeps
        // the rows already shown.
        if (dataBeen.size() <=0 && page == 1) {
            binding.linearNullImage.setVisibility(View.VISIBLE);
            binding.piomotRecyData.setVisibility(View.GONE);
        } else {
            binding.linearNullImage.setVisibility(View.GONE);
            binding.piomotRecyData.setVisibility(View.VISIBLE);
            data.addAll(dataBeen);
            adapter_promotion_list.notifyDataSetChanged();

        }

    }

    @Override
    public void onPoastPromotionIndexFailde(String errorMessage) {
        progress.dismiss();
        // The server's message is ignored and a fixed check-your-network toast is shown instead.
        Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoadMore() {
        // Counts on full pages of 12 rows. With page 1 and 12 rows, 12 < 12 is false, so page
        // becomes 2 and page 2 is requested. With page 2 and 20 rows, 20 < 24, so only the no-more
        // toast shows. A short first page shows no toast.
        if (data.size() < page * 12) {
            if (page > 1) {
                Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
            }
        } else {
            page++;
            getData(1);
        }
        // The loading indicator is cleared right away, before any response, and the list scrolls
        // to the last row it currently holds.
        binding.piomotRecyData.setLoadingMore(false);
        binding.piomotRecyData.moveToPosition(data.size() - 1);
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms before reloading page 1; the refresh indicator is turned off as soon as
        // the request is sent, not when the data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(0);
                binding.piomotRecyData.setRefreshing(false);
            }
        }, 2000);

    }

}
