/*
 * Binds a fragment layout with a refreshable RecyclerView list plus included loading, error and
 * empty sub-layouts to three variables: an adapter, a resource wrapping a list, and a showLoading
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views that depend on changed
 * inputs. Invalidation, pending-binding checks, lifecycle owner and rebinds are passed on to the
 * three included bindings, so they stay in step with this one.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

@SuppressWarnings("unchecked")
public class MineTeachingSelectionApproveFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Records which include tags sit in which parent view: the error and empty layouts go into
     * view index 2 and the loading layout into index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover views 0 to 3 of this layout and the three included bindings at indexes
        // 4 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The index arrays line up by position, so error_layout lands at index 4 and empty_layout
        // at index 5, matching the casts in the constructor.
        sIncludes.setIncludes(2,
            new String[] {"xjl_error_layout", "xjl_empty_layout"},
            new int[] {4, 5},
            new int[] {com.pingan.xueyuan.R.layout.xjl_error_layout,
                com.pingan.xueyuan.R.layout.xjl_empty_layout});
        sIncludes.setIncludes(0,
            new String[] {"xjl_loading_layout"},
            new int[] {6},
            new int[] {com.pingan.xueyuan.R.layout.xjl_loading_layout});
        // No views are found by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView answersView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.pingan.xjl.framework.databinding.XjlLoadingLayoutBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding mboundView21;
    @Nullable
    private final com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding mboundView22;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private com.pingan.course.module.trainingclass.ui.adapter.SelectionApproveAdapter mAdapter;
    @Nullable
    private com.pingan.xjl.common.Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.SelectionClass>> mResource;
    @Nullable
    private boolean mShowLoading;

    public MineTeachingSelectionApproveFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index in the returned array matches a cast below, for example 3 for the
        // RecyclerView and 6 for the loading binding, so the layout and these casts must change
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.answersView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.answersView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pingan.xjl.framework.databinding.XjlLoadingLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings run to apply every binding, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the "all" bit (0x8), because every mask in
                // executeBindings includes 0x8 and so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three included bindings is dirty,
            // checking the local flags under the lock first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids map to setters: 3 to the adapter, 159 to the resource and 165 to
            // showLoading. Any other id returns false so the caller knows it was not taken.
            if (3 == variableId) {
                setAdapter((com.pingan.course.module.trainingclass.ui.adapter.SelectionApproveAdapter) variable);
            }
            else if (159 == variableId) {
                setResource((com.pingan.xjl.common.Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.SelectionClass>>) variable);
            }
            else if (165 == variableId) {
                setShowLoading((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(@Nullable com.pingan.course.module.trainingclass.ui.adapter.SelectionApproveAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next rebind push the adapter and list into the RecyclerView again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.trainingclass.ui.adapter.SelectionApproveAdapter getAdapter() {
        return mAdapter;
    }
    public void setResource(@Nullable com.pingan.xjl.common.Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.SelectionClass>> Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x2 reaches every resource-dependent step: the list data, error and empty
            // visibility, and the refresh layout state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.xjl.common.Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.SelectionClass>> getResource() {
        return mResource;
    }
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x4 only affects the loading overlay, through the 0xc mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public boolean getShowLoading() {
        return mShowLoading;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs while views update
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.trainingclass.ui.adapter.SelectionApproveAdapter adapter = mAdapter;
        com.pingan.xjl.common.Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.SelectionClass>> resource = mResource;
        boolean showLoading = mShowLoading;
        boolean resourceIsSuccess = false;
        boolean resourceIsError = false;
        boolean resourceDataListIsEmpty = false;
        boolean showEmpty = false;
        java.util.List<com.pingan.course.module.trainingclass.model.SelectionClass> resourceDataList = null;
        com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.SelectionClass> resourceData = null;

        // Mask 0xb covers adapter, resource and the full pass, which are the cases where the list
        // must be read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (resource != null) {
                    // read resource.isSuccess
                    resourceIsSuccess = resource.isSuccess();
                    // read resource.isError
                    resourceIsError = resource.isError();
                }
                // the emptiness check of the list is only needed on success
                if (resourceIsSuccess) {
                    // Bit 0x20 means the list emptiness is checked only when the resource
                    // succeeded. Otherwise bit 0x10 is set and the check is skipped.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
                // A null resource or null data leaves resourceDataList null, and that null is what
                // setAdapterAndData receives.
                if (resource != null) {
                    // read resource.data
                    resourceData = resource.getData();
                }
                if (resourceData != null) {
                    // read resource.data.list
                    resourceDataList = resourceData.getList();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read Bindings.isEmpty(resource.data.list)
                resourceDataListIsEmpty = com.pingan.xjl.binding.Bindings.isEmpty(resourceDataList);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A failed or still-pending resource never shows the empty layout, even when its list
            // is missing.
            showEmpty = resourceIsSuccess ? resourceDataListIsEmpty : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass, such as the first bind, to set up the linear layout
            // manager with the 8dp dimension in two of its spacing arguments.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.answersView, (java.lang.Integer) null, false, 0.0f, this.answersView.getResources().getDimension(R.dimen.dimen_8dp), 0.0f, 0.0f, this.answersView.getResources().getDimension(R.dimen.dimen_8dp));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs when either the adapter or the resource changed, so a new adapter receives the
            // current list and a new list reaches the current adapter.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.answersView, adapter, resourceDataList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The loading overlay depends only on showLoading, not on the resource state.
            this.mboundView01.setShow(showLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Error visibility comes straight from resource.isError. When the resource is null it
            // is false, so the error layout is hidden.
            this.mboundView21.setShow(resourceIsError);
            this.mboundView22.setShow(showEmpty);
            // The refresh layout receives the same resource object on every resource change,
            // including null.
            com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt.bindResource(this.refreshLayout, resource);
        }
        // Runs the included bindings now, so their setShow values reach the views in the same
        // pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static MineTeachingSelectionApproveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingSelectionApproveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineTeachingSelectionApproveFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.mine_teaching_selection_approve_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineTeachingSelectionApproveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingSelectionApproveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies to this path
        // too.
        return bind(inflater.inflate(R.layout.mine_teaching_selection_approve_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MineTeachingSelectionApproveFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingSelectionApproveFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not mark it as the root of this layout, which stops a
        // binding from being built on the wrong view tree.
        if (!"layout/mine_teaching_selection_approve_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingSelectionApproveFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): resource
        flag 2 (0x4L): showLoading
        flag 3 (0x8L): null
        flag 4 (0x10L): resource.isSuccess is false
        flag 5 (0x20L): resource.isSuccess is true
    flag mapping end*/
}
