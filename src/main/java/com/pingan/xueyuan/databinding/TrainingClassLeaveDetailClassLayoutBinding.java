/*
 * Binds a TrainingClassLeave and a show flag to a card that lists the class title, a face-course
 * marker, the class time range, the address and the leave reason. Callers set values through
 * setLeave, setShow or setVariable. Each call stores the value, ORs its own dirty bit under the
 * instance lock and requests a rebind. executeBindings then updates only the groups of views whose
 * bits are set: 0x1 is the leave, 0x2 the show flag, and 0x4 a full rebind, which alone also
 * applies the fixed line heights. The static factories inflate the layout or check it, then build
 * the binding around its views.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cpgroup.hrx.R;

import com.google.android.flexbox.FlexboxLayout;
import com.pingan.course.module.mineteaching.model.TrainingClass;
import com.pingan.course.module.trainingclass.model.Leave;
import com.pingan.course.module.trainingclass.model.TrainingClassLeave;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;

public class TrainingClassLeaveDetailClassLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views, including the barriers and dividers, fill array slots 6 to 14; slots 0 to 5
     * hold the bound views, whose binding tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classNameLayout, 7);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.dividerLine1, 8);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classTimeTitleView, 9);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classTimeBottomBarrier, 10);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classAddressTitleView, 11);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classAddressBottomBarrier, 12);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classInfoTitleEndBarrier, 13);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.dividerLine2, 14);
    }
    // views
    @NonNull
    public final Barrier classAddressBottomBarrier;
    @NonNull
    public final TextView classAddressTitleView;
    @NonNull
    public final TextView classAddressValueView;
    @NonNull
    public final Barrier classInfoTitleEndBarrier;
    @NonNull
    public final FlexboxLayout classNameLayout;
    @NonNull
    public final Barrier classTimeBottomBarrier;
    @NonNull
    public final TextView classTimeTitleView;
    @NonNull
    public final TextView classTimeValueView;
    @NonNull
    public final View dividerLine1;
    @NonNull
    public final View dividerLine2;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    private TrainingClassLeave mLeave;
    @Nullable
    private boolean mShow;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public TrainingClassLeaveDetailClassLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Fifteen slots: the six bound views plus the nine id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.classAddressBottomBarrier = (Barrier) bindings[12];
        this.classAddressTitleView = (TextView) bindings[11];
        this.classAddressValueView = (TextView) bindings[4];
        this.classAddressValueView.setTag(null);
        this.classInfoTitleEndBarrier = (Barrier) bindings[13];
        this.classNameLayout = (FlexboxLayout) bindings[7];
        this.classTimeBottomBarrier = (Barrier) bindings[10];
        this.classTimeTitleView = (TextView) bindings[9];
        this.classTimeValueView = (TextView) bindings[3];
        this.classTimeValueView.setTag(null);
        this.dividerLine1 = (View) bindings[8];
        this.dividerLine2 = (View) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView = (TextView) bindings[6];
        // The root is tagged with this binding before the first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which both the 0x5 and 0x6 masks include, so a full rebind
     * refreshes every group of views as well as the line heights.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 85 maps to the leave and id 164 to the show flag, the same ids the setters notify;
        // unknown ids return false and change nothing.
        if (85 == variableId) {
            setLeave((TrainingClassLeave) variable);
        }
        else if (164 == variableId) {
            setShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so a new leave does not reapply the show flag or the line heights; a null
     * leave binds the default values.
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
     * Sets bit 0x2, which only the root-visibility block reads, so changing the flag skips
     * re-reading the leave.
     */
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public boolean getShow() {
        return mShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // schedules a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables.
        TrainingClassLeave leave = mLeave;
        // mShow stays false until setShow is called, so a full rebind before that hides the root.
        boolean show = mShow;
        // Other variables.
        Leave leaveGetLeave = null;
        TrainingClass leaveGetTrainingClass = null;
        // Getter Caches.
        String leaveGetLeaveReason = null;
        // The class times stay boxed until safeUnbox turns them into the primitive locals passed
        // to setTimeArea; a null time becomes 0, so a class with neither time passes 0 and 0.
        Long leaveGetTrainingClassClassStartTime = null;
        String leaveGetTrainingClassClassTitle = null;
        long leaveGetTrainingClassClassStartTimeLeaveGetTrainingClassClassEndTime = 0;
        // Holds the leave reason formatted into a string resource read from the reason view's
        // resources; it is computed only in the leave block.
        String trainingClassLeaveDetailLeaveLeaveReaso = null;
        String leaveGetTrainingClassAddress = null;
        Long leaveGetTrainingClassClassEndTime = null;
        long leaveGetTrainingClassClassEndTime1 = 0;
        boolean leaveGetTrainingClassFaceCourseClass = false;

        // Runs only when the leave changed or on a full rebind; a null leave, null inner leave or
        // null training class leaves the later reads at null, false or 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (leave != null) {
                // read leave.getTrainingClass()
                leaveGetTrainingClass = leave.getTrainingClass();
                // read leave.getLeave()
                leaveGetLeave = leave.getLeave();
            }

            // The reason comes from the inner leave; the class fields below come from the training
            // class and are read as public fields, not through getters.
            if (leaveGetLeave != null) {
                // read leave.getLeave().getReason()
                leaveGetLeaveReason = leaveGetLeave.getReason();
            }
            // faceCourseClass, title, address and both times are read together, so one missing
            // training class blanks all of them.
            if (leaveGetTrainingClass != null) {
                // read leave.getTrainingClass().classStartTime
                leaveGetTrainingClassClassStartTime = leaveGetTrainingClass.classStartTime;
                // read leave.getTrainingClass().classTitle
                leaveGetTrainingClassClassTitle = leaveGetTrainingClass.classTitle;
                // read leave.getTrainingClass().classEndTime
                leaveGetTrainingClassClassEndTime = leaveGetTrainingClass.classEndTime;
                // read leave.getTrainingClass().faceCourseClass
                leaveGetTrainingClassFaceCourseClass = leaveGetTrainingClass.faceCourseClass;
                // read leave.getTrainingClass().address
                leaveGetTrainingClassAddress = leaveGetTrainingClass.address;
            }


            // read @string/training_class_leave_detail_leave_reason
            trainingClassLeaveDetailLeaveLeaveReaso = mboundView5.getResources().getString(com.pingan.xueyuan.R.string.training_class_leave_detail_leave_reason, leaveGetLeaveReason);

            // read safeUnbox(leave.getTrainingClass().classStartTime)
            leaveGetTrainingClassClassStartTimeLeaveGetTrainingClassClassEndTime = safeUnbox(leaveGetTrainingClassClassStartTime);

            // read safeUnbox(leave.getTrainingClass().classEndTime)
            leaveGetTrainingClassClassEndTime1 = safeUnbox(leaveGetTrainingClassClassEndTime);
        }
        // The line heights come from fixed dimension resources, with the title view using a
        // different one from the other three, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingsKt.setLineHeight(this.classAddressValueView, this.classAddressValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            TextViewBindingsKt.setLineHeight(this.classTimeValueView, this.classTimeValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            TextViewBindingsKt.setLineHeight(this.mboundView1, this.mboundView1.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_22dp));
            TextViewBindingsKt.setLineHeight(this.mboundView5, this.mboundView5.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
        }
        // Pushes the leave values under the same 0x5 mask they were read under, so a change to the
        // show flag alone cannot overwrite them with defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.classAddressValueView, leaveGetTrainingClassAddress);
            // The start and end times go in as separate longs; the two trailing options are left
            // null.
            TextViewBindingsKt.setTimeArea(this.classTimeValueView, leaveGetTrainingClassClassStartTimeLeaveGetTrainingClassClassEndTime, leaveGetTrainingClassClassEndTime1, null, null);
            TextViewBindingAdapter.setText(this.mboundView1, leaveGetTrainingClassClassTitle);
            // The face-course marker is shown only when the class's faceCourseClass is true, and
            // it is hidden when the leave or the class is missing.
            ViewBindingsKt.setShow(this.mboundView2, leaveGetTrainingClassFaceCourseClass);
            TextViewBindingAdapter.setText(this.mboundView5, trainingClassLeaveDetailLeaveLeaveReaso);
        }
        // Root visibility follows only the show flag, on a show change or a full rebind, whatever
        // the leave holds.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingsKt.setShow(this.mboundView0, show);
        }
    }
    @NonNull
    public static TrainingClassLeaveDetailClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; DataBindingUtil inflates the layout, may
        // attach it to root, and returns this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassLeaveDetailClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TrainingClassLeaveDetailClassLayoutBinding>inflate(inflater, com.pingan.xueyuan.R.layout.training_class_leave_detail_class_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TrainingClassLeaveDetailClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root-less overloads inflate the layout detached from any parent and go through bind,
        // so the tag check there applies.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassLeaveDetailClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.training_class_leave_detail_class_layout, null, false), component);
    }
    @NonNull
    public static TrainingClassLeaveDetailClassLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassLeaveDetailClassLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout
        // cannot be wrapped by this binding.
        if (!"layout/training_class_leave_detail_class_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassLeaveDetailClassLayoutBinding(bindingComponent, view);
    }
}
