/*
 * Binds the grid_view_pager_quick_entry layout to a column item, a pager adapter, a list of
 * resource lists, and show-title and show-divider flags. The layout holds a root ConstraintLayout,
 * a view pager, a page indicator and an included column_title_layout binding. As in the grid
 * binding, each setter marks one dirty bit and requests a rebind. executeBindings applies only the
 * affected blocks, deriving the title from the column item's property and pushing adapter and page
 * lists into the pager. The bit layout differs: all bindings is 0x40 here, with property-presence
 * bits at 0x80 and 0x100.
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

public class GridViewPagerQuickEntryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the pager at 1, the included title at 2 and the indicator at 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {com.pingan.xueyuan.R.layout.column_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has no expressions bound to it, so it is found by its id and stored in
        // slot 3.
        sViewsWithIds.put(com.pingan.xueyuan.R.id.circle_indicator, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.pingan.course.module.channelmanager.detail.ColumnItem mColumnItem;
    @Nullable
    private com.pingan.course.module.channelmanager.detail.QuickEntryPagerAdapter mAdapter;
    @Nullable
    private java.lang.Boolean mIsShowTitle;
    @Nullable
    private java.lang.Boolean mIsShowDivider;
    @Nullable
    private java.util.List<java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource>> mDatas;

    public GridViewPagerQuickEntryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The indicator is only exposed as a field; nothing in executeBindings writes to it.
        this.circleIndicator = (com.pingan.course.module.channelmanager.view.CirclePageIndicator) bindings[3];
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (com.pingan.course.module.channelmanager.view.WrapContentHeightViewPager) bindings[1];
        // The tag only served to locate the pager while mapping, so it is cleared.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40, so assigning it forces a complete
                // pass.
                mDirtyFlags = 0x40L;
        }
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
        // The included title may still have queued work when this binding has none.
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged by each setter; unknown ids return
        // false.
        if (21 == variableId) {
            setColumnItem((com.pingan.course.module.channelmanager.detail.ColumnItem) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.pingan.course.module.channelmanager.detail.QuickEntryPagerAdapter) variable);
        }
        else if (30 == variableId) {
            setDatas((java.util.List<java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource>>) variable);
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
        this.mColumnItem = ColumnItem;
        synchronized(this) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsShowDivider() {
        return mIsShowDivider;
    }
    public void setAdapter(@Nullable com.pingan.course.module.channelmanager.detail.QuickEntryPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.channelmanager.detail.QuickEntryPagerAdapter getAdapter() {
        return mAdapter;
    }
    public void setDatas(@Nullable java.util.List<java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource>> Datas) {
        this.mDatas = Datas;
        synchronized(this) {
            // 0x10 shares mask 0x58 with adapter and all, so new page lists re-run the pager's
            // setAdapterAndData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource>> getDatas() {
        return mDatas;
    }
    public void setIsShowTitle(@Nullable java.lang.Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            // Here isShowTitle owns 0x20, because datas took 0x10.
            mDirtyFlags |= 0x20L;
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
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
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
        // Only field id 0 of the included title marks this binding dirty.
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
            // Snapshot and reset happen under one lock, so bits set by a concurrent setter survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.channelmanager.detail.ColumnItem columnItem = mColumnItem;
        java.lang.Boolean isShowDivider = mIsShowDivider;
        com.pingan.course.module.channelmanager.detail.QuickEntryPagerAdapter adapter = mAdapter;
        java.util.List<java.util.List<com.pingan.course.module.channelmanager.detail.ChannelResource>> datas = mDatas;
        java.lang.Boolean isShowTitle = mIsShowTitle;
        java.lang.String columnName = null;
        com.pingan.course.module.channelmanager.detail.ItemProperty columnItemItemProperty = null;
        boolean columnItemItemPropertyNull = false;

        // 0x42 is columnItem or all; only these reread the item property.
        if ((dirtyFlags & 0x42L) != 0) {

                if (columnItem != null) {
                    // read columnItem.itemProperty
                    columnItemItemProperty = columnItem.getItemProperty();
                }


                // read columnItem.itemProperty == null
                columnItemItemPropertyNull = (columnItemItemProperty) == (null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // Records in the local copy only whether itemProperty is null (0x100) or present
                // (0x80).
                if((dirtyFlags & 0x42L) != 0) {
                    if(columnItemItemPropertyNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Entered only with 0x80 set, so itemProperty is non-null and getColumnName is called.
        if ((dirtyFlags & 0x80L) != 0) {

                // read columnItem.itemProperty.columnName
                columnName = columnItemItemPropertyNull ? "" : columnItemItemProperty.getColumnName();
        }
        // A missing property yields "". For example, a ColumnItem whose getItemProperty returns
        // null sets 0x100, skips the read, and the title text becomes empty.
        if ((dirtyFlags & 0x42L) != 0) {

                // read columnItem.itemProperty == null ? "" : columnItem.itemProperty.columnName
                columnName = columnItemItemPropertyNull ? "" : columnName;
        }

        if ((dirtyFlags & 0x44L) != 0) {

            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        // 0x60 is isShowTitle or all.
        if ((dirtyFlags & 0x60L) != 0) {

            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.columnTitle.setColumnTitleText(columnName);
        }
        // Only on full invalidation; unlike the grid binding, no layout manager is set here, just
        // the show-more flag.
        if ((dirtyFlags & 0x40L) != 0) {

            this.columnTitle.setIsShowMore(false);
        }
        // 0x58 is adapter, datas or all. The column item does not feed the pager; its pages come
        // only from setDatas.
        if ((dirtyFlags & 0x58L) != 0) {

            com.pingan.course.module.channelmanager.detail.XjlChannelDetailComplexAdapterKt.setAdapterAndData(this.viewPager, adapter, datas);
        }
        // Runs the included binding after its variables were set above, in the same pass.
        executeBindingsOn(columnTitle);
    }

    @NonNull
    public static GridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GridViewPagerQuickEntryBinding>inflate(inflater, R.layout.grid_view_pager_quick_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridViewPagerQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.grid_view_pager_quick_entry, null, false), bindingComponent);
    }
    @NonNull
    public static GridViewPagerQuickEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridViewPagerQuickEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's exact tag is rejected with a RuntimeException before any
        // casts run.
        if (!"layout/grid_view_pager_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridViewPagerQuickEntryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columnTitle
        flag 1 (0x2L): columnItem
        flag 2 (0x4L): isShowDivider
        flag 3 (0x8L): adapter
        flag 4 (0x10L): datas
        flag 5 (0x20L): isShowTitle
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): columnItem.itemProperty != null
        flag 8 (0x100L): columnItem.itemProperty == null
    flag mapping end*/
    @NonNull
    public final com.pingan.course.module.channelmanager.view.CirclePageIndicator circleIndicator;
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;
    @NonNull
    public final com.pingan.course.module.channelmanager.view.WrapContentHeightViewPager viewPager;
}
