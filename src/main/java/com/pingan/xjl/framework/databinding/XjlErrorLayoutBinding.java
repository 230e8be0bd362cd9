/*
 * Binds an error screen: a clickable ConstraintLayout root with a message TextView, driven by
 * three inputs, which are a retry listener, a show flag and a message. Each setter stores its
 * value, ORs one bit into mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. A null message is shown as a string resource instead. Instances come
 * from the static inflate or bind methods, and bind accepts only a view whose tag names this
 * layout.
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

public class XjlErrorLayoutBinding extends ViewDataBinding {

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
    private long mDirtyFlags = -1L;

    public XjlErrorLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
            mDirtyFlags = 0x8L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setter racing with
            // this pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onRetry = this.mOnRetry;
        boolean show = this.mShow;
        java.lang.String message = this.mMessage;
        boolean messageNull = false;
        java.lang.String messageEmptyLayoutAndroidStringDataLoadFailed = null;
        // 0xa is show (0x2) or full invalidation (0x8).
        long dirtyFlagsShow = dirtyFlags & 0xaL;
        // 0xc is message (0x4) or full invalidation (0x8). Example: after only setMessage(null),
        // dirtyFlags is 0x4, so the text falls back while the visibility and the listener are left
        // as they were.
        if ((dirtyFlags & 0xcL) != 0) {


            messageNull = (message) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (messageNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


        }
        long dirtyFlagsOnRetryShow = dirtyFlags & 0x9L;
        long dirtyFlagsMessageNull = dirtyFlags & 0xcL;


        if (dirtyFlagsMessageNull != 0) {

            // fall back to the default error text when no message is set
            messageEmptyLayoutAndroidStringDataLoadFailed = ((messageNull) ? (emptyLayout.getResources().getString(cn.cpgroup.hrx.R.string.data_load_failed)) : message);

        }
        if (dirtyFlagsMessageNull != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLayout, messageEmptyLayoutAndroidStringDataLoadFailed);
        }
        if (dirtyFlagsShow != 0) {

            // The root's show state is handed to ViewBindingsKt.setShow only when bit 0x2 or 0x8
            // is set.
            ViewBindingsKt.setShow(this.mboundView0, show);
        }
        if (dirtyFlagsOnRetryShow != 0) {

            // 0x9 is onRetry (0x1) or full invalidation (0x8). A null onRetry passes null to
            // setOnClickListener.
            this.mboundView0.setOnClickListener(onRetry);
        }
    }

    @NonNull
    public static XjlErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XjlErrorLayoutBinding>inflate(inflater, com.pingan.xjl.framework.R.layout.xjl_error_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so no parent layout params apply. bind then checks
        // its tag.
        return bind(inflater.inflate(com.pingan.xjl.framework.R.layout.xjl_error_layout, null, false), bindingComponent);
    }

    @NonNull
    public static XjlErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlErrorLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other view is rejected here with a
        // RuntimeException before the constructor's casts could fail.
        if (!"layout/xjl_error_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlErrorLayoutBinding(bindingComponent, view);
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
