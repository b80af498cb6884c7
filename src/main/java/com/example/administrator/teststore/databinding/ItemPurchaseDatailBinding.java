/*
 * Wraps one inflated purchase-detail row, exposing six text views and two buttons as typed fields.
 * Callers go through a static inflate or bind method, which checks the root's layout tag before
 * the constructor runs. The constructor fills a slot array by view id, casts each slot into its
 * field, attaches itself to the root and marks itself dirty. Because the layout holds no variables
 * or observed fields, the dirty flag is the only state that changes, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemPurchaseDatailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run in id order, from text_purchase_shop at 1 to button_purchase_ok at 8, so
     * the array passed to mapBindings needs nine entries including the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_purchase_shop, 1);
        sViewsWithIds.put(R.id.text_purchase_sataus, 2);
        sViewsWithIds.put(R.id.text_purchase_name, 3);
        sViewsWithIds.put(R.id.text_purchase_num, 4);
        sViewsWithIds.put(R.id.text_purchase_type, 5);
        sViewsWithIds.put(R.id.text_purchase_time, 6);
        sViewsWithIds.put(R.id.button_purchase_detele, 7);
        sViewsWithIds.put(R.id.button_purchase_ok, 8);
    }
    // views
    public final android.widget.Button buttonPurchaseDetele;
    public final android.widget.Button buttonPurchaseOk;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textPurchaseName;
    public final android.widget.TextView textPurchaseNum;
    public final android.widget.TextView textPurchaseSataus;
    public final android.widget.TextView textPurchaseShop;
    public final android.widget.TextView textPurchaseTime;
    public final android.widget.TextView textPurchaseType;
    // variables
    private long mDirtyFlags = -1L;

    public ItemPurchaseDatailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast trusts the slot map; if the layout put a view of another type under an id, for
        // example something other than a Button at slot 7, this line would throw
        // ClassCastException.
        this.buttonPurchaseDetele = (android.widget.Button) bindings[7];
        this.buttonPurchaseOk = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has done its job once the slots are filled, so it is cleared
        // before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.textPurchaseName = (android.widget.TextView) bindings[3];
        this.textPurchaseNum = (android.widget.TextView) bindings[4];
        this.textPurchaseSataus = (android.widget.TextView) bindings[2];
        this.textPurchaseShop = (android.widget.TextView) bindings[1];
        this.textPurchaseTime = (android.widget.TextView) bindings[6];
        this.textPurchaseType = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Leaves the new binding dirty and asks for a first rebind, so hasPendingBindings is true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings so the two never interleave on the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, read under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any variable id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; that clearing is all a rebind does here,
        // since there is no view content to set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemPurchaseDatailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseDatailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the detached root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_purchase_datail, null, false), bindingComponent);
    }
    public static ItemPurchaseDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and binds in one call; attachToRoot
        // chooses whether the row is added.
        return android.databinding.DataBindingUtil.<ItemPurchaseDatailBinding>inflate(inflater, R.layout.item_purchase_datail, root, attachToRoot, bindingComponent);
    }
    public static ItemPurchaseDatailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseDatailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag string, a null tag included.
        if (!"layout/item_purchase_datail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseDatailBinding(bindingComponent, view);
    }
}
