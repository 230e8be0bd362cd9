/*
 * Binds the course download dialog layout to five settable values: a storage description string, a
 * list adapter with its item data, and two click listeners. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * then pushes only the changed values into the views. Bit 0x20 marks a full rebind, which also
 * applies the fixed list layout and the included bottom shadow's visibility. The included
 * common_bottom_shadow binding is invalidated, checked, given the lifecycle owner and executed
 * along with this one.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDownload.dialog.CourseDownloadDialogAdapter;
import com.pingan.xueyuan.R;

import java.util.List;

public class CourseDownloadDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound views in total; slot 0, the root, includes common_bottom_shadow, whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_bottom_shadow"}, new int[] {5}, new int[] {R.layout.common_bottom_shadow});
        // Views bound only by id and not by any expression: the title goes to slot 6 and the
        // bottom space to slot 7, so they have no tag to clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
    }
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final AppCompatTextView checkDownloadList;
    @NonNull
    public final AppCompatTextView dialogTitle;
    /**
     * Has its own dirty state, so invalidation, pending checks, lifecycle and execution are all
     * forwarded to it explicitly.
     */
    @Nullable
    private final CommonBottomShadowBinding commonBottomShadow;
    @Nullable
    private String mStorageDesc;
    @Nullable
    private CourseDownloadDialogAdapter mAdapter;
    @Nullable
    private List<ClassItem> mDatas;
    @Nullable
    private android.view.View.OnClickListener mOnAllDownloadClick;
    @Nullable
    private android.view.View.OnClickListener mOnDownloadListClick;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView storageDescTv;
    @NonNull
    private final AppCompatTextView downloadAllTv;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 alone
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseDownloadDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Indexes match the static block: 0 is the root, 1 to 4 are the expression-bound views, 5
        // is the include, 6 and 7 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomSpace = (Space) bindings[7];
        this.checkDownloadList = (AppCompatTextView) bindings[3];
        // Clearing the tag removes the marker that mapping used to find this view, so it is not
        // mapped again.
        this.checkDownloadList.setTag(null);
        this.dialogTitle = (AppCompatTextView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonBottomShadow = (CommonBottomShadowBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.commonBottomShadow);
        this.downloadAllTv = (AppCompatTextView) bindings[1];
        this.downloadAllTv.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.storageDescTv = (AppCompatTextView) bindings[4];
        this.storageDescTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which does no harm because
            // 0x20 is part of every mask in executeBindings, so a full pass refreshes every view
            // anyway.
            mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        commonBottomShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is set here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBottomShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // changes nothing and returns false. A value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        // storageDesc
        if (168 == variableId) {
            setStorageDesc((String) variable);
        }
        // adapter
        else if (3 == variableId) {
            setAdapter((CourseDownloadDialogAdapter) variable);
        }
        // datas
        else if (30 == variableId) {
            setDatas((List<ClassItem>) variable);
        }
        // onAllDownloadClick
        else if (104 == variableId) {
            setOnAllDownloadClick((android.view.View.OnClickListener) variable);
        }
        // onDownloadListClick
        else if (120 == variableId) {
            setOnDownloadListClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStorageDesc(@Nullable String StorageDesc) {
        // Null is stored like any other value and passed to the text view at the next binding.
        this.mStorageDesc = StorageDesc;
        // Uses the same lock that executeBindings takes to read and clear the flags, so a set that
        // races with a binding pass is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called together are applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public String getStorageDesc() {
        return this.mStorageDesc;
    }
    public void setAdapter(@Nullable CourseDownloadDialogAdapter Adapter) {
        // Adapter and data share mask 0x26, so changing either one calls setAdapterAndData again
        // with both current values.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CourseDownloadDialogAdapter getAdapter() {
        return this.mAdapter;
    }
    public void setDatas(@Nullable List<ClassItem> Datas) {
        this.mDatas = Datas;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public List<ClassItem> getDatas() {
        return this.mDatas;
    }
    public void setOnAllDownloadClick(@Nullable android.view.View.OnClickListener OnAllDownloadClick) {
        this.mOnAllDownloadClick = OnAllDownloadClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnAllDownloadClick() {
        return this.mOnAllDownloadClick;
    }
    public void setOnDownloadListClick(@Nullable android.view.View.OnClickListener OnDownloadListClick) {
        this.mOnDownloadListClick = OnDownloadListClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnDownloadListClick() {
        return this.mOnDownloadListClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        commonBottomShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock so that no bit set between them is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that runs now sets its bit
        // again and causes another pass.
        java.lang.String storageDesc = mStorageDesc;
        com.pingan.xjl.module.courseDownload.dialog.CourseDownloadDialogAdapter adapter = mAdapter;
        java.util.List<com.pingan.xjl.module.courseDetail.entity.ClassItem> datas = mDatas;
        android.view.View.OnClickListener onAllDownloadClick = mOnAllDownloadClick;
        android.view.View.OnClickListener onDownloadListClick = mOnDownloadListClick;

        // 0x30 is onDownloadListClick or a full rebind. For example, after only
        // setOnDownloadListClick the flags are 0x10: 0x10 & 0x30 is nonzero, so the listener is
        // set, while 0x10 & 0x26 is zero, so the list is left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.checkDownloadList.setOnClickListener(onDownloadListClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed values that run only on a full rebind: the shadow is shown and the list gets
            // its layout manager with the divider drawable.
            this.commonBottomShadow.setIsShow(true);
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView, null, false, getDrawableFromResource(this.recyclerView, R.drawable.course_download_dialog_list_divider), false);
        }
        // 0x28 is onAllDownloadClick or a full rebind; a null listener is passed on as is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.downloadAllTv.setOnClickListener(onAllDownloadClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, adapter, datas);
        }
        // 0x21 is storageDesc or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.storageDescTv, storageDesc);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(commonBottomShadow);
    }
    // dirty count: 6
    @NonNull
    public static CourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CourseDownloadDialogBinding)DataBindingUtil.<CourseDownloadDialogBinding>inflate(inflater, R.layout.course_download_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.course_download_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static CourseDownloadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseDownloadDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root was not inflated from this layout. For example, a view from
        // another layout carries a different tag and causes a RuntimeException that names the tag
        // it found.
        if (!"layout/course_download_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDownloadDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): storageDesc
        flag 1 (0x2L): adapter
        flag 2 (0x4L): datas
        flag 3 (0x8L): onAllDownloadClick
        flag 4 (0x10L): onDownloadListClick
        flag 5 (0x20L): null
    flag mapping end*/
}
