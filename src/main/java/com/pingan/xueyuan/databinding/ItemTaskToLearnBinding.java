/*
 * Binds a list item layout to a ChannelResource, a click listener and a screen-width fraction,
 * showing the item's title and the "desc" entry of its extProperties map. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * snapshots and clears the bits, then derives two extra local bits, 0x20 when extProperties is
 * null and 0x10 otherwise, which decide whether the map is read. The constructor maps five views,
 * two of them only by id, and invalidates everything so the first pass fills every bound view.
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
import com.pingan.xjl.binding.RecyclerViewBindingsKt;

import java.util.Map;

public class ItemTaskToLearnBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and the time icon have no binding expression and are found by their ids; the
        // numbers are their slots in the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_divide_line, 3);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.item_time_iv, 4);
    }
    @NonNull
    public final View itemDivideLine;
    @NonNull
    public final AppCompatTextView itemTime;
    @NonNull
    public final AppCompatImageView itemTimeIv;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ChannelResource mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    @Nullable
    private Float mWidthScreenPercent;
    // dirty bits: 0x1 item, 0x2 onItemClick, 0x4 widthScreenPercent, 0x8 static values,
    // 0x10/0x20 whether item.extProperties is present or null
    private long mDirtyFlags = -1L;

    public ItemTaskToLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the title, 2 the time text, 3 the divider line and 4 the
        // time icon.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tag-bound views have their tag cleared
        // below.
        this.itemDivideLine = (View) bindings[3];
        this.itemTime = (AppCompatTextView) bindings[2];
        this.itemTime.setTag(null);
        this.itemTimeIv = (AppCompatImageView) bindings[4];
        this.itemTitle = (AppCompatTextView) bindings[1];
        this.itemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this instance for later lookups from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is in the 0x9, 0xa and 0xc masks, so the next pass updates title, time
                // text, listener and width.
                mDirtyFlags = 0x8L;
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

    // variable ids: 75 item, 125 onItemClick, 178 widthScreenPercent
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
        else if (178 == variableId) {
            setWidthScreenPercent((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 rereads both the title and extProperties, so replacing the item is the only way
     * changes to its map reach the views.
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
     * Bit 0x2 alone rebinds only the root click listener.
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
    /**
     * A null fraction becomes 0.0f through safeUnbox before it reaches setItemWidthScreenPercent.
     */
    public void setWidthScreenPercent(@Nullable Float WidthScreenPercent) {
        this.mWidthScreenPercent = WidthScreenPercent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Stays false unless the 0x9 block runs; the later expression that reads it is guarded by
        // the same mask.
        boolean itemExtPropertiesEqualsNull = false;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running after this point schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExtPropertiesDesc = null;
        // field item
        ChannelResource item = mItem;
        // field onItemClick
        View.OnClickListener onItemClick = mOnItemClick;
        // field widthScreenPercent
        java.lang.Float widthScreenPercent = mWidthScreenPercent;
        // field item.contentTitle
        java.lang.String itemContentTitle = null;
        // field item.extProperties
        Map<java.lang.String, java.lang.String> itemExtProperties = null;

        float unboxedWidthScreenPercent1 = 0.0f;

        // Item bit or full refresh; a null item leaves extProperties null, which takes the same
        // path as an item without a map.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.contentTitle
                    itemContentTitle = item.getContentTitle();
                    // read item.extProperties
                    itemExtProperties = item.getExtProperties();
                }

                // read (item.extProperties) == (null)
                itemExtPropertiesEqualsNull = (itemExtProperties) == (null);
            // The 0x10 and 0x20 bits live only in this local copy, never in mDirtyFlags, and
            // record which branch of the ternary below needs its input.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemExtPropertiesEqualsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read safe.unbox(widthScreenPercent)
                unboxedWidthScreenPercent1 = ViewDataBinding.safeUnbox(widthScreenPercent);
        }
        // The map is read only in the non-null case; an item whose map holds a "desc" entry yields
        // that value, and a map without that key yields null.
        if ((dirtyFlags & 0x10L) != 0) {
            if (itemExtProperties != null) {
                // read item.extProperties["desc"]
                itemExtPropertiesDesc = itemExtProperties.get("desc");
            }
        }

        java.lang.String expression1 = null;
        // When extProperties is null the time text gets an empty string rather than null;
        // otherwise it gets the desc value, which may itself be null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ((item.extProperties) == (null)) ? ("") : (item.extProperties["desc"])
                expression1 = (itemExtPropertiesEqualsNull) ? ("") : (itemExtPropertiesDesc);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.itemTime, expression1);
            TextViewBindingAdapter.setText(this.itemTitle, itemContentTitle);
        }
        // A new listener or a full refresh rebinds the root click handler; a null listener removes
        // the previous one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
        // Only a width change or a full refresh resizes the root, so setting a new item leaves its
        // width as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingsKt.setItemWidthScreenPercent(this.mboundView0, unboxedWidthScreenPercent1, 0.0f);
        }
    }

    @NonNull
    public static ItemTaskToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument overload lets DataBindingUtil
        // build the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskToLearnBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item_task_to_learn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskToLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag is checked before
        // construction.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_task_to_learn, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskToLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskToLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag, including an untagged one, raises
        // RuntimeException instead of being bound.
        if (!"layout/item_task_to_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskToLearnBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can arrive and false
        // is always returned.
        return false;
    }
}
