/*
 * Binds a sent-invitation detail screen: it shows the class name, tag, time, location, modules and
 * status of an `InvitationDetail`, and switches between content and an included error layout
 * according to a `Resource`. Each setter stores its value, sets one bit in `mDirtyFlags` and
 * requests a rebind. `executeBindings` then takes those bits, derives further bits from the
 * detail's null check and status, and touches only the views those bits select. The widths of the
 * tag view and an inner layout flow back through layout-change listeners into `setTagWidth` and
 * `setLayoutWidth`, which feed the class name's maximum width. Back clicks go through a shared
 * callback to the current `OnBackClickListener`.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.course.module.mineteaching.api.InvitationClassesApi;
import com.pingan.course.module.mineteaching.api.InvitationDetailApi;
import com.pingan.course.module.mineteaching.binding.AppBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ViewBindingAdapter;
import com.pingan.course.module.mineteaching.ui.adapter.TrainingClassModuleAdapter;
import com.pingan.course.module.mineteaching.ui.event.OnBackClickListener;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;

import java.util.List;

public class MineTeachingSentInvitationActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 27 slots cover the bound view indices 0–16, the included error layout at 17 and the
        // id-only views at 18–26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root view (index 0) includes `xjl_error_layout`, and its binding lands in slot 17,
        // which the constructor reads as `mboundView01`.
        sIncludes.setIncludes(0, new String[]{"xjl_error_layout"}, new int[]{17}, new int[]{R.layout.xjl_error_layout});
        // These views carry only an id and no expression, so they are located by id and mapped to
        // slots 18 and above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 18);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.titleView, 19);
        sViewsWithIds.put(R.id.dividerLine1, 20);
        sViewsWithIds.put(R.id.classTimeTitleView, 21);
        sViewsWithIds.put(R.id.classTimeBottomBarrier, 22);
        sViewsWithIds.put(R.id.classLocationTitleView, 23);
        sViewsWithIds.put(R.id.classLocationBottomBarrier, 24);
        sViewsWithIds.put(R.id.classModulesTitleView, 25);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 26);
    }

    @NonNull
    public final FrameLayout actionLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Barrier classInfoTitleEndBarrier;
    @NonNull
    public final Barrier classLocationBottomBarrier;
    @NonNull
    public final TextView classLocationTitleView;
    @NonNull
    public final TextView classLocationValueView;
    @NonNull
    public final TextView classModulesTitleView;
    @NonNull
    public final RecyclerView classModulesValueView;
    @NonNull
    public final TextView classNameView;
    @NonNull
    public final TextView classTagView;
    @NonNull
    public final Barrier classTimeBottomBarrier;
    @NonNull
    public final TextView classTimeTitleView;
    @NonNull
    public final TextView classTimeValueView;
    @NonNull
    public final View dividerLine1;
    @NonNull
    public final TextView reInviteView;
    @NonNull
    public final TextView revokeView;
    @NonNull
    public final ImageView statusImageView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Included error-layout binding; it is shown only when the resource reports an error, and it
     * is invalidated, rebound and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final XjlErrorLayoutBinding mboundView01;
    /**
     * Shown together with the action layout, under the same status rule.
     */
    @NonNull
    private final View mboundView16;
    /**
     * This and `mboundView6` are shown only when the resource is non-null and reports success, so
     * both stay hidden while the resource is null or neither success nor error.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Its measured width is fed back into `mLayoutWidth` by the layout-change listener below.
     */
    @NonNull
    private final ConstraintLayout mboundView7;
    /**
     * Created once in the constructor and attached to the back button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private InvitationDetailApi.InvitationDetail mInvitationDetail;
    @Nullable
    private int mLayoutWidth;
    @Nullable
    private OnBackClickListener mOnBackClickListener;
    @Nullable
    private android.view.View.OnClickListener mOnReInviteClickListener;
    @Nullable
    private android.view.View.OnClickListener mOnRevokeClickListener;
    @Nullable
    private int mTagWidth;
    /**
     * Called when the tag view's layout changes; it reads the width back from the view and pushes
     * it into `setTagWidth`, so the class name's maximum width follows the tag's real size.
     */
    private InverseBindingListener classTagViewonLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewBindingAdapter.setOnLayoutChangeListener
            //         is ViewBindingAdapter.getObservableWidth
            int tagWidth = ViewBindingAdapter.getObservableWidth(classTagView);
            int tagWidthViewModelTagWidth = mTagWidth;
            if (MineTeachingSentInvitationActivityBinding.this != null) {
                // `setTagWidth` sets bit 0x10 and requests a rebind, which recomputes the class
                // name's maximum width and writes the width back to the tag view.
                MineTeachingSentInvitationActivityBinding.this.setTagWidth(tagWidth);
            }
        }
    };
    /**
     * Same round trip for `mboundView7`: its width goes into `setLayoutWidth` (bit 0x2), which
     * also feeds the class name's maximum width.
     */
    private InverseBindingListener mboundView7onLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewBindingAdapter.setOnLayoutChangeListener
            //         is ViewBindingAdapter.getObservableWidth
            int layoutWidth = ViewBindingAdapter.getObservableWidth(mboundView7);
            int viewModelLayoutWidth = mLayoutWidth;

            if (MineTeachingSentInvitationActivityBinding.this != null) {
                MineTeachingSentInvitationActivityBinding.this.setLayoutWidth(layoutWidth);
            }
        }
    };
    private TrainingClassModuleAdapter mAdapter;
    /**
     * Bits 0x1–0x80 mark single variables and 0x100 marks a full rebind; the constructor's
     * `invalidateAll` replaces this starting value with 0x100.
     */
    private long mDirtyFlags = -1L;
    private Resource mResource;

    public MineTeachingSentInvitationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves every tagged, included and id-mapped view of the inflated layout into the slot
        // array by its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.actionLayout = (FrameLayout) bindings[13];
        // Views that bindings write to have their layout tag cleared once they are captured, so
        // the tag no longer marks them.
        this.actionLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.classInfoTitleEndBarrier = (Barrier) bindings[26];
        this.classLocationBottomBarrier = (Barrier) bindings[24];
        this.classLocationTitleView = (TextView) bindings[23];
        this.classLocationValueView = (TextView) bindings[11];
        this.classLocationValueView.setTag(null);
        this.classModulesTitleView = (TextView) bindings[25];
        this.classModulesValueView = (RecyclerView) bindings[12];
        this.classModulesValueView.setTag(null);
        this.classNameView = (TextView) bindings[8];
        this.classNameView.setTag(null);
        this.classTagView = (TextView) bindings[9];
        this.classTagView.setTag(null);
        this.classTimeBottomBarrier = (Barrier) bindings[22];
        this.classTimeTitleView = (TextView) bindings[21];
        this.classTimeValueView = (TextView) bindings[10];
        this.classTimeValueView.setTag(null);
        this.dividerLine1 = (View) bindings[20];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (XjlErrorLayoutBinding) bindings[17];
        // Registers the included binding as a child, so it is treated as part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.reInviteView = (TextView) bindings[15];
        this.reInviteView.setTag(null);
        this.revokeView = (TextView) bindings[14];
        this.revokeView.setTag(null);
        this.statusImageView = (ImageView) bindings[3];
        this.statusImageView.setTag(null);
        this.statusTextView = (TextView) bindings[4];
        this.statusTextView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.titleLayout = (ConstraintLayout) bindings[18];
        this.titleView = (TextView) bindings[19];
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Forces the first pass to run every binding, including the one-time listener and
        // layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every mask tested in `executeBindings`, so each view group is
            // refreshed on the next pass.
            this.mDirtyFlags = 0x100L;
        }
        // The included error layout keeps its own dirty state, so it must be invalidated
        // separately.
        this.mboundView01.invalidateAll();
        // Schedules `executeBindings` rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit in this binding is enough to report pending work, even if the child
            // is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since it is rebound from this binding's
        // `executeBindings`.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // `notifyPropertyChanged`.
        boolean variableSet = true;
        if (53 == variableId) {
            setInvitationDetail((InvitationDetailApi.InvitationDetail) variable);
        } else if (84 == variableId) {
            setLayoutWidth((Integer) variable);
        } else if (108 == variableId) {
            setOnBackClickListener((OnBackClickListener) variable);
        } else if (142 == variableId) {
            setOnRevokeClickListener((android.view.View.OnClickListener) variable);
        } else if (170 == variableId) {
            setTagWidth((Integer) variable);
        } else if (3 == variableId) {
            setAdapter((TrainingClassModuleAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource) variable);
        } else if (135 == variableId) {
            setOnReInviteClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Unknown ids are left unhandled, and the false return lets the caller see that this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The detail drives most of the screen: bit 0x1 selects the text, status, time, visibility and
     * module-list bindings.
     */
    public void setInvitationDetail(@Nullable InvitationDetailApi.InvitationDetail InvitationDetail) {
        this.mInvitationDetail = InvitationDetail;
        synchronized (this) {
            // The lock guards the flag word, which `executeBindings` reads and clears under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id used by `setVariable`, then schedules a
        // pass that applies the new value.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public InvitationDetailApi.InvitationDetail getInvitationDetail() {
        return this.mInvitationDetail;
    }

    /**
     * Bit 0x2 makes the next pass recompute the class name's maximum width and write this width
     * back to `mboundView7`.
     */
    public void setLayoutWidth(int LayoutWidth) {
        this.mLayoutWidth = LayoutWidth;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getLayoutWidth() {
        return this.mLayoutWidth;
    }

    public void setOnBackClickListener(@Nullable OnBackClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Nullable
    public OnBackClickListener getOnBackClickListener() {
        return this.mOnBackClickListener;
    }

    public void setOnRevokeClickListener(@Nullable android.view.View.OnClickListener OnRevokeClickListener) {
        this.mOnRevokeClickListener = OnRevokeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnRevokeClickListener() {
        return this.mOnRevokeClickListener;
    }

    /**
     * Bit 0x10 makes the next pass recompute the class name's maximum width and write this width
     * back to the tag view.
     */
    public void setTagWidth(int TagWidth) {
        this.mTagWidth = TagWidth;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public int getTagWidth() {
        return this.mTagWidth;
    }

    public void setAdapter(@Nullable TrainingClassModuleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TrainingClassModuleAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Bit 0x40 refreshes only the error, success and content visibility; it never touches the
     * detail bindings.
     */
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource getResource() {
        return this.mResource;
    }

    public void setOnReInviteClickListener(@Nullable android.view.View.OnClickListener OnReInviteClickListener) {
        this.mOnReInviteClickListener = OnReInviteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnReInviteClickListener() {
        return this.mOnReInviteClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on to the included layout, so both bindings follow the same lifecycle.
        mboundView01.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags and fields are copied before binding starts, so a setter called during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationDetailApi.InvitationDetail invitationDetail = mInvitationDetail;
        int layoutWidth = mLayoutWidth;
        OnBackClickListener onBackClickListener = mOnBackClickListener;
        android.view.View.OnClickListener onRevokeClickListener = mOnRevokeClickListener;
        int tagWidth = mTagWidth;
        TrainingClassModuleAdapter adapter = mAdapter;
        Resource resource = mResource;
        android.view.View.OnClickListener onReInviteClickListener = mOnReInviteClickListener;
        String invitationDetailClassName;
        String invitationDetailAddress;
        boolean invitationDetailNotNull;
        boolean invitationDetailStatusEqualsZero;
        long invitationDetailStartTime;
        long invitationDetailEndTime;
        int invitationDetailStatus;
        List<InvitationClassesApi.ClassModule> invitationDetailClassModules;

        // Mask 0x121 covers the detail, the adapter and a full rebind, the inputs of the module
        // list and the detail fields.
        if ((dirtyFlags & 0x121L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {
                // With a null detail the text fields become null, the times 0 and the status 0.
                if (invitationDetail != null) {
                    invitationDetailStatus = invitationDetail.status;
                    invitationDetailStartTime = invitationDetail.startTime;
                    invitationDetailAddress = invitationDetail.address;
                    invitationDetailEndTime = invitationDetail.endTime;
                    invitationDetailClassName = invitationDetail.className;
                } else {
                    invitationDetailClassName = null;
                    invitationDetailAddress = null;
                    invitationDetailStatus = 0;
                    invitationDetailStartTime = 0L;
                    invitationDetailEndTime = 0L;
                }
                // read invitationDetail != null
                invitationDetailNotNull = (invitationDetail) != (null);
                // These bits record the null check so later steps can test it without reading the
                // detail again: 0x4000, 0x40000 and 0x100000 mean non-null, while 0x2000, 0x20000
                // and 0x80000 mean null.
                if ((dirtyFlags & 0x101L) != 0) {
                    if (invitationDetailNotNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read invitationDetail.status == 0
                invitationDetailStatusEqualsZero = invitationDetailStatus == 0;
                // The status check only counts when bit 0x40000 (detail non-null) is set: 0x400
                // marks status 0 and 0x200 marks any other status.
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (invitationDetailStatusEqualsZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x10000 marks status 0 and 0x8000 a non-zero status, whatever the null check;
                // 0x8000 later gates the status-4 test.
                if ((dirtyFlags & 0x101L) != 0) {
                    if (invitationDetailStatusEqualsZero) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                // Only the adapter changed, so the detail fields are not needed and take neutral
                // values; the module list is still read for the adapter rebind.
                invitationDetailClassName = null;
                invitationDetailAddress = null;
                invitationDetailNotNull = false;
                invitationDetailStatus = 0;
                invitationDetailStatusEqualsZero = false;
                invitationDetailStartTime = 0L;
                invitationDetailEndTime = 0L;
            }
            // read invitationDetail != null ? invitationDetail.classModules : null
            if (invitationDetail != null) {
                // The adapter and the module list are always rebound together, so a new adapter
                // receives the current modules.
                invitationDetailClassModules = invitationDetail.classModules;
            } else {
                invitationDetailClassModules = null;
            }
        } else {
            invitationDetailClassModules = null;
            invitationDetailClassName = null;
            invitationDetailAddress = null;
            invitationDetailNotNull = false;
            invitationDetailStatus = 0;
            invitationDetailStatusEqualsZero = false;
            invitationDetailStartTime = 0L;
            invitationDetailEndTime = 0L;
        }

        int classNameViewMaxWidth;
        // For example, a 1000px layout, a 120px tag and 38dp equal to 114px leave 1000 − 120 − 114
        // = 766px for the class name.
        if ((dirtyFlags & 0x112L) != 0) {
            // room left for the class name beside the tag
            classNameViewMaxWidth = layoutWidth - tagWidth - SizeUtils.dp2px(38.0F);
        } else {
            classNameViewMaxWidth = 0;
        }

        boolean resourceIsError;
        boolean resourceNotNull;
        if ((dirtyFlags & 0x140L) != 0) {
            // read resource != null
            resourceNotNull = (resource) != (null);
            // 0x1000 marks a non-null resource and 0x800 a null one; only 0x1000 lets the success
            // check run.
            if ((dirtyFlags & 0x140L) != 0) {
                if (resourceNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A null resource counts as not in error, so the error layout is hidden.
            resourceIsError = resource != null ? resource.isError() : false;
        } else {
            resourceIsError = false;
            resourceNotNull = false;
        }

        boolean invitationDetailStatusEqualsFour;
        boolean invitationDetailStatusEqualsTwo;
        // Status is read again only when a non-zero status or a non-null detail was flagged;
        // status 2 needs 0x100200 and status 4 needs 0x8000.
        if ((dirtyFlags & 0x108200L) != 0) {
            if (invitationDetail != null) {
                invitationDetailStatus = invitationDetail.status;
            }
            invitationDetailStatusEqualsTwo = (dirtyFlags & 0x100200L) != 0 && invitationDetailStatus == 2;
            invitationDetailStatusEqualsFour = (dirtyFlags & 0x8000L) != 0 && invitationDetailStatus == 4;
        } else {
            invitationDetailStatusEqualsFour = false;
            invitationDetailStatusEqualsTwo = false;
        }

        // revoke is offered while the invitation is still pending
        boolean showRevoke;
        if ((dirtyFlags & 0x101L) != 0) {
            // With status 0, revoke is shown; with a null detail the status defaults to 0, but the
            // null check keeps revoke hidden.
            showRevoke = invitationDetailNotNull ? invitationDetailStatusEqualsZero : false;
        } else {
            showRevoke = false;
        }

        boolean resourceIsSuccess;
        // The success check runs only when the resource was flagged non-null.
        if ((dirtyFlags & 0x1000L) != 0 && resource != null) {
            resourceIsSuccess = resource.isSuccess();
        } else {
            resourceIsSuccess = false;
        }

        // True for a non-null detail whose status is 0 or 2; with a null detail, bit 0x40000 is
        // unset and this stays false.
        boolean statusEqualsZeroOrTwo = (dirtyFlags & 0x40000L) != 0 ? (invitationDetailStatusEqualsZero ? true : invitationDetailStatusEqualsTwo) : false;
        // Success is cleared whenever the resource was not part of this pass or is null, so the
        // content groups never show without a resource.
        if ((dirtyFlags & 0x140L) == 0 || !resourceNotNull) {
            resourceIsSuccess = false;
        }

        // the invite time is shown for pending and revoked invitations, the response time otherwise
        boolean showInviteTime;
        boolean showReInvite;
        if ((dirtyFlags & 0x101L) != 0) {
            showInviteTime = invitationDetailStatusEqualsZero || invitationDetailStatusEqualsFour;
            // Re-invite is shown only for a non-null detail with status 2; for example, status 2
            // gives re-invite visible, revoke hidden, actions visible and the response time
            // displayed.
            showReInvite = invitationDetailNotNull ? invitationDetailStatusEqualsTwo : false;
            if ((dirtyFlags & 0x101L) != 0) {
                if (showInviteTime) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            showReInvite = false;
            showInviteTime = false;
        }

        boolean showActions;
        if ((dirtyFlags & 0x101L) != 0) {
            // The action container and `mboundView16` are shown for statuses 0 and 2 and hidden
            // for a null detail.
            showActions = invitationDetailNotNull ? statusEqualsZeroOrTwo : false;
        } else {
            showActions = false;
        }

        long invitationDetailResponseTime;
        // Bits 0x200000 and 0x400000 come from `showInviteTime`, so only the timestamp that will
        // be displayed is read from the detail.
        if ((dirtyFlags & 0x200000L) != 0 && invitationDetail != null) {
            invitationDetailResponseTime = invitationDetail.responseTime;
        } else {
            invitationDetailResponseTime = 0L;
        }
        long invitationDetailInviteTime;
        if ((dirtyFlags & 0x400000L) != 0 && invitationDetail != null) {
            invitationDetailInviteTime = invitationDetail.inviteTime;
        } else {
            invitationDetailInviteTime = 0L;
        }
        long displayedTime;
        if ((dirtyFlags & 0x101L) != 0) {
            // A null detail has default status 0, so `showInviteTime` is true, but its invite time
            // was never read and the displayed time is 0.
            displayedTime = showInviteTime ? invitationDetailInviteTime : invitationDetailResponseTime;
        } else {
            displayedTime = 0L;
        }

        // All detail-driven views are written in one group, so a detail change updates every one
        // of them in the same pass.
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindingsKt.setShow(this.actionLayout, showActions);
            TextViewBindingAdapter.setText(this.classLocationValueView, invitationDetailAddress);
            TextViewBindingAdapter.setText(this.classNameView, invitationDetailClassName);
            TextViewBindingsKt.setTimeArea(this.classTimeValueView, invitationDetailStartTime, invitationDetailEndTime, (String) null, (String) null);
            ViewBindingsKt.setShow(this.mboundView16, showActions);
            ViewBindingsKt.setShow(this.reInviteView, showReInvite);
            ViewBindingsKt.setShow(this.revokeView, showRevoke);
            AppBindingAdapter.setInvitationStatusIcon(this.statusImageView, invitationDetailStatus);
            AppBindingAdapter.setInvitationStatusText(this.statusTextView, invitationDetailStatus);
            TextViewBindingsKt.setTime(this.timeView, displayedTime, (String) null);
        }
        // These run only on a full rebind: the click callback, the line heights, the list layout
        // manager with 8dp spacing, and the two layout-change listeners that feed the widths back.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            TextViewBindingsKt.setLineHeight(this.classLocationValueView, this.classLocationValueView.getResources().getDimension(R.dimen.dimen_20dp));
            RecyclerViewBindingsKt.setLinearLayoutManager(this.classModulesValueView, (Integer) null, false, 0.0F, 0.0F, 0.0F, 0.0F, this.classModulesValueView.getResources().getDimension(R.dimen.dimen_8dp));
            TextViewBindingsKt.setLineHeight(this.classNameView, this.classNameView.getResources().getDimension(R.dimen.dimen_22dp));
            ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, this.classTagViewonLayoutChangeListener);
            TextViewBindingsKt.setLineHeight(this.classTimeValueView, this.classTimeValueView.getResources().getDimension(R.dimen.dimen_20dp));
            ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView7, this.mboundView7onLayoutChangeListener);
        }
        // Runs when the detail or the adapter changes, so the list always gets the adapter and
        // module list current at that moment.
        if ((dirtyFlags & 0x121L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.classModulesValueView, adapter, invitationDetailClassModules);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter.setMaxWidth(this.classNameView, classNameViewMaxWidth);
        }
        // Writing the width back is how the two-way width binding on the tag view is kept in step
        // with `mTagWidth`.
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        // Error and success come from the same resource, so the error layout and the two content
        // groups are switched together.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView01.setShow(resourceIsError);
            ViewBindingsKt.setShow(this.mboundView2, resourceIsSuccess);
            ViewBindingsKt.setShow(this.mboundView6, resourceIsSuccess);
        }
        // Writes `mLayoutWidth` back to `mboundView7`, the counterpart of its layout-change
        // listener.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapter.setObservableWidth(this.mboundView7, layoutWidth);
        }
        // A listener is reattached only when it changes or on a full rebind; a null value is
        // passed on unchanged.
        if ((dirtyFlags & 0x180L) != 0) {
            this.reInviteView.setOnClickListener(onReInviteClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.revokeView.setOnClickListener(onRevokeClickListener);
        }
        // Runs any pending bindings of the included error layout after this binding's own pass.
        executeBindingsOn(mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // onBackClickListener != null
        boolean onBackClickListenerJavaLangObjectNull = false;
        // The listener is read at click time, so a listener set later takes effect at once; with
        // none set, the click does nothing.
        OnBackClickListener onBackClickListener = mOnBackClickListener;

        onBackClickListenerJavaLangObjectNull = (onBackClickListener) != (null);
        if (onBackClickListenerJavaLangObjectNull) {
            onBackClickListener.onBack();
        }
    }

    @NonNull
    public static MineTeachingSentInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through
        // `DataBindingUtil` with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingSentInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineTeachingSentInvitationActivityBinding) DataBindingUtil.inflate(inflater,
                cn.cpgroup.hrx.R.layout.mine_teaching_sent_invitation_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineTeachingSentInvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingSentInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in `bind`.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.mine_teaching_sent_invitation_activity, null, false),
                bindingComponent);
    }

    @NonNull
    public static MineTeachingSentInvitationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingSentInvitationActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/mine_teaching_sent_invitation_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingSentInvitationActivityBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a detail or resource object
        // show only after its setter is called again.
        return false;
    }

/* flag mapping
        flag 0 (0x1L): invitationDetail
        flag 1 (0x2L): layoutWidth
        flag 2 (0x4L): onBackClickListener
        flag 3 (0x8L): onRevokeClickListener
        flag 4 (0x10L): tagWidth
        flag 5 (0x20L): adapter
        flag 6 (0x40L): resource
        flag 7 (0x80L): onReInviteClickListener
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
