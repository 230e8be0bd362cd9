/*
 * Connects the pic_select_type_dialog layout to two variables, a list of beans and an adapter, and
 * pushes both into its RecyclerView. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under a lock and re-applies only what
 * they mark. Bit 0x4 is set only by invalidateAll, so the layout manager and divider are
 * configured only on a full invalidation, while any of the three bits re-applies adapter and data.
 * Instances come from the static inflate and bind methods, which reject a root view that lacks
 * this layout's tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog;
import com.pingan.xueyuan.R;

import java.util.List;

public class PicSelectTypeDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView dialogRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private List<PicSelectTypeDialog.PicSelectTypeBean> mList;
    @Nullable
    private PicSelectTypeDialog.PicSelectTypeAdapter mAdapter;

    // runtime flag
    private long mDirtyFlags = -1;

    public PicSelectTypeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two bound views: index 0 is the root LinearLayout and index 1 the RecyclerView; clearing
        // their tags afterwards removes the layout markers used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dialogRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.dialogRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped; nothing is
                // lost because 0x4 alone passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken; a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 87: list
        if (87 == variableId) {
            setList((List<com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog.PicSelectTypeBean>) variable);
        }
        // 3: adapter
        else if (3 == variableId) {
            setAdapter((com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog.PicSelectTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setList(@Nullable List<com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog.PicSelectTypeBean> List) {
        this.mList = List;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public List<com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog.PicSelectTypeBean> getList() {
        return mList;
    }
    public void setAdapter(@Nullable PicSelectTypeDialog.PicSelectTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PicSelectTypeDialog.PicSelectTypeAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so outside changes never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter racing with this pass either lands
            // before the copy or sets a bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog.PicSelectTypeBean> list = mList;
        com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog.PicSelectTypeAdapter adapter = mAdapter;
        // Example: after only setList, dirtyFlags is 0x1; 0x1 & 0x7 is non-zero, so adapter and
        // list are re-applied, while 0x1 & 0x4 is zero, so the layout manager below is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.dialogRv, adapter, list);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.dialogRv, (java.lang.Integer) null, false, getDrawableFromResource(this.dialogRv, R.drawable.xjl_common_ic_divider), false);
        }
    }
    @NonNull
    public static PicSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PicSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.pingan.xueyuan.databinding.PicSelectTypeDialogBinding)DataBindingUtil.inflate(inflater, R.layout.pic_select_type_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PicSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PicSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.pic_select_type_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static PicSelectTypeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PicSelectTypeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is refused here
        // instead of failing later at a view cast.
        if (!"layout/pic_select_type_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pingan.xueyuan.databinding.PicSelectTypeDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
