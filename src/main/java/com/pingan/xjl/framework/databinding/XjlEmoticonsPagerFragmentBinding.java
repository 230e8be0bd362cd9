/*
 * Binding of xjl_emoticons_pager_fragment: the emoticon keyboard, a pager of emoticon pages (pagesView) above
 * the page dots (pagesIndicator). It has no variables.
 */
package com.pingan.xjl.framework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.framework.R;

/**
 * pagesView and pagesIndicator are public so code holding the binding can configure them directly;
 * the binding itself applies no values to them.
 */
public class XjlEmoticonsPagerFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two untagged views to slots 1 and 2 of the array mapBindings returns;
     * slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pagesView, 1);
        // Slot numbers must match the casts in the constructor. Swapping them would cast the
        // ViewPager to PageIndicatorView and throw ClassCastException.
        sViewsWithIds.put(R.id.pagesIndicator, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager pagesView;
    @NonNull
    public final com.pingan.xjl.widget.PageIndicatorView pagesIndicator;
    private long mDirtyFlags = -1L;

    public XjlEmoticonsPagerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the tagged root plus the two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a layout tag, so only its tag is cleared; the pager and indicator are
        // left as found.
        this.mboundView0.setTag(null);
        this.pagesView = (android.support.v4.view.ViewPager) bindings[1];
        this.pagesIndicator = (com.pingan.xjl.widget.PageIndicatorView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; with no variables, invalidation only marks the binding
            // pending until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass does no view work; clearing the flag is enough to make hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static XjlEmoticonsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlEmoticonsPagerFragmentBinding>inflate(inflater, R.layout.xjl_emoticons_pager_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlEmoticonsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xjl_emoticons_pager_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static XjlEmoticonsPagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlEmoticonsPagerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guarding on the root tag keeps a view from another layout from reaching the constructor,
        // whose casts would otherwise fail.
        if (!"layout/xjl_emoticons_pager_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlEmoticonsPagerFragmentBinding(bindingComponent, view);
    }
}
