/*
 * Inflates or wraps the activity_goos_fuwen layout and exposes an ImageView, an EditText and a
 * Button, found by id, as public fields. Both inflate routes end in a constructor call on the
 * tagged root: directly through bind, or through DataBindingUtil when a parent is given.
 * Construction maps the views into slots, then marks the binding dirty and requests a rebind.
 * executeBindings clears that state under a lock and sets no view values. A presenter reference
 * can be set through setVariable or setPresenter and read back.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityGoosFuwenBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index. Index 0 belongs to the root, so these ids use 1..3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.edit_fuwen_data, 2);
        sViewsWithIds.put(R.id.button_fuwen_ok, 3);
    }
    // views
    public final android.widget.Button buttonFuwenOk;
    public final android.widget.EditText editFuwenData;
    public final android.widget.ImageView imageActionbar;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * -1 sets every bit, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoosFuwenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, image_actionbar at 1, edit_fuwen_data at 2 and button_fuwen_ok at
        // 3. The indices used by the casts below must match these.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonFuwenOk = (android.widget.Button) bindings[3];
        this.editFuwenData = (android.widget.EditText) bindings[2];
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since it leads to executeBindings on this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit inside the lock that executeBindings also takes, so the two
                // cannot interleave.
                mDirtyFlags = 0x2L;
        }
        // Outside the lock. It asks for a later executeBindings pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.presenter and false for every other id. A wrong-typed value
        // fails the cast with ClassCastException.
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        // Stores the reference without marking anything dirty or requesting a rebind.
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
            // Reads and resets the flags in one locked step. Afterwards hasPendingBindings returns
            // false, and no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityGoosFuwenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosFuwenBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_goos_fuwen, null, false), bindingComponent);
    }
    public static ActivityGoosFuwenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosFuwenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGoosFuwenBinding>inflate(inflater, R.layout.activity_goos_fuwen, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoosFuwenBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosFuwenBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else, including a null tag,
        // throws RuntimeException naming the tag found.
        if (!"layout/activity_goos_fuwen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoosFuwenBinding(bindingComponent, view);
    }
}
