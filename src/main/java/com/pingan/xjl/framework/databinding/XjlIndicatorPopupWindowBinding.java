/*
 * Binds a LinearLayout root whose TextView shows a progress string. setProgress stores the string,
 * sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings then copies and
 * clears the dirty bits under the lock and sets the text only when that bit or the full-invalidate
 * bit 0x2 is set. inflate and bind build instances, and bind first checks the root tag.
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

public class XjlIndicatorPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, because both bound views are found through their tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private java.lang.String mProgress;
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor, so the first pass always sets the
     * text.
     */
    private long mDirtyFlags = -1L;

    public XjlIndicatorPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the LinearLayout root and index 1 is the TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of the only mask in executeBindings, so this one bit forces the text to
            // be set again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id must equal the one passed to notifyPropertyChanged in setProgress. Any other id
        // returns false and changes nothing.
        if (155 == variableId) {

            setProgress((java.lang.String) variable);


        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(@Nullable java.lang.String Progress) {

        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // string.
        this.mProgress = Progress;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getProgress() {
        return mProgress;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a concurrent setProgress
            // either lands in this pass or sets its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String progress = this.mProgress;
        // 0x3 covers progress (0x1) and full invalidation (0x2). Example: a fresh binding has 0x2,
        // so a null progress is applied as null text.
        long dirtyFlagsProgress = dirtyFlags & 0x3L;
        if (dirtyFlagsProgress != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, progress);
        }
    }

    @NonNull
    public static XjlIndicatorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlIndicatorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XjlIndicatorPopupWindowBinding>inflate(inflater, com.pingan.xjl.framework.R.layout.xjl_indicator_popup_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlIndicatorPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlIndicatorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the view unattached. bind then validates the tag and
        // builds the binding.
        return bind(inflater.inflate(com.pingan.xjl.framework.R.layout.xjl_indicator_popup_window, null, false), bindingComponent);
    }

    @NonNull
    public static XjlIndicatorPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlIndicatorPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException instead of failing on the
        // casts in the constructor.
        if (!"layout/xjl_indicator_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlIndicatorPopupWindowBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so this never asks for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/

}
