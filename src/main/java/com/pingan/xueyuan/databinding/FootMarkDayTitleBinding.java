/*
 * Binds a day header row, a date text view and a dot view in a constraint layout, driven by a
 * single FootMarkByDay variable. setItem stores the item, marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags, formats the item's date and week through a
 * string resource, and sets the result on the text view. The static inflate and bind factories all
 * end in the constructor, which maps the views and triggers a full refresh.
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
import android.widget.TextView;

import com.pingan.course.module.mine.footmark.FootMarkByDay;
import com.pingan.xueyuan.R;

public class FootMarkDayTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final View dot;
    private long mDirtyFlags;
    @Nullable
    private FootMarkByDay mItem;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dot is reached only by id, in slot 2; dateTv and the root are found by their binding
        // tags.
        sViewsWithIds.put(R.id.dot, 2);
    }

    public FootMarkDayTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll narrows the flags to 0x2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dateTv = (TextView) bindings[1];
        this.dateTv.setTag(null);
        this.dot = (View) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it
                // together with the item bit 0x1.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (75 == variableId) {
            setItem((FootMarkByDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FootMarkByDay Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public FootMarkByDay getItem() {
        return this.mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the flags inside the lock keeps a concurrent setItem from being
            // lost, because its bit is set again and triggers a later pass.
            this.mDirtyFlags = 0;
        };
        java.lang.String itemWeek = null;
        java.lang.String itemDate = null;
        java.lang.String dateTvResourcesGetString = null;
        com.pingan.course.module.mine.footmark.FootMarkByDay item = mItem;

        long dirtyFlags2 = dirtyFlags & 0x3;
        if (dirtyFlags2 != 0) {
            // With a null item, date and week stay null and are still passed as format arguments,
            // so the text is rebuilt rather than left showing the previous item.
            if (item != null) {
                // read item.date
                itemDate = item.getDate();
                // read item.week
                itemWeek = item.getWeek();
            }
            // read dateTv.resources.getString(R.string.foot_mark_date_string, item.date, item.week)
            dateTvResourcesGetString = dateTv.getResources().getString(R.string.foot_mark_date_string, itemDate, itemWeek);
        }
        // This uses the same mask that guarded the read, so the string is formatted only in a pass
        // that will also write it to dateTv.
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.dateTv, dateTvResourcesGetString);
        }
    }
    @NonNull
    public static FootMarkDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootMarkDayTitleBinding)DataBindingUtil.<FootMarkDayTitleBinding>inflate(inflater, R.layout.foot_mark_day_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootMarkDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_mark_day_title, null, false), bindingComponent);
    }
    @NonNull
    public static FootMarkDayTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkDayTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view came from foot_mark_day_title, the layout whose slot
        // indexes the constructor assumes.
        if (!"layout/foot_mark_day_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootMarkDayTitleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
