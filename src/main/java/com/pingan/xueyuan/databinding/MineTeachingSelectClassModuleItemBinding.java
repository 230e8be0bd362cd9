/*
 * Binds one row of the class-module selection list. A module bean supplies the name text, and a
 * click listener goes on the whole row; the check image's show state follows whether that listener
 * is non-null. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * inputs changed: bit 0x1 is the module, 0x2 the listener, and 0x4 means refresh everything. Rows
 * come from the static inflate and bind factories, which check the root's layout tag before
 * constructing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.mineteaching.model.TeachModuleListBean;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class MineTeachingSelectClassModuleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView moduleNameView;
    @NonNull
    public final ImageView selectIV;
    @Nullable
    private TeachModuleListBean mClassModule;
    @Nullable
    private View.OnClickListener mOnItemClickListener;

    /**
     * Starts with every bit set, but the constructor narrows it to 0x4 through invalidateAll
     * before any pass can run.
     */
    private long mDirtyFlags = -1L;

    public MineTeachingSelectClassModuleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 3 slots with the row layout, check image and name view, indexed by
        // their binding positions; both lookup tables are null because no other views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings already consumed, so the view's tag is
        // free afterwards.
        this.itemLayout.setTag(null);
        this.moduleNameView = (TextView) bindings[2];
        this.moduleNameView.setTag(null);
        this.selectIV = (ImageView) bindings[1];
        this.selectIV.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the text, listener and image state even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any partial bits; 0x4 alone still hits both the
            // 0x5 and 0x6 masks, so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Maps a variable id to its typed setter: 19 is the id setClassModule notifies and 126 the
        // one setOnItemClickListener notifies. Any other id returns false to tell the caller the
        // variable was not taken; a value of the wrong type throws ClassCastException.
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
            // Bit 0x1 limits the next pass to the name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public TeachModuleListBean getClassModule() {
        return mClassModule;
    }
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Bit 0x2 limits the next pass to the row listener and the image's show state.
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
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classModuleModuleName = null;
        TeachModuleListBean ClassModule =  mClassModule;
        View.OnClickListener OnItemClickListener =  mOnItemClickListener;
        boolean viewShowView = false;

        // 0x5 is the module bit plus the full-refresh bit; with a null module the name stays null
        // and the text view receives null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ClassModule != null) {
                    // read classModule.moduleName
                    classModuleModuleName = ClassModule.getModuleName();
                }
        }
        // Example: a null listener gives flags 0x2, viewShowView stays false, the row loses its
        // click handler and setShow receives false for the check image.
        if ((dirtyFlags & 0x6L) != 0) {
                if (OnItemClickListener != null) {
                    // read onItemClickListener != null
                    viewShowView = (OnItemClickListener) != (null);
                }
        }
        // Listener and image state are written in the same branch, so the image's show state
        // always matches whether the row currently has a listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemLayout.setOnClickListener(OnItemClickListener);
            ViewBindingsKt.setShow(this.selectIV, viewShowView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.moduleNameView, classModuleModuleName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever leads to a rebind.
        return false;
    }

    public static MineTeachingSelectClassModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectClassModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for this layout id and can attach the row to the
        // given parent.
        return DataBindingUtil.<MineTeachingSelectClassModuleItemBinding>inflate(inflater, R.layout.mine_teaching_select_class_module_item, root, attachToRoot, bindingComponent);
    }
    public static MineTeachingSelectClassModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectClassModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // the tag and binds.
        return bind(inflater.inflate(R.layout.mine_teaching_select_class_module_item, null, false), bindingComponent);
    }
    public static MineTeachingSelectClassModuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectClassModuleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag makes bind throw instead of casting the wrong views
        // into the fields.
        if (!"layout/mine_teaching_select_class_module_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingSelectClassModuleItemBinding(bindingComponent, view);
    }
      /* flag mapping
        flag 0 (0x1L): classModule
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
      flag mapping end*/
}
