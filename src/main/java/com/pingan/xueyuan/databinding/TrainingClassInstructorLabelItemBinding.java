/*
 * Binds one String label into the TextView inside a FrameLayout root. setLabel stores the text,
 * sets dirty bit 1 and requests a rebind, invalidateAll sets bit 2, and executeBindings writes the
 * label whenever either bit is set.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class TrainingClassInstructorLabelItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mLabel;
    /**
     * Bit 1 is a new label and bit 2 a full invalidation; it is changed only under the lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public TrainingClassInstructorLabelItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 2 slots: the FrameLayout root (0) and the TextView (1).
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within mask 3, so the first pass writes the label even if setLabel was
            // never called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a non-String value fails with ClassCastException.
        if (80 == variableId) {
            setLabel((String) variable);
            return true;
        }
        return false;
    }

    public void setLabel(@Nullable String Label) {
        // Stores the text outside the lock; it reaches the TextView on the next executeBindings.
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return this.mLabel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps a setLabel call made during this pass for the next
            // one.
            this.mDirtyFlags = 0;
        }
        String Label = this.mLabel;
        if ((3 & dirtyFlags) != 0) {
            // A null label is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView1, Label);
        }
    }

    @NonNull
    public static TrainingClassInstructorLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassInstructorLabelItemBinding) DataBindingUtil.inflate(inflater, R.layout.training_class_instructor_label_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassInstructorLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.training_class_instructor_label_item, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassInstructorLabelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorLabelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including null,
        // throws.
        if ("layout/training_class_instructor_label_item_0".equals(view.getTag())) {
            return new TrainingClassInstructorLabelItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
