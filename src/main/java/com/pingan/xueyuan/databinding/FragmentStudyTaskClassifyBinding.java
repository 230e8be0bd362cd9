/*
 * Binds a screen made of a back button, a tab layout and a view pager inside a title area. Its one
 * input, a click listener, is set through setOnClick or setVariable, which marks bit 0x1 and
 * requests a rebind. executeBindings copies and clears the dirty bits under the lock and attaches
 * the listener to the back button. On a full refresh it also links the pager and the tab layout to
 * each other. Instances come from inflate or bind, and bind checks the root's layout tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.course.module.mineteaching.binding.EnhanceTabLayoutBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ViewPagerBindingAdapter;
import com.pingan.xueyuan.R;

public class FragmentStudyTaskClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titleLayout is the only view found by id, at slot 4. Nothing in executeBindings uses it,
        // which is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.titleLayout, 4);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ViewPager pagersView;
    @NonNull
    public final EnhanceTabLayout tabLayout;
    @NonNull
    public final ConstraintLayout titleLayout;

    @Nullable
    private android.view.View.OnClickListener mOnClick;

    private long mDirtyFlags = -1L;

    public FragmentStudyTaskClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 back button, 2 tab layout, 3 pager, 4 title layout; the casts
        // below depend on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagersView = (ViewPager) bindings[3];
        this.pagersView.setTag(null);
        this.tabLayout = (EnhanceTabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.titleLayout = (ConstraintLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial all-ones value with 0x2, which makes the first
                // executeBindings run both blocks, since 0x3 and 0x2 each contain it.
                mDirtyFlags = 0x2L;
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
        // Only id 112 is accepted; any other id returns false and changes nothing.
        if (112 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 is 0x1 | 0x2, so the listener is reapplied after setOnClick or a full refresh; a
        // null listener leaves the back button with none.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(onClick);
        }
        // Only bit 0x2 reaches this block, so pager and tabs are linked at construction and again
        // only on invalidateAll, never on a listener change. The link is made in both directions
        // using the same two view instances.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewPagerBindingAdapter.bindingWith(this.pagersView, this.tabLayout);
            EnhanceTabLayoutBindingAdapter.bindingWith(this.tabLayout, this.pagersView);
        }
    }

    @NonNull
    public static FragmentStudyTaskClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyTaskClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStudyTaskClassifyBinding)DataBindingUtil.<FragmentStudyTaskClassifyBinding>inflate(inflater, R.layout.fragment_study_task_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStudyTaskClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyTaskClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_study_task_classify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStudyTaskClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyTaskClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_study_task_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudyTaskClassifyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
