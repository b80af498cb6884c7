/*
 * Binds the item_comm_che layout, which has a LinearLayout root with a single identified TextView
 * and no variables. bind checks the root's layout tag and calls the constructor, which maps the
 * tree into two slots and assigns both fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock. A pass only clears the flags,
 * because nothing is bound to expressions.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemCommCheBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id at slot 1, plus the root at slot 0, gives the 2 slots the constructor requests.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_profile_name, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textProfileName;
    // variables
    private long mDirtyFlags = -1L;

    public ItemCommCheBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Slot 1 must be a TextView in the layout, or this cast throws ClassCastException.
        this.textProfileName = (android.widget.TextView) bindings[1];
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // Leaves one pending pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so the binding reports pending work until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll, so a concurrent mark is
        // not half-applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemCommCheBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommCheBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_comm_che, null, false), bindingComponent);
    }
    public static ItemCommCheBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommCheBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root via DataBindingUtil, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemCommCheBinding>inflate(inflater, R.layout.item_comm_che, root, attachToRoot, bindingComponent);
    }
    public static ItemCommCheBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommCheBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws, with the found tag appended to the message.
        if (!"layout/item_comm_che_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommCheBinding(bindingComponent, view);
    }
}
