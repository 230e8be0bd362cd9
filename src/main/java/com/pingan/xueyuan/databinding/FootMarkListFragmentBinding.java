/*
 * Binds the footmark list screen: a title bar with a shadow, a refresh layout wrapping a
 * RecyclerView, and a frame holding the empty and error layouts. These are driven by a title, back
 * and retry listeners, an adapter, an empty message, and a Resource of a Multiple of
 * FootMarkByDay. Each setter records one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the flags, works out from the resource's success and error states which views to show,
 * pushes values into the list and the four included bindings, and then runs those bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the
 * included bindings.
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

import com.pingan.course.module.mine.footmark.FootMarkByDay;
import com.pingan.course.module.mine.footmark.FootMarkListAdapter;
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

public class FootMarkListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final CommonTitleShadowBinding mboundView01;
    @NonNull
    public final RecyclerView listRv;
    private long mDirtyFlags;
    @Nullable
    private FootMarkListAdapter mAdapter;
    @Nullable
    private String mEmptyMsg;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private View.OnClickListener mOnRetryClick;
    @Nullable
    private Resource<Multiple<FootMarkByDay>> mResource;
    @Nullable
    private String mTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView21;
    @Nullable
    private final XjlErrorLayoutBinding mboundView22;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    public final CommonTitleLayoutBinding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root slot 0 includes the title layout at slot 4 and the shadow at slot 7; the frame at
        // slot 2 includes the empty layout at slot 5 and the error layout at slot 6. This is why
        // mapBindings reserves 8 slots.
        sIncludes.setIncludes(0, new String[] {"common_title_layout", "common_title_shadow"}, new int[] {4, 7}, new int[] {R.layout.common_title_layout, R.layout.common_title_shadow});
        sIncludes.setIncludes(2, new String[] {"xjl_empty_layout", "xjl_error_layout"}, new int[] {5, 6}, new int[] {R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        sViewsWithIds = null;
    }

    public FootMarkListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field, used for titleBar, whose changes
        // arrive through onFieldChange with local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.listRv = (RecyclerView) bindings[3];
        this.listRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonTitleShadowBinding) bindings[7];
        // Each included binding is registered as a contained binding of this one, alongside the
        // views it maps.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (XjlEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (XjlErrorLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.titleBar = (CommonTitleLayoutBinding) bindings[4];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit and is part of every mask in executeBindings.
                // The included bindings are invalidated as well, so their views are rewritten in
                // the same pass.
                this.mDirtyFlags = 128;
        }
        this.titleBar.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs those bindings as part of this binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id routes to its typed setter; any other id returns false and changes
        // nothing.
        if (174 == variableId) {
            setTitle((String) variable);
        }
        else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        }
        else if (141 == variableId) {
            setOnRetryClick((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAdapter((FootMarkListAdapter) variable);
        }
        else if (159 == variableId) {
            setResource((Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.mine.footmark.FootMarkByDay>>) variable);
        }
        else if (36 == variableId) {
            setEmptyMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The dirty bits are 0x2 title, 0x4 back listener, 0x8 retry listener, 0x10 adapter,
            // 0x20 resource, 0x40 empty message and 0x80 full refresh.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnBack() {
        return this.mOnBack;
    }

    public void setOnRetryClick(@Nullable View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized(this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnRetryClick() {
        return this.mOnRetryClick;
    }

    public void setAdapter(@Nullable FootMarkListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FootMarkListAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setResource(@Nullable Resource<Multiple<FootMarkByDay>> Resource) {
        this.mResource = Resource;
        synchronized(this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Nullable
    public Resource<Multiple<FootMarkByDay>> getResource() {
        return this.mResource;
    }

    public void setEmptyMsg(@Nullable String EmptyMsg) {
        this.mEmptyMsg = EmptyMsg;
        synchronized(this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public String getEmptyMsg() {
        return this.mEmptyMsg;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(CommonTitleLayoutBinding TitleBar, int fieldId) {
        // Field id 0 from titleBar marks bit 0x1 and returns true, so the base binding treats the
        // change as handled; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass marks
        // its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        };
        boolean resourceIsSuccess = false;
        boolean titleStringEmpty = false;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onBack = mOnBack;
        FootMarkListAdapter adapter = mAdapter;
        android.view.View.OnClickListener onRetryClick = mOnRetryClick;
        java.lang.String emptyMsg = mEmptyMsg;
        Multiple<FootMarkByDay> data = null;
        boolean resourceIsError = false;
        boolean showList = false;
        boolean dataListEmpty = false;
        Resource<Multiple<FootMarkByDay>> resource = mResource;

        List data_list = null;

        // The mask 0x82 means the title changed or a full refresh is running. Bits 0x100 and
        // 0x200, added below, record for this pass only whether the title was non-empty or empty.
        long dirtyFlags1 = dirtyFlags & 0x82;
        if (dirtyFlags1 != 0) {

                // read title is null or empty
                titleStringEmpty = Bindings.isNullOrEmpty(title);
            if((dirtyFlags1 & 0x82) != 0) {
                if(titleStringEmpty) {
                        dirtyFlags |= 0x200;
                }
                else {
                        dirtyFlags |= 0x100;
                }
            }
        }
        // The mask 0xb0 covers adapter, resource and full refresh. The data list is reread
        // whenever the adapter changes, so setAdapterAndData always receives both current values.
        if ((dirtyFlags & 0xb0) != 0) {
            long dirtyFlags2 = dirtyFlags & 0xa0;
            if (dirtyFlags2 != 0) {
                // A null resource leaves both success and error false. That gives showList true
                // with the empty and error layouts hidden.
                if (resource != null) {
                    // read resource.success
                    resourceIsSuccess = resource.isSuccess();
                    // read resource.error
                    resourceIsError = resource.isError();
                }
                if((dirtyFlags2 & 0xa0) != 0) {
                    if(resourceIsSuccess) {
                            // Bit 0x800 records a successful resource, and only then is the list
                            // checked for emptiness below; bit 0x400 records the other case.
                            dirtyFlags |= 0x800;
                    }
                    else {
                            dirtyFlags |= 0x400;
                    }
                }
                // read !resource.error
                showList = !resourceIsError;
            }
            // data_list stays null when either the resource or its data is null.
            if (resource != null) {
                // read resource.data
                data = resource.getData();
            }
            if (data != null) {
                // read resource.data.list
                data_list = data.getList();
            }
        }

        long dirtyFlags3 = dirtyFlags & 0xc0;
        // The resolved title is only used under the same dirtyFlags1 condition that guards
        // titleBar.setTitle at the end.
        if (dirtyFlags1 != 0) {
            if (titleStringEmpty) {
                // fall back to the default title
                title = getRoot().getResources().getString(R.string.column_more_title);
            }
        }
        else {
            title = null;
        }
        // Example: a successful resource with an empty list, just set, gives flags 0x20. isSuccess
        // then adds 0x800, so dataListEmpty becomes true, showList is true and resourceIsError is
        // false, which shows the list and the empty layout and hides the error layout.
        if ((dirtyFlags & 0x800) != 0) {
            // read isEmpty(resource.data.list)
            dataListEmpty = Bindings.isEmpty(data_list);
        }

        long dirtyFlags5 = dirtyFlags & 0xa0;
        // the empty layout only shows for a successful resource
        if (dirtyFlags5 == 0 || !resourceIsSuccess) {
            dataListEmpty = false;
        }
        // The visibility of the list, the empty layout and the error layout, and the refresh
        // layout's state, are updated only when the resource changed or on a full refresh. For a
        // resource that is an error and not a success, showList is false and dataListEmpty is
        // forced false, so only the error layout is shown.
        if (dirtyFlags5 != 0) {
            ViewBindingsKt.setShow(this.listRv, showList);
            this.mboundView21.setShow(dataListEmpty);
            this.mboundView22.setShow(resourceIsError);
            SmartRefreshLayoutBindingsKt.bindResource(refreshLayout, resource);
        }
        if ((dirtyFlags & 0x80) != 0) {
            // This runs only on a full refresh, so the layout manager and its spacing, taken from
            // the dimen_20dp and dimen_0dp resources, are set once rather than on every data
            // change.
            RecyclerViewBindingsKt.setLinearLayoutManager(this.listRv, (Integer) null, false, 0.0F, listRv.getResources().getDimension(R.dimen.dimen_20dp), 0.0F, 0.0F, listRv.getResources().getDimension(R.dimen.dimen_0dp));
            this.mboundView01.setIsShow(true);
        }
        if ((dirtyFlags & 0xb0) != 0) {
            // The adapter and its list are set together under the 0xb0 mask, matching the block
            // above that read data_list.
            RecyclerViewBindingsKt.setAdapterAndData(listRv, adapter, data_list);
        }
        if (dirtyFlags3 != 0) {
            // The empty message is pushed when it changes or on a full refresh, independent of
            // whether the empty layout is currently shown.
            this.mboundView21.setMessage(emptyMsg);
        }
        if ((dirtyFlags & 0x88) != 0) {
            this.mboundView22.setOnRetry(onRetryClick);
        }
        if ((dirtyFlags & 0x84) != 0) {
            this.titleBar.setOnBack(onBack);
        }
        if (dirtyFlags1 != 0) {
            this.titleBar.setTitle(title);
        }
        // The included bindings run after their variables were set above, so their new values
        // reach the views in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static FootMarkListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootMarkListFragmentBinding)DataBindingUtil.<FootMarkListFragmentBinding>inflate(inflater, R.layout.foot_mark_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootMarkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_mark_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FootMarkListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the root came from foot_mark_list_fragment; otherwise the slot
        // casts in the constructor would not match the views.
        if (!"layout/foot_mark_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootMarkListFragmentBinding(bindingComponent, view);
    }
}
