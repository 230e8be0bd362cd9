/*
 * Binds one list row to a ChannelResource, filling a cover image, a title, a time text and a click
 * listener on the root layout. Each setter stores its value, sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the views that the set bits concern. Bit 1 marks a new item and bit 2 a new click
 * listener. Bit 4, set by invalidateAll, forces every view to be written, including the line
 * heights that are set only once. Instances come from the static inflate and bind factories, which
 * check the root view's tag first.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

import java.util.Map;

public class ItemLatestOnLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatImageView coverIv;
    @NonNull
    public final AppCompatTextView itemTime;
    @NonNull
    public final AppCompatTextView itemTitle;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 4, so the
     * first pass is a full pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ChannelResource mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnItemClick;

    /**
     * Always returns false, because super is given 0 observed fields, so no field change can ever
     * trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemLatestOnLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the four tagged views into slots 0 to 3, and the casts below depend on that
        // slot order. Each binding tag is cleared once its view has been found.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coverIv = (AppCompatImageView) bindings[1];
        this.coverIv.setTag(null);
        this.itemTime = (AppCompatTextView) bindings[3];
        this.itemTime.setTag(null);
        this.itemTitle = (AppCompatTextView) bindings[2];
        this.itemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the line heights, which are written only under
        // bit 4, would never be applied, even after the variables are set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a generic variable id to its typed setter: 75 goes to setItem and 125 to
     * setOnItemClick. Any other id returns false, so the caller can tell that this layout lacks
     * it. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            setItem((ChannelResource) variable);
        } else if (125 != variableId) {
            return false;
        } else {
            setOnItemClick((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable ChannelResource Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are told of the property change first, and then the view update is scheduled
        // rather than run at once.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public ChannelResource getItem() {
        return this.mItem;
    }

    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemCoverImgUrl = null;
        String itemTimeJavaLangStringPublishDate = null;
        String itemContentTitle = null;
        ChannelResource item = this.mItem;
        Map<String, String> javaLangStringStringItemExtProperties = null;
        boolean javaLangStringStringItemExtPropertiesJavaLangObjectNullItemItemExtPropertiesNull = false;
        View.OnClickListener onItemClick = this.mOnItemClick;
        // Reads and clears the flags in one locked step, so a setter that runs after this point
        // marks bits for a later pass instead of being cleared away.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 5 is bits 1|4, so the item is read only when it changed or on a full pass, and a null
        // item leaves all three values null. For example, after setOnItemClick alone the flags are
        // 2, and 2 & 5 is 0, so nothing here runs.
        if (!((dirtyFlags & 5) == 0 || item == null)) {
            String itemCoverImgUrl2 = item.getCoverImgUrl();
            String itemContentTitle2 = item.getContentTitle();
            Map<String, String> javaLangStringStringItemExtProperties2 = item.getExtProperties();
            itemCoverImgUrl = itemCoverImgUrl2;
            itemContentTitle = itemContentTitle2;
            javaLangStringStringItemExtProperties = javaLangStringStringItemExtProperties2;
        }
        if ((dirtyFlags & 5) != 0) {
            javaLangStringStringItemExtPropertiesJavaLangObjectNullItemItemExtPropertiesNull = javaLangStringStringItemExtProperties == null;
            // Bit 16: no extra properties, show an empty time; bit 8: read the publish date
            if (javaLangStringStringItemExtPropertiesJavaLangObjectNullItemItemExtPropertiesNull) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }
        // Only the non-null map branch sets bit 8, so publishDate is looked up only then. A map
        // without that key leaves the time null.
        if (!((dirtyFlags & 8) == 0 || javaLangStringStringItemExtProperties == null)) {
            itemTimeJavaLangStringPublishDate = (String) javaLangStringStringItemExtProperties.get("publishDate");
        }
        // When the map is null, which includes the case of a null item, the time text becomes an
        // empty string rather than null.
        if (!((dirtyFlags & 5) == 0 || !javaLangStringStringItemExtPropertiesJavaLangObjectNullItemItemExtPropertiesNull)) {
            itemTimeJavaLangStringPublishDate = "";
        }
        if ((dirtyFlags & 5) != 0) {
            // Loads the cover URL with centre-crop and rounded-corner transformations, taking the
            // corner radius from the dimen_2dp resource.
            ImageViewBindings.setImage(this.coverIv, itemCoverImgUrl, null, null, null, null, Bindings.listOf(new Transformation[]{Transformation.CenterCrop, Transformation.RoundedCorners}), null, null, null, null, 0, 0, Float.valueOf(this.coverIv.getResources().getDimension(R.dimen.dimen_2dp)), null);
            TextViewBindingAdapter.setText(this.itemTime, itemTimeJavaLangStringPublishDate);
            TextViewBindingAdapter.setText(this.itemTitle, itemContentTitle);
        }
        // The line heights depend only on resources, so they are written only on a full pass (bit
        // 4), not on each item change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingsKt.setLineHeight(this.itemTime, this.itemTime.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_22dp));
            TextViewBindingsKt.setLineHeight(this.itemTitle, this.itemTitle.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
        // 6 is bits 2|4, so the root listener is refreshed when the listener changes or on a full
        // pass. A null listener is passed straight through.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemLatestOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLatestOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLatestOnLineBinding) DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.item_latest_on_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLatestOnLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLatestOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // goes through bind's tag check.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_latest_on_line, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLatestOnLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLatestOnLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is accepted. Any other tag, including
        // null, throws.
        if ("layout/item_latest_on_line_0".equals(view.getTag())) {
            return new ItemLatestOnLineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
