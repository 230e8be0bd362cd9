/*
 * Binds the latest_on_line layout to five values: a column item, a "more" click listener, a
 * divider flag, an adapter and a title flag. It pushes them into an included column title binding
 * and a RecyclerView. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, derives extra local
 * bits from the values, and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, so the first pass binds everything; lifecycle owner and pending-work checks are
 * passed on to the included title binding.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class LatestOnLineBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the view count given to mapBindings. The root (index 0) includes
        // column_title_layout, whose binding lands in slot 2 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {com.pingan.xueyuan.R.layout.column_title_layout});
        // No extra views are looked up by id, so only the root (0), the RecyclerView (1) and the
        // included title (2) are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;
    // variables
    @Nullable
    private Boolean mIsShowTitle;
    @Nullable
    private com.pingan.course.module.channelmanager.detail.ColumnItem mColumnItem;
    @Nullable
    private android.view.View.OnClickListener mOnMoreClick;
    @Nullable
    private com.pingan.course.module.channelmanager.detail.LatestOnLineAdapter mAdapter;
    @Nullable
    private Boolean mIsShowDivider;

    /**
     * The 1 passed to super reserves one observable slot; that slot is localFieldId 0, which
     * onFieldChange routes to the included title binding.
     */
    public LatestOnLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Registering the title as a contained binding makes it a child of this binding, so
        // changes on it can reach onFieldChange.
        setContainedBinding(this.columnTitle);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag left on the view in the inflated tree once the view has been
        // mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The constructor must end here so that every branch in executeBindings runs on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit, and every input mask below (0x52, 0x42, 0x62,
                // 0x48, 0x60, 0x44) contains it. Assigning rather than OR-ing is enough, because
                // this one bit already selects every branch.
                mDirtyFlags = 0x40L;
        }
        // The included title must also rebind fully, or it would keep stale values that nothing
        // here pushes again.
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
        // Work pending only in the included title still counts as pending for this binding.
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setColumnItem((com.pingan.course.module.channelmanager.detail.ColumnItem) variable);
        }
        else if (129 == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.pingan.course.module.channelmanager.detail.LatestOnLineAdapter) variable);
        }
        else if (70 == variableId) {
            setIsShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which feeds both the title's visibility and the RecyclerView spacing.
     * requestRebind only schedules executeBindings, so several setters in a row lead to one pass.
     */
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
    /**
     * Sets bit 0x2. The column item drives the title text, the show-more flag, the list data and
     * the RecyclerView spacing.
     */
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
    /**
     * Sets bit 0x4; the listener is only passed on to the title binding.
     */
    public void setOnMoreClick(@Nullable android.view.View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }
    /**
     * Sets bit 0x10, which together with the column item's resources triggers setAdapterAndData.
     */
    public void setAdapter(@Nullable com.pingan.course.module.channelmanager.detail.LatestOnLineAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.channelmanager.detail.LatestOnLineAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Sets bit 0x8; the flag is only passed on to the title binding.
     */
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

    /**
     * The included binding gets the same owner, so anything it observes follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 marks bit 0x1. That bit is in none of the masks in executeBindings, so it
        // only leaves work pending; the pass it triggers still ends with
        // executeBindingsOn(columnTitle).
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
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values.
        com.pingan.course.module.channelmanager.detail.ColumnItem columnItem = mColumnItem;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        com.pingan.course.module.channelmanager.detail.LatestOnLineAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        // These defaults hold whenever a branch below is skipped, for example an empty title text
        // when the column item is null.
        boolean safeUnboxIsShowTitleOrColumnItemShowMore = true;
        boolean safeUnboxIsShowTitle = false;
        List columnItemResources = null;
        com.pingan.course.module.channelmanager.detail.ItemProperty columnItemItemProperty = null;
        boolean columnItemItemPropertyJavaLangObjectNull = false;
        boolean columnItemShowMore = false;
        java.lang.String columnItemItemPropertyColumnName = null;
        java.lang.String columnTitleText = null;
        float showTitleOrMoreDimen = 0f;

        // 0x52 combines invalidate, adapter and column item: the list data must be recomputed when
        // either the adapter or the item changes.
        if ((dirtyFlags & 0x52L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                // With a null column item, showMore stays false and itemProperty stays null, which
                // later gives an empty title text.
                if (columnItem != null) {
                    // read columnItem.showMore
                    columnItemShowMore = columnItem.getShowMore();
                    // read columnItem.itemProperty
                    columnItemItemProperty = columnItem.getItemProperty();
                }
                // read columnItem.itemProperty == null
                columnItemItemPropertyJavaLangObjectNull = (columnItemItemProperty == null);
                // Derived bits that exist only in the local copy: 0x1000 means the property is
                // null, and 0x800 means it is present and its columnName must be read.
                if ((dirtyFlags & 0x42L) != 0) {
                    if (columnItemItemPropertyJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // read columnItem != null ? columnItem.resources : null
            columnItemResources = (columnItem != null) ? columnItem.getResources() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read ViewDataBinding.safeUnbox(mIsShowTitle)
            safeUnboxIsShowTitle = ViewDataBinding.safeUnbox(isShowTitle);
            if ((dirtyFlags & 0x62L) != 0) {
                if (safeUnboxIsShowTitle) {
                    // 0x100 records that the title is shown and 0x80 that it is hidden; only 0x80
                    // is tested later.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // When only the title flag changed (0x20 set, 0x2 clear), the block at 221 was skipped.
        // Without this second read, showMore would stay false and give the wrong spacing.
        if ((dirtyFlags & 0x80L) != 0) {
            if (columnItem != null) {
                // read columnItem.showMore
                columnItemShowMore = columnItem.getShowMore();
            }
        }
        // columnName is read only when the property exists; the 0x1000 case uses "" instead.
        if ((dirtyFlags & 0x800L) != 0) {
            if (columnItemItemProperty != null) {
                // read columnItem.itemProperty.columnName
                columnItemItemPropertyColumnName = columnItemItemProperty.getColumnName();
            }
        }
        // Example: title flag false and showMore false gives false, which selects 20dp; a title
        // flag of true gives 0dp without looking at showMore. Bits 0x400 and 0x200 only record the
        // result.
        if ((dirtyFlags & 0x62L) != 0) {
            // read safeUnbox(mIsShowTitle) ? true : columnItem.showMore
            safeUnboxIsShowTitleOrColumnItemShowMore = safeUnboxIsShowTitle ? true : columnItemShowMore;
            if ((dirtyFlags & 0x62L) != 0) {
                if (safeUnboxIsShowTitleOrColumnItemShowMore) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // 0dp when the title is shown or the column shows more, 20dp otherwise
            showTitleOrMoreDimen = safeUnboxIsShowTitleOrColumnItemShowMore ? recyclerView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_0dp) : recyclerView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp);
        }
        // A null itemProperty gives "" instead of null as the title text.
        if ((dirtyFlags & 0x42L) != 0) {
            // read (columnItem.itemProperty == null) ? "" : columnItem.itemProperty.columnName
            columnTitleText = columnItemItemPropertyJavaLangObjectNull ? "" : columnItemItemPropertyColumnName;
        }

        // Each push to the title binding is guarded by its own input bit plus 0x40, so a setter
        // only refreshes the views it affects.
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
        // The layout manager is applied again whenever the title flag or column item changes,
        // because the computed spacing depends on both. The other dimensions are fixed resources.
        if ((dirtyFlags & 0x62L) != 0) {
            RecyclerViewBindingsKt.setLinearLayoutManagerz(this.recyclerView, (Integer) null, false,
                    recyclerView.getResources().getDimension(R.dimen.dimen_15dp), showTitleOrMoreDimen,
                    recyclerView.getResources().getDimension(R.dimen.dimen_15dp),
                    recyclerView.getResources().getDimension(R.dimen.dimen_20dp),
                    recyclerView.getResources().getDimension(R.dimen.dimen_30dp),
                    recyclerView.getResources().getDimension(R.dimen.dimen_15dp),
                    getDrawableFromResource(recyclerView, R.drawable.item_latest_on_line_divider), false);
        }
        // Runs for a new adapter or a new column item; with a null item the data passed is null.
        if ((dirtyFlags & 0x52L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, adapter, columnItemResources);
        }
        // The included binding runs after its new values are pushed, so it applies them in this
        // same pass.
        executeBindingsOn(columnTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static LatestOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatestOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from it, attaching to root
        // only when attachToRoot is true.
        return (LatestOnLineBinding) DataBindingUtil.inflate(inflater, R.layout.latest_on_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LatestOnLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatestOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.latest_on_line, null, false), bindingComponent);
    }

    @NonNull
    public static LatestOnLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatestOnLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here instead
        // of failing with cast errors in the constructor.
        if (!"layout/latest_on_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LatestOnLineBinding(bindingComponent, view);
    }
}
