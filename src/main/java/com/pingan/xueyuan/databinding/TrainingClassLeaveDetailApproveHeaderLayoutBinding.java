/*
 * Binds a TrainingClassLeave to a header layout with an avatar, a title, request and response
 * times, and an approval status shown as an icon and as text. A caller gets the binding from the
 * static inflate or bind factories, then passes the leave through setLeave or setVariable. Each
 * such call sets a dirty bit and requests a rebind. executeBindings later reads the nested leave
 * and applicant data and pushes it into the views. The dirty bits are shared state guarded by the
 * instance lock: 0x1 means the leave changed, and 0x2 means everything must be rebound, which also
 * covers the one fixed letter-spacing setting.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.pingan.course.module.trainingclass.model.User;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class TrainingClassLeaveDetailApproveHeaderLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have layout ids but no bound expressions, mapped to slots 7 to 9 of the array
     * that mapBindings returns; slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topDot, 7);
        sViewsWithIds.put(R.id.dottedLine, 8);
        sViewsWithIds.put(R.id.bottomDot, 9);
    }
    // views
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView bottomDot;
    @NonNull
    public final ImageView dottedLine;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView requestTimeView;
    @NonNull
    public final TextView responseTimeView;
    @NonNull
    public final ImageView statusImageView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView topDot;
    // variables
    @Nullable
    private TrainingClassLeave mLeave;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public TrainingClassLeaveDetailApproveHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Collects all 10 views in one pass over the tree; only the bound views in slots 0 to 6
        // get their binding tags cleared below, and topDot, dottedLine and bottomDot are left as
        // found.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.bottomDot = (ImageView) bindings[9];
        this.dottedLine = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestTimeView = (TextView) bindings[3];
        this.requestTimeView.setTag(null);
        this.responseTimeView = (TextView) bindings[6];
        this.responseTimeView.setTag(null);
        this.statusImageView = (ImageView) bindings[4];
        this.statusImageView.setTag(null);
        this.statusTextView = (TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.topDot = (ImageView) bindings[7];
        // The root is tagged with this binding before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing, so the -1L starting value is overwritten when
     * the constructor calls this; 0x2 falls inside every mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 85, the same id that setLeave notifies, is accepted; any other id
        // returns false and changes nothing.
        if (85 == variableId) {
            setLeave((TrainingClassLeave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the leave before setting bit 0x1 under the lock, so a pass that snapshots that bit
     * also sees the new value; a null leave is allowed and binds the default values.
     */
    public void setLeave(@Nullable TrainingClassLeave Leave) {
        this.mLeave = Leave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public TrainingClassLeave getLeave() {
        return mLeave;
    }

    /**
     * No observable fields are registered (the constructor passes 0), so no field change is ever
     * handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables.
        boolean leaveIsApprover = false;
        TrainingClassLeave leave = mLeave;
        // Other variables.
        Leave leaveGetLeave = null;
        // Getter Caches.
        User leaveGetLeaveApplicant = null;
        long leaveApproveTime = 0;
        String leaveApplicantAvatar = null;
        ApproveStatus leaveApproveStatus = null;
        String leaveApplicantName = null;
        long leaveApplyTime = 0;
        boolean leaveApproveStatusPENDING = false;
        String titleViewResourcesGetStringTrainingClassLeaveDetailLeaveLeaveApplicantName = null;

        // Runs when the leave changed or on a full rebind; each nested read is guarded, so a null
        // leave, null inner leave or null applicant leaves the remaining locals at false, null or
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (leave != null) {
                // read leave.isApprover()
                leaveIsApprover = leave.isApprover();
                // read leave.getLeave()
                leaveGetLeave = leave.getLeave();
            }

            if (leaveGetLeave != null) {
                // read leave.getLeave().getApplicant()
                leaveGetLeaveApplicant = leaveGetLeave.getApplicant();
                // read leave.getLeave().getApproveTime()
                leaveApproveTime = leaveGetLeave.getApproveTime();
                // read leave.getLeave().getApproveStatus()
                leaveApproveStatus = leaveGetLeave.getApproveStatus();
                // read leave.getLeave().getApplyTime()
                leaveApplyTime = leaveGetLeave.getApplyTime();
            }

            if (leaveGetLeaveApplicant != null) {
                // read leave.getLeave().getApplicant().getAvatar()
                leaveApplicantAvatar = leaveGetLeaveApplicant.getAvatar();
                // read leave.getLeave().getApplicant().getName()
                leaveApplicantName = leaveGetLeaveApplicant.getName();
            }


            // read (leave.getLeave().getApproveStatus()) != (ApproveStatus.PENDING)
            leaveApproveStatusPENDING = (leaveApproveStatus) != (ApproveStatus.PENDING);


            // read @string/training_class_leave_detail_leave
            titleViewResourcesGetStringTrainingClassLeaveDetailLeaveLeaveApplicantName = titleView.getResources().getString(R.string.training_class_leave_detail_leave, leaveApplicantName);
        }
        // Values are pushed under the same mask they were read under, so the defaults above are
        // never applied without a real read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar URL with the placeholder drawable and a circle-crop transformation;
            // every other option is left null or 0.
            ImageViewBindings.setImage(this.avatarView, leaveApplicantAvatar, null, getDrawableFromResource(avatarView, cn.cpgroup.hrx.R.drawable.xjl_common_user_avatar_placeholder), null, null, Bindings.listOf(Transformation.CircleCrop), null, null, null, null, 0, 0, null, null);
            TrainingClassBindingsKt.setLeaveApproveStatusIcon(this.statusImageView, leaveApproveStatus);
            TrainingClassBindingsKt.setLeaveApproveStatusText(this.statusTextView, leaveApproveStatus);
            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringTrainingClassLeaveDetailLeaveLeaveApplicantName);

            // The whole header is shown only when the leave reports isApprover; with no leave it
            // is hidden.
            ViewBindingsKt.setShow(this.mboundView0, leaveIsApprover);
            TextViewBindingsKt.setTime(this.requestTimeView, leaveApplyTime, (String) null);
            ViewBindingsKt.setShow(this.responseTimeView, leaveApproveStatusPENDING);
            // The visibility and the text of the response time view are set separately, so the
            // approve time is still written while the view is hidden for a PENDING status.
            TextViewBindingsKt.setTime(this.responseTimeView, leaveApproveTime, (String) null);
        }
        // The letter spacing comes from a fixed dimension resource, so it is applied only on a
        // full rebind and not on every leave change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingsKt.setLetterSpacingByDimension(this.titleView, this.titleView.getResources().getDimension(R.dimen.dimen_half_dp));
        }
    }
    @NonNull
    public static TrainingClassLeaveDetailApproveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; DataBindingUtil inflates the layout, may
        // attach it to root, and returns this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassLeaveDetailApproveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TrainingClassLeaveDetailApproveHeaderLayoutBinding>inflate(inflater, R.layout.training_class_leave_detail_approve_header_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TrainingClassLeaveDetailApproveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root-less overloads inflate the layout detached from any parent and go through bind,
        // so the tag check there applies.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassLeaveDetailApproveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.training_class_leave_detail_approve_header_layout, null, false), component);
    }
    @NonNull
    public static TrainingClassLeaveDetailApproveHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassLeaveDetailApproveHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout
        // cannot be wrapped by this binding.
        if (!"layout/training_class_leave_detail_approve_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassLeaveDetailApproveHeaderLayoutBinding(bindingComponent, view);
    }
}
