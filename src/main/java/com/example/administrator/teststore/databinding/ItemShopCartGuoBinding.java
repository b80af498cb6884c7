/*
 * Wraps one inflated shopping-cart row with a check box, an image, three text views and a button,
 * each exposed as a typed field. A static inflate or bind call checks the root's layout tag, then
 * the constructor fills slots by id, casts them into fields, attaches itself to the root and marks
 * itself dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field
 * under the object's lock. The layout has no variables or observed fields, so a rebind only clears
 * that flag.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemShopCartGuoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow id order from comm_choose at 1 to button_guoqi at 7; slot 0 is the root, so
     * eight entries are needed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comm_choose, 1);
        sViewsWithIds.put(R.id.fragment_shopcomm_imgage, 2);
        sViewsWithIds.put(R.id.fragment_shopcomm_name, 3);
        sViewsWithIds.put(R.id.fragment_text_comm_guige, 4);
        sViewsWithIds.put(R.id.fragment_text_comm_pice, 5);
        sViewsWithIds.put(R.id.fragment_text_comm_num, 6);
        sViewsWithIds.put(R.id.button_guoqi, 7);
    }
    // views
    public final android.widget.Button buttonGuoqi;
    public final android.widget.CheckBox commChoose;
    public final android.widget.ImageView fragmentShopcommImgage;
    public final android.widget.TextView fragmentShopcommName;
    public final android.widget.TextView fragmentTextCommGuige;
    public final android.widget.TextView fragmentTextCommNum;
    public final android.widget.TextView fragmentTextCommPice;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemShopCartGuoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each field is cast from its slot; for example slot 1 must hold a CheckBox and slot 7 a
        // Button, or the cast throws ClassCastException.
        this.buttonGuoqi = (android.widget.Button) bindings[7];
        this.commChoose = (android.widget.CheckBox) bindings[1];
        this.fragmentShopcommImgage = (android.widget.ImageView) bindings[2];
        this.fragmentShopcommName = (android.widget.TextView) bindings[3];
        this.fragmentTextCommGuige = (android.widget.TextView) bindings[4];
        this.fragmentTextCommNum = (android.widget.TextView) bindings[6];
        this.fragmentTextCommPice = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags is the whole rebind; no checked state, text or image is
        // set here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemShopCartGuoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopCartGuoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the root detached for bind to
        // check.
        return bind(inflater.inflate(R.layout.item_shop_cart_guo, null, false), bindingComponent);
    }
    public static ItemShopCartGuoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopCartGuoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and binds together; attachToRoot chooses whether to
        // add the row.
        return android.databinding.DataBindingUtil.<ItemShopCartGuoBinding>inflate(inflater, R.layout.item_shop_cart_guo, root, attachToRoot, bindingComponent);
    }
    public static ItemShopCartGuoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopCartGuoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this exact string, or is null, makes bind throw.
        if (!"layout/item_shop_cart_guo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCartGuoBinding(bindingComponent, view);
    }
}
