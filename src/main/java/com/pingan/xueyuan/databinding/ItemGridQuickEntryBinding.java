/*
 * Binds one quick-entry grid cell from the item_grid_quick_entry layout: a ChannelResource fills
 * the cover image and title, and a click listener is attached to the two ConstraintLayouts. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose mask matches. Bit
 * 0x1 marks the item, 0x2 the listener, and 0x4 (set by invalidateAll) forces every view,
 * including the line height that is set only once. The static inflate and bind methods all end in
 * the constructor.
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

public class ItemGridQuickEntryBinding extends ViewDataBinding {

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
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4,
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemGridQuickEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots from the view tree, and the casts below rely on that order:
        // 0 root, 1 inner layout, 2 image, 3 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coverIv = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.coverIv.setTag(null);
        this.itemTitle = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout defaults until
        // a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 matches every mask tested in executeBindings (0x5, 0x4
            // and 0x6), so this one bit means "redo all".
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any setter or invalidateAll bit waits for executeBindings to clear
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids here are the same ones that setItem and setOnItemClick pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException; an unknown
        // id returns false and changes nothing.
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
        // The field is written before the flag is raised so the rebind reads the new value. Null
        // is accepted and later clears both the image URL and the title.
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
        // The super call registered 0 observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImgUrl = null;
        com.pingan.course.module.channelmanager.detail.ChannelResource item = mItem;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;

        // Mask 0x5 means the item changed or a full rebind is due. With a null item, the URL and
        // title both stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.coverImgUrl
                    itemCoverImgUrl = item.getCoverImgUrl();
                    // read item.contentTitle
                    itemTitle = item.getContentTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the URL into coverIv, passing placeholder_chicken for both drawable arguments
            // and a RoundedCorners transformation sized by dimen_2dp; the other options are passed
            // as null or 0.
            com.pingan.xjl.binding.ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, getDrawableFromResource(this.coverIv, R.drawable.placeholder_chicken), getDrawableFromResource(this.coverIv, R.drawable.placeholder_chicken), (android.graphics.drawable.Drawable) null, Bindings.listOf(com.pingan.xjl.binding.Transformation.RoundedCorners), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, 0, 0, this.coverIv.getResources().getDimension(R.dimen.dimen_2dp), (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
        }
        // Only a full rebind reaches this, since the line height depends on no variable; item or
        // listener changes skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_18dp));
        }
        // Mask 0x6 means the listener changed or a full rebind is due. Both layouts always receive
        // the same listener, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
            this.mboundView1.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemGridQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent component) {
        return (ItemGridQuickEntryBinding)DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.item_grid_quick_entry, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGridQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root gets no parent-based layout params, then checks the
        // tag and binds.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_grid_quick_entry, null, false), component);
    }

    @NonNull
    public static ItemGridQuickEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridQuickEntryBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent component) {
        // Rejects views from any other layout before the constructor's casts could fail on them.
        if (!"layout/item_grid_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridQuickEntryBinding(component, view);
    }
}
