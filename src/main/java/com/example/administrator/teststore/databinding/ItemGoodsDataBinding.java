/*
 * Binds the item_goods_data layout, giving direct access to one ImageView and two TextViews that
 * sit under a private LinearLayout root. Inflation goes either through the parentless overloads,
 * which inflate and then call bind to verify the root tag, or through DataBindingUtil.inflate with
 * a parent. The constructor sorts the tree into a four-slot array, assigns each view field from
 * its slot, drops the root tag and marks the binding dirty. No variables are declared, so the
 * pending-binding state is just one flag bit that executeBindings clears.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemGoodsDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 go to image_goods_pictu, text_goods_name and text_goods_pice; slot 0 is left to
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_goods_pictu, 1);
        sViewsWithIds.put(R.id.text_goods_name, 2);
        sViewsWithIds.put(R.id.text_goods_pice, 3);
    }
    // views
    public final android.widget.ImageView imageGoodsPictu;
    /**
     * The root LinearLayout from slot 0, kept private; its tag is reset during construction.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textGoodsName;
    public final android.widget.TextView textGoodsPice;
    // variables
    private long mDirtyFlags = -1L;

    public ItemGoodsDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: one for the root plus one for each of the three ids in the table, so the
        // highest index read below is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageGoodsPictu = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker string that bind compared, so the wrapped root is no longer
        // tagged with it.
        this.mboundView0.setTag(null);
        this.textGoodsName = (android.widget.TextView) bindings[2];
        this.textGoodsPice = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Called after every field is set, so the queued rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; setting it marks the
                // binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 makes a new binding report pending work even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id yields false, since the layout has no variable to store.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending state while holding the same lock as invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemGoodsDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_goods_data, null, false), bindingComponent);
    }
    public static ItemGoodsDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent supplied, DataBindingUtil inflates the layout and can attach the root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemGoodsDataBinding>inflate(inflater, R.layout.item_goods_data, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws here, before any view is cast, and the message includes
        // the tag that was found.
        if (!"layout/item_goods_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsDataBinding(bindingComponent, view);
    }
}
