/*
 * Binds the invitation dialog layout by looking up its eighteen views once, holding eight bindable
 * values set through the setters or setVariable, and writing them onto the views in
 * executeBindings. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * shares a set bit, while bit 0x100 forces a full refresh. Two layout-change listeners read the
 * measured widths of classTagView and the root ConstraintLayout back into tagWidth and
 * layoutWidth. Those two widths in turn cap the width of classNameView, and instances come only
 * from the static inflate and bind factories.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.xueyuan.R;

public class MineTeachingInviteClassDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 10 to 17 of the bindings array, so mapBindings can also find
        // views that carry an id but have no binding expression; slots 0 to 9 are the views that
        // get bound values below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.classTimeTitleView, 11);
        sViewsWithIds.put(R.id.classLocationTitleView, 12);
        sViewsWithIds.put(R.id.classModulesTitleView, 13);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 14);
        sViewsWithIds.put(R.id.classModulesBottomBarrier, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.line3, 17);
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
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    private com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter mAdapter;
    @Nullable
    private boolean mCanInvite;
    @Nullable
    private com.pingan.course.module.mineteaching.api.InvitationClassesApi.InvitationClass mInvitationClass;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private int mLayoutWidth;
    @Nullable
    private android.view.View.OnClickListener mOnCancelClickListener;
    @Nullable
    private android.view.View.OnClickListener mOnInviteClickListener;
    @Nullable
    private int mTagWidth;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener classTagViewonLayoutChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTagWidth
            int tagWidthNew = com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.getObservableWidth(classTagView);
            // Sends the tag's measured width through the normal setter, so a change marks bit 0x10
            // and the next pass recomputes the name view's maximum width.
            setTagWidth(tagWidthNew);
        }
    };
    private android.databinding.InverseBindingListener mboundView1onLayoutChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLayoutWidth
            int layoutWidthNew = com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.getObservableWidth(mboundView1);
            // Sends the root layout's measured width through setLayoutWidth, so a change marks bit
            // 0x1 and takes the same path to classNameView's maximum width.
            setLayoutWidth(layoutWidthNew);
        }
    };

    public MineTeachingInviteClassDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Fills an 18-slot array indexed as described for sViewsWithIds; each cast below relies on
        // its slot holding that view type, and a mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cancelView = (android.widget.TextView) bindings[8];
        // Clears the tag that mapBindings used to find this view, for every view that receives
        // bound values.
        this.cancelView.setTag(null);
        this.classInfoTitleEndBarrier = (android.support.constraint.Barrier) bindings[14];
        this.classLocationTitleView = (android.widget.TextView) bindings[12];
        this.classLocationValueView = (android.widget.TextView) bindings[6];
        this.classLocationValueView.setTag(null);
        this.classModulesBottomBarrier = (android.support.constraint.Barrier) bindings[15];
        this.classModulesTitleView = (android.widget.TextView) bindings[13];
        this.classModulesValueView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.classModulesValueView.setTag(null);
        this.classNameView = (android.widget.TextView) bindings[3];
        this.classNameView.setTag(null);
        this.classTagView = (android.widget.TextView) bindings[4];
        this.classTagView.setTag(null);
        this.classTimeTitleView = (android.widget.TextView) bindings[11];
        this.classTimeValueView = (android.widget.TextView) bindings[5];
        this.classTimeValueView.setTag(null);
        this.inviteView = (android.widget.TextView) bindings[9];
        this.inviteView.setTag(null);
        this.line1 = (android.view.View) bindings[10];
        this.line2 = (android.view.View) bindings[16];
        this.line3 = (android.view.View) bindings[17];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just bit 0x100, so the first pass
        // runs both the one-time setup and every value binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is contained in every mask tested in executeBindings, so this single
                // bit refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet taken counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each numeric id to its typed setter and returns false for any other id, so a
        // caller can tell the variable isn't declared here. The ids for layoutWidth, tagWidth and
        // canInvite unbox their value, so null throws NullPointerException, and any wrong type
        // throws ClassCastException.
        if (84 == variableId) {
            setLayoutWidth((int) variable);
        }
        else if (124 == variableId) {
            setOnInviteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (81 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (111 == variableId) {
            setOnCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (170 == variableId) {
            setTagWidth((int) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter) variable);
        }
        else if (12 == variableId) {
            setCanInvite((boolean) variable);
        }
        else if (51 == variableId) {
            setInvitationClass((com.pingan.course.module.mineteaching.api.InvitationClassesApi.InvitationClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutWidth(int LayoutWidth) {
        // Every setter follows the same order: store the value, mark its bit, notify listeners of
        // its property id, then request a rebind. Repeated calls before the rebind runs leave only
        // the latest value to be written.
        this.mLayoutWidth = LayoutWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getLayoutWidth() {
        return this.mLayoutWidth;
    }
    public void setOnInviteClickListener(@Nullable android.view.View.OnClickListener OnInviteClickListener) {
        this.mOnInviteClickListener = OnInviteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnInviteClickListener() {
        return this.mOnInviteClickListener;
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
        return this.mLayoutManager;
    }
    public void setOnCancelClickListener(@Nullable android.view.View.OnClickListener OnCancelClickListener) {
        this.mOnCancelClickListener = OnCancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnCancelClickListener() {
        return this.mOnCancelClickListener;
    }
    public void setTagWidth(int TagWidth) {
        // The classTagView layout listener also reaches this setter, and bit 0x10 drives both
        // classNameView's maximum width and setObservableWidth on classTagView.
        this.mTagWidth = TagWidth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public int getTagWidth() {
        return this.mTagWidth;
    }
    public void setAdapter(@Nullable com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter getAdapter() {
        return this.mAdapter;
    }
    public void setCanInvite(boolean CanInvite) {
        // Bit 0x40 only toggles whether inviteView is enabled.
        this.mCanInvite = CanInvite;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getCanInvite() {
        return this.mCanInvite;
    }
    public void setInvitationClass(@Nullable com.pingan.course.module.mineteaching.api.InvitationClassesApi.InvitationClass InvitationClass) {
        // Bit 0x80 refreshes the name, location, time range and module list. A null class leaves
        // null texts, a 0 to 0 time range and a null module list.
        this.mInvitationClass = InvitationClass;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.mineteaching.api.InvitationClassesApi.InvitationClass getInvitationClass() {
        return this.mInvitationClass;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the same lock the setters use, so a setter called
            // during this pass marks its bit for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mLayoutWidth
        int mLayoutWidth = this.mLayoutWidth;
        // mLayoutWidth - mTagWidth - SizeUtils.dp2px(38)
        int mLayoutWidthMTagWidth = 0;
        // mOnInviteClickListener
        android.view.View.OnClickListener mOnInviteClickListener = this.mOnInviteClickListener;
        // mLayoutManager
        android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager = this.mLayoutManager;
        // mOnCancelClickListener
        android.view.View.OnClickListener mOnCancelClickListener = this.mOnCancelClickListener;
        // mTagWidth
        int mTagWidth = this.mTagWidth;
        // SizeUtils.dp2px(38)
        int sizeUtilsDp2px38 = 0;
        // mAdapter
        com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter mAdapter = this.mAdapter;
        // mCanInvite
        boolean mCanInvite = this.mCanInvite;
        // mInvitationClass
        com.pingan.course.module.mineteaching.api.InvitationClassesApi.InvitationClass mInvitationClass = this.mInvitationClass;
        // These defaults remain whenever their mask misses, but each one is only handed to a view
        // inside a block guarded by the mask that computed it.
        java.lang.String mInvitationClassAddress = null;
        long mInvitationClassStartTime = 0;
        java.lang.String mInvitationClassClassName = null;
        long mInvitationClassEndTime = 0;
        java.util.List mInvitationClassClassModules = null;

        // Mask 0x111 is layoutWidth, tagWidth or a full refresh. With a 1000 px layout, a 200 px
        // tag and dp2px(38) giving 114 px at density 3, the name gets at most 686 px. Before any
        // layout both widths are 0, so the first pass yields -114 at that density.
        if ((dirtyFlags & 0x111L) != 0) {
            sizeUtilsDp2px38 = SizeUtils.dp2px(38.0F);
            mLayoutWidthMTagWidth = mLayoutWidth - mTagWidth - sizeUtilsDp2px38;
        }
        // The adapter bit 0x20 is part of this mask because setAdapterAndData needs the module
        // list together with the adapter. When only the adapter changed, the four text and time
        // values keep their defaults, but those are written to views only under 0x180.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // invitationClass.address
            mInvitationClassAddress = ((dirtyFlags & 0x180L) != 0 && mInvitationClass != null) ? mInvitationClass.address : null;
            // invitationClass.startTime
            mInvitationClassStartTime = ((dirtyFlags & 0x180L) != 0 && mInvitationClass != null) ? mInvitationClass.startTime : 0L;
            // invitationClass.className
            mInvitationClassClassName = ((dirtyFlags & 0x180L) != 0 && mInvitationClass != null) ? mInvitationClass.className : null;
            // invitationClass.endTime
            mInvitationClassEndTime = ((dirtyFlags & 0x180L) != 0 && mInvitationClass != null) ? mInvitationClass.endTime : 0L;
            // invitationClass.classModules
            mInvitationClassClassModules = (mInvitationClass != null) ? mInvitationClass.classModules : null;
        }
        // Mask 0x108 is onCancelClickListener or a full refresh, so a null listener is also
        // written through.
        if ((dirtyFlags & 0x108L) != 0) {
            this.cancelView.setOnClickListener(mOnCancelClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classLocationValueView, mInvitationClassAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, mInvitationClassClassName);
            com.pingan.xjl.binding.TextViewBindingsKt.setTimeArea(this.classTimeValueView, mInvitationClassStartTime, mInvitationClassEndTime, (java.lang.String) null, (java.lang.String) null);
        }
        // Mask 0x104 is layoutManager or a full refresh.
        if ((dirtyFlags & 0x104L) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.bindLayoutManager(this.classModulesValueView, mLayoutManager);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Hands over the current adapter and module list together on either change, so the
            // RecyclerView never pairs a new adapter with a missing list.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.classModulesValueView, mAdapter, mInvitationClassClassModules);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This block runs only on a full refresh and depends on no variable. It sets the
            // module spacing from dimen_8dp, attaches the two listeners that read widths back, and
            // sets the title line height from dimen_24dp.
            com.pingan.course.module.mineteaching.binding.RecyclerViewBindingAdapter.setLinearSpacing(this.classModulesValueView, this.classModulesValueView.getResources().getDimension(R.dimen.dimen_8dp), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, classTagViewonLayoutChangeListener);
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, mboundView1onLayoutChangeListener);
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.titleView, this.titleView.getResources().getDimension(R.dimen.dimen_24dp));
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter.setMaxWidth(this.classNameView, mLayoutWidthMTagWidth);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.inviteView.setEnabled(mCanInvite);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.inviteView.setOnClickListener(mOnInviteClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Writes the stored widths onto their views through the same adapter whose
            // getObservableWidth the inverse listeners read, which keeps each width paired with
            // its view.
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.classTagView, mTagWidth);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            com.pingan.course.module.mineteaching.binding.ViewBindingAdapter.setObservableWidth(this.mboundView1, mLayoutWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

	@NonNull
    public static MineTeachingInviteClassDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form below lets DataBindingUtil
        // inflate the layout and build the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static MineTeachingInviteClassDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MineTeachingInviteClassDialogBinding)android.databinding.DataBindingUtil.<MineTeachingInviteClassDialogBinding>inflate(inflater, com.pingan.xueyuan.R.layout.mine_teaching_invite_class_dialog, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static MineTeachingInviteClassDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static MineTeachingInviteClassDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // below still applies.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.mine_teaching_invite_class_dialog, null, false), bindingComponent);
    }
	@NonNull
    public static MineTeachingInviteClassDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static MineTeachingInviteClassDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout carries this tag; any other view, including
        // one with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/mine_teaching_invite_class_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingInviteClassDialogBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): layoutWidth
    flag 1 (0x2L): onInviteClickListener
    flag 2 (0x4L): layoutManager
    flag 3 (0x8L): onCancelClickListener
    flag 4 (0x10L): tagWidth
    flag 5 (0x20L): adapter
    flag 6 (0x40L): canInvite
    flag 7 (0x80L): invitationClass
    flag 8 (0x100L): null
flag mapping end*/
}
