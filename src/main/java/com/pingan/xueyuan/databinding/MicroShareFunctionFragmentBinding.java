/*
 * Binds the micro_share_function_fragment layout: an included title bar, an included title shadow
 * and a FrameLayout found by its id. Two values, a title and a back listener, are stored by their
 * setters, marked in mDirtyFlags and passed to the title bar in executeBindings. The shadow is
 * told to show only on a full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass on to both included bindings.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class MicroShareFunctionFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 for the root, two includes (slots 1 and 2) and the container in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout", "common_title_shadow"},
            new int[] {1, 2},
            new int[] {com.pingan.xueyuan.R.layout.common_title_layout, com.pingan.xueyuan.R.layout.common_title_shadow});
        sViewsWithIds = new SparseIntArray();
        // The container is not bound to a variable; it is located by its id and stored in slot 3.
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.fragment_container, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final com.pingan.xueyuan.databinding.CommonTitleLayoutBinding titleBar;
    @Nullable
    private final com.pingan.xueyuan.databinding.CommonTitleShadowBinding titleShadow;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private android.view.View.OnClickListener mOnBack;

    public MicroShareFunctionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; onFieldChange routes it to the title bar only.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the container is not bound to any variable.
        this.rootLayout.setTag(null);
        this.titleShadow = (com.pingan.xueyuan.databinding.CommonTitleShadowBinding) bindings[2];
        setContainedBinding(this.titleShadow);
        this.titleBar = (com.pingan.xueyuan.databinding.CommonTitleLayoutBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is contained in every mask in
                // executeBindings (0xa, 0x8, 0xc).
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        titleShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work pending in either included binding also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (titleShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails at the cast.
        if (174 == variableId) {
            setTitle((String) variable);
        }
        else if (106 == variableId) {
            setOnBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2; the title is only passed on to the title bar.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Sets bit 0x4; the listener is only passed on to the title bar.
     */
    public void setOnBack(@Nullable android.view.View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnBack() {
        return mOnBack;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        titleShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pingan.xueyuan.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pingan.xueyuan.databinding.CommonTitleLayoutBinding TitleBar, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings, so it only leaves a pass pending,
        // which still runs both included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a setter that runs during the pass sets new bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onBack = mOnBack;

        // 0xa means invalidate or title changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitle(title);
        }
        // No variable drives the shadow, so it is set to show only on a full invalidation, such as
        // the constructor's first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleShadow.setIsShow(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setOnBack(onBack);
        }
        // Both included bindings run after receiving their values, so the new title and listener
        // are applied in this pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(titleShadow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static MicroShareFunctionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicroShareFunctionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MicroShareFunctionFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.micro_share_function_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MicroShareFunctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicroShareFunctionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.micro_share_function_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MicroShareFunctionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicroShareFunctionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark this layout's root, before the constructor
        // starts casting mapped views.
        if (!"layout/micro_share_function_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MicroShareFunctionFragmentBinding(bindingComponent, view);
    }
}
