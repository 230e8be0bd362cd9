/*
 * Holds the views of the actions_popup_window layout, a CardView root that contains a
 * RecyclerView, and feeds a list of Action items and an ActionsAdapter into that list. Each setter
 * records its value and a dirty bit, then requests a rebind. executeBindings hands the adapter and
 * the list to the RecyclerView together in one call. It sets up a linear layout manager with a
 * divider drawable only on a full rebind. Every static inflate and bind method ends in the
 * constructor, whose invalidateAll call schedules that first full pass.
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

public class ActionsPopupWindowBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView actionsView;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    @Nullable
    private java.util.List<com.pingan.xjl.popup.Action> mActions;
    @Nullable
    private com.pingan.xjl.popup.ActionsAdapter mAdapter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActionsPopupWindowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 registers no observable fields, so changes inside the list itself are not
        // watched by this binding.
        super(bindingComponent, root, 0);
        // Index 1 is the RecyclerView and index 0 is the CardView root. Both lookup tags are
        // cleared once the views have been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.actionsView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.actionsView.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x4 alone is enough, because 0x4 is part of both masks
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails at the cast, and the List cast
        // is unchecked, so element types are not verified here.
        if (2 == variableId) {
            setActions((java.util.List<com.pingan.xjl.popup.Action>) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.pingan.xjl.popup.ActionsAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActions(@Nullable java.util.List<com.pingan.xjl.popup.Action> actions) {
        // Replacing the list reference sets bit 0x1. Changing the contents of the same list sets
        // nothing, so no rebind is requested.
        this.mActions = actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.pingan.xjl.popup.Action> getActions() {
        return mActions;
    }
    public void setAdapter(@Nullable com.pingan.xjl.popup.ActionsAdapter adapter) {
        // Setting only the adapter still sends the current list along on the next pass, because
        // both go through the same update call.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.xjl.popup.ActionsAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while bindings run keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pingan.xjl.popup.Action> actions = mActions;
        com.pingan.xjl.popup.ActionsAdapter adapter = mAdapter;

        // Mask 0x7 is every bit. A change to the list, to the adapter, or a full rebind passes
        // both current values in one call, including null ones.
        if (((dirtyFlags & 0x7L) != 0)) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.actionsView, adapter, actions);
        }
        // Only the full-rebind bit triggers this, so the layout manager and divider are set once
        // per invalidateAll, not every time the list or adapter changes.
        if (((dirtyFlags & 0x4L) != 0)) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.actionsView, (java.lang.Integer)null, false, getDrawableFromResource(actionsView, R.drawable.xjl_common_ic_divider), false);
        }
    }
    @NonNull
    public static ActionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.actions_popup_window and creates this binding for the
        // inflated view.
        return (ActionsPopupWindowBinding)DataBindingUtil.<ActionsPopupWindowBinding>inflate(inflater, R.layout.actions_popup_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.actions_popup_window, null, false), bindingComponent);
    }
    @NonNull
    public static ActionsPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionsPopupWindowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any root whose tag does not mark it as the
        // actions_popup_window layout, including a root with no tag.
        if (!"layout/actions_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionsPopupWindowBinding(bindingComponent, view);
    }

}
