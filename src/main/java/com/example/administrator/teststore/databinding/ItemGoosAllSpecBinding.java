/*
 * Exposes the three EditTexts of the item_goos_all_spec layout, located by id beneath a private
 * LinearLayout root. Callers get an instance from an inflate overload, which either inflates and
 * calls bind to check the root tag or delegates to DataBindingUtil.inflate, or they call bind
 * directly on an existing view. The constructor fills a four-slot array, assigns the fields,
 * clears the root tag, ties the binding to the root and marks it dirty. Since the layout has no
 * variables, the only binding state is one bit that executeBindings clears.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemGoosAllSpecBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * edit_min_num, edit_max_num and edit_spec_pice take slots 1, 2 and 3; the root takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_min_num, 1);
        sViewsWithIds.put(R.id.edit_max_num, 2);
        sViewsWithIds.put(R.id.edit_spec_pice, 3);
    }
    // views
    public final android.widget.EditText editMaxNum;
    public final android.widget.EditText editMinNum;
    public final android.widget.EditText editSpecPice;
    /**
     * Slot 0 of the mapped array, held privately; its tag is cleared once it is cast.
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemGoosAllSpecBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four entries: the root plus three ids. Note that editMaxNum reads slot 2 while
        // editMinNum reads slot 1, following the table rather than field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editMaxNum = (android.widget.EditText) bindings[2];
        this.editMinNum = (android.widget.EditText) bindings[1];
        this.editSpecPice = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker string that bind verified, so the root is no longer tagged
        // with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so that the first rebind finds all views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which stands for the whole binding because there is nothing
                // finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags begin at -1, so a freshly built binding answers true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for every id, since no variables exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so this never triggers a rebind.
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
            // After this reset, hasPendingBindings returns false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemGoosAllSpecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoosAllSpecBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached, with no parent, before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_goos_all_spec, null, false), bindingComponent);
    }
    public static ItemGoosAllSpecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoosAllSpecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the given parent and attachToRoot setting.
        return android.databinding.DataBindingUtil.<ItemGoosAllSpecBinding>inflate(inflater, R.layout.item_goos_all_spec, root, attachToRoot, bindingComponent);
    }
    public static ItemGoosAllSpecBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoosAllSpecBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's marker string, null included, by throwing
        // before construction.
        if (!"layout/item_goos_all_spec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoosAllSpecBinding(bindingComponent, view);
    }
}
