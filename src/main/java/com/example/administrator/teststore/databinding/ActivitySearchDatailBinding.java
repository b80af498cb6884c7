/*
 * Holds typed references to the views of the activity_search_datail layout, plus one
 * Presenter_Base variable. The static inflate and bind methods are the entry points. They inflate
 * a root view or take one, check its layout tag, and run the constructor, which maps the view tree
 * into a slot array and copies each slot into a field. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock: invalidateAll marks the flags and
 * asks for a rebind, and executeBindings later clears them. No view expression reads the
 * presenter, so a rebind only resets the flags.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivitySearchDatailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 1 to 4 are used and 0
     * is left for the root, so the constructor asks for 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_actionbar_image_GPS, 1);
        sViewsWithIds.put(R.id.id_searchEditText, 2);
        sViewsWithIds.put(R.id.text_actionbar_back, 3);
        sViewsWithIds.put(R.id.fragment_hou_search_recy, 4);
    }
    // views
    public final android.widget.ImageView buttonActionbarImageGPS;
    public final android.support.v7.widget.RecyclerView fragmentHouSearchRecy;
    public final android.widget.EditText idSearchEditText;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textActionbarBack;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchDatailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast assumes the layout's view type for that id. For example, slot 1 must hold an
        // ImageView or the constructor throws ClassCastException.
        this.buttonActionbarImageGPS = (android.widget.ImageView) bindings[1];
        this.fragmentHouSearchRecy = (android.support.v7.widget.RecyclerView) bindings[4];
        this.idSearchEditText = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.textActionbarBack = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the flags and schedules the first rebind, so a new binding always starts with a
        // pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to 0.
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

    /**
     * Returns true only for BR.presenter. Any other id returns false, so callers know this layout
     * has no such variable. A value that is not a Presenter_Base throws ClassCastException in the
     * cast.
     */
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
     * Only stores the reference, including null. It sets no dirty flag and requests no rebind.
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
        // Reads and zeroes the flags under the same lock as invalidateAll. A mark made after this
        // block leaves the flags nonzero and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivitySearchDatailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchDatailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout's own root comes back, and bind
        // then checks and wraps it.
        return bind(inflater.inflate(R.layout.activity_search_datail, null, false), bindingComponent);
    }
    public static ActivitySearchDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into root, honours attachToRoot and creates the binding itself.
     */
    public static ActivitySearchDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchDatailBinding>inflate(inflater, R.layout.activity_search_datail, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchDatailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchDatailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver, so an untagged view fails the check instead of throwing a
        // NullPointerException. Such a view throws with a message ending in "view:null".
        if (!"layout/activity_search_datail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchDatailBinding(bindingComponent, view);
    }
}
