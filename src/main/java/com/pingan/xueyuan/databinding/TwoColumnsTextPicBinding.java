/*
 * Ties a two-column section view to its data: a ColumnItem, a "more" click listener, two Boolean
 * flags and a TwoColumnsTextPicAdapter. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * derives the title text, the "more" flag and the grid's top margin, and pushes them into the
 * included columnTitle binding and the RecyclerView. The included title binding shares this
 * binding's invalidation, pending-state checks, lifecycle owner and bind pass. Instances come from
 * the static inflate and bind methods, which require the root view to carry this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.course.module.channelmanager.detail.TwoColumnsTextPicAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class TwoColumnsTextPicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ColumnTitleLayoutBinding columnTitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private View.OnClickListener mOnMoreClick;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private TwoColumnsTextPicAdapter mAdapter;
    @Nullable
    private Boolean mIsShowTitle;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with
     * 0x40. The bits are: 0x1 title binding changed, 0x2 columnItem, 0x4 onMoreClick, 0x8
     * isShowDivider, 0x10 adapter, 0x20 isShowTitle and 0x40 full refresh. Higher bits (0x80 to
     * 0x1000) are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (index 0) holds one include, tagged "column_title_layout", whose binding lands
        // in slot 2 of the three-slot array: slot 0 is the root, slot 1 the RecyclerView and slot
        // 2 the title binding.
        sIncludes.setIncludes(0, new String[]{"column_title_layout"}, new int[]{2}, new int[]{R.layout.column_title_layout});
        sViewsWithIds = null;
    }

    public TwoColumnsTextPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the columnTitle binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (ColumnTitleLayoutBinding) bindings[2];
        setContainedBinding(this.columnTitle);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including the
        // layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-refresh bit remains. Every mask
            // tested in executeBindings includes 0x40, so every view is updated on the next pass.
            mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        columnTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending for this binding.
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. An unknown id returns false, and a value of the
        // wrong type fails at the cast with ClassCastException.
        if (21 == variableId) {
            setColumnItem((ColumnItem) variable);
        } else if (129 == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
        } else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        } else if (3 == variableId) {
            setAdapter((TwoColumnsTextPicAdapter) variable);
        } else if (70 == variableId) {
            setIsShowTitle((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColumnItem(@Nullable ColumnItem ColumnItem) {
        this.mColumnItem = ColumnItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        // The view update is deferred: bits from several setters called in a row accumulate until
        // the next bind pass.
        super.requestRebind();
    }

    @Nullable
    public ColumnItem getColumnItem() {
        return mColumnItem;
    }

    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowDivider() {
        return mIsShowDivider;
    }

    public void setAdapter(@Nullable TwoColumnsTextPicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TwoColumnsTextPicAdapter getAdapter() {
        return mAdapter;
    }

    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized (this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColumnTitle((ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColumnTitle(ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // Field id 0 means the whole included binding changed; the change is recorded as bit 0x1
        // and reported as handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field columnItem
        ColumnItem columnTitleColumnItem = mColumnItem;
        // field onMoreClick
        View.OnClickListener columnTitleOnMoreClick = mOnMoreClick;
        // field isShowDivider
        Boolean columnTitleIsShowDivider = mIsShowDivider;
        // field adapter
        TwoColumnsTextPicAdapter recyclerViewAdapter = mAdapter;
        // field isShowTitle
        Boolean columnTitleIsShowTitle = mIsShowTitle;

        boolean showMoreOrTitle = true;
        boolean isShowTitleValue = false;
        List columnItemResources;
        ItemProperty columnItemItemProperty;
        boolean columnItemItemPropertyNull;
        boolean columnItemShowMore;
        // 0x52 covers columnItem, adapter and full refresh. The item's resources are read in all
        // of these cases because setAdapterAndData needs both the adapter and the list.
        if ((dirtyFlags & 0x52L) != 0) {
            // showMore and itemProperty are read only when the item itself changed or on a full
            // refresh.
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnTitleColumnItem != null) {
                    // read columnItem.showMore
                    columnItemShowMore = columnTitleColumnItem.getShowMore();
                    // read columnItem.itemProperty
                    columnItemItemProperty = columnTitleColumnItem.getItemProperty();
                } else {
                    columnItemItemProperty = null;
                    columnItemShowMore = false;
                }

                // read columnItem.itemProperty == null
                columnItemItemPropertyNull = columnItemItemProperty == null;
                if ((dirtyFlags & 0x42L) != 0) {
                    if (columnItemItemPropertyNull) {
                        // Derived bits: 0x1000 means itemProperty is null and the title becomes
                        // "", while 0x800 means columnName is read from the property.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                columnItemItemProperty = null;
                columnItemShowMore = false;
                columnItemItemPropertyNull = false;
            }
            // read columnItem.resources
            columnItemResources = columnTitleColumnItem != null ? columnTitleColumnItem.getResources() : null;
        } else {
            columnItemResources = null;
            columnItemItemProperty = null;
            columnItemShowMore = false;
            columnItemItemPropertyNull = false;
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isShowTitle hides the title.
            isShowTitleValue = ViewDataBinding.safeUnbox(columnTitleIsShowTitle);
            if ((dirtyFlags & 0x62L) != 0) {
                if (isShowTitleValue) {
                    // 0x100 means the title is shown and 0x80 that it is hidden; when it is
                    // hidden, the item's showMore decides the margin.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // showMore is re-read here when the title is hidden. This covers a pass where only
        // isShowTitle changed: for example, setIsShowTitle(false) alone gives dirty 0x20, so the
        // block above is skipped and showMore would otherwise stay false.
        if ((dirtyFlags & 0x80L) != 0 && columnTitleColumnItem != null) {
            // read columnItem.showMore
            columnItemShowMore = columnTitleColumnItem.getShowMore();
        }

        // read columnItem.itemProperty.columnName
        String columnTitleText = ((dirtyFlags & 0x800L) != 0 && columnItemItemProperty != null)
                ? columnItemItemProperty.getColumnName() : null;

        // top margin of the grid: none when the title or the "more" entry is shown
        float gridTopMargin;
        if ((dirtyFlags & 0x62L) != 0) {
            if (!isShowTitleValue) {
                // showMoreOrTitle equals "title shown or showMore". For example, title hidden with
                // showMore true gives a 0 dp top margin, while both false gives 20 dp.
                showMoreOrTitle = columnItemShowMore;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (showMoreOrTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            gridTopMargin = showMoreOrTitle ? recyclerView.getResources().getDimension(R.dimen.dimen_0dp)
                    : recyclerView.getResources().getDimension(R.dimen.dimen_20dp);
        } else {
            // When neither the item, the title flag nor a full refresh is dirty, the grid setup
            // below is skipped, so this zero is never applied.
            gridTopMargin = 0.0F;
        }

        // The title text is "" when itemProperty is null and columnName otherwise. When the item
        // is not dirty it is null, but then setColumnTitleText is not called either.
        if ((dirtyFlags & 0x42L) != 0) {
            if (columnItemItemPropertyNull) {
                columnTitleText = "";
            }
        } else {
            columnTitleText = null;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // Each push to columnTitle is guarded by the bits of the values it uses, so unchanged
            // values are not sent again.
            this.columnTitle.setIsShowDivider(columnTitleIsShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(columnTitleIsShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // This passes showMore after the possible re-read above, so it reflects the current
            // item.
            this.columnTitle.setIsShowMore(columnItemShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(columnTitleOnMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Configures the grid with 2 and the derived top margin, plus fixed dimension
            // resources for the other spacing arguments. It reruns whenever the item or the title
            // flag changes, because the margin depends on both.
            RecyclerViewBindingsKt.setGridLayoutManager(recyclerView, 2, (Integer) null, false, 0.0F, gridTopMargin, 0.0F,
                    recyclerView.getResources().getDimension(R.dimen.dimen_20dp),
                    recyclerView.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp),
                    recyclerView.getResources().getDimension(R.dimen.dimen_5dp));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh, meaning the first pass or after invalidateAll, and
            // always after the grid setup call above.
            RecyclerViewBindingsKt.setLinearLayoutManager(recyclerView, (Integer) null, false,
                    recyclerView.getResources().getDimension(R.dimen.dimen_15dp), 0.0F,
                    recyclerView.getResources().getDimension(R.dimen.dimen_15dp), 0.0F, 0.0F);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Hands the adapter and the item's resources list to setAdapterAndData; the list is
            // null when there is no item.
            RecyclerViewBindingsKt.setAdapterAndData(recyclerView, recyclerViewAdapter, columnItemResources);
        }
        // Runs the title binding's pending work now, after all of its variables were set above.
        executeBindingsOn(columnTitle);
    }

    @NonNull
    public static TwoColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding class for it.
        return DataBindingUtil.<TwoColumnsTextPicBinding>inflate(inflater, R.layout.two_columns_text_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwoColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then binds it through the tag check below.
        return bind(inflater.inflate(R.layout.two_columns_text_pic, null, false), bindingComponent);
    }

    @NonNull
    public static TwoColumnsTextPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoColumnsTextPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout's root carries this tag; any other view throws a
        // RuntimeException that includes its tag.
        if (!"layout/two_columns_text_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoColumnsTextPicBinding(bindingComponent, view);
    }
}
