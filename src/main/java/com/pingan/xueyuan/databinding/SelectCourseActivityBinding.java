/*
 * Binds the select_course_activity layout: a back button, a tab layout, a view pager, an included
 * empty-state layout and one variable, an OnBackClickListener. The back button's clicks go through
 * a single stub listener made in the constructor, which calls _internalCallbackOnClick, where the
 * current OnBackClickListener is read at click time. Replacing the listener therefore changes
 * behaviour without rebinding the button. executeBindings acts only on a full invalidation (bit
 * 0x2): it attaches the stub, hides the empty layout and links pager and tabs to each other. The
 * included empty-layout binding follows this binding's invalidation, pending state and lifecycle
 * owner.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.mineteaching.ui.event.OnBackClickListener;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xueyuan.R;

public class SelectCourseActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound views; the included empty layout sits at index 4 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"xjl_empty_layout"},
            new int[] {4},
            new int[] {R.layout.xjl_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLayout is reached by its id at index 5 rather than by a layout tag, which is why
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.titleLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView01;
    @NonNull
    public final android.support.v4.view.ViewPager pagersView;
    @NonNull
    public final com.pingan.common.ui.widget.EnhanceTabLayout tabLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout titleLayout;
    // variables
    @Nullable
    private OnBackClickListener mOnBackClickListener;

    // runtime flag
    private long mDirtyFlags = -1;
    /**
     * Shared click stub with source id 1; it is the only click callback this binding makes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SelectCourseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (XjlEmptyLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.pagersView = (android.support.v4.view.ViewPager) bindings[3];
        this.pagersView.setTag(null);
        this.tabLayout = (com.pingan.common.ui.widget.EnhanceTabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.titleLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops 0x1, which is safe because no step in executeBindings
                // tests 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its show flag is set again on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the empty layout also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 108 is accepted; any other id returns false.
        boolean variableSet = true;
        // 108: onBackClickListener
        if (108 == variableId) {
            setOnBackClickListener((OnBackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClickListener(@Nullable OnBackClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized(this) {
            // Bit 0x1 makes a pass run but triggers no view update there; the new listener takes
            // effect because the click stub reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Nullable
    public OnBackClickListener getOnBackClickListener() {
        return mOnBackClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBackClickListener onBackClickListener = mOnBackClickListener;
        // Only a full invalidation sets 0x2, so this wiring normally happens once, on the first
        // pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
            // Hides the included empty layout each time this binding is fully invalidated.
            this.mboundView01.setShow(false);
            // Linking runs in both directions, pager to tabs and tabs to pager, within the same
            // pass.
            com.pingan.course.module.mineteaching.binding.ViewPagerBindingAdapter.bindingWith(this.pagersView, this.tabLayout);
            com.pingan.course.module.mineteaching.binding.EnhanceTabLayoutBindingAdapter.bindingWith(this.tabLayout, this.pagersView);
        }
        // Runs the include's pending bindings now, so setShow(false) applies in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since only one stub exists; the listener is read fresh on every
        // click.
        OnBackClickListener onBackClickListener = mOnBackClickListener;
        // onBackClickListener != null
        boolean onBackClickListenerJavaLangObjectNull = false;



        // Despite its name, the flag is true when a listener is present, so a click with no
        // listener set does nothing.
        onBackClickListenerJavaLangObjectNull = (onBackClickListener) != (null);
        if (onBackClickListenerJavaLangObjectNull) {



            onBackClickListener.onBack();
        }
    }
    @NonNull
    public static SelectCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.pingan.xueyuan.databinding.SelectCourseActivityBinding)DataBindingUtil.inflate(inflater, cn.cpgroup.hrx.R.layout.select_course_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.select_course_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SelectCourseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCourseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose tag does not name this layout, before the constructor casts its
        // children.
        if (!"layout/select_course_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pingan.xueyuan.databinding.SelectCourseActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onBackClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
