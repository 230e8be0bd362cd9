/*
 * Binds a layout whose root ConstraintLayout holds a horizontal RecyclerView and an included
 * column-title binding, fed by a ColumnItem, an adapter, two Boolean switches and a more-click
 * listener. Each setter records its value and its bit in a shared dirty mask under the instance
 * lock, then asks for a rebind. executeBindings takes and clears the mask, works out the title
 * text, the show-more state and the list spacing, and updates only the views whose inputs changed.
 * The title binding shares invalidation, rebinding and the lifecycle owner with this one, and the
 * static factories check the root tag before building an instance.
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
import com.pingan.course.module.channelmanager.detail.HorizontalSlidingListInternalAdapter;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Dirty-mask bits: 0x1 title binding changed, 0x2 column item, 0x4 more click, 0x8 divider switch,
 * 0x10 adapter, 0x20 title switch, 0x40 full invalidation; bits 0x80 to 0x1000 are set only on the
 * local copy in executeBindings to mark the branch taken.
 */
public class HorizontalSlidingListInternalBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bindings are mapped; the include under root index 0 lands the column_title_layout
        // binding in slot 2 of the mapped array, cast to ColumnTitleLayoutBinding by the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {com.pingan.xueyuan.R.layout.column_title_layout});
        // Nothing is looked up by id, so mapBindings receives null and finds only tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    /**
     * Comes from slot 2 of the mapped bindings and is registered as contained, so its pending work
     * runs at the end of executeBindings.
     */
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;
    // variables
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private HorizontalSlidingListInternalAdapter mAdapter;
    @Nullable
    private Boolean mIsShowTitle;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private View.OnClickListener mOnMoreClick;

    /**
     * The third super argument of 1 reserves one observed-field slot, handled in onFieldChange as
     * local id 0 for the title binding.
     */
    public HorizontalSlidingListInternalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Being a contained binding lets the title binding's changes arrive in onFieldChange under
        // local id 0.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags serve only for mapping and are cleared; setRootTag stores this binding on the
        // root view so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ending with a full invalidation makes the first pass push every value, including null
        // and false defaults for unset variables.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x40 rather than OR-ing it in, because 0x40 appears in every input
     * test in executeBindings and so forces every block; the title binding keeps its own mask and
     * is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        columnTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask has any bit left or while the included title binding still reports
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 21 selects the column item, 129 the more click, 64 the divider, 3 the adapter
     * and 70 the title switch; other ids return false, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setColumnItem((ColumnItem) variable);
        }
        else if (129 == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((HorizontalSlidingListInternalAdapter) variable);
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
     * The setters all store the field, set their bit under the lock, notify observers and then
     * request a rebind, even when the value is unchanged. Bit 0x2 drives the title text,
     * show-more, spacing and list data.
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
    /**
     * Bit 0x4 affects only the title binding's more-click listener.
     */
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
    /**
     * Bit 0x8 affects only the title binding's divider switch.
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
     * Bit 0x10 reloads the list data and pushes it together with the new adapter.
     */
    public void setAdapter(@Nullable HorizontalSlidingListInternalAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public HorizontalSlidingListInternalAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x20 updates the title switch and, through the spacing rule, the list's layout manager.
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
     * Passing the owner on keeps the included title binding on the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0, the included title binding, is the only observed field; other ids report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to ask for a rebind; any other field id is ignored.
     */
    private boolean onChangeColumnTitle(com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when its input bits appear in the snapshot; after setOnMoreClick alone
     * the mask is 0x4, so only setMoreClick on the title binding runs before executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock keeps bits set by setters during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies gives the pass one set of values from start to end.
        ColumnItem columnItem = mColumnItem;
        View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        HorizontalSlidingListInternalAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        ItemProperty itemProperty = null;
        List resources = null;
        boolean itemPropertyNull = false;
        boolean showMore = false;
        boolean isShowTitleValue = false;
        String columnName = null;
        float spacing = 0f;

        // A change to the column item or adapter (0x52) reloads the resources list, since both go
        // to setAdapterAndData together.
        if ((dirtyFlags & 0x52L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnItem != null) {
                    showMore = columnItem.getShowMore();
                    itemProperty = columnItem.getItemProperty();
                }
                // 0x1000 marks a null item property and 0x800 a present one, and only 0x800 lets
                // the column name be read; with no column item the property stays null and takes
                // 0x1000.
                itemPropertyNull = itemProperty == null;
                if (itemPropertyNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            resources = (columnItem != null) ? columnItem.getResources() : null;
        }
        // A null title switch unboxes to false through safeUnbox, so the title is treated as
        // hidden and bit 0x80 is set.
        if ((dirtyFlags & 0x62L) != 0) {
            isShowTitleValue = ViewDataBinding.safeUnbox(isShowTitle);
            if (isShowTitleValue) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // the "more" state decides the spacing when the title is hidden
        if ((dirtyFlags & 0x80L) != 0 && columnItem != null) {
            showMore = columnItem.getShowMore();
        }
        // The column name is read only when this pass found the item property non-null.
        if ((dirtyFlags & 0x800L) != 0 && itemProperty != null) {
            columnName = itemProperty.getColumnName();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Spacing is dimen_0dp when the title shows or when it is hidden but showMore is true,
            // and dimen_20dp only when both are false; bits 0x400 and 0x200 just mark which case
            // applied.
            boolean titleOrMoreShown = isShowTitleValue ? true : showMore;
            if (titleOrMoreShown) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            spacing = titleOrMoreShown ? mboundView1.getResources().getDimension(R.dimen.dimen_0dp)
                    : mboundView1.getResources().getDimension(R.dimen.dimen_20dp);
        }
        String columnTitleText = null;
        if ((dirtyFlags & 0x42L) != 0) {
            // A null item property gives the empty string as title text; otherwise the column name
            // is used and may be null.
            columnTitleText = itemPropertyNull ? "" : columnName;
        }

        // Each setter on the included binding runs only when its inputs changed, so changing the
        // divider (0x8) does not touch the title text.
        if ((dirtyFlags & 0x48L) != 0) {
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        // With no column item, show-more remains false.
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            this.columnTitle.setIsShowMore(showMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The computed spacing goes in as the fifth argument, with the other spacings taken
            // from fixed dimension resources on the RecyclerView.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.mboundView1, Integer.valueOf(0), false, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), spacing, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), mboundView1.getResources().getDimension(R.dimen.dimen_20dp), mboundView1.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Adapter and data travel together; either can be null while its variable or the
            // column item is unset.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, resources);
        }
        // Flushes the included binding after the setters above have marked it dirty.
        executeBindingsOn(columnTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; attachToRoot controls whether the view is added to root.
     */
    @NonNull
    public static HorizontalSlidingListInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalSlidingListInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for this layout id, cast to this class.
        return (HorizontalSlidingListInternalBinding) DataBindingUtil.inflate(inflater, R.layout.horizontal_sliding_list_internal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HorizontalSlidingListInternalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalSlidingListInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.horizontal_sliding_list_internal, null, false), bindingComponent);
    }
    @NonNull
    public static HorizontalSlidingListInternalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalSlidingListInternalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag, a null tag included, causes a RuntimeException
        // before any binding is created.
        if (!"layout/horizontal_sliding_list_internal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HorizontalSlidingListInternalBinding(bindingComponent, view);
    }
}
