/*
 * Inflates or wraps the activity_return_data layout and exposes eleven id-tagged views as public
 * fields: text views for status, sn, goods, money, reason and time, a comment EditText, a
 * LinearLayout, two Buttons and an action-bar image. All creation routes meet in the constructor.
 * bind accepts only a root carrying this layout's tag, while the parent-aware inflate hands the
 * work to DataBindingUtil. The constructor maps views into a twelve-slot array, assigns fields,
 * then marks the binding dirty and requests a rebind. executeBindings clears the dirty bits under
 * a lock and writes nothing to the views. A presenter can be set and read back.
 */
package com.example.administrator.teststore.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

public class ActivityReturnDataBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so the eleven ids fill 1..11 in layout
     * order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_actionbar, 1);
        sViewsWithIds.put(R.id.text_return_status, 2);
        sViewsWithIds.put(R.id.text_return_sn, 3);
        sViewsWithIds.put(R.id.text_return_goods, 4);
        sViewsWithIds.put(R.id.text_return_money, 5);
        sViewsWithIds.put(R.id.text_return_reason, 6);
        sViewsWithIds.put(R.id.text_return_time, 7);
        sViewsWithIds.put(R.id.edit_return_comment, 8);
        sViewsWithIds.put(R.id.linear_return_button, 9);
        sViewsWithIds.put(R.id.button_return_refuse, 10);
        sViewsWithIds.put(R.id.button_return_agree, 11);
    }
    // views
    public final android.widget.Button buttonReturnAgree;
    public final android.widget.Button buttonReturnRefuse;
    public final android.widget.EditText editReturnComment;
    public final android.widget.ImageView imageActionbar;
    public final android.widget.LinearLayout linearReturnButton;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textReturnGoods;
    public final android.widget.TextView textReturnMoney;
    public final android.widget.TextView textReturnReason;
    public final android.widget.TextView textReturnSn;
    public final android.widget.TextView textReturnStatus;
    public final android.widget.TextView textReturnTime;
    // variables
    private com.example.administrator.teststore.Presenter_Base mPresenter;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: root plus eleven ids. For example, button_return_agree is 11 and
        // button_return_refuse is 10, so bindings[11] and bindings[10] are the two Button casts
        // below. If the table and casts disagree, or a view's type differs, the cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buttonReturnAgree = (android.widget.Button) bindings[11];
        this.buttonReturnRefuse = (android.widget.Button) bindings[10];
        this.editReturnComment = (android.widget.EditText) bindings[8];
        this.imageActionbar = (android.widget.ImageView) bindings[1];
        this.linearReturnButton = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.mboundView0.setTag(null);
        this.textReturnGoods = (android.widget.TextView) bindings[4];
        this.textReturnMoney = (android.widget.TextView) bindings[5];
        this.textReturnReason = (android.widget.TextView) bindings[6];
        this.textReturnSn = (android.widget.TextView) bindings[3];
        this.textReturnStatus = (android.widget.TextView) bindings[2];
        this.textReturnTime = (android.widget.TextView) bindings[7];
        // Attaches this binding to the root view so the library can look it up from that view.
        setRootTag(root);
        // Must follow all field assignments, because the rebind it schedules runs on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Changed only while holding this lock, which is the same lock executeBindings
                // holds for its read and reset.
                mDirtyFlags = 0x2L;
        }
        // Requests a later executeBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted. Other ids return false, telling the caller the variable
        // is not in this layout. A wrong-typed value throws ClassCastException, and null is
        // stored.
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.example.administrator.teststore.Presenter_Base) variable);
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setPresenter(com.example.administrator.teststore.Presenter_Base Presenter) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so nothing
        // rebinds because of this call.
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
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so hasPendingBindings is false
            // afterwards. The copied flags update no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityReturnDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root gets no parent layout params. bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_return_data, null, false), bindingComponent);
    }
    public static ActivityReturnDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given root, attaching it if asked, and bind the
        // result.
        return android.databinding.DataBindingUtil.<ActivityReturnDataBinding>inflate(inflater, R.layout.activity_return_data, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from other layouts. A null tag fails the check and the message shows
        // "null". A null view throws NullPointerException from getTag.
        if (!"layout/activity_return_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnDataBinding(bindingComponent, view);
    }
}
