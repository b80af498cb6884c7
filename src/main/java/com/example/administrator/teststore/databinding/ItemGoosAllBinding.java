/*
 * Gives typed access to the fifteen id-bearing views of the item_goos_all layout: LinearLayouts,
 * EditTexts, ImageViews, TextViews and a RecyclerView, all under a private LinearLayout root. The
 * static inflate and bind overloads lead to the constructor, and bind rejects any root whose tag
 * is not this layout's marker string. The constructor maps the tree into a sixteen-slot array,
 * casts each slot into its field, clears the root tag, attaches itself to the root and requests a
 * first rebind. There are no variables or observed fields, so dirty tracking is a single bit that
 * executeBindings resets.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemGoosAllBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids take slots 1 to 15 in table order, from text_comm_sup_shop at 1 to
     * shop_commodit_list at 15; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_comm_sup_shop, 1);
        sViewsWithIds.put(R.id.linear_detele, 2);
        sViewsWithIds.put(R.id.linear_you, 3);
        sViewsWithIds.put(R.id.image_you, 4);
        sViewsWithIds.put(R.id.text_you, 5);
        sViewsWithIds.put(R.id.linear_mei, 6);
        sViewsWithIds.put(R.id.image_mei, 7);
        sViewsWithIds.put(R.id.text_mei, 8);
        sViewsWithIds.put(R.id.linear_jiage, 9);
        sViewsWithIds.put(R.id.edit_pice, 10);
        sViewsWithIds.put(R.id.edit_kucun, 11);
        sViewsWithIds.put(R.id.linear_jietijia_tall, 12);
        sViewsWithIds.put(R.id.linear_jietijia_all, 13);
        sViewsWithIds.put(R.id.linear_jietijia, 14);
        sViewsWithIds.put(R.id.shop_commodit_list, 15);
    }
    // views
    public final android.widget.EditText editKucun;
    public final android.widget.EditText editPice;
    public final android.widget.ImageView imageMei;
    public final android.widget.ImageView imageYou;
    public final android.widget.LinearLayout linearDetele;
    public final android.widget.LinearLayout linearJiage;
    public final android.widget.LinearLayout linearJietijia;
    public final android.widget.LinearLayout linearJietijiaAll;
    public final android.widget.LinearLayout linearJietijiaTall;
    public final android.widget.LinearLayout linearMei;
    public final android.widget.LinearLayout linearYou;
    /**
     * Root LinearLayout from slot 0; it stays private and has its tag cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * The support-library RecyclerView in slot 15; it comes back without an adapter or layout
     * manager, so whoever holds the binding must set those up.
     */
    public final android.support.v7.widget.RecyclerView shopCommoditList;
    /**
     * Declared as an EditText even though its name begins with text, so code using it gets
     * EditText methods.
     */
    public final android.widget.EditText textCommSupShop;
    public final android.widget.TextView textMei;
    public final android.widget.TextView textYou;
    // variables
    private long mDirtyFlags = -1L;

    public ItemGoosAllBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Example of the mapping: edit_kucun sits at table slot 11, so bindings[11] becomes
        // editKucun; a view of another type under that id would throw ClassCastException right
        // here.
        this.editKucun = (android.widget.EditText) bindings[11];
        this.editPice = (android.widget.EditText) bindings[10];
        this.imageMei = (android.widget.ImageView) bindings[7];
        this.imageYou = (android.widget.ImageView) bindings[4];
        this.linearDetele = (android.widget.LinearLayout) bindings[2];
        this.linearJiage = (android.widget.LinearLayout) bindings[9];
        this.linearJietijia = (android.widget.LinearLayout) bindings[14];
        this.linearJietijiaAll = (android.widget.LinearLayout) bindings[13];
        this.linearJietijiaTall = (android.widget.LinearLayout) bindings[12];
        this.linearMei = (android.widget.LinearLayout) bindings[6];
        this.linearYou = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker string that bind checked, so the wrapped root is no longer
        // tagged with it.
        this.mboundView0.setTag(null);
        // The last slot: the array holds 16 entries, so index 15 is the highest valid one.
        this.shopCommoditList = (android.support.v7.widget.RecyclerView) bindings[15];
        this.textCommSupShop = (android.widget.EditText) bindings[1];
        this.textMei = (android.widget.TextView) bindings[8];
        this.textYou = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Queued only after all sixteen fields are assigned, so the first rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 matters here; it overwrites the initial -1 left by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With zero observed fields passed to the superclass, no field change reaches this method with
     * work to do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so a concurrent invalidateAll either comes
            // before them or sets the flag again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemGoosAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoosAllBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the root's layout_ attributes unapplied; bind then confirms
        // the tag and builds the binding.
        return bind(inflater.inflate(R.layout.item_goos_all, null, false), bindingComponent);
    }
    public static ItemGoosAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoosAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Giving a parent lets the root receive layout params from it; attachToRoot controls
        // whether it is also added to that parent.
        return android.databinding.DataBindingUtil.<ItemGoosAllBinding>inflate(inflater, R.layout.item_goos_all, root, attachToRoot, bindingComponent);
    }
    public static ItemGoosAllBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoosAllBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag from a different layout, or a missing tag, fails this equals check and raises a
        // RuntimeException that quotes the tag.
        if (!"layout/item_goos_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoosAllBinding(bindingComponent, view);
    }
}
