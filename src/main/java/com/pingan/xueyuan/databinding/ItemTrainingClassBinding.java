/*
 * Binds one training-class list row. A ChannelResource item supplies the title text and the time
 * text from extProperties "signUpStartDate". An OnClickListener goes on the ShadowLayout root, and
 * a nullable Float goes to setItemWidthScreenPercent on that same root. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind; executeBindings
 * later snapshots and clears those bits and updates only the views whose bits are set. Instances
 * come from the static inflate overloads or bind, which check the root's layout tag before the
 * constructor maps the views and marks everything dirty.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import cn.cpgroup.hrx.R;

import com.pingan.common.ui.widget.ShadowLayout;

public class ItemTrainingClassBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 3 and 4 so mapBindings can place views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_divide_line, 3);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.item_time_prefix, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8; the
     * bit meanings are listed in the flag mapping below executeBindings, and every read or write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final View itemDivideLine;
    @NonNull
    public final AppCompatTextView itemTime;
    @NonNull
    public final AppCompatTextView itemTimePrefix;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    public final ShadowLayout shadowLayout;

    public ItemTrainingClassBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array: tagged views land at their tag indices 0 to 2 and
        // the id-mapped views at 3 and 4, so the casts below depend on these slot numbers matching
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemDivideLine = (View) bindings[3];
        this.itemTime = (AppCompatTextView) bindings[2];
        // Clears the binding tag that mapping relied on; the divider and prefix views were found
        // by id, so their tags are left alone.
        this.itemTime.setTag(null);
        this.itemTimePrefix = (AppCompatTextView) bindings[4];
        this.itemTitle = (AppCompatTextView) bindings[1];
        this.itemTitle.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone meets the 0x9, 0xa and 0xc masks in
            // executeBindings, so one pass refreshes title, time, click listener and width
            // together.
            mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type fails with ClassCastException at the cast.
        if (75 == variableId) {
            setItem((com.pingan.course.module.channelmanager.detail.ChannelResource) variable);
        } else if (125 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        } else if (178 == variableId) {
            setWidthScreenPercent((java.lang.Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.pingan.course.module.channelmanager.detail.ChannelResource Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 reruns the title and time block (mask 0x9); setting the same item again
            // still triggers a rebind, since old and new values are never compared.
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
            // Bit 0x2 only reaches the click-listener block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public void setWidthScreenPercent(@Nullable java.lang.Float WidthScreenPercent) {
        this.mWidthScreenPercent = WidthScreenPercent;
        synchronized (this) {
            // Bit 0x4 only reaches the width block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Float getWidthScreenPercent() {
        return mWidthScreenPercent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty; only
        // the setters do.
        return false;
    }

    @Nullable
    private com.pingan.course.module.channelmanager.detail.ChannelResource mItem;
    @Nullable
    private android.view.View.OnClickListener mOnItemClick;
    @Nullable
    private java.lang.Float mWidthScreenPercent;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and is picked up by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.channelmanager.detail.ChannelResource item = mItem;
        java.lang.String itemContentTitleExtPropertiesSignUpStartDate = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String itemTitleTrainingClassTitleItemContentTitle = null;
        java.lang.String itemContentTitleExtPropertiesSignUpStartDateItemContentTitle = null;
        float widthScreenPercentJavaLangObjectNullFloat00f = 0f;
        java.lang.Float widthScreenPercent = mWidthScreenPercent;
        java.util.Map<java.lang.String, java.lang.String> itemExtProperties = null;
        boolean itemExtPropertiesJavaLangObjectNull = false;

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item, contentTitle and extProperties stay null, so the title becomes
            // null and the time takes the empty-string branch.
            if (item != null) {
                // read item.contentTitle
                itemContentTitleExtPropertiesSignUpStartDateItemContentTitle = item.getContentTitle();
                // read item.extProperties
                itemExtProperties = item.getExtProperties();
            }

            // read item.extProperties == null
            itemExtPropertiesJavaLangObjectNull = (itemExtProperties) == (null);
            // Repeats the outer test, so it always holds here; it records in the local copy which
            // branch the time text takes: 0x20 when extProperties is null, 0x10 when there is a
            // map to read.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemExtPropertiesJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.contentTitle
            itemTitleTrainingClassTitleItemContentTitle = itemContentTitleExtPropertiesSignUpStartDateItemContentTitle;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // read widthScreenPercent ?: 0f
            widthScreenPercentJavaLangObjectNullFloat00f = safeUnbox(widthScreenPercent);
        }
        // Set only when extProperties is non-null; a map that lacks the "signUpStartDate" key
        // still yields null from get.
        if ((dirtyFlags & 0x10L) != 0) {

            if (itemExtProperties != null) {
                // read item.extProperties["signUpStartDate"]
                itemContentTitleExtPropertiesSignUpStartDate = itemExtProperties.get("signUpStartDate");
            }
        }

        java.lang.String itemTimeViewTextItemExtPropertiesJavaLangObjectNullItemExtPropertiesTRAININGSIGNUPSTARTDATEItemExtPropertiesJavaLangObjectNullTextViewAndroidStringEmpty = null;

        // Example: null extProperties shows "" in itemTime; a map holding signUpStartDate "x"
        // shows "x"; a map without that key shows null text.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.extProperties == null ? "" : item.extProperties["signUpStartDate"]
            itemTimeViewTextItemExtPropertiesJavaLangObjectNullItemExtPropertiesTRAININGSIGNUPSTARTDATEItemExtPropertiesJavaLangObjectNullTextViewAndroidStringEmpty = itemExtPropertiesJavaLangObjectNull ? "" : itemContentTitleExtPropertiesSignUpStartDate;

            TextViewBindingAdapter.setText(this.itemTime, itemTimeViewTextItemExtPropertiesJavaLangObjectNullItemExtPropertiesTRAININGSIGNUPSTARTDATEItemExtPropertiesJavaLangObjectNullTextViewAndroidStringEmpty);
            TextViewBindingAdapter.setText(this.itemTitle, itemTitleTrainingClassTitleItemContentTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Also runs on a full invalidation; passing a null listener removes any click handler
            // from the root.
            this.shadowLayout.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the unboxed percentage and 0f as the third argument; this runs only when bit
            // 0x4 or the full-invalidation bit is set.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setItemWidthScreenPercent(this.shadowLayout, widthScreenPercentJavaLangObjectNullFloat00f, 0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): widthScreenPercent
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.extProperties["signUpStartDate"]
        flag 5 (0x20L): item.extProperties == null ? "" : item.extProperties["signUpStartDate"]
    flag mapping end*/

    @NonNull
    public static ItemTrainingClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingClassBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTrainingClassBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_training_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTrainingClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingClassBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_training_class, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTrainingClassBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingClassBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view, including one with
        // no tag, throws.
        if (!"layout/item_training_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrainingClassBinding(bindingComponent, view);
    }

}
