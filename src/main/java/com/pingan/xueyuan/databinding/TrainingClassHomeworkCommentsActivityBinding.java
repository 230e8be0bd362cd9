/*
 * Binds the homework comments screen: a close button, a refreshable comments list with empty and
 * error overlays, and an input row with a send button. Five setters store three click listeners,
 * the comments adapter and a Resource wrapping a Multiple of comments. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind, and executeBindings applies only what the taken bits
 * require. The empty and error layouts are bindings included inside statusContainer. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to them. The Resource
 * decides which overlay shows and is also handed to the refresh layout.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.trainingclass.model.Comment;
import com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentsAdapter;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingClassHomeworkCommentsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView commentsView;
    @NonNull
    public final EditText editView;
    @NonNull
    public final ConstraintLayout inputLayout;
    /**
     * Eleven binding slots; the static block sets slot 3 to hold the two included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Assigned in the static block, which maps the views that are found only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout statusContainer;
    /**
     * Filled from slot 7 and registered with setContainedBinding in the constructor.
     * invalidateAll, hasPendingBindings and setLifecycleOwner call it directly.
     */
    @Nullable
    private final XjlEmptyLayoutBinding emptyLayoutBinding;
    @Nullable
    private final XjlErrorLayoutBinding errorLayoutBinding;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView sendView;
    @NonNull
    public final TextView titleView;
    @Nullable
    private HomeworkCommentsAdapter mAdapter;
    @Nullable
    private View.OnClickListener mOnClose;
    @Nullable
    private Resource<Multiple<Comment>> mResource;
    @Nullable
    private View.OnClickListener mOnSend;
    @Nullable
    private View.OnClickListener mOnContent;
    /**
     * Bits used here are 0x1 onClose, 0x2 onSend, 0x4 onContent, 0x8 adapter, 0x10 resource and
     * 0x20 full refresh. Bits 0x40 and 0x80 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public TrainingClassHomeworkCommentsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots are indexed as the casts below show: 0 root, 1 close, 2 refresh, 3 status
        // container, 4 comments, 5 edit, 6 send, 7 and 8 the included layouts, 9 title, 10 input
        // row.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.closeView = (ImageView) bindings[1];
        this.closeView.setTag(null);
        this.commentsView = (RecyclerView) bindings[4];
        this.commentsView.setTag(null);
        this.editView = (EditText) bindings[5];
        this.editView.setTag(null);
        // inputLayout and titleView are found only through sViewsWithIds, keep their tags and
        // never receive bound values in executeBindings.
        this.inputLayout = (ConstraintLayout) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusContainer = (FrameLayout) bindings[3];
        this.statusContainer.setTag(null);
        this.emptyLayoutBinding = (XjlEmptyLayoutBinding) bindings[7];
        // Links the included binding to this binding as its container.
        setContainedBinding(this.emptyLayoutBinding);
        this.errorLayoutBinding = (XjlErrorLayoutBinding) bindings[8];
        setContainedBinding(this.errorLayoutBinding);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.sendView = (TextView) bindings[6];
        this.sendView.setTag(null);
        this.titleView = (TextView) bindings[9];
        setRootTag(root);
        // invalidate all pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their own views are refreshed too.
        emptyLayoutBinding.invalidateAll();
        errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding still
        // has pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter, using the same ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. The Resource
        // cast is unchecked, so a wrong generic type is not caught here.
        if (114 == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        } else if (148 == variableId) {
            setOnSend((android.view.View.OnClickListener) variable);
        } else if (117 == variableId) {
            setOnContent((android.view.View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((HomeworkCommentsAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource<Multiple<Comment>>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClose(@Nullable View.OnClickListener OnClose) {
        // Null is accepted; the next pass passes it to setOnClickListener on closeView.
        this.mOnClose = OnClose;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClose() {
        return mOnClose;
    }

    public void setOnSend(@Nullable View.OnClickListener OnSend) {
        this.mOnSend = OnSend;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnSend() {
        return mOnSend;
    }

    public void setOnContent(@Nullable View.OnClickListener OnContent) {
        this.mOnContent = OnContent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnContent() {
        return mOnContent;
    }

    public void setAdapter(@Nullable HomeworkCommentsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public HomeworkCommentsAdapter getAdapter() {
        return mAdapter;
    }

    public void setResource(@Nullable Resource<Multiple<Comment>> Resource) {
        // Changing the resource sets 0x10, which drives the overlays, the list data and the
        // refresh layout in the next pass.
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<Multiple<Comment>> getResource() {
        return mResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
        errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter called during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClose = mOnClose;
        View.OnClickListener OnSend = mOnSend;
        View.OnClickListener OnContent = mOnContent;
        HomeworkCommentsAdapter Adapter = mAdapter;
        Resource<Multiple<Comment>> resource = mResource;

        boolean resourceIsSuccess = false;
        java.util.List<com.pingan.course.module.trainingclass.model.Comment> resourceData = null;
        boolean resourceDataIsEmpty = false;
        boolean resourceIsError = false;

        // 0x38 covers the adapter, the resource and a full refresh; all of these need the comment
        // list.
        if (((dirtyFlags & 0x38L) != 0)) {


            // 0x30 covers the resource and a full refresh; only these need the success and error
            // states.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (resource != null) {
                    // read resource.isSuccess()
                    resourceIsSuccess = resource.isSuccess();
                    // read resource.isError()
                    resourceIsError = resource.isError();
                }
                // Records the branch taken in the local copy: 0x80 for success and 0x40 otherwise.
                // Only 0x80 is tested below, to decide whether the list's emptiness is computed.
                if (((dirtyFlags & 0x30L) != 0)) {
                    if (resourceIsSuccess) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // The list is read even when only the adapter changed, because setAdapterAndData needs
            // both. A null resource or null data leaves it null.
            if (resource != null) {
                // read resource.data
                com.pingan.xjl.common.Multiple<com.pingan.course.module.trainingclass.model.Comment> resourceData_ = resource.getData();

                // read resource.data.list
                if (resourceData_ != null) {
                    resourceData = resourceData_.getList();
                }
            }
        }
        // Emptiness is computed only when the resource succeeded.
        if (((dirtyFlags & 0x80L) != 0)) {

            // read Bindings.isEmpty(resource.data.list)
            resourceDataIsEmpty = com.pingan.xjl.binding.Bindings.isEmpty(resourceData);
        }
        boolean resourceIsSuccess_emptyLayoutShowTypeEmpty = false;

        // The empty overlay shows only for a success with an empty list. For example, a success
        // with 0 comments gives true. An error gives false here but true for resourceIsError, so
        // the error overlay shows instead.
        if (((dirtyFlags & 0x30L) != 0)) {

            if (resourceIsSuccess) {
                resourceIsSuccess_emptyLayoutShowTypeEmpty = resourceDataIsEmpty;
            }
        }
        // 0x21 means onClose changed or a full refresh.
        if (((dirtyFlags & 0x21L) != 0)) {

            this.closeView.setOnClickListener(onClose);
        }
        if (((dirtyFlags & 0x38L) != 0)) {

            // Runs when the adapter or the resource changes. A null resource passes a null list.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.commentsView, Adapter, resourceData);
        }
        if (((dirtyFlags & 0x20L) != 0)) {

            // The layout manager and line height use only constant resources, so they are applied
            // only on a full refresh.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.commentsView, null, false, 0.0f, this.commentsView.getResources().getDimension(R.dimen.dimen_4dp), 0.0f, 0.0f, 0.0f);
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.editView, this.editView.getResources().getDimension(R.dimen.dimen_22dp));
        }
        // 0x24 means onContent changed or a full refresh; the listener is set on the whole root
        // layout.
        if (((dirtyFlags & 0x24L) != 0)) {

            this.rootLayout.setOnClickListener(OnContent);
        }
        // Both overlays and the refresh layout are updated from the same resource snapshot, so
        // they stay consistent within one pass.
        if (((dirtyFlags & 0x30L) != 0)) {

            this.emptyLayoutBinding.setShow(resourceIsSuccess_emptyLayoutShowTypeEmpty);
            this.errorLayoutBinding.setShow(resourceIsError);
            com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt.bindResource(this.refreshLayout, resource);
        }
        // 0x22 means onSend changed or a full refresh.
        if (((dirtyFlags & 0x22L) != 0)) {

            this.sendView.setOnClickListener(OnSend);
        }
        // The included bindings run after this binding, so the setShow values just given to them
        // take effect in this same pass.
        executeBindingsOn(emptyLayoutBinding);
        executeBindingsOn(errorLayoutBinding);
    }

    @NonNull
    public static TrainingClassHomeworkCommentsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassHomeworkCommentsActivityBinding) DataBindingUtil.<TrainingClassHomeworkCommentsActivityBinding>inflate(inflater, cn.cpgroup.hrx.R.layout.training_class_homework_comments_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, and bind then checks its tag.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.training_class_homework_comments_activity, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag by throwing RuntimeException.
        if (!"layout/training_class_homework_comments_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassHomeworkCommentsActivityBinding(bindingComponent, view);
    }

    static {
        // Slot 3, statusContainer, holds the empty and error layouts in slots 7 and 8.
        sIncludes.setIncludes(3,
                new String[]{"xjl_empty_layout", "xjl_error_layout"},
                new int[]{7, 8},
                new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        // Views looked up only by id: titleView in slot 9 and inputLayout in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.titleView, 9);
        sViewsWithIds.put(R.id.inputLayout, 10);
    }
}
