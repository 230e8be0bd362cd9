/*
 * Binds one cell made of a ConstraintLayout, an image view and a delete icon to six inputs: a
 * LocalMedia item, an Integer view type, a Boolean remove-icon switch and three click listeners. A
 * view type of 1 gives the image the picture background and the image listener, and lets the
 * delete icon show. Any other type gives the add background and the add listener, and keeps the
 * icon hidden. The image URL is the item's compressed path, or its original path when the
 * compressed one is empty. executeBindings recomputes each derived value only when one of its
 * input bits is dirty, recording branch choices in extra local bits.
 */
package com.pingan.xjl.framework.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.framework.R;

public class ItemNotePictureSelectedBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView deleteIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageIv;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia mItem;
    @Nullable
    private java.lang.Integer mItemViewType;
    @Nullable
    private java.lang.Boolean mIsShowRemoveIcon;
    @Nullable
    private View.OnClickListener mOnRemoveClick;
    @Nullable
    private View.OnClickListener mOnImageClick;
    @Nullable
    private View.OnClickListener mOnAddClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotePictureSelectedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 0 means no observable fields, so changes made inside the LocalMedia object
        // are not picked up until setItem is called again.
        super(bindingComponent, root, 0);
        // Three tagged views are returned by index: 0 is the root, 1 the image and 2 the delete
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteIcon = (android.widget.ImageView) bindings[2];
        this.deleteIcon.setTag(null);
        this.imageIv = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.imageIv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask built from variable bits, so a full rebind recomputes
                // every derived value and updates every view.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails with
        // ClassCastException at its cast.
        if (75 == variableId) {
            setItem((com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia) variable);
        }
        else if (79 == variableId) {
            setItemViewType((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setIsShowRemoveIcon((java.lang.Boolean) variable);
        }
        else if (139 == variableId) {
            setOnRemoveClick((View.OnClickListener) variable);
        }
        else if (123 == variableId) {
            setOnImageClick((android.view.View.OnClickListener) variable);
        }
        else if (103 == variableId) {
            setOnAddClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia getItem() {
        return mItem;
    }
    /**
     * Null is allowed. executeBindings unboxes it with safeUnbox, which yields 0, so a null type
     * behaves like any type other than 1.
     */
    public void setItemViewType(@Nullable java.lang.Integer itemViewType) {
        this.mItemViewType = itemViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemViewType() {
        return mItemViewType;
    }
    /**
     * Null unboxes to false, which sends false to setShow for the delete icon.
     */
    public void setIsShowRemoveIcon(@Nullable java.lang.Boolean isShowRemoveIcon) {
        this.mIsShowRemoveIcon = isShowRemoveIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsShowRemoveIcon() {
        return mIsShowRemoveIcon;
    }
    public void setOnRemoveClick(@Nullable View.OnClickListener onRemoveClick) {
        this.mOnRemoveClick = onRemoveClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnRemoveClick() {
        return mOnRemoveClick;
    }
    public void setOnImageClick(@Nullable android.view.View.OnClickListener onImageClick) {
        this.mOnImageClick = onImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnImageClick() {
        return mOnImageClick;
    }
    public void setOnAddClick(@Nullable View.OnClickListener onAddClick) {
        this.mOnAddClick = onAddClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnAddClick() {
        return mOnAddClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the shared flags under the lock lets setters that run during this pass
            // queue a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia item = mItem;
        java.lang.Integer itemViewType = mItemViewType;
        java.lang.Boolean isShowRemoveIcon = mIsShowRemoveIcon;
        android.view.View.OnClickListener onRemoveClick = mOnRemoveClick;
        android.view.View.OnClickListener onImageClick = mOnImageClick;
        android.view.View.OnClickListener onAddClick = mOnAddClick;
        // Derived values start as null or false and are filled in only when their inputs are
        // dirty. Views are written only under the same masks, so a stale default never reaches a
        // view.
        java.lang.String itemCompressPath = null;
        boolean itemCompressPathIsEmpty = false;
        java.lang.String itemPath = null;
        java.lang.String imageUrl = null;
        boolean itemViewTypeInt1 = false;
        android.graphics.drawable.Drawable imageBackground = null;
        boolean isShowRemoveIconUnboxed = false;
        boolean showRemoveIcon = false;
        android.view.View.OnClickListener imageClick = null;

        // Mask 0x41 is the item bit plus the full rebind. After reading compressPath, this step
        // sets 0x400 when the original path must be read below and 0x200 when the compressed one
        // will be used.
        if (((dirtyFlags & 0x41L) != 0)) {



                if (item != null) {
                    // read item.compressPath
                    itemCompressPath = item.getCompressPath();
                }


                // read com.pingan.xjl.binding.Bindings.isNullOrEmpty(item.compressPath)
                itemCompressPathIsEmpty = com.pingan.xjl.binding.Bindings.isNullOrEmpty(itemCompressPath);
            if (((dirtyFlags & 0x41L) != 0)) {
                if(itemCompressPathIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x72 covers the view type, image listener, add listener and full rebind. The type
        // test is needed because the image's click listener depends on it, and the narrower 0x42
        // part also chooses the background.
        if (((dirtyFlags & 0x72L) != 0)) {



                // read itemViewType == 1
                itemViewTypeInt1 = ((android.databinding.ViewDataBinding.safeUnbox(itemViewType)) == (1));
            if (((dirtyFlags & 0x72L) != 0)) {
                if(itemViewTypeInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if(((dirtyFlags & 0x42L) != 0)) {
                    if(itemViewTypeInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For example, a view type of 1 gives the picture_select_pic_bg drawable, while 0,
                // 2 or null gives picture_select_add_bg.
                if(((dirtyFlags & 0x42L) != 0)) {

                    // read itemViewType == 1 ? @drawable/picture_select_pic_bg : @drawable/picture_select_add_bg
                    imageBackground = ((itemViewTypeInt1) ? (getDrawableFromResource(this.imageIv, R.drawable.picture_select_pic_bg)) : (getDrawableFromResource(this.imageIv, R.drawable.picture_select_add_bg)));
                }
        }
        // Mask 0x46 covers the remove-icon switch, the view type and the full rebind. A true
        // switch sets 0x4000, which the next block relies on.
        if (((dirtyFlags & 0x46L) != 0)) {



                // read isShowRemoveIcon
                isShowRemoveIconUnboxed = android.databinding.ViewDataBinding.safeUnbox(isShowRemoveIcon);
            if (((dirtyFlags & 0x46L) != 0)) {
                if(isShowRemoveIconUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // itemViewType == 1 is also needed when only isShowRemoveIcon changed
        if (((dirtyFlags & 0x4000L) != 0)) {

                // read itemViewType == 1
                itemViewTypeInt1 = ((android.databinding.ViewDataBinding.safeUnbox(itemViewType)) == (1));
            // Example: only setIsShowRemoveIcon(true) was called, so the flags are 0x4 and the
            // earlier 0x72 block was skipped. itemViewTypeInt1 is therefore still false, and this
            // step recomputes it from the stored type, so a type of 1 still shows the icon.
            if (((dirtyFlags & 0x72L) != 0)) {
                if(itemViewTypeInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (((dirtyFlags & 0x42L) != 0)) {
                if(itemViewTypeInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x400 is set only when the item or full-rebind bit is dirty and compressPath is empty,
        // so the original path is read only when it will be used.
        if (((dirtyFlags & 0x400L) != 0)) {

                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        // If the item is null, both paths stay null, so imageUrl is null whichever branch is
        // taken.
        if (((dirtyFlags & 0x41L) != 0)) {

                // compressed path when present, otherwise the original path
                imageUrl = ((itemCompressPathIsEmpty) ? (itemPath) : (itemCompressPath));
        }
        // The icon shows only when the switch is true and the view type is 1. For example, a true
        // switch with type 2 gives false, and so does a false switch with type 1.
        if (((dirtyFlags & 0x46L) != 0)) {

                // read isShowRemoveIcon ? itemViewType == 1 : false
                showRemoveIcon = ((isShowRemoveIconUnboxed) ? (itemViewTypeInt1) : (false));
        }
        // Type 1 takes the image listener and any other type takes the add listener. Either one
        // may be null, which leaves the image with no listener.
        if (((dirtyFlags & 0x72L) != 0)) {

                // read itemViewType == 1 ? onImageClick : onAddClick
                imageClick = ((itemViewTypeInt1) ? (onImageClick) : (onAddClick));
        }
        // Whenever the item or full-rebind bit is dirty, both the image and the delete icon are
        // tagged with the current item through setItemTag, and the image is then reloaded.
        if (((dirtyFlags & 0x41L) != 0)) {

            com.pingan.xjl.extension.Views.setItemTag(this.deleteIcon, item);
            com.pingan.xjl.extension.Views.setItemTag(this.imageIv, item);
            // Loads imageUrl with create_note_add_icon passed in two drawable slots, a
            // transformation list of CenterCrop followed by RoundedCorners, and a Float read from
            // R.dimen.dimen_4dp, which getDimension returns in pixels.
            com.pingan.xjl.binding.ImageViewBindings.setImage(this.imageIv, imageUrl, null, getDrawableFromResource(this.imageIv, R.drawable.create_note_add_icon), getDrawableFromResource(this.imageIv, R.drawable.create_note_add_icon), (android.graphics.drawable.Drawable) null, com.pingan.xjl.binding.Bindings.listOf(new com.pingan.xjl.binding.Transformation[]{com.pingan.xjl.binding.Transformation.CenterCrop, com.pingan.xjl.binding.Transformation.RoundedCorners}), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, 0, 0, java.lang.Float.valueOf(this.imageIv.getResources().getDimension(R.dimen.dimen_4dp)), (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if (((dirtyFlags & 0x46L) != 0)) {

            // Runs on a change to the switch or the view type, because showRemoveIcon depends on
            // both.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.deleteIcon, showRemoveIcon);
        }
        // Mask 0x48 is the remove listener plus the full rebind, so the delete icon's listener is
        // updated independently of the item and the view type.
        if (((dirtyFlags & 0x48L) != 0)) {

            this.deleteIcon.setOnClickListener(onRemoveClick);
        }
        if (((dirtyFlags & 0x42L) != 0)) {

            // Limited to the view type and full rebind, so a change to a listener alone does not
            // reload the background drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageIv, imageBackground);
        }
        // Mask 0x72 updates the image listener when either listener or the view type changes,
        // because any of these can alter which listener is chosen.
        if (((dirtyFlags & 0x72L) != 0)) {

            this.imageIv.setOnClickListener(imageClick);
        }
    }
    @NonNull
    public static ItemNotePictureSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotePictureSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_note_picture_selected and creates this binding
        // for the inflated view.
        return (ItemNotePictureSelectedBinding)DataBindingUtil.<ItemNotePictureSelectedBinding>inflate(inflater, R.layout.item_note_picture_selected, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotePictureSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotePictureSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_note_picture_selected, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotePictureSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotePictureSelectedBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the item_note_picture_selected layout tag, or with no tag at all, is
        // rejected with a RuntimeException that shows the tag it found.
        if (!"layout/item_note_picture_selected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotePictureSelectedBinding(bindingComponent, view);
    }

}
