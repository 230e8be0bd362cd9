/*
 * Binds a loading screen whose ConstraintLayout root is shown or hidden by one boolean. setShow
 * stores the value, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * copies and clears the dirty bits under the lock, then passes the flag to ViewBindingsKt.setShow
 * for the root. Instances come from inflate or bind, and bind checks the root tag first.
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

import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.framework.R;

public class XjlLoadingLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found by id and lands at index 1, which is the index the constructor
        // casts. It is kept only as a public field and is never bound.
        sViewsWithIds.put(R.id.guideline, 1);
    }

    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private boolean mShow;
    /**
     * Replaced with 0x2 by invalidateAll in the constructor, so the first pass always applies
     * mShow, which is false until it is set.
     */
    private long mDirtyFlags = -1L;

    public XjlLoadingLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root and index 1 is the guideline.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.guideline = (android.support.constraint.Guideline) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is included in the mask tested in executeBindings, so it forces the show state
            // to be applied again.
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
        // The id matches the one setShow notifies with. Other ids return false.
        if (164 == variableId) {

            // Unboxing fails with NullPointerException on null and ClassCastException on a
            // non-Boolean.
            setShow((boolean) variable);


        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShow(boolean Show) {

        // Stored before the bit is set, so the pass that clears the bit reads this value.
        this.mShow = Show;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    public boolean getShow() {
        return mShow;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps a concurrent setShow from being
            // dropped, because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        boolean show = this.mShow;
        // 0x3 covers show (0x1) and full invalidation (0x2). Example: calling setShow(true) on a
        // bound view gives 0x1, so the root is updated.
        long dirtyFlagsShow = dirtyFlags & 0x3L;
        if (dirtyFlagsShow != 0) {

            ViewBindingsKt.setShow(this.mboundView0, show);
        }
    }

    @NonNull
    public static XjlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XjlLoadingLayoutBinding>inflate(inflater, com.pingan.xjl.framework.R.layout.xjl_loading_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent. bind then checks the tag before building the
        // binding.
        return bind(inflater.inflate(com.pingan.xjl.framework.R.layout.xjl_loading_layout, null, false), bindingComponent);
    }

    @NonNull
    public static XjlLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlLoadingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag doesn't name this layout, throwing RuntimeException.
        if (!"layout/xjl_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLoadingLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): null
    flag mapping end*/

}
