/*
 * Binds the certificate list layout to three variables (a retry click listener, a list adapter and
 * a Resource wrapping a Multiple of CertificateBean) and turns them into the list data and the
 * visibility of the list, the empty view and the error view. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits, then updates only the views whose inputs changed. The empty and error layouts are included
 * child bindings, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them. Instances come from the inflate and bind factories, which require a root
 * carrying this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.mine.studyinfo.CertificateBean;
import com.pingan.course.module.mine.studyinfo.CertificateListAdapter;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CertificateListFragmentBinding extends ViewDataBinding {

    /**
     * There are six binding slots: 0 root, 1 refresh layout, 2 the frame holding the includes, 3
     * the recycler view, 4 the empty include and 5 the error include; both includes sit inside
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"xjl_empty_layout", "xjl_error_layout"},
            new int[] {4, 5},
            new int[] {R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        // No view is mapped by id alone; every view is reached through the slot indices above.
        sViewsWithIds = null;
    }
    @NonNull
    public final RecyclerView listRv;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding mboundView21;
    @Nullable
    private final com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding mboundView22;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private CertificateListAdapter mAdapter;
    @Nullable
    private android.view.View.OnClickListener mOnRetryClick;
    @Nullable
    private Resource<Multiple<CertificateBean>> mResource;
    /**
     * The bits are 0x1 retry listener, 0x2 adapter, 0x4 resource and 0x8 full invalidation; 0x10
     * and 0x20 are only set on the local copy inside executeBindings. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CertificateListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listRv = (RecyclerView) bindings[3];
        this.listRv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding) bindings[4];
        // Registers the empty include as a child of this binding; the error include below is
        // registered the same way.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass applies all bindings, including null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, not every bit, because each update mask below (0xc, 0xe, 0x9)
                // includes 0x8, so this one bit forces every update.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child includes can hold pending work of their own even when this binding is clean.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generated variable id to its typed setter. An unknown id returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setOnRetryClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAdapter((CertificateListAdapter) variable);
        }
        else if (159 == variableId) {
            setResource((Resource<Multiple<CertificateBean>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRetryClick(@Nullable android.view.View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized(this) {
            // Only the listener bit is set. Together with 0x8 in mask 0x9, it re-applies just the
            // error view's retry hook.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnRetryClick() {
        return mOnRetryClick;
    }
    public void setAdapter(@Nullable CertificateListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit appears only in mask 0xe, so a new adapter re-runs setAdapterAndData
            // without recomputing visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CertificateListAdapter getAdapter() {
        return mAdapter;
    }
    public void setResource(@Nullable Resource<Multiple<CertificateBean>> Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // The resource bit is in both masks 0xc and 0xe, so a new resource recomputes
            // visibility, the layout manager, the refresh state and the list data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Nullable
    public Resource<Multiple<CertificateBean>> getResource() {
        return mResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock, so a setter running during execution
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onRetryClick = mOnRetryClick;
        com.pingan.course.module.mine.studyinfo.CertificateListAdapter adapter = mAdapter;
        Resource<Multiple<com.pingan.course.module.mine.studyinfo.CertificateBean>> resource = mResource;
        boolean showList = false;
        List<com.pingan.course.module.mine.studyinfo.CertificateBean> resourceDataList = null;
        boolean showError = false;
        boolean showEmpty = false;
        boolean isSuccess = false;
        com.pingan.xjl.common.Multiple<com.pingan.course.module.mine.studyinfo.CertificateBean> resourceData = null;
        int resourceDataListSize = 0;
        boolean dataEmpty = false;
        boolean singleItem = false;

        // Mask 0xe covers an adapter change, a resource change or full invalidation; the data list
        // is needed both for visibility and for setAdapterAndData.
        if ((dirtyFlags & 0xeL) != 0) {
        // The success and error flags and the list size depend only on the resource, hence mask
        // 0xc.
        if ((dirtyFlags & 0xcL) != 0) {
                    if(resource != null) {
                        // read resource.success
                        isSuccess = resource.isSuccess();
                        // read resource.error
                        showError = resource.isError();
                    }
                // 0x20: resource succeeded, 0x10: it did not
                if((dirtyFlags & 0xcL) != 0) {
                    // Records the success branch on the local flags so that the emptiness check
                    // below runs only for a successful resource.
                    if(isSuccess) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !resource.error
                    showList = !showError;
            }
                // Each step of the walk is null-guarded. A null resource or null data leaves the
                // list null, and setAdapterAndData then receives that null.
                if(resource != null) {
                    // read resource.data
                    resourceData = resource.getData();
                }
                if(resourceData != null) {
                    // read resource.data.list
                    resourceDataList = resourceData.getList();
                }
                // For example, a one-item list gives size 1 and singleItem true, while a null list
                // keeps size 0 and singleItem false.
                if((dirtyFlags & 0xcL) != 0) {
                    if(resourceDataList != null) {
                        // read resource.data.list.size()
                        resourceDataListSize = resourceDataList.size();
                    }
                    // read resource.data.list.size() == 1
                    singleItem = (resourceDataListSize) == (1);
                }
        }
        // Bit 0x20 is set only when isSuccess was true, so any resource that did not succeed skips
        // Bindings.isEmpty and leaves dataEmpty false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read resource.data.list is empty
            dataEmpty = Bindings.isEmpty(resourceDataList);
        }
        // For example, success with an empty list gives showEmpty true and also showList true,
        // since there is no error. An error resource gives showError true, showList false and
        // showEmpty false. A null resource leaves showList true and both other flags false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read resource.success && resource.data.list is empty
                showEmpty = isSuccess && dataEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.listRv, showList);
            // This is re-applied whenever the resource changes, so singleItem always reflects the
            // current list size.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.listRv, (java.lang.Integer) null, false, getDrawableFromResource(listRv, R.drawable.certificate_list_divider), singleItem);
            this.mboundView21.setShow(showEmpty);
            this.mboundView22.setShow(showError);
            com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt.bindResource(this.refreshLayout, resource);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on an adapter or resource change and hands the adapter and the possibly null
            // list to the helper.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.listRv, adapter, resourceDataList);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView22.setOnRetry(onRetryClick);
        }
        // The includes execute their own bindings after their variables were set above, so the
        // empty and error visibility takes effect in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    public static CertificateListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CertificateListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (CertificateListFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.certificate_list_fragment, parent, attachToParent, bindingComponent);
    }
    public static CertificateListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CertificateListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.certificate_list_fragment, null, false), bindingComponent);
    }
    public static CertificateListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CertificateListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException naming the tag it had.
        if (!"layout/certificate_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CertificateListFragmentBinding(bindingComponent, view);
    }
}
