/*
 * Wraps the item_harvest_data layout and exposes one EditText, six ImageViews and three
 * LinearLayouts by id, under a private LinearLayout root. Static inflate overloads either inflate
 * detached and hand the root to bind, which enforces the layout tag, or let
 * DataBindingUtil.inflate create the binding with a parent. The constructor maps the tree into an
 * eleven-slot array, casts each slot into its field, clears the root tag, registers on the root
 * and requests a first rebind. With no variables, dirty tracking is a single bit that
 * executeBindings clears without touching any view.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemHarvestDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ten ids fill slots 1 to 10 in table order: each linear_harvest view comes just before
        // its image_harvest partner, followed by edit_harvest_data and three more images.
        sViewsWithIds.put(R.id.linear_harvest_hao, 1);
        sViewsWithIds.put(R.id.image_harvest_hao, 2);
        sViewsWithIds.put(R.id.linear_harvest_zhong, 3);
        sViewsWithIds.put(R.id.image_harvest_zhong, 4);
        sViewsWithIds.put(R.id.linear_harvest_cha, 5);
        sViewsWithIds.put(R.id.image_harvest_cha, 6);
        sViewsWithIds.put(R.id.edit_harvest_data, 7);
        sViewsWithIds.put(R.id.image_harvest_neo, 8);
        sViewsWithIds.put(R.id.image_harvest_twe, 9);
        sViewsWithIds.put(R.id.image_harvest_san, 10);
    }
    // views
    public final android.widget.EditText editHarvestData;
    public final android.widget.ImageView imageHarvestCha;
    public final android.widget.ImageView imageHarvestHao;
    public final android.widget.ImageView imageHarvestNeo;
    public final android.widget.ImageView imageHarvestSan;
    public final android.widget.ImageView imageHarvestTwe;
    public final android.widget.ImageView imageHarvestZhong;
    public final android.widget.LinearLayout linearHarvestCha;
    public final android.widget.LinearLayout linearHarvestHao;
    public final android.widget.LinearLayout linearHarvestZhong;
    /**
     * The root LinearLayout in slot 0, kept private; its tag is cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemHarvestDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // edit_harvest_data is slot 7 in the table, so bindings[7] is cast to EditText; a view of
        // another type with that id throws ClassCastException here.
        this.editHarvestData = (android.widget.EditText) bindings[7];
        this.imageHarvestCha = (android.widget.ImageView) bindings[6];
        this.imageHarvestHao = (android.widget.ImageView) bindings[2];
        this.imageHarvestNeo = (android.widget.ImageView) bindings[8];
        // Slot 10 is the highest valid index, because mapBindings was asked for 11 slots.
        this.imageHarvestSan = (android.widget.ImageView) bindings[10];
        this.imageHarvestTwe = (android.widget.ImageView) bindings[9];
        this.imageHarvestZhong = (android.widget.ImageView) bindings[4];
        this.linearHarvestCha = (android.widget.LinearLayout) bindings[5];
        this.linearHarvestHao = (android.widget.LinearLayout) bindings[1];
        this.linearHarvestZhong = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Strips the layout marker string that bind compared against, so the wrapped root no
        // longer carries it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit covers the whole binding, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flags, because the
            // field starts at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are defined for this layout, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields exist, so no change can request a rebind through this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll; a call that arrives afterwards
            // sets the bit again and requests another pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemHarvestDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHarvestDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, layout_ attributes on the root are not applied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.item_harvest_data, null, false), bindingComponent);
    }
    public static ItemHarvestDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHarvestDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent given here supplies layout params for the root; attachToRoot decides whether
        // the root is added to it.
        return android.databinding.DataBindingUtil.<ItemHarvestDataBinding>inflate(inflater, R.layout.item_harvest_data, root, attachToRoot, bindingComponent);
    }
    public static ItemHarvestDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHarvestDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag value, or none, makes equals return false, and the exception message
        // includes the tag that was found.
        if (!"layout/item_harvest_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHarvestDataBinding(bindingComponent, view);
    }
}
