/*
 * Binding of xjl_emoticons_item: one emoticon cell showing emoticons, clicked through onClickEmoticons.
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

import com.pingan.xjl.framework.R;

/**
 * The cell's image and its click listener are tracked by separate dirty bits, so changing one does
 * not re-apply the other.
 */
public class XjlEmoticonsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private android.graphics.drawable.Drawable mEmoticons;
    @Nullable
    private View.OnClickListener mOnClickEmoticons;
    /**
     * Bits: 0x1 is the image drawable, 0x2 the click listener and 0x4 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public XjlEmoticonsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root FrameLayout and index 1 the ImageView, both found by tag
        // since no id map is given.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks tested in executeBindings, so a full invalidation sets the
            // image and the listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is shared with the fragment binding, where it carries a List; here the value must
        // be a Drawable or the cast throws ClassCastException.
        if (35 == variableId) {
            setEmoticons((android.graphics.drawable.Drawable) variable);
        } else if (113 == variableId) {
            setOnClickEmoticons((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmoticons(@Nullable android.graphics.drawable.Drawable Emoticons) {
        // A null drawable is stored as is and, on the next pass, handed to setImageDrawable, which
        // leaves the image empty.
        this.mEmoticons = Emoticons;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public android.graphics.drawable.Drawable getEmoticons() {
        return mEmoticons;
    }

    public void setOnClickEmoticons(@Nullable View.OnClickListener OnClickEmoticons) {
        // The listener goes on the root FrameLayout, not the ImageView, so the whole cell is the
        // click target.
        this.mOnClickEmoticons = OnClickEmoticons;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickEmoticons() {
        return mOnClickEmoticons;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so bits set by a concurrent setter are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setOnClickEmoticons the flags are 0x2. Since 0x2 & 0x5 is 0, the
        // image is left alone, while 0x2 & 0x6 is 2, so the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mEmoticons);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed through to setOnClickListener and replaces any earlier
            // one.
            this.mboundView0.setOnClickListener(mOnClickEmoticons);
        }
    }

    @NonNull
    public static XjlEmoticonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlEmoticonsItemBinding>inflate(inflater, R.layout.xjl_emoticons_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlEmoticonsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so the caller adds it to a container itself.
        return bind(inflater.inflate(R.layout.xjl_emoticons_item, null, false), bindingComponent);
    }

    @NonNull
    public static XjlEmoticonsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check rejects views from other layouts before the FrameLayout and ImageView casts.
        if (!"layout/xjl_emoticons_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlEmoticonsItemBinding(bindingComponent, view);
    }
}
