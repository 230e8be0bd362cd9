/*
 * Binds one row of an instructor invitation list. It maps the views of the inflated layout and
 * stores five bindable inputs: three click listeners, the invitation record and a skin string. On
 * each rebind it turns the record's invite status into the visibility, text, time and color of the
 * row's views. Setters record a bit in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the lock, touching only the views whose inputs changed.
 * Changes made inside the invitation record after it is set are not observed, so callers must set
 * it again to refresh the row.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.mineteaching.api.InvitationInstructorApi;
import com.pingan.course.module.mineteaching.binding.AppBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ImageViewBindingAdapter;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class MineTeachingInvitationInstructorItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Barrier and guideline have ids but no bound expressions, so they are listed here to receive
     * slots 7 and 8 in the mapped view array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.barrier, 7);

        sViewsWithIds.put(R.id.guideline, 8);

    }
    // views
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout inviteView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView organizationView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView timeView;
    // variables
    @Nullable
    private View.OnClickListener mOnInviteClickListener;
    @Nullable
    private View.OnClickListener mOnAvatarClickListener;
    @Nullable
    private InvitationInstructorApi.InvitationInstructor mInvitationInstructor;
    @Nullable
    private String mSkin;
    @Nullable
    private View.OnClickListener mOnItemClickListener;
    /**
     * Bits are 0x1 invite listener, 0x2 avatar listener, 0x4 invitation record, 0x8 skin, 0x10
     * item listener and 0x20 full invalidation; higher bits appear only in the local copy inside
     * executeBindings. It starts at -1 so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor receives 0 local field ids),
        // so a field change never triggers a rebind here.
        return false;
    }
    
    public MineTeachingInvitationInstructorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root hierarchy and fills 9 slots: the tagged bound views at
        // indices 0 to 6 plus the two id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        // The tag only served to locate the view during mapping, so it is cleared once the view is
        // stored.
        this.avatarView.setTag(null);
        this.barrier = (Barrier) bindings[7];
        this.guideline = (Guideline) bindings[8];
        this.inviteView = (LinearLayout) bindings[4];
        this.inviteView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.organizationView = (TextView) bindings[3];
        this.organizationView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings (0x21, 0x22,
                // 0x24, 0x2c, 0x30) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some input change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the value was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable ids: onInviteClickListener, onAvatarClickListener, invitationInstructor, skin, onItemClickListener
        if (124 == variableId) {
            setOnInviteClickListener((View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setOnAvatarClickListener((View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setInvitationInstructor((InvitationInstructorApi.InvitationInstructor) variable);
        }
        else if (166 == variableId) {
            setSkin((String) variable);
        }
        else if (126 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * observers of the property id, then schedule a rebind; views change only later, in
     * executeBindings.
     */
    public void setOnInviteClickListener(@Nullable View.OnClickListener OnInviteClickListener) {
        this.mOnInviteClickListener = OnInviteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnInviteClickListener() {
        return mOnInviteClickListener;
    }
    public void setOnAvatarClickListener(@Nullable View.OnClickListener OnAvatarClickListener) {
        this.mOnAvatarClickListener = OnAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnAvatarClickListener() {
        return mOnAvatarClickListener;
    }
    /**
     * Bit 0x4 drives nearly all view updates (mask 0x24) and the status color (mask 0x2c); a null
     * record is accepted and is treated as status 0 with empty texts.
     */
    public void setInvitationInstructor(@Nullable InvitationInstructorApi.InvitationInstructor InvitationInstructor) {
        this.mInvitationInstructor = InvitationInstructor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public InvitationInstructorApi.InvitationInstructor getInvitationInstructor() {
        return mInvitationInstructor;
    }
    /**
     * The skin feeds only the status color, through mask 0x2c.
     */
    public void setSkin(@Nullable String Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Nullable
    public String getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x10 only re-attaches the click listener on the root layout (mask 0x30).
     */
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter running during this pass
        // leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener onInviteClickListener = mOnInviteClickListener;
        View.OnClickListener onAvatarClickListener = mOnAvatarClickListener;
        InvitationInstructorApi.InvitationInstructor invitationInstructor = mInvitationInstructor;
        String skin = mSkin;
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        String invitationInstructorInstructorName = null;
        String invitationInstructorOrganizationName = null;
        String invitationInstructorAvatar = null;
        Drawable defaultAvatarDrawable = null;
        boolean invitationInstructorIsMale = false;
        int invitationInstructorInviteStatus = 0;
        boolean inviteStatusIs0 = false;
        boolean inviteStatusIs3 = false;
        boolean inviteStatusIs4 = false;
        boolean inviteStatusIs0Or1 = false;
        boolean inviteStatusIs3Or5 = false;
        boolean inviteStatusIs0Or4 = false;
        boolean inviteStatusIs0To2 = false;
        boolean showStatus = false;
        long invitationInstructorInviteTime = 0;
        long invitationInstructorResponseTime = 0;
        long shownTime = 0;

        // The status is read when either the record or the skin changed, because the status color
        // needs it as well; with a null record it stays 0.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (invitationInstructor != null) {
                    // read invitationInstructor.inviteStatus
                    invitationInstructorInviteStatus = invitationInstructor.inviteStatus;
                }

            if ((dirtyFlags & 0x24L) != 0) {
                inviteStatusIs3 = invitationInstructorInviteStatus == 3;
                inviteStatusIs4 = invitationInstructorInviteStatus == 4;
                inviteStatusIs0 = invitationInstructorInviteStatus == 0;
                // These branch bits live only in the local copy and tell later steps what to
                // compute: 0x800 or 0x400 for status 3 or not, 0x200 and 0x8000 or 0x100 and
                // 0x4000 for status 0 or not.
                if(inviteStatusIs3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(inviteStatusIs0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }

            if((dirtyFlags & 0x24L) != 0) {
                    if(invitationInstructor != null) {
                        invitationInstructorInstructorName = invitationInstructor.instructorName;
                        invitationInstructorAvatar = invitationInstructor.avatar;
                        invitationInstructorIsMale = invitationInstructor.isMale();
                        invitationInstructorOrganizationName = invitationInstructor.organizationName;
                    }
                    // With a null record isMale stays false, so the female default is chosen; 0x80
                    // and 0x40 record which branch was taken.
                    if(invitationInstructorIsMale) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // fallback avatar depends on the instructor's gender
                    defaultAvatarDrawable = (invitationInstructorIsMale) ? (getDrawableFromResource(avatarView, cn.cpgroup.hrx.R.drawable.default_male)) : (getDrawableFromResource(avatarView, cn.cpgroup.hrx.R.drawable.default_female));
            }
        }

        // Only evaluated when the status is not 0; for status 0 the value is forced to true
        // further down, so the flag ends up meaning status 0 or 1.
        if ((dirtyFlags & 0x100L) != 0) {
                inviteStatusIs0Or1 = invitationInstructorInviteStatus == 1;
        }
        // Only evaluated when the status is not 3; status 3 is added further down, so the flag
        // ends up meaning status 3 or 5.
        if ((dirtyFlags & 0x400L) != 0) {
                inviteStatusIs3Or5 = invitationInstructorInviteStatus == 5;
        }

        // Statuses 0 and 4 set 0x2000 so only the invite time is read; every other status sets
        // 0x1000 so only the response time is read.
        if((dirtyFlags & 0x24L) != 0) {
                inviteStatusIs0Or4 = (inviteStatusIs0) ? (true) : (inviteStatusIs4);
                if(inviteStatusIs0Or4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        // Completes both OR chains. When only the skin or listeners changed, the else branch
        // leaves them false, and they are used only inside blocks guarded by 0x24.
        if((dirtyFlags & 0x24L) != 0) {
                if (inviteStatusIs0) {
                    inviteStatusIs0Or1 = true;
                }
                if (inviteStatusIs3) {
                    inviteStatusIs3Or5 = true;
                }
                if(inviteStatusIs0Or1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        else {
                inviteStatusIs3Or5 = false;
                inviteStatusIs0Or1 = false;
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            if(invitationInstructor != null) {
                invitationInstructorInviteTime = invitationInstructor.inviteTime;
            }
        }

        if ((dirtyFlags & 0x10000L) != 0) {
                // The status 2 check is needed only when the status is not 0 or 1, which is what
                // 0x10000 marks.
                inviteStatusIs0To2 = invitationInstructorInviteStatus == 2;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            if(invitationInstructor != null) {
                invitationInstructorResponseTime = invitationInstructor.responseTime;
            }
        }

        if((dirtyFlags & 0x24L) != 0) {
                // status 0 and 4 show the invite time, all others the response time
                shownTime = (inviteStatusIs0Or4) ? (invitationInstructorInviteTime) : (invitationInstructorResponseTime);
                // After this inviteStatusIs0To2 means status 0, 1 or 2, and showStatus adds 4.
                // Example: status 2 sets 0x400, 0x100, 0x1000 and 0x10000, so inviteStatusIs3Or5
                // and inviteStatusIs0Or1 are false, the response time is picked,
                // inviteStatusIs0To2 becomes true and the status label is shown.
                if (inviteStatusIs0Or1) {
                    inviteStatusIs0To2 = true;
                }
                if(inviteStatusIs0To2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                showStatus = (inviteStatusIs0To2) ? (true) : (inviteStatusIs4);
        }

        // Each view update is guarded by the mask of the inputs it depends on, so changing a
        // listener does not reload the avatar image or reset texts.
        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarView.setOnClickListener(onAvatarClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Shows a placeholder drawable while loading and passes the gender-based default for
            // both of the last drawable arguments.
            ImageViewBindingAdapter.setImage(this.avatarView, invitationInstructorAvatar, getDrawableFromResource(avatarView, cn.cpgroup.hrx.R.drawable.xjl_common_user_avatar_placeholder), defaultAvatarDrawable, defaultAvatarDrawable, true);
            // The invite button is shown only for statuses 3 and 5, the status label for 0, 1, 2
            // and 4, and the time label only for status 4.
            ViewBindingsKt.setShow(this.inviteView, inviteStatusIs3Or5);
            TextViewBindingAdapter.setText(this.nameView, invitationInstructorInstructorName);
            TextViewBindingAdapter.setText(this.organizationView, invitationInstructorOrganizationName);
            AppBindingAdapter.setInvitationStatusText(this.statusView, invitationInstructorInviteStatus);
            ViewBindingsKt.setShow(this.statusView, showStatus);
            ViewBindingsKt.setShow(this.timeView, inviteStatusIs4);
            TextViewBindingsKt.setTime(this.timeView, shownTime, (String) null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.inviteView.setOnClickListener(onInviteClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rootView.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The color depends on both status and skin, so it reruns when either the record or
            // the skin changes.
            AppBindingAdapter.setInvitationStatusColor(this.statusView, invitationInstructorInviteStatus, skin);
        }
    }
    @NonNull
    public static MineTeachingInvitationInstructorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTeachingInvitationInstructorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for it.
        return android.databinding.DataBindingUtil.<MineTeachingInvitationInstructorItemBinding>inflate(inflater, com.pingan.xueyuan.R.layout.mine_teaching_invitation_instructor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineTeachingInvitationInstructorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTeachingInvitationInstructorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.mine_teaching_invitation_instructor_item, null, false), bindingComponent);
    }
    @NonNull
    public static MineTeachingInvitationInstructorItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTeachingInvitationInstructorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException showing the actual tag.
        if (!"layout/mine_teaching_invitation_instructor_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pingan.xueyuan.databinding.MineTeachingInvitationInstructorItemBinding(bindingComponent, view);
    }
    
}
