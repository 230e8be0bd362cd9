/*
 * Binds one horizontal-list card layout to a ChannelResource item, a click listener and a
 * screen-width fraction. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits under a lock, clears them, and
 * updates only the views whose bit group is set. Bit 0x8 is set only by invalidateAll, which the
 * constructor calls, so the first pass pushes every binding, including the fixed title line
 * height. Instances come from the static inflate and bind helpers, which require the root view to
 * carry this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemHorizontalSlidingListExternalBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views

    @NonNull
    public final AppCompatImageView coverIv;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    // variables
    @Nullable
    private com.pingan.course.module.channelmanager.detail.ChannelResource mItem;
    @Nullable
    private android.view.View.OnClickListener mOnItemClick;
    @Nullable
    private java.lang.Float mWidthScreenPercent;

    /**
     * Looks up the four tagged views of the layout by index (0 root, 1 cover, 2 and 3 texts) and
     * clears their tags once found. It then marks everything dirty so the first executeBindings
     * fills all views.
     */
    public ItemHorizontalSlidingListExternalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array for the indexes 0 to 3 read below. sIncludes and
        // sViewsWithIds are null because no view is located by id or include.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coverIv = (AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Every mask tested in executeBindings
     * contains 0x8, so this single bit forces all bindings on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any setter or invalidateAll has marked work that executeBindings has not
     * yet consumed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; the ids are the same ones each setter
     * passes to notifyPropertyChanged. Any other id returns false and leaves state untouched, and
     * a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((com.pingan.course.module.channelmanager.detail.ChannelResource) variable);
        }
        else if (125 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (178 == variableId) {
            setWidthScreenPercent((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and sets bit 0x1, which drives the cover image, the second text's show flag
     * and the title text on the next pass. Null is accepted and clears those inputs.
     */
    public void setItem(@Nullable com.pingan.course.module.channelmanager.detail.ChannelResource Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.channelmanager.detail.ChannelResource getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 rebinds only the root click listener; null removes the listener at the next pass.
     */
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
    /**
     * Bit 0x4 rebinds only the root item width; a null value is unboxed to 0 in executeBindings.
     */
    public void setWidthScreenPercent(@Nullable java.lang.Float WidthScreenPercent) {
        this.mWidthScreenPercent = WidthScreenPercent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Float getWidthScreenPercent() {
        return mWidthScreenPercent;
    }

    /**
     * No observable fields are registered, since the super constructor is given 0, so no field
     * change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass. For example, after setItem alone the snapshot is 0x1. Because 0x1 &
     * 0x9 is nonzero, the image and texts update, while 0x1 & 0xa and 0x1 & 0xc are zero, so the
     * listener and width are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under the same lock the setters use. A setter racing with
        // this pass therefore sets its bit again for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.channelmanager.detail.ChannelResource item = mItem;
        java.lang.String coverImgUrlItem = null;
        int resourceTypeItem = 0;
        java.lang.String contentTitleItem = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.Float widthScreenPercent = mWidthScreenPercent;

        boolean itemResourceType2 = false;
        float widthScreenPercentUnboxed = 0f;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the defaults stay: the URL and title are null and resourceType
                // is 0, so the show flag is false.
                if (item != null) {
                    // read item.coverImgUrl
                    coverImgUrlItem = item.getCoverImgUrl();
                    // read item.resourceType
                    resourceTypeItem = item.getResourceType();
                    // read item.contentTitle
                    contentTitleItem = item.getContentTitle();
                }

                // read item.resourceType == 2
                itemResourceType2 = (resourceTypeItem) == (2);
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Float into 0f.
                widthScreenPercentUnboxed = ViewDataBinding.safeUnbox(widthScreenPercent);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            Drawable noDrawable = (Drawable) null;
            // read Bindings.listOf(Transformation.CenterCrop, Transformation.RoundedCorners)
            List transformations = Bindings.listOf(new Transformation[]{Transformation.CenterCrop, Transformation.RoundedCorners});
            Float noValue = (Float) null;
            // Loads the cover URL with center-crop and then rounded corners, taking the radius in
            // pixels from the dimen_4dp resource. All placeholder, size and corner-type options
            // are passed as null or 0.
            ImageViewBindings.setImage(this.coverIv, coverImgUrlItem, null, noDrawable, noDrawable, noDrawable, transformations, noValue, noValue, noValue, noValue, 0, 0, Float.valueOf(this.coverIv.getResources().getDimension(R.dimen.dimen_4dp)), (RoundedCornersTransformation.CornerType) null);
            // The second text view's show flag is true only when resourceType equals 2.
            ViewBindingsKt.setShow(this.mboundView2, itemResourceType2);
            TextViewBindingAdapter.setText(this.mboundView3, contentTitleItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa matches a listener change or a full invalidation.
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc matches a width-fraction change or a full invalidation; the last argument
            // is always 0.
            RecyclerViewBindingsKt.setItemWidthScreenPercent(this.mboundView0, widthScreenPercentUnboxed, 0.0F);
        }
        // Runs only after invalidateAll, since no setter sets 0x8. The line height comes from a
        // resource and never changes per item.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingsKt.setLineHeight(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.dimen_20dp));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): widthScreenPercent
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ItemHorizontalSlidingListExternalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Wrappers without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalSlidingListExternalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHorizontalSlidingListExternalBinding)android.databinding.DataBindingUtil.<ItemHorizontalSlidingListExternalBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_horizontal_sliding_list_external, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHorizontalSlidingListExternalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalSlidingListExternalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then validates and binds it through bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_horizontal_sliding_list_external, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHorizontalSlidingListExternalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalSlidingListExternalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including the root of a different
        // layout, is rejected with a RuntimeException.
        if (!"layout/item_horizontal_sliding_list_external_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHorizontalSlidingListExternalBinding(bindingComponent, view);
    }
}
