/*
 * Binds an empty-state view made of a ConstraintLayout root that holds a TextView and a Guideline.
 * Callers set show and message, either directly or through setVariable. Each setter records a
 * dirty bit and asks for a rebind. Later, executeBindings reads and clears the bits under the lock
 * and pushes only the changed values onto the views. A null message falls back to a string
 * resource, and show drives the root's visibility; the static inflate and bind factories require
 * the root view to carry this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class XjlChannelEmptyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by id into slot 2 of the
        // three-slot bindings array; the root and text view fill slots 0 and 1 without an entry
        // here.
        sViewsWithIds.put(R.id.guideline, 2);
    }

    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final Guideline guideline;
    /**
     * Dirty bits are 0x1 for show, 0x2 for message and 0x4 for a full rebind from invalidateAll;
     * starting at -1 marks everything pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mMessage;
    @Nullable
    private boolean mShow;
    @NonNull
    private final ConstraintLayout mboundView0;

    public XjlChannelEmptyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root and the text view go in slots 0 and 1, and the guideline goes in slot 2 through
        // the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyLayout = (TextView) bindings[1];
        this.emptyLayout.setTag(null);
        this.guideline = (Guideline) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the mapped views' tags were cleared.
        setRootTag(root);
        // Schedules the first full bind, so both views get values even if no setter is ever
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 alone passes both masks in executeBindings, because
            // 0x6 and 0x5 both include it.
            mDirtyFlags = 0x4L;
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

    /**
     * Ids 164 and 92 are the ids the setters pass to notifyPropertyChanged; an unmatched id
     * returns false. For id 164 the Boolean is unboxed, so null throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (164 == variableId) {
            setShow((Boolean) variable);
        } else if (92 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShow(boolean Show) {
        // Stores the value, sets bit 0x1, notifies listeners of id 164 and schedules a rebind; the
        // view only changes when executeBindings runs.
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

    public void setMessage(@Nullable String Message) {
        // Null is accepted here and later shows the fallback resource string instead.
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = mShow;
        java.lang.String message = mMessage;
        boolean messageBoolean = false;

        // 0x6 means message changed (0x2) or full rebind (0x4). For example, if only setShow ran,
        // dirtyFlags is 0x1, so the text is left alone and only visibility updates.
        if ((dirtyFlags & 0x6L) != 0) {
            messageBoolean = ((message) == (null));
            if ((dirtyFlags & 0x6L) != 0) {
                if (messageBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String messageGetResourcesGetStringEmptyMessage = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (messageBoolean) {
                // A null message shows R.string.no_channel_config; any non-null message is shown
                // unchanged.
                messageGetResourcesGetStringEmptyMessage = emptyLayout.getResources().getString(R.string.no_channel_config);
            } else {
                messageGetResourcesGetStringEmptyMessage = message;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.emptyLayout, messageGetResourcesGetStringEmptyMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 means show changed (0x1) or full rebind; the whole root is shown or hidden, not
            // just the text.
            ViewBindingsKt.setShow(this.mboundView0, show);
        }
    }

    @NonNull
    public static XjlChannelEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XjlChannelEmptyLayoutBinding) DataBindingUtil.<XjlChannelEmptyLayoutBinding>inflate(inflater, R.layout.xjl_channel_empty_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlChannelEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root has no parent to apply its layout
        // attributes to.
        return bind(inflater.inflate(R.layout.xjl_channel_empty_layout, null, false), bindingComponent);
    }

    @NonNull
    public static XjlChannelEmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelEmptyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // RuntimeException.
        if (!"layout/xjl_channel_empty_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlChannelEmptyLayoutBinding(bindingComponent, view);
    }
}
