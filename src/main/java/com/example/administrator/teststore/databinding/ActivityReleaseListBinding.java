/*
 * Wraps an inflated activity_release_list layout with typed fields for its two images, two text
 * views, button, check box, SuperRefreshRecyclerView and empty-state LinearLayout. The inflate
 * overloads produce the tree, and bind checks its root tag before the constructor runs. The
 * constructor fills each field from the slot array that mapBindings builds, clears the root marker
 * and tags the root with this binding. mDirtyFlags, guarded by the instance lock, records whether
 * a binding pass is pending. executeBindings only clears it, and the stored presenter feeds no
 * view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView;

public class ActivityReleaseListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 to 8 in the order listed, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_rele_data, 2);
        sViewsWithIds.put(R.id.text_orde_time, 3);
        sViewsWithIds.put(R.id.image_log_pass, 4);
        sViewsWithIds.put(R.id.ordesa_setrsy, 5);
        sViewsWithIds.put(R.id.shop_choose, 6);
        sViewsWithIds.put(R.id.purchase_recy_Data, 7);
        sViewsWithIds.put(R.id.linear_null_image, 8);
    }
    // views
    public final ImageView imageActionbar;
    public final ImageView imageLogPass;
    public final LinearLayout linearNullImage;
    private final LinearLayout mboundView0;
    public final Button ordesaSetrsy;
    public final SuperRefreshRecyclerView purchaseRecyData;
    public final CheckBox shopChoose;
    public final TextView textOrdeTime;
    public final TextView textReleData;
    // variables
    private Presenter_Base mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityReleaseListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: for example shop_choose sits at 6, purchase_recy_Data at 7 and
        // linear_null_image at 8. Each cast below fails with ClassCastException if the layout's
        // widget type for that slot changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageActionbar = (ImageView) bindings[1];
        this.imageLogPass = (ImageView) bindings[4];
        this.linearNullImage = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag once bind has checked it, leaving the tag free for
        // setRootTag.
        this.mboundView0.setTag(null);
        this.ordesaSetrsy = (Button) bindings[5];
        this.purchaseRecyData = (SuperRefreshRecyclerView) bindings[7];
        this.shopChoose = (CheckBox) bindings[6];
        this.textOrdeTime = (TextView) bindings[3];
        this.textReleData = (TextView) bindings[2];
        // Lets DataBindingUtil look this binding up again from the root view.
        setRootTag(root);
        // Requests the first pass so the binding starts in a consistent state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value means pending, and requestRebind schedules the pass that
                    // will clear it.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking here pairs with the locked writes, so a flag set on another thread is seen. The
        // result is false only after executeBindings has run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.presenter is accepted, and other ids return false. A null variable is stored as is,
     * while an object of another type throws ClassCastException.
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
     * Stores the presenter without marking anything dirty.
     */
    public void setPresenter(Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }
    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags atomically with respect to invalidateAll. The copied value
        // drives no view update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReleaseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates R.layout.activity_release_list into root and
     * returns the binding for it.
     */
    public static ActivityReleaseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReleaseListBinding>inflate(inflater, R.layout.activity_release_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityReleaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReleaseListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root unattached and its layout params unresolved
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_release_list, null, false), bindingComponent);
    }
    public static ActivityReleaseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReleaseListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout passes. Anything else, null included, raises a
        // RuntimeException carrying the tag found.
        if (!"layout/activity_release_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleaseListBinding(bindingComponent, view);
    }
}
