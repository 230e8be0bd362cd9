/*
 * Binds the views of the xjl_support_learn layout, whose root is a refresh layout holding two
 * course sections, each with a title row, a "more" row and a grid, plus a divider and a no-data
 * block. Each inflate overload ends in bind, which checks the root's layout tag and then runs the
 * constructor. The constructor resolves every view once through mapBindings into final fields,
 * tags the root and requests an initial rebind. The class takes no variables and tracks no
 * observable fields. Its only mutable state is mDirtyFlags, read and written under the instance
 * lock by invalidateAll, hasPendingBindings and executeBindings.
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

public class XjlSupportLearnBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the array that mapBindings returns. The ids fill slots 1 to 14,
     * and slot 0 belongs to the root, which is why refreshLayout has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_publish_course, 1);
        sViewsWithIds.put(R.id.ll_publish_title, 2);
        sViewsWithIds.put(R.id.iv_publish_line, 3);
        sViewsWithIds.put(R.id.ll_publish_more, 4);
        sViewsWithIds.put(R.id.gv_publish_course, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.ll_learn_course, 7);
        sViewsWithIds.put(R.id.ll_learn_title, 8);
        sViewsWithIds.put(R.id.iv_learn_line, 9);
        sViewsWithIds.put(R.id.ll_learn_more, 10);
        sViewsWithIds.put(com.pingan.xueyuan.R.id.iv_learn_more, 11);
        sViewsWithIds.put(R.id.gv_learn_course, 12);
        sViewsWithIds.put(R.id.ll_nodata, 13);
        sViewsWithIds.put(R.id.textView_noData, 14);
    }
    /**
     * The grid of the second section, taken from slot 12; the fields are declared alphabetically,
     * so their order does not follow the slot order.
     */
    @NonNull
    public final com.pingan.course.module.pahome.activity.widget.NoScrollGridView gvLearnCourse;
    @NonNull
    public final com.pingan.course.module.pahome.activity.widget.NoScrollGridView gvPublishCourse;
    @NonNull
    public final android.widget.ImageView ivLearnLine;
    @NonNull
    public final android.widget.ImageView ivLearnMore;
    @NonNull
    public final android.widget.ImageView ivPublishLine;
    @NonNull
    public final android.widget.LinearLayout llLearnCourse;
    @NonNull
    public final android.widget.LinearLayout llLearnMore;
    @NonNull
    public final android.widget.RelativeLayout llLearnTitle;
    @NonNull
    public final android.widget.RelativeLayout llNodata;
    @NonNull
    public final android.widget.LinearLayout llPublishCourse;
    @NonNull
    public final android.widget.LinearLayout llPublishMore;
    @NonNull
    public final android.widget.RelativeLayout llPublishTitle;
    /**
     * The layout root itself, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textViewNoData;
    @NonNull
    public final android.view.View viewDivider;

    // dirty flag
    private long mDirtyFlags = -1L;

    public XjlSupportLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 15 is the slot count, the root plus the 14 ids above; adding a view means raising
        // this number and adding both a map entry and a cast with the new index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.gvLearnCourse = (com.pingan.course.module.pahome.activity.widget.NoScrollGridView) bindings[12];
        this.gvPublishCourse = (com.pingan.course.module.pahome.activity.widget.NoScrollGridView) bindings[5];
        this.ivLearnLine = (android.widget.ImageView) bindings[9];
        this.ivLearnMore = (android.widget.ImageView) bindings[11];
        this.ivPublishLine = (android.widget.ImageView) bindings[3];
        this.llLearnCourse = (android.widget.LinearLayout) bindings[7];
        this.llLearnMore = (android.widget.LinearLayout) bindings[10];
        this.llLearnTitle = (android.widget.RelativeLayout) bindings[8];
        this.llNodata = (android.widget.RelativeLayout) bindings[13];
        this.llPublishCourse = (android.widget.LinearLayout) bindings[1];
        this.llPublishMore = (android.widget.LinearLayout) bindings[4];
        this.llPublishTitle = (android.widget.RelativeLayout) bindings[2];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // The root is bindings[0], so this clears the layout marker tag that bind verified.
        this.refreshLayout.setTag(null);
        this.textViewNoData = (android.widget.TextView) bindings[14];
        this.viewDivider = (android.view.View) bindings[6];
        // Stores this binding on the root view so it can be recovered from the view; it runs only
        // after every field is set.
        setRootTag(root);
        // Leaves mDirtyFlags nonzero and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 (all bits set) with 0x1; only zero versus nonzero
                // matters to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block and schedules the rebind rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the same lock as the writers, so the 64-bit flag is never read half-updated.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields with super, so there is nothing to
        // react to and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a flag set by a concurrent invalidateAll
            // is either taken here or left pending, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static XjlSupportLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil's global one; a null default is accepted by
        // the @Nullable parameter downstream.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSupportLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and the cast depends on
        // that resolving to this class. When attachToRoot is true, the inflated tree is added to
        // root.
        return (XjlSupportLearnBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pingan.xueyuan.R.layout.xjl_support_learn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlSupportLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSupportLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and false, so no parent layout params apply, then
        // routes through bind for the tag check.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.xjl_support_learn, null, false), bindingComponent);
    }
    @NonNull
    public static XjlSupportLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSupportLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or with a null tag, fails this equals test. The
        // exception message includes the tag that was actually found.
        if (!"layout/xjl_support_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlSupportLearnBinding(bindingComponent, view);
    }
}
