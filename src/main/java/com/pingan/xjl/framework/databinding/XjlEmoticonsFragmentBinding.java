/*
 * Binding of xjl_emoticons_fragment: one page of the emoticon keyboard, a grid (emoticonsView) showing
 * emoticons through adapter.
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
 * Two variables feed a single call. Whenever either changes, or invalidateAll runs, the
 * RecyclerView is given the current adapter and list together.
 */
public class XjlEmoticonsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.support.v7.widget.RecyclerView emoticonsView;
    @Nullable
    private com.pingan.xjl.component.emoticonskeyboard.adapter.EmoticonsAdapter mAdapter;
    @Nullable
    private java.util.List<com.pingan.xjl.component.emoticonskeyboard.model.Emoticons> mEmoticons;
    /**
     * Bits: 0x1 is the adapter, 0x2 the emoticons and 0x4 invalidateAll; the constructor replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public XjlEmoticonsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The RecyclerView is itself the root, so the single mapped slot, index 0, is both the
        // root and the public emoticonsView.
        this.emoticonsView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.emoticonsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask tested in executeBindings, so a full invalidation
            // re-applies the adapter and list even if neither setter ran.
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
        // Ids 3 and 35 must be the same ids the setters pass to notifyPropertyChanged; an
        // unrecognised id changes nothing and returns false.
        if (3 == variableId) {
            setAdapter((com.pingan.xjl.component.emoticonskeyboard.adapter.EmoticonsAdapter) variable);
        } else if (35 == variableId) {
            // The List cast is unchecked: a non-List throws ClassCastException, but the element
            // type is not verified here.
            setEmoticons((java.util.List<com.pingan.xjl.component.emoticonskeyboard.model.Emoticons>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.pingan.xjl.component.emoticonskeyboard.adapter.EmoticonsAdapter Adapter) {
        // The field is written before its bit is set, so a pass that sees the bit reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules the pass, so several setter calls made before it runs are
        // applied together in one pass.
        super.requestRebind();
    }

    @Nullable
    public com.pingan.xjl.component.emoticonskeyboard.adapter.EmoticonsAdapter getAdapter() {
        return mAdapter;
    }

    public void setEmoticons(@Nullable java.util.List<com.pingan.xjl.component.emoticonskeyboard.model.Emoticons> Emoticons) {
        // Only replacing the list takes effect through a pass. Changing the contents of the same
        // list object sets no bit and is not picked up by this binding.
        this.mEmoticons = Emoticons;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public java.util.List<com.pingan.xjl.component.emoticonskeyboard.model.Emoticons> getEmoticons() {
        return mEmoticons;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs after the reset
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: calling setEmoticons before setAdapter gives flags 0x2 with a null adapter, so
        // the call is skipped. The later setAdapter sets 0x1, and the call then passes both the
        // adapter and the list set earlier.
        com.pingan.xjl.component.emoticonskeyboard.adapter.EmoticonsAdapter adapter = mAdapter;
        java.util.List<com.pingan.xjl.component.emoticonskeyboard.model.Emoticons> emoticons = mEmoticons;
        // The adapter is set and given the page's emoticons; without an adapter nothing is shown.
        if ((dirtyFlags & 0x7L) != 0 && adapter != null) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.emoticonsView, adapter, emoticons);
        }
    }

    @NonNull
    public static XjlEmoticonsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlEmoticonsFragmentBinding>inflate(inflater, R.layout.xjl_emoticons_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlEmoticonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xjl_emoticons_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static XjlEmoticonsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/xjl_emoticons_fragment_0".equals(view.getTag())) {
            // A view from another layout carries another tag and fails here before the
            // RecyclerView cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlEmoticonsFragmentBinding(bindingComponent, view);
    }
}
