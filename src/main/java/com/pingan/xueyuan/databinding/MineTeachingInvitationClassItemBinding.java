/*
 * Binds one invitation-class list item. It holds the item's views and keeps five variables: layout
 * width, tag width, skin, the class record and a detail click listener. It copies those variables
 * onto the views in executeBindings. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and updates
 * only the views whose mask bits are set. Two layout-change listeners feed the measured widths of
 * the tag view and the item layout back into the setters, so the class name's maximum width
 * follows the real widths after layout. Instances come from the static inflate and bind methods.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.course.module.mineteaching.api.InvitationClassesApi;
import com.pingan.course.module.mineteaching.binding.ViewBindingAdapter;
import com.pingan.course.module.mineteaching.model.Teacher;
import com.pingan.xueyuan.R;

public class MineTeachingInvitationClassItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 10 to 17 of the array built
     * by mapBindings, so those views still get typed fields; slots 0 to 9 hold the views that are
     * bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dividerLine1, 10);
        sViewsWithIds.put(R.id.classTimeTitleView, 11);
        sViewsWithIds.put(R.id.classLocationTitleView, 12);
        sViewsWithIds.put(R.id.classSignCountTitleView, 13);
        sViewsWithIds.put(R.id.classTeacherTitleView, 14);
        sViewsWithIds.put(R.id.classInstructorsTitleView, 15);
        sViewsWithIds.put(R.id.classInstructorsBottomBarrier, 16);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 17);
    }

    @NonNull
    public final Barrier classInfoTitleEndBarrier;
    @NonNull
    public final Barrier classInstructorsBottomBarrier;
    @NonNull
    public final TextView classInstructorsTitleView;
    @NonNull
    public final TextView classInstructorsValueView;
    @NonNull
    public final TextView classLocationTitleView;
    @NonNull
    public final TextView classLocationValueView;
    @NonNull
    public final TextView classNameView;
    @NonNull
    public final TextView classSignCountTitleView;
    @NonNull
    public final TextView classSignCountValueView;
    @NonNull
    public final TextView classTagView;
    @NonNull
    public final TextView classTeacherTitleView;
    @NonNull
    public final TextView classTeacherValueView;
    @NonNull
    public final TextView classTimeTitleView;
    @NonNull
    public final TextView classTimeValueView;
    @NonNull
    public final View dividerLine1;
    /**
     * Root FrameLayout at slot 0; it is only read here to clear its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The ConstraintLayout at slot 1. It receives the detail click listener, and its measured
     * width feeds layoutWidth.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    public final TextView statusView;
    /**
     * Bit per source: 0x1 layoutWidth, 0x2 tagWidth, 0x4 skin, 0x8 invitationClass, 0x10 click
     * listener, 0x20 full rebind. Starts at -1 so every bit is set until invalidateAll in the
     * constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private int mLayoutWidth;
    @Nullable
    private int mTagWidth;
    @Nullable
    private String mSkin;
    @Nullable
    private InvitationClassesApi.InvitationClass mInvitationClass;
    @Nullable
    private View.OnClickListener mOnDetailClickListener;
    // Writes the measured width of the tag view back into tagWidth
    private InverseBindingListener classTagViewonLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the tag view's current width and hands it to setTagWidth, which sets bit 0x2
            // so the class name's max width is recomputed on the next pass.
            int callbackArg_0 = ViewBindingAdapter.getObservableWidth(classTagView);
            int tagWidth1 = mTagWidth;
            MineTeachingInvitationClassItemBinding.this.setTagWidth(callbackArg_0);
        }
    };
    // Writes the measured width of the item layout back into layoutWidth
    private InverseBindingListener mboundView1onLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the item layout: its width goes through setLayoutWidth and bit 0x1,
            // which also triggers the max-width recalculation.
            int callbackArg_0 = ViewBindingAdapter.getObservableWidth(mboundView1);
            int layoutWidth1 = mLayoutWidth;
            MineTeachingInvitationClassItemBinding.this.setLayoutWidth(callbackArg_0);
        }
    };

    public MineTeachingInvitationClassItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding tracks no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Builds an 18-slot array of views: bound views by their layout index, the rest by the
        // sViewsWithIds slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.classInfoTitleEndBarrier = (Barrier) bindings[17];
        this.classInstructorsBottomBarrier = (Barrier) bindings[16];
        this.classInstructorsTitleView = (TextView) bindings[15];
        this.classInstructorsValueView = (TextView) bindings[8];
        // Bound views have their binding tag cleared once they are captured, so the tag is free
        // for other uses.
        this.classInstructorsValueView.setTag(null);
        this.classLocationTitleView = (TextView) bindings[12];
        this.classLocationValueView = (TextView) bindings[5];
        this.classLocationValueView.setTag(null);
        this.classNameView = (TextView) bindings[2];
        this.classNameView.setTag(null);
        this.classSignCountTitleView = (TextView) bindings[13];
        this.classSignCountValueView = (TextView) bindings[6];
        this.classSignCountValueView.setTag(null);
        this.classTagView = (TextView) bindings[3];
        this.classTagView.setTag(null);
        this.classTeacherTitleView = (TextView) bindings[14];
        this.classTeacherValueView = (TextView) bindings[7];
        this.classTeacherValueView.setTag(null);
        this.classTimeTitleView = (TextView) bindings[11];
        this.classTimeValueView = (TextView) bindings[4];
        this.classTimeValueView.setTag(null);
        this.dividerLine1 = (View) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView = (TextView) bindings[9];
        this.statusView.setTag(null);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every mask tested in executeBindings includes
            // 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id. The two width ids unbox their argument, so it must be a
        // non-null Integer. Unknown ids return false so the caller knows the value was not taken.
        if (84 == variableId) {
            setLayoutWidth((int) variable);
        } else if (170 == variableId) {
            setTagWidth((int) variable);
        } else if (166 == variableId) {
            setSkin((String) variable);
        } else if (51 == variableId) {
            setInvitationClass((InvitationClassesApi.InvitationClass) variable);
        } else if (119 == variableId) {
            setOnDetailClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows this order: store the value, set its bit under the lock, notify
     * listeners with the same id used in setVariable, then request a rebind. There is no equality
     * check, so setting the same value still causes a rebind.
     */
    public void setLayoutWidth(int layoutWidth) {
        this.mLayoutWidth = layoutWidth;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getLayoutWidth() {
        return mLayoutWidth;
    }

    /**
     * Also called from the tag view's layout-change listener with the measured width.
     */
    public void setTagWidth(int tagWidth) {
        this.mTagWidth = tagWidth;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public int getTagWidth() {
        return mTagWidth;
    }

    /**
     * Skin only affects the status colour, through mask 0x2c in executeBindings.
     */
    public void setSkin(@Nullable String skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public String getSkin() {
        return mSkin;
    }

    /**
     * Null is allowed. executeBindings then falls back to null texts, zero times, null teacher
     * lists and status 0.
     */
    public void setInvitationClass(@Nullable InvitationClassesApi.InvitationClass invitationClass) {
        this.mInvitationClass = invitationClass;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public InvitationClassesApi.InvitationClass getInvitationClass() {
        return mInvitationClass;
    }

    public void setOnDetailClickListener(@Nullable android.view.View.OnClickListener onDetailClickListener) {
        this.mOnDetailClickListener = onDetailClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnDetailClickListener() {
        return mOnDetailClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setter that runs during binding leaves
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields, so one pass uses consistent values even if setters run meanwhile.
        int layoutWidth = mLayoutWidth;
        int tagWidth = mTagWidth;
        int classNameViewMaxWidth = 0;
        String skin = mSkin;
        InvitationClassesApi.InvitationClass invitationClass = mInvitationClass;
        android.view.View.OnClickListener onDetailClickListener = mOnDetailClickListener;

        if ((dirtyFlags & 0x23L) != 0) {

            // Recomputed when either width changes. For example, layoutWidth 1080 and tagWidth 200
            // with dp2px(38) giving 114 at a density of 3 leaves 1080 - 200 - 114 = 766 px for the
            // class name. The result can go negative when the widths are still 0.
            classNameViewMaxWidth = layoutWidth - tagWidth - 
            com.blankj.utilcode.util.SizeUtils.dp2px(38);
        }

        java.lang.String currentPersonNumber = null;
        java.lang.String limitedStudentNumber = null;
        java.lang.String address = null;
        long invitationClassStartTime = 0;
        java.util.List<Teacher> invitationClassTeachers = null;
        java.lang.String invitationClassClassName = null;
        long invitationClassEndTime = 0;
        java.util.List<Teacher> invitationClassInstructors = null;
        int invitationClassStatus = 0;

        // Status is read under 0x2c, not just 0x28, because its colour also depends on the skin,
        // so a skin-only change still needs the current status.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {

                // With a null class, every local keeps the default set above, and the views are
                // cleared with those defaults.
                if (invitationClass != null) {
                    // read invitationClass.currentPersonNumber
                    currentPersonNumber = invitationClass.currentPersonNumber;
                    // read invitationClass.limitedStudentNumber
                    limitedStudentNumber = invitationClass.limitedStudentNumber;
                    // read invitationClass.address
                    address = invitationClass.address;
                    // read invitationClass.startTime
                    invitationClassStartTime = invitationClass.startTime;
                    // read invitationClass.teachers
                    invitationClassTeachers = invitationClass.teachers;
                    // read invitationClass.className
                    invitationClassClassName = invitationClass.className;
                    // read invitationClass.endTime
                    invitationClassEndTime = invitationClass.endTime;
                    // read invitationClass.instructors
                    invitationClassInstructors = invitationClass.instructors;
                }
            }

            // read invitationClass.status
            invitationClassStatus = (invitationClass!= null) ? invitationClass.status : 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The instructors and teachers lists are both joined with the same separator string
            // resource.
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setTeachersName(this.classInstructorsValueView, invitationClassInstructors, this.classInstructorsValueView.getResources().getString(R.string.default_split_text));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classLocationValueView, address);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, invitationClassClassName);
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setStudentCount(this.classSignCountValueView, currentPersonNumber, limitedStudentNumber);
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setTeachersName(this.classTeacherValueView, invitationClassTeachers, this.classTeacherValueView.getResources().getString(R.string.default_split_text));
            // Shows the start and end times as one range; the two trailing arguments are passed as
            // null.
            com.pingan.xjl.binding.TextViewBindingsKt.setTimeArea(this.classTimeValueView, invitationClassStartTime, invitationClassEndTime, (java.lang.String) null, (java.lang.String) null);
            // Status text depends only on the class, so it sits under 0x28, while the colour below
            // uses 0x2c.
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setInvitationStatusText(this.statusView, invitationClassStatus);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Limits the class name's width so it leaves room for the tag beside it.
            com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter.setMaxWidth(this.classNameView, classNameViewMaxWidth);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Pushes tagWidth back onto the tag view through the two-way width adapter.
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        // The layout-change listeners are attached only on a full rebind, which is the first bind
        // or invalidateAll, not on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, classTagViewonLayoutChangeListener);
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, mboundView1onLayoutChangeListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Pushes layoutWidth back onto the item layout, mirroring the tag width handling
            // above.
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.mboundView1, layoutWidth);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener clears any earlier click handler on the item layout.
            this.mboundView1.setOnClickListener(onDetailClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs when the status or the skin changes, since both decide the colour.
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setInvitationStatusColor(this.statusView, invitationClassStatus, skin);
        }
    }

    @NonNull
    public static MineTeachingInvitationClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTeachingInvitationClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and returns the binding attached to it.
        return (MineTeachingInvitationClassItemBinding)DataBindingUtil.<MineTeachingInvitationClassItemBinding>inflate(inflater, com.pingan.xueyuan.R.layout.mine_teaching_invitation_class_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineTeachingInvitationClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTeachingInvitationClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the root view
        // through bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.mine_teaching_invitation_class_item, null, false), bindingComponent);
    }
    @NonNull
    public static MineTeachingInvitationClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTeachingInvitationClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout, or one
        // without that tag, throws.
        if (!"layout/mine_teaching_invitation_class_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingInvitationClassItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
