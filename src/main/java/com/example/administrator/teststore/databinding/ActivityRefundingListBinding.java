/*
 * Wraps an inflated activity_refunding_list layout, exposing its header image and its
 * SuperRefreshRecyclerView as final fields. Callers go through inflate or bind, and bind verifies
 * the root tag before the constructor maps views by id. The constructor ends by calling
 * invalidateAll, and the next executeBindings resets mDirtyFlags to zero. The presenter slot only
 * stores and returns a Presenter_Base.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView;

public class ActivityRefundingListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids take slots 1 and 2, while slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.refunding_recy_data, 2);
    }
    // views
    public final ImageView imageActionbar;
    private final LinearLayout mboundView0;
    public final SuperRefreshRecyclerView refundingRecyData;
    // variables
    private Presenter_Base mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRefundingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has length 3: the root at 0, image_actionbar at 1 and refunding_recy_data at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageActionbar = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker so that setRootTag can reuse the root's tag.
        this.mboundView0.setTag(null);
        this.refundingRecyData = (SuperRefreshRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Marks work as pending before requestRebind schedules the pass.
                    // hasPendingBindings reads this same field under the same lock.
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

    /**
     * Handles BR.presenter only and returns false for every other id, so callers can tell whether
     * the variable belongs to this layout.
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
     * Keeps the reference for getPresenter without setting any dirty flag.
     */
    public void setPresenter(Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }
    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a concurrent invalidateAll either
        // lands before the copy or leaves a fresh flag for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRefundingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRefundingListBinding>inflate(inflater, R.layout.activity_refunding_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityRefundingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundingListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as the parent with attachToRoot false returns the unattached root, which
        // bind then tag-checks.
        return bind(inflater.inflate(R.layout.activity_refunding_list, null, false), bindingComponent);
    }
    public static ActivityRefundingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundingListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the tag differs from the one this layout sets. A null tag also fails, since
        // equals on the literal returns false.
        if (!"layout/activity_refunding_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundingListBinding(bindingComponent, view);
    }
}
