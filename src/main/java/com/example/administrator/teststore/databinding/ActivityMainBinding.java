/*
 * Inflates or wraps the activity_main layout and exposes a FrameLayout and two TextViews, found by
 * id, as public fields. The static inflate and bind methods funnel into the constructor. bind
 * accepts only a root tagged for this layout, and the parent-aware inflate lets DataBindingUtil do
 * the work. After mapping the views, the constructor marks the binding dirty and requests a
 * rebind. The later executeBindings pass just clears the flags. A presenter can be stored and read
 * back but drives no view here.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. The root takes slot 0, so frame_main_data is 1 and the two text views are
     * 2 and 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_main_data, 1);
        sViewsWithIds.put(R.id.text_main_home, 2);
        sViewsWithIds.put(R.id.text_main_shop, 3);
    }
    // views
    public final android.widget.FrameLayout frameMainData;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textMainHome;
    public final android.widget.TextView textMainShop;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * Initialized to all ones so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, root plus three ids. Each cast below reads the slot given in the table, for
        // example bindings[1] as FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameMainData = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        this.textMainHome = (android.widget.TextView) bindings[2];
        this.textMainShop = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Comes after every field is assigned, because the rebind it triggers works on this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with executeBindings, so an in-progress pass cannot
                // wipe this bit unseen.
                mDirtyFlags = 0x2L;
        }
        // Requests a deferred executeBindings and does not bind immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter returns true. Every other id returns false, and a wrong-typed value
        // throws ClassCastException.
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        // Only stores the reference. Nothing is marked dirty and no rebind is requested.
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
            // Copy and reset happen in one locked step. hasPendingBindings turns false, and no
            // view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates both inflation and binding to DataBindingUtil, honouring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's, including an
        // untagged view.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
