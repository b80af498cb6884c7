/*
 * Exposes the fragment_shop layout's root, one TextView and two RecyclerViews as typed fields,
 * with no binding variables. inflate and bind produce an instance after the root view's layout tag
 * is checked. The constructor then maps the view tree into a 4-slot array and copies the slots
 * into fields. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under this object's lock. A rebind only clears it, because no view expressions exist.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class FragmentShopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three ids slots 1 to 3, and the root takes slot 0. That is why mapBindings is
     * asked for 4 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_shop_null, 1);
        sViewsWithIds.put(R.id.shop_sell_recy, 2);
        sViewsWithIds.put(R.id.shop_notsell_recy, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView shopNotsellRecy;
    public final android.support.v7.widget.RecyclerView shopSellRecy;
    public final android.widget.TextView textShopNull;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields, so onFieldChange is never given one to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 and slot 2 both hold RecyclerViews. Swapping the numbers in the static map would
        // silently swap these two fields.
        this.shopNotsellRecy = (android.support.v7.widget.RecyclerView) bindings[3];
        this.shopSellRecy = (android.support.v7.widget.RecyclerView) bindings[2];
        this.textShopNull = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding with a pending pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings stays true until executeBindings
                // runs.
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock that invalidateAll also takes, so the two never
        // interleave halfway.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which throws if the root's tag is
        // not the fragment_shop one.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }
    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    public static FragmentShopBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, so binding it here throws a
        // RuntimeException naming that tag.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }
}
