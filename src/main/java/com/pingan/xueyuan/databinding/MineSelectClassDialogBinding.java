/*
 * Binds a dialog layout that shows one selectable class. It finds the layout's views once, holds
 * nine bindable values, and copies them into the views when a rebind runs. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock, sends a property-change notification
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose mask matches. Bit 0x200 forces every update; the constructor sets it through
 * invalidateAll, so the first pass fills every view.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.mineteaching.binding.ViewBindingAdapter;
import com.pingan.xueyuan.R;

public class MineSelectClassDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are embedded, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_ll, 10);
        sViewsWithIds.put(R.id.classTimeTitleView, 11);
        sViewsWithIds.put(R.id.classLocationTitleView, 12);
        sViewsWithIds.put(R.id.classModulesTitleView, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 17);
        sViewsWithIds.put(R.id.classModulesBottomBarrier, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.support.constraint.Barrier classInfoTitleEndBarrier;
    @NonNull
    public final android.widget.TextView classLocationTitleView;
    @NonNull
    public final android.widget.TextView classLocationValueView;
    @NonNull
    public final android.support.constraint.Barrier classModulesBottomBarrier;
    @NonNull
    public final android.widget.TextView classModulesTitleView;
    @NonNull
    public final android.support.v7.widget.RecyclerView classModulesValueView;
    @NonNull
    public final android.widget.TextView classNameView;
    @NonNull
    public final android.widget.TextView classTagView;
    @NonNull
    public final android.widget.TextView classTimeTitleView;
    @NonNull
    public final android.widget.TextView classTimeValueView;
    @NonNull
    public final android.widget.TextView inviteView;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    /**
     * Dirty bit 0x1; the binding pass copies it into inviteView's enabled state.
     */
    @Nullable
    private boolean mCanCommit;
    /**
     * Dirty bit 0x2. It is set both by callers and by mboundView1's layout-change listener.
     */
    @Nullable
    private int mLayoutWidth;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private android.view.View.OnClickListener mOnSelectClickListener;
    @Nullable
    private android.view.View.OnClickListener mOnCancelClickListener;
    /**
     * Dirty bit 0x20. It is the source of the name, address, start and end dates and module list
     * shown in the dialog.
     */
    @Nullable
    private com.pingan.course.module.trainingclass.model.SelectionClass mSelectClass;
    /**
     * Dirty bit 0x40. It is set both by callers and by classTagView's layout-change listener.
     */
    @Nullable
    private int mTagWidth;
    /**
     * Dirty bit 0x80. It is always handed to the RecyclerView together with the module list.
     */
    @Nullable
    private com.pingan.course.module.mineteaching.ui.adapter.TrainingSelectClassModuleAdapter mAdapter;
    /**
     * No dirty bit belongs to this field, and executeBindings never reads it.
     */
    @Nullable
    private boolean mShowLoading;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout titleLl;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * The full-rebind pass registers this on classTagView. On a layout change it reads the view's
     * width back into mTagWidth through setTagWidth. That sets bit 0x40, and the next pass hands
     * the value to setObservableWidth again.
     */
    private android.databinding.InverseBindingListener classTagViewonLayoutChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tagWidth: read the measured width back from classTagView
            int tagWidth = ViewBindingAdapter.getObservableWidth(classTagView);
            setTagWidth(tagWidth);
        }
    };
    /**
     * Works like the tag listener, but for the mboundView1 container: it writes through
     * setLayoutWidth, so bit 0x2 is set.
     */
    private android.databinding.InverseBindingListener mboundView1onLayoutChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layoutWidth: read the measured width back from mboundView1
            int layoutWidth = ViewBindingAdapter.getObservableWidth(mboundView1);
            setLayoutWidth(layoutWidth);
        }
    };

    /**
     * Starts at -1, meaning all bits set. The constructor's invalidateAll then narrows it to
     * 0x200; in either state a bind is reported as pending.
     */
    private long mDirtyFlags = -1;
    public MineSelectClassDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills 19 slots: tagged bound views plus the
        // id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cancelView = (android.widget.TextView) bindings[7];
        // Clears the tag that mapBindings used to locate this view. The id-only views never had
        // such a tag, so they skip this step.
        this.cancelView.setTag(null);
        this.classInfoTitleEndBarrier = (android.support.constraint.Barrier) bindings[17];
        this.classLocationTitleView = (android.widget.TextView) bindings[12];
        this.classLocationValueView = (android.widget.TextView) bindings[6];
        this.classLocationValueView.setTag(null);
        this.classModulesBottomBarrier = (android.support.constraint.Barrier) bindings[18];
        this.classModulesTitleView = (android.widget.TextView) bindings[13];
        this.classModulesValueView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.classModulesValueView.setTag(null);
        this.classNameView = (android.widget.TextView) bindings[2];
        this.classNameView.setTag(null);
        this.classTagView = (android.widget.TextView) bindings[3];
        this.classTagView.setTag(null);
        this.classTimeTitleView = (android.widget.TextView) bindings[11];
        this.classTimeValueView = (android.widget.TextView) bindings[5];
        this.classTimeValueView.setTag(null);
        this.inviteView = (android.widget.TextView) bindings[8];
        this.inviteView.setTag(null);
        this.line1 = (android.view.View) bindings[14];
        this.line2 = (android.view.View) bindings[15];
        this.line3 = (android.view.View) bindings[16];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleLl = (android.widget.LinearLayout) bindings[10];
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first full pass,
        // and no values reach the views until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200L marks a full rebind
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCanCommit((boolean) variable);
        }
        else if (84 == variableId) {
            setLayoutWidth((int) variable);
        }
        else if (81 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (146 == variableId) {
            setOnSelectClickListener((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setOnCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (162 == variableId) {
            setSelectClass((com.pingan.course.module.trainingclass.model.SelectionClass) variable);
        }
        else if (170 == variableId) {
            setTagWidth((int) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.pingan.course.module.mineteaching.ui.adapter.TrainingSelectClassModuleAdapter) variable);
        }
        else if (165 == variableId) {
            // Unlike the other ids, this one leads to a setter that only stores the value, so no
            // view changes.
            setShowLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below uses the same order: store the field, OR its own bit under the lock,
     * notify with the same id setVariable uses, then request a rebind. The bit is set before the
     * request, so the scheduled pass sees it.
     */
    public void setCanCommit(boolean CanCommit) {
        this.mCanCommit = CanCommit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public boolean getCanCommit() {
        return mCanCommit;
    }
    public void setLayoutWidth(int LayoutWidth) {
        this.mLayoutWidth = LayoutWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getLayoutWidth() {
        return mLayoutWidth;
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setOnSelectClickListener(@Nullable android.view.View.OnClickListener OnSelectClickListener) {
        this.mOnSelectClickListener = OnSelectClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnSelectClickListener() {
        return mOnSelectClickListener;
    }
    public void setOnCancelClickListener(@Nullable android.view.View.OnClickListener OnCancelClickListener) {
        this.mOnCancelClickListener = OnCancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnCancelClickListener() {
        return mOnCancelClickListener;
    }
    public void setSelectClass(@Nullable com.pingan.course.module.trainingclass.model.SelectionClass SelectClass) {
        this.mSelectClass = SelectClass;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.trainingclass.model.SelectionClass getSelectClass() {
        return mSelectClass;
    }
    public void setTagWidth(int TagWidth) {
        this.mTagWidth = TagWidth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public int getTagWidth() {
        return mTagWidth;
    }
    public void setAdapter(@Nullable com.pingan.course.module.mineteaching.ui.adapter.TrainingSelectClassModuleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.mineteaching.ui.adapter.TrainingSelectClassModuleAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setShowLoading(boolean showLoading) {
        this.mShowLoading = showLoading;
    }
    public boolean getShowLoading() {
        return mShowLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter called during binding
        // therefore sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so each one holds its value at the
        // moment of reading.
        boolean canCommit = mCanCommit;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.view.View.OnClickListener onSelectClickListener = mOnSelectClickListener;
        android.view.View.OnClickListener onCancelClickListener = mOnCancelClickListener;
        com.pingan.course.module.trainingclass.model.SelectionClass selectClass = mSelectClass;
        java.util.List selectClassGetTeachermodulelist = null;
        java.lang.String selectClassGetTrainingClassName = null;
        java.lang.String selectClassGetEndDate = null;
        java.lang.String classTimeValueViewResourcesGetStringDefaultTimeAreaFormat2SelectClassGetStartDateSelectClassGetEndDate = null;
        java.lang.String selectClassGetStartDate = null;
        java.lang.String selectClassGetAddress = null;
        int tagWidth = mTagWidth;
        int layoutWidth = mLayoutWidth;
        com.pingan.course.module.mineteaching.ui.adapter.TrainingSelectClassModuleAdapter adapter = mAdapter;

        // 0x2a0 is selectClass (0x20), adapter (0x80) or a full rebind (0x200). The module list is
        // needed here because setAdapterAndData uses the same mask.
        if ((dirtyFlags & 0x2a0L) != 0) {
            // 0x220 narrows the test to selectClass or a full rebind. A call to setAdapter alone
            // (0x80) skips the text reads.
            if ((dirtyFlags & 0x220L) != 0) {
                // With a null selectClass, the name, address and both dates stay null.
                if (selectClass != null) {
                    // read selectClass.trainingClassName
                    selectClassGetTrainingClassName = selectClass.getTrainingClassName();
                    // read selectClass.endDate
                    selectClassGetEndDate = selectClass.getEndDate();
                    // read selectClass.startDate
                    selectClassGetStartDate = selectClass.getStartDate();
                    // read selectClass.address
                    selectClassGetAddress = selectClass.getAddress();
                }
                // read classTimeValueView.getResources().getString(R.string.default_time_area_format2, selectClass.startDate, selectClass.endDate)
                classTimeValueViewResourcesGetStringDefaultTimeAreaFormat2SelectClassGetStartDateSelectClassGetEndDate = classTimeValueView.getResources().getString(R.string.default_time_area_format2, selectClassGetStartDate, selectClassGetEndDate);
            }
            // This step is reached on an adapter-only change too, so the list is read again. With
            // a null selectClass, a null list goes to the adapter binding.
            if (selectClass != null) {
                selectClassGetTeachermodulelist = selectClass.getTeachermodulelist();
            }
        }

        // 0x210 is the cancel listener or a full rebind. A null listener clears the one on
        // cancelView.
        if ((dirtyFlags & 0x210L) != 0) {
                this.cancelView.setOnClickListener(onCancelClickListener);
        }
        // Example: setSelectClass sets 0x20. That passes 0x2a0 and 0x220 but fails 0x210, 0x204,
        // 0x240, 0x201, 0x208 and 0x202. So only these three texts and the adapter data are
        // refreshed.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.classLocationValueView, selectClassGetAddress);
            TextViewBindingAdapter.setText(this.classNameView, selectClassGetTrainingClassName);
            TextViewBindingAdapter.setText(this.classTimeValueView, classTimeValueViewResourcesGetStringDefaultTimeAreaFormat2SelectClassGetStartDateSelectClassGetEndDate);
        }
        // 0x204 is the layout manager or a full rebind.
        if ((dirtyFlags & 0x204L) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.bindLayoutManager(this.classModulesValueView, layoutManager);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // The adapter and the list always go out together, so a change to either one resends
            // both.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.classModulesValueView, adapter, selectClassGetTeachermodulelist);
        }
        // These steps run only on a full pass, once after construction and again after each
        // invalidateAll. They set 8dp linear spacing on the module list and register both
        // layout-change listeners again. They also give titleView a 24dp line height.
        if ((dirtyFlags & 0x200L) != 0) {
            com.pingan.course.module.mineteaching.binding.RecyclerViewBindingAdapter.setLinearSpacing(this.classModulesValueView, this.classModulesValueView.getResources().getDimension(R.dimen.dimen_8dp), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, classTagViewonLayoutChangeListener);
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, mboundView1onLayoutChangeListener);
                com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.titleView, this.titleView.getResources().getDimension(R.dimen.dimen_24dp));
        }
        // 0x240 is tagWidth or a full rebind.
        if ((dirtyFlags & 0x240L) != 0) {
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        // 0x201 is canCommit or a full rebind. false disables inviteView.
        if ((dirtyFlags & 0x201L) != 0) {
            this.inviteView.setEnabled(canCommit);
        }
        // 0x208 is the select listener or a full rebind. It is attached to inviteView, not to a
        // view whose name mentions select.
        if ((dirtyFlags & 0x208L) != 0) {
            this.inviteView.setOnClickListener(onSelectClickListener);
        }
        // 0x202 is layoutWidth or a full rebind. The value goes to the same adapter that the
        // mboundView1 listener reads from.
        if ((dirtyFlags & 0x202L) != 0) {
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.mboundView1, layoutWidth);
        }
    }

    @NonNull
    public static MineSelectClassDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSelectClassDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it; the result is cast
        // to this class.
        return (MineSelectClassDialogBinding) DataBindingUtil.inflate(inflater, R.layout.mine_select_class_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineSelectClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSelectClassDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.mine_select_class_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static MineSelectClassDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSelectClassDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other view, or a null tag, throws before a
        // binding is built.
        if (!"layout/mine_select_class_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSelectClassDialogBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
