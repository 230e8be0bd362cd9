/*
 * Binds one Honor to a timeline row: the honor's name, its time formatted with the
 * R.string.time_format_yyyy_mm pattern, and dotted connector lines above and below a dot. setHonor
 * or setVariable marks bit 1 dirty and requests a rebind, invalidateAll sets bit 2, and
 * executeBindings updates all four bound views whenever either bit is set (mask 3).
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.trainingclass.model.Honor;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class TrainingClassInstructorHonorItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView bottomDottedLine;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView dot;
    @Nullable
    private Honor mHonor;
    /**
     * Bit 1 is a new Honor and bit 2 a full invalidation; it is changed only under the lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView topDottedLine;

    static {
        sViewsWithIds.put(R.id.dot, 5);
    }

    public TrainingClassInstructorHonorItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 6 slots: five tagged views (0 to 4) plus the dot (5).
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.bottomDottedLine = (ImageView) bindings[2];
        this.bottomDottedLine.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.dot = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.topDottedLine = (ImageView) bindings[1];
        this.topDottedLine.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within mask 3, so the first pass writes every bound view.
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
        // Unknown ids return false; a non-Honor value fails with ClassCastException.
        if (41 == variableId) {
            setHonor((Honor) variable);
            return true;
        }
        return false;
    }

    public void setHonor(@Nullable Honor Honor) {
        // Replacing the Honor is the only way to refresh the row, because changes inside the same
        // object are not observed.
        this.mHonor = Honor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public Honor getHonor() {
        return this.mHonor;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Defaults for a null Honor: time 0 and a null name, passed as they are to setTime and
        // setText.
        long honorGetTime = 0;
        String honorGetName = null;
        boolean showBottomDottedLine = false;
        boolean showTopDottedLine;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps a setHonor call made during this pass for the next
            // one.
            this.mDirtyFlags = 0;
        }
        Honor Honor = this.mHonor;
        if ((3 & dirtyFlags) != 0) {
            // The first honor hides the line above its dot and the last hides the line below, so
            // an item that is both first and last shows neither line. The positions come from
            // Bindings.isFirst and isLast, which receive the Honor even when it is null.
            boolean honorIsFirst = Bindings.isFirst(Honor);
            boolean honorIsLast = Bindings.isLast(Honor);
            if (Honor != null) {
                honorGetTime = Honor.getTime();
                honorGetName = Honor.getName();
            }
            showTopDottedLine = !honorIsFirst;
            showBottomDottedLine = !honorIsLast;
        } else {
            showTopDottedLine = false;
        }
        // Uses the same mask as the compute block, so the views change only after a new honor or
        // after invalidateAll.
        if ((3 & dirtyFlags) != 0) {
            ViewBindingsKt.setShow(this.bottomDottedLine, showBottomDottedLine);
            // The format pattern is read from resources on each bind and handed to setTime
            // together with the raw time value.
            TextViewBindingsKt.setTime(this.dateView, honorGetTime, this.dateView.getResources().getString(R.string.time_format_yyyy_mm));
            TextViewBindingAdapter.setText(this.titleView, honorGetName);
            ViewBindingsKt.setShow(this.topDottedLine, showTopDottedLine);
        }
    }

    @NonNull
    public static TrainingClassInstructorHonorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorHonorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassInstructorHonorItemBinding) DataBindingUtil.inflate(inflater, R.layout.training_class_instructor_honor_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassInstructorHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorHonorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.training_class_instructor_honor_item, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassInstructorHonorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorHonorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including null,
        // throws.
        if ("layout/training_class_instructor_honor_item_0".equals(view.getTag())) {
            return new TrainingClassInstructorHonorItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is reported as changed.
        return false;
    }
}
