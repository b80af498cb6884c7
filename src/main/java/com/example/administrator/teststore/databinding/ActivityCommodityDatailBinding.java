/*
 * Gives an activity typed access to the named views of activity_commodity_datail and carries one
 * Presenter_Base variable. The constructor maps the inflated tree into ten slots, keeps the nine
 * id-bearing views plus the root, and marks the binding dirty. executeBindings then only clears
 * the dirty flags and writes to no view, so the presenter is stored but shown nowhere. Instances
 * come from the static inflate and bind methods, and each of them goes through the check of the
 * root's layout tag first.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityCommodityDatailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns; index 0 is the root.
     * For example, R.id.commodity_price_recy sits at 8 and becomes commodityPriceRecy.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.linear_commodity_images, 2);
        sViewsWithIds.put(R.id.text_commodity_name, 3);
        sViewsWithIds.put(R.id.text_commodity_cu, 4);
        sViewsWithIds.put(R.id.text_commodity_pice, 5);
        sViewsWithIds.put(R.id.image_shop_logo, 6);
        sViewsWithIds.put(R.id.text_shop_name, 7);
        sViewsWithIds.put(R.id.commodity_price_recy, 8);
        sViewsWithIds.put(R.id.commodity_rec_recy, 9);
    }
    // views
    public final android.support.v7.widget.RecyclerView commodityPriceRecy;
    public final android.support.v7.widget.RecyclerView commodityRecRecy;
    public final android.widget.ImageView imageActionbar;
    public final android.widget.ImageView imageShopLogo;
    public final android.widget.LinearLayout linearCommodityImages;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textCommodityCu;
    public final android.widget.TextView textCommodityName;
    public final android.widget.TextView textCommodityPice;
    public final android.widget.TextView textShopName;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommodityDatailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observed fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0);
        // 10 is the slot count, the root plus the nine ids above; a cast below fails if the view
        // under an id has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.commodityPriceRecy = (android.support.v7.widget.RecyclerView) bindings[8];
        this.commodityRecRecy = (android.support.v7.widget.RecyclerView) bindings[9];
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.imageShopLogo = (android.widget.ImageView) bindings[6];
        this.linearCommodityImages = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag, already checked by bind, is cleared here, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.textCommodityCu = (android.widget.TextView) bindings[4];
        this.textCommodityName = (android.widget.TextView) bindings[3];
        this.textCommodityPice = (android.widget.TextView) bindings[5];
        this.textShopName = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit and then asks for a rebind; every read and write of
        // mDirtyFlags in this class holds this same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public com.example.administrator.teststore.Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; the copy is not used further,
            // because no view here depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityCommodityDatailBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommodityDatailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_commodity_datail, null, false), bindingComponent);
    }
    public static ActivityCommodityDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommodityDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind the layout, attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityCommodityDatailBinding>inflate(inflater, R.layout.activity_commodity_datail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommodityDatailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommodityDatailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails with a RuntimeException, and so does a root already
        // bound here, since the constructor cleared its tag.
        if (!"layout/activity_commodity_datail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommodityDatailBinding(bindingComponent, view);
    }
}
