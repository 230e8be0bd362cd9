/*
 * Shows a ChannelResource in a three-column grid cell: a cover image, a type-dependent text view,
 * a title text view and a click handler on the root. The item and onItemClick setters each mark
 * one dirty bit and request a rebind. executeBindings consumes the bits under the object lock and
 * refreshes the image and texts, the listener, and the line height, each under its own bit mask.
 * inflate and bind produce instances, and bind refuses a view whose root tag belongs to another
 * layout.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.course.module.channelmanager.detail.ChannelResource;

public class ItemThreeColumnsTextPicBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tables mean every view is found through its binding tag and there are no included
     * layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView coverIv;
    /**
     * Unlike the list-item variants, the title here is the private mboundView3, not a public
     * field.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private android.view.View.OnClickListener mOnItemClick;
    // dirty flag
    private  long mDirtyFlags = -1L;



    public ItemThreeColumnsTextPicBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares no observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        // Positions: root 0, cover 1, type-dependent text 2, title 3. The casts below depend on
        // this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.coverIv = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The first pass is queued here, so the line height gets set even if no variable is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still reaches all three blocks: 0x4 & 0x5, 0x4 & 0x6 and 0x4 &
                // 0x4 are all non-zero.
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

    // variable ids: 75 = item, 125 = onItemClick
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids return false. A value of the wrong type throws at the cast.
        if (75 == variableId) {
            setItem((ChannelResource) variable);
        }
        else if (125 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ChannelResource Item) {
        // A null item is permitted and empties the cell on the next pass. OR-ing keeps pending
        // bits from other setters.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public ChannelResource getItem() {
        return mItem;
    }
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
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
    protected void executeBindings() {
        // Taking and clearing the flags atomically means a setter racing with this pass triggers
        // another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentTitle = null;
        boolean itemResourceTypeJavaLangObjectNull = false;
        java.lang.String itemCoverImgUrl = null;
        ChannelResource item = mItem;
        int itemResourceType = 0;
        android.view.View.OnClickListener onItemClick = mOnItemClick;

        // Reads the item when it changed (0x1) or on full invalidation (0x4). For example, after
        // only setOnItemClick the flags are 0x2, 0x2 & 0x5 = 0, and the item is not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the URL and title null and the resource type 0, so the
                // type-dependent text gets false.
                if (item != null) {
                    // read item.coverImgUrl
                    itemCoverImgUrl = item.getCoverImgUrl();
                    // read item.resourceType
                    itemResourceType = item.getResourceType();
                    // read item.contentTitle
                    itemContentTitle = item.getContentTitle();
                }


                // read (item.resourceType) == (2)
                itemResourceTypeJavaLangObjectNull = (itemResourceType) == (2);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                com.pingan.xjl.binding.ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, null, null, null, com.pingan.xjl.binding.Bindings.listOf(com.pingan.xjl.binding.Transformation.CenterCrop, com.pingan.xjl.binding.Transformation.RoundedCorners), null, null, null, null, 0, 0, this.coverIv.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp), null);
                // mboundView2 gets true only when resourceType equals 2. The title is written to
                // mboundView3.
                com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView2, itemResourceTypeJavaLangObjectNull);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContentTitle);
        }
        // Placed before the line-height block here; the two blocks touch different views, so their
        // order does not matter.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Applies a fixed line height to the title, only on a full invalidation.
                com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.mboundView3, this.mboundView3.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
    }


    @NonNull
    public static ItemThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemThreeColumnsTextPicBinding)android.databinding.DataBindingUtil.<ItemThreeColumnsTextPicBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_three_columns_text_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then checked by bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_three_columns_text_pic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemThreeColumnsTextPicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThreeColumnsTextPicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise the method throws and reports the tag that
        // was found.
        if (!"layout/item_three_columns_text_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemThreeColumnsTextPicBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
   /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
