/*
 * Binds an error layout to three variables. show sets the root's visibility, onRetry makes the
 * whole root clickable, and message is shown in the text view named emptyLayout, or replaced by
 * the data_load_failed_retry string when it is null. Each setter sets one dirty bit under the lock
 * and requests a rebind. executeBindings takes the bits and updates only what changed, and the
 * constructor's invalidateAll makes the first pass set all three. The root starts hidden because
 * show defaults to false.
 */
package com.pingan.xjl.framework.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pingan.xjl.framework.R;

public class XjlSimpleErrorLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no views that have an id but take no variable, so no id table is needed;
        // mapBindings fills slot 0 with the root and slot 1 with the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView emptyLayout;
    // variables
    @Nullable
    private java.lang.String mMessage;
    @Nullable
    private android.view.View.OnClickListener mOnRetry;
    @Nullable
    private boolean mShow;

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // one bit per variable; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Takes the root and the text view from mapBindings and clears their layout tags. It then
     * attaches the binding to the root and requests a full first pass.
     */
    public XjlSimpleErrorLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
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
                // Bit 0x8 belongs to all three guards in executeBindings, so it refreshes the
                // text, the visibility and the listener together.
                mDirtyFlags = 0x8L;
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
        // Ids dispatch to typed setters through unchecked casts. A null value for the show id
        // fails when unboxed to boolean, a value of the wrong type throws ClassCastException, and
        // an unknown id returns false.
        if (140 == variableId) {
            setOnRetry((android.view.View.OnClickListener) variable);
        }
        else if (164 == variableId) {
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
     * onRetry owns bit 0x1, show owns 0x2 and message owns 0x4. The bit is set under the lock
     * before the rebind request, so the next pass is sure to see it.
     */
    public void setOnRetry(@Nullable android.view.View.OnClickListener OnRetry) {
        this.mOnRetry = OnRetry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnRetry() {
        return mOnRetry;
    }
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The superclass constructor received zero observed fields, so this method is never asked
        // to react and always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter called during this
        // pass marks a new bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onRetry = mOnRetry;
        boolean show = mShow;
        java.lang.String message = mMessage;
        // message, or the default text when message is null
        java.lang.String messageOrDefault = null;
        boolean messageEqualsNull = false;

        if ((dirtyFlags & 0xcL) != 0) {
                    messageEqualsNull = (message) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageEqualsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Only null selects the default retry string, read from the text view's resources; an
            // empty message stays empty.
            messageOrDefault = ((messageEqualsNull) ? (emptyLayout.getResources().getString(R.string.data_load_failed_retry)) : (message));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLayout, messageOrDefault);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: calling only setShow(true) leaves dirtyFlags at 0x2. That passes this 0xa
            // guard but neither the 0xc text guard nor the 0x9 listener guard, so only the
            // visibility changes.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView0, show);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The listener goes on the root, not on the text view, so a tap anywhere in the layout
            // calls onRetry. It is reassigned only when onRetry changed or on a full rebind.
            this.mboundView0.setOnClickListener(onRetry);
        }
    }

    @NonNull
    public static XjlSimpleErrorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleErrorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (XjlSimpleErrorLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.xjl_simple_error_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlSimpleErrorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleErrorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent keeps the view detached and drops its XML layout
        // parameters; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.xjl_simple_error_layout, null, false), bindingComponent);
    }
    @NonNull
    public static XjlSimpleErrorLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleErrorLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for xjl_simple_error_layout is accepted; any other tag, or none at
        // all, throws RuntimeException before the binding is built.
        if (!"layout/xjl_simple_error_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlSimpleErrorLayoutBinding(bindingComponent, view);
    }
}
