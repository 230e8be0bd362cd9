/*
 * Binds the applicant-facing header of a leave detail: a root ConstraintLayout with a status icon,
 * status text and a time line. setLeave stores a TrainingClassLeave and flags it. executeBindings
 * then derives three things: whether the viewer is the applicant (root visibility), the approval
 * status (icon and text), and one timestamp, which is the apply time while the leave is pending
 * and the approve time otherwise. Letter spacing of the status text is set only on a full refresh.
 * There are no included layouts or observed fields, so every update comes through setLeave or
 * invalidateAll.
 */
package com.pingan.xueyuan.databinding;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.trainingclass.binding.TrainingClassBindingsKt;
import com.pingan.course.module.trainingclass.model.ApproveStatus;
import com.pingan.course.module.trainingclass.model.Leave;
import com.pingan.course.module.trainingclass.model.TrainingClassLeave;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class TrainingClassLeaveDetailApplyHeaderLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views; all four views come from the binding index array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView responseTimeView;
    @NonNull
    public final ImageView statusImageView;
    @NonNull
    public final TextView statusTextView;
    /**
     * 0x1 means the leave changed and 0x2 means a full refresh. 0x4 (not pending) and 0x8
     * (pending) are only set on executeBindings' local copy to choose which timestamp to read. The
     * field starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TrainingClassLeave mLeave;

    public TrainingClassLeaveDetailApplyHeaderLayoutBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);


        // Four entries: the root is 0, the status image 1, the status text 2 and the response time
        // 3.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.responseTimeView = (TextView) bindings[3];
        this.responseTimeView.setTag(null);
        this.statusImageView = (ImageView) bindings[1];
        this.statusImageView.setTag(null);
        this.statusTextView = (TextView) bindings[2];
        this.statusTextView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which both masks in executeBindings (0x3 and 0x2) include, so
            // everything is rebound.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only one variable id is accepted; any other id returns false without changing state.
        boolean variableSet = true;
        if (85 == variableId) {
            setLeave((TrainingClassLeave) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1, which reruns the 0x3 block but not the letter-spacing step.
     */
    public void setLeave(@Nullable TrainingClassLeave Leave) {
        this.mLeave = Leave;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public TrainingClassLeave getLeave() {
        return mLeave;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        TrainingClassLeave leave = mLeave;
        boolean bindingControl = false;
        Leave leaveLeave = null;
        long longBindingControlApproveTime = 0L;
        long longBindingControlApplyTime = 0L;
        ApproveStatus leaveLeaveApproveStatus = null;
        boolean approveStatusBindingControl = false;
        long approveTimeApplyTime = 0L;


        // With a null leave, the applicant flag stays false, the status stays null and the
        // timestamp stays 0, and these defaults are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (leave != null) {
                // read leave.applicant
                bindingControl = leave.isApplicant();
                // read leave.leave
                leaveLeave = leave.getLeave();
            }
            if (leaveLeave != null) {
                // read leave.leave.approveStatus
                leaveLeaveApproveStatus = leaveLeave.getApproveStatus();
            }


            // A null status, from a missing leave or leave.leave, counts as not pending.
            if (leaveLeaveApproveStatus == ApproveStatus.PENDING) {
                approveStatusBindingControl = true;
            }
            // Pending sets 0x8, so only applyTime is read; any other status, null included, sets
            // 0x4, so only approveTime is read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (approveStatusBindingControl) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {


            if (leaveLeave != null) {
                // read leave.leave.approveTime
                longBindingControlApproveTime = leaveLeave.getApproveTime();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {


            if (leaveLeave != null) {
                // read leave.leave.applyTime
                longBindingControlApplyTime = leaveLeave.getApplyTime();
            }
        }
        // read approveStatusBindingControl ? ApplyTime : ApproveTime
        approveTimeApplyTime = approveStatusBindingControl ? longBindingControlApplyTime : longBindingControlApproveTime;
        // Example: status PENDING with applyTime 1000 gives a pending flag of true and bit 0x8, so
        // responseTimeView gets 1000. Any other status passes approveTime instead.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingsKt.setShow(this.mboundView0, bindingControl);

            TextViewBindingsKt.setTime(this.responseTimeView, approveTimeApplyTime, (String) null);
            TrainingClassBindingsKt.setLeaveApproveStatusIcon(this.statusImageView, leaveLeaveApproveStatus);
            TrainingClassBindingsKt.setLeaveApproveStatusText(this.statusTextView, leaveLeaveApproveStatus);
        }
        // Applied only on a full refresh because it depends on a dimension resource, not on the
        // leave; the value is the dimen_half_dp dimension in pixels.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingsKt.setLetterSpacingByDimension(this.statusTextView, statusTextView.getResources().getDimension(R.dimen.dimen_half_dp));
        }
    }
    @NonNull
    public static TrainingClassLeaveDetailApplyHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassLeaveDetailApplyHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view and returns its binding; the cast relies on
        // this layout resolving to this class.
        return (TrainingClassLeaveDetailApplyHeaderLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.training_class_leave_detail_apply_header_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassLeaveDetailApplyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassLeaveDetailApplyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.training_class_leave_detail_apply_header_layout, null, false),
                bindingComponent);
    }

    @NonNull
    public static TrainingClassLeaveDetailApplyHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassLeaveDetailApplyHeaderLayoutBinding bind(@NonNull View view,
                                                                        @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a missing tag, throws instead
        // of getting a mismatched binding.
        if (!"layout/training_class_leave_detail_apply_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassLeaveDetailApplyHeaderLayoutBinding(bindingComponent, view);
    }

}
