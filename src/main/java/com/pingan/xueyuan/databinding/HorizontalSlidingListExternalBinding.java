/*
 * Binds a layout whose root ConstraintLayout holds a horizontal RecyclerView and an included
 * column-title binding, driven by a ColumnItem, an adapter, two Boolean switches and a more-click
 * listener. Each setter stores its value, sets its bit in a shared dirty mask under the instance
 * lock and requests a rebind. executeBindings then takes and clears that mask, derives the title
 * text, the show-more state and the list spacing, and pushes only the values whose inputs changed.
 * The title binding is invalidated, rebound and given the lifecycle owner along with this one, and
 * the static factories check the root tag before building an instance.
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
import com.pingan.course.module.channelmanager.detail.HorizontalSlidingListExternalAdapter;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Dirty-mask bits: 0x1 title binding changed, 0x2 column item, 0x4 more click, 0x8 divider switch,
 * 0x10 adapter, 0x20 title switch, 0x40 full invalidation; bits from 0x80 up are only set on the
 * local copy inside executeBindings to record which branch was taken.
 */
public class HorizontalSlidingListExternalBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bindings are mapped; the include under root index 0 puts the column_title_layout
        // binding in slot 2 of the mapped array, which the constructor casts to
        // ColumnTitleLayoutBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] {com.pingan.xueyuan.R.layout.column_title_layout});
        // No views are looked up by id, so mapBindings gets null and finds only tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    /**
     * Taken from slot 2 of the mapped bindings and registered as a contained binding, so its
     * pending work runs at the end of executeBindings.
     */
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;
    // variables
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private HorizontalSlidingListExternalAdapter mAdapter;
    @Nullable
    private Boolean mIsShowTitle;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private View.OnClickListener mOnMoreClick;

    /**
     * The third super argument of 1 reserves one observed-field slot, which onFieldChange handles
     * as local id 0 for the title binding.
     */
    public HorizontalSlidingListExternalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Registering the included binding as contained lets its changes reach onFieldChange under
        // local id 0.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The layout tags are only needed for mapping, so they are cleared; setRootTag then stores
        // this binding on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full invalidation at the end means the first pass pushes every value, including the
        // null and false defaults of variables not set yet.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 instead of OR-ing it in, since 0x40 is in every input test in
     * executeBindings and so already forces every block to run; the title binding is invalidated
     * too because it keeps its own mask.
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
     * Reports pending work if any bit is left in this mask or if the included title binding still
     * has work of its own.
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
     * Variable id 21 goes to the column item, 129 to the more click, 64 to the divider, 3 to the
     * adapter and 70 to the title switch; any other id returns false so the caller knows it is not
     * part of this layout, and a value of the wrong type throws ClassCastException.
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
            setAdapter((HorizontalSlidingListExternalAdapter) variable);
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
     * Every setter keeps this order: store the field, set its bit under the lock, notify
     * observers, then request a rebind; setting the same value again still marks it dirty. Bit 0x2
     * feeds the title text, show-more, spacing and list data.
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
     * Bit 0x4 only reaches the title binding's more-click listener.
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
     * Bit 0x8 only reaches the title binding's divider switch.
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
     * Bit 0x10 makes the pass reload the list data and push it with the new adapter.
     */
    public void setAdapter(@Nullable HorizontalSlidingListExternalAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public HorizontalSlidingListExternalAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x20 changes both the title switch and, through the spacing rule, the list's layout
     * manager.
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
     * The owner is also forwarded to the included title binding so both bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the included title binding, is observed; any other id reports no change.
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
     * A change with field id 0 marks bit 0x1 and returns true so a rebind is requested; other
     * field ids are ignored.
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
     * Runs each block only when one of its input bits is in the snapshot; for example after
     * setAdapter alone the mask is 0x10, so only the 0x52 block and setAdapterAndData run, reading
     * the resources from the current column item again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values.
        ColumnItem columnItem = mColumnItem;
        View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        HorizontalSlidingListExternalAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        ItemProperty itemProperty = null;
        List resources = null;
        boolean itemPropertyNull = false;
        boolean showMore = false;
        boolean isShowTitleValue = false;
        String columnName = null;
        float spacing = 0f;

        // A column item or adapter change (0x52) reloads the resources list, because
        // setAdapterAndData takes both together.
        if ((dirtyFlags & 0x52L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnItem != null) {
                    showMore = columnItem.getShowMore();
                    itemProperty = columnItem.getItemProperty();
                }
                // Bit 0x1000 or 0x800 records on the local copy whether itemProperty is null, and
                // 0x800 later allows the column name to be read; a null column item leaves
                // itemProperty null and takes the 0x1000 path.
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
        // safeUnbox turns a null Boolean into false, so an unset title switch counts as hidden and
        // sets bit 0x80.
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
        // Reads the column name only when this pass found a non-null item property.
        if ((dirtyFlags & 0x800L) != 0 && itemProperty != null) {
            columnName = itemProperty.getColumnName();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Spacing example: title shown gives dimen_0dp; title hidden with showMore true also
            // gives dimen_0dp; title hidden with showMore false gives dimen_20dp. Bits 0x400 and
            // 0x200 only record which case was taken.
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
            // A column item with a null item property gives an empty title rather than null;
            // otherwise the text is the column name, which may itself be null.
            columnTitleText = itemPropertyNull ? "" : columnName;
        }

        // Values go to the included binding only when their own inputs changed, so a divider
        // change (0x8) leaves the title text alone.
        if ((dirtyFlags & 0x48L) != 0) {
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        // Show-more stays false when the column item is null.
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            this.columnTitle.setIsShowMore(showMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The layout manager is set up with the computed spacing as the fifth argument, next
            // to fixed dimensions read from the RecyclerView's own resources.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.mboundView1, Integer.valueOf(0), false, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), spacing, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), mboundView1.getResources().getDimension(R.dimen.dimen_20dp), mboundView1.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Adapter and data are passed together; either may be null if its variable or the
            // column item is not set.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, resources);
        }
        // Runs the included binding's pending work after the setters above have marked it dirty.
        executeBindingsOn(columnTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default binding component; attachToRoot decides whether the view is added
     * to root.
     */
    @NonNull
    public static HorizontalSlidingListExternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalSlidingListExternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for this layout id, cast to this class.
        return (HorizontalSlidingListExternalBinding) DataBindingUtil.inflate(inflater, R.layout.horizontal_sliding_list_external, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HorizontalSlidingListExternalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalSlidingListExternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.horizontal_sliding_list_external, null, false), bindingComponent);
    }
    @NonNull
    public static HorizontalSlidingListExternalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalSlidingListExternalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root view without this layout's tag, including one with a null tag, throws
        // RuntimeException before a binding is built.
        if (!"layout/horizontal_sliding_list_external_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HorizontalSlidingListExternalBinding(bindingComponent, view);
    }
}
