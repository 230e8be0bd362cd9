/*
 * Binding of layout training_class_homework_comment_fragment: its root view, with no variables. The static inflate and bind methods
 * create it; bind refuses a view whose tag is not this layout's root tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class TrainingClassHomeworkCommentFragmentBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, and mapBindings accepts that.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No child views with ids are tracked, so only the root appears in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set at first, so the binding looks dirty before invalidateAll narrows the flags
     * to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public TrainingClassHomeworkCommentFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        // The array has one entry, the root view at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag checked in bind, so calling bind a second time on this root throws
        // because the tag is now null.
        this.mboundView0.setTag(null);
        // Saves the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the base class schedules the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TrainingClassHomeworkCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassHomeworkCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into the given parent and creates the binding; the cast depends on
        // the layout being mapped to this class.
        return (TrainingClassHomeworkCommentFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.training_class_homework_comment_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrainingClassHomeworkCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassHomeworkCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout parameters are not applied; the tag is then
        // checked in bind.
        return bind(inflater.inflate(R.layout.training_class_homework_comment_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TrainingClassHomeworkCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrainingClassHomeworkCommentFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side turns a null tag into a plain mismatch instead of a
        // NullPointerException.
        if (!"layout/training_class_homework_comment_fragment_0".equals(view.getTag())) {
            // The message includes whatever tag was found, even "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassHomeworkCommentFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
