/*
 * Binds a list item layout to a ChannelResource and a click listener, showing the item's cover
 * image and title plus a third text view whose visibility depends on the resource type. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views those bits cover. The
 * constructor maps four tagged views and invalidates everything, so the first pass fills every
 * view. The static inflate and bind methods always end in the constructor after the root tag is
 * checked.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cpgroup.hrx.R;

import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemShowMoreColumnBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four views are found through binding tags, so no included layouts and no id-only
        // views are listed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final AppCompatImageView coverIv;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    // variables
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    // dirty bits: 0x1 item, 0x2 onItemClick, 0x4 static values
    private long mDirtyFlags = -1L;

    public ItemShowMoreColumnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 1 is the cover image, slot 3 the title kept public as itemTitle, slot 2 the text
        // view whose visibility follows the resource type, and slot 0 the root.
        this.coverIv = (AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.itemTitle = (AppCompatTextView) bindings[3];
        this.itemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this instance for later lookups from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // The full-refresh bit 0x4 is inside both the 0x5 and 0x6 masks, so the next pass
                // updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 75 item, 125 onItemClick
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a wrong-typed value for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((ChannelResource) variable);
        }
        else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the cover, the title and the visibility of mboundView2 together, so all three
     * are refreshed on each new item.
     */
    public void setItem(@Nullable ChannelResource Item) {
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
    /**
     * Bit 0x2 alone rebinds only the root click listener and leaves the item views untouched.
     */
    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays false unless the 0x5 block runs; it is read only inside a block guarded by the
        // same mask.
        boolean itemResourceTypeEquals2 = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field onItemClick
        View.OnClickListener onItemClick = mOnItemClick;
        // field item.coverImgUrl
        java.lang.String itemCoverImgUrl = null;
        // field item
        ChannelResource item = mItem;
        // field item.contentTitle
        java.lang.String itemContentTitle = null;
        // field item.resourceType
        int itemResourceType = 0;

        // With a null item, resourceType stays 0, so the comparison below is false, while the URL
        // and title are pushed as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.coverImgUrl
                itemCoverImgUrl = item.getCoverImgUrl();
                // read item.resourceType
                itemResourceType = item.getResourceType();
                // read item.contentTitle
                itemContentTitle = item.getContentTitle();
            }

            // read (item.resourceType) == (2)
            itemResourceTypeEquals2 = itemResourceType == 2;
        }
        // Example: an item whose getResourceType() returns 2 makes setShow receive true for
        // mboundView2; any other value, such as 1, makes it receive false.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, (Drawable)null, (Drawable)null, (Drawable)null, Bindings.listOf(Transformation.CenterCrop, Transformation.RoundedCorners), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (int)0, (int)0, Float.valueOf(this.coverIv.getResources().getDimension(R.dimen.dimen_2dp)), (RoundedCornersTransformation.CornerType)null);
            TextViewBindingAdapter.setText(this.itemTitle, itemContentTitle);
            ViewBindingsKt.setShow(this.mboundView2, itemResourceTypeEquals2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Title line height depends on no variable, so it is set only when bit 0x4 is present,
            // on the first pass and after invalidateAll.
            TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
        // Mask 0x6 means a new listener or a full refresh; replacing the item alone does not touch
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemShowMoreColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument overload lets DataBindingUtil
        // build the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowMoreColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShowMoreColumnBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_show_more_column, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShowMoreColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowMoreColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag is checked before
        // construction.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_show_more_column, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShowMoreColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowMoreColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag, including an untagged one, raises
        // RuntimeException instead of being bound.
        if (!"layout/item_show_more_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowMoreColumnBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can arrive and false
        // is always returned.
        return false;
    }
}
