/*
 * Binds the horizontal_quick_entry layout to four nullable variables: a column item, a horizontal adapter, and
 * show-title and show-divider flags. The layout holds a root ConstraintLayout, a RecyclerView and
 * an included column_title_layout binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes only the blocks whose masks they hit. It pushes title text and flags into
 * columnTitle and gives the horizontal adapter plus the column item's resources to the RecyclerView. The
 * pending state of the included binding is checked and executed alongside this one's.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class HorizontalQuickEntryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root, the RecyclerView and the included title; the include belongs
        // to the root (index 0) and lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {com.pingan.xueyuan.R.layout.column_title_layout});
        // No view here is located by id alone, so mapBindings receives null for the id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private com.pingan.course.module.channelmanager.detail.ColumnItem mColumnItem;
    @Nullable
    private com.pingan.course.module.channelmanager.detail.HorizontalQuickEntryAdapter mAdapter;
    @Nullable
    private java.lang.Boolean mIsShowTitle;
    @Nullable
    private java.lang.Boolean mIsShowDivider;

    public HorizontalQuickEntryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves local field id 0, which onFieldChange maps to the included
        // columnTitle binding.
        super(bindingComponent, root, 1);
        // mapBindings fills a three-element array by slot index, so the casts below must agree
        // with the slots chosen in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Registers columnTitle as a child, so changes it reports come back through onFieldChange.
        setContainedBinding(this.columnTitle);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings contains
                // 0x20, so single pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too; otherwise its own views would keep stale values
        // after a full rebind.
        columnTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can have no dirty bits while the included title still has work queued.
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable is not part of this layout. A value of
        // the wrong type fails with ClassCastException.
        if (21 == variableId) {
            setColumnItem((com.pingan.course.module.channelmanager.detail.ColumnItem) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.pingan.course.module.channelmanager.detail.HorizontalQuickEntryAdapter) variable);
        }
        else if (70 == variableId) {
            setIsShowTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColumnItem(@Nullable com.pingan.course.module.channelmanager.detail.ColumnItem ColumnItem) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass that sees 0x2 also sees the new item.
        this.mColumnItem = ColumnItem;
        synchronized(this) {
            // 0x2 reaches the item-property, column-name and resource blocks of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.channelmanager.detail.ColumnItem getColumnItem() {
        return mColumnItem;
    }
    public void setIsShowDivider(@Nullable java.lang.Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            // 0x4 only drives columnTitle.setIsShowDivider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsShowDivider() {
        return mIsShowDivider;
    }
    public void setAdapter(@Nullable com.pingan.course.module.channelmanager.detail.HorizontalQuickEntryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls inside mask 0x2a, so a new adapter also rereads columnItem's resources
            // before setAdapterAndData runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.channelmanager.detail.HorizontalQuickEntryAdapter getAdapter() {
        return mAdapter;
    }
    public void setIsShowTitle(@Nullable java.lang.Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            // 0x10 only drives columnTitle.setIsShowTitle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsShowTitle() {
        return mIsShowTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnTitle(com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // Only field id 0 of the included binding marks this one dirty; any other id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock. A setter running during this pass therefore
            // sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.channelmanager.detail.ColumnItem columnItem = mColumnItem;
        java.lang.Boolean isShowDivider = mIsShowDivider;
        com.pingan.course.module.channelmanager.detail.HorizontalQuickEntryAdapter adapter = mAdapter;
        java.lang.Boolean isShowTitle = mIsShowTitle;
        java.lang.String columnName = null;
        com.pingan.course.module.channelmanager.detail.ItemProperty columnItemItemProperty = null;
        java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource> columnItemResources = null;
        boolean columnItemItemPropertyNull = false;

        // 0x2a is columnItem (0x2), adapter (0x8) or all (0x20). The resource list is reread for
        // any of them because setAdapterAndData always gets adapter and list together.
        if ((dirtyFlags & 0x2aL) != 0) {

                // 0x22 is columnItem or all; only these change which itemProperty the title
                // depends on.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (columnItem != null) {
                            // read columnItem.itemProperty
                            columnItemItemProperty = columnItem.getItemProperty();
                        }


                        // read columnItem.itemProperty == null
                        columnItemItemPropertyNull = (columnItemItemProperty) == (null);
                    // The inner test repeats the outer one. It records the property's presence
                    // only in the local copy: 0x80 when null, 0x40 when present.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(columnItemItemPropertyNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

                if (columnItem != null) {
                    // read columnItem.resources
                    columnItemResources = columnItem.getResources();
                }
        }
        // 0x40 can only come from the branch above, so columnName is read only when itemProperty
        // is non-null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (columnItemItemProperty != null) {
                    // read columnItem.itemProperty.columnName
                    columnName = columnItemItemProperty.getColumnName();
                }
        }
        // A missing item or property becomes an empty title. For example, a null columnItem leaves
        // itemProperty null, sets 0x80, skips the read and yields "" instead of null.
        if ((dirtyFlags & 0x22L) != 0) {

                // read columnItem.itemProperty == null ? "" : columnItem.itemProperty.columnName
                columnName = columnItemItemPropertyNull ? "" : columnName;
        }

        // 0x24 is isShowDivider or all; the same pattern holds for 0x30 with isShowTitle below.
        if ((dirtyFlags & 0x24L) != 0) {

            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.columnTitle.setColumnTitleText(columnName);
        }
        // Runs on every full invalidation, including the one the constructor triggers, so the
        // show-more flag and horizontal layout manager are applied then and not on single-variable
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.columnTitle.setIsShowMore(false);
            // one row that scrolls sideways, entries 15dp apart
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.mboundView1, android.support.v7.widget.RecyclerView.HORIZONTAL, false,
                    0.0f, 0.0f, 0.0f, 0.0f, this.mboundView1.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_15dp));
        }
        // With no columnItem, the list handed over is null while the adapter is still passed.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, columnItemResources);
        }
        // Runs the included binding after its variables were set above, so the title reflects them
        // in this same pass.
        executeBindingsOn(columnTitle);
    }

    @NonNull
    public static HorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HorizontalQuickEntryBinding>inflate(inflater, R.layout.horizontal_quick_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.horizontal_quick_entry, null, false), bindingComponent);
    }
    @NonNull
    public static HorizontalQuickEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalQuickEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other or untagged view is rejected with a
        // RuntimeException before any casts run.
        if (!"layout/horizontal_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HorizontalQuickEntryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columnTitle
        flag 1 (0x2L): columnItem
        flag 2 (0x4L): isShowDivider
        flag 3 (0x8L): adapter
        flag 4 (0x10L): isShowTitle
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): columnItem.itemProperty != null
        flag 7 (0x80L): columnItem.itemProperty == null
    flag mapping end*/
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;
}
