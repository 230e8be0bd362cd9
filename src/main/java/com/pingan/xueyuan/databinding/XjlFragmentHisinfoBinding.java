/*
 * Binds a layout whose root is a linear layout holding an app bar, a profile header view, a tab
 * content frame and a back image. Its only variable is the back-click listener. Setting it flags
 * bit 0x1, notifies the change and requests a rebind. executeBindings then attaches the listener
 * to the back image. Views with ids are exposed as fields but get no bound values.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cpgroup.hrx.R;

import com.pingan.course.module.mine.activity.widget.HisInfoView;

public class XjlFragmentHisinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; three views are mapped by id to slots 2 to 4, while slots 0 and 1
        // come from layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.his_head, 3);
        sViewsWithIds.put(R.id.tabcontent, 4);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final HisInfoView hisHead;
    @NonNull
    public final ImageView imgLeftBack;
    @NonNull
    public final FrameLayout tabcontent;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts fully set; the constructor then replaces it with the full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnBackClick;

    public XjlFragmentHisinfoBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots; the id-mapped views keep their tags because they were not found
        // through tags, so only the back image and root are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.hisHead = (com.pingan.course.module.mine.activity.widget.HisInfoView) bindings[3];
        this.imgLeftBack = (android.widget.ImageView) bindings[1];
        this.imgLeftBack.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tabcontent = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        // Forces the first pass, so the back image gets the current listener (null at first)
        // without a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        // Taking the lock matches the snapshot in executeBindings, so a change made during a bind
        // is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together; later setter calls set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;

        // Mask 0x3 covers a listener change (0x1) or a full refresh (0x2); a null listener is
        // passed straight to setOnClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgLeftBack.setOnClickListener(onBackClick);
        }
    }

    @NonNull
    public static XjlFragmentHisinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlFragmentHisinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach setting.
        return (XjlFragmentHisinfoBinding) DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.xjl_fragment_hisinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlFragmentHisinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlFragmentHisinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the tag in bind.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.xjl_fragment_hisinfo, null, false), bindingComponent);
    }

    @NonNull
    public static XjlFragmentHisinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlFragmentHisinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, so the constructor never sees a view from
        // another layout.
        if (!"layout/xjl_fragment_hisinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlFragmentHisinfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
