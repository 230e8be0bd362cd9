/*
 * Binds one list row, a text view plus a divider view inside a constraint layout, and exposes a
 * String and a click listener as bindable variables. Each setter stores its value, marks a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those flags and pushes only the changed values onto the text view. The static inflate and bind
 * factories all end in the constructor, after the root view's layout tag has been checked.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cpgroup.hrx.R;

public class DevelopmentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @NonNull
    public final View line;
    private long mDirtyFlags;
    @Nullable
    private String mContent;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is listed by id, mapped to slot 2 of the bindings array; the text view
        // and the root are found through their binding tags instead.
        sViewsWithIds.put(R.id.line, 2);
    }

    public DevelopmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set so that any change before invalidateAll still counts as pending;
        // invalidateAll then narrows the flags to the full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[1];
        // Clearing the tag after mapBindings removes the binding marker that was only needed to
        // locate this view.
        this.content.setTag(null);
        this.line = (View) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and both masks in executeBindings include it,
                // so a full refresh rewrites both the listener and the text.
                this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id falls to the else branch and returns false, so a caller can tell
        // the variable does not belong to this layout.
        if (24 == variableId) {
            setContent((String) variable);
        }
        else if (112 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 marks the text as stale for the next executeBindings pass.
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return this.mContent;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the click listener as stale for the next executeBindings pass.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter running during this
            // pass sets its bit again and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        };
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String content = mContent;

        // The mask 0x5 means the text changed or a full refresh is running, and 0x6 means the
        // listener changed or a full refresh is running. For example, after only setOnClick the
        // flags are 0x2, so 0x6 matches, 0x5 does not, and the text is left untouched.
        long dirtyFlags2 = dirtyFlags & 0x5;
        if ((dirtyFlags & 0x6) != 0) {
            this.content.setOnClickListener(onClick);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.content, content);
        }
    }
    @NonNull
    public static DevelopmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DevelopmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DevelopmentItemBinding)DataBindingUtil.<DevelopmentItemBinding>inflate(inflater, com.pingan.xueyuan.R.layout.development_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DevelopmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DevelopmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.development_item, null, false), bindingComponent);
    }
    @NonNull
    public static DevelopmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DevelopmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This throws unless the view was inflated from development_item, because the slot
        // positions used by the constructor only match that layout.
        if (!"layout/development_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DevelopmentItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
