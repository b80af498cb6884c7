/*
 * Binds the activity_orde_list layout to an object whose public fields are the ten views that
 * carry ids, plus a stored presenter. The inflate overloads and bind both end in the constructor,
 * and bind first rejects any view whose tag is not this layout's marker. The constructor walks the
 * view tree once through mapBindings, casts the filled slots into fields, tags the root with the
 * binding and invalidates it. Dirty state lives in one synchronized long: invalidateAll sets it,
 * hasPendingBindings tests it for nonzero, and executeBindings resets it to zero.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityOrdeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here index the bindings array. The root is always slot 0, so the listed ids run
     * from 1 through 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_orde_detele, 2);
        sViewsWithIds.put(R.id.text_orde_code, 3);
        sViewsWithIds.put(R.id.text_orde_time, 4);
        sViewsWithIds.put(R.id.image_log_pass, 5);
        sViewsWithIds.put(R.id.ordesa_setrsy, 6);
        sViewsWithIds.put(R.id.shop_choose, 7);
        sViewsWithIds.put(R.id.text_all_chob, 8);
        sViewsWithIds.put(R.id.purchase_recy_Data, 9);
        sViewsWithIds.put(R.id.linear_null_image, 10);
    }
    // views
    public final android.widget.ImageView imageActionbar;
    public final android.widget.ImageView imageLogPass;
    public final android.widget.LinearLayout linearNullImage;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button ordesaSetrsy;
    public final com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView purchaseRecyData;
    public final android.widget.CheckBox shopChoose;
    public final android.widget.TextView textAllChob;
    public final android.widget.EditText textOrdeCode;
    public final android.widget.TextView textOrdeDetele;
    public final android.widget.TextView textOrdeTime;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * -1 is nonzero, so hasPendingBindings already reports true while the constructor is still
     * running.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrdeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root at index 0 and one slot for each of the ten ids in sViewsWithIds.
        // Each cast below assumes the layout puts that widget type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.imageLogPass = (android.widget.ImageView) bindings[5];
        this.linearNullImage = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's marker tag means a later bind call on this same view sees a null tag
        // and throws.
        this.mboundView0.setTag(null);
        this.ordesaSetrsy = (android.widget.Button) bindings[6];
        this.purchaseRecyData = (com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView) bindings[9];
        this.shopChoose = (android.widget.CheckBox) bindings[7];
        this.textAllChob = (android.widget.TextView) bindings[8];
        this.textOrdeCode = (android.widget.EditText) bindings[3];
        this.textOrdeDetele = (android.widget.TextView) bindings[2];
        this.textOrdeTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Guarantees at least one rebind request after construction, even if no presenter is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    /**
     * Stores the presenter without touching mDirtyFlags or scheduling a rebind.
     */
    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }
    public com.example.administrator.teststore.Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap to zero happens inside the lock shared with invalidateAll and
        // hasPendingBindings, so those methods see either the old flags or zero, never a partial
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityOrdeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdeListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, then hands the new view to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_orde_list, null, false), bindingComponent);
    }
    public static ActivityOrdeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The root and attach flag go straight to DataBindingUtil, which chooses this binding
        // class from the layout id.
        return android.databinding.DataBindingUtil.<ActivityOrdeListBinding>inflate(inflater, R.layout.activity_orde_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrdeListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdeListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails the check as well, because equals returns false for null.
        if (!"layout/activity_orde_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrdeListBinding(bindingComponent, view);
    }
}
