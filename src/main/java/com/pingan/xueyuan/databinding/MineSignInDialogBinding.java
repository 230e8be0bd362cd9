/*
 * Binds a sign-in dialog layout. It shows an int count as text in countView and puts a click
 * listener on the mboundView2 container. setCount and setOnReceive store their value, OR a bit
 * into mDirtyFlags under the lock, notify and request a rebind. executeBindings then clears the
 * bits and updates only the matching views. Bit 0x4 is set by invalidateAll from the constructor
 * and forces both updates on the first pass.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cpgroup.hrx.R;

public class MineSignInDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.plusView, 4);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.scoreView, 5);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.descriptionView, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View line;
    /**
     * Dirty bit 0x1. It is attached to the mboundView2 container, not to countView.
     */
    @Nullable
    private android.view.View.OnClickListener mOnReceive;
    /**
     * Dirty bit 0x2. It starts at 0, so the first pass shows "0" unless setCount ran before it.
     */
    @Nullable
    private int mCount;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.TextView plusView;
    @NonNull
    public final android.widget.TextView scoreView;

    /**
     * Starts at -1, meaning all bits set, until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    public MineSignInDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // Fills 8 slots: the tagged bound views plus the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.countView = (android.widget.TextView) bindings[1];
        // Clears the tag that located the bound view. The id-only views keep theirs.
        this.countView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[6];
        this.imageView = (android.widget.ImageView) bindings[3];
        this.line = (android.view.View) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.plusView = (android.widget.TextView) bindings[4];
        this.scoreView = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks a full rebind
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
        if (136 == variableId) {
            setOnReceive((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters store the field, OR their bit under the lock, notify and then request a rebind,
     * in that order.
     */
    public void setOnReceive(@Nullable android.view.View.OnClickListener OnReceive) {
        this.mOnReceive = OnReceive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnReceive() {
        return mOnReceive;
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public int getCount() {
        return mCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter called during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onReceive = mOnReceive;
        int count = mCount;
        java.lang.String countJavaLangString = null;

        // 0x6 is count (0x2) or a full rebind (0x4). Example: setCount(3) sets 0x2, so "3" reaches
        // countView. The 0x5 test fails, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            countJavaLangString = java.lang.String.valueOf(count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countJavaLangString);
        }
        // 0x5 is onReceive or a full rebind. A null listener leaves the container without one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(onReceive);
        }
    }

    @NonNull
    public static MineSignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineSignInDialogBinding) DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.mine_sign_in_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, so the root tag check
        // applies.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.mine_sign_in_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static MineSignInDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSignInDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. A mismatched or null tag throws RuntimeException
        // before a binding is built.
        if (!"layout/mine_sign_in_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSignInDialogBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
