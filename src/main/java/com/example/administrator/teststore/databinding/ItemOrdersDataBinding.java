/*
 * Wraps one inflated orders row so callers reach its image view and four text views as typed
 * fields. A static inflate or bind call checks the root's layout tag, then the constructor sorts
 * the tagged views into slots by id, stores itself on the root and marks itself dirty. The
 * dirty-flag field is shared by invalidateAll, hasPendingBindings and executeBindings, each
 * touching it under the object's lock. The layout has no variables or observed fields, so a rebind
 * only clears that flag and sets no view content.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemOrdersDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
     * root; for example text_orders_num goes to slot 5 and ends up in textOrdersNum.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_orders_goods, 1);
        sViewsWithIds.put(R.id.text_orders_name, 2);
        sViewsWithIds.put(R.id.text_orders_spec, 3);
        sViewsWithIds.put(R.id.text_orders_price, 4);
        sViewsWithIds.put(R.id.text_orders_num, 5);
    }
    // views
    public final android.widget.ImageView imageOrdersGoods;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textOrdersName;
    public final android.widget.TextView textOrdersNum;
    public final android.widget.TextView textOrdersPrice;
    public final android.widget.TextView textOrdersSpec;
    /**
     * Starts as -1L, with all 64 bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public ItemOrdersDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageOrdersGoods = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; setRootTag below then
        // attaches this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.textOrdersName = (android.widget.TextView) bindings[2];
        this.textOrdersNum = (android.widget.TextView) bindings[5];
        this.textOrdersPrice = (android.widget.TextView) bindings[4];
        this.textOrdersSpec = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // when they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings for later instead of running it now.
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to zero under the lock is the whole rebind: no view is written, and
        // hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemOrdersDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrdersDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached, and
        // bind then checks its tag before wrapping it.
        return bind(inflater.inflate(R.layout.item_orders_data, null, false), bindingComponent);
    }
    public static ItemOrdersDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrdersDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does both the inflating and the binding, and
        // attachToRoot decides whether the row is added to root.
        return android.databinding.DataBindingUtil.<ItemOrdersDataBinding>inflate(inflater, R.layout.item_orders_data, root, attachToRoot, bindingComponent);
    }
    public static ItemOrdersDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrdersDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's exact tag string is accepted; a null tag also fails
        // this equals check and shows as null in the message.
        if (!"layout/item_orders_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrdersDataBinding(bindingComponent, view);
    }
}
