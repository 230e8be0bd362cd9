/*
 * Binds a two-column row from a ChannelResource. The cover URL is loaded into coverIv with
 * center-crop and rounded-corner transformations, a middle text view is shown only when
 * resourceType equals 2, and the content title goes into the last text view. An OnClickListener is
 * set on the ConstraintLayout root. Setters mark dirty bits and request a rebind; executeBindings
 * snapshots those bits and refreshes only the affected views, and it applies the title's line
 * height only on a full invalidation. Static inflate and bind methods build instances after
 * checking the root layout tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import cn.cpgroup.hrx.R;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemTwoColumnsTextPicBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings places views by their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    public final AppCompatImageView coverIv;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemTwoColumnsTextPicBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, cover at 1 and the two text views at 2 and 3, matching their tag
        // indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coverIv = (AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone meets the 0x5 and 0x6 masks and the 0x4-only check, so one pass refreshes
            // every view including the line height.
            mDirtyFlags = 0x4L;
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
        // Only ids 75 and 125 are accepted here; any other id, such as a width variable, returns
        // false, and a value of the wrong type fails at the cast.
        if (75 == variableId) {
            setItem((com.pingan.course.module.channelmanager.detail.ChannelResource) variable);
        } else if (125 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.pingan.course.module.channelmanager.detail.ChannelResource Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 drives the image, visibility and title block (mask 0x5) but not the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public com.pingan.course.module.channelmanager.detail.ChannelResource getItem() {
        return mItem;
    }

    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private com.pingan.course.module.channelmanager.detail.ChannelResource mItem;
    @Nullable
    private android.view.View.OnClickListener mOnItemClick;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a setter that runs mid-pass mark
            // work for the next pass.
            mDirtyFlags = 0;
        }
        com.pingan.course.module.channelmanager.detail.ChannelResource item = mItem;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String itemCoverImgUrl = null;
        int itemResourceType = 0;
        java.lang.String itemContentTitle = null;
        boolean itemResourceTypeIsImage = false;

        // A null item leaves the URL and title null and resourceType 0, so the comparison with 2
        // is false and the middle text view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.coverImgUrl
                itemCoverImgUrl = item.getCoverImgUrl();
                // read item.resourceType
                itemResourceType = item.getResourceType();
                // read item.contentTitle
                itemContentTitle = item.getContentTitle();
            }

            // read item.resourceType == 2
            itemResourceTypeIsImage = itemResourceType == 2;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            Drawable noDrawable = (Drawable) null;
            // CenterCrop is listed before RoundedCorners; this list and the corner radius from
            // dimen_2dp are rebuilt on every pass that reaches here.
            List transformations = Bindings.listOf(new Transformation[]{Transformation.CenterCrop, Transformation.RoundedCorners});
            Float noValue = (Float) null;
            // Every placeholder drawable and optional Float is null and both ints are 0; only the
            // URL, the transformations and the corner radius are supplied, with a null corner
            // type.
            ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, noDrawable, noDrawable, noDrawable, transformations, noValue, noValue, noValue, noValue, 0, 0, Float.valueOf(this.coverIv.getResources().getDimension(R.dimen.dimen_2dp)), (RoundedCornersTransformation.CornerType) null);
            // setShow gets true only when resourceType is exactly 2.
            ViewBindingsKt.setShow(this.mboundView2, itemResourceTypeIsImage);
            TextViewBindingAdapter.setText(this.mboundView3, itemContentTitle);
        }
        // Mask 0x6: a new listener or a full invalidation reapplies it, and a null listener
        // removes the root's click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onItemClick);
        }
        // Only a full invalidation sets 0x4, so the 20dp line height is applied at construction
        // and on invalidateAll, not on item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingsKt.setLineHeight(this.mboundView3, this.mboundView3.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemTwoColumnsTextPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTwoColumnsTextPicBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTwoColumnsTextPicBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_two_columns_text_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTwoColumnsTextPicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTwoColumnsTextPicBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_two_columns_text_pic, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTwoColumnsTextPicBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTwoColumnsTextPicBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, including one with no tag, throws instead of being
        // bound.
        if (!"layout/item_two_columns_text_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTwoColumnsTextPicBinding(bindingComponent, view);
    }

}
