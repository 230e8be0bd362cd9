/*
 * Binds a banner item layout: a ConstraintLayout root that takes a click listener, and an image
 * view that loads the item's cover image URL with center-crop and rounded-corner transformations.
 * Callers set the item and the listener through setItem and setOnItemClick, or through
 * setVariable. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the object lock and updates only the views whose inputs
 * changed. Instances come from the static inflate and bind factories, which all end in the
 * constructor.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cpgroup.hrx.R;

import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemBannerViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    /**
     * Bit 1 marks the item as changed, bit 2 the click listener, and bit 4 a full refresh.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;

    public ItemBannerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two bound views, the root at index 0 and the image at index 1. No ids or
        // includes are mapped because both statics are null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings applies both the listener
        // and the image, even if no variable is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes id 75 to setItem and id 125 to setOnItemClick. Any other id returns false, so the
     * caller learns that this layout has no such variable. A value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            this.setItem((ChannelResource) variable);
        } else {
            if (125 != variableId) {
                return false;
            }

            this.setOnItemClick((View.OnClickListener) variable);
        }

        return true;
    }

    /**
     * Stores the item outside the lock, then sets bit 1 and notifies id 75 before scheduling the
     * rebind that reloads the image.
     */
    public void setItem(@Nullable ChannelResource Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public ChannelResource getItem() {
        return this.mItem;
    }

    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, so a setter running during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // flag 1: item changed, flag 2: click listener changed
        ChannelResource item = this.mItem;
        View.OnClickListener itemOnClick = this.mOnItemClick;
        String coverImgUrl = null;
        // Mask 5 is bit 1 or bit 4. After setItem alone the flags are 1, and 1 & 5 = 1, so the URL
        // is read. A null item leaves the URL null.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            coverImgUrl = item.getCoverImgUrl();
        }

        // Mask 6 is bit 2 or bit 4. With flags 1 from setItem alone, 1 & 6 = 0, so the listener is
        // not reapplied.
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView0.setOnClickListener(itemOnClick);
        }

        if ((dirtyFlags & 5L) != 0L) {
            List transformations = Bindings.listOf(new Transformation[]{Transformation.CenterCrop, Transformation.RoundedCorners});
            // Passes the URL, which may be null, with center-crop and then rounded corners, and a
            // corner radius read from the dimen_2dp resource. Every other option is left null or
            // 0.
            ImageViewBindings.setImage(this.mboundView1, coverImgUrl, null, (Drawable) null, (Drawable) null, (Drawable) null, transformations, (Float) null, (Float) null, (Float) null, (Float) null, 0, 0, this.mboundView1.getResources().getDimension(R.dimen.dimen_2dp), (RoundedCornersTransformation.CornerType) null);
        }

    }

    @NonNull
    public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemBannerViewBinding) DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.item_banner_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_banner_view, null, false), component);
    }

    @NonNull
    public static ItemBannerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view whose tag is not the root tag of item_banner_view, and puts the actual
        // tag in the exception message.
        if (!"layout/item_banner_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemBannerViewBinding(component, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
