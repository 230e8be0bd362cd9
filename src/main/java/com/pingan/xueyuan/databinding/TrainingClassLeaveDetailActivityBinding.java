/*
 * Binds the leave detail screen layout: a root ConstraintLayout holding a title bar, error and
 * loading overlays, a LinearLayout with three included leave sections, a FlexboxLayout and two
 * clickable TextViews. Four variables (accept, back and reject click listeners, plus a Resource
 * wrapping a TrainingClassLeave) are stored by their setters. Each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose inputs changed, pushes them into views and the six included
 * bindings, then flushes those bindings. The action row is shown only when the data says the
 * viewer is an approver and the leave is still pending.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.pingan.course.module.trainingclass.model.ApproveStatus;
import com.pingan.course.module.trainingclass.model.Leave;
import com.pingan.course.module.trainingclass.model.TrainingClassLeave;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlLoadingLayoutBinding;
import com.pingan.xueyuan.R;

public class TrainingClassLeaveDetailActivityBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;


    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps included layouts to their parents and binding indices. Slot 0 (the root) holds the
        // title, error and loading bindings at indices 5, 6 and 10. Slot 1 (the LinearLayout)
        // holds the apply header, approve header and class section at 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"common_title_layout", "xjl_error_layout", "xjl_loading_layout"},
                new int[]{5, 6, 10},
                new int[]{R.layout.common_title_layout, R.layout.xjl_error_layout, R.layout.xjl_loading_layout});
        sIncludes.setIncludes(1,
                new String[]{"training_class_leave_detail_apply_header_layout",
                        "training_class_leave_detail_approve_header_layout", "training_class_leave_detail_class_layout"},
                new int[]{7, 8, 9},
                new int[]{R.layout.training_class_leave_detail_apply_header_layout, R.layout.training_class_leave_detail_approve_header_layout,
                        R.layout.training_class_leave_detail_class_layout});
        // Null because no bound view is found by plain id; every view here comes from the index
        // array built by mapBindings.
        sViewsWithIds = null;
    }

    /**
     * Visibility is driven in executeBindings by the approver-and-pending result (booleanControl).
     */
    @NonNull
    public final FlexboxLayout actionLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final XjlErrorLayoutBinding mboundView01;
    @Nullable
    private final XjlLoadingLayoutBinding mboundView02;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final TrainingClassLeaveDetailApplyHeaderLayoutBinding mboundView11;
    @Nullable
    private final TrainingClassLeaveDetailApproveHeaderLayoutBinding mboundView12;
    @Nullable
    private final TrainingClassLeaveDetailClassLayoutBinding mboundView13;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    public final CommonTitleLayoutBinding titleLayout;
    /**
     * Bits of pending work. 0x1 is the title binding, 0x2 onAccept, 0x4 onBack, 0x8 onReject, 0x10
     * resource and 0x20 a full refresh. 0x40 and 0x80 are only set on executeBindings' local copy
     * to mark the non-approver or approver branch. The field starts at -1 (all bits) until the
     * constructor's invalidateAll sets it to 0x20, and it is read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mOnAccept;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private View.OnClickListener mOnReject;
    @Nullable
    private Resource<TrainingClassLeave> mResource;

    public TrainingClassLeaveDetailActivityBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 1 reserves a single observed-field slot, matching the only case (local field 0, the
        // title binding) handled in onFieldChange.
        super(component, root, 1);


        // Fills an 11-entry array whose indices must match those declared in sIncludes; every cast
        // below depends on that correspondence.
        final Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.actionLayout = (FlexboxLayout) bindings[2];
        // Clearing the tag drops the binding marker mapBindings used to find this view.
        this.actionLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (XjlErrorLayoutBinding) bindings[6];
        // Registers the included binding as a child of this one, so it belongs to this binding
        // hierarchy.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (XjlLoadingLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TrainingClassLeaveDetailApplyHeaderLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (TrainingClassLeaveDetailApproveHeaderLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (TrainingClassLeaveDetailClassLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleLayout = (CommonTitleLayoutBinding) bindings[5];
        setContainedBinding(this.titleLayout);
        setRootTag(root);

        // Schedules the first full bind, so the views get their title and listeners even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.titleLayout.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnAccept((View.OnClickListener) variable);
        } else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        } else if (138 == variableId) {
            setOnReject((View.OnClickListener) variable);
        } else if (159 == variableId) {
            setResource((Resource<TrainingClassLeave>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, so the next pass rebinds only mboundView4's click listener (mask 0x22).
     */
    public void setOnAccept(@Nullable View.OnClickListener OnAccept) {
        this.mOnAccept = OnAccept;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnAccept() {
        return mOnAccept;
    }

    /**
     * Sets 0x4, so only the title binding's back listener is rebound (mask 0x24).
     */
    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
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

    /**
     * Sets 0x8, so only mboundView3's click listener is rebound (mask 0x28).
     */
    public void setOnReject(@Nullable View.OnClickListener OnReject) {
        this.mOnReject = OnReject;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnReject() {
        return mOnReject;
    }

    /**
     * Sets 0x10, which falls under mask 0x30. The next pass then re-reads the message, loading,
     * success and error flags and the data, and redistributes them.
     */
    public void setResource(@Nullable Resource<TrainingClassLeave> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<TrainingClassLeave> getResource() {
        return mResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 and returns true so a rebind is requested; any other property id is ignored.
     */
    private boolean onChangeTitleLayout(CommonTitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads variables once into locals so the whole pass works on one consistent set of
        // values.
        View.OnClickListener onAccept = mOnAccept;
        View.OnClickListener onBack = mOnBack;
        View.OnClickListener onReject = mOnReject;
        Resource<TrainingClassLeave> resource = mResource;
        String messageResource = null;
        boolean booleanControl = false;
        boolean resourceBoolean = false;
        boolean resourceBooleanControl1 = false;
        boolean resourceBooleanControl2 = false;
        TrainingClassLeave resourceData = null;
        Leave approvalLeave = null;
        ApproveStatus approvalLeaveApproveStatus = null;
        boolean approvalLeaveApproveStatusPending = false;
        boolean bindingControl1 = false;


        // 0x30 means the resource changed or a full refresh is pending. With a null resource,
        // every derived value keeps its null or false default, and those defaults are what gets
        // pushed to the views and included bindings.
        if ((dirtyFlags & 0x30L) != 0) {


            if (resource != null) {
                // read resource.message
                messageResource = resource.getMessage();
                // read resource.isLoading()
                resourceBoolean = resource.isLoading();
                // read resource.isSuccess()
                resourceBooleanControl1 = resource.isSuccess();
                // read resource.isError()
                resourceBooleanControl2 = resource.isError();
                // read resource.data
                resourceData = resource.getData();
            }


            if (resourceData != null) {
                // read resource.data.approver
                bindingControl1 = resourceData.isApprover();
            }
            // Picks the branch bit: 0x80 for an approver, 0x40 otherwise. The leave's status is
            // only read on the 0x80 branch.
            if ((dirtyFlags & 0x30L) != 0) {
                if (bindingControl1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {


            if (resourceData != null) {
                // read resource.data.leave
                approvalLeave = resourceData.getLeave();
            }


            if (approvalLeave != null) {
                // read resource.data.leave.approveStatus
                approvalLeaveApproveStatus = approvalLeave.getApproveStatus();
            }


            // Compares against the enum constant, so a missing leave or null status counts as not
            // pending.
            if (approvalLeaveApproveStatus == ApproveStatus.PENDING) {
                approvalLeaveApproveStatusPending = true;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



            if ((dirtyFlags & 0x30L) != 0) {

                        // Example: a resource whose data has approver true and leave status
                        // PENDING leads to bit 0x80 and a pending flag of true, so booleanControl
                        // is true. A non-approver always gets false here.
                        booleanControl = bindingControl1 ? approvalLeaveApproveStatusPending : false;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three leave sections receive the same TrainingClassLeave. The error view gets
            // the message and error flag, the loading view the loading flag, and the class section
            // the success flag.
            ViewBindingsKt.setShow(this.actionLayout, booleanControl);
            this.mboundView01.setMessage(messageResource);
            this.mboundView01.setShow(resourceBooleanControl2);
            this.mboundView02.setShow(resourceBoolean);
            this.mboundView11.setLeave(resourceData);
            this.mboundView12.setLeave(resourceData);
            this.mboundView13.setLeave(resourceData);
            this.mboundView13.setShow(resourceBooleanControl1);
        }
        // 0x28 is the reject listener or a full refresh; the next two checks use 0x22 for accept
        // and 0x24 for back in the same way.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setOnClickListener(onReject);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setOnClickListener(onAccept);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleLayout.setOnBack(onBack);
        }
        // Set only on a full refresh, since the title comes from a fixed string resource and
        // depends on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.training_class_leave_detail));
        }
        // Runs after this pass has handed values to the included bindings, so they apply those
        // values right away.
        executeBindingsOn(titleLayout);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView02);
    }
    @NonNull
    public static TrainingClassLeaveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassLeaveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view and returns its binding; the cast relies on the
        // layout resolving to this class.
        return (TrainingClassLeaveDetailActivityBinding) DataBindingUtil.inflate(inflater,
                cn.cpgroup.hrx.R.layout.training_class_leave_detail_activity, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassLeaveDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassLeaveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.training_class_leave_detail_activity, null, false),
                bindingComponent);
    }

    @NonNull
    public static TrainingClassLeaveDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassLeaveDetailActivityBinding bind(@NonNull View view,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws rather
        // than getting a mismatched binding.
        if (!"layout/training_class_leave_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassLeaveDetailActivityBinding(bindingComponent, view);
    }

}
