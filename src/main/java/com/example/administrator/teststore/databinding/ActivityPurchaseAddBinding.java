/*
 * Wraps an inflated activity_purchase_add layout in an object whose final fields point directly at
 * its twenty id-bearing views. The static inflate overloads build the view tree and hand it,
 * directly or through DataBindingUtil, to the constructor. The constructor lets mapBindings walk
 * the tree into an array indexed by sViewsWithIds, then casts each slot into a field. Pending work
 * lives in mDirtyFlags under the instance lock: the constructor and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it. A Presenter_Base can be attached
 * with setVariable or setPresenter and read back, but executeBindings writes nothing to the views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;

public class ActivityPurchaseAddBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids take slots 1 through 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_comm_sup_shop, 2);
        sViewsWithIds.put(R.id.text_comm_sup_name, 3);
        sViewsWithIds.put(R.id.edittext_comm_xiao, 4);
        sViewsWithIds.put(R.id.edittext_comm_da, 5);
        sViewsWithIds.put(R.id.text_comm_sup_unm, 6);
        sViewsWithIds.put(R.id.linear_location, 7);
        sViewsWithIds.put(R.id.text_enter_loca, 8);
        sViewsWithIds.put(R.id.text_enter_province, 9);
        sViewsWithIds.put(R.id.iv_comm_shop_type, 10);
        sViewsWithIds.put(R.id.linear_datatype, 11);
        sViewsWithIds.put(R.id.text_enter_datatype, 12);
        sViewsWithIds.put(R.id.text_comm_name, 13);
        sViewsWithIds.put(R.id.text_comm_morest, 14);
        sViewsWithIds.put(R.id.linear_location_time, 15);
        sViewsWithIds.put(R.id.text_enter_time, 16);
        sViewsWithIds.put(R.id.linear_location_notime, 17);
        sViewsWithIds.put(R.id.text_enter_notime, 18);
        sViewsWithIds.put(R.id.text_comm_me, 19);
        sViewsWithIds.put(R.id.button_purchase_ok, 20);
    }
    // views
    public final Button buttonPurchaseOk;
    public final EditText edittextCommDa;
    public final EditText edittextCommXiao;
    public final ImageView imageActionbar;
    public final ImageView ivCommShopType;
    public final LinearLayout linearDatatype;
    public final LinearLayout linearLocation;
    public final LinearLayout linearLocationNotime;
    public final LinearLayout linearLocationTime;
    private final LinearLayout mboundView0;
    public final EditText textCommMe;
    public final EditText textCommMorest;
    public final EditText textCommName;
    public final TextView textCommSupName;
    public final EditText textCommSupShop;
    public final EditText textCommSupUnm;
    public final TextView textEnterDatatype;
    public final TextView textEnterLoca;
    public final TextView textEnterNotime;
    public final TextView textEnterProvince;
    public final TextView textEnterTime;
    // variables
    private Presenter_Base mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from an already inflated root. bind calls it only after the root tag
     * check has passed.
     */
    public ActivityPurchaseAddBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Size 21 covers the root at index 0 plus the 20 mapped ids. For example,
        // button_purchase_ok lands at bindings[20] and edittext_comm_xiao at bindings[4]. If the
        // layout's widget type for a slot changes, the cast below it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.buttonPurchaseOk = (Button) bindings[20];
        this.edittextCommDa = (EditText) bindings[5];
        this.edittextCommXiao = (EditText) bindings[4];
        this.imageActionbar = (ImageView) bindings[1];
        this.ivCommShopType = (ImageView) bindings[10];
        this.linearDatatype = (LinearLayout) bindings[11];
        this.linearLocation = (LinearLayout) bindings[7];
        this.linearLocationNotime = (LinearLayout) bindings[17];
        this.linearLocationTime = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root's tag is free for setRootTag
        // below.
        this.mboundView0.setTag(null);
        this.textCommMe = (EditText) bindings[19];
        this.textCommMorest = (EditText) bindings[14];
        this.textCommName = (EditText) bindings[13];
        this.textCommSupName = (TextView) bindings[3];
        this.textCommSupShop = (EditText) bindings[2];
        this.textCommSupUnm = (EditText) bindings[6];
        this.textEnterDatatype = (TextView) bindings[12];
        this.textEnterLoca = (TextView) bindings[8];
        this.textEnterNotime = (TextView) bindings[18];
        this.textEnterProvince = (TextView) bindings[9];
        this.textEnterTime = (TextView) bindings[16];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass as soon as the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value marks a pass as pending, and requestRebind then schedules
                    // that pass.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens inside the lock, so a flag just set on another thread is seen. The
            // method returns false only after executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.presenter. Any other id is left unhandled and reported as false. A
     * non-null object that is not a Presenter_Base makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // presenter variable id
            case BR.presenter :
                setPresenter((Presenter_Base) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the reference. mDirtyFlags is not touched, so no rebind is requested.
     */
    public void setPresenter(Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }
    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a flag set by another thread after
        // the copy stays for the next pass. No view is written from the copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component. With attachToRoot true the new tree is added to root. With
     * false, root only supplies layout params.
     */
    public static ActivityPurchaseAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPurchaseAddBinding>inflate(inflater, R.layout.activity_purchase_add, root, attachToRoot, bindingComponent);
    }
    public static ActivityPurchaseAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout's root params are not resolved against any container.
     * It then tag-checks and wraps the result through bind.
     */
    public static ActivityPurchaseAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_purchase_add, null, false), bindingComponent);
    }
    public static ActivityPurchaseAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout with a RuntimeException that shows the
        // tag found. This includes a view whose tag is null, since equals on the literal is false
        // for null.
        if (!"layout/activity_purchase_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseAddBinding(bindingComponent, view);
    }
}
