/*
 * Binds one row for a PicSelectTypeDialog.PicSelectTypeBean. The row is a single TextView, which
 * is also the root: it shows the item's text resource and carries a click listener. Setters store
 * the value, set a dirty bit and request a rebind, and executeBindings applies only the flagged
 * parts after snapshotting the bits under the lock. The static inflate and bind methods all reach
 * the constructor, which marks everything dirty for the first pass.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog;
import com.pingan.xueyuan.R;

public class ItemPicSelectTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 1 item, 2 click listener, 4 full refresh. It starts with all
     * bits set until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private PicSelectTypeDialog.PicSelectTypeBean mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;

    public ItemPicSelectTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has a single bound view at index 0, the root TextView, so the lookup array is
        // indexed directly.
        this.mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone drives both updates, because both masks in executeBindings include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes by variable id: 75 item, 125 click listener. Other ids return false; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            setItem((PicSelectTypeDialog.PicSelectTypeBean) variable);
        } else if (125 != variableId) {
            return false;
        } else {
            setOnItemClick((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable PicSelectTypeDialog.PicSelectTypeBean mItem) {
        this.mItem = mItem;
        // The bit is set under the lock shared with executeBindings, so an item set mid-pass is
        // applied on the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public PicSelectTypeDialog.PicSelectTypeBean getItem() {
        return this.mItem;
    }

    public void setOnItemClick(@Nullable View.OnClickListener mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step leaves bits set by concurrent setters for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        PicSelectTypeDialog.PicSelectTypeBean item = this.mItem;
        int textRes = 0;
        View.OnClickListener onItemClick = this.mOnItemClick;
        // Mask 5 = 1|4: the text is refreshed when the item changed or on a full refresh.
        long itemDirty = 5 & dirtyFlags;
        // getTextRes is read only on an item update; when the item is null, textRes keeps 0.
        if (itemDirty != 0 && item != null) {
            textRes = item.getTextRes();
        }
        // Mask 6 = 2|4: the listener, null included, is applied when it changed or on a full
        // refresh.
        if ((6 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if (itemDirty != 0) {
            // setText with an int resolves textRes as a string resource id through the view's
            // resources, not as a number to display.
            this.mboundView0.setText(textRes);
        }
    }

    @NonNull
    public static ItemPicSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPicSelectTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_pic_select_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPicSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.item_pic_select_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPicSelectTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicSelectTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names item_pic_select_type is accepted; any other tag, including
        // null, throws.
        if ("layout/item_pic_select_type_0".equals(view.getTag())) {
            return new ItemPicSelectTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * No observable fields are bound, so this never reports a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
