/*
 * Binds a horizontal-list card, with a title view and two id-located views that no binding writes,
 * to a ChannelResource item, a click listener and a screen-width fraction. Setters store the
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings takes and zeroes that
 * mask under the object lock and rebinds only the view groups whose bits are set. Bit 0x8 comes
 * only from invalidateAll, which the constructor calls, so the first pass writes everything,
 * including the constant title line height. The static inflate and bind helpers create instances
 * and insist that the root carries this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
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

public class ItemHorizontalSlidingListInternalBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views located by resource id rather than by binding tag: the mark view goes to
        // slot 4 and the space to slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_big_img_mark, 4);
        sViewsWithIds.put(R.id.cover_iv_space, 5);
    }
    // views

    @NonNull
    public final AppCompatImageView coverIv;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    public final android.view.View itemBigImgMark;
    @NonNull
    public final Space coverIvSpace;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    // variables
    @Nullable
    private com.pingan.course.module.channelmanager.detail.ChannelResource mItem;
    @Nullable
    private android.view.View.OnClickListener mOnItemClick;
    @Nullable
    private java.lang.Float mWidthScreenPercent;

    /**
     * Fills slots 0 to 3 from tagged views and slots 4 to 5 from sViewsWithIds, clearing tags only
     * on the four tagged views. The mark and space are exposed as fields, but no binding ever
     * writes to them.
     */
    public ItemHorizontalSlidingListInternalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers slots 0 through 5 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coverIv = (AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.coverIvSpace = (Space) bindings[5];
        this.itemBigImgMark = (android.view.View) bindings[4];
        this.itemTitle = (AppCompatTextView) bindings[3];
        this.itemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x8, dropping any other pending bits. Nothing is lost, because
     * each mask tested in executeBindings includes 0x8.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true after any setter or invalidateAll call until executeBindings takes the flags.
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
     * Dispatches by id to the typed setter and returns false for any other id without changing
     * state. A value of the wrong type fails at the cast with ClassCastException.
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
     * Setting the item, even to null, marks 0x1, so the cover, title and show flag are recomputed
     * on the next pass.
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
     * Marks 0x2; only the root listener is rebound.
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
     * Marks 0x4; only the root width is rebound, with null treated as 0.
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
     * Returns false because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, invalidateAll followed by setWidthScreenPercent(0.5f) gives a snapshot of 0x8 |
     * 0x4 = 0xc, so every block runs and the root width gets 0.5. A later setOnItemClick alone
     * gives 0x2, which only the 0xa block matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside synchronized keeps any bit set by a concurrent setter for the
        // next pass.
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
                // A null item leaves the URL and title null and resourceType 0, so the show flag
                // is false.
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
                // A null Float becomes 0f here.
                widthScreenPercentUnboxed = ViewDataBinding.safeUnbox(widthScreenPercent);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            Drawable noDrawable = (Drawable) null;
            // read Bindings.listOf(Transformation.CenterCrop, Transformation.RoundedCorners)
            List transformations = Bindings.listOf(new Transformation[]{Transformation.CenterCrop, Transformation.RoundedCorners});
            Float noValue = (Float) null;
            // Cover image uses center-crop and then rounded corners, with the radius in pixels
            // from dimen_4dp; the other options are null or 0.
            ImageViewBindings.setImage(this.coverIv, coverImgUrlItem, null, noDrawable, noDrawable, noDrawable, transformations, noValue, noValue, noValue, noValue, 0, 0, Float.valueOf(this.coverIv.getResources().getDimension(R.dimen.dimen_4dp)), (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.itemTitle, contentTitleItem);
            // mboundView2's show flag is true only when resourceType equals 2.
            ViewBindingsKt.setShow(this.mboundView2, itemResourceType2);
        }
        // Only invalidateAll sets 0x8, so the fixed line height from dimen_20dp is applied once
        // per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(R.dimen.dimen_20dp));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa matches a listener change or a full invalidation.
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc matches a width change or a full invalidation; the third argument is always
            // 0.
            RecyclerViewBindingsKt.setItemWidthScreenPercent(this.mboundView0, widthScreenPercentUnboxed, 0.0F);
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
    public static ItemHorizontalSlidingListInternalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalSlidingListInternalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHorizontalSlidingListInternalBinding)android.databinding.DataBindingUtil.<ItemHorizontalSlidingListInternalBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_horizontal_sliding_list_internal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHorizontalSlidingListInternalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalSlidingListInternalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands off to bind for the tag check.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_horizontal_sliding_list_internal, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHorizontalSlidingListInternalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHorizontalSlidingListInternalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag with a RuntimeException whose
        // message shows the actual tag.
        if (!"layout/item_horizontal_sliding_list_internal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHorizontalSlidingListInternalBinding(bindingComponent, view);
    }
}
