/*
 * Wraps the item layout, which has a LinearLayout root and a public TextView named text that is
 * found through the id table built in the static block. No variables are declared, so setVariable
 * and executeBindings carry no data. The dirty flag only records that a pass is pending until
 * executeBindings clears it. Instances come from the inflate and bind factories, which all end in
 * the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import skin.support.R;

public class ItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text;
    /**
     * Only bit 1 is ever set, by invalidateAll. The value -1 holds until the constructor calls it.
     */
    private long mDirtyFlags = -1L;

    public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps two views: the root at index 0 and, through sViewsWithIds, the view with id text at
        // index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing to tell apart.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags so that hasPendingBindings turns false. No view changes because the
            // layout has no expressions.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so any value passed in is ignored.
        return true;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemBinding) DataBindingUtil.<ItemBinding>inflate(inflater, com.pingan.xueyuan.R.layout.item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item, null, false), component);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a view tagged as the root of item; any other tag throws a RuntimeException
        // that names the tag.
        if(!"layout/item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemBinding(component, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id comes from the skin.support R class and maps to binding index 1, the slot the
        // constructor reads for text.
        sViewsWithIds.put(R.id.text, 1);
    }
}
