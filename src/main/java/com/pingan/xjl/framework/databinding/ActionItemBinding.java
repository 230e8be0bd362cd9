/*
 * Holds the views of the action_item layout, a ConstraintLayout root and a TextView, and pushes
 * one Action and one click listener into them. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * object's lock, and updates only the views whose inputs changed. Every static inflate and bind
 * method ends in the constructor, which forces a full rebind so that the first pass fills in every
 * view.
 */
package com.pingan.xjl.framework.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.framework.R;

public class ActionItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnAction;
    @Nullable
    private com.pingan.xjl.popup.Action mAction;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActionItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Finds the two tagged views and returns them by index: 0 is the root and 1 is the text
        // view. Each view's lookup tag is cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is safe because 0x4 is part of both update masks
                // in executeBindings and so covers any bits that setters left pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the full-rebind bit included, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not accepted. A value of the wrong type fails with ClassCastException at the cast.
        if (102 == variableId) {
            setOnAction((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAction((com.pingan.xjl.popup.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnAction(@Nullable android.view.View.OnClickListener OnAction) {
        this.mOnAction = OnAction;
        synchronized(this) {
            // Sets only the listener bit, so the next pass rewires the click listener without
            // reading the Action again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnAction() {
        return mOnAction;
    }
    public void setAction(@Nullable com.pingan.xjl.popup.Action Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.xjl.popup.Action getAction() {
        return mAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can ever trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset while the lock is held, so a setter that runs during this
        // pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionName = null;
        android.view.View.OnClickListener onAction = mOnAction;
        boolean enable = false;
        com.pingan.xjl.popup.Action action = mAction;

        // Mask 0x6 is the Action bit plus the full-rebind bit. With a null Action, enable stays
        // false and the name stays null, and both are passed on as they are.
        if (((dirtyFlags & 0x6L) != 0)) {



                if (action != null) {
                    // read action.enable
                    enable = action.getEnable();
                    // read action.name
                    actionName = action.getName();
                }
        }
        if (((dirtyFlags & 0x6L) != 0)) {

            com.pingan.xjl.binding.ViewBindingsKt.bindEnabled(this.mboundView0, enable);
            com.pingan.xjl.binding.ViewBindingsKt.bindEnabled(this.name, enable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, actionName);
        }
        // Mask 0x5 covers only the listener bit and the full rebind, so changing the Action alone
        // leaves the click listener untouched. A null listener removes any listener from the root.
        if (((dirtyFlags & 0x5L) != 0)) {

            this.mboundView0.setOnClickListener(onAction);
        }
    }
    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActionItemBinding)DataBindingUtil.<ActionItemBinding>inflate(inflater, R.layout.action_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.action_item, null, false), bindingComponent);
    }
    @NonNull
    public static ActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of the action_item layout. A view from any other layout, or
        // one with no tag, is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/action_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionItemBinding(bindingComponent, view);
    }

}
