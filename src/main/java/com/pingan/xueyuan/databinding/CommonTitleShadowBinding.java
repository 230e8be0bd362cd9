/*
 * Holds one nullable Boolean and applies it to the single root view of
 * R.layout.common_title_shadow through ViewBindingsKt.setShow. Writes go through setIsShow or
 * setVariable, which record the change in bit 0x1 under the object's lock and request a rebind.
 * executeBindings reads and resets the bits and runs only if bit 0x1 or the invalidate-all bit 0x2
 * is set. Instances come only from the static inflate and bind methods, which require the view's
 * tag to match this layout.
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

import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class CommonTitleShadowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View mboundView0;
    // variables
    @Nullable
    private Boolean mIsShow;

    /**
     * The value -1 marks everything pending until the constructor's invalidateAll sets it to
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommonTitleShadowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 gives a one-element array holding the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only 0x2 set, and that bit alone passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted. The cast fails at runtime if the value is not a Boolean,
        // and any other id returns false.
        if (62 == variableId) {
            setIsShow((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        // The bit is set under the same lock that executeBindings uses to take the bits, so the
        // change is seen by a later pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super constructor was given 0 observable fields, so only setIsShow
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the bits are zeroed in one locked step, so a concurrent
        // setIsShow counts toward the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShow = mIsShow;

        boolean isShowJavaLangBooleanFalse = false;

        // Example: the first pass after construction has flags 0x2, 0x2 & 0x3 is non-zero, and
        // with mIsShow still null safeUnbox yields false.
        if ((dirtyFlags & 0x3L) != 0) {
            isShowJavaLangBooleanFalse = safeUnbox(isShow);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setShow(this.mboundView0, isShowJavaLangBooleanFalse);
        }
    }

    @NonNull
    public static CommonTitleShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonTitleShadowBinding) DataBindingUtil.inflate(inflater, R.layout.common_title_shadow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonTitleShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and passes the result through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.common_title_shadow, null, false), bindingComponent);
    }
    @NonNull
    public static CommonTitleShadowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleShadowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws instead of being
        // bound.
        if (!"layout/common_title_shadow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonTitleShadowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
        flag mapping end*/
}
