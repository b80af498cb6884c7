/*
 * Inflates or wraps the activity_entershop_datail layout and exposes its eight id-tagged child
 * views as typed public fields, so callers can use them without looking them up. The null-parent
 * inflate goes through bind, which checks the root's layout tag, while the parent-aware inflate
 * hands both steps to DataBindingUtil. The constructor fills the fields once from a slot array,
 * then invalidateAll sets a dirty bit and requests a rebind. executeBindings later clears that bit
 * under the same lock without writing to any view. A presenter can be stored and read back through
 * setVariable or its accessors.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityEntershopDatailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts, so mapBindings only resolves plain view
     * ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1. The map is shared by all instances and filled once when the class loads.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_shop_name, 2);
        sViewsWithIds.put(R.id.text_shop_status, 3);
        sViewsWithIds.put(R.id.text_shop_keeper, 4);
        sViewsWithIds.put(R.id.text_shop_mobile, 5);
        sViewsWithIds.put(R.id.text_shop_address, 6);
        sViewsWithIds.put(R.id.image_shop_licence, 7);
        sViewsWithIds.put(R.id.button_enter_next, 8);
    }
    // views
    public final android.widget.Button buttonEnterNext;
    public final android.widget.ImageView imageActionbar;
    public final android.widget.ImageView imageShopLicence;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textShopAddress;
    public final android.widget.TextView textShopKeeper;
    public final android.widget.TextView textShopMobile;
    public final android.widget.TextView textShopName;
    public final android.widget.TextView textShopStatus;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * Bit flags of pending work. Starting at -1 (all bits set) makes hasPendingBindings true even
     * before the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEntershopDatailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids at 1..8. For example,
        // R.id.button_enter_next maps to 8, so bindings[8] is the one cast to Button. A layout
        // view whose type differs from its cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonEnterNext = (android.widget.Button) bindings[8];
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.imageShopLicence = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.textShopAddress = (android.widget.TextView) bindings[6];
        this.textShopKeeper = (android.widget.TextView) bindings[4];
        this.textShopMobile = (android.widget.TextView) bindings[5];
        this.textShopName = (android.widget.TextView) bindings[2];
        this.textShopStatus = (android.widget.TextView) bindings[3];
        // Links this binding to the root view so the library can look it up again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules calls back
        // into this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a concurrent executeBindings
        // cannot lose the bit between its read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags to 0.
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
        // Only BR.presenter is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast, while null is stored as is.
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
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
        synchronized(this) {
            // Copying and zeroing inside one lock makes hasPendingBindings false after this pass.
            // The copied flags drive no view update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityEntershopDatailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntershopDatailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root gets no layout params from a parent. bind
        // must still find the layout tag on it or it throws.
        return bind(inflater.inflate(R.layout.activity_entershop_datail, null, false), bindingComponent);
    }
    public static ActivityEntershopDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntershopDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates and binds, and it honours root and attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityEntershopDatailBinding>inflate(inflater, R.layout.activity_entershop_datail, root, attachToRoot, bindingComponent);
    }
    public static ActivityEntershopDatailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntershopDatailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout. A missing tag also fails, and the message then
        // ends in "null". A null view throws NullPointerException from getTag.
        if (!"layout/activity_entershop_datail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntershopDatailBinding(bindingComponent, view);
    }
}
