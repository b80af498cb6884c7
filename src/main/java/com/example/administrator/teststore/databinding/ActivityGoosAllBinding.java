/*
 * Gives typed public access to the views of the activity_goos_all layout, among them a WebView and
 * a RecyclerView, and holds a Presenter_Base variable. sViewsWithIds assigns each id a slot. The
 * constructor lets mapBindings collect the views into a 19-slot array and casts them into fields,
 * then invalidateAll requests the first bind. The layout binds no expressions, so executeBindings
 * just resets mDirtyFlags. Callers obtain an instance through inflate or bind, and bind rejects a
 * view whose tag is not this layout's.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.Presenter_Base;
import com.example.administrator.teststore.R;

/**
 * Generated DataBinding class
 */
public class ActivityGoosAllBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index; slot 0 is reserved for the root LinearLayout, so the ids
     * run from 1 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_comm_sup_shop, 2);
        sViewsWithIds.put(R.id.text_comm_sup_name, 3);
        sViewsWithIds.put(R.id.edittext_comm_xiao, 4);
        sViewsWithIds.put(R.id.edittext_comm_da, 5);
        sViewsWithIds.put(R.id.text_comm_sup_unm, 6);
        sViewsWithIds.put(R.id.text_comm_name, 7);
        sViewsWithIds.put(R.id.linear_comm, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.image_comm_tu, 10);
        sViewsWithIds.put(R.id.image_comm_ce, 11);
        sViewsWithIds.put(R.id.linear_location_time, 12);
        sViewsWithIds.put(R.id.edit_xiao_pice, 13);
        sViewsWithIds.put(R.id.edit_da_pice, 14);
        sViewsWithIds.put(R.id.linear_location_notime, 15);
        sViewsWithIds.put(R.id.shop_commodit_list, 16);
        sViewsWithIds.put(R.id.linear_all, 17);
        sViewsWithIds.put(R.id.button_purchase_ok, 18);
    }
    // views
    public final Button buttonPurchaseOk;
    public final EditText editDaPice;
    public final EditText editXiaoPice;
    public final TextView edittextCommDa;
    public final TextView edittextCommXiao;
    public final ImageView imageActionbar;
    public final ImageView imageCommCe;
    public final ImageView imageCommTu;
    public final LinearLayout linearAll;
    public final LinearLayout linearComm;
    public final LinearLayout linearLocationNotime;
    public final LinearLayout linearLocationTime;
    /**
     * Root view of the layout at slot 0, not exposed publicly.
     */
    private final LinearLayout mboundView0;
    public final RecyclerView shopCommoditList;
    public final EditText textCommName;
    public final TextView textCommSupName;
    public final EditText textCommSupShop;
    public final EditText textCommSupUnm;
    public final WebView webView;
    private Presenter_Base mPresenter;
    /**
     * All bits are set at creation, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoosAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 slots hold the root plus 18 mapped ids. For example, webView was given 9, so
        // bindings[9] becomes the WebView field.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.buttonPurchaseOk = (Button) bindings[18];
        this.editDaPice = (EditText) bindings[14];
        this.editXiaoPice = (EditText) bindings[13];
        this.edittextCommDa = (TextView) bindings[5];
        this.edittextCommXiao = (TextView) bindings[4];
        this.imageActionbar = (ImageView) bindings[1];
        this.imageCommCe = (ImageView) bindings[11];
        this.imageCommTu = (ImageView) bindings[10];
        this.linearAll = (LinearLayout) bindings[17];
        this.linearComm = (LinearLayout) bindings[8];
        this.linearLocationNotime = (LinearLayout) bindings[15];
        this.linearLocationTime = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, after bind has verified it, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.shopCommoditList = (RecyclerView) bindings[16];
        this.textCommName = (EditText) bindings[7];
        this.textCommSupName = (TextView) bindings[3];
        this.textCommSupShop = (EditText) bindings[2];
        this.textCommSupUnm = (EditText) bindings[6];
        this.webView = (WebView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag this class uses and asks for a rebind, which later calls
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.presenter :
                // A non-null value that is not a Presenter_Base throws ClassCastException here;
                // other ids fall through to false.
                setPresenter((Presenter_Base) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(Presenter_Base Presenter) {
        // Only stores the presenter; the flags stay as they are and no rebind is requested.
        this.mPresenter = Presenter;
    }

    public Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no case because no observable field is registered, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset in one locked step so an invalidation during the pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityGoosAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, both inflation and the cast to this class go through DataBindingUtil.
        return (ActivityGoosAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goos_all, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoosAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosAllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_goos_all, null, false), bindingComponent);
    }
    public static ActivityGoosAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoosAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag marks the root of activity_goos_all; any other view throws
        // RuntimeException.
        if (!"layout/activity_goos_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoosAllBinding(bindingComponent, view);
    }
}
