/*
 * Binds the channel access hint layout. A TextView shows the hint text, or a no-data string when
 * the hint is null, with an icon taken from a drawable resource id. An included title bar receives
 * the title and the back listener. Setters store a value, set one dirty bit and request a rebind;
 * executeBindings then copies and clears the bits and updates only the views tied to them. The
 * title bar is a contained child binding, so invalidation, pending checks, the lifecycle owner and
 * execution pass through to it, and the inflate and bind factories check the root's layout tag.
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

public class ChannelAccessHintFragmentBinding extends ViewDataBinding {

    /**
     * There are four slots: 0 root, 1 the hint TextView, 2 the title bar include and 3 the
     * guideline; the include is declared on the root, slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {2},
            new int[] {R.layout.common_title_layout});
        // The guideline has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    public final CommonTitleLayoutBinding titleBar;
    @Nullable
    private String mHintText;
    @Nullable
    private String mTitle;
    @Nullable
    private Integer mDrawableRes;
    @Nullable
    private android.view.View.OnClickListener mOnBack;
    /**
     * The bits are 0x1 title bar change, 0x2 hint text, 0x4 title, 0x8 drawable, 0x10 back
     * listener and 0x20 full invalidation; 0x40 and 0x80 are only set on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChannelAccessHintFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which onFieldChange maps to the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.guideline = (android.support.constraint.Guideline) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBar = (CommonTitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, because each update mask below (0x22, 0x28, 0x30, 0x24)
                // includes it, so this one bit refreshes everything.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false, and a value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setHintText((String) variable);
        }
        else if (174 == variableId) {
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            setDrawableRes((Integer) variable);
        }
        else if (106 == variableId) {
            setOnBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            // The hint bit feeds mask 0x22, which refreshes only the TextView text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public String getHintText() {
        return mHintText;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setDrawableRes(@Nullable Integer DrawableRes) {
        this.mDrawableRes = DrawableRes;
        synchronized(this) {
            // The drawable bit feeds mask 0x28, which redraws only the icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public Integer getDrawableRes() {
        return mDrawableRes;
    }
    public void setOnBack(@Nullable android.view.View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            // The back listener bit pairs with 0x20 in mask 0x30 and is forwarded to the title
            // bar.
            mDirtyFlags |= 0x10L;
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
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the title bar itself; for it this sets bit 0x1 and returns true to
     * report a change, and any other field id is ignored.
     */
    private boolean onChangeTitleBar(CommonTitleLayoutBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // The copy and the clear happen under the lock, so a setter that runs mid-execution
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = mHintText;
        java.lang.String title = mTitle;
        java.lang.Integer drawableRes = mDrawableRes;
        android.view.View.OnClickListener onBack = mOnBack;
        boolean hintTextMissing = false;
        java.lang.String mBoundView1HintTextString = null;
        int drawableResValue = 0;

        // The null check is made once and recorded on local bits 0x80 for a missing hint and 0x40
        // for a present one.
        if ((dirtyFlags & 0x22L) != 0) {
                // read hintText == null
                hintTextMissing = hintText == null;
            // 0x80: hint text missing, 0x40: hint text present
            if((dirtyFlags & 0x22L) != 0) {
                if(hintTextMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // A null hint falls back to the no_data string resource; any other value is shown
                // unchanged.
                if(hintTextMissing) {
                        mBoundView1HintTextString = mboundView1.getResources().getString(cn.cpgroup.hrx.R.string.no_data);
                }
                else {
                        mBoundView1HintTextString = hintText;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null resource id leaves drawableResValue at 0, and that 0 is what gets passed as
            // the icon.
            if(drawableRes != null) {
                // read drawableRes.intValue()
                drawableResValue = drawableRes;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBoundView1HintTextString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The icon goes in the second of the four position arguments, and the other three get
            // 0.
            com.pingan.xjl.binding.TextViewBindingsKt.setAroundIcon(this.mboundView1, 0, drawableResValue, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This only hands the value to the include; its own bindings apply it when
            // executeBindingsOn runs below.
            this.titleBar.setOnBack(onBack);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Runs after setOnBack and setTitle so the title bar shows the new values in the same
        // pass.
        executeBindingsOn(titleBar);
    }

    public static ChannelAccessHintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelAccessHintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ChannelAccessHintFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.channel_access_hint_fragment, parent, attachToParent, bindingComponent);
    }
    public static ChannelAccessHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelAccessHintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.channel_access_hint_fragment, null, false), bindingComponent);
    }
    public static ChannelAccessHintFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelAccessHintFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException that names the tag it had.
        if (!"layout/channel_access_hint_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChannelAccessHintFragmentBinding(bindingComponent, view);
    }
}
