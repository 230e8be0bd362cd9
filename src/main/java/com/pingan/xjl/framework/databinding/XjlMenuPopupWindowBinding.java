/*
 * Binding of xjl_menu_popup_window: the vertical list that holds menu rows (no variables).
 */
package com.pingan.xjl.framework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.framework.R;

/**
 * Binds no variables and exposes no public views, so callers reach the list only through getRoot.
 */
public class XjlMenuPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll overwrites -1 with 0x1, the only flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    public XjlMenuPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 1 and no id map, the array has one entry, the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so passing this view to bind again fails
        // the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false, so setting a layout variable on this binding
        // has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; it ends the pending state that invalidateAll
        // started.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static XjlMenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlMenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding itself from the inflated layout, and with
        // attachToRoot true the view is added to root.
        return DataBindingUtil.<XjlMenuPopupWindowBinding>inflate(inflater, R.layout.xjl_menu_popup_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlMenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlMenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and never attached, so the caller must add getRoot
        // to a container.
        return bind(inflater.inflate(R.layout.xjl_menu_popup_window, null, false), bindingComponent);
    }

    @NonNull
    public static XjlMenuPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlMenuPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout has some other tag and is rejected here.
        if (!"layout/xjl_menu_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlMenuPopupWindowBinding(bindingComponent, view);
    }
}
