/*
 * Binds a layout whose root holds a single text view to two variables. show sets the root's
 * visibility, and message becomes the text, or the no_data string when it is null. Setters set
 * dirty bits under the lock and request a rebind, and executeBindings applies only the views whose
 * bits are set. The constructor's invalidateAll makes the first pass apply both. Because show
 * starts false, the whole root is hidden until setShow(true) is called.
 */
package com.pingan.xjl.framework.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.cpgroup.hrx.R;

public class XjlSimpleEmptyLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no views that have an id but take no variable, so mapBindings needs no id
        // table and fills only slot 0 (the root) and slot 1 (the text).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView emptyLayout;
    // variables
    @Nullable
    private java.lang.String mMessage;
    @Nullable
    private boolean mShow;

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // one bit per variable; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Takes the two views that mapBindings finds and clears their layout tags. It then attaches
     * the binding to the root and requests a full first pass.
     */
    public XjlSimpleEmptyLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.emptyLayout = (android.widget.TextView) bindings[1];
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both guards in executeBindings, so it refreshes the text and
                // the root's visibility together.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value for the show id throws NullPointerException when it is unboxed to boolean.
        // Values of the wrong type throw ClassCastException, and unknown ids return false.
        if (164 == variableId) {
            setShow((boolean) variable);
        }
        else if (92 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * show owns bit 0x1 and message owns 0x2. Each setter sets its bit under the lock before
     * notifying and requesting a rebind, so the next pass sees the change.
     */
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public boolean getShow() {
        return mShow;
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so field changes never cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = mShow;
        java.lang.String message = mMessage;
        // message, or the default text when message is null
        java.lang.String messageOrDefault = null;
        boolean messageEqualsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
                    messageEqualsNull = (message) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(messageEqualsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Only null selects the default no_data string, which is read from the text view's
            // resources; an empty message is shown as empty.
            messageOrDefault = ((messageEqualsNull) ? (emptyLayout.getResources().getString(R.string.no_data)) : (message));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when message changed or on a full rebind; changing only show leaves the text
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLayout, messageOrDefault);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: calling only setShow(true) leaves dirtyFlags at 0x1. That passes this 0x5
            // guard but not the 0x6 text guard, so only the root's visibility changes.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView0, show);
        }
    }

    @NonNull
    public static XjlSimpleEmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleEmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (XjlSimpleEmptyLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.pingan.xjl.framework.R.layout.xjl_simple_empty_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlSimpleEmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleEmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the inflated view stays detached and its XML layout parameters are
        // not applied; bind then checks the root tag.
        return bind(inflater.inflate(com.pingan.xjl.framework.R.layout.xjl_simple_empty_layout, null, false), bindingComponent);
    }
    @NonNull
    public static XjlSimpleEmptyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleEmptyLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for xjl_simple_empty_layout is accepted; any other tag, including
        // none, throws RuntimeException.
        if (!"layout/xjl_simple_empty_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlSimpleEmptyLayoutBinding(bindingComponent, view);
    }
}
