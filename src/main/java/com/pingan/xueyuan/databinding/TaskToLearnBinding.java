/*
 * Binds a row made of a ConstraintLayout root, an included column-title layout and a RecyclerView
 * to five variables: a ColumnItem, an adapter, two Boolean switches and a "more" click listener.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the instance lock and asks for
 * a rebind. executeBindings then takes and clears those bits in one step, recomputes only the
 * values whose bits are set, pushes them to the title binding and the list, and runs the title
 * binding last. The title binding shares the lifecycle owner, invalidation and pending-binding
 * checks.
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
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.course.module.channelmanager.detail.TaskToLearnAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class TaskToLearnBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at slot 0, includes column_title_layout into slot 2, so mapBindings fills
        // three slots: the root, the RecyclerView and the title binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] { com.pingan.xueyuan.R.layout.column_title_layout});
        // No view is looked up by id, so the null table leaves the mapping to the include table
        // and the views' tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private android.view.View.OnClickListener mOnMoreClick;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private TaskToLearnAdapter mAdapter;
    @Nullable
    private Boolean mIsShowTitle;
    /**
     * Marked nullable, but the constructor always assigns it from slot 2 and later methods use it
     * without a null check.
     */
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;

    public TaskToLearnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and onFieldChange handles only local field
        // 0, the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Links the included binding to this one, so a change in it reaches onFieldChange here.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit, and this call replaces them with 0x40
        // only; every mask in executeBindings includes 0x40, so the first run computes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the single 0x40 bit is enough, since every mask tested later
                // (0x42, 0x44, 0x48, 0x52, 0x60, 0x62) contains it.
                mDirtyFlags = 0x40L;
        }
        columnTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has unconsumed bits or the included title binding still has
        // its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast with
        // a ClassCastException.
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
            setAdapter((TaskToLearnAdapter) variable);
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
     * The bit is set even when the same item is passed again, since there is no equality check.
     * Bit 0x2 falls inside masks 0x42, 0x52 and 0x62, so the title text, show-more flag, list
     * spacing and list data are all redone.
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
     * Bit 0x4 only appears in mask 0x44, so only the title's more-click listener is reset.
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
     * Bit 0x8 only appears in mask 0x48, which redoes just the title divider.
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
     * Bit 0x10 falls in mask 0x52, so the adapter and the resource list are always handed over
     * together.
     */
    public void setAdapter(@Nullable TaskToLearnAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public TaskToLearnAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x20 falls in masks 0x60 and 0x62: the title's visibility and the list spacing, which
     * depends on it.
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
    /**
     * Returns true, which requests a rebind, only for field id 0; any other field id is ignored
     * here.
     */
    private boolean onChangeColumnTitle(com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one consistent set of values even if
        // a setter runs meanwhile.
        com.pingan.course.module.channelmanager.detail.ColumnItem columnItem = mColumnItem;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        Boolean isShowDivider = mIsShowDivider;
        com.pingan.course.module.channelmanager.detail.TaskToLearnAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        // Starts true so that a shown title keeps it true without consulting the column item.
        boolean isShowTitleOrShowMore = true;
        List columnItemResources = null;
        ItemProperty columnItemItemProperty = null;
        boolean columnItemItemPropertyIsNull = false;
        boolean columnItemShowMore = false;
        boolean isShowTitleUnboxed = false;
        java.lang.String columnItemItemPropertyColumnName = null;
        float recyclerViewSpacing = 0f;
        java.lang.String columnTitleText = null;

        // Mask 0x52 covers column item, adapter and full invalidation, and the resources are read
        // here even when only the adapter changed, because setAdapterAndData takes both together.
        if ((dirtyFlags & 0x52L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnItem != null) {
                    columnItemShowMore = columnItem.getShowMore();
                    columnItemItemProperty = columnItem.getItemProperty();
                }
                // A null column item leaves the property null too, so this is true and the title
                // text becomes "".
                columnItemItemPropertyIsNull = columnItemItemProperty == null;
                if((dirtyFlags & 0x42L) != 0) {
                    if(columnItemItemPropertyIsNull) {
                            // Bits 0x1000 and 0x800 exist only in the local copy and decide below
                            // whether the column name is read.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (columnItem != null) {
                columnItemResources = columnItem.getResources();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isShowTitle counts as a
            // hidden title.
            isShowTitleUnboxed = ViewDataBinding.safeUnbox(isShowTitle);
            if((dirtyFlags & 0x62L) != 0) {
                if(isShowTitleUnboxed) {
                        // Bits 0x100 and 0x80 are local too; 0x80 (title hidden) triggers the
                        // show-more read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // showMore is only needed when the title is hidden
        if ((dirtyFlags & 0x80L) != 0) {
                if (columnItem != null) {
                    columnItemShowMore = columnItem.getShowMore();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (columnItemItemProperty != null) {
                    columnItemItemPropertyColumnName = columnItemItemProperty.getColumnName();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: title hidden and showMore true gives true, so the spacing below is
            // dimen_0dp; title hidden and showMore false gives false and dimen_20dp; title shown
            // stays true.
            if (!isShowTitleUnboxed) {
                isShowTitleOrShowMore = columnItemShowMore;
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(isShowTitleOrShowMore) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            recyclerViewSpacing = isShowTitleOrShowMore ? mboundView1.getResources().getDimension(R.dimen.dimen_0dp) : mboundView1.getResources().getDimension(R.dimen.dimen_20dp);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With a property present the column name is used as is, so it can still be null if
            // getColumnName returns null.
            columnTitleText = columnItemItemPropertyIsNull ? "" : columnItemItemPropertyColumnName;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // Each title setter runs only when one of its own inputs, or a full invalidation, is
            // flagged.
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            // Show-more is pushed together with the title text, only when the column item changed
            // or everything was invalidated.
            this.columnTitle.setIsShowMore(columnItemShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Redone whenever the title flag or the column item changes, because
                // recyclerViewSpacing depends on both.
                RecyclerViewBindingsKt.setLinearLayoutManager(this.mboundView1, Integer.valueOf(0), false, mboundView1.getResources().getDimension(R.dimen.dimen_17dp), recyclerViewSpacing, mboundView1.getResources().getDimension(R.dimen.dimen_17dp), mboundView1.getResources().getDimension(R.dimen.dimen_20dp), mboundView1.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp));
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // Adapter and resource list go in one call, so either change rebinds both.
                RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, columnItemResources);
        }
        // Runs after the setters above, so the title binding applies the values it was just given
        // in this same pass.
        executeBindingsOn(columnTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columnTitle
        flag 1 (0x2L): columnItem
        flag 2 (0x4L): onMoreClick
        flag 3 (0x8L): isShowDivider
        flag 4 (0x10L): adapter
        flag 5 (0x20L): isShowTitle
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static TaskToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates task_to_learn into the given parent and returns the binding it
        // creates for it.
        return (TaskToLearnBinding) DataBindingUtil.inflate(inflater, R.layout.task_to_learn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TaskToLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.task_to_learn, null, false), bindingComponent);
    }

    @NonNull
    public static TaskToLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskToLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the expected tag, including a null tag, is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/task_to_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskToLearnBinding(bindingComponent, view);
    }
}
