/*
 * Binds a horizontal quick-entry item from item_horizontal_quick_entry. Besides the
 * ChannelResource and click listener, it takes two Floats, itemRatio and widthScreenPercent, which
 * together size the root layout. Each setter owns one dirty bit: 0x1 item, 0x2 ratio, 0x4
 * listener, 0x8 percent. invalidateAll uses 0x10, a full-rebind bit that every mask in
 * executeBindings includes. executeBindings clears the bits under the lock and runs only the
 * groups whose mask intersects them. Instances come from the static inflate and bind methods via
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

public class ItemHorizontalQuickEntryBinding extends ViewDataBinding {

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
    private Float mItemRatio;
    @Nullable
    private View.OnClickListener mOnItemClick;
    @Nullable
    private Float mWidthScreenPercent;

    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemHorizontalQuickEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped: index 0 is the root layout, 1 the cover image, 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coverIv = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.itemTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so it can be found from the view.
        setRootTag(root);
        // Requests the first full pass so every group runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x10 lies in masks 0x11, 0x10, 0x14 and 0x1a, so every view
            // group is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException; an unknown id returns false.
        if (75 == variableId) {
            setItem((ChannelResource) variable);
        } else if (77 == variableId) {
            setItemRatio((Float) variable);
        } else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        } else if (178 == variableId) {
            setWidthScreenPercent((Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ChannelResource Item) {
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

    public void setItemRatio(@Nullable Float itemRatio) {
        // Null is accepted here; it reaches the width binding as 0 through safeUnbox.
        this.mItemRatio = itemRatio;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public Float getItemRatio() {
        return mItemRatio;
    }

    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public void setWidthScreenPercent(@Nullable Float widthScreenPercent) {
        // As with the ratio, null becomes 0 when unboxed in executeBindings.
        this.mWidthScreenPercent = widthScreenPercent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Nullable
    public Float getWidthScreenPercent() {
        return mWidthScreenPercent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change is ever reported as
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen together under the lock so a setter's bit set mid-pass
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImgUrl = null;
        com.pingan.course.module.channelmanager.detail.ChannelResource item = mItem;
        java.lang.Float itemRatio = mItemRatio;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String itemTitle = null;
        float unboxedRatio = 0;
        float unboxedPercent = 0;
        java.lang.Float widthScreenPercent = mWidthScreenPercent;

        // Mask 0x11 covers an item change or a full rebind. A null item leaves the URL and title
        // null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.coverImgUrl
                    itemCoverImgUrl = item.getCoverImgUrl();
                    // read item.contentTitle
                    itemTitle = item.getContentTitle();
                }
        }
        // Mask 0x1a is ratio 0x2, percent 0x8 or full 0x10. A change to either Float recomputes
        // both, because the width call needs the pair.
        if ((dirtyFlags & 0x1aL) != 0) {
                // null values unbox to 0
                unboxedRatio = ViewDataBinding.safeUnbox(itemRatio);
                unboxedPercent = ViewDataBinding.safeUnbox(widthScreenPercent);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Loads the URL into coverIv with placeholder_chicken in both drawable arguments and a
            // RoundedCorners transformation sized by dimen_2dp.
            com.pingan.xjl.binding.ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, getDrawableFromResource(this.coverIv, R.drawable.placeholder_chicken), getDrawableFromResource(this.coverIv, R.drawable.placeholder_chicken), (android.graphics.drawable.Drawable) null, Bindings.listOf(com.pingan.xjl.binding.Transformation.RoundedCorners), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, 0, 0, this.coverIv.getResources().getDimension(R.dimen.dimen_2dp), (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
        }
        // Only the full-rebind bit triggers this, as the line height reads no variable.
        if ((dirtyFlags & 0x10L) != 0) {
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_18dp));
        }
        // Mask 0x14 covers a listener change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
        // For example, after setItemRatio(1.5f) with no percent set, the flags are 0x2: mask 0x11
        // misses, but 0x1a matches, so this call receives percent 0 and ratio 1.5.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setItemWidthScreenPercent(this.mboundView0, unboxedPercent, unboxedRatio);
        }
    }

    @NonNull
    public static ItemHorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent component) {
        return (ItemHorizontalQuickEntryBinding)DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.item_horizontal_quick_entry, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent component) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_horizontal_quick_entry, null, false), component);
    }

    @NonNull
    public static ItemHorizontalQuickEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalQuickEntryBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent component) {
        // Refuses views whose tag names another layout before the constructor's casts run.
        if (!"layout/item_horizontal_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHorizontalQuickEntryBinding(component, view);
    }
}
