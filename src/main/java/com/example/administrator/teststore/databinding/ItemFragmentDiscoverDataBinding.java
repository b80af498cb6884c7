/*
 * Provides typed fields for the item_fragment_discover_data layout: five ImageViews, two nested
 * LinearLayouts and three TextViews beneath a LinearLayout root, with no variables. inflate or
 * bind confirms the root's layout tag and invokes the constructor. The constructor asks
 * mapBindings for 11 slots, one per identified view plus the root, and casts each slot into its
 * field. mDirtyFlags is the only mutable state and is guarded by this object's lock: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it. No view expressions run, so
 * a pass only resets the flags.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.R;

public class ItemFragmentDiscoverDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10, and the root keeps slot 0, hence the 11 slots requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_disover_touxiang, 1);
        sViewsWithIds.put(R.id.text_disover_name, 2);
        sViewsWithIds.put(R.id.text_disover_time, 3);
        sViewsWithIds.put(R.id.button_guanzhu, 4);
        sViewsWithIds.put(R.id.linear_discover_data, 5);
        sViewsWithIds.put(R.id.text_discover_data, 6);
        sViewsWithIds.put(R.id.linear_null_image, 7);
        sViewsWithIds.put(R.id.image_discover_neo, 8);
        sViewsWithIds.put(R.id.image_discover_twe, 9);
        sViewsWithIds.put(R.id.image_discover_san, 10);
    }
    // views
    public final android.widget.ImageView buttonGuanzhu;
    public final android.widget.ImageView imageDiscoverNeo;
    public final android.widget.ImageView imageDiscoverSan;
    public final android.widget.ImageView imageDiscoverTwe;
    public final android.widget.ImageView imageDisoverTouxiang;
    /**
     * This and linearNullImage are nested LinearLayouts, separate from the private root
     * LinearLayout in slot 0.
     */
    public final android.widget.LinearLayout linearDiscoverData;
    public final android.widget.LinearLayout linearNullImage;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textDiscoverData;
    public final android.widget.TextView textDisoverName;
    public final android.widget.TextView textDisoverTime;
    // variables
    private long mDirtyFlags = -1L;

    public ItemFragmentDiscoverDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; each id in sViewsWithIds names its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // buttonGuanzhu is cast to ImageView. If the layout element with that id were another
        // widget type, the constructor would throw ClassCastException.
        this.buttonGuanzhu = (android.widget.ImageView) bindings[4];
        this.imageDiscoverNeo = (android.widget.ImageView) bindings[8];
        // The three image slots are not in name order: slot 8 feeds imageDiscoverNeo, 9
        // imageDiscoverTwe and 10 imageDiscoverSan.
        this.imageDiscoverSan = (android.widget.ImageView) bindings[10];
        this.imageDiscoverTwe = (android.widget.ImageView) bindings[9];
        this.imageDisoverTouxiang = (android.widget.ImageView) bindings[1];
        this.linearDiscoverData = (android.widget.LinearLayout) bindings[5];
        this.linearNullImage = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag once it has been read during mapping.
        this.mboundView0.setTag(null);
        this.textDiscoverData = (android.widget.TextView) bindings[6];
        this.textDisoverName = (android.widget.TextView) bindings[2];
        this.textDisoverTime = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view so later lookups from that view find it.
        setRootTag(root);
        // Schedules the initial pass, so construction ends with a pending binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings returning true until executeBindings
                // zeroes it.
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
        // Takes and zeroes the flags under the lock that invalidateAll also holds, so a mark made
        // afterwards leaves them nonzero for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemFragmentDiscoverDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentDiscoverDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the resulting root to bind.
        return bind(inflater.inflate(R.layout.item_fragment_discover_data, null, false), bindingComponent);
    }
    public static ItemFragmentDiscoverDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentDiscoverDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaches only when attachToRoot is true, and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<ItemFragmentDiscoverDataBinding>inflate(inflater, R.layout.item_fragment_discover_data, root, attachToRoot, bindingComponent);
    }
    public static ItemFragmentDiscoverDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentDiscoverDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Compares the exact tag string, so a view from any other layout, or one with no tag,
        // throws. The message shows the tag that was found.
        if (!"layout/item_fragment_discover_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentDiscoverDataBinding(bindingComponent, view);
    }
}
