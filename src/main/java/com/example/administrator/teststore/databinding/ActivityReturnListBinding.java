/*
 * Wraps an inflated activity_return_list layout with typed fields for its images, its text views,
 * an EditText, a button, a check box, a SuperRefreshRecyclerView and an empty-state LinearLayout.
 * Construction goes through inflate or bind, which rejects any root not tagged for this layout.
 * The constructor then uses mapBindings to fill a ten-slot array and casts each slot into its
 * field. mDirtyFlags, read and written under the instance lock, tracks whether a pass is pending.
 * The constructor and invalidateAll set it, and executeBindings clears it without touching any
 * view. setPresenter and getPresenter simply hold a Presenter_Base.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.swipetoloadlayout.SuperRefreshRecyclerView;

public class ActivityReturnListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 through 9, and the root uses slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_return_detele, 2);
        sViewsWithIds.put(R.id.text_orde_code, 3);
        sViewsWithIds.put(R.id.text_orde_time, 4);
        sViewsWithIds.put(R.id.image_log_pass, 5);
        sViewsWithIds.put(R.id.ordesa_setrsy, 6);
        sViewsWithIds.put(R.id.shop_choose, 7);
        sViewsWithIds.put(R.id.purchase_recy_Data, 8);
        sViewsWithIds.put(R.id.linear_null_image, 9);
    }
    // views
    public final ImageView imageActionbar;
    public final ImageView imageLogPass;
    public final LinearLayout linearNullImage;
    private final LinearLayout mboundView0;
    public final Button ordesaSetrsy;
    public final SuperRefreshRecyclerView purchaseRecyData;
    public final CheckBox shopChoose;
    public final EditText textOrdeCode;
    public final TextView textOrdeTime;
    public final TextView textReturnDetele;
    // variables
    private Presenter_Base mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityReturnListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: for example text_orde_code is at 3, purchase_recy_Data at 8 and
        // linear_null_image at 9. A widget type change in the layout makes the matching cast throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageActionbar = (ImageView) bindings[1];
        this.imageLogPass = (ImageView) bindings[5];
        this.linearNullImage = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind verified, so setRootTag can store this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.ordesaSetrsy = (Button) bindings[6];
        this.purchaseRecyData = (SuperRefreshRecyclerView) bindings[8];
        this.shopChoose = (CheckBox) bindings[7];
        this.textOrdeCode = (EditText) bindings[3];
        this.textOrdeTime = (TextView) bindings[4];
        this.textReturnDetele = (TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Setting a nonzero value under the lock marks a pass as pending before
                    // requestRebind schedules it.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock so a concurrent invalidateAll is seen. It stays true until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.presenter and false for any other id. A non-null value that is not
     * a Presenter_Base fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // presenter variable id
            case BR.presenter :
                setPresenter((Presenter_Base) variable);
                return true;
        }
        return false;
    }

    /**
     * Assigns the field only and leaves mDirtyFlags unchanged, so no rebind follows.
     */
    public void setPresenter(Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }
    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observed fields, so there is never anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing inside one lock ensures a flag set after the copy survives for the
        // next pass. The copy itself updates no view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReturnListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into root, attaching the tree only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityReturnListBinding>inflate(inflater, R.layout.activity_return_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned unattached and then passed through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_return_list, null, false), bindingComponent);
    }
    public static ActivityReturnListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails equals and throws a
        // RuntimeException naming the tag it carried.
        if (!"layout/activity_return_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnListBinding(bindingComponent, view);
    }
}
