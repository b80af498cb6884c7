/*
 * Binds the views of the activity_shop_datail layout to typed public fields and holds one
 * Presenter_Base variable. The static id table tells mapBindings which slot of a 15-slot array
 * each view found under the root goes into, and the constructor casts each slot into its field,
 * with slot 0 holding the root LinearLayout. Every static inflate and bind path ends in the
 * constructor, which marks the binding dirty and requests a rebind; executeBindings then only
 * clears those dirty bits. The presenter is stored by setPresenter or setVariable and read back by
 * getPresenter, and no view reads it here.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView;

public class ActivityShopDatailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids start at 1; for example R.id.text_shop_name goes to slot 4 and is cast into
     * textShopName.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_actionbar_rune, 1);
        sViewsWithIds.put(R.id.id_searchEditText, 2);
        sViewsWithIds.put(R.id.image_shop_tu, 3);
        sViewsWithIds.put(R.id.text_shop_name, 4);
        sViewsWithIds.put(R.id.text_shop_num, 5);
        sViewsWithIds.put(R.id.text_shop_dizhi, 6);
        sViewsWithIds.put(R.id.image_shop_guanzhu, 7);
        sViewsWithIds.put(R.id.linear_shop_all, 8);
        sViewsWithIds.put(R.id.text_shop_all, 9);
        sViewsWithIds.put(R.id.linear_shop_new, 10);
        sViewsWithIds.put(R.id.text_shop_new, 11);
        sViewsWithIds.put(R.id.linear_shop_seless, 12);
        sViewsWithIds.put(R.id.text_shop_sale, 13);
        sViewsWithIds.put(R.id.shop_commodit_list, 14);
    }
    // views
    public final android.widget.ImageView buttonActionbarRune;
    public final Button idSearchEditText;
    public final ImageView imageShopGuanzhu;
    public final ImageView imageShopTu;
    public final LinearLayout linearShopAll;
    public final LinearLayout linearShopNew;
    public final LinearLayout linearShopSeless;
    private final android.widget.LinearLayout mboundView0;
    public final SuperRefreshRecyclerView shopCommoditList;
    public final TextView textShopAll;
    public final TextView textShopDizhi;
    public final TextView textShopName;
    public final TextView textShopNew;
    public final TextView textShopNum;
    public final TextView textShopSale;
    // variables
    private Presenter_Base mPresenter;

    /**
     * Pending-update bits; starting at -1 makes hasPendingBindings true from the start, and the
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityShopDatailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // 15 slots are the 14 ids in sViewsWithIds plus the root at slot 0; a listed view missing
        // from the layout leaves its slot null, so its field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buttonActionbarRune = (android.widget.ImageView) bindings[1];
        this.idSearchEditText = (Button) bindings[2];
        this.imageShopGuanzhu = (ImageView) bindings[7];
        this.imageShopTu = (ImageView) bindings[3];
        this.linearShopAll = (LinearLayout) bindings[8];
        this.linearShopNew = (LinearLayout) bindings[10];
        this.linearShopSeless = (LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes from the root the layout tag string that bind checked, once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.shopCommoditList = (SuperRefreshRecyclerView) bindings[14];
        this.textShopAll = (TextView) bindings[9];
        this.textShopDizhi = (TextView) bindings[6];
        this.textShopName = (TextView) bindings[4];
        this.textShopNew = (TextView) bindings[11];
        this.textShopNum = (TextView) bindings[5];
        this.textShopSale = (TextView) bindings[13];
        setRootTag(root);
        // Sets the dirty bit and queues a rebind, so a first pass runs even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, which read and reset
        // it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case BR.presenter :
                    setPresenter((Presenter_Base) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }
    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityShopDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopDatailBinding>inflate(inflater, com.example.administrator.teststore.R.layout.activity_shop_datail, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopDatailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDatailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.example.administrator.teststore.R.layout.activity_shop_datail, null, false), bindingComponent);
    }
    public static ActivityShopDatailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag isn't this layout's marker, for example a view
     * from another layout or a root whose tag an earlier binding already cleared.
     */
    public static ActivityShopDatailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_shop_datail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopDatailBinding(bindingComponent, view);
    }
}
