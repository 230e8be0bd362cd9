/*
 * Binds a one-TextView popup row to a MoreItem's title and a click listener. Setters mark 0x1 for
 * the listener or 0x2 for the item and request a rebind, and invalidateAll marks 0x4.
 * executeBindings takes and clears those bits, then updates the listener under mask 0x5 and the
 * text under mask 0x6. The layout has no includes and no id-only views, so the whole binding
 * occupies one slot.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.xjl.module.courseNote.popup.MoreItem;
import com.pingan.xueyuan.R;

public class ItemNoteDetailMorePopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private View.OnClickListener mOnItemClick;
    @Nullable
    private MoreItem mMoreItem;
    @NonNull
    private final TextView mboundView0;
    /**
     * Starts at -1 so all bits look dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNoteDetailMorePopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: nothing here is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // A single slot, holding the root TextView itself.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];

        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks tested in executeBindings, so a full rebind refreshes both
            // the text and the listener.
            mDirtyFlags = 0x4l;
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
        if (125 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        } else if (95 == variableId) {
            setMoreItem((com.pingan.xjl.module.courseNote.popup.MoreItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks its bit under the lock, notifies observers, then asks for a deferred
     * rebind; setMoreItem follows the same order with bit 0x2.
     */
    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public void setMoreItem(@Nullable MoreItem MoreItem) {
        this.mMoreItem = MoreItem;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public MoreItem getMoreItem() {
        return mMoreItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setter called mid-pass sets bits for another pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String moreItemTitle = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        com.pingan.xjl.module.courseNote.popup.MoreItem moreItem = mMoreItem;


        if ((dirtyFlags & 0x6l) != 0) {

            // A null item leaves the title null, so the row's text is cleared.
            if (moreItem != null) {
                // read moreItem.title
                moreItemTitle = moreItem.getTitle();
            }
        }


        if ((dirtyFlags & 0x5l) != 0) {

            // Runs only on a listener change or a full rebind; a null listener clears the previous
            // one.
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // Example: setMoreItem alone sets 0x2, so 0x6 matches and the title updates, while 0x5
            // does not match and the listener stays as it was.
            TextViewBindingAdapter.setText(this.mboundView0, moreItemTitle);
        }
    }



    @NonNull
    public static ItemNoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNoteDetailMorePopupWindowBinding) DataBindingUtil.inflate(inflater, R.layout.item_note_detail_more_popup_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and binds the new root.
        return bind(inflater.inflate(R.layout.item_note_detail_more_popup_window, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailMorePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailMorePopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, including ones with no tag.
        if (!"layout/item_note_detail_more_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoteDetailMorePopupWindowBinding(bindingComponent, view);
    }

}
