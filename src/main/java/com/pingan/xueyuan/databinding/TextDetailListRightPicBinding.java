/*
 * Binds a layout of a ConstraintLayout root, a RecyclerView and an included column title layout to
 * five variables: a column item, a "more" click listener, divider and title flags, and a list
 * adapter. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * nested title binding and the RecyclerView. The column's resources are capped at six before they
 * reach the adapter. The list's top padding depends on whether a title or a "more" link is shown.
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
import com.pingan.course.module.channelmanager.detail.TextDetailListRightPicAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class TextDetailListRightPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped; the include at root index 0 puts column_title_layout into slot
        // 2, which is why the constructor reads columnTitle from bindings[2].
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
    private TextDetailListRightPicAdapter mAdapter;
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private Boolean mIsShowTitle;
    @Nullable
    private android.view.View.OnClickListener mOnMoreClick;

    public TextDetailListRightPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange routes to the
        // included title binding.
        super(bindingComponent, root, 1);
        // The returned array holds the root at index 0, the RecyclerView at 1 and the included
        // title binding at 2, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (ColumnTitleLayoutBinding) bindings[2];
        // Registering the included binding lets this binding own its refresh, which
        // executeBindingsOn triggers at the end of each pass.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass push every variable, including ones that are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings (0x52, 0x62,
                // 0x42, 0x48, 0x60, 0x44) contains it, so this one bit forces every binding to
                // run; it also replaces the all-ones field initializer.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        columnTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts from either this binding's flags or the included binding's.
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
        // Unknown ids return false so the caller can tell this layout lacks that variable; a value
        // of the wrong type for a known id fails on the cast.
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
            setAdapter((TextDetailListRightPicAdapter) variable);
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
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers with the same id setVariable uses, then schedule a rebind. The bits are 0x2 item,
     * 0x4 click, 0x8 divider, 0x10 adapter, 0x20 title flag.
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
    public void setAdapter(@Nullable TextDetailListRightPicAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public TextDetailListRightPicAdapter getAdapter() {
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
     * Forwarded so the included title binding observes the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnTitle(ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // Only fieldId 0 is handled; it marks bit 0x1 and returns true so a rebind is scheduled.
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
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works from one consistent set of values.
        ColumnItem columnItem = mColumnItem;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        TextDetailListRightPicAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        boolean isShowTitleOrShowMore = true;
        List columnItemGetResources = null;
        ItemProperty columnItemItemProperty = null;
        boolean columnItemGetResourcesSizeGt6 = false;
        boolean columnItemItemPropertyIsNull = false;
        boolean booleanVarGetShowMore = false;
        boolean isShowTitleUnboxed = false;
        float recyclerTopPadding = 0;

        // 0x52 is 0x40|0x10|0x2: the resource list is recomputed when invalidated, when the item
        // changes, or when the adapter changes, since setAdapterAndData takes both together.
        if ((dirtyFlags & 0x52L) != 0) {
            // The item property and show-more depend on the item alone, so 0x42 leaves out the
            // adapter bit.
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnItem != null) {
                    booleanVarGetShowMore = columnItem.getShowMore();
                    columnItemItemProperty = columnItem.getItemProperty();
                }
                columnItemItemPropertyIsNull = columnItemItemProperty == null;
                // The branch taken is recorded as an extra bit in the local flags (0x1000 for a
                // null property, 0x800 otherwise) so later lines evaluate only the chosen side.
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
            // A null list counts as size 0. With 9 resources this is true, sets 0x4000 and later
            // binds the sublist 0 to 6; with exactly 6 it is false, sets 0x2000 and the full list
            // is bound.
            columnItemGetResourcesSizeGt6 = (columnItemGetResources != null ? columnItemGetResources.size() : 0) > 6;
            if(columnItemGetResourcesSizeGt6) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // safeUnbox turns a null flag into false, so an unset title flag behaves as hidden;
            // 0x100 marks shown and 0x80 hidden.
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
        // show at most the first six resources
        List columnItemGetResourcesSubList0_6 = ((dirtyFlags & 0x4000L) != 0 && columnItemGetResources != null)
                ? columnItemGetResources.subList(0, 6) : null;
        // The column name is read only on the non-null branch, so a missing property never
        // dereferences null.
        String columnItemItemPropertyColumnName = ((dirtyFlags & 0x800L) != 0 && columnItemItemProperty != null)
                ? columnItemItemProperty.getColumnName() : null;
        if ((dirtyFlags & 0x62L) != 0) {
            // A shown title keeps the default true; a hidden one falls back to show-more. Title
            // false with showMore true gives 0dp top padding; both false gives 20dp.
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
            // A missing item property yields an empty title rather than null.
            columnTitleText = columnItemItemPropertyIsNull ? "" : columnItemItemPropertyColumnName;
        }
        List boundResources = null;
        if ((dirtyFlags & 0x52L) != 0) {
            // Either the first six resources, the full list, or null when the item or its
            // resources are null.
            boundResources = columnItemGetResourcesSizeGt6 ? columnItemGetResourcesSubList0_6 : columnItemGetResources;
        }
        // Each push into the included binding is guarded by its source bit plus 0x40, so an
        // unchanged value is not pushed again.
        if ((dirtyFlags & 0x48L) != 0) {
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            // Show-more is pushed only with the item bit; the earlier read under 0x80 feeds just
            // the padding choice.
            this.columnTitle.setIsShowMore(booleanVarGetShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs under 0x62 because the computed top padding depends on both the item and the
            // title flag; the other dimensions, divider drawable, null Integer and false flags are
            // fixed.
            RecyclerViewBindingsKt.setLinearLayoutManagerz(this.mboundView1, ((java.lang.Integer)null), false,
                    mboundView1.getResources().getDimension(R.dimen.dimen_15dp), recyclerTopPadding,
                    mboundView1.getResources().getDimension(R.dimen.dimen_15dp),
                    mboundView1.getResources().getDimension(R.dimen.dimen_20dp),
                    mboundView1.getResources().getDimension(R.dimen.dimen_30dp),
                    mboundView1.getResources().getDimension(R.dimen.dimen_15dp),
                    getDrawableFromResource(mboundView1, R.drawable.item_latest_on_line_divider), false);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, boundResources);
        }
        // The included binding applies the values just pushed into it within this same pass.
        executeBindingsOn(columnTitle);
    }

    @NonNull
    public static TextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; all inflate paths end in the constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TextDetailListRightPicBinding) DataBindingUtil.inflate(inflater, R.layout.text_detail_list_right_pic,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDetailListRightPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.text_detail_list_right_pic, null, false), bindingComponent);
    }

    @NonNull
    public static TextDetailListRightPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDetailListRightPicBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout can be bound; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/text_detail_list_right_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextDetailListRightPicBinding(bindingComponent, view);
    }

    /**
     * This all-ones value is never used for a pass, because the constructor's invalidateAll
     * overwrites it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
