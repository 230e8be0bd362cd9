/*
 * Binds a single RecyclerView as one page of quick entries. On a full pass it installs a grid
 * layout manager, with 4 as its count argument and spacing values read from dimension resources.
 * Whenever the list bit, the adapter bit or the full-invalidation bit is set, it passes the
 * current adapter and list together to setAdapterAndData. setList and setAdapter mark dirty bits
 * and request a rebind, and executeBindings snapshots and clears those bits under the lock. The
 * static inflate and bind methods build instances after checking the root's layout tag.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pingan.xueyuan.R;

public class ItemViewPagerQuickEntryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView0;

    public ItemViewPagerQuickEntryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The RecyclerView is both the root and the only bound view: slot 0 of a one-slot array.
        this.mboundView0 = (android.support.v7.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit; it meets both the 0x8 and 0xb masks, so the layout
            // manager and the adapter with its data are applied together.
            mDirtyFlags = 0x8L;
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
        // Maps ids 87, 3 and 70 to their setters; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (87 == variableId) {
            // Because of generic erasure, this cast only checks for a List, so a list with another
            // element type passes unchecked.
            setList((java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource>) variable);
        } else if (3 == variableId) {
            setAdapter((com.pingan.course.module.channelmanager.detail.QuickEntryPagerItemAdapter) variable);
        } else if (70 == variableId) {
            setIsShowTitle((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setList(@Nullable java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource> List) {
        this.mList = List;
        synchronized (this) {
            // Bit 0x1 reaches only the adapter-and-data block (mask 0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Nullable
    public java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource> getList() {
        return mList;
    }

    public void setAdapter(@Nullable com.pingan.course.module.channelmanager.detail.QuickEntryPagerItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public com.pingan.course.module.channelmanager.detail.QuickEntryPagerItemAdapter getAdapter() {
        return mAdapter;
    }

    public void setIsShowTitle(@Nullable java.lang.Boolean IsShowTitle) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mIsShowTitle = IsShowTitle;
    }

    @Nullable
    public java.lang.Boolean getIsShowTitle() {
        return mIsShowTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource> mList;
    @Nullable
    private com.pingan.course.module.channelmanager.detail.QuickEntryPagerItemAdapter mAdapter;
    @Nullable
    private java.lang.Boolean mIsShowTitle;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting under the lock means a setter running during this pass marks its work
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource> list = mList;
        com.pingan.course.module.channelmanager.detail.QuickEntryPagerItemAdapter adapter = mAdapter;
        // Runs only on a full invalidation, so the layout manager is installed once per
        // invalidateAll and not on list or adapter changes; the dimensions are read from the
        // view's resources at that time.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setGridLayoutManager(this.mboundView0, 4, (Integer) null, false, this.mboundView0.getResources().getDimension(R.dimen.dimen_15dp), 0f, this.mboundView0.getResources().getDimension(R.dimen.dimen_15dp), this.mboundView0.getResources().getDimension(R.dimen.dimen_8dp), this.mboundView0.getResources().getDimension(R.dimen.dimen_20dp), this.mboundView0.getResources().getDimension(R.dimen.dimen_8dp));
        }
        // 0xb is 0x1, 0x2 and 0x8 combined: a new list, a new adapter or a full pass calls
        // setAdapterAndData with both current values, and either may be null.
        if ((dirtyFlags & 0xbL) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.mboundView0, adapter, list);
        }
    }
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): adapter
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemViewPagerQuickEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPagerQuickEntryBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemViewPagerQuickEntryBinding>inflate(inflater, R.layout.item_view_pager_quick_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewPagerQuickEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPagerQuickEntryBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // is still enforced.
        return bind(inflater.inflate(R.layout.item_view_pager_quick_entry, null, false), bindingComponent);
    }

    @NonNull
    public static ItemViewPagerQuickEntryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPagerQuickEntryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's tag, including one with no tag, is rejected with a
        // RuntimeException.
        if (!"layout/item_view_pager_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewPagerQuickEntryBinding(bindingComponent, view);
    }

}
