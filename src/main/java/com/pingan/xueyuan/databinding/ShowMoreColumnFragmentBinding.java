/*
 * Binds the show-more column screen's layout to six variables: title, back and retry listeners,
 * adapter, empty message, and a loaded resource holding a list of ChannelResource. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * reads and clears those bits to update only the affected views. The layout has a title bar, a
 * shadow, an empty view and an error view as nested bindings. They are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. The resource's
 * state decides which of the list, the empty view and the error view is visible.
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

import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.course.module.channelmanager.showMore.ShowMoreColumnAdapter;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ShowMoreColumnFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 root, 1 refresh layout, 2 frame, 3 list, and the nested layouts
        // at 4 and 7 (inside the root) and at 5 and 6 (inside the frame).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_title_layout", "common_title_shadow"},
                new int[]{4, 7}, new int[]{R.layout.common_title_layout, R.layout.common_title_shadow});
        sIncludes.setIncludes(2, new String[]{"xjl_empty_layout", "xjl_error_layout"},
                new int[]{5, 6}, new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        sViewsWithIds = null;
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    public final CommonTitleLayoutBinding titleBar;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @Nullable
    private final CommonTitleShadowBinding mOldMboundView01;
    @Nullable
    private final XjlErrorLayoutBinding mOldMboundView22;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView21;
    @Nullable
    private String mTitle;

    @Nullable
    private View.OnClickListener mOnBack;

    @Nullable
    private View.OnClickListener mOnRetryClick;
    @Nullable
    private ShowMoreColumnAdapter mAdapter;
    @Nullable
    private String mEmptyMsg;
    @Nullable
    private Resource<Multiple<ChannelResource>> mResource;
    /**
     * Bits 0x1 to 0x40 mark the title bar field, title, onBack, onRetryClick, adapter, resource
     * and emptyMsg, and 0x80 marks a full rebind; higher bits are set only inside executeBindings.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public ShowMoreColumnFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The count of 1 covers the single observed local field, id 0, which onFieldChange maps to
        // the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same
        // applies to the other setTag(null) calls.
        this.mboundView0.setTag(null);
        this.mOldMboundView01 = (CommonTitleShadowBinding) bindings[7];
        setContainedBinding(this.mOldMboundView01);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mOldMboundView22 = (XjlErrorLayoutBinding) bindings[6];
        setContainedBinding(this.mOldMboundView22);
        this.mboundView21 = (XjlEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.titleBar = (CommonTitleLayoutBinding) bindings[4];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only 0x80, and every mask tested in
            // executeBindings includes 0x80, so all branches run.
            mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        mboundView21.invalidateAll();
        mOldMboundView22.invalidateAll();
        mOldMboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mOldMboundView22.hasPendingBindings()) {
            return true;
        }
        if (mOldMboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (174 == variableId) {
            setTitle((String) variable);
        } else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        } else if (141 == variableId) {
            setOnRetryClick((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((ShowMoreColumnAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource<Multiple<ChannelResource>>) variable);
        } else if (36 == variableId) {
            setEmptyMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The field is written before the flag is set, so a bind that sees the flag also sees the
        // new value; the other setters keep the same order.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setOnBack(@Nullable View.OnClickListener onBack) {
        this.mOnBack = onBack;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }

    public void setOnRetryClick(@Nullable View.OnClickListener onRetryClick) {
        this.mOnRetryClick = onRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnRetryClick() {
        return mOnRetryClick;
    }

    public void setAdapter(@Nullable ShowMoreColumnAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ShowMoreColumnAdapter getAdapter() {
        return mAdapter;
    }

    public void setResource(@Nullable Resource<Multiple<ChannelResource>> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<Multiple<ChannelResource>> getResource() {
        return mResource;
    }

    public void setEmptyMsg(@Nullable String emptyMsg) {
        this.mEmptyMsg = emptyMsg;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyMsg() {
        return mEmptyMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(CommonTitleLayoutBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1, and executeBindings tests no mask that holds 0x1 alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each nested binding as well, so their observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mOldMboundView22.setLifecycleOwner(lifecycleOwner);
        mOldMboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this bind sets
        // its bit again and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = mTitle;
        final View.OnClickListener onBack = mOnBack;
        final View.OnClickListener onRetryClick = mOnRetryClick;
        final ShowMoreColumnAdapter adapter = mAdapter;
        final Resource<Multiple<ChannelResource>> resource = mResource;
        final String emptyMsg = mEmptyMsg;
        boolean titleIsNullOrEmpty = false;
        List<ChannelResource> dataList = null;
        boolean resourceNotError = false;
        boolean resourceSuccess = false;
        boolean resourceError = false;

        // Title checks run on a title change or a full rebind. The result is also recorded as bit
        // 0x800 (empty) or 0x400 (not empty).
        if ((dirtyFlags & 0x82L) != 0) {
            titleIsNullOrEmpty = Bindings.isNullOrEmpty(title);
            if (titleIsNullOrEmpty) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // The data list is pulled whenever the adapter or the resource changes (mask 0xb0),
        // because setAdapterAndData below needs both. The status checks need only the resource
        // (0xa0).
        if ((dirtyFlags & 0xb0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                // A null resource leaves success and error false, so bit 0x1000 and bit 0x200 are
                // set, the error view is hidden and the list is shown only if non-empty.
                if (resource != null) {
                    resourceSuccess = resource.isSuccess();
                    resourceError = resource.isError();
                }
                if (resourceSuccess) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                resourceNotError = !resourceError;
                if (resourceNotError) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            Multiple<ChannelResource> data = resource != null ? resource.getData() : null;
            if (data != null) {
                dataList = data.getList();
            }
        }

        // The list is shown only when the resource is not in error and has items
        boolean showList = (dirtyFlags & 0x200L) != 0 ? Bindings.isNotEmpty(dataList) : false;
        // A null or empty title is replaced by the column_more_title string; for example ""
        // becomes that resource text. When the title is not dirty it is nulled, but
        // titleBar.setTitle is skipped in that case.
        if ((dirtyFlags & 0x82L) != 0) {
            if (titleIsNullOrEmpty) {
                title = getRoot().getResources().getString(R.string.column_more_title);
            }
        } else {
            title = null;
        }
        // The empty view is shown only when the resource succeeded without items
        boolean showEmpty = (dirtyFlags & 0x2000L) != 0 ? Bindings.isEmpty(dataList) : false;
        // Example: a successful resource with an empty list sets 0x2000 and 0x200, so showList is
        // isNotEmpty(empty), false, and showEmpty is true. Only the empty view appears. An error
        // resource sets 0x100 and 0x1000, forcing both to false while the error view is shown.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (!resourceNotError) {
                showList = false;
            }
            if (!resourceSuccess) {
                showEmpty = false;
            }
        } else {
            showEmpty = false;
            showList = false;
        }

        // Done only on a full rebind: the shadow is forced visible and the list gets a linear
        // layout manager built from dimen_20dp values.
        if ((dirtyFlags & 0x80L) != 0) {
            mOldMboundView01.setIsShow(true);
            RecyclerViewBindingsKt.setLinearLayoutManager(mboundView3, (Integer) null, false,
                    mboundView3.getResources().getDimension(R.dimen.dimen_20dp), 0.0F,
                    mboundView3.getResources().getDimension(R.dimen.dimen_20dp),
                    mboundView3.getResources().getDimension(R.dimen.dimen_20dp), 0.0F);
        }
        // Visibility of the empty view, error view and list, plus the refresh layout's state, are
        // all driven from the same resource in one step so they stay consistent.
        if ((dirtyFlags & 0xa0L) != 0) {
            mboundView21.setShow(showEmpty);
            mOldMboundView22.setShow(resourceError);
            ViewBindingsKt.setShow(mboundView3, showList);
            SmartRefreshLayoutBindingsKt.bindResource(refreshLayout, resource);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            mboundView21.setMessage(emptyMsg);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            mOldMboundView22.setOnRetry(onRetryClick);
        }
        // Adapter and list are applied together, so changing either one re-sends both.
        if ((dirtyFlags & 0xb0L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(mboundView3, adapter, dataList);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            titleBar.setOnBack(onBack);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            titleBar.setTitle(title);
        }
        // Runs the nested bindings' pending updates now, so values passed to them above reach
        // their views in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mOldMboundView22);
        executeBindingsOn(mOldMboundView01);
    }

    @NonNull
    public static ShowMoreColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default component and lets DataBindingUtil attach to the parent when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowMoreColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        return (ShowMoreColumnFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.show_more_column_fragment,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShowMoreColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowMoreColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.show_more_column_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ShowMoreColumnFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowMoreColumnFragmentBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with a null tag, throws
        // with the tag in the message.
        if (!"layout/show_more_column_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowMoreColumnFragmentBinding(bindingComponent, view);
    }
}
