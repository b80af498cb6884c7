/*
 * Wraps the item_anorder_data layout: an ImageView, a TextView, a RecyclerView and an EditText
 * under a LinearLayout root. It has no variables and no observable fields. Callers obtain an
 * instance through inflate or bind. bind verifies the root's layout tag before the constructor
 * maps the tree into five slots and assigns the fields. The dirty flags are set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, all under this object's lock. A pass
 * changes no views, because nothing is bound to expressions.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemAnorderDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the four ids. The highest is 4, so the bindings array needs 5 entries
     * including the root's slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_store_pictu, 1);
        sViewsWithIds.put(R.id.text_shop_name, 2);
        sViewsWithIds.put(R.id.item_ordesa_list_recycler, 3);
        sViewsWithIds.put(R.id.edittext_comm_name, 4);
    }
    // views
    public final android.widget.EditText edittextCommName;
    public final android.widget.ImageView imageStorePictu;
    public final android.support.v7.widget.RecyclerView itemOrdesaListRecycler;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textShopName;
    // variables
    private long mDirtyFlags = -1L;

    public ItemAnorderDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The EditText comes from slot 4 and the RecyclerView from slot 3. The numbers must match
        // the static map, or the casts fail or the wrong view is assigned.
        this.edittextCommName = (android.widget.EditText) bindings[4];
        this.imageStorePictu = (android.widget.ImageView) bindings[1];
        this.itemOrdesaListRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.textShopName = (android.widget.TextView) bindings[2];
        // Records this binding on the root so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until the next executeBindings.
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
        // Copies and zeroes the flags in one locked step, matching the lock in invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemAnorderDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnorderDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters are not resolved against any container
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_anorder_data, null, false), bindingComponent);
    }
    public static ItemAnorderDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnorderDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil build the binding, attaching
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemAnorderDataBinding>inflate(inflater, R.layout.item_anorder_data, root, attachToRoot, bindingComponent);
    }
    public static ItemAnorderDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnorderDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly the item_anorder_data layout tag, a null tag
        // included.
        if (!"layout/item_anorder_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnorderDataBinding(bindingComponent, view);
    }
}
