/*
 * Binds the note-detail list screen: a refresh layout around a RecyclerView, an empty panel and an
 * error panel, plus an included title bar and shadow. Callers hand in the back and retry
 * listeners, the adapter, a Resource of note items and an empty-state message through the setters
 * or setVariable. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, works out which panel to show from the resource's success and
 * error state and whether its list has items, and writes only the views whose inputs changed. It
 * then lets the included bindings run their own pass, and all flag access holds the object's
 * monitor.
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

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xjl.module.courseNote.notelist.NoteDetailListAdapter;
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

@SuppressWarnings("unchecked")
public class NoteDetailListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots in all. Slot 2, the FrameLayout, hosts the empty and error includes
        // at slots 5 and 6, and the root slot 0 hosts the title bar and shadow at slots 4 and 7,
        // matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                2,
                new String[]{"xjl_empty_layout", "xjl_error_layout"},
                new int[]{5, 6},
                new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        sIncludes.setIncludes(
                0,
                new String[]{"common_title_layout", "common_title_shadow"},
                new int[]{4, 7},
                new int[]{R.layout.common_title_layout, R.layout.common_title_shadow});
        sViewsWithIds = null;
    }

    /**
     * Included title binding; it receives the title text, the back listener and, through
     * onFieldChange, is the one field this binding observes.
     */
    @Nullable
    public final CommonTitleLayoutBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private final CommonTitleShadowBinding mboundView01;
    /**
     * Empty panel, shown only when the resource succeeded with an empty list; its message comes
     * from mEmptyMsg.
     */
    @Nullable
    private final XjlEmptyLayoutBinding mboundView21;
    /**
     * Error panel, shown exactly when the resource reports an error; its retry action comes from
     * mOnRetryClick.
     */
    @Nullable
    private final XjlErrorLayoutBinding mboundView22;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private String mEmptyMsg;
    /**
     * Drives panel visibility, the refresh layout's state and the list data all at once.
     */
    @Nullable
    private Resource<Multiple<NoteListDetailItem>> mResource;
    @Nullable
    private NoteDetailListAdapter mAdapter;
    @Nullable
    private View.OnClickListener mOnRetryClick;
    // 36 => emptyMsg
    // 159 => resource
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into the eight slots. Each plain view's lookup tag is
     * then cleared, and each include is registered as a child so the invalidate, pending and
     * lifecycle calls can reach it. The closing invalidateAll replaces the initial all-ones flag
     * value with 0x40.
     */
    public NoteDetailListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which onFieldChange maps to the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonTitleShadowBinding) bindings[7];
        this.setContainedBinding(this.mboundView01);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (XjlEmptyLayoutBinding) bindings[5];
        this.setContainedBinding(this.mboundView21);
        this.mboundView22 = (XjlErrorLayoutBinding) bindings[6];
        this.setContainedBinding(this.mboundView22);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.titleBar = (CommonTitleLayoutBinding) bindings[4];
        this.setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x40 alone is enough because every mask executeBindings
        // tests (0x58, 0x50, 0x60, 0x44, 0x42) contains it, so a full pass covers any bits set
        // earlier.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts too, since executeBindings finishes by running each
        // of them.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its setter, with 159 and 36 being resource and emptyMsg as the
        // field notes say. Unknown ids return false so the caller knows the variable is not part
        // of this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        } else if (141 == variableId) {
            setOnRetryClick((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((NoteDetailListAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource<Multiple<NoteListDetailItem>>) variable);
        } else if (36 == variableId) {
            setEmptyMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is read only by the 0x42 test that passes the listener to the title bar. The other
     * setters follow the same pattern: retry sets 0x4, adapter 0x8, resource 0x10 and empty
     * message 0x20.
     */
    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }

    public void setOnRetryClick(@Nullable View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnRetryClick() {
        return mOnRetryClick;
    }

    public void setAdapter(@Nullable NoteDetailListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public NoteDetailListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Bit 0x10 lies in both 0x50 and 0x58, so a new resource recomputes visibility, refresh state
     * and adapter data together.
     */
    public void setResource(@Nullable Resource<Multiple<NoteListDetailItem>> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<Multiple<NoteListDetailItem>> getResource() {
        return mResource;
    }

    public void setEmptyMsg(@Nullable String EmptyMsg) {
        this.mEmptyMsg = EmptyMsg;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1. No mask in executeBindings tests 0x1,
     * so the mark only leaves the binding pending until the next pass.
     */
    private boolean onChangeTitleBar(CommonTitleLayoutBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setter that runs during a pass re-dirties the
        // flags for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBack = mOnBack;
        android.view.View.OnClickListener onRetryClick = mOnRetryClick;
        NoteDetailListAdapter adapter = mAdapter;
        Resource<Multiple<NoteListDetailItem>> resource = mResource;
        String emptyMsg = mEmptyMsg;

        List<NoteListDetailItem> resourceValueList = null;
        Multiple<NoteListDetailItem> resourceValue = null;
        boolean resourceIsSuccess = false;
        boolean resourceIsError = false;
        boolean resourceNotError = false;
        boolean valueListEmpty = false;
        boolean valueListNotEmpty = false;
        // 是否该展示列表
        boolean showList = false;
        // 是否该展示空数据
        boolean showEmpty = false;

        // 0x58 is adapter, resource or full rebind, meaning anything that affects the list data.
        // 0x50 is resource or full rebind, meaning anything that affects the state-based
        // visibility.
        if ((dirtyFlags & 0x58L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (resource != null) {
                    // read resource.success
                    resourceIsSuccess = resource.isSuccess();
                    // read resource.error
                    resourceIsError = resource.isError();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // Local bits record which emptiness test is needed: success adds 0x400, so the
                    // empty check runs, and otherwise 0x200 is added.
                    if (resourceIsSuccess) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // A null resource leaves both state flags false, so resourceNotError is true: bit
                // 0x100 is set and the list is checked for items, while showEmpty stays false.
                resourceNotError = !resourceIsError;
                if ((dirtyFlags & 0x50L) != 0) {
                    if (resourceNotError) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // Data and list are re-read on an adapter-only change too, because setAdapterAndData
            // below needs the current list with the new adapter.
            if (resource != null) {
                resourceValue = resource.getData();
            }
            if (resourceValue != null) {
                resourceValueList = resourceValue.getList();
            }
        }

        // the list is only checked when the matching resource state was flagged above
        if ((dirtyFlags & 0x100L) != 0) {
            valueListNotEmpty = Bindings.isNotEmpty(resourceValueList);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            valueListEmpty = Bindings.isEmpty(resourceValueList);
        }

        // Example: success with a 3-item list sets 0x100 and 0x400, giving showList true and
        // showEmpty false. Success with an empty list gives showList false and showEmpty true. An
        // error sets 0x80, so showList is false and only the error panel shows.
        if ((dirtyFlags & 0x50L) != 0) {
            showList = resourceNotError ? valueListNotEmpty : false;
            showEmpty = resourceIsSuccess ? valueListEmpty : false;
        }

        // Work done only on a full rebind, because none of it depends on a variable. The shadow is
        // forced visible, the list gets a linear layout manager built with a 10dp dimension, and
        // the title comes from a string resource.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView01.setIsShow(true);
            RecyclerViewBindingsKt.setLinearLayoutManager(recyclerView, (Integer) null, false, 0.0F, 0.0F, 0.0F, 0.0F,
                    recyclerView.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp));
            titleBar.setTitle(getRoot().getResources().getString(cn.cpgroup.hrx.R.string.my_center_note));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            mboundView21.setShow(showEmpty);
            mboundView22.setShow(resourceIsError);
            ViewBindingsKt.setShow(recyclerView, showList);
            // The refresh layout is handed the same resource, so its state follows each resource
            // change alongside the panels.
            SmartRefreshLayoutBindingsKt.bindResource(refreshLayout, resource);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            mboundView21.setMessage(emptyMsg);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            mboundView22.setOnRetry(onRetryClick);
        }
        // Adapter and list always go together, so a new list is never paired with an old adapter;
        // the list may be null when the resource or its data is.
        if ((dirtyFlags & 0x58L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, adapter, resourceValueList);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            titleBar.setOnBack(onBack);
        }
        // Includes run after the values above (show flags, message, retry, title, back) are set on
        // them, so they apply in this same rebind.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static NoteDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NoteDetailListFragmentBinding) DataBindingUtil.<NoteDetailListFragmentBinding>inflate(inflater, R.layout.note_detail_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoteDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.note_detail_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NoteDetailListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/note_detail_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoteDetailListFragmentBinding(bindingComponent, view);
    }
}
