/*
 * Declares the typed binding for the member-up management layout. It holds seven public view
 * fields that a subclass constructor fills, eight bindable variables kept in protected fields, and
 * static inflate and bind factories. Callers get an instance through inflate or bind, then assign
 * the listeners, the member name and the three Boolean switches through the abstract setters. The
 * concrete subclass stores each value, marks it dirty and schedules a rebind, while the getters
 * here only return the last stored value. The shorter factory overloads forward to the longer ones
 * with the default binding component.
 */
package com.pingan.module.live.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;

public abstract class XjlLiveMemberUpManageLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout xjlLiveLiveMemberUpHangup;
    @NonNull
    public final LinearLayout xjlLiveMemberControlLayout;
    @NonNull
    public final View xjlLiveMemberDivider;
    @NonNull
    public final TextView xjlLiveMemberUpName;
    @NonNull
    public final LinearLayout xjlLiveMemberUpSwitchVideo;
    @NonNull
    public final ImageView xjlLiveMemberUpZoomIv;
    @NonNull
    public final LinearLayout xjlLiveMemberUpZoomLayout;
    // variables
    protected View.OnClickListener mOnSwitchCamera;
    /**
     * The three Boolean variables are nullable; the subclasses unbox them with null read as false
     * before applying them to views.
     */
    protected Boolean mIsZoomIn;
    protected View.OnClickListener mCancelClick;
    protected View.OnClickListener mOnHangUp;
    protected Boolean mIsVideoStream;
    protected String mMemberName;
    protected View.OnClickListener mOnZoomVideo;
    protected Boolean mIsControl;

    /**
     * Receives views the subclass has already pulled out of its bindings array. localFieldCount
     * tells the superclass how many observable fields to track, and both subclasses pass 0.
     */
    protected XjlLiveMemberUpManageLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , LinearLayout xjlLiveLiveMemberUpHangup
        , LinearLayout xjlLiveMemberControlLayout
        , View xjlLiveMemberDivider
        , TextView xjlLiveMemberUpName
        , LinearLayout xjlLiveMemberUpSwitchVideo
        , ImageView xjlLiveMemberUpZoomIv
        , LinearLayout xjlLiveMemberUpZoomLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.xjlLiveLiveMemberUpHangup = xjlLiveLiveMemberUpHangup;
        this.xjlLiveMemberControlLayout = xjlLiveMemberControlLayout;
        this.xjlLiveMemberDivider = xjlLiveMemberDivider;
        this.xjlLiveMemberUpName = xjlLiveMemberUpName;
        this.xjlLiveMemberUpSwitchVideo = xjlLiveMemberUpSwitchVideo;
        this.xjlLiveMemberUpZoomIv = xjlLiveMemberUpZoomIv;
        this.xjlLiveMemberUpZoomLayout = xjlLiveMemberUpZoomLayout;
    }
    /**
     * Abstract so the subclass can set a dirty bit and request a rebind alongside storing the
     * value; the matching getter never triggers any view update.
     */
    public abstract void setOnSwitchCamera(@Nullable View.OnClickListener onSwitchCamera);
    @Nullable
    public View.OnClickListener getOnSwitchCamera() {
        return mOnSwitchCamera;
    }
    public abstract void setIsZoomIn(@Nullable Boolean isZoomIn);
    @Nullable
    public Boolean getIsZoomIn() {
        return mIsZoomIn;
    }
    public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);
    @Nullable
    public View.OnClickListener getCancelClick() {
        return mCancelClick;
    }
    public abstract void setOnHangUp(@Nullable View.OnClickListener onHangUp);
    @Nullable
    public View.OnClickListener getOnHangUp() {
        return mOnHangUp;
    }
    public abstract void setIsVideoStream(@Nullable Boolean isVideoStream);
    @Nullable
    public Boolean getIsVideoStream() {
        return mIsVideoStream;
    }
    public abstract void setMemberName(@Nullable String memberName);
    @Nullable
    public String getMemberName() {
        return mMemberName;
    }
    public abstract void setOnZoomVideo(@Nullable View.OnClickListener onZoomVideo);
    @Nullable
    public View.OnClickListener getOnZoomVideo() {
        return mOnZoomVideo;
    }
    public abstract void setIsControl(@Nullable Boolean isControl);
    @Nullable
    public Boolean getIsControl() {
        return mIsControl;
    }
    @NonNull
    public static XjlLiveMemberUpManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveMemberUpManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveMemberUpManageLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveMemberUpManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast to this type is only checked at runtime against whatever binding
        // DataBindingUtil creates for this layout id.
        return android.databinding.DataBindingUtil.<XjlLiveMemberUpManageLayoutBinding>inflate(inflater, R.layout.xjl_live_member_up_manage_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveMemberUpManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null root and attachToRoot false, so the view comes back detached and
        // without parent layout params.
        return android.databinding.DataBindingUtil.<XjlLiveMemberUpManageLayoutBinding>inflate(inflater, R.layout.xjl_live_member_up_manage_layout, null, false, bindingComponent);
    }
    @NonNull
    public static XjlLiveMemberUpManageLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated instance of this same layout id.
        return (XjlLiveMemberUpManageLayoutBinding) bind(bindingComponent, view, R.layout.xjl_live_member_up_manage_layout);
    }
}
