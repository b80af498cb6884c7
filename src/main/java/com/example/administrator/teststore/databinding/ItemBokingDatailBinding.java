/*
 * Gives typed access to the item_boking_datail layout's eight identified views: one ImageView,
 * five TextViews and two Buttons under a LinearLayout root. The layout defines no variables.
 * inflate or bind checks the root's layout tag and calls the constructor, which fills a 9-slot
 * array via mapBindings and copies every slot into its field. invalidateAll sets mDirtyFlags and
 * requests a rebind. hasPendingBindings reads the flags and executeBindings zeroes them, with all
 * three taking this object's lock. No view values change during a pass.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemBokingDatailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8. Adding one id here also means raising the slot count passed to
     * mapBindings, or its slot falls outside the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_boking_data, 1);
        sViewsWithIds.put(R.id.text_bokoing_name, 2);
        sViewsWithIds.put(R.id.text_bokoing_pice, 3);
        sViewsWithIds.put(R.id.text_bokoing_yuanpice, 4);
        sViewsWithIds.put(R.id.text_bokoing_num, 5);
        sViewsWithIds.put(R.id.text_bokoing_oknum, 6);
        sViewsWithIds.put(R.id.button_boking_yi, 7);
        sViewsWithIds.put(R.id.button_boking, 8);
    }
    // views
    public final android.widget.Button buttonBoking;
    /**
     * Declared in name order rather than slot order. buttonBokingYi is filled from slot 7 and
     * buttonBoking from slot 8.
     */
    public final android.widget.Button buttonBokingYi;
    public final android.widget.ImageView imageBokingData;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textBokoingName;
    public final android.widget.TextView textBokoingNum;
    public final android.widget.TextView textBokoingOknum;
    public final android.widget.TextView textBokoingPice;
    public final android.widget.TextView textBokoingYuanpice;
    // variables
    private long mDirtyFlags = -1L;

    public ItemBokingDatailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slot 8 is the last entry, the highest index the 9-slot array allows. Each cast must
        // match the view type the layout gives that id.
        this.buttonBoking = (android.widget.Button) bindings[8];
        this.buttonBokingYi = (android.widget.Button) bindings[7];
        this.imageBokingData = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        this.textBokoingName = (android.widget.TextView) bindings[2];
        this.textBokoingNum = (android.widget.TextView) bindings[5];
        this.textBokoingOknum = (android.widget.TextView) bindings[6];
        this.textBokoingPice = (android.widget.TextView) bindings[3];
        this.textBokoingYuanpice = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Schedules the first pass, so a fresh binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Reads and clears the flags under the lock that invalidateAll uses. A later invalidateAll
        // sets them again and requests a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemBokingDatailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBokingDatailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_boking_datail, null, false), bindingComponent);
    }
    public static ItemBokingDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBokingDatailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaches only if attachToRoot is true, and returns
        // the typed binding.
        return android.databinding.DataBindingUtil.<ItemBokingDatailBinding>inflate(inflater, R.layout.item_boking_datail, root, attachToRoot, bindingComponent);
    }
    public static ItemBokingDatailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBokingDatailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equality test, and the exception message includes
        // whatever tag was found.
        if (!"layout/item_boking_datail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBokingDatailBinding(bindingComponent, view);
    }
}
