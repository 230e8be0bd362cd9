/*
 * Binds a channel detail screen to a Resource<ChannelDetailBean>. Based on whether the resource
 * reports success or error and whether its columns list is empty, it shows the empty layout, the
 * error layout or the RecyclerView, and it passes the resource to the refresh layout. Setters for
 * a retry listener, the adapter, the resource and an empty-state message each store their value,
 * set one bit in mDirtyFlags and request a rebind. executeBindings clears the bits and updates
 * only the views whose inputs changed. The two included layouts share this binding's invalidation,
 * pending checks, lifecycle owner and bind pass.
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
import android.widget.FrameLayout;

import com.pingan.course.module.channelmanager.detail.ChannelDetailBean;
import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.XjlChannelDetailComplexAdapter;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class XjlChannelDetailFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final FrameLayout contentLayout;

    @Nullable
    private final XjlEmptyLayoutBinding emptyLayout;

    @Nullable
    private final XjlErrorLayoutBinding errorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    private View.OnClickListener mOnRetryClick;

    @Nullable
    private XjlChannelDetailComplexAdapter mAdapter;

    @Nullable
    private Resource<ChannelDetailBean> mResource;

    @Nullable
    private String mEmptyMsg;

    /**
     * Starts at -1 until the constructor's invalidateAll. The bits are: 0x1 onRetryClick, 0x2
     * adapter, 0x4 resource, 0x8 emptyMsg and 0x10 full refresh. Bits 0x20 to 0x100 are only set
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // There are six slots: 0 is the root, 1 the refresh layout, 2 the content FrameLayout and
        // 3 the RecyclerView. The FrameLayout at index 2 holds the empty and error includes, which
        // land in slots 4 and 5.
        sIncludes.setIncludes(2, new String[]{"xjl_empty_layout", "xjl_error_layout"}, new int[]{4, 5}, new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        sViewsWithIds = null;
    }

    public XjlChannelDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange never reacts to anything.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (FrameLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.emptyLayout = (XjlEmptyLayoutBinding) bindings[4];
        setContainedBinding(this.emptyLayout);
        this.errorLayout = (XjlErrorLayoutBinding) bindings[5];
        setContainedBinding(this.errorLayout);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is kept; every mask below includes 0x10, so every view
            // updates on the next pass.
            mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter and returns false for unknown ids. The Resource
        // cast is unchecked, so a wrong generic type would surface only later.
        if (141 == variableId) {
            setOnRetryClick((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((XjlChannelDetailComplexAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource<ChannelDetailBean>) variable);
        } else if (36 == variableId) {
            setEmptyMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRetryClick(@Nullable View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        // Defers the view update; bits from several setters accumulate until the next bind pass.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnRetryClick() {
        return mOnRetryClick;
    }

    public void setAdapter(@Nullable XjlChannelDetailComplexAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public XjlChannelDetailComplexAdapter getAdapter() {
        return mAdapter;
    }

    public void setResource(@Nullable Resource<ChannelDetailBean> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<ChannelDetailBean> getResource() {
        return mResource;
    }

    public void setEmptyMsg(@Nullable String EmptyMsg) {
        this.mEmptyMsg = EmptyMsg;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyMsg() {
        return mEmptyMsg;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field onRetryClick
        View.OnClickListener onRetryClick = mOnRetryClick;
        // field adapter
        XjlChannelDetailComplexAdapter adapter = mAdapter;
        // field resource
        Resource<ChannelDetailBean> resource = mResource;
        // field emptyMsg
        String emptyMsg = mEmptyMsg;

        List<ColumnItem> resourceDataColumns;
        boolean resourceError;
        boolean resourceNotError;
        boolean resourceSuccess;
        // 0x16 covers adapter, resource and full refresh. The columns are read in all of these
        // cases because setAdapterAndData needs both the adapter and the list.
        if ((dirtyFlags & 0x16L) != 0) {
            // The success and error status is read only when the resource changed or on a full
            // refresh; an adapter-only change leaves both flags false, and they are not applied
            // then.
            if ((dirtyFlags & 0x14L) != 0) {
                if (resource != null) {
                    // read resource.success
                    resourceSuccess = resource.isSuccess();
                    // read resource.error
                    resourceError = resource.isError();
                } else {
                    resourceSuccess = false;
                    resourceError = false;
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (resourceSuccess) {
                        // Derived bits: 0x40 (success) means columns emptiness is checked for the
                        // empty view, and 0x100 (not error) means non-emptiness is checked for the
                        // list.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                resourceNotError = !resourceError;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (resourceNotError) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                resourceNotError = false;
                resourceSuccess = false;
                resourceError = false;
            }
            ChannelDetailBean resourceData;
            if (resource != null) {
                // read resource.data
                resourceData = resource.getData();
            } else {
                resourceData = null;
            }
            if (resourceData != null) {
                // read resource.data.columns
                resourceDataColumns = resourceData.getColumns();
            } else {
                resourceDataColumns = null;
            }
        } else {
            resourceDataColumns = null;
            resourceError = false;
            resourceNotError = false;
            resourceSuccess = false;
        }

        // Each emptiness helper runs only when its derived bit says the result can be used;
        // otherwise it defaults to false.
        boolean columnsNotEmpty = (dirtyFlags & 0x100L) != 0 ? Bindings.isNotEmpty(resourceDataColumns) : false;
        boolean showEmpty = (dirtyFlags & 0x40L) != 0 ? Bindings.isEmpty(resourceDataColumns) : false;
        // the empty view shows only on success with no columns, the list only without error and with columns
        boolean showList;
        // Worked cases: success with an empty list shows the empty view and hides the list.
        // Success with two columns hides the empty view and shows the list. An error shows the
        // error layout and hides the list. A resource that is neither success nor error shows the
        // list only if its columns are not empty.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!resourceSuccess) {
                showEmpty = false;
            }
            showList = resourceNotError ? columnsNotEmpty : false;
        } else {
            showList = false;
            showEmpty = false;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyLayout.setShow(showEmpty);
            this.errorLayout.setShow(resourceError);
            ViewBindingsKt.setShow(recyclerView, showList);
            // The refresh layout receives the whole resource whenever its status may have changed.
            SmartRefreshLayoutBindingsKt.bindResourceT(refreshLayout, resource);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The message is pushed when emptyMsg changes or on a full refresh, independently of
            // whether the empty view is visible.
            this.emptyLayout.setMessage(emptyMsg);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.errorLayout.setOnRetry(onRetryClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Layout manager setup runs only on a full refresh, meaning the first pass or after
            // invalidateAll.
            RecyclerViewBindingsKt.setLinearLayoutManager(recyclerView, (Integer) null, false,
                    recyclerView.getResources().getDimension(R.dimen.dimen_0dp), 0.0F,
                    recyclerView.getResources().getDimension(R.dimen.dimen_0dp),
                    recyclerView.getResources().getDimension(R.dimen.dimen_20dp), 0.0F);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Rebinds the list when either the adapter or the resource changes; the columns are
            // null when the resource or its data is null.
            RecyclerViewBindingsKt.setAdapterAndData(recyclerView, adapter, resourceDataColumns);
        }
        // Runs the included layouts' pending work now, after their variables were set above.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(errorLayout);
    }

    @NonNull
    public static XjlChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding class for it.
        return DataBindingUtil.<XjlChannelDetailFragmentBinding>inflate(inflater, R.layout.xjl_channel_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then binds it through the tag check below.
        return bind(inflater.inflate(R.layout.xjl_channel_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static XjlChannelDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout's root carries this tag; any other view throws a
        // RuntimeException that includes its tag.
        if (!"layout/xjl_channel_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlChannelDetailFragmentBinding(bindingComponent, view);
    }
}
