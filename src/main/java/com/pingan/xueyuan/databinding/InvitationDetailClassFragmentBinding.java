/*
 * Binds a class-invitation detail to a ConstraintLayout screen. It holds the inflated views, five
 * bindable variables and a set of bits recording which variables changed. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits, then pushes only the affected values into the views. Two layout-change listeners feed the
 * measured widths of the inner container and the tag label back into layoutWidth and tagWidth,
 * which in turn cap the class name's width. Instances come from the static inflate and bind
 * helpers, and bind first checks the root view's tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cpgroup.hrx.R;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.course.module.mineteaching.api.InvitationClassesApi;
import com.pingan.course.module.mineteaching.api.InvitationDetailApi;
import com.pingan.course.module.mineteaching.binding.AppBindingAdapter;
import com.pingan.course.module.mineteaching.binding.RecyclerViewBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ViewBindingAdapter;
import com.pingan.course.module.mineteaching.model.Teacher;
import com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;

import java.util.List;

public class InvitationDetailClassFragmentBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to slots 10–23 of the bindings
     * array; slots 0–9 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read back in the constructor, for example
        // titleView at slot 10.
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.dividerLine1, 11);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classTimeTitleView, 12);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classTimeBottomBarrier, 13);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classLocationTitleView, 14);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classLocationBottomBarrier, 15);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classSignCountTitleView, 16);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classSignCountBottomBarrier, 17);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classTeacherTitleView, 18);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classTeacherBottomBarrier, 19);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classInstructorsTitleView, 20);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classInstructorsBottomBarrier, 21);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classModulesTitleView, 22);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.classInfoTitleEndBarrier, 23);
    }
    // views
    @NonNull
    public final Barrier classInfoTitleEndBarrier;
    @NonNull
    public final Barrier classInstructorsBottomBarrier;
    @NonNull
    public final TextView classInstructorsTitleView;
    @NonNull
    public final TextView classInstructorsValueView;
    @NonNull
    public final Barrier classLocationBottomBarrier;
    @NonNull
    public final TextView classLocationTitleView;
    @NonNull
    public final TextView classLocationValueView;
    @NonNull
    public final TextView classModulesTitleView;
    @NonNull
    public final RecyclerView classModulesValueView;
    @NonNull
    public final TextView classNameView;
    @NonNull
    public final Barrier classSignCountBottomBarrier;
    @NonNull
    public final TextView classSignCountTitleView;
    @NonNull
    public final TextView classSignCountValueView;
    @NonNull
    public final TextView classTagView;
    @NonNull
    public final Barrier classTeacherBottomBarrier;
    @NonNull
    public final TextView classTeacherTitleView;
    @NonNull
    public final TextView classTeacherValueView;
    @NonNull
    public final Barrier classTimeBottomBarrier;
    @NonNull
    public final TextView classTimeTitleView;
    @NonNull
    public final TextView classTimeValueView;
    @NonNull
    public final View dividerLine1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    public final TextView titleView;

    // variables
    @Nullable
    private InvitationDetailApi.InvitationDetail mInvitationDetail;
    /**
     * Measured width of the inner container mboundView1, tracked by dirty bit 0x2; together with
     * mTagWidth it sets the class name's maximum width.
     */
    @Nullable
    private int mLayoutWidth;
    /**
     * Layout manager for the module list, tracked by dirty bit 0x4.
     */
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Measured width of classTagView, tracked by dirty bit 0x8.
     */
    @Nullable
    private int mTagWidth;
    /**
     * Adapter for the module list, tracked by dirty bit 0x10.
     */
    @Nullable
    private TrainingClassModuleAdapter mAdapter;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener classTagViewonLayoutChangeListener = new android.databinding.InverseBindingListener() {
        // Runs when classTagView is laid out again. It reads the label's width through
        // ViewBindingAdapter.getObservableWidth and stores it with setTagWidth. That sets bit 0x8
        // and schedules a rebind, which recomputes classNameMaxWidth.
        @Override
        public void onChange() {
            // Inverse of tagWidth
            //         is tagWidth = ViewBindingAdapter.getObservableWidth(classTagView)
            int v
                = ViewBindingAdapter.getObservableWidth(classTagView);
            // localize variables for thread safety
            // tagWidth
            int tagWidth = InvitationDetailClassFragmentBinding.this.mTagWidth;
            boolean bindingSetvalue0 = InvitationDetailClassFragmentBinding.this != null;

            if (bindingSetvalue0) {
                setTagWidth(v);
            }
        }
    };
    /**
     * Same feedback path for the inner container mboundView1: its measured width goes into
     * setLayoutWidth and bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView1onLayoutChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layoutWidth
            //         is layoutWidth = ViewBindingAdapter.getObservableWidth(mboundView1)
            int v
                = ViewBindingAdapter.getObservableWidth(mboundView1);
            // localize variables for thread safety
            // layoutWidth
            int layoutWidth = InvitationDetailClassFragmentBinding.this.mLayoutWidth;
            boolean bindingSetvalue0 = InvitationDetailClassFragmentBinding.this != null;

            if (bindingSetvalue0) {
                setLayoutWidth(v);
            }
        }
    };
    /**
     * One bit per variable: 0x1 invitationDetail, 0x2 layoutWidth, 0x4 layoutManager, 0x8
     * tagWidth, 0x10 adapter. Bit 0x20 marks a full rebind that also applies the one-time view
     * settings. Every read and write of this field is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public InvitationDetailClassFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 is the slot count: ten bound views plus the fourteen id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24
                , sIncludes, sViewsWithIds);
        this.classInfoTitleEndBarrier = (Barrier) bindings[23];
        this.classInstructorsBottomBarrier = (Barrier) bindings[21];
        this.classInstructorsTitleView = (TextView) bindings[20];
        this.classInstructorsValueView = (TextView) bindings[8];
        // Each bound view, slots 0–9, has its tag set to null once it has been mapped to its
        // field.
        this.classInstructorsValueView.setTag(null);
        this.classLocationBottomBarrier = (Barrier) bindings[15];
        this.classLocationTitleView = (TextView) bindings[14];
        this.classLocationValueView = (TextView) bindings[5];
        this.classLocationValueView.setTag(null);
        this.classModulesTitleView = (TextView) bindings[22];
        this.classModulesValueView = (RecyclerView) bindings[9];
        this.classModulesValueView.setTag(null);
        this.classNameView = (TextView) bindings[2];
        this.classNameView.setTag(null);
        this.classSignCountBottomBarrier = (Barrier) bindings[17];
        this.classSignCountTitleView = (TextView) bindings[16];
        this.classSignCountValueView = (TextView) bindings[6];
        this.classSignCountValueView.setTag(null);
        this.classTagView = (TextView) bindings[3];
        this.classTagView.setTag(null);
        this.classTeacherBottomBarrier = (Barrier) bindings[19];
        this.classTeacherTitleView = (TextView) bindings[18];
        this.classTeacherValueView = (TextView) bindings[7];
        this.classTeacherValueView.setTag(null);
        this.classTimeBottomBarrier = (Barrier) bindings[13];
        this.classTimeTitleView = (TextView) bindings[12];
        this.classTimeValueView = (TextView) bindings[4];
        this.classTimeValueView.setTag(null);
        this.dividerLine1 = (View) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (TextView) bindings[10];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass installs the listeners and line heights and
        // applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Every mask tested in executeBindings includes
                // 0x20, so this bit alone reruns every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, the same ids each setter reports through
        // notifyPropertyChanged. Unknown ids change nothing and return false.
        if (53 == variableId) {
            setInvitationDetail((InvitationDetailApi.InvitationDetail) variable);
        }
        else if (84 == variableId) {
            // The Integer is unboxed for the int setter, so passing null here, or for tagWidth,
            // throws NullPointerException.
            setLayoutWidth((Integer) variable);
        }
        else if (81 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (170 == variableId) {
            setTagWidth((Integer) variable);
        }
        else if (3 == variableId) {
            setAdapter((TrainingClassModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. Views are updated on the later
     * pass, not here.
     */
    public void setInvitationDetail(@Nullable InvitationDetailApi.InvitationDetail invitationDetail) {
        this.mInvitationDetail = invitationDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public InvitationDetailApi.InvitationDetail getInvitationDetail() {
        return mInvitationDetail;
    }

    /**
     * Also called from mboundView1onLayoutChangeListener. Its bit drives both the max-width
     * computation and setObservableWidth on mboundView1.
     */
    public void setLayoutWidth(int layoutWidth) {
        this.mLayoutWidth = layoutWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getLayoutWidth() {
        return mLayoutWidth;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Also called from classTagViewonLayoutChangeListener whenever the tag label is laid out
     * again.
     */
    public void setTagWidth(int tagWidth) {
        this.mTagWidth = tagWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public int getTagWidth() {
        return mTagWidth;
    }

    /**
     * Changing the adapter (bit 0x10) reruns setAdapterAndData with the current classModules list.
     */
    public void setAdapter(@Nullable TrainingClassModuleAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public TrainingClassModuleAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so nothing is
     * handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter called while views are updating
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<InvitationClassesApi.ClassModule> invitationDetailClassModules = null;
        String invitationDetailAddress = null;
        List<Teacher> invitationDetailTeachers = null;
        long invitationDetailStartTime = 0L;
        List<Teacher> invitationDetailInstructors = null;
        String invitationDetailCurrentPersonNumber = null;
        String invitationDetailLimitedStudentNumber = null;
        String invitationDetailClassName = null;
        long invitationDetailEndTime = 0L;
        boolean invitationDetailNotNull = false;
        InvitationDetailApi.InvitationDetail invitationDetail = mInvitationDetail;
        int layoutWidth = mLayoutWidth;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int tagWidth = mTagWidth;
        TrainingClassModuleAdapter adapter = mAdapter;
        int classNameMaxWidth = 0;

        // Detail fields are read only when the detail, the adapter or a full rebind is dirty. A
        // null detail leaves every local at null or 0L.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (invitationDetail != null) {
                    // read invitationDetail.teachers
                    invitationDetailTeachers = invitationDetail.teachers;
                    // read invitationDetail.startTime
                    invitationDetailStartTime = invitationDetail.startTime;
                    // read invitationDetail.address
                    invitationDetailAddress = invitationDetail.address;
                    // read invitationDetail.instructors
                    invitationDetailInstructors = invitationDetail.instructors;
                    // read invitationDetail.endTime
                    invitationDetailEndTime = invitationDetail.endTime;
                    // read invitationDetail.className
                    invitationDetailClassName = invitationDetail.className;
                    // read invitationDetail.currentPersonNumber
                    invitationDetailCurrentPersonNumber = invitationDetail.currentPersonNumber;
                    // read invitationDetail.limitedStudentNumber
                    invitationDetailLimitedStudentNumber = invitationDetail.limitedStudentNumber;
                }
                // False for a null detail; setShow uses this to control the visibility of the
                // whole root.
                invitationDetailNotNull = invitationDetail != null;
            }

                // classModules is read even when only the adapter changed, because
                // setAdapterAndData always receives the adapter and the list together.
                if (invitationDetail != null) {
                    // read invitationDetail.classModules
                    invitationDetailClassModules = invitationDetail.classModules;
                }
        }
        // Mask 0x2a covers layoutWidth, tagWidth or a full rebind. Example: layoutWidth 1080 px,
        // tagWidth 200 px, and 38dp at density 3 (114 px) give 1080 - 200 - 114 = 766 px. Before
        // either width is measured both are 0, so the result is negative, -114 px at that density.
        if ((dirtyFlags & 0x2aL) != 0) {

            // read layoutWidth - tagWidth - SizeUtils.dp2px(38.0f)
            classNameMaxWidth = layoutWidth - tagWidth - SizeUtils.dp2px(38.0f);
        }
        // Runs only on a full rebind. It sets fixed line heights and list spacing from dimension
        // resources and installs the two layout-change listeners that feed widths back.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingsKt.setLineHeight(this.classInstructorsValueView, this.classInstructorsValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            TextViewBindingsKt.setLineHeight(this.classLocationValueView, this.classLocationValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            RecyclerViewBindingAdapter.setLinearSpacing(classModulesValueView, classModulesValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_8dp), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            TextViewBindingsKt.setLineHeight(this.classNameView, this.classNameView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_22dp));
            TextViewBindingsKt.setLineHeight(this.classSignCountValueView, this.classSignCountValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, classTagViewonLayoutChangeListener);
            TextViewBindingsKt.setLineHeight(this.classTeacherValueView, this.classTeacherValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            TextViewBindingsKt.setLineHeight(this.classTimeValueView, this.classTimeValueView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_20dp));
            ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, mboundView1onLayoutChangeListener);
        }
        // Detail fields go to the text views. setTeachersName joins the teacher and instructor
        // lists with the default_split_text string. With a null detail these calls receive nulls
        // and 0L times.
        if ((dirtyFlags & 0x21L) != 0) {
            AppBindingAdapter.setTeachersName(this.classInstructorsValueView, invitationDetailInstructors, this.classInstructorsValueView.getResources().getString(com.pingan.xueyuan.R.string.default_split_text));
            TextViewBindingAdapter.setText(this.classLocationValueView, invitationDetailAddress);
            TextViewBindingAdapter.setText(this.classNameView, invitationDetailClassName);
            AppBindingAdapter.setStudentCount(this.classSignCountValueView, invitationDetailCurrentPersonNumber, invitationDetailLimitedStudentNumber);
            AppBindingAdapter.setTeachersName(this.classTeacherValueView, invitationDetailTeachers, this.classTeacherValueView.getResources().getString(com.pingan.xueyuan.R.string.default_split_text));
            // Both trailing format arguments are passed as null.
            TextViewBindingsKt.setTimeArea(this.classTimeValueView, invitationDetailStartTime, invitationDetailEndTime, (String) null, (String) null);
            ViewBindingsKt.setShow(this.mboundView0, invitationDetailNotNull);
        }
        // Mask 0x24: the layout manager changed or a full rebind is running.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewBindingsKt.bindLayoutManager(this.classModulesValueView, layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives a null list when the detail is null, even if an adapter is set.
            RecyclerViewBindingsKt.setAdapterAndData(this.classModulesValueView, adapter, invitationDetailClassModules);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Uses the module's own TextViewBindingAdapter, not the framework class imported
            // above.
            com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter.setMaxWidth(this.classNameView, classNameMaxWidth);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Pushes the stored width back into the view through setObservableWidth, the
            // counterpart of the getObservableWidth read in its listener.
            ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Same as above for the inner container, under mask 0x22: layoutWidth changed or a
            // full rebind is running.
            ViewBindingAdapter.setObservableWidth(this.mboundView1, layoutWidth);
        }
    }
@NonNull
    public static InvitationDetailClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static InvitationDetailClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates invitation_detail_class_fragment through DataBindingUtil, passing root and
        // attachToRoot through, and casts the result to this binding.
        return (InvitationDetailClassFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pingan.xueyuan.R.layout.invitation_detail_class_fragment, root, attachToRoot, bindingComponent);
    }
@NonNull
    public static InvitationDetailClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component shortcut for inflating without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static InvitationDetailClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.invitation_detail_class_fragment, null, false), bindingComponent);
    }
@NonNull
    public static InvitationDetailClassFragmentBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static InvitationDetailClassFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the expected layout tag string. Any other view,
        // including one with no tag, throws RuntimeException.
        if (!"layout/invitation_detail_class_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvitationDetailClassFragmentBinding(bindingComponent, view);
    }
}
