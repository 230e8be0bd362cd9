/*
 * Binds the views of the xjl_fragment_hisinfo_tabcontent layout, a constraint-layout root holding
 * a tab bar, a view pager and a shadow view. The views are looked up once in the constructor and
 * exposed as final fields. Every inflate and bind overload ends in the constructor, which maps the
 * view tree, tags the root with this binding and marks it dirty. mDirtyFlags is the only mutable
 * state shared by invalidateAll, hasPendingBindings and executeBindings, and each access to it
 * holds the instance lock. An onBackClick listener can be stored through setVariable or
 * setOnBackClick and read back with its getter.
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

import cn.cpgroup.hrx.R;

public class XjlFragmentHisinfoTabcontentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root, so the ids start at 1 (for example, the pager lands in bindings[2]).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabbar, 1);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.hisinfo_viewpager, 2);
        sViewsWithIds.put(R.id.tabbar_top_shadow, 3);
    }
    @NonNull
    public final android.support.v4.view.ViewPager hisinfoViewpager;
    /**
     * The layout root; it stays private because no id is registered for it, and it is reached only
     * through slot 0.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.pingan.course.widget.TabBarEx tabbar;
    @NonNull
    public final android.view.View tabbarTopShadow;
    @Nullable
    private View.OnClickListener mOnBackClick;

    // dirty flag
    private long mDirtyFlags = -1L;

    public XjlFragmentHisinfoTabcontentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the slot count, the root at 0 plus the three ids registered above, so every
        // index cast below must stay under 4 and agree with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hisinfoViewpager = (android.support.v4.view.ViewPager) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that bind checked on this same root view.
        this.mboundView0.setTag(null);
        this.tabbar = (com.pingan.course.widget.TabBarEx) bindings[1];
        this.tabbarTopShadow = (android.view.View) bindings[3];
        // Stores this binding on the root view so it can be found from the view later; it runs
        // after all fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-bits-set start value with 0x2; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and schedules the rebind instead of running
        // executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a concurrent invalidateAll or
        // executeBindings is never seen half-done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the binding id of onBackClick
        if (107 == variableId) {
            // The cast throws ClassCastException for a value that is not a View.OnClickListener;
            // null passes and sets the stored listener to null.
            setOnBackClick((View.OnClickListener) variable);
        }
        else {
            // Any other id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
    }
    @Nullable
    public View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a later hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static XjlFragmentHisinfoTabcontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlFragmentHisinfoTabcontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast relies on
        // that choice. With attachToRoot true, the new view is added to root.
        return (XjlFragmentHisinfoTabcontentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pingan.xueyuan.R.layout.xjl_fragment_hisinfo_tabcontent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlFragmentHisinfoTabcontentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlFragmentHisinfoTabcontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then validates
        // and binds through bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.xjl_fragment_hisinfo_tabcontent, null, false), bindingComponent);
    }
    @NonNull
    public static XjlFragmentHisinfoTabcontentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlFragmentHisinfoTabcontentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from another layout, or one with a
        // null tag (equals then returns false), fails here before the constructor casts anything.
        if (!"layout/xjl_fragment_hisinfo_tabcontent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlFragmentHisinfoTabcontentBinding(bindingComponent, view);
    }
}
