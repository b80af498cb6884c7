/*
 * Wraps the item_community_data layout: two TextViews for name and price labels, one for a number,
 * a RecyclerView, two ImageViews beside an EditText, and another ImageView, all under a
 * LinearLayout root. No variables are declared. inflate and bind verify the root tag, and the
 * constructor spreads the view tree over nine slots and casts each into a field. invalidateAll
 * marks mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, all under this
 * object's lock. A pass sets no view values.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemCommunityDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 to 8, so together with the root the array needs 9 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_cu, 1);
        sViewsWithIds.put(R.id.text_specification_name, 2);
        sViewsWithIds.put(R.id.text_specification_pice, 3);
        sViewsWithIds.put(R.id.text_specification_num, 4);
        sViewsWithIds.put(R.id.fragment_main_type_recy_data, 5);
        sViewsWithIds.put(R.id.iv_jian, 6);
        sViewsWithIds.put(R.id.edittext_num, 7);
        sViewsWithIds.put(R.id.iv_jia, 8);
    }
    // views
    public final android.widget.EditText edittextNum;
    public final android.support.v7.widget.RecyclerView fragmentMainTypeRecyData;
    public final android.widget.ImageView imageCu;
    public final android.widget.ImageView ivJia;
    public final android.widget.ImageView ivJian;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textSpecificationName;
    public final android.widget.TextView textSpecificationNum;
    public final android.widget.TextView textSpecificationPice;
    // variables
    private long mDirtyFlags = -1L;

    public ItemCommunityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Fields are filled in name order, not slot order. edittextNum comes from slot 7, and
        // ivJia and ivJian from slots 8 and 6. Each slot must match the static map and the
        // layout's view type.
        this.edittextNum = (android.widget.EditText) bindings[7];
        this.fragmentMainTypeRecyData = (android.support.v7.widget.RecyclerView) bindings[5];
        this.imageCu = (android.widget.ImageView) bindings[1];
        this.ivJia = (android.widget.ImageView) bindings[8];
        this.ivJian = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.textSpecificationName = (android.widget.TextView) bindings[2];
        this.textSpecificationNum = (android.widget.TextView) bindings[4];
        this.textSpecificationPice = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Requests the first pass, leaving hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means pending until executeBindings sets it to 0.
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
        // Reads and zeroes the flags in one locked step, shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemCommunityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so bind receives the layout's own root.
        return bind(inflater.inflate(R.layout.item_community_data, null, false), bindingComponent);
    }
    public static ItemCommunityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and binds, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemCommunityDataBinding>inflate(inflater, R.layout.item_community_data, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly the item_community_data layout tag. Anything else, null
        // included, throws a RuntimeException that reports the tag found.
        if (!"layout/item_community_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityDataBinding(bindingComponent, view);
    }
}
