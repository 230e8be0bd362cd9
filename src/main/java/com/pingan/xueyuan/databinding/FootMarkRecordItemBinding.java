/*
 * Binds a single TextView row to a resource name and a click listener. The two setters store the
 * value, set its dirty bit and request a rebind. executeBindings then copies and clears the bits
 * under the lock and updates only what changed: the text for the name and the listener for the
 * click. Instances are built only through inflate or bind, and bind checks the view's layout tag
 * first.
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
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class FootMarkRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;

    @Nullable
    private String mResourceName;

    @Nullable
    private android.view.View.OnClickListener mOnItemClick;

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4, so the first
     * pass applies both the text and the listener.
     */
    private long mDirtyFlags = -1L;

    public FootMarkRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot only, because the root TextView is the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is part of both masks tested in executeBindings (0x6 and 0x5), so a full
                // invalidation reapplies text and listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 125 and 160 return false and leave state untouched; a wrongly typed value
        // for a known id fails at the cast.
        if (125 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (160 == variableId) {
            setResourceName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // OR-ing keeps a pending name change, so a name and a listener set before the same
            // pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }
    public void setResourceName(@Nullable String ResourceName) {
        this.mResourceName = ResourceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public String getResourceName() {
        return mResourceName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        String resourceName = mResourceName;

        // 0x6 is 0x2 | 0x4, so the text is set when the name changed or on a full refresh. A
        // listener-only change (dirtyFlags 0x1) leaves the text alone, and a null name is passed
        // on as is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, resourceName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is 0x1 | 0x4. A null listener replaces any earlier one with none.
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static FootMarkRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootMarkRecordItemBinding)DataBindingUtil.<FootMarkRecordItemBinding>inflate(inflater, R.layout.foot_mark_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootMarkRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_mark_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static FootMarkRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMarkRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/foot_mark_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootMarkRecordItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onItemClick
        flag 1 (0x2L): resourceName
        flag 2 (0x4L): null
    flag mapping end*/
}
