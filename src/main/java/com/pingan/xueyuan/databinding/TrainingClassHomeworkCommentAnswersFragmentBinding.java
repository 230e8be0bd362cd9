/*
 * Binds the comment answers screen: a SmartRefreshLayout around a RecyclerView of answers, plus a
 * container holding included empty and error layouts. The adapter (bit 0x1) and a Resource
 * wrapping a Multiple of answers (bit 0x2) are the inputs, and 0x4 marks a full rebind.
 * executeBindings takes resource.data.list as the list for the adapter. It shows the empty layout
 * only when the resource succeeded with an empty list and shows the error layout when it is in
 * error. It also passes the resource to the refresh layout. The two included bindings are
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pingan.course.module.trainingclass.model.Answer;
import com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentAnswersAdapter;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingClassHomeworkCommentAnswersFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(2,
                new String[]{"xjl_empty_layout", "xjl_error_layout"},
                new int[]{4, 5},
                new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
    }

    @NonNull
    public final RecyclerView answersView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView21;
    @Nullable
    private final XjlErrorLayoutBinding mboundView22;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private HomeworkCommentAnswersAdapter mAdapter;
    private Resource<Multiple<Answer>> mResource;
    private long mDirtyFlags = -1L;

    public TrainingClassHomeworkCommentAnswersFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.answersView = (RecyclerView) bindings[3];
        this.answersView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (XjlEmptyLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (XjlErrorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswersFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/training_class_homework_comment_answers_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassHomeworkCommentAnswersFragmentBinding(bindingComponent, view);
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.training_class_homework_comment_answers_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassHomeworkCommentAnswersFragmentBinding) DataBindingUtil.<TrainingClassHomeworkCommentAnswersFragmentBinding>inflate(inflater, R.layout.training_class_homework_comment_answers_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswersFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full rebind here also invalidates both included layouts, so their views are
            // redrawn together with this screen.
            mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, so callers waiting for bindings to
        // settle also wait for the empty and error layouts.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 3 goes to setAdapter and 159 to setResource; any other id returns false, and the Resource
     * cast is unchecked.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((HomeworkCommentAnswersAdapter) value);
        } else if (159 == variableId) {
            setResource((Resource<Multiple<Answer>>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable HomeworkCommentAnswersAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public HomeworkCommentAnswersAdapter getAdapter() {
        return mAdapter;
    }

    public void setResource(@Nullable Resource<Multiple<Answer>> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<Multiple<Answer>> getResource() {
        return mResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner, so any LiveData they observe follows
        // this screen's lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentAnswersAdapter adapter = mAdapter;
        java.util.List<com.pingan.course.module.trainingclass.model.Answer> answers = null;
        boolean resourceIsEmpty = false;
        boolean resourceIsError = false;
        com.pingan.xjl.common.Resource<com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.Answer>> resource = mResource;
        boolean resourceIsSuccess = false;
        com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.Answer> resourceData = null;
        java.util.List<com.pingan.course.module.trainingclass.model.Answer> resourceDataList = null;
        if ((dirtyFlags & 0x7l) != 0) {

            if ((dirtyFlags & 0x6l) != 0) {

                // A null resource leaves both flags false, which later hides both the empty and
                // the error layouts.
                if (resource != null) {
                    // read resource.isSuccess()
                    resourceIsSuccess = resource.isSuccess();
                    // read resource.isError()
                    resourceIsError = resource.isError();
                }
                // The extra bits 0x10 and 0x8 exist only in the local copy and never in
                // mDirtyFlags; 0x10 means success and is what later permits the emptiness check.
                if ((dirtyFlags & 0x6l) != 0) {
                    if (resourceIsSuccess) {
                        dirtyFlags |= 0x10l;
                    } else {
                        dirtyFlags |= 0x8l;
                    }
                }
            }

            // The data is read whenever any input changes, because the adapter block (0x7) needs
            // the list even when only the adapter was replaced.
            if (resource != null) {
                // read resource.data
                resourceData = resource.getData();
            }
            if (resourceData != null) {
                // read resource.data.list
                resourceDataList = resourceData.getList();
            }
        }

        if ((dirtyFlags & 0x7l) != 0) {
            answers = resourceDataList;
        }
        // Emptiness is only evaluated on success, so a loading or failed resource never computes
        // it.
        if ((dirtyFlags & 0x10l) != 0) {

            // read com.pingan.xjl.binding.Bindings.isEmpty(resource.data.list)
            resourceIsEmpty = com.pingan.xjl.binding.Bindings.isEmpty(resourceDataList);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // Example: success with an empty list gives true; success with two answers gives
            // false; an error resource gives false here and true for resourceIsError, so the error
            // layout shows instead.
            resourceIsEmpty = resourceIsSuccess && resourceIsEmpty;
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // The linear layout with 8dp spacing depends on no variable, so it is applied only on
            // a full rebind.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.answersView, null, false, 0, this.answersView.getResources().getDimension(R.dimen.dimen_8dp), 0, 0, this.answersView.getResources().getDimension(R.dimen.dimen_8dp));
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // If the resource or its data is null, the adapter receives a null list.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.answersView, adapter, answers);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            this.mboundView21.setShow(resourceIsEmpty);
            this.mboundView22.setShow(resourceIsError);
            // The refresh layout receives the whole resource.
            com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt.bindResource(this.refreshLayout, resource);
        }
        // The included bindings are run at the end of this pass, so the setShow values written
        // just above take effect in the same frame instead of waiting for their own rebinds.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
