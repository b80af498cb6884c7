/*
 * Binds the views of the activity_enter_dateile layout to typed public fields and carries a
 * Presenter_Base variable. The static table gives each view id a slot number. The constructor has
 * mapBindings fill a 20-slot array from the inflated tree, casts each slot into its field and
 * schedules a first rebind. Dirty flags record pending work, but executeBindings only clears them,
 * since no view takes its value from an expression. The static inflate and bind methods are the
 * ways in, and bind refuses any view whose tag does not name this layout.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;

/**
 * Generated DataBinding class
 */
public class ActivityEnterDateileBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so no include slots are set up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; the root takes slot 0,
     * which is why numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_comm_sup_shop, 2);
        sViewsWithIds.put(R.id.text_comm_sup_name, 3);
        sViewsWithIds.put(R.id.edittext_comm_name, 4);
        sViewsWithIds.put(R.id.text_enter_pler, 5);
        sViewsWithIds.put(R.id.edittext_enter_plea, 6);
        sViewsWithIds.put(R.id.linear_leimu, 7);
        sViewsWithIds.put(R.id.text_leimu, 8);
        sViewsWithIds.put(R.id.linear_location, 9);
        sViewsWithIds.put(R.id.text_enter_loca, 10);
        sViewsWithIds.put(R.id.text_enter_province, 11);
        sViewsWithIds.put(R.id.text_enter_city, 12);
        sViewsWithIds.put(R.id.text_enter_district, 13);
        sViewsWithIds.put(R.id.iv_comm_shop_type, 14);
        sViewsWithIds.put(R.id.edittext_enter_site, 15);
        sViewsWithIds.put(R.id.image_enter_pice, 16);
        sViewsWithIds.put(R.id.comm_choose, 17);
        sViewsWithIds.put(R.id.text_enter_agreement, 18);
        sViewsWithIds.put(R.id.button_enter_next, 19);
    }
    // views
    public final Button buttonEnterNext;
    public final CheckBox commChoose;
    public final EditText edittextCommName;
    public final EditText edittextEnterPlea;
    public final EditText edittextEnterSite;
    public final ImageView imageActionbar;
    public final ImageView imageEnterPice;
    public final ImageView ivCommShopType;
    public final LinearLayout linearLeimu;
    public final LinearLayout linearLocation;
    /**
     * The layout's root view, kept privately at slot 0.
     */
    private final LinearLayout mboundView0;
    public final TextView textCommSupName;
    public final EditText textCommSupShop;
    public final TextView textEnterAgreement;
    public final TextView textEnterCity;
    public final TextView textEnterDistrict;
    public final TextView textEnterLoca;
    public final TextView textEnterPler;
    public final TextView textEnterProvince;
    public final TextView textLeimu;
    private Presenter_Base mPresenter;
    /**
     * -1 sets every bit, so the binding counts as having pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnterDateileBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, which matches onFieldChange handling no case.
        super(bindingComponent, root, 0);
        // 20 is the slot count: the root plus the 19 ids in sViewsWithIds. For example,
        // button_enter_next was given 19, so bindings[19] is cast to Button below.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.buttonEnterNext = (Button) bindings[19];
        this.commChoose = (CheckBox) bindings[17];
        this.edittextCommName = (EditText) bindings[4];
        this.edittextEnterPlea = (EditText) bindings[6];
        this.edittextEnterSite = (EditText) bindings[15];
        this.imageActionbar = (ImageView) bindings[1];
        this.imageEnterPice = (ImageView) bindings[16];
        this.ivCommShopType = (ImageView) bindings[14];
        this.linearLeimu = (LinearLayout) bindings[7];
        this.linearLocation = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which bind has already checked, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.textCommSupName = (TextView) bindings[3];
        this.textCommSupShop = (EditText) bindings[2];
        this.textEnterAgreement = (TextView) bindings[18];
        this.textEnterCity = (TextView) bindings[12];
        this.textEnterDistrict = (TextView) bindings[13];
        this.textEnterLoca = (TextView) bindings[10];
        this.textEnterPler = (TextView) bindings[5];
        this.textEnterProvince = (TextView) bindings[11];
        this.textLeimu = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used; setting it and then calling requestRebind makes
            // executeBindings run on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the presenter variable is accepted; any other id returns false so the caller
            // knows it was not handled.
            case BR.presenter :
                setPresenter((Presenter_Base) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(Presenter_Base Presenter) {
        // Stores the reference without touching the dirty flags or calling requestRebind, so no
        // rebind follows.
        this.mPresenter = Presenter;
    }

    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityEnterDateileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterDateileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEnterDateileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enter_dateile, root, attachToRoot, bindingComponent);
    }
    public static ActivityEnterDateileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterDateileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent skips DataBindingUtil and goes through bind, which runs the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_enter_dateile, null, false), bindingComponent);
    }
    public static ActivityEnterDateileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterDateileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding build tags the root of this layout with this string; a mismatch throws
        // RuntimeException instead of casting the wrong views.
        if (!"layout/activity_enter_dateile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterDateileBinding(bindingComponent, view);
    }
}
