/*
 * Binds a layout of a ConstraintLayout root, a RecyclerView and an included column title layout to
 * a column item, a "more" click listener, divider and title flags, and a grid adapter. Setters
 * record a dirty bit and request a rebind. executeBindings takes and clears the bits, pushes the
 * title text, flags and listener into the nested title binding, and sets up a three-column grid
 * whose top padding depends on whether a title or "more" link is shown. All of the item's
 * resources go to the adapter uncapped. The static inflate and bind factories all end in the
 * constructor.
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
import com.pingan.course.module.channelmanager.detail.ThreeColumnsTextPicAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class ThreeColumnsTextPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots; the include at root index 0 places column_title_layout in slot 2, read
        // back as columnTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {R.layout.column_title_layout});
        sViewsWithIds = null;
    }
    @Nullable
    public final ColumnTitleLayoutBinding columnTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @Nullable
    private ThreeColumnsTextPicAdapter mAdapter;
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private Boolean mIsShowTitle;
    @Nullable
    private android.view.View.OnClickListener mOnMoreClick;

    public ThreeColumnsTextPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, slot 0, handled by onFieldChange for the included
        // title binding.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the RecyclerView, 2 the included title binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (ColumnTitleLayoutBinding) bindings[2];
        // Lets this binding drive the included binding's refresh through executeBindingsOn.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // Tags are cleared once the mapped views are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask executeBindings tests, so setting it alone makes
                // the next pass push every value.
                mDirtyFlags = 0x40L;
        }
        // The included binding tracks its own dirty state and is invalidated separately.
        columnTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this binding or the included one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a wrong-typed value for a known id
        // fails on the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setColumnItem((ColumnItem) variable);
        }
        else if (129 == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((ThreeColumnsTextPicAdapter) variable);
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
     * Same order in every setter: store, set a bit under the lock (0x2 item, 0x4 click, 0x8
     * divider, 0x10 adapter, 0x20 title flag), notify with the setVariable id, request a rebind.
     */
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
    public void setOnMoreClick(@Nullable android.view.View.OnClickListener onMoreClick) {
        this.mOnMoreClick = onMoreClick;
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
    public void setIsShowDivider(@Nullable Boolean isShowDivider) {
        this.mIsShowDivider = isShowDivider;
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
    public void setAdapter(@Nullable ThreeColumnsTextPicAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ThreeColumnsTextPicAdapter getAdapter() {
        return mAdapter;
    }
    public void setIsShowTitle(@Nullable Boolean isShowTitle) {
        this.mIsShowTitle = isShowTitle;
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
     * The included binding shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included title binding, local field 0, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnTitle(ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // Marks bit 0x1 and returns true for fieldId 0 so a rebind is scheduled; other ids are
        // ignored.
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
        // Taking and zeroing the flags under the lock keeps bits set by concurrent setters for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnItem columnItem = mColumnItem;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        ThreeColumnsTextPicAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        boolean isShowTitleOrShowMore = true;
        List columnItemGetResources = null;
        ItemProperty columnItemItemProperty = null;
        boolean columnItemItemPropertyIsNull = false;
        boolean booleanVarGetShowMore = false;
        boolean isShowTitleUnboxed = false;
        float recyclerTopPadding = 0;

        // 0x52 is 0x40|0x10|0x2; an adapter change also re-fetches the resources because
        // setAdapterAndData sends both together.
        if ((dirtyFlags & 0x52L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnItem != null) {
                    booleanVarGetShowMore = columnItem.getShowMore();
                    columnItemItemProperty = columnItem.getItemProperty();
                }
                columnItemItemPropertyIsNull = columnItemItemProperty == null;
                // The null or non-null property choice is stored as bit 0x1000 or 0x800 so the
                // column name is read only when a property exists.
                if(columnItemItemPropertyIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (columnItem != null) {
                columnItemGetResources = columnItem.getResources();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null title flag unboxes to false and is treated as hidden, marked by 0x80; shown
            // sets 0x100.
            isShowTitleUnboxed = ViewDataBinding.safeUnbox(isShowTitle);
            if(isShowTitleUnboxed) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the "show more" state is also needed when the title is hidden
        if ((dirtyFlags & 0x80L) != 0 && columnItem != null) {
            booleanVarGetShowMore = columnItem.getShowMore();
        }
        String columnItemItemPropertyColumnName = ((dirtyFlags & 0x800L) != 0 && columnItemItemProperty != null)
                ? columnItemItemProperty.getColumnName() : null;
        if ((dirtyFlags & 0x62L) != 0) {
            // Hidden title with showMore true keeps 0dp top padding; hidden with showMore false
            // (or a null item) uses 20dp.
            if (!isShowTitleUnboxed) {
                isShowTitleOrShowMore = booleanVarGetShowMore;
            }
            if(isShowTitleOrShowMore) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            recyclerTopPadding = isShowTitleOrShowMore
                    ? mboundView1.getResources().getDimension(R.dimen.dimen_0dp)
                    : mboundView1.getResources().getDimension(R.dimen.dimen_20dp);
        }
        String columnTitleText = null;
        if ((dirtyFlags & 0x42L) != 0) {
            // A null item property becomes an empty title string.
            columnTitleText = columnItemItemPropertyIsNull ? "" : columnItemItemPropertyColumnName;
        }
        // Each push into the included binding runs only when its source bit or 0x40 is set.
        if ((dirtyFlags & 0x48L) != 0) {
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            // Show-more is pushed only with the item bit; the read under 0x80 only decides
            // padding.
            this.columnTitle.setIsShowMore(booleanVarGetShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Sets a grid of 3 columns; it reruns under 0x62 because the top padding depends on
            // the item and the title flag, while the other dimensions and flags stay fixed.
            RecyclerViewBindingsKt.setGridLayoutManager(this.mboundView1, 3, ((java.lang.Integer)null), false,
                    mboundView1.getResources().getDimension(R.dimen.dimen_15dp), recyclerTopPadding,
                    mboundView1.getResources().getDimension(R.dimen.dimen_15dp),
                    mboundView1.getResources().getDimension(R.dimen.dimen_20dp),
                    mboundView1.getResources().getDimension(R.dimen.dimen_15dp),
                    mboundView1.getResources().getDimension(R.dimen.dimen_5dp));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The adapter receives the item's full resource list, or null when the item is null.
            RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, columnItemGetResources);
        }
        // Applies the values just pushed into the included binding within this pass.
        executeBindingsOn(columnTitle);
    }

    @NonNull
    public static ThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; every inflate ends in the constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ThreeColumnsTextPicBinding) DataBindingUtil.inflate(inflater, R.layout.three_columns_text_pic, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeColumnsTextPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.three_columns_text_pic, null, false), bindingComponent);
    }

    @NonNull
    public static ThreeColumnsTextPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeColumnsTextPicBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout or a RuntimeException reports the tag actually
        // found.
        if (!"layout/three_columns_text_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThreeColumnsTextPicBinding(bindingComponent, view);
    }

    /**
     * Overwritten with 0x40 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
