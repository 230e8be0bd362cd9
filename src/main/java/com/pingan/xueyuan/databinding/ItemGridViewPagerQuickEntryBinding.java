/*
 * Binds a quick-entry cell shown inside a view pager, using the item_grid_view_pager_quick_entry
 * layout: a ChannelResource supplies the cover URL and title, and a click listener goes on the
 * root ConstraintLayout. Setters record their change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings clears the bits under the lock and refreshes only the affected views. Bits 0x1
 * (item) and 0x2 (listener) are joined by 0x4 from invalidateAll, which stands for a full rebind.
 * Static inflate and bind overloads create instances through the constructor.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cpgroup.hrx.R;

import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.xjl.binding.Bindings;

public class ItemGridViewPagerQuickEntryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView coverIv;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView itemTitle;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;

    /**
     * All bits start set, but the constructor's invalidateAll narrows this to 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemGridViewPagerQuickEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled, and the casts below follow their indices: 0 root, 1 image, 2
        // title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coverIv = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.itemTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first pass so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: 0x4 alone satisfies masks 0x5, 0x4 and 0x6, so every view is
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any uncleared bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged by the two setters. A mistyped
        // value throws ClassCastException, and any other id returns false.
        if (75 == variableId) {
            setItem((ChannelResource) variable);
        } else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ChannelResource Item) {
        // Setting the field first ensures the queued pass sees it. A null item is allowed and
        // later clears the image URL and title.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public ChannelResource getItem() {
        return mItem;
    }

    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImgUrl = null;
        com.pingan.course.module.channelmanager.detail.ChannelResource item = mItem;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;

        // Runs when the item bit or the full-rebind bit is set. A null item leaves both strings
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.coverImgUrl
                    itemCoverImgUrl = item.getCoverImgUrl();
                    // read item.contentTitle
                    itemTitle = item.getContentTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Binds the URL into coverIv, with placeholder_chicken in both drawable arguments and
            // a RoundedCorners transformation whose size comes from dimen_2dp.
            com.pingan.xjl.binding.ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, getDrawableFromResource(this.coverIv, R.drawable.placeholder_chicken), getDrawableFromResource(this.coverIv, R.drawable.placeholder_chicken), (android.graphics.drawable.Drawable) null, Bindings.listOf(com.pingan.xjl.binding.Transformation.RoundedCorners), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, 0, 0, this.coverIv.getResources().getDimension(R.dimen.dimen_2dp), (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
        }
        // Reached only on a full rebind, because the line height reads no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_18dp));
        }
        // Runs for a listener change or a full rebind; only the root layout gets the listener
        // here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemGridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent component) {
        return (ItemGridViewPagerQuickEntryBinding)DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.item_grid_view_pager_quick_entry, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent component) {
        // Inflates without a parent and then goes through bind's tag check.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_grid_view_pager_quick_entry, null, false), component);
    }

    @NonNull
    public static ItemGridViewPagerQuickEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridViewPagerQuickEntryBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent component) {
        // Stops a view from another layout before the constructor casts its children.
        if (!"layout/item_grid_view_pager_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridViewPagerQuickEntryBinding(component, view);
    }
}
