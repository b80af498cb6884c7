/*
 * Lets the user pick a province, city and district in a bottom dialog that reuses one RecyclerView
 * for all three levels. create asks the server for the top level with an empty parent code, and
 * each answer arrives in OnPoastSiteSuccess, which puts a new SiteAdapter on the list. A tap
 * records the region in names and codes, then either asks for that region's children or, at the
 * third level, calls report. report pads any missing levels, dismisses the dialog and passes all
 * six values to the OnPositiveButton listener, so setPositiveButton must be called before the walk
 * ends.
 */
package com.example.administrator.teststore.uit;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemSitePurchaseBinding;
import com.example.administrator.teststore.entity.Site;
import com.example.administrator.teststore.web.Web_OnPoastSite;
import com.example.administrator.teststore.web.initer.Interface_OnPoastSite;
import com.example.administrator.teststore.web.initer.OnItemCommClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that walks province, city and district in one list (each level from the server by
 * its parent's code) and reports the three names and codes.
 */
public class CustomerControl_Site extends Dialog {

    public CustomerControl_Site(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements Interface_OnPoastSite {
        private Context context;
        private CustomerControl_Site dialog;
        private View layout;
        private RecyclerView recyclerView;
        private Web_OnPoastSite web_onPoastSite;
        private OnPositiveButton onPositiveButton;
        /**
         * Names and codes picked so far: index 0 is the province, 1 the city and 2 the district.
         */
        private List<String> names = new ArrayList<>();
        /**
         * Kept in step with names: every add and clear touches both lists, so one index gives a
         * region's name and its code.
         */
        private List<Integer> codes = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
            dialog = new CustomerControl_Site(context, R.style.IOSAlertDialogStyle);
            layout = LayoutInflater.from(context).inflate(R.layout.customercontrol_site, null);
            // Passes this builder as the listener for the site requests, so that their answers can
            // reach the Interface_OnPoastSite methods below.
            web_onPoastSite = new Web_OnPoastSite(context, this);
        }

        public Builder setPositiveButton(OnPositiveButton onPositiveButton) {
            this.onPositiveButton = onPositiveButton;
            return this;
        }

        public CustomerControl_Site create() {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView = (RecyclerView) layout.findViewById(R.id.site_recy_Data);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // No parent code: the provinces.
            web_onPoastSite.onPoastSite("");
            ((RelativeLayout) layout.findViewById(R.id.linearlayout_datapicker_all)).
                    setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(),
                            FrameLayout.LayoutParams.WRAP_CONTENT));
            // Anchors the window to the bottom of the screen; the content width was set to the
            // display width just above.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // A tap outside closes the dialog without calling the listener, so in that case the
            // caller gets no result.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        @Override
        public void OnPoastSiteSuccess(final List<Site.DataBean> data) {
            // A region with no lower level ends the walk there.
            if ((data == null || data.isEmpty()) && !names.isEmpty()) {
                // Example: a city with no districts returns an empty list while names holds two
                // entries, so report pads the district with an empty name and code 0. At the top
                // level names is empty, so an empty answer falls through and shows an empty list
                // instead.
                report();
                return;
            }
            // This list's level: a tap on it replaces the picks made at that level and below.
            final int level = names.size();
            SiteAdapter adapter = new SiteAdapter(context, data);
            adapter.onItemClick = new OnItemCommClick() {
                @Override
                public void setOnItemClickListener(int position) {
                    Site.DataBean site = data.get(position);
                    // Example: on the city list level is 1. Tapping city A adds it at index 1 and
                    // requests its districts; if city B is tapped before that answer arrives,
                    // index 1 is cleared and B replaces A.
                    names.subList(level, names.size()).clear();
                    codes.subList(level, codes.size()).clear();
                    names.add(site.getName());
                    codes.add(site.getCode());
                    // The third pick ends the walk without asking for a lower level.
                    if (names.size() == 3) {
                        report();
                    } else {
                        // The code is sent as text; the answer lists this region's children and is
                        // shown as the next level.
                        web_onPoastSite.onPoastSite("" + site.getCode());
                    }
                }
            };
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void OnPoastSiteFailde(String errorMessage) {
            // A failed request only shows a toast; the dialog stays open on the current list.
            Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
        }

        /**
         * Pads the lists to three entries so the listener can always read indexes 0 to 2. For
         * example, with only a province picked, the city and district arrive as "" and 0. The
         * dialog is dismissed before the listener runs.
         */
        private void report() {
            while (names.size() < 3) {
                names.add("");
                codes.add(0);
            }
            dialog.dismiss();
            onPositiveButton.onPositionListener(names.get(0), names.get(1), names.get(2), codes.get(0), codes.get(1), codes.get(2));
        }

        public interface OnPositiveButton {
            void onPositionListener(String province, String city, String district, int provinceCode, int cityCode, int districtCode);
        }
    }

    /**
     * One region name per row; a tap reports that region.
     */
    static class SiteAdapter extends RecyclerView.Adapter<BaseHolder> {
        private Context context;
        private List<Site.DataBean> items;
        /**
         * Set by the builder right after construction and before the adapter is attached; a row
         * tap calls it with that row's position.
         */
        OnItemCommClick onItemClick;

        SiteAdapter(Context context, List<Site.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSitePurchaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_site_purchase, parent, false);
            return new BaseHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, final int position) {
            ItemSitePurchaseBinding binding = (ItemSitePurchaseBinding) holder.getBinding();
            binding.textSiteName.setText(items.get(position).getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound position matches data.get(position) in the builder, because each
                    // adapter's list is replaced rather than changed.
                    onItemClick.setOnItemClickListener(position);
                }
            });
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows, which happens when the top-level request returns no data.
            return items == null ? 0 : items.size();
        }
    }
}
