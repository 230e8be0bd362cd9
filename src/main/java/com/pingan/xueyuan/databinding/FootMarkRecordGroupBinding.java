/*
 * Binds one day's group of footmark records to a layout holding a dotted-line TextView and a
 * RecyclerView. The item, the line-visibility flag and the adapter arrive through setters or
 * setVariable. Each setter stores the value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed: the item's list drives the list's visibility and data, the adapter is
 * paired with that list, and the flag shows or hides the dotted line.
 */
package com.pingan.xueyuan.databinding;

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
import android.widget.TextView;

import com.pingan.common.ui.widget.ShadowLayout;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.footmark.FootMarkByDay;
import com.pingan.course.module.mine.footmark.FootMarkRecordAdapter;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class FootMarkRecordGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only shadowLayout is found by view id, at slot 3 of the bindings array; it takes no
        // bound values, so the constructor leaves its tag alone while clearing the tags of the
        // other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_layout, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private FootMarkByDay mItem;

    @Nullable
    private Boolean mIsVisibleLine;

    @Nullable
    private FootMarkRecordAdapter mAdapter;

    @NonNull
    public final RecyclerView listRv;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView tvDottedLine;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass, and that bit alone makes executeBindings run every block.
     */
    private long mDirtyFlags = -1L;

    public FootMarkRecordGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listRv = (RecyclerView) bindings[2];
        this.listRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[3];
        this.tvDottedLine = (TextView) bindings[1];
        this.tvDottedLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough, because each mask tested in
                // executeBindings (0xd, 0x9, 0xa and 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 75, 73 and 3 return false and change nothing; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (75 == variableId) {
            setItem((FootMarkByDay) variable);
        }
        else if (73 == variableId) {
            setIsVisibleLine((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((FootMarkRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FootMarkByDay Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters that have not been bound yet, so several
            // changes are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public FootMarkByDay getItem() {
        return mItem;
    }
    public void setIsVisibleLine(@Nullable Boolean IsVisibleLine) {
        this.mIsVisibleLine = IsVisibleLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsVisibleLine() {
        return mIsVisibleLine;
    }
    public void setAdapter(@Nullable FootMarkRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FootMarkRecordAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and gets another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootMarkByDay item = mItem;
        Boolean isVisibleLine = mIsVisibleLine;
        FootMarkRecordAdapter adapter = mAdapter;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisibleLine = false;
        List<Footprint> itemList = null;
        boolean itemListIsNotEmpty0 = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the list is fetched on item, adapter or full-refresh changes.
        // The adapter case needs it because setAdapterAndData takes both. A null item leaves
        // itemList null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    itemList = item.getList();
                }


                // 0x9 is 0x1 | 0x8. With only the adapter changed (dirtyFlags 0x4), emptiness is
                // not recomputed and setShow below is skipped, so the list keeps its last
                // visibility.
                if ((dirtyFlags & 0x9L) != 0) {
                    itemListIsNotEmpty0 = Bindings.isNotEmpty(itemList);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {




                // safeUnbox gives false for a null Boolean, so an unset flag passes false to
                // setVisible instead of failing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxIsVisibleLine = ViewDataBinding.safeUnbox(isVisibleLine);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingsKt.setShow(this.listRv, itemListIsNotEmpty0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, including the constructor's call, so the
            // layout manager is configured then and not on later variable changes.
            RecyclerViewBindingsKt.setLinearLayoutManager(this.listRv, (Integer) null, false, this.listRv.getResources().getDimension(R.dimen.dimen_15dp), this.listRv.getResources().getDimension(R.dimen.dimen_15dp), this.listRv.getResources().getDimension(R.dimen.dimen_15dp), 0.0F, this.listRv.getResources().getDimension(R.dimen.dimen_0dp));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecyclerViewBindingsKt.setAdapterAndData(this.listRv, adapter, itemList);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingsKt.setVisible(this.tvDottedLine, androidxDatabindingViewDataBindingSafeUnboxIsVisibleLine);
        }
    }

    @NonNull
    public static FootMarkRecordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkRecordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootMarkRecordGroupBinding)DataBindingUtil.<FootMarkRecordGroupBinding>inflate(inflater, R.layout.foot_mark_record_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootMarkRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkRecordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_mark_record_group, null, false), bindingComponent);
    }
    @NonNull
    public static FootMarkRecordGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkRecordGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/foot_mark_record_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootMarkRecordGroupBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isVisibleLine
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
