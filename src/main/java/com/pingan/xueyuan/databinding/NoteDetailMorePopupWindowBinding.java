/*
 * Binds a popup menu: a card holding a RecyclerView that shows a list of MoreItem through a
 * MoreAdapter. setMenu and setAdapter store their value, mark a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the object's monitor, then hands adapter
 * and menu to the list together. On a full rebind only, it also installs a linear layout manager
 * with a divider drawable. There are no includes and no observed fields.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.module.courseNote.popup.MoreAdapter;
import com.pingan.xjl.module.courseNote.popup.MoreItem;
import com.pingan.xueyuan.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class NoteDetailMorePopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, mapBindings locates the card and the list, slots
        // 0 and 1, by their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @Nullable
    private List<MoreItem> mMenu;
    @Nullable
    private MoreAdapter mAdapter;
    // 90 => menu
    // 3 => adapter
    private long mDirtyFlags = -1L;

    /**
     * The closing invalidateAll replaces the all-ones starting flags with 0x4, so the first pass
     * sets both the data and the layout manager.
     */
    public NoteDetailMorePopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; it also falls inside the 0x7 mask, so both branches of
            // executeBindings run.
            mDirtyFlags = 0x4L;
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
        // Id 90 is the menu and 3 the adapter, as the field notes say; any other id returns false.
        if (90 == variableId) {
            setMenu((List<MoreItem>) variable);
        } else if (3 == variableId) {
            setAdapter((MoreAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 triggers only the data branch, so the layout manager is left as it is.
     */
    public void setMenu(@Nullable List<MoreItem> Menu) {
        this.mMenu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Nullable
    public List<MoreItem> getMenu() {
        return mMenu;
    }

    /**
     * Bit 0x2 also triggers only the data branch, giving the list the new adapter with the current
     * menu.
     */
    public void setAdapter(@Nullable MoreAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MoreAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a setter that runs during a pass from being
        // lost; it re-dirties the flags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MoreItem> menu = mMenu;
        MoreAdapter adapter = mAdapter;

        // 0x7 covers the menu, the adapter or a full rebind. Both always go together, and either
        // may be null if it was never set.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, menu);
        }
        // The divider drawable is read from resources each time; this runs only on invalidateAll
        // because no variable affects it.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingsKt.setLinearLayoutManager(mboundView1, (Integer) null, false,
                    getDrawableFromResource(mboundView1, R.drawable.xjl_pp_menu_divider), false);
        }
    }

    @NonNull
    public static NoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NoteDetailMorePopupWindowBinding) DataBindingUtil.<NoteDetailMorePopupWindowBinding>inflate(inflater, R.layout.note_detail_more_popup_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.note_detail_more_popup_window, null, false), bindingComponent);
    }
    @NonNull
    public static NoteDetailMorePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailMorePopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/note_detail_more_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoteDetailMorePopupWindowBinding(bindingComponent, view);
    }
}
