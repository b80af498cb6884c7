/*
 * Binds the views of the fragment_main_main layout, including a ConvenientBanner and five
 * RecyclerViews, to typed public fields and keeps one Presenter_Base variable. A static id table
 * directs mapBindings to put each view found under the root into one of 22 slots, and the
 * constructor casts each slot into its field; the root LinearLayout in slot 0 is exposed as
 * mainLl. Every inflate and bind overload ends in the constructor, which marks the binding dirty
 * and requests a rebind. executeBindings only clears the dirty bits, and the presenter set through
 * setPresenter or setVariable is not read by any view here.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;

public class FragmentMainMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot starting at 1, since slot 0 is the root; for example
     * R.id.fragment_main_cb goes to slot 5 and becomes fragmentMainCb, and
     * R.id.fragment_main_bser_rlv takes the last slot, 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_searchEditText, 1);
        sViewsWithIds.put(R.id.image_xiaoxi, 2);
        sViewsWithIds.put(R.id.image_fenxiang, 3);
        sViewsWithIds.put(R.id.relativelayout_actionbar, 4);
        sViewsWithIds.put(R.id.fragment_main_cb, 5);
        sViewsWithIds.put(R.id.fragment_main_type_rlv, 6);
        sViewsWithIds.put(R.id.linear_main_dianpu, 7);
        sViewsWithIds.put(R.id.linear_main_pintuan, 8);
        sViewsWithIds.put(R.id.linear_main_ruzhu, 9);
        sViewsWithIds.put(R.id.linear_main_cuxiao, 10);
        sViewsWithIds.put(R.id.linear_main_caigou, 11);
        sViewsWithIds.put(R.id.fragment_main_tuijian, 12);
        sViewsWithIds.put(R.id.image_advertising_data, 13);
        sViewsWithIds.put(R.id.relative_data, 14);
        sViewsWithIds.put(R.id.text_bres_name, 15);
        sViewsWithIds.put(R.id.imageview_shop_logo_right, 16);
        sViewsWithIds.put(R.id.fragment_main_pro_rlv, 17);
        sViewsWithIds.put(R.id.relative_hou_data, 18);
        sViewsWithIds.put(R.id.text_hot_name, 19);
        sViewsWithIds.put(R.id.fragment_main_hot_rlv, 20);
        sViewsWithIds.put(R.id.fragment_main_bser_rlv, 21);
    }

    // views
    public final RecyclerView fragmentMainBserRlv;
    public final ConvenientBanner fragmentMainCb;
    public final RecyclerView fragmentMainHotRlv;
    public final RecyclerView fragmentMainProRlv;
    public final RecyclerView fragmentMainTuijian;
    public final RecyclerView fragmentMainTypeRlv;
    public final Button idSearchEditText;
    public final ImageView imageAdvertisingData;
    public final ImageView imageFenxiang;
    public final ImageView imageXiaoxi;
    public final ImageView imageviewShopLogoRight;
    public final LinearLayout linearMainCaigou;
    public final LinearLayout linearMainCuxiao;
    public final LinearLayout linearMainDianpu;
    public final LinearLayout linearMainPintuan;
    public final LinearLayout linearMainRuzhu;
    /**
     * The root view, held in slot 0; unlike the root fields of the two activity layouts, this one
     * is public.
     */
    public final LinearLayout mainLl;
    public final RelativeLayout relativeData;
    public final RelativeLayout relativeHouData;
    public final RelativeLayout relativelayoutActionbar;
    public final TextView textBresName;
    public final TextView textHotName;

    // variables
    private Presenter_Base mPresenter;

    /**
     * Begins at -1 so pending work is reported right away; the constructor's invalidateAll sets it
     * to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentMainMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0);
        // 22 slots are the 21 ids above plus the root; any listed view absent from the tree leaves
        // its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.fragmentMainBserRlv = (RecyclerView) bindings[21];
        this.fragmentMainCb = (ConvenientBanner) bindings[5];
        this.fragmentMainHotRlv = (RecyclerView) bindings[20];
        this.fragmentMainProRlv = (RecyclerView) bindings[17];
        this.fragmentMainTuijian = (RecyclerView) bindings[12];
        this.fragmentMainTypeRlv = (RecyclerView) bindings[6];
        this.idSearchEditText = (Button) bindings[1];
        this.imageAdvertisingData = (ImageView) bindings[13];
        this.imageFenxiang = (ImageView) bindings[3];
        this.imageXiaoxi = (ImageView) bindings[2];
        this.imageviewShopLogoRight = (ImageView) bindings[16];
        this.linearMainCaigou = (LinearLayout) bindings[11];
        this.linearMainCuxiao = (LinearLayout) bindings[10];
        this.linearMainDianpu = (LinearLayout) bindings[7];
        this.linearMainPintuan = (LinearLayout) bindings[8];
        this.linearMainRuzhu = (LinearLayout) bindings[9];
        this.mainLl = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root after mapping, the same string bind checks.
        this.mainLl.setTag(null);
        this.relativeData = (RelativeLayout) bindings[14];
        this.relativeHouData = (RelativeLayout) bindings[18];
        this.relativelayoutActionbar = (RelativeLayout) bindings[4];
        this.textBresName = (TextView) bindings[15];
        this.textHotName = (TextView) bindings[19];
        setRootTag(root);
        // Runs last so that every field is set before the dirty bit is raised and a rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags with the same lock that hasPendingBindings and executeBindings use.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is from construction or invalidateAll
        // until executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                setPresenter((Presenter_Base) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps the reference only; it sets no dirty bit and schedules no rebind.
     */
    public void setPresenter(Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }

    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMainMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and adds it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentMainMainBinding>inflate(inflater, com.example.administrator.teststore.R.layout.fragment_main_main, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then routes through bind so the marker tag
        // is checked.
        return bind(inflater.inflate(com.example.administrator.teststore.R.layout.fragment_main_main, null, false), bindingComponent);
    }

    public static FragmentMainMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view's tag is this layout's marker, for example when
     * given a view inflated from another layout.
     */
    public static FragmentMainMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainMainBinding(bindingComponent, view);
    }
}
