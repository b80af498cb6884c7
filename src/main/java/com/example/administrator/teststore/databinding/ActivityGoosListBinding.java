/*
 * Binds the activity_goos_list layout to an object that exposes its ten id-tagged views as public
 * fields and holds a presenter variable. The static inflate and bind methods either inflate the
 * layout or take an existing view, check its layout tag, and call the constructor. The constructor
 * uses mapBindings to fill an 11-slot array and casts each slot into a field. A synchronized
 * dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings: invalidation
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityGoosListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so the ids take slots 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_goods_detele, 2);
        sViewsWithIds.put(R.id.text_orde_code, 3);
        sViewsWithIds.put(R.id.text_orde_time, 4);
        sViewsWithIds.put(R.id.image_log_pass, 5);
        sViewsWithIds.put(R.id.button_commit_all, 6);
        sViewsWithIds.put(R.id.ordesa_setrsy, 7);
        sViewsWithIds.put(R.id.shop_choose, 8);
        sViewsWithIds.put(R.id.purchase_recy_Data, 9);
        sViewsWithIds.put(R.id.linear_null_image, 10);
    }
    // views
    public final android.widget.Button buttonCommitAll;
    public final android.widget.ImageView imageActionbar;
    public final android.widget.ImageView imageLogPass;
    public final android.widget.LinearLayout linearNullImage;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button ordesaSetrsy;
    public final com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView purchaseRecyData;
    public final android.widget.CheckBox shopChoose;
    public final android.widget.TextView textGoodsDetele;
    public final android.widget.EditText textOrdeCode;
    public final android.widget.TextView textOrdeTime;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * Starts with every bit set, so the object counts as having pending bindings even before the
     * constructor's invalidateAll replaces the value with a single nonzero bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoosListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 11 is the root in slot 0 plus the ten ids from sViewsWithIds. The casts below rely
        // on each slot holding the widget type named for it; a mismatch fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonCommitAll = (android.widget.Button) bindings[6];
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.imageLogPass = (android.widget.ImageView) bindings[5];
        this.linearNullImage = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that bind checked, so passing this same root to bind a
        // second time fails the tag test and throws.
        this.mboundView0.setTag(null);
        this.ordesaSetrsy = (android.widget.Button) bindings[7];
        this.purchaseRecyData = (com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView) bindings[9];
        this.shopChoose = (android.widget.CheckBox) bindings[8];
        this.textGoodsDetele = (android.widget.TextView) bindings[2];
        this.textOrdeCode = (android.widget.EditText) bindings[3];
        this.textOrdeTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first executeBindings pass is
        // scheduled without any variable being set.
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
     * Only stores the reference; it neither sets a dirty bit nor requests a rebind.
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
        // Reading and zeroing the flags under the same lock as invalidateAll means an invalidation
        // cannot be lost between the read and the reset. Afterward hasPendingBindings returns
        // false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityGoosListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then goes through bind so the same tag check
     * applies.
     */
    public static ActivityGoosListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goos_list, null, false), bindingComponent);
    }
    public static ActivityGoosListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout id and attaches the view to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityGoosListBinding>inflate(inflater, R.layout.activity_goos_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoosListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals on null returns false, and the
        // message then ends in "null".
        if (!"layout/activity_goos_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoosListBinding(bindingComponent, view);
    }
}
