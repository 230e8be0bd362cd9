/*
 * Binding of xjl_empty_layout: an empty-state view whose text is message (or the no_data string),
 * shown while show or isShow is set, with onRetry as the root's click listener.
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

public class XjlEmptyLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the only view found by id rather than by tag, and it lands at index 2
        // of the array that mapBindings returns, which is the index the constructor casts.
        sViewsWithIds.put(R.id.guideline, 2);
    }

    @NonNull
    public final android.widget.TextView emptyLayout;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnRetry;
    private boolean mShow;
    @Nullable
    private java.lang.String mMessage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private boolean mIsShow;
    private long mDirtyFlags = -1L;

    public XjlEmptyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns three views by index: 0 is the root, 1 is the text view, 2 is the
        // guideline.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyLayout = (android.widget.TextView) bindings[1];
        this.emptyLayout.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because every mask tested in executeBindings includes
            // 0x8, so this one bit forces all three inputs to be applied again.
            mDirtyFlags = 0x10L;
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
        // The ids here must match the ones the setters pass to notifyPropertyChanged. An unknown
        // id changes nothing and returns false.
        if (140 == variableId) {

            setOnRetry((View.OnClickListener) variable);


        } else if (164 == variableId) {

            // Unboxing throws NullPointerException for a null variable and ClassCastException for
            // a non-Boolean one.
            setShow((boolean) variable);


        } else if (62 == variableId) {

            setIsShow((boolean) variable);


        } else if (92 == variableId) {

            setMessage((java.lang.String) variable);


        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRetry(@Nullable View.OnClickListener OnRetry) {

        // The field is written before its dirty bit is set, so any pass that sees the bit also
        // reads the new value.
        this.mOnRetry = OnRetry;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnRetry() {
        return mOnRetry;
    }

    public void setShow(boolean Show) {

        this.mShow = Show;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    public boolean getShow() {
        return mShow;
    }

    public void setMessage(@Nullable java.lang.String Message) {

        this.mMessage = Message;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    public void setIsShow(boolean IsShow) {

        this.mIsShow = IsShow;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public boolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onRetry = this.mOnRetry;
        boolean show = this.mShow;
        boolean isShow = this.mIsShow;
        java.lang.String message = this.mMessage;
        java.lang.String messageOrDefault = null;
        // The root shows when either show or isShow is set; the text falls back to no_data.
        if ((dirtyFlags & 0x14L) != 0) {
            messageOrDefault = ((message == null) ? (emptyLayout.getResources().getString(R.string.no_data)) : message);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLayout, messageOrDefault);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setShow(this.mboundView0, show || isShow);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(onRetry);
        }
    }

    @NonNull
    public static XjlEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XjlEmptyLayoutBinding>inflate(inflater, com.pingan.xjl.framework.R.layout.xjl_empty_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so no parent layout params apply. bind then checks
        // its tag.
        return bind(inflater.inflate(com.pingan.xjl.framework.R.layout.xjl_empty_layout, null, false), bindingComponent);
    }

    @NonNull
    public static XjlEmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmptyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other view is rejected here with a
        // RuntimeException before the constructor's casts could fail.
        if (!"layout/xjl_empty_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlEmptyLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field change never triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onRetry
        flag 1 (0x2L): show
        flag 2 (0x4L): message
        flag 3 (0x8L): null
        flag 4 (0x10L): message != null
        flag 5 (0x20L): message == null
    flag mapping end*/

}
