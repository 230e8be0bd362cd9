/*
 * Binds a ChannelResource and a click listener to a list-item layout that holds a title text, a
 * cover image and a second text view, which is shown only for one resource type. Each setter saves
 * its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings swaps those bits
 * out under the lock and updates just the views the bits select. Clicks are handled on the root
 * view. The static factories inflate or wrap the layout, and bind checks the root's layout tag
 * before it builds the instance.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.course.module.channelmanager.detail.ChannelResource;

public class ItemTextDetailListRightPicBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views are declared, so both tables passed to mapBindings
     * are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView coverIv;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView itemTitle;
    /**
     * The root and the type-dependent text are private and are driven only by item and
     * onItemClick.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private android.view.View.OnClickListener mOnItemClick;
    // dirty flag
    private  long mDirtyFlags = -1L;



    public ItemTextDetailListRightPicBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields, matching the onFieldChange method that always returns
        // false.
        super(bindingComponent, root, 0);
        // Binding positions in this layout: root 0, title 1, cover 2, second text 3. This order
        // differs from the left-picture layout, so the indexes below must follow this layout's
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.coverIv = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.coverIv.setTag(null);
        this.itemTitle = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass right away, so the line height and listener get applied
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x4 bit is enough for a full refresh, because every mask in
                // executeBindings includes 0x4. For example, 0x4 & 0x6 = 0x4.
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
        // Returns false without side effects for ids other than 75 and 125. A wrongly typed value
        // fails at the cast.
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
        // Null is allowed and blanks the title and image on the next pass. The |= keeps bits that
        // other setters left pending.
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
        // Reading and zeroing the flags together means changes made while this pass runs start a
        // new pass rather than vanishing.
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

        // Bits 0x1 (item) and 0x4 (invalidate all) both require reading the item. For example,
        // flags 0x3 & 0x5 = 0x1, so the item is reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // When item is null, the URL and title stay null and the resource type stays 0, so
                // the comparison below yields false.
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

                // Sends the cover URL with CenterCrop and RoundedCorners transformations and a
                // dimension resource read each time it runs.
                com.pingan.xjl.binding.ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, null, null, null, com.pingan.xjl.binding.Bindings.listOf(com.pingan.xjl.binding.Transformation.CenterCrop, com.pingan.xjl.binding.Transformation.RoundedCorners), null, null, null, null, 0, 0, this.coverIv.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp), null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemContentTitle);
                // The flag is true only when resourceType is exactly 2; any other value, including
                // the null-item default of 0, gives false.
                com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView3, itemResourceTypeJavaLangObjectNull);
        }
        // Line height is fixed, so it is reapplied only on invalidateAll, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

                com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
        // Runs for a new listener (0x2) or a full refresh. Setting null through setOnItemClick
        // passes null to the root view.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setOnClickListener(onItemClick);
        }
    }


    @NonNull
    public static ItemTextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTextDetailListRightPicBinding)android.databinding.DataBindingUtil.<ItemTextDetailListRightPicBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_text_detail_list_right_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_text_detail_list_right_pic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextDetailListRightPicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextDetailListRightPicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/item_text_detail_list_right_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextDetailListRightPicBinding(bindingComponent, view);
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
