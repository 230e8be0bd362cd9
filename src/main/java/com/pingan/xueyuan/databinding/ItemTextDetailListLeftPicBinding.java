/*
 * Fills a list-item layout from a ChannelResource and a click listener: a cover image, a title
 * text, and a second text view whose visibility depends on the resource type, plus a click handler
 * on the root. Setters store the new value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views tied to the bits it found. The static inflate and bind methods build an instance from the
 * layout, and bind rejects views that lack the expected layout tag.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.course.module.channelmanager.detail.ChannelResource;

public class ItemTextDetailListLeftPicBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds every view by its binding tag alone and
     * there are no included layouts to wire.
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
     * The root and the second text view stay private; they change only through the bound
     * variables.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    // dirty flag
    private  long mDirtyFlags = -1L;



    public ItemTextDetailListLeftPicBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // mapBindings returns four views indexed by binding position: root at 0, cover at 1,
        // second text at 2 and title at 3. If the layout's order changed, the casts below would
        // throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.coverIv = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.itemTitle = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new instance sets its line
        // height and listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it reaches every block in executeBindings: 0x4 & 0x5 =
                // 0x4 and 0x4 & 0x6 = 0x4, both non-zero.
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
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

    public void setItem(@Nullable ChannelResource Item) {
        // A null item is accepted; the next pass then clears the image and title. OR-ing 0x1 keeps
        // any other pending bits.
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
        // Flags are copied and reset in one locked step. A setter that runs during this pass sets
        // fresh bits and requests its own rebind, so its change is not lost.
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

        // Mask 0x5 is item (0x1) or full invalidation (0x4). For example, after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the item is read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults: null URL, null title and
                // resource type 0. As a result setShow gets false.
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

                // Passes the cover URL, a CenterCrop plus RoundedCorners transformation list and a
                // dimension read from resources on each pass.
                com.pingan.xjl.binding.ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, null, null, null, com.pingan.xjl.binding.Bindings.listOf(com.pingan.xjl.binding.Transformation.CenterCrop, com.pingan.xjl.binding.Transformation.RoundedCorners), null, null, null, null, 0, 0, this.coverIv.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp), null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemContentTitle);
                com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView2, itemResourceTypeJavaLangObjectNull);
        }
        // Line height depends on no variable, so it is applied only when bit 0x4 is set by
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
        // Mask 0x6 is listener (0x2) or full invalidation. A null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setOnClickListener(onItemClick);
        }
    }


    @NonNull
    public static ItemTextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTextDetailListLeftPicBinding)android.databinding.DataBindingUtil.<ItemTextDetailListLeftPicBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_text_detail_list_left_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_text_detail_list_left_pic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextDetailListLeftPicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextDetailListLeftPicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. A view from any other layout, or with
        // no tag, throws here instead of being cast to the wrong views.
        if (!"layout/item_text_detail_list_left_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextDetailListLeftPicBinding(bindingComponent, view);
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
