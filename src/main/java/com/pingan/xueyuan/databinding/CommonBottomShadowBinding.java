/*
 * Binds one nullable Boolean to the visibility state of a single root view inflated from
 * R.layout.common_bottom_shadow. setIsShow or setVariable store the value, mark it dirty under the
 * object's lock and request a rebind. executeBindings later takes and clears the dirty bits and,
 * if the value or the invalidate-all bit is set, passes the unboxed flag to
 * ViewBindingsKt.setShow. The static inflate and bind methods are the entry points that create the
 * binding; bind refuses a view whose tag is not this layout's root tag.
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

public class CommonBottomShadowBinding extends ViewDataBinding {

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
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, so a
     * new binding always reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CommonBottomShadowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the returned array to the root alone, which is why only index 0 is
        // read.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits collapse into 0x2, the bit every mask in
            // executeBindings includes, so the next pass rebinds everything.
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
        // Any other id returns false, which tells the caller this binding does not hold that
        // variable.
        if (62 == variableId) {
            setIsShow((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized (this) {
            // The field is written before the lock is taken. Only the bit set here tells
            // executeBindings that the value changed.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A setter that runs during binding
        // therefore marks a bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShow = mIsShow;

        boolean isShowJavaLangBooleanFalse = false;

        // Mask 0x3 is the isShow bit or the invalidate-all bit. For example, after setIsShow(null)
        // the flags are 0x1, 0x1 & 0x3 is non-zero, and safeUnbox turns null into false.
        if ((dirtyFlags & 0x3L) != 0) {
            isShowJavaLangBooleanFalse = safeUnbox(isShow);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setShow(this.mboundView0, isShowJavaLangBooleanFalse);
        }
    }

    @NonNull
    public static CommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonBottomShadowBinding) DataBindingUtil.inflate(inflater, R.layout.common_bottom_shadow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.common_bottom_shadow, null, false), bindingComponent);
    }
    @NonNull
    public static CommonBottomShadowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonBottomShadowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry this exact tag. Any other view, or a view with no
        // tag, throws before a binding is built.
        if (!"layout/common_bottom_shadow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonBottomShadowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
        flag mapping end*/
}
