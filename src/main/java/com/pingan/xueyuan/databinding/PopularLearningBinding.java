/*
 * Binds the popular_learning layout: a root ConstraintLayout, a RecyclerView and an included
 * column-title binding, driven by five variables. executeBindings derives title text, show-more
 * state and one RecyclerView dimension from the ColumnItem and isShowTitle, hands title values to
 * the included binding and feeds the adapter with columnItem.getResources(). Bits 0x1 to 0x40 mark
 * changed inputs; bits 0x80 to 0x1000 are set only on the local copy during a pass to record which
 * side of a condition was taken, so only the lookups that side needs are made. The included
 * binding shares this binding's invalidation, pending state and lifecycle owner, and its own
 * bindings run at the end of every pass.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.PopularLearningAdapter;
import com.pingan.xueyuan.R;

import java.util.List;

public class PopularLearningBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three bound views; the included title layout sits at index 2 under the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {R.layout.column_title_layout});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ColumnTitleLayoutBinding columnTitle;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private View.OnClickListener mOnMoreClick;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private PopularLearningAdapter mAdapter;
    @Nullable
    private Boolean mIsShowTitle;

    // runtime flag
    private long mDirtyFlags = -1;

    public PopularLearningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included title binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (ColumnTitleLayoutBinding) bindings[2];
        // Registers the include as a child, so changes inside it are reported back through
        // onFieldChange.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x52, 0x42, 0x62, 0x48, 0x60, 0x44)
                // contains 0x40, so a full invalidation runs every step.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, otherwise it could keep showing stale
        // values of its own.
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
        // A pending change in the included binding also counts as pending here.
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: columnItem
        if (21 == variableId) {
            setColumnItem((ColumnItem) variable);
        }
        // 129: onMoreClick
        else if (129 == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        }
        // 64: isShowDivider
        else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        }
        // 3: adapter
        else if (3 == variableId) {
            setAdapter((com.pingan.course.module.channelmanager.detail.PopularLearningAdapter) variable);
        }
        // 70: isShowTitle
        else if (70 == variableId) {
            setIsShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColumnItem(@Nullable ColumnItem ColumnItem) {
        this.mColumnItem = ColumnItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ColumnItem getColumnItem() {
        return mColumnItem;
    }
    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }
    public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowDivider() {
        return mIsShowDivider;
    }
    public void setAdapter(@Nullable PopularLearningAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PopularLearningAdapter getAdapter() {
        return mAdapter;
    }
    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowTitle() {
        return mIsShowTitle;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware bindings inside it follow the
        // same lifecycle.
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnTitle(ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // Field id 0 stands for any change in the include; the 0x1 bit it sets appears in none of
        // executeBindings' masks, so it only makes a pass run, whose last step refreshes the
        // include.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.channelmanager.detail.ColumnItem columnItem = mColumnItem;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        com.pingan.course.module.channelmanager.detail.PopularLearningAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        // These defaults are what the later steps use whenever a branch is skipped, e.g. a null
        // ColumnItem leaves the resources list null and showMore false.
        List columnItemGetResources = null;
        boolean columnItemGetShowMore = false;
        java.lang.String columnItemItemPropertyColumnName = null;
        float columnItemShowMoreRecyclerViewPlusDimenDimen0dpDimenDimen20dp = 0f;
        boolean columnItemItemPropertyNull = false;
        com.pingan.course.module.channelmanager.detail.ItemProperty columnItemItemProperty = null;
        boolean isShowTitleColumnItemGetShowMoreCount = false;
        boolean isShowTitleColumnItemGetShowMore = false;

        // 0x52 covers columnItem, adapter or a full invalidation, the inputs the adapter step at
        // the end needs.
        if ((dirtyFlags & 0x52L) != 0) {


            // Item property and showMore are read only when the ColumnItem itself changed or on a
            // full invalidation.
            if ((dirtyFlags & 0x42L) != 0) {
                    // columnItem != null
                    if (columnItem != null) {
                        // read columnItem.getShowMore()
                        columnItemGetShowMore = columnItem.getShowMore();
                        // read columnItem.getItemProperty()
                        columnItemItemProperty = columnItem.getItemProperty();
                    }
                    // read columnItem.getItemProperty() == null
                    columnItemItemPropertyNull = (columnItemItemProperty) == (null);
                if ((dirtyFlags & 0x42L) != 0) {
                    // Records the null check as 0x1000 (null) or 0x800 (present), so the column
                    // name is looked up only when a property exists.
                    if (columnItemItemPropertyNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
                    // columnItem != null
                    if (columnItem != null) {
                        // read columnItem.getResources()
                        columnItemGetResources = columnItem.getResources();
                    }
        }

        // safeUnbox turns a null isShowTitle into false; the local named ...Count holds just this
        // unboxed value.
        if ((dirtyFlags & 0x62L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowTitle)
            isShowTitleColumnItemGetShowMoreCount = ViewDataBinding.safeUnbox(isShowTitle);
            if ((dirtyFlags & 0x62L) != 0) {
                if (isShowTitleColumnItemGetShowMoreCount) {
                        // 0x100 marks isShowTitle true and 0x80 false; only the false case needs
                        // showMore, read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // showMore must be re-read here because the earlier read needs 0x42: if only isShowTitle
        // changed to false, dirtyFlags is 0x20, the first block is skipped and 0x80 triggers this
        // read.
        if ((dirtyFlags & 0x80L) != 0) {

                // columnItem != null: read columnItem.getShowMore()
                if (columnItem != null) {
                    columnItemGetShowMore = columnItem.getShowMore();
                }
        }
        // Set only when the property is non-null, so the name stays null otherwise and the title
        // step substitutes an empty string.
        if ((dirtyFlags & 0x800L) != 0) {

                // columnItem.getItemProperty() != null ? columnItem.getItemProperty().getColumnName() : null
                columnItemItemPropertyColumnName = columnItemItemProperty != null ? columnItemItemProperty.getColumnName() : null;
        }

        if ((dirtyFlags & 0x62L) != 0) {
                // isShowTitle || columnItem.getShowMore()
                isShowTitleColumnItemGetShowMore = (isShowTitleColumnItemGetShowMoreCount) ? (true) : (columnItemGetShowMore);
                if (isShowTitleColumnItemGetShowMore) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // (isShowTitle || columnItem.getShowMore()) ? dimen.dimen_0dp : dimen.dimen_20dp
                columnItemShowMoreRecyclerViewPlusDimenDimen0dpDimenDimen20dp = (isShowTitleColumnItemGetShowMore) ? (mboundView1.getResources().getDimension(R.dimen.dimen_0dp)) : (mboundView1.getResources().getDimension(R.dimen.dimen_20dp));
        }
        // Each forward to the title binding runs only when its own input bit or the
        // full-invalidation bit 0x40 is set.
        if ((dirtyFlags & 0x48L) != 0) {

            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null item property, which also covers a null ColumnItem, shows an empty title
            // rather than null.
            this.columnTitle.setColumnTitleText((columnItemItemPropertyNull) ? ("") : (columnItemItemPropertyColumnName));
            this.columnTitle.setIsShowMore(columnItemGetShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Only the 0dp/20dp value computed above varies; the other dimensions are fixed
            // resources, so this reruns only for the inputs behind that value.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.mboundView1, 0, false, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), columnItemShowMoreRecyclerViewPlusDimenDimen0dpDimenDimen20dp, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), mboundView1.getResources().getDimension(R.dimen.dimen_20dp), mboundView1.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs when the adapter or ColumnItem changes; a null ColumnItem passes a null data
            // list.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, columnItemGetResources);
        }
        // Runs the include's pending bindings now, so the values set on it above take effect in
        // this same pass.
        executeBindingsOn(columnTitle);
    }
    @NonNull
    public static PopularLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopularLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.pingan.xueyuan.databinding.PopularLearningBinding)DataBindingUtil.inflate(inflater, R.layout.popular_learning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopularLearningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopularLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popular_learning, null, false), bindingComponent);
    }
    @NonNull
    public static PopularLearningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopularLearningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose tag does not name this layout.
        if (!"layout/popular_learning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pingan.xueyuan.databinding.PopularLearningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): columnTitle
        flag 1 (0x2L): columnItem
        flag 2 (0x4L): onMoreClick
        flag 3 (0x8L): isShowDivider
        flag 4 (0x10L): adapter
        flag 5 (0x20L): isShowTitle
        flag 6 (0x40L): null
        flag 7 (0x80L): isShowTitle is false
        flag 8 (0x100L): isShowTitle is true
        flag 9 (0x200L): isShowTitle || columnItem.showMore is false
        flag 10 (0x400L): isShowTitle || columnItem.showMore is true
        flag 11 (0x800L): columnItem.itemProperty != null
        flag 12 (0x1000L): columnItem.itemProperty == null
    flag mapping end*/
}
