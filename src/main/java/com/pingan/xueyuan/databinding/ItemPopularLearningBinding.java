/*
 * Binds a list item layout to a ChannelResource, a click listener, an icon resource and a
 * screen-width fraction. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later snapshots those bits, clears them and
 * pushes only the affected values into the views. The static factories inflate or wrap a view and
 * always end in the constructor, which maps the four tagged views and marks everything dirty so
 * the first pass fills every view. No observable fields are tracked, so changes inside the item
 * appear only after setItem is called again.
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
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.Transformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemPopularLearningBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root and its three child views are all located through their binding tags, so no
        // included layouts and no id-only views need listing.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final AppCompatImageView coverIv;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    // variables
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    @Nullable
    private Integer mSrcIcon;
    @Nullable
    private Float mWidthScreenPercent;
    // dirty bits: 0x1 item, 0x2 onItemClick, 0x4 srcIcon, 0x8 widthScreenPercent, 0x10 static values
    private long mDirtyFlags = -1L;

    public ItemPopularLearningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The result array holds the layout's views by slot: 0 is the root ConstraintLayout, 1 the
        // cover image, 2 the icon image and 3 the title text, matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coverIv = (AppCompatImageView) bindings[1];
        // The binding tag is needed only for this lookup, so it is cleared once the view is held
        // in a field.
        this.coverIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this instance, so a later lookup of the binding from that
        // view finds it.
        setRootTag(root);
        // Makes the first executeBindings fill all four views even if no variable was ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Only the static-values bit 0x10 is set, but every mask in executeBindings
                // includes 0x10, so every block runs; for example 0x10 & 0x11 and 0x10 & 0x14 are
                // both nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 75 item, 125 onItemClick, 167 srcIcon, 178 widthScreenPercent
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout does not declare that
        // variable; a wrong-typed value for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((ChannelResource) variable);
        }
        else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else if (167 == variableId) {
            setSrcIcon((Integer) variable);
        }
        else if (178 == variableId) {
            setWidthScreenPercent((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first and the bit 0x1 set afterwards, so a pass that snapshots the
     * flags after this sees the new item; listeners of property 75 are told before the rebind is
     * scheduled.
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
    /**
     * A null icon is turned into 0 by safeUnbox in executeBindings, and that 0 is what setSrc
     * receives.
     */
    public void setSrcIcon(@Nullable Integer SrcIcon) {
        this.mSrcIcon = SrcIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Nullable
    public Integer getSrcIcon() {
        return mSrcIcon;
    }
    /**
     * A null fraction becomes 0.0f in executeBindings before it reaches setItemWidthScreenPercent.
     */
    public void setWidthScreenPercent(@Nullable Float WidthScreenPercent) {
        this.mWidthScreenPercent = WidthScreenPercent;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item.contentTitle
        java.lang.String itemContentTitle = null;
        // field onItemClick
        View.OnClickListener onItemClick = mOnItemClick;
        // field item
        ChannelResource item = mItem;
        // field srcIcon
        java.lang.Integer srcIcon = mSrcIcon;
        // field widthScreenPercent
        java.lang.Float widthScreenPercent = mWidthScreenPercent;
        // field item.coverImgUrl
        java.lang.String itemCoverImgUrl = null;

        int unboxedSrcIcon = 0;
        float unboxedWidthScreenPercent = 0.0f;

        // Bit 0x1 (item) or 0x10 (full refresh) rereads the item; with a null item both the URL
        // and the title stay null and are still pushed to the views.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.coverImgUrl
                    itemCoverImgUrl = item.getCoverImgUrl();
                    // read item.contentTitle
                    itemContentTitle = item.getContentTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read safe.unbox(srcIcon)
                unboxedSrcIcon = ViewDataBinding.safeUnbox(srcIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read safe.unbox(widthScreenPercent)
                unboxedWidthScreenPercent = ViewDataBinding.safeUnbox(widthScreenPercent);
        }
        // Cover image and title both come from the item, so they share the 0x11 mask; the corner
        // radius is read from the dimen_2dp resource on every such pass.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, (Drawable)null, (Drawable)null, (Drawable)null, Bindings.listOf(Transformation.CenterCrop, Transformation.RoundedCorners), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (int)0, (int)0, Float.valueOf(this.coverIv.getResources().getDimension(R.dimen.dimen_2dp)), (RoundedCornersTransformation.CornerType)null);
            TextViewBindingAdapter.setText(this.mboundView3, itemContentTitle);
        }
        // Runs for bit 0x2 or 0x10; a null listener removes whatever handler the root had.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only bits 0x8 or 0x10 resize the root, so setting a new item alone leaves its width
            // unchanged.
            RecyclerViewBindingsKt.setItemWidthScreenPercent(this.mboundView0, unboxedWidthScreenPercent, 0.0f);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindings.setSrc(this.mboundView2, unboxedSrcIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Line height depends on no variable, so it is applied only on a full refresh, that is
            // on the first pass and after invalidateAll.
            TextViewBindingsKt.setLineHeight(this.mboundView3, this.mboundView3.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
    }

    @NonNull
    public static ItemPopularLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument overload lets DataBindingUtil
        // create the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPopularLearningBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_popular_learning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopularLearningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked before
        // the constructor runs.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_popular_learning, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopularLearningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularLearningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, raises RuntimeException.
        if (!"layout/item_popular_learning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopularLearningBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields with super, so there is never a field
        // change to react to and false is always returned.
        return false;
    }
}
