/*
 * Binds the instructor-selection screen to five variables and pushes their values into its views:
 * a layout manager, a back-click listener, the instructor list, its adapter and a load Resource.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the object lock, works out whether the included empty
 * and error layouts should show, and updates only the views whose inputs changed. The two included
 * layouts are child bindings, and this binding forwards invalidation, pending checks, the
 * lifecycle owner and execution to them. Back clicks go through one callback stub to onBack.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pingan.course.module.mineteaching.api.InvitationInstructorApi;
import com.pingan.course.module.mineteaching.ui.adapter.InvitationInstructorsAdapter;
import com.pingan.course.module.mineteaching.ui.event.OnBackClickListener;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the click stub created with source id 1 calls back
 * into _internalCallbackOnClick.
 */
public class ChooseInstructorActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots in total. Slot 2, the FrameLayout, hosts two included
        // layouts whose bindings land in slots 4 and 5, and the constructor casts those slots to
        // the empty and error layout bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
                new String[]{"xjl_empty_layout", "xjl_error_layout"},
                new int[]{4, 5},
                new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        // These views have ids but no bound expressions. They get slots 6 and 7 so the constructor
        // can still expose titleLayout and refreshLayout as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }


    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView classesView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView21;
    @Nullable
    private final XjlErrorLayoutBinding mboundView22;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout titleLayout;
    // variables
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private OnBackClickListener mOnBackClickListener;
    @Nullable
    private List<InvitationInstructorApi.InvitationInstructor> mInvitationInstructors;
    @Nullable
    private InvitationInstructorsAdapter mAdapter;
    @Nullable
    private Resource mResource;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with all bits set, so the binding counts as dirty until invalidateAll replaces the
     * value. Bits 0-4 follow the five variables, 0x20 marks a full refresh, and bits 6-9 record
     * which branch of the empty-state expression was taken, as listed in the mapping at the end of
     * the class.
     */
    private long mDirtyFlags = -1L;

    public ChooseInstructorActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills the eight slots. The indices cast below must
        // match the slot numbers given in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        // Tags that were used only to find bound views are cleared once the views are found.
        // refreshLayout and titleLayout are found by id, so their tags are left alone.
        this.backButton.setTag(null);
        this.classesView = (RecyclerView) bindings[3];
        this.classesView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (XjlEmptyLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one, so it is rebound along with this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (XjlErrorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.titleLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first full bind. This call comes after every field is assigned because
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set. Every view-updating mask in executeBindings includes that bit, so
            // this one bit reapplies everything without marking the individual variables.
            mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty flags, so a full refresh has to reach them as
        // well.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or either included binding still has unapplied changes.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. An unknown id returns false so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (81 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (108 == variableId) {
            setOnBackClickListener((OnBackClickListener) variable);
        } else if (55 == variableId) {
            setInvitationInstructors((List<InvitationInstructorApi.InvitationInstructor>) variable);
        } else if (3 == variableId) {
            setAdapter((InvitationInstructorsAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of its property id, then request a rebind. Because the field is stored
     * before the bit is set, a pass that sees the bit also sees the new value.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setOnBackClickListener(@Nullable OnBackClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Nullable
    public OnBackClickListener getOnBackClickListener() {
        return mOnBackClickListener;
    }

    public void setInvitationInstructors(@Nullable List<InvitationInstructorApi.InvitationInstructor> InvitationInstructors) {
        this.mInvitationInstructors = InvitationInstructors;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public List<InvitationInstructorApi.InvitationInstructor> getInvitationInstructors() {
        return mInvitationInstructors;
    }

    public void setAdapter(@Nullable InvitationInstructorsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public InvitationInstructorsAdapter getAdapter() {
        return mAdapter;
    }

    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A setter that runs during this pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every expression in this pass sees the same
        // value.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        OnBackClickListener onBackClickListener = mOnBackClickListener;
        List<InvitationInstructorApi.InvitationInstructor> invitationInstructors = mInvitationInstructors;
        InvitationInstructorsAdapter adapter = mAdapter;
        Resource resource = mResource;

        boolean showEmpty = false;
        boolean ResourceInvitationInstructorsInvitationInstructorsNullInvitationInstructorsIsEmpty = false;
        boolean ResourceInvitationInstructorsInvitationInstructorsNull = false;
        boolean ResourceSuccess = false;
        boolean InvitationInstructorsIsEmpty = false;
        boolean ResourceError = false;
        boolean InvitationInstructorsNull = false;

        // 0x34 covers invitationInstructors, resource or a full refresh, which are the inputs of
        // the empty-state expression. ResourceError is computed only under 0x30, so a change to
        // the list alone leaves the error layout untouched.
        if ((dirtyFlags & 0x34L) != 0) {


                    if (resource != null) {
                        // read Resource.success
                        ResourceSuccess = resource.isSuccess();
                    }
                // The branch bits record which side of the ternary is needed. 0x200 means the load
                // succeeded and the list must be checked; 0x100 means it did not succeed and the
                // result is simply false.
                if((dirtyFlags & 0x34L) != 0) {
                    if(ResourceSuccess) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Resource.isError()
                    ResourceError = ((dirtyFlags & 0x30L) != 0) && resource != null && resource.isError();
        }
        // The list is inspected only on the success branch. 0x80 marks a null list and 0x40 a
        // non-null list whose isEmpty must be read.
        if((dirtyFlags & 0x200L) != 0) {


                // read invitationInstructors == null
                InvitationInstructorsNull = (invitationInstructors) == (null);
            if((dirtyFlags & 0x200L) != 0) {
                if(InvitationInstructorsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isEmpty is called only when the list is known to be non-null.
        if ((dirtyFlags & 0x40L) != 0) {


                    // read invitationInstructors.isEmpty()
                    InvitationInstructorsIsEmpty = ((invitationInstructors)!= null) ? ((java.util.List<com.pingan.course.module.mineteaching.api.InvitationInstructorApi.InvitationInstructor>)invitationInstructors).isEmpty() : false;
        }

        // A null list counts as empty.
        if((dirtyFlags & 0x200L) != 0) {

                // read invitationInstructors == null ? true : invitationInstructors.isEmpty()
                ResourceInvitationInstructorsInvitationInstructorsNullInvitationInstructorsIsEmpty = InvitationInstructorsNull ? true : InvitationInstructorsIsEmpty;
        }
        // Worked cases: a successful resource with an empty or null list gives showEmpty true. A
        // successful resource with three instructors gives false. A null or unsuccessful resource
        // gives false whatever the list holds, because ResourceSuccess stays false.
        if((dirtyFlags & 0x34L) != 0) {

                // read Resource.success ? (invitationInstructors == null ? true : invitationInstructors.isEmpty()) : false
                ResourceInvitationInstructorsInvitationInstructorsNull = ResourceSuccess ? ResourceInvitationInstructorsInvitationInstructorsNullInvitationInstructorsIsEmpty : false;
                showEmpty = ResourceInvitationInstructorsInvitationInstructorsNull;
        }
        // Only invalidateAll sets 0x20, so the back listener and the list spacing are applied once
        // per full refresh rather than on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            com.pingan.course.module.mineteaching.binding.RecyclerViewBindingAdapter.setLinearSpacing(this.classesView, this.classesView.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_1dp), 0f, 0f, 0f, 0f, 0f);
        }
        // 0x21 means the layout manager changed or a full refresh is running.
        if ((dirtyFlags & 0x21L) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.bindLayoutManager(this.classesView, layoutManager);
        }
        // 0x2c covers the adapter, the list or a full refresh. Adapter and data are passed
        // together, so a change to either one reapplies both.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.classesView, adapter, invitationInstructors);
        }
        // The empty layout depends on both resource and list (0x34), while the error layout
        // depends only on resource (0x30).
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView21.setShow(showEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView22.setShow(ResourceError);
        }
        // The child bindings run after the setShow values above have been pushed into them, so
        // those values are applied within this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnBackClickListener onBackClickListener = mOnBackClickListener;
        // onBackClickListener != null
        boolean onBackClickListenerJavaLangObjectNull = false;



        // The listener is read into a local once. A null listener makes the click do nothing.
        onBackClickListenerJavaLangObjectNull = (onBackClickListener) != (null);
        if (onBackClickListenerJavaLangObjectNull) {


                onBackClickListener.onBack();
        }
    }
    @NonNull
    public static ChooseInstructorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseInstructorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChooseInstructorActivityBinding>inflate(inflater, cn.cpgroup.hrx.R.layout.choose_instructor_activity, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ChooseInstructorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseInstructorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned root is not
        // attached to any ViewGroup.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.choose_instructor_activity, null, false), bindingComponent);
    }


    @NonNull
    public static ChooseInstructorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseInstructorActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag names the layout it was inflated from. A view from any other layout
        // is rejected with RuntimeException before any field is cast.
        if (!"layout/choose_instructor_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChooseInstructorActivityBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout, so there is never a field change to
        // handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): onBackClickListener
        flag 2 (0x4L): invitationInstructors
        flag 3 (0x8L): adapter
        flag 4 (0x10L): resource
        flag 5 (0x20L): null
        flag 6 (0x40L): invitationInstructors == null ? true : invitationInstructors.isEmpty()
        flag 7 (0x80L): invitationInstructors == null ? true : invitationInstructors.isEmpty()
        flag 8 (0x100L): Resource.success ? (invitationInstructors == null ? true : invitationInstructors.isEmpty()) : false
        flag 9 (0x200L): Resource.success ? (invitationInstructors == null ? true : invitationInstructors.isEmpty()) : false
    flag mapping end*/
}
