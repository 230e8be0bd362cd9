/*
 * Binds a ConstraintLayout holding a title row (the included ColumnTitleLayoutBinding) and a
 * RecyclerView to five variables: a ColumnItem, a more-click listener, a TrainingClassAdapter and
 * two Boolean show flags. Each setter stores its value, sets one bit in mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock, then pushes only the affected values to the title binding and the RecyclerView. The
 * static inflate and bind factories create the instance, and the constructor marks everything
 * dirty so the first pass writes every view.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.course.module.channelmanager.detail.TrainingClassAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class TrainingClassBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound slots are mapped in total: slot 0, the root, includes column_title_layout at
        // slot 2, which becomes columnTitle. No other child views carry ids, so sViewsWithIds
        // stays null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] { com.pingan.xueyuan.R.layout.column_title_layout});
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;
    // variables
    @android.support.annotation.Nullable
    private ColumnItem mColumnItem;
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mOnMoreClick;
    @android.support.annotation.Nullable
    private TrainingClassAdapter mAdapter;
    @android.support.annotation.Nullable
    private java.lang.Boolean mIsShowDivider;
    @android.support.annotation.Nullable
    private java.lang.Boolean mIsShowTitle;

    public TrainingClassBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-field slot, and localFieldId 0 in onFieldChange is the
        // columnTitle binding.
        super(bindingComponent, root, 1);
        // The bindings array follows the slot numbers from sIncludes: 0 is the root
        // ConstraintLayout, 1 the RecyclerView and 2 the included title binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Registering the included binding makes its pending changes count toward this binding and
        // lets executeBindings run it.
        setContainedBinding(this.columnTitle);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the layout's binding markers are not left on the
        // views.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings write every view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings (0x42,
                // 0x44, 0x48, 0x52, 0x60, 0x62) contains it, so one pass refreshes everything. The
                // included title keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included title counts as well, so callers waiting on this binding
        // also wait for the title.
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter. An unknown id returns false so the
        // caller can tell the value was not taken, and a value of the wrong type fails with
        // ClassCastException.
        if (21 == variableId) {
            setColumnItem((ColumnItem) variable);
        }
        else if (129 == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((TrainingClassAdapter) variable);
        }
        else if (70 == variableId) {
            setIsShowTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColumnItem(@android.support.annotation.Nullable ColumnItem ColumnItem) {
        // Every setter keeps the same order: store the value, set its bit under the lock so the
        // next executeBindings sees it when it swaps the flags out, notify the property, then
        // schedule a rebind. The ColumnItem bit 0x2 reaches the title text, the show-more flag,
        // the list spacing and the list data.
        this.mColumnItem = ColumnItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ColumnItem getColumnItem() {
        return mColumnItem;
    }
    public void setOnMoreClick(@android.support.annotation.Nullable android.view.View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            // Bit 0x4 only reaches setMoreClick on the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }
    public void setAdapter(@android.support.annotation.Nullable TrainingClassAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x52, so a new adapter also rereads columnItem.resources,
            // and adapter and data are set together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public TrainingClassAdapter getAdapter() {
        return mAdapter;
    }
    public void setIsShowDivider(@android.support.annotation.Nullable java.lang.Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            // Bit 0x8 only forwards the value to the title's divider flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.Boolean getIsShowDivider() {
        return mIsShowDivider;
    }
    public void setIsShowTitle(@android.support.annotation.Nullable java.lang.Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            // Bit 0x20 affects both the title's visibility and, through mask 0x62, the list
            // spacing.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.Boolean getIsShowTitle() {
        return mIsShowTitle;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner so its own observers follow the same lifecycle.
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field slot 0, the title binding, is observed. Any other id returns false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnTitle(com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true. No mask below
        // contains 0x1, so such a rebind only reaches the title through executeBindingsOn.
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnItem columnItem = mColumnItem;
        java.lang.String columnItemColumnName = null;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        java.lang.Boolean isShowDivider = mIsShowDivider;
        TrainingClassAdapter adapter = mAdapter;
        java.lang.Boolean isShowTitle = mIsShowTitle;
        boolean columnItemShowMore = false;
        java.lang.String columnTitleText = null;
        boolean isShowTitleUnboxed = false;
        ItemProperty columnItemItemProperty = null;
        List columnItemResources = null;
        boolean isShowTitleOrShowMore = true;
        float isShowTitleOrShowMoreDimen = 0f;
        boolean columnItemItemPropertyJavaLangObjectNull = false;

        // Mask 0x52 means columnItem, adapter or full refresh. The resources list is needed
        // whenever either the item or the adapter changes.
        if ((dirtyFlags & 0x52L) != 0) {
                if ((dirtyFlags & 0x42L) != 0) {
                    if (columnItem != null) {
                        // read columnItem.showMore
                        columnItemShowMore = columnItem.getShowMore();
                        // read columnItem.itemProperty
                        columnItemItemProperty = columnItem.getItemProperty();
                    }


                    // read columnItem.itemProperty == null
                    columnItemItemPropertyJavaLangObjectNull = (columnItemItemProperty) == (null);
                    // Bits 0x1000 and 0x800 record whether itemProperty is null, so the column
                    // name is read below only when it exists. Example: a ColumnItem with a null
                    // itemProperty sets 0x1000, skips the read under 0x800 and yields an empty
                    // title.
                    if(columnItemItemPropertyJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            if (columnItem != null) {
                // read columnItem.resources
                columnItemResources = columnItem.getResources();
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset isShowTitle acts as false. The
        // result selects bit 0x100 or 0x80.
        if ((dirtyFlags & 0x62L) != 0) {
            // read isShowTitle
            isShowTitleUnboxed = android.databinding.ViewDataBinding.safeUnbox(isShowTitle);
            if(isShowTitleUnboxed) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // When isShowTitle is false, the spacing depends on showMore. It is therefore read here
        // even if only isShowTitle (0x20) changed and the 0x42 block above did not run.
        if ((dirtyFlags & 0x80L) != 0) {
            if (columnItem != null) {
                // read columnItem.showMore
                columnItemShowMore = columnItem.getShowMore();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (columnItemItemProperty != null) {
                // read columnItem.itemProperty.columnName
                columnItemColumnName = columnItemItemProperty.getColumnName();
            }
        }
        // With isShowTitle true or showMore true the list gets dimen_0dp as its varying offset,
        // otherwise dimen_20dp. Example: isShowTitle null unboxes to false, and with showMore
        // false that gives dimen_20dp.
        if ((dirtyFlags & 0x62L) != 0) {
            // read isShowTitle ? true : columnItem.showMore
            if (!isShowTitleUnboxed) {
                isShowTitleOrShowMore = columnItemShowMore;
            }
            if(isShowTitleOrShowMore) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read isShowTitle ? true : columnItem.showMore ? @dimen/dimen_0dp : @dimen/dimen_20dp
            isShowTitleOrShowMoreDimen = isShowTitleOrShowMore ? recyclerView.getResources().getDimension(R.dimen.dimen_0dp) : recyclerView.getResources().getDimension(R.dimen.dimen_20dp);
        }
        // A missing itemProperty gives an empty string rather than null as the title text.
        if ((dirtyFlags & 0x42L) != 0) {
            // read columnItem.itemProperty == null ? "" : columnItem.itemProperty.columnName
            columnTitleText = columnItemItemPropertyJavaLangObjectNull ? "" : columnItemColumnName;
        }
        // Each title setter runs only when its own variable bit or the full-refresh bit 0x40 is
        // set.
        if ((dirtyFlags & 0x48L) != 0) {
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            this.columnTitle.setIsShowMore(columnItemShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setLinearLayoutManager is called again whenever isShowTitle or columnItem changes.
            // Every offset except the one computed above is a fixed dimension read from resources
            // on each call.
            RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView, 0, false, this.recyclerView.getResources().getDimension(R.dimen.dimen_17dp), isShowTitleOrShowMoreDimen, this.recyclerView.getResources().getDimension(R.dimen.dimen_17dp), this.recyclerView.getResources().getDimension(R.dimen.dimen_20dp), this.recyclerView.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp));
        }
        // Adapter and resources are always passed together. When columnItem is null, the list
        // argument is null.
        if ((dirtyFlags & 0x52L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, adapter, columnItemResources);
        }
        // The included title binding executes last, after the setters above have queued their
        // values on it.
        executeBindingsOn(columnTitle);
    }

    @NonNull
    public static TrainingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassBinding) DataBindingUtil.inflate(inflater, R.layout.training_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates without a parent, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.training_class, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for training_class. Any other view, including
        // one with no tag, is rejected with a RuntimeException before construction.
        if (!"layout/training_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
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
        flag 9 (0x200L): isShowTitle ? true : columnItem.showMore is false
        flag 10 (0x400L): isShowTitle ? true : columnItem.showMore is true
        flag 11 (0x800L): columnItem.itemProperty != null
        flag 12 (0x1000L): columnItem.itemProperty == null
    flag mapping end*/
}
