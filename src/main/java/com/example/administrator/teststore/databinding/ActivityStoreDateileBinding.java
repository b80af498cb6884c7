/*
 * Binds the views of the activity_store_dateile layout to typed public fields and keeps one
 * Presenter_Base variable. mapBindings uses the static id table to place each view found under the
 * root into one of 15 slots, and the constructor casts each slot into its field, with the root
 * LinearLayout in slot 0. All inflate and bind paths reach the constructor, which marks the
 * binding dirty and requests a rebind, while executeBindings only resets the dirty bits.
 * setPresenter and setVariable store the presenter without updating any view.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView;

public class ActivityStoreDateileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapped array, starting at 1 because slot 0 is the root;
     * for example R.id.purchase_recy_Data goes to slot 13 and becomes purchaseRecyData.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.group_rg, 2);
        sViewsWithIds.put(R.id.linear_purchase_type, 3);
        sViewsWithIds.put(R.id.text_purchase_type, 4);
        sViewsWithIds.put(R.id.image_purchase_type, 5);
        sViewsWithIds.put(R.id.linear_purchase_time, 6);
        sViewsWithIds.put(R.id.text_purchase_time, 7);
        sViewsWithIds.put(R.id.image_purchase_time, 8);
        sViewsWithIds.put(R.id.linear_purchase_num, 9);
        sViewsWithIds.put(R.id.text_purchase_num, 10);
        sViewsWithIds.put(R.id.image_purchase_num, 11);
        sViewsWithIds.put(R.id.rule_line_tv, 12);
        sViewsWithIds.put(R.id.purchase_recy_Data, 13);
        sViewsWithIds.put(R.id.linear_null_image, 14);
    }
    // views
    public final LinearLayout groupRg;
    public final ImageView imageActionbar;
    public final ImageView imagePurchaseNum;
    public final ImageView imagePurchaseTime;
    public final ImageView imagePurchaseType;
    public final LinearLayout linearNullImage;
    public final LinearLayout linearPurchaseNum;
    public final LinearLayout linearPurchaseTime;
    public final LinearLayout linearPurchaseType;
    private final LinearLayout mboundView0;
    public final SuperRefreshRecyclerView purchaseRecyData;
    public final TextView ruleLineTv;
    public final TextView textPurchaseNum;
    public final TextView textPurchaseTime;
    public final TextView textPurchaseType;
    // variables
    private Presenter_Base mPresenter;

    /**
     * Starts at -1 so that any check before the constructor finishes sees pending work;
     * invalidateAll later sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityStoreDateileBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 0 observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // 14 listed ids plus the root make 15 slots; a slot stays null when its view isn't in the
        // inflated tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.groupRg = (LinearLayout) bindings[2];
        this.imageActionbar = (ImageView) bindings[1];
        this.imagePurchaseNum = (ImageView) bindings[11];
        this.imagePurchaseTime = (ImageView) bindings[8];
        this.imagePurchaseType = (ImageView) bindings[5];
        this.linearNullImage = (LinearLayout) bindings[14];
        this.linearPurchaseNum = (LinearLayout) bindings[9];
        this.linearPurchaseTime = (LinearLayout) bindings[6];
        this.linearPurchaseType = (LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that bind looked for from the root view.
        this.mboundView0.setTag(null);
        this.purchaseRecyData = (SuperRefreshRecyclerView) bindings[13];
        this.ruleLineTv = (TextView) bindings[12];
        this.textPurchaseNum = (TextView) bindings[10];
        this.textPurchaseTime = (TextView) bindings[7];
        this.textPurchaseType = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last constructor step, after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or an invalidateAll call until executeBindings resets the bits to
        // 0.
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
     * Stores the presenter without marking anything dirty or scheduling a rebind.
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

    public static ActivityStoreDateileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDateileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout; the view is added to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityStoreDateileBinding>inflate(inflater, com.example.administrator.teststore.R.layout.activity_store_dateile, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreDateileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDateileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.example.administrator.teststore.R.layout.activity_store_dateile, null, false), bindingComponent);
    }
    public static ActivityStoreDateileBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's marker string, and otherwise throws
     * RuntimeException naming the tag it found.
     */
    public static ActivityStoreDateileBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_store_dateile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDateileBinding(bindingComponent, view);
    }
}
