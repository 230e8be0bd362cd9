/*
 * Binds the course-note list screen: a refresh layout around a RecyclerView, plus an included
 * title bar, title shadow, empty layout and error layout. Each setter stores its value, ORs a
 * dirty bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one locked step and pushes only the affected values to the views
 * and included bindings. The Resource's success and error state decides which of the list, empty
 * view and error view is shown, and its data list feeds the adapter. Instances come from the
 * inflate and bind factories, which check the root view's layout tag.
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
import android.view.View.OnClickListener;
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
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListAdapter;
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListItem;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CourseNoteListFragmentBinding extends ViewDataBinding {
    /**
     * Describes 8 bound slots. The static block says which of them are filled by included layouts
     * rather than plain views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    public final CommonTitleLayoutBinding titleBar;
    @Nullable
    private CourseNoteListAdapter mAdapter;
    @Nullable
    private String mEmptyMsg;
    /**
     * Dirty bits: 1 title bar binding changed, 2 back listener, 4 retry listener, 8 adapter, 16
     * resource, 32 empty message, 64 everything. It starts with every bit set, and the
     * constructor's invalidateAll then replaces it with 64.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OnClickListener mOnBack;
    @Nullable
    private OnClickListener mOnRetryClick;
    @Nullable
    private Resource<Multiple<CourseNoteListItem>> mResource;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final CommonTitleShadowBinding mboundView01;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView21;
    @Nullable
    private final XjlErrorLayoutBinding mboundView22;

    static {
        // Under the root (slot 0) the title layout fills index 4 and the shadow fills index 7.
        // Under the FrameLayout at slot 2, the empty layout fills 5 and the error layout fills 6.
        // The constructor reads exactly these indices from the bindings array.
        sIncludes.setIncludes(0, new String[]{"common_title_layout", "common_title_shadow"}, new int[]{4, 7}, new int[]{R.layout.common_title_layout, R.layout.common_title_shadow});
        sIncludes.setIncludes(2, new String[]{"xjl_empty_layout", "xjl_error_layout"}, new int[]{5, 6}, new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
    }

    public CourseNoteListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, the title bar binding, which
        // onFieldChange handles as local id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns views and included bindings indexed by
        // slot. Each cast below must therefore match the slot layout set up in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonTitleShadowBinding) bindings[7];
        // Registering an included binding lets this binding drive its execution and take part in
        // its pending-state checks.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (XjlEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (XjlErrorLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.titleBar = (CommonTitleLayoutBinding) bindings[4];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // one-time layout manager and title setup.
        invalidateAll();
    }

    /**
     * The flags are set to 64 instead of ORed, because bit 64 is part of every mask in
     * executeBindings (80, 88, 96, 68, 66) and alone forces every update. Included bindings are
     * invalidated as well so they redraw fully.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.titleBar.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or any included binding has unapplied changes; the lock only guards
     * the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar binding. Any other id returns false, so no rebind is
     * requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((CommonTitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1. No branch in executeBindings tests bit 1 on its own, so it only
     * keeps the binding pending until the next pass.
     */
    private boolean onChangeTitleBar(CommonTitleLayoutBinding TitleBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setOnBack((OnClickListener) variable);
        } else if (141 == variableId) {
            setOnRetryClick((OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((CourseNoteListAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource) variable);
        } else if (36 == variableId) {
            setEmptyMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock (2 here),
     * notify observers with the same id used in setVariable, then request a rebind.
     */
    public void setOnBack(@Nullable OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnBack() {
        return this.mOnBack;
    }

    public void setOnRetryClick(@Nullable OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnRetryClick() {
        return this.mOnRetryClick;
    }

    public void setAdapter(@Nullable CourseNoteListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CourseNoteListAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Bit 16 feeds both the visibility checks and the list data, so a new Resource re-evaluates
     * the empty, error and list views and refreshes the adapter data.
     */
    public void setResource(@Nullable Resource<Multiple<CourseNoteListItem>> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<Multiple<CourseNoteListItem>> getResource() {
        return this.mResource;
    }

    public void setEmptyMsg(@Nullable String EmptyMsg) {
        this.mEmptyMsg = EmptyMsg;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyMsg() {
        return this.mEmptyMsg;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a setter that runs during binding
     * marks the next pass instead of being lost. Fields are copied into locals once so every view
     * sees one consistent set of values.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener OnBack = this.mOnBack;
        OnClickListener OnRetryClick = this.mOnRetryClick;
        CourseNoteListAdapter Adapter = this.mAdapter;
        Resource<Multiple<CourseNoteListItem>> Resource = this.mResource;
        String EmptyMsg = this.mEmptyMsg;
        boolean resourceIsSuccess = false;
        boolean resourceSAndResourceIsError = false;
        int resourceIsNotError = 0;
        List<CourseNoteListItem> resourceDataList = null;
        // 88 = 8|16|64. Resource-derived values are computed only when the adapter, the resource
        // or everything changed, because those are their only consumers.
        if ((88 & dirtyFlags) != 0) {
            // 80 = 16|64. With a null Resource both flags stay false, so the error and empty views
            // are hidden and the list depends on Bindings.isNotEmpty of a null list.
            if ((80 & dirtyFlags) != 0) {
                if (Resource != null) {
                    resourceIsSuccess = Resource.isSuccess();
                    resourceSAndResourceIsError = Resource.isError();
                }
                if ((80 & dirtyFlags) != 0) {
                    // The extra bits 1024/512 and 256/128 record which branch was taken for the
                    // expressions below. For example, a successful, non-error resource sets 1024
                    // and 256, so both the list check and the empty check run.
                    if (resourceIsSuccess) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (!resourceSAndResourceIsError) {
                    resourceIsNotError = 1;
                }
                if ((80 & dirtyFlags) != 0) {
                    if (resourceIsNotError != 0) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
            // The list is pulled for any of bits 8, 16 or 64, so an adapter change alone still
            // receives the current data. A missing resource or missing data leaves the list null.
            Multiple<CourseNoteListItem> resourceData = null;
            if (Resource != null) {
                resourceData = Resource.getData();
            }
            if (resourceData != null) {
                resourceDataList = resourceData.getList();
            }
        }
        // 256: resource is not an error, 1024: resource succeeded
        boolean recyclerViewShow = (256 & dirtyFlags) != 0 ? Bindings.isNotEmpty(resourceDataList) : false;
        boolean emptyShow = (1024 & dirtyFlags) != 0 ? Bindings.isEmpty(resourceDataList) : false;
        // When bits 16 and 64 are both clear, these results are discarded anyway, since the views
        // are only updated under the same 80 check. An error resource always hides the list. A
        // successful, non-error resource with an empty list gives recyclerViewShow false and
        // emptyShow true.
        if ((80 & dirtyFlags) != 0) {
            if (resourceIsNotError == 0) {
                recyclerViewShow = false;
            }
            if (!resourceIsSuccess) {
                emptyShow = false;
            }
        } else {
            recyclerViewShow = false;
            emptyShow = false;
        }
        // Runs only on full invalidation: it shows the shadow, calls the two
        // setLinearLayoutManager overloads (one given the 8dp dimension, one the divider
        // drawable), and sets the title text from resources.
        if ((64 & dirtyFlags) != 0) {
            this.mboundView01.setIsShow(true);
            Integer num = null;
            RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView, num, false, 0.0f, 0.0f, 0.0f, 0.0f, this.recyclerView.getResources().getDimension(R.dimen.dimen_8dp));
            RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView, num, false, getDrawableFromResource(this.recyclerView, R.drawable.mine_note_list_divider), false);
            this.titleBar.setTitle(getRoot().getResources().getString(cn.cpgroup.hrx.R.string.my_center_note));
        }
        // The empty view, error view, list visibility and refresh layout state all follow the same
        // Resource, so they are updated together.
        if ((80 & dirtyFlags) != 0) {
            this.mboundView21.setShow(emptyShow);
            this.mboundView22.setShow(resourceSAndResourceIsError);
            ViewBindingsKt.setShow(this.recyclerView, recyclerViewShow);
            SmartRefreshLayoutBindingsKt.bindResource(this.refreshLayout, Resource);
        }
        // The masks pair each variable with bit 64: 96 = 32|64 for the empty message, 68 = 4|64
        // for retry, 66 = 2|64 for back. Each value reaches its included binding only when it or
        // everything changed.
        if ((96 & dirtyFlags) != 0) {
            this.mboundView21.setMessage(EmptyMsg);
        }
        if ((68 & dirtyFlags) != 0) {
            this.mboundView22.setOnRetry(OnRetryClick);
        }
        // Runs for an adapter change, a resource change or full invalidation. The list passed may
        // be null when there is no resource or data.
        if ((88 & dirtyFlags) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, Adapter, resourceDataList);
        }
        if ((66 & dirtyFlags) != 0) {
            this.titleBar.setOnBack(OnBack);
        }
        // Included bindings execute after their inputs have been set, so the new title, listeners,
        // message and visibility apply in this same pass.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView01);
    }

    /**
     * Variant that uses the default binding component.
     */
    @NonNull
    public static CourseNoteListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate picks the binding class from the layout id, hence the cast.
     */
    @NonNull
    public static CourseNoteListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CourseNoteListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.course_note_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseNoteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, which checks the root tag.
     */
    @NonNull
    public static CourseNoteListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.course_note_list_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CourseNoteListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's first variant is accepted. Any other tag, null
     * included, throws with that tag in the message.
     */
    @NonNull
    public static CourseNoteListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/course_note_list_fragment_0".equals(view.getTag())) {
            return new CourseNoteListFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
