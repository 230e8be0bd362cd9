/*
 * Binds one module row of the invitation dialog, made up of a clickable row, a select icon and the
 * module name text. setClassModule and setOnItemClickListener store their value, mark bit 0x1 or
 * 0x2 and request a rebind. executeBindings then updates only the views whose mask shares a set
 * bit, with bit 0x4 forcing a full refresh. The select icon's display is driven only by whether a
 * click listener is set, not by the module data.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pingan.xjl.binding.ViewBindingsKt;

public class MineTeachingInviteClassModuleItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No extra views are found by id, so the array holds only the three bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView selectButton;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.pingan.course.module.mineteaching.api.InvitationClassesApi.ClassModule mClassModule;
    @Nullable
    private android.view.View.OnClickListener mOnItemClickListener;

    public MineTeachingInviteClassModuleItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: 0 is the row, 1 is the select icon and 2 is the name text, and
        // each cast relies on that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectButton = (android.widget.ImageView) bindings[1];
        this.selectButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x4, which every mask in executeBindings
        // contains, so the first pass writes both values.
        invalidateAll();
    }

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
        // Routes id 19 to the module and id 126 to the listener, and returns false for any other
        // id. A value of the wrong type throws ClassCastException, while null is accepted and
        // stored.
        if (19 == variableId) {
            setClassModule((com.pingan.course.module.mineteaching.api.InvitationClassesApi.ClassModule) variable);
        }
        else if (126 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassModule(@Nullable com.pingan.course.module.mineteaching.api.InvitationClassesApi.ClassModule ClassModule) {
        this.mClassModule = ClassModule;
        synchronized(this) {
            // Marks bit 0x1, which reaches only the name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.course.module.mineteaching.api.InvitationClassesApi.ClassModule getClassModule() {
        return this.mClassModule;
    }
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Marks bit 0x2, which reaches both the row's click listener and the select icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the setters' lock, so a setter called during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mOnItemClickListener
        android.view.View.OnClickListener mOnItemClickListener = this.mOnItemClickListener;
        boolean mOnItemClickListenerNotNull = false;
        // mClassModule
        com.pingan.course.module.mineteaching.api.InvitationClassesApi.ClassModule mClassModule = this.mClassModule;
        java.lang.String mClassModuleModuleName = null;

        // Mask 0x6 is the listener or a full refresh, and mask 0x5 is the module or a full
        // refresh. Each computed value is used only under its own mask, so the false and null
        // defaults never reach a view unasked.
        if ((dirtyFlags & 0x6L) != 0) {
            // mOnItemClickListener != null
            mOnItemClickListenerNotNull = mOnItemClickListener != null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // classModule.moduleName
            mClassModuleModuleName = (mClassModule != null) ? mClassModule.moduleName : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row's listener and the icon's display are set together in this block, so they
            // always follow the same listener value.
            this.mboundView0.setOnClickListener(mOnItemClickListener);
            ViewBindingsKt.setShow(this.selectButton, mOnItemClickListenerNotNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mClassModuleModuleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

	@NonNull
    public static MineTeachingInviteClassModuleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static MineTeachingInviteClassModuleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MineTeachingInviteClassModuleItemBinding)android.databinding.DataBindingUtil.<MineTeachingInviteClassModuleItemBinding>inflate(inflater, com.pingan.xueyuan.R.layout.mine_teaching_invite_class_module_item, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static MineTeachingInviteClassModuleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static MineTeachingInviteClassModuleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.mine_teaching_invite_class_module_item, null, false), bindingComponent);
    }
	@NonNull
    public static MineTeachingInviteClassModuleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static MineTeachingInviteClassModuleItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this row layout carries this tag; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/mine_teaching_invite_class_module_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingInviteClassModuleItemBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): classModule
    flag 1 (0x2L): onItemClickListener
    flag 2 (0x4L): null
flag mapping end*/
}
