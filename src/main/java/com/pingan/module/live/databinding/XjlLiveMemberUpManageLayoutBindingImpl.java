/*
 * Concrete binding that locates the layout's views, stores the eight variables and pushes them
 * onto the views in executeBindings. Each setter ORs its own bit into mDirtyFlags under the
 * instance lock, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears the flags in one step and updates only the views whose bit, or the 0x100 "all" bit,
 * is set. setVariable lets generic code assign the same variables by numeric id. The Booleans are
 * unboxed with null as false and drive the zoom label text and the setShow calls.
 */
package com.pingan.module.live.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pingan.module.live.R;

public class XjlLiveMemberUpManageLayoutBindingImpl extends XjlLiveMemberUpManageLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get the fixed slots 7, 8 and 9 in the bindings
        // array. Slots 0 to 6 are filled from the layout's binding tags, which the constructor
        // later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xjl_live_member_control_layout, 7);
        sViewsWithIds.put(R.id.xjl_live_member_up_zoom_iv, 8);
        sViewsWithIds.put(R.id.xjl_live_member_divider, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These are the unnamed views that carry expressions: mboundView4 receives the zoom label text
     * and mboundView6 receives the cancel listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public XjlLiveMemberUpManageLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 10 slots, which matches the
        // highest index, 9, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private XjlLiveMemberUpManageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes decide which view each public field gets. For example, slot 5 becomes
        // the hang-up layout and slot 1 the name text. The 0 passed as localFieldCount means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.xjlLiveLiveMemberUpHangup.setTag(null);
        this.xjlLiveMemberUpName.setTag(null);
        this.xjlLiveMemberUpSwitchVideo.setTag(null);
        this.xjlLiveMemberUpZoomLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass that writes every variable to the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "all" bit. Every mask in executeBindings includes 0x100, so the
                // next pass updates every view. This value also replaces the all-ones initial
                // value, because the field initializer runs before this constructor body.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the result false so the caller knows nothing was assigned. A value
        // of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (151 == variableId) {
            setOnSwitchCamera((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setIsZoomIn((Boolean) variable);
        }
        else if (14 == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (122 == variableId) {
            setOnHangUp((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setIsVideoStream((Boolean) variable);
        }
        else if (89 == variableId) {
            setMemberName((String) variable);
        }
        else if (153 == variableId) {
            setOnZoomVideo((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setIsControl((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSwitchCamera(@Nullable android.view.View.OnClickListener onSwitchCamera) {
        // The field is written before the bit is set, so the pass that consumes the bit reads the
        // new listener. The id given to notifyPropertyChanged is the same one setVariable maps to
        // this setter.
        this.mOnSwitchCamera = onSwitchCamera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsZoomIn(@Nullable Boolean isZoomIn) {
        this.mIsZoomIn = isZoomIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCancelClick(@Nullable android.view.View.OnClickListener cancelClick) {
        this.mCancelClick = cancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnHangUp(@Nullable android.view.View.OnClickListener onHangUp) {
        this.mOnHangUp = onHangUp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setIsVideoStream(@Nullable Boolean isVideoStream) {
        this.mIsVideoStream = isVideoStream;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMemberName(@Nullable java.lang.String memberName) {
        this.mMemberName = memberName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setOnZoomVideo(@Nullable android.view.View.OnClickListener onZoomVideo) {
        this.mOnZoomVideo = onZoomVideo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIsControl(@Nullable Boolean isControl) {
        this.mIsControl = isControl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during the pass sets fresh
        // bits and schedules another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onSwitchCamera
        android.view.View.OnClickListener onSwitchCamera = mOnSwitchCamera;
        // isZoomIn
        Boolean isZoomIn = mIsZoomIn;
        // cancelClick
        android.view.View.OnClickListener cancelClick = mCancelClick;
        // onHangUp
        android.view.View.OnClickListener onHangUp = mOnHangUp;
        // isVideoStream
        Boolean isVideoStream = mIsVideoStream;
        // memberName
        java.lang.String memberName = mMemberName;
        // OnZoomVideo
        android.view.View.OnClickListener onZoomVideo = mOnZoomVideo;
        // isControl
        Boolean isControl = mIsControl;
        // safeUnbox(isVideoStream)
        boolean isVideoStreamJavaLangObjectNullBoolean = false;
        // safeUnbox(isControl)
        boolean isControlJavaLangObjectNullBoolean = false;
        // safeUnbox(isZoomIn)
        boolean isZoomInJavaLangObjectNullBoolean = false;
        java.lang.String mboundView4AndroidStringXjlLiveLiveMemberControlZoominVideoMboundView4AndroidStringXjlLiveLiveMemberControlZoomonVideo = null;

        // 0x102 is the isZoomIn bit or "all". For example, setIsZoomIn(null) sets 0x2, safeUnbox
        // yields false, and the label becomes the zoomon_video string resource.
        if ((dirtyFlags & 0x102L) != 0) {

                // safeUnbox(isZoomIn)
                isZoomInJavaLangObjectNullBoolean = android.databinding.ViewDataBinding.safeUnbox(isZoomIn);
            if((dirtyFlags & 0x102L) != 0) {
                if(isZoomInJavaLangObjectNullBoolean) {
                        // Marks the chosen branch in the local copy only: 0x400 for true and 0x200
                        // for false, per the flag mapping below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // isZoomIn ? @string/xjl_live_live_member_control_zoomin_video : @string/xjl_live_live_member_control_zoomon_video
                mboundView4AndroidStringXjlLiveLiveMemberControlZoominVideoMboundView4AndroidStringXjlLiveLiveMemberControlZoomonVideo = ((isZoomInJavaLangObjectNullBoolean) ? (mboundView4.getResources().getString(R.string.xjl_live_live_member_control_zoomin_video)) : (mboundView4.getResources().getString(R.string.xjl_live_live_member_control_zoomon_video)));
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // safeUnbox(isVideoStream)
                isVideoStreamJavaLangObjectNullBoolean = android.databinding.ViewDataBinding.safeUnbox(isVideoStream);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // safeUnbox(isControl)
                isControlJavaLangObjectNullBoolean = android.databinding.ViewDataBinding.safeUnbox(isControl);
        }

        if ((dirtyFlags & 0x102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringXjlLiveLiveMemberControlZoominVideoMboundView4AndroidStringXjlLiveLiveMemberControlZoomonVideo);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the unboxed isControl (null counts as false) to setShow for the hang-up
            // layout. That view's click listener is bound separately under 0x108.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.xjlLiveLiveMemberUpHangup, isControlJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The listener is reassigned only when the cancelClick bit or "all" is set, and a null
            // listener is passed through unchanged.
            this.mboundView6.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.xjlLiveLiveMemberUpHangup.setOnClickListener(onHangUp);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // memberName may be null and goes to TextViewBindingAdapter.setText as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.xjlLiveMemberUpName, memberName);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The switch-video layout has two independent bindings: setShow from isVideoStream
            // under 0x110 and the switch-camera listener under 0x101. Changing one variable
            // touches only its own binding.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.xjlLiveMemberUpSwitchVideo, isVideoStreamJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.xjlLiveMemberUpSwitchVideo.setOnClickListener(onSwitchCamera);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.xjlLiveMemberUpZoomLayout.setOnClickListener(onZoomVideo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is never an observed field to react to, so every
        // call reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSwitchCamera
        flag 1 (0x2L): isZoomIn
        flag 2 (0x4L): cancelClick
        flag 3 (0x8L): onHangUp
        flag 4 (0x10L): isVideoStream
        flag 5 (0x20L): memberName
        flag 6 (0x40L): OnZoomVideo
        flag 7 (0x80L): isControl
        flag 8 (0x100L): all
        flag 9 (0x200L): isZoomIn is false
        flag 10 (0x400L): isZoomIn is true
    flag mapping end*/
}
