/*
 * Binds the development options screen: a RecyclerView of strings under an included title bar. The
 * setters for the string list, back listener and adapter each store their value, set a dirty bit
 * under the lock and request a rebind. executeBindings then clears the bits and pushes only what
 * changed; on full invalidation it also installs the layout manager and a fixed title. The
 * included title binding is registered, so its pending state and execution follow this binding.
 * Instances are created through inflate or bind, which require the layout's root tag.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.setting.activity.adapter.DevelopmentAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class DevelopmentActivityBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0, the RecyclerView at 1, and the included title layout at 2, as
     * mapped in the static block.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private DevelopmentAdapter mAdapter;
    @Nullable
    private List<String> mDevelopments;
    /**
     * Dirty bits: 1 title binding changed, 2 developments, 4 back listener, 8 adapter, 16
     * everything. It starts at -1 until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = - 1;
    @Nullable
    private View.OnClickListener mOnBack;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @Nullable
    public final CommonTitleLayoutBinding titleLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_layout"}, new int[]{2}, new int[]{R.layout.common_title_layout});
    }

    public DevelopmentActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, the title layout, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1);
        // Views come back indexed by slot, and the casts below must match those slots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleLayout = (CommonTitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Makes the first pass apply every value, including the layout manager and the title.
        invalidateAll();
    }

    /**
     * Sets 16 instead of ORing it, since 16 is part of every mask in executeBindings (26, 16, 20)
     * and alone forces every update. The title binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the title binding has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((CommonTitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 sets bit 1. No branch in executeBindings tests bit 1 on its own, so it only
     * keeps the binding pending until the next pass.
     */
    private boolean onChangeTitleLayout(CommonTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Unknown ids return false, and a value of the wrong type fails at the cast. The List cast is
     * unchecked, so its element type is not verified here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setDevelopments((List) variable);
        } else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((DevelopmentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock (2 here),
     * notify with the id used in setVariable, then request a rebind.
     */
    public void setDevelopments(@Nullable List<String> Developments) {
        this.mDevelopments = Developments;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public List<String> getDevelopments() {
        return this.mDevelopments;
    }

    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBack() {
        return this.mOnBack;
    }

    public void setAdapter(@Nullable DevelopmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public DevelopmentAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Flags are read and cleared under one lock, so setters running during binding mark the next
     * pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<String> Developments = this.mDevelopments;
        View.OnClickListener OnBack = this.mOnBack;
        DevelopmentAdapter Adapter = this.mAdapter;
        // developments, adapter or everything invalidated
        if ((26 & dirtyFlags) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, Adapter, Developments);
        }
        // everything invalidated
        if ((16 & dirtyFlags) != 0) {
            // Uses 0dp spacing. Because this branch needs bit 16, the layout manager is installed
            // once per invalidateAll, not on every data change.
            RecyclerViewBindingsKt.setLinearLayoutManager(this.mboundView1, null, false, 0, 0, 0, 0, this.mboundView1.getResources().getDimension(R.dimen.dimen_0dp));
            this.titleLayout.setTitle("开发选项");
        }
        // back listener or everything invalidated
        if ((20 & dirtyFlags) != 0) {
            this.titleLayout.setOnBack(OnBack);
        }
        // The title binding executes after its title and back listener are set, so both apply in
        // this pass.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static DevelopmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DevelopmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, hence the cast.
        return (DevelopmentActivityBinding) DataBindingUtil.inflate(inflater, cn.cpgroup.hrx.R.layout.development_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DevelopmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DevelopmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then validates the root tag through bind.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.development_activity, null, false), bindingComponent);
    }

    @NonNull
    public static DevelopmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DevelopmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws with that tag in the message.
        if ("layout/development_activity_0".equals(view.getTag())) {
            return new DevelopmentActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
