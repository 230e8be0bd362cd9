/*
 * Binds a class-selection list item layout to a SelectionClass and a few layout values, filling
 * its text views, click listeners and visibility from them. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views that depend on dirty variables. Two layout-change listeners
 * read the measured widths of the root ConstraintLayout and the tag view back into layoutWidth and
 * tagWidth. That re-dirties them, so the class-name view's max width is recomputed after every
 * layout pass.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.course.module.trainingclass.model.SelectionClass;
import com.pingan.course.module.trainingclass.ui.adapter.SelectionTeacherModuleAdapter;
import com.pingan.xueyuan.R;

/**
 * Holds the views of mine_select_approve_class_item plus the variables bound to them; instances
 * come from the static inflate and bind methods below, which all end in the constructor.
 */
public class MineSelectApproveClassItemBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found only by id; the static block
     * fills slots 14 to 24, and slots 0 to 13 are reached through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.classTimeTitleView, 14);
        sViewsWithIds.put(R.id.classEndTimeTitleView, 15);
        sViewsWithIds.put(R.id.classLocationTitleView, 16);
        sViewsWithIds.put(R.id.classSignCountTitleView, 17);
        sViewsWithIds.put(R.id.classTeacherTitleView, 18);
        sViewsWithIds.put(R.id.classInstructorsTitleView, 19);
        sViewsWithIds.put(R.id.dividerLine1, 20);
        sViewsWithIds.put(R.id.dividerLine2, 21);
        sViewsWithIds.put(R.id.classInstructorsBottomBarrier, 22);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 23);
        sViewsWithIds.put(R.id.classrecyclerBottomBarrier, 24);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    public final TextView classEndTimeTitleView;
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
    public final TextView classModulesTitleView;
    @NonNull
    public final TextView classModulesValueView;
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
    public final TextView classTimeEndValueView;
    @NonNull
    public final TextView classTimeTitleView;
    @NonNull
    public final TextView classTimeValueView;
    @NonNull
    public final Barrier classrecyclerBottomBarrier;
    @NonNull
    public final TextView commit;
    @NonNull
    public final View dividerLine1;
    @NonNull
    public final View dividerLine2;
    @NonNull
    public final TextView statusView;
    // variables
    @Nullable
    private SelectionTeacherModuleAdapter mAdapter;
    @Nullable
    private int mLayoutWidth;
    @Nullable
    private SelectionClass mSelectClass;
    @Nullable
    private int mTagWidth;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mOnCommitClick;
    @Nullable
    private View.OnClickListener mOnDetailClickListener;
    /**
     * Called after classTagView lays out; it writes the view's current width into tagWidth, which
     * marks bit 0x8 dirty and leads to a rebind that recomputes the class-name max width.
     */
    private InverseBindingListener classTagViewonLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // width of classTagView after layout, written back to tagWidth
            int callbackArg_0 = com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.getObservableWidth(classTagView);
            // tagWidth
            int tagWidth = mTagWidth;
            // Going through the setter rather than assigning the field is what sets the dirty bit
            // and schedules executeBindings.
            setTagWidth(callbackArg_0);
        }
    };
    /**
     * Same write-back as above for the root ConstraintLayout: its width after layout flows into
     * layoutWidth and marks bit 0x1 dirty.
     */
    private InverseBindingListener mboundView1onLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // width of mboundView1 after layout, written back to layoutWidth
            int callbackArg_0 = com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.getObservableWidth(mboundView1);
            // layoutWidth
            int layoutWidth = mLayoutWidth;
            setLayoutWidth(callbackArg_0);
        }
    };
    /**
     * Bit set of variables awaiting a rebind: 0x1 layoutWidth, 0x4 selectClass, 0x8 tagWidth, 0x20
     * detail listener, 0x40 commit listener, 0x80 everything; the constructor overwrites the
     * initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passing 0 to the superclass means no observable fields are tracked, which is why
     * onFieldChange below always returns false.
     */
    public MineSelectApproveClassItemBinding(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 25 views of the layout into one array by slot index; every cast below
        // depends on those slots matching the layout, so changing the layout's views means
        // changing these indices too.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.classEndTimeTitleView = (TextView) bindings[15];
        this.classInfoTitleEndBarrier = (Barrier) bindings[23];
        this.classInstructorsBottomBarrier = (Barrier) bindings[22];
        this.classInstructorsTitleView = (TextView) bindings[19];
        this.classInstructorsValueView = (TextView) bindings[9];
        // Clears the binding tag that mapBindings used to find this view; views in slots 14 to 24
        // were found by id and keep their tags.
        this.classInstructorsValueView.setTag(null);
        this.classLocationTitleView = (TextView) bindings[16];
        this.classLocationValueView = (TextView) bindings[6];
        this.classLocationValueView.setTag(null);
        this.classModulesTitleView = (TextView) bindings[12];
        this.classModulesTitleView.setTag(null);
        this.classModulesValueView = (TextView) bindings[13];
        this.classModulesValueView.setTag(null);
        this.classNameView = (TextView) bindings[2];
        this.classNameView.setTag(null);
        this.classSignCountTitleView = (TextView) bindings[17];
        this.classSignCountValueView = (TextView) bindings[7];
        this.classSignCountValueView.setTag(null);
        this.classTagView = (TextView) bindings[3];
        this.classTagView.setTag(null);
        this.classTeacherTitleView = (TextView) bindings[18];
        this.classTeacherValueView = (TextView) bindings[8];
        this.classTeacherValueView.setTag(null);
        this.classTimeEndValueView = (TextView) bindings[5];
        this.classTimeEndValueView.setTag(null);
        this.classTimeTitleView = (TextView) bindings[14];
        this.classTimeValueView = (TextView) bindings[4];
        this.classTimeValueView.setTag(null);
        this.classrecyclerBottomBarrier = (Barrier) bindings[24];
        this.commit = (TextView) bindings[11];
        this.commit.setTag(null);
        this.dividerLine1 = (View) bindings[20];
        this.dividerLine2 = (View) bindings[21];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView = (TextView) bindings[10];
        this.statusView.setTag(null);
        // Marks the root so that later lookups of the binding from this view return this instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, including
        // installing the two layout-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x80 is part of every mask in
            // executeBindings, so all blocks run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some variable changed since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setLayoutWidth((Integer) variable);
        } else if (81 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (162 == variableId) {
            setSelectClass((SelectionClass) variable);
        } else if (170 == variableId) {
            setTagWidth((Integer) variable);
        } else if (3 == variableId) {
            setAdapter((SelectionTeacherModuleAdapter) variable);
        } else if (119 == variableId) {
            setOnDetailClickListener((View.OnClickListener) variable);
        } else if (116 == variableId) {
            setOnCommitClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the width, flags bit 0x1 and notifies listeners of the property. The next
     * executeBindings pushes it into the root view and recomputes the class-name max width.
     */
    public void setLayoutWidth(@Nullable int LayoutWidth) {
        this.mLayoutWidth = LayoutWidth;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public int getLayoutWidth() {
        return mLayoutWidth;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Flags bit 0x4, which drives all text, status, colour and visibility updates from the model
     * in executeBindings.
     */
    public void setSelectClass(@Nullable SelectionClass SelectClass) {
        this.mSelectClass = SelectClass;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Nullable
    public SelectionClass getSelectClass() {
        return mSelectClass;
    }

    /**
     * Flags bit 0x8; together with layoutWidth it feeds the class-name max width.
     */
    public void setTagWidth(@Nullable int TagWidth) {
        this.mTagWidth = TagWidth;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Nullable
    public int getTagWidth() {
        return mTagWidth;
    }

    /**
     * Like setLayoutManager, this only stores the adapter without marking anything dirty.
     */
    public void setAdapter(@Nullable SelectionTeacherModuleAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public SelectionTeacherModuleAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Flags bit 0x20 so the next rebind puts the listener on the root ConstraintLayout, making the
     * whole card clickable.
     */
    public void setOnDetailClickListener(@Nullable View.OnClickListener OnDetailClickListener) {
        this.mOnDetailClickListener = OnDetailClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnDetailClickListener() {
        return mOnDetailClickListener;
    }

    /**
     * Flags bit 0x40 so the next rebind puts the listener on the commit text view.
     */
    public void setOnCommitClick(@Nullable View.OnClickListener OnCommitClick) {
        this.mOnCommitClick = OnCommitClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnCommitClick() {
        return mOnCommitClick;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int tagWidth = mTagWidth;
        // Fields are read once into locals so every block below uses one consistent snapshot of
        // the variables.
        com.pingan.course.module.trainingclass.model.SelectionClass selectClass = mSelectClass;
        int layoutWidth = mLayoutWidth;
        android.view.View.OnClickListener onDetailClickListener = mOnDetailClickListener;
        android.view.View.OnClickListener onCommitClick = mOnCommitClick;
        // default states
        java.lang.String selectClassTeachersName = null;
        // Stays false when selectClass is null or its module list is null or empty, which hides
        // both module views.
        boolean selectClassTeachermodulelistSizeInt0Boolean0 = false;
        // computed textMaxWidth
        int textMaxWidthInt0 = 0;
        java.lang.String selectClassAddress = null;
        java.lang.String selectClassEndDate = null;
        java.lang.String selectClassCurrentPersonNumber = null;
        java.util.List<com.pingan.course.module.mineteaching.model.Teacher> selectClassTeachers = null;
        String viewsClassTimeEndValueViewAndroidStringDefaultTimeAreaFormat2StringSelectClassStartDateSelectClassEndDate = null;
        // Defaults to 0 when selectClass is null; that 0 still goes to the three status adapters
        // below.
        int selectClassStatus = 0;
        // computed mLayoutWidthTagWidth
        int mLayoutWidthTagWidth = 0;
        java.lang.String selectClassLimittedPersonNumber = null;
        java.lang.String selectClassStartDate = null;
        java.lang.String selectClassInstructorsName = null;
        java.lang.String selectClassTrainingClassName = null;
        java.lang.String selectClassCourseSelectStart = null;
        java.lang.String selectClassCourseSelectEnd = null;
        java.lang.String viewsClassTimeValueViewAndroidStringDefaultTimeAreaFormat2StringSelectClassCourseSelectStartSelectClassCourseSelectEnd = null;
        int selectClassTeachermodulelistSizeInt0 = 0;
        java.util.List<com.pingan.course.module.mineteaching.model.TeachModuleListBean> selectClassTeachermodulelist = null;
        java.util.List<com.pingan.course.module.mineteaching.model.Teacher> selectClassInstructors = null;

        // Mask 0x89 covers layoutWidth, tagWidth or a full rebind. The space left for the class
        // name is layoutWidth minus tagWidth minus 38dp, for example 1080 - 200 - 114 = 766 px at
        // a density of 3. Before either width is reported both are 0, giving -114 px at that
        // density.
        if ((dirtyFlags & 0x89L) != 0) {
            // layoutWidth - tagWidth - 38dp
            mLayoutWidthTagWidth = layoutWidth - tagWidth - com.blankj.utilcode.util.SizeUtils.dp2px(38.0f);
            textMaxWidthInt0 = (mLayoutWidthTagWidth);
        }
        // Mask 0x84 covers a new selectClass or a full rebind. With a null selectClass every field
        // stays null or 0, but the date strings are still formatted with null arguments and the
        // split-text resources are still read.
        if ((dirtyFlags & 0x84L) != 0) {

            // A null model leaves every field at the default set above, so the views are cleared
            // rather than left with the previous item's data.
            if (selectClass != null) {
                // read selectClass.trainingClassName
                selectClassTrainingClassName = selectClass.getTrainingClassName();
                // read selectClass.teachers
                selectClassTeachers = selectClass.getTeachers();
                // read selectClass.endDate
                selectClassEndDate = selectClass.getEndDate();
                // read selectClass.startDate
                selectClassStartDate = selectClass.getStartDate();
                // read selectClass.currentPersonNumber
                selectClassCurrentPersonNumber = selectClass.getCurrentPersonNumber();
                // read selectClass.limittedPersonNumber
                selectClassLimittedPersonNumber = selectClass.getLimittedPersonNumber();
                // read selectClass.courseSelectStart
                selectClassCourseSelectStart = selectClass.getCourseSelectStart();
                // read selectClass.address
                selectClassAddress = selectClass.getAddress();
                // read selectClass.status
                selectClassStatus = selectClass.getStatus();
                // read selectClass.courseSelectEnd
                selectClassCourseSelectEnd = selectClass.getCourseSelectEnd();
                // read selectClass.instructors
                selectClassInstructors = selectClass.getInstructors();
                // read selectClass.teachermodulelist
                selectClassTeachermodulelist = selectClass.getTeachermodulelist();
            }


            // read @string/default_time_area_format2
            viewsClassTimeEndValueViewAndroidStringDefaultTimeAreaFormat2StringSelectClassStartDateSelectClassEndDate = classTimeEndValueView.getResources().getString(R.string.default_time_area_format2, selectClassStartDate, selectClassEndDate);
            // read @string/default_time_area_format2
            viewsClassTimeValueViewAndroidStringDefaultTimeAreaFormat2StringSelectClassCourseSelectStartSelectClassCourseSelectEnd = classTimeValueView.getResources().getString(R.string.default_time_area_format2, selectClassCourseSelectStart, selectClassCourseSelectEnd);

            // Only a non-null list gives a size; a null list keeps the size at 0, so the module
            // views are hidden exactly as for an empty list.
            if (selectClassTeachermodulelist != null) {
                // read selectClass.teachermodulelist.size()
                selectClassTeachermodulelistSizeInt0 = selectClassTeachermodulelist.size();
            }


            // read @string/default_split_text
            selectClassInstructorsName = classInstructorsValueView.getResources().getString(R.string.default_split_text);
            // read @string/default_split_text
            selectClassTeachersName = classTeacherValueView.getResources().getString(R.string.default_split_text);


            // read selectClass.teachermodulelist.size() != 0
            selectClassTeachermodulelistSizeInt0Boolean0 = (selectClassTeachermodulelistSizeInt0) != (0);
        }
        // Pushes layoutWidth back into the root view through the project's width adapter. It runs
        // on the same 0x1 bit that the layout listener sets, so each reported width is written
        // straight back.
        if ((dirtyFlags & 0x81L) != 0) {
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.mboundView1, layoutWidth);
        }
        // The same round trip for the tag view and tagWidth on bit 0x8.
        if ((dirtyFlags & 0x88L) != 0) {
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        // Mask 0xa0 is the detail-listener bit or a full rebind; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setOnClickListener(onDetailClickListener);
        }
        // Mask 0xc0 is the commit-listener bit or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.commit.setOnClickListener(onCommitClick);
        }
        // Applies every model-derived value in one block. The teacher and instructor lists each go
        // to setTeachersName with the default_split_text resource, and the sign-up count combines
        // the current and limit numbers.
        if ((dirtyFlags & 0x84L) != 0) {
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setTeachersName(this.classInstructorsValueView, selectClassInstructors, selectClassInstructorsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classLocationValueView, selectClassAddress);
            // Both module views use the same non-empty flag, so they are always shown or hidden
            // together.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.classModulesTitleView, selectClassTeachermodulelistSizeInt0Boolean0);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.classModulesValueView, selectClassTeachermodulelistSizeInt0Boolean0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, selectClassTrainingClassName);
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setStudentCount(this.classSignCountValueView, selectClassCurrentPersonNumber, selectClassLimittedPersonNumber);
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setTeachersName(this.classTeacherValueView, selectClassTeachers, selectClassTeachersName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTimeEndValueView, viewsClassTimeEndValueViewAndroidStringDefaultTimeAreaFormat2StringSelectClassStartDateSelectClassEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTimeValueView, viewsClassTimeValueViewAndroidStringDefaultTimeAreaFormat2StringSelectClassCourseSelectStartSelectClassCourseSelectEnd);
            // The one status value drives three things: the commit button text, the status text,
            // and the status colour on the next two lines.
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.selectClassBtnText(this.commit, selectClassStatus);
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.selectClassStatusText(this.statusView, selectClassStatus);
            com.pingan.course.module.mineteaching.binding.AppBindingAdapter.setSelectTextColor(this.statusView, selectClassStatus);
        }
        // Only the full-rebind bit installs the layout-change listeners, so they are attached on
        // the first pass and after each invalidateAll, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, (android.databinding.InverseBindingListener) classTagViewonLayoutChangeListener);
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, (android.databinding.InverseBindingListener) mboundView1onLayoutChangeListener);
        }
        // Uses the same 0x89 mask as the computation at the top, so the max width is applied only
        // in passes where it was computed.
        if ((dirtyFlags & 0x89L) != 0) {
            com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter.setMaxWidth(this.classNameView, textMaxWidthInt0);
        }
    }

    @NonNull
    public static MineSelectApproveClassItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach flag on to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSelectApproveClassItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding. The cast holds only while
        // this layout maps to this class.
        return (MineSelectApproveClassItemBinding) DataBindingUtil.inflate(inflater, R.layout.mine_select_approve_class_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineSelectApproveClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSelectApproveClassItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and layout params from a
        // parent are not applied.
        return bind(inflater.inflate(R.layout.mine_select_approve_class_item, null, false), bindingComponent);
    }

    @NonNull
    public static MineSelectApproveClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSelectApproveClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from any other layout fails here
        // instead of at the slot casts in the constructor.
        if (!"layout/mine_select_approve_class_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSelectApproveClassItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle and no
        // rebind is requested from here.
        return false;
    }
}
