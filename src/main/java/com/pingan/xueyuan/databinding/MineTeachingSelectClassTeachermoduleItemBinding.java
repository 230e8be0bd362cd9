/*
 * Binds one row of the teacher-module selection list: the module bean's name goes into the text
 * view, and the optional click listener is set on the row layout. Setters record a bit in
 * mDirtyFlags (0x1 module, 0x2 listener) and ask for a rebind. executeBindings swaps the bits out
 * under the lock and updates only the views those bits cover, with 0x4 standing for a full
 * refresh. Rows are created through the static inflate or bind methods, which reject a root view
 * that lacks this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.mineteaching.model.TeachModuleListBean;
import com.pingan.xueyuan.R;

public class MineTeachingSelectClassTeachermoduleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView moduleNameView;
    @Nullable
    private TeachModuleListBean mClassModule;
    @Nullable
    private View.OnClickListener mOnItemClickListener;

    /**
     * Written by setters and read and cleared by executeBindings, always inside synchronized
     * blocks on this binding.
     */
    private long mDirtyFlags = -1L;

    public MineTeachingSelectClassTeachermoduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: slot 0 for the row layout and slot 1 for the name view; no id
        // table or includes are involved.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.moduleNameView = (TextView) bindings[1];
        this.moduleNameView.setTag(null);
        setRootTag(root);
        // The initial full refresh ensures the row shows a null name and no listener until real
        // values arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings, so one assignment is enough to
            // redo every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags, including the initial 0x4, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 and 126 are the same ids the two setters pass to notifyPropertyChanged; other ids
        // report false without changing anything.
        if (19 == variableId) {
            setClassModule((TeachModuleListBean) variable);
        } else if (126 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClassModule(@Nullable TeachModuleListBean ClassModule) {
        this.mClassModule = ClassModule;
        synchronized (this) {
            // Only the name text depends on this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The rebind is requested rather than run here, so setting both variables in a row can
        // share one executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public TeachModuleListBean getClassModule() {
        return mClassModule;
    }
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Only the row's click listener depends on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the same lock keeps bits set concurrently by
            // setters for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classModuleModuleName = null;
        TeachModuleListBean ClassModule =  mClassModule;
        View.OnClickListener OnItemClickListener =  mOnItemClickListener;

        // Example: after setClassModule(null) the flags are 0x1, the name stays null and the text
        // view is cleared; the listener branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ClassModule != null) {
                    // read classModule.moduleName
                    classModuleModuleName = ClassModule.getModuleName();
                }
        }
        // Replaces any earlier listener, and a null listener removes click handling from the row.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemLayout.setOnClickListener(OnItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.moduleNameView, classModuleModuleName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this never asks for a rebind.
        return false;
    }

    public static MineTeachingSelectClassTeachermoduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectClassTeachermoduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineTeachingSelectClassTeachermoduleItemBinding>inflate(inflater, R.layout.mine_teaching_select_class_teachermodule_item, root, attachToRoot, bindingComponent);
    }
    public static MineTeachingSelectClassTeachermoduleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectClassTeachermoduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the same tag check as any external view.
        return bind(inflater.inflate(R.layout.mine_teaching_select_class_teachermodule_item, null, false), bindingComponent);
    }
    public static MineTeachingSelectClassTeachermoduleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectClassTeachermoduleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast when the view was not inflated from this layout, rather than binding
        // unrelated children.
        if (!"layout/mine_teaching_select_class_teachermodule_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingSelectClassTeachermoduleItemBinding(bindingComponent, view);
    }
      /* flag mapping
        flag 0 (0x1L): classModule
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
      flag mapping end*/
}
