/*
 * Binds the views of the xjl_support_live layout: a linear-layout root containing a refresh
 * layout, a list and a no-data block with an empty-state text. Callers reach the constructor only
 * through bind, directly or via inflate, after the root's layout tag has been checked. The
 * constructor fills the final view fields from mapBindings, tags the root and requests the first
 * rebind. mDirtyFlags is the single shared mutable value; invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class XjlSupportLiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 4 to the listed ids; slot 0 is the root, which needs no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.live_list, 2);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.ll_nodata, 3);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.tv_empty, 4);
    }
    @NonNull
    public final com.pingan.common.ui.widget.AutofitHeightListview liveList;
    @NonNull
    public final android.widget.RelativeLayout llNodata;
    /**
     * The layout root, held privately because callers only need the children.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;

    // dirty flag
    private long mDirtyFlags = -1L;

    public XjlSupportLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count, the root plus four ids, so the casts below may use indices 0 to
        // 4 only.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.liveList = (com.pingan.common.ui.widget.AutofitHeightListview) bindings[2];
        this.llNodata = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root now that bind has checked it.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.tvEmpty = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root view after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; this also replaces the -1 start
                // value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock and schedules executeBindings rather than calling it directly.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super got 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock, so hasPendingBindings turns false once this
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static XjlSupportLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSupportLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while DataBindingUtil maps this layout id to this class.
        return (XjlSupportLiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pingan.xueyuan.R.layout.xjl_support_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlSupportLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSupportLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are used, then validates the tag
        // through bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.xjl_support_live, null, false), bindingComponent);
    }
    @NonNull
    public static XjlSupportLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSupportLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects roots from other layouts and untagged roots, since equals(null) is false, before
        // the constructor casts anything.
        if (!"layout/xjl_support_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlSupportLiveBinding(bindingComponent, view);
    }
}
