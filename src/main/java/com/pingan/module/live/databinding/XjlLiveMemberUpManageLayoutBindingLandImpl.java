/*
 * Binds the same member-up management layout with the same logic as the other implementation: the
 * views are located once, eight variables are stored, and changes are applied lazily. A setter
 * records its value, ORs a bit into mDirtyFlags inside a synchronized block, notifies listeners
 * and requests a rebind. The rebind pass snapshots and clears the flags, derives the zoom label
 * and the unboxed switches, then touches only the views whose masks match. Besides the typed
 * setters, the variables can also be assigned by numeric id through setVariable.
 */
package com.pingan.module.live.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pingan.module.live.R;

public class XjlLiveMemberUpManageLayoutBindingLandImpl extends XjlLiveMemberUpManageLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bindings array gets fixed slots 7 to 9 for the id-only views, the control layout,
        // the zoom icon and the divider. Expression views take slots 0 to 6 from their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xjl_live_member_control_layout, 7);
        sViewsWithIds.put(R.id.xjl_live_member_up_zoom_iv, 8);
        sViewsWithIds.put(R.id.xjl_live_member_divider, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mboundView4 shows the zoom label and mboundView6 takes the cancel listener. Neither is
     * exposed as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public XjlLiveMemberUpManageLayoutBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9. Every index cast in the private
        // constructor must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private XjlLiveMemberUpManageLayoutBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the superclass in its parameter order. For example,
        // bindings[2] becomes xjlLiveMemberUpSwitchVideo and bindings[3] becomes
        // xjlLiveMemberUpZoomLayout. No observable fields are tracked.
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
        // Attaches this binding to the root before invalidateAll queues the initial pass that
        // writes every variable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough for a full refresh because each mask tested in
                // executeBindings contains that bit. It also overwrites the all-ones field
                // initializer, which runs before this body.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone "all" bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true only for the eight known ids. A mismatched value type for one of them
        // throws at the cast instead of being ignored.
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
        // The value is stored before the dirty bit, so a concurrent pass that sees the bit also
        // sees the listener. Each setter follows this same store, mark, notify, rebind order.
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
        // The flags are read and reset atomically, so bits set by setters while the views are
        // updating trigger a later pass rather than vanishing.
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

        // The label is recomputed only when isZoomIn changed or everything is invalid. Example:
        // setIsZoomIn(true) sets 0x2, 0x2 & 0x102 is nonzero, and the text becomes the
        // zoomin_video string.
        if ((dirtyFlags & 0x102L) != 0) {

                // safeUnbox(isZoomIn)
                isZoomInJavaLangObjectNullBoolean = android.databinding.ViewDataBinding.safeUnbox(isZoomIn);
            if((dirtyFlags & 0x102L) != 0) {
                if(isZoomInJavaLangObjectNullBoolean) {
                        // Records in the local flags which branch was taken: 0x400 if true, 0x200
                        // if false.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // isZoomIn ? @string/xjl_live_live_member_control_zoomin_video : @string/xjl_live_live_member_control_zoomon_video
                mboundView4AndroidStringXjlLiveLiveMemberControlZoominVideoMboundView4AndroidStringXjlLiveLiveMemberControlZoomonVideo = ((isZoomInJavaLangObjectNullBoolean) ? (mboundView4.getResources().getString(R.string.xjl_live_live_member_control_zoomin_video)) : (mboundView4.getResources().getString(R.string.xjl_live_live_member_control_zoomon_video)));
        }
        // A null isVideoStream unboxes to false, which is the same as an explicit false.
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

            // The hang-up layout receives setShow with isControl under 0x180 and, independently,
            // its click listener under 0x108.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.xjlLiveLiveMemberUpHangup, isControlJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Under 0x104 the cancel text view takes whatever listener was set, null included.
            this.mboundView6.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.xjlLiveLiveMemberUpHangup.setOnClickListener(onHangUp);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The name text is rewritten only when memberName changes (0x20) or on a full pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.xjlLiveMemberUpName, memberName);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.xjlLiveMemberUpSwitchVideo, isVideoStreamJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The switch-camera listener goes on the same layout that setShow controls through
            // isVideoStream, but each has its own bit.
            this.xjlLiveMemberUpSwitchVideo.setOnClickListener(onSwitchCamera);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Under 0x140, the zoom layout gets the onZoomVideo listener, not the zoom image view
            // inside it.
            this.xjlLiveMemberUpZoomLayout.setOnClickListener(onZoomVideo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field-change callbacks always report false.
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
