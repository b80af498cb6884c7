/*
 * Wraps one inflated store-detail row, exposing two images, three text views, a nested
 * LinearLayout and a support-library RecyclerView as typed fields. A static inflate or bind call
 * checks the root's layout tag, then the constructor fills slots by id, casts them into fields,
 * attaches itself to the root and marks itself dirty. The dirty flag, guarded by the object's
 * lock, is the only state that changes. The layout has no variables or observed fields, so no view
 * content is set by a rebind.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemStoreDateileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from image_store_shop_pictu at 1 to fragment_main_type_recy_data at 7; with the
     * root in slot 0, eight entries are needed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_store_shop_pictu, 1);
        sViewsWithIds.put(R.id.test_store_shop_name, 2);
        sViewsWithIds.put(R.id.test_store_shop_attention, 3);
        sViewsWithIds.put(R.id.test_store_shop_distance, 4);
        sViewsWithIds.put(R.id.image_store_atten_pictu, 5);
        sViewsWithIds.put(R.id.linear_store_image_list, 6);
        sViewsWithIds.put(R.id.fragment_main_type_recy_data, 7);
    }
    // views
    public final android.support.v7.widget.RecyclerView fragmentMainTypeRecyData;
    public final android.widget.ImageView imageStoreAttenPictu;
    public final android.widget.ImageView imageStoreShopPictu;
    public final android.widget.LinearLayout linearStoreImageList;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView testStoreShopAttention;
    public final android.widget.TextView testStoreShopDistance;
    public final android.widget.TextView testStoreShopName;
    // variables
    private long mDirtyFlags = -1L;

    public ItemStoreDateileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot 7 must hold a support-library RecyclerView; any other view type there makes this
        // cast throw ClassCastException.
        this.fragmentMainTypeRecyData = (android.support.v7.widget.RecyclerView) bindings[7];
        this.imageStoreAttenPictu = (android.widget.ImageView) bindings[5];
        this.imageStoreShopPictu = (android.widget.ImageView) bindings[1];
        // Slot 6 is a LinearLayout kept as a public field, separate from the private root in slot
        // 0.
        this.linearStoreImageList = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.testStoreShopAttention = (android.widget.TextView) bindings[3];
        this.testStoreShopDistance = (android.widget.TextView) bindings[4];
        this.testStoreShopName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a first rebind, so hasPendingBindings is true after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write and the read-and-clear in executeBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is all the rebind does; the views, the RecyclerView
        // included, are left untouched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemStoreDateileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreDateileBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is returned detached for bind to check.
        return bind(inflater.inflate(R.layout.item_store_dateile, null, false), bindingComponent);
    }
    public static ItemStoreDateileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreDateileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and binds at once; attachToRoot decides whether the
        // row is added.
        return android.databinding.DataBindingUtil.<ItemStoreDateileBinding>inflate(inflater, R.layout.item_store_dateile, root, attachToRoot, bindingComponent);
    }
    public static ItemStoreDateileBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreDateileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's exact string; a null or different tag
        // throws.
        if (!"layout/item_store_dateile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreDateileBinding(bindingComponent, view);
    }
}
