/*
 * Binds an audition screen layout to six variables: two Boolean flags and four click listeners.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and updates only the views whose
 * mask overlaps that snapshot. auditionStatus drives the title text and the visibility of two
 * controls, and beautyShow drives the beauty icon. The static inflate and bind methods build
 * instances, and they reach the constructor only when the root view carries the expected layout
 * tag.
 */
package com.pingan.module.live.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cpgroup.hrx.R;

public class XjlLiveTxAuditionActivityBinding extends ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the video player's id in slot 6 of the bindings array because that view is found by id,
     * while slots 0 to 5 are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView videoPlayer;
    @NonNull
    public final android.widget.ImageView xjlLiveAuditionBeauty;
    // variables
    @Nullable
    private Boolean mBeautyShow;
    @Nullable
    private View.OnClickListener mSwitchCamera;
    @Nullable
    private View.OnClickListener mBeautySetting;
    @Nullable
    private View.OnClickListener mNextNetTest;
    @Nullable
    private Boolean mAuditionStatus;
    @Nullable
    private View.OnClickListener mOnBack;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super means there are no observable local fields, which is why onFieldChange
     * has no cases; mapBindings walks the root and fills 7 slots, indices 0 to 6.
     */
    public XjlLiveTxAuditionActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tagged view's tag is cleared once mapBindings has captured the view, so the marker
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // This view gets no setTag(null), because it was located by id rather than by a tag.
        this.videoPlayer = (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6];
        this.xjlLiveAuditionBeauty = (android.widget.ImageView) bindings[3];
        this.xjlLiveAuditionBeauty.setTag(null);
        // Ties this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first pass to set every view, including those whose variables stay null.
        invalidateAll();
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 belong to beautyShow, switchCamera, auditionStatus,
     * nextNetTest, onBack and beautySetting. 0x40 is part of every mask in executeBindings, so
     * setting only that bit refreshes every view on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings clears the flags;
     * it reads them under the same lock the setters use.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the same numeric ids that the setters pass to notifyPropertyChanged. An
     * unknown id returns false and changes nothing, and a value of the wrong type fails on the
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setBeautyShow((Boolean) variable);
            }
            else if (169 == variableId) {
                setSwitchCamera((View.OnClickListener) variable);
            }
            else if (8 == variableId) {
                setBeautySetting((View.OnClickListener) variable);
            }
            else if (97 == variableId) {
                setNextNetTest((View.OnClickListener) variable);
            }
            else if (7 == variableId) {
                setAuditionStatus((Boolean) variable);
            }
            else if (106 == variableId) {
                setOnBack((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows this pattern: store the value, OR its bit in under the lock, notify
     * observers, and schedule a rebind. Several setters called before one pass merge into a single
     * pass, because their bits simply accumulate.
     */
    public void setBeautyShow(@Nullable Boolean beautyShow) {
        this.mBeautyShow = beautyShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Boolean getBeautyShow() {
        return mBeautyShow;
    }
    public void setSwitchCamera(@Nullable View.OnClickListener switchCamera) {
        this.mSwitchCamera = switchCamera;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getSwitchCamera() {
        return mSwitchCamera;
    }
    /**
     * Bit 0x4 drives three views at once: the title text and the visibility of mboundView4 and
     * mboundView5.
     */
    public void setAuditionStatus(@Nullable Boolean auditionStatus) {
        this.mAuditionStatus = auditionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public Boolean getAuditionStatus() {
        return mAuditionStatus;
    }
    public void setNextNetTest(@Nullable View.OnClickListener nextNetTest) {
        this.mNextNetTest = nextNetTest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getNextNetTest() {
        return mNextNetTest;
    }
    public void setOnBack(@Nullable View.OnClickListener onBack) {
        this.mOnBack = onBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }
    public void setBeautySetting(@Nullable View.OnClickListener beautySetting) {
        this.mBeautySetting = beautySetting;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getBeautySetting() {
        return mBeautySetting;
    }

    /**
     * No observable fields are registered, so no local field id ever arrives here, and false
     * reports that nothing was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter that runs during the pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean beautyShow = mBeautyShow;
        android.view.View.OnClickListener switchCamera = mSwitchCamera;
        java.lang.Boolean auditionStatus = mAuditionStatus;
        java.lang.String xjlLiveTextviewTitleJavaLangString = null;
        android.view.View.OnClickListener onBackView = mOnBack;
        android.view.View.OnClickListener onClickXjlLiveRefreshNetTestJavaLangObjectViewView = mNextNetTest;
        android.view.View.OnClickListener beautySetting = mBeautySetting;
        boolean auditionStatusXjlLiveImageviewNextJavaLangBooleanAuditionStatusMboundView2AndroidStringXjlLiveStrHostAuditionMboundView2AndroidStringXjlLiveNetTest = false;
        boolean beautyShowAndroidDatabindingViewDataBindingSafeUnboxBeautyShow = false;

        // The mask 0x41 means beautyShow changed or everything was invalidated; safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x41L) != 0) {



                // read ViewDataBinding.safeUnbox(beautyShow)
                beautyShowAndroidDatabindingViewDataBindingSafeUnboxBeautyShow = android.databinding.ViewDataBinding.safeUnbox(beautyShow);
        }
        // The title comes from mboundView2's resources. For example, auditionStatus true gives
        // xjl_live_str_host_audition, while false or null gives xjl_live_net_test.
        if ((dirtyFlags & 0x44L) != 0) {



                // read ViewDataBinding.safeUnbox(auditionStatus)
                auditionStatusXjlLiveImageviewNextJavaLangBooleanAuditionStatusMboundView2AndroidStringXjlLiveStrHostAuditionMboundView2AndroidStringXjlLiveNetTest = android.databinding.ViewDataBinding.safeUnbox(auditionStatus);
            if((dirtyFlags & 0x44L) != 0) {
                if(auditionStatusXjlLiveImageviewNextJavaLangBooleanAuditionStatusMboundView2AndroidStringXjlLiveStrHostAuditionMboundView2AndroidStringXjlLiveNetTest) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read auditionStatus ? @string/xjl_live_str_host_audition : @string/xjl_live_net_test
                xjlLiveTextviewTitleJavaLangString = auditionStatusXjlLiveImageviewNextJavaLangBooleanAuditionStatusMboundView2AndroidStringXjlLiveStrHostAuditionMboundView2AndroidStringXjlLiveNetTest ? mboundView2.getResources().getString(com.pingan.module.live.R.string.xjl_live_str_host_audition) : mboundView2.getResources().getString(com.pingan.module.live.R.string.xjl_live_net_test);
        }
        // The mask 0x50 covers the onBack bit 0x10 plus 0x40. A null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(onBackView);
        }
        // The text and both visibilities come from the same unboxed flag, so they always change
        // together.
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xjlLiveTextviewTitleJavaLangString);
            com.pingan.xjl.binding.ViewBindingsKt.setVisible(this.mboundView4, auditionStatusXjlLiveImageviewNextJavaLangBooleanAuditionStatusMboundView2AndroidStringXjlLiveStrHostAuditionMboundView2AndroidStringXjlLiveNetTest);
            com.pingan.xjl.binding.ViewBindingsKt.setVisible(this.mboundView5, auditionStatusXjlLiveImageviewNextJavaLangBooleanAuditionStatusMboundView2AndroidStringXjlLiveStrHostAuditionMboundView2AndroidStringXjlLiveNetTest);
        }
        // Example: after setSwitchCamera alone, the snapshot is 0x2. Only 0x2 & 0x42 is nonzero,
        // so this is the only view touched in that pass.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView4.setOnClickListener(switchCamera);
        }
        // The mask 0x48 covers the nextNetTest bit 0x8 plus 0x40.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView5.setOnClickListener(onClickXjlLiveRefreshNetTestJavaLangObjectViewView);
        }
        // The beauty icon's flag is passed to setShow, using the same 0x41 mask under which it was
        // unboxed.
        if ((dirtyFlags & 0x41L) != 0) {

            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.xjlLiveAuditionBeauty, beautyShowAndroidDatabindingViewDataBindingSafeUnboxBeautyShow);
        }
        // The mask 0x60 covers the beautySetting bit 0x20 plus 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            this.xjlLiveAuditionBeauty.setOnClickListener(beautySetting);
        }
    }
    /**
     * The overloads without a component fall back to the default component from DataBindingUtil.
     */
    @NonNull
    public static XjlLiveTxAuditionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveTxAuditionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlLiveTxAuditionActivityBinding>inflate(inflater, R.layout.xjl_live_tx_audition_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveTxAuditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveTxAuditionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.xjl_live_tx_audition_activity, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveTxAuditionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveTxAuditionActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag with the _0 variant. Any other view, such as the
        // root of a different layout, fails here with a RuntimeException that names the tag it
        // found.
        if (!"layout/xjl_live_tx_audition_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveTxAuditionActivityBinding(bindingComponent, view);
    }
}
