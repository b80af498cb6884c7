/*
 * Binds the activity_order_data layout to an object exposing twenty-five id-tagged views, mostly
 * TextViews plus a few LinearLayouts, two ImageViews and a RecyclerView, and a presenter variable.
 * The static inflate methods and bind all reach the constructor, and bind first checks that the
 * view carries this layout's marker tag. The constructor fills a 26-slot array with mapBindings,
 * casts each slot into its field, clears the root's marker tag, registers itself on the root and
 * invalidates. invalidateAll, hasPendingBindings and executeBindings share the synchronized
 * mDirtyFlags word: the first sets it, the second tests it, and the third zeroes it.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityOrderDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 25 view ids to its index in the bindings array; index 0 is reserved for the
     * root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_order_status, 2);
        sViewsWithIds.put(R.id.text_order_time, 3);
        sViewsWithIds.put(R.id.linear_order_wuliu, 4);
        sViewsWithIds.put(R.id.text_order_address, 5);
        sViewsWithIds.put(R.id.text_order_timexiao, 6);
        sViewsWithIds.put(R.id.text_order_timeshi, 7);
        sViewsWithIds.put(R.id.text_order_name, 8);
        sViewsWithIds.put(R.id.text_order_mobile, 9);
        sViewsWithIds.put(R.id.text_order_pcraddress, 10);
        sViewsWithIds.put(R.id.linear_liuyan, 11);
        sViewsWithIds.put(R.id.text_liuyan, 12);
        sViewsWithIds.put(R.id.text_order_log, 13);
        sViewsWithIds.put(R.id.text_order_goods_name, 14);
        sViewsWithIds.put(R.id.text_order_recycler, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.text_order_postage, 17);
        sViewsWithIds.put(R.id.text_order_price, 18);
        sViewsWithIds.put(R.id.linear_xin, 19);
        sViewsWithIds.put(R.id.linear_dianhua, 20);
        sViewsWithIds.put(R.id.text_order_trade_sn, 21);
        sViewsWithIds.put(R.id.text_order_ctime, 22);
        sViewsWithIds.put(R.id.text_order_pay_time, 23);
        sViewsWithIds.put(R.id.text_order_kuaidi_time, 24);
        sViewsWithIds.put(R.id.text_order_confirm_time, 25);
    }
    // views
    public final android.widget.ImageView imageActionbar;
    public final android.widget.LinearLayout linearDianhua;
    public final android.widget.LinearLayout linearLiuyan;
    public final android.widget.LinearLayout linearOrderWuliu;
    public final android.widget.LinearLayout linearXin;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textLiuyan;
    public final android.widget.TextView textOrderAddress;
    public final android.widget.TextView textOrderConfirmTime;
    public final android.widget.TextView textOrderCtime;
    public final android.widget.TextView textOrderGoodsName;
    public final android.widget.TextView textOrderKuaidiTime;
    /**
     * Declared as an ImageView, so only ImageView methods are available on it; the constructor
     * casts slot 13 to ImageView accordingly.
     */
    public final android.widget.ImageView textOrderLog;
    public final android.widget.TextView textOrderMobile;
    public final android.widget.TextView textOrderName;
    public final android.widget.TextView textOrderPayTime;
    public final android.widget.TextView textOrderPcraddress;
    public final android.widget.TextView textOrderPostage;
    public final android.widget.TextView textOrderPrice;
    /**
     * A support-library RecyclerView taken from slot 15; its adapter and layout manager are not
     * set here.
     */
    public final android.support.v7.widget.RecyclerView textOrderRecycler;
    public final android.widget.TextView textOrderStatus;
    public final android.widget.TextView textOrderTime;
    public final android.widget.TextView textOrderTimeshi;
    public final android.widget.TextView textOrderTimexiao;
    public final android.widget.TextView textOrderTradeSn;
    public final android.widget.TextView textView3;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * All bits set at start. The constructor's invalidateAll then narrows it to one nonzero bit,
     * and both values make hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 26 slots: root at 0 plus the 25 ids mapped above. If the layout places a different
        // widget type under one of these ids, the matching cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.linearDianhua = (android.widget.LinearLayout) bindings[20];
        this.linearLiuyan = (android.widget.LinearLayout) bindings[11];
        this.linearOrderWuliu = (android.widget.LinearLayout) bindings[4];
        this.linearXin = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the marker tag means bind on this root would now throw, since its tag no longer
        // matches.
        this.mboundView0.setTag(null);
        this.textLiuyan = (android.widget.TextView) bindings[12];
        this.textOrderAddress = (android.widget.TextView) bindings[5];
        this.textOrderConfirmTime = (android.widget.TextView) bindings[25];
        this.textOrderCtime = (android.widget.TextView) bindings[22];
        this.textOrderGoodsName = (android.widget.TextView) bindings[14];
        this.textOrderKuaidiTime = (android.widget.TextView) bindings[24];
        this.textOrderLog = (android.widget.ImageView) bindings[13];
        this.textOrderMobile = (android.widget.TextView) bindings[9];
        this.textOrderName = (android.widget.TextView) bindings[8];
        this.textOrderPayTime = (android.widget.TextView) bindings[23];
        this.textOrderPcraddress = (android.widget.TextView) bindings[10];
        this.textOrderPostage = (android.widget.TextView) bindings[17];
        this.textOrderPrice = (android.widget.TextView) bindings[18];
        this.textOrderRecycler = (android.support.v7.widget.RecyclerView) bindings[15];
        this.textOrderStatus = (android.widget.TextView) bindings[2];
        this.textOrderTime = (android.widget.TextView) bindings[3];
        this.textOrderTimeshi = (android.widget.TextView) bindings[7];
        this.textOrderTimexiao = (android.widget.TextView) bindings[6];
        this.textOrderTradeSn = (android.widget.TextView) bindings[21];
        this.textView3 = (android.widget.TextView) bindings[16];
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // the view later.
        setRootTag(root);
        // Requests the first rebind, so a pass runs and clears the flags even if setPresenter is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    /**
     * Replaces the stored presenter without marking anything dirty, so no rebind is requested by
     * this call.
     */
    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        this.mPresenter = Presenter;
    }
    public com.example.administrator.teststore.Presenter_Base getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock keeps an invalidateAll on another thread from being
        // overwritten between the two steps; once cleared, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityOrderDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind to verify the marker tag
        // before construction.
        return bind(inflater.inflate(R.layout.activity_order_data, null, false), bindingComponent);
    }
    public static ActivityOrderDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for this layout id and attaches the inflated view
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOrderDataBinding>inflate(inflater, R.layout.activity_order_data, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // For example, a view inflated from another layout carries a different marker string, or
        // none at all, and is rejected here with the actual tag in the message.
        if (!"layout/activity_order_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDataBinding(bindingComponent, view);
    }
}
