/*
 * Holds the views of the live detail fragment layout and pushes seven settable values into them.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks overlap them. The
 * constructor maps the inflated tree into an array by slot index, casts the slots into the view
 * fields, and then invalidates everything so the first pass applies all values. Static inflate and
 * bind helpers create instances, and bind first checks the root's tag.
 */
package com.pingan.module.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.bean.ReserveInfoBean;
import com.pingan.common.ui.customviews.DragView;
import com.pingan.module.live.R;
import com.pingan.module.live.live.detail.adapter.LiveTeacherAdapter;
import com.pingan.module.live.live.detail.widget.LiveSubscribeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance owns both the view references and the bound values, and all pending-update state
 * lives in mDirtyFlags, which is guarded by synchronizing on this.
 */
public class XjlLiveFragmentDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout view ids and values are slots in the array that mapBindings returns.
        // Slots 0 to 5 are filled by views found through their binding tags instead, which is why
        // numbering here starts at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.img_live_detail_cover, 7);
        // This id and fl_live_detail_desc come from a different R class than the rest, but their
        // slot numbers must still be unique within this table.
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.scrollView_detail, 9);
        sViewsWithIds.put(R.id.view_live_subscribe, 10);
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.iv_live_state, 12);
        sViewsWithIds.put(R.id.tv_live_begin_time, 13);
        sViewsWithIds.put(R.id.tv_live_subscribe_count, 14);
        sViewsWithIds.put(R.id.v_title_divider, 15);
        sViewsWithIds.put(R.id.layout_teacher_label, 16);
        sViewsWithIds.put(R.id.layout_live_detail_label, 17);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.fl_live_detail_desc, 18);
        sViewsWithIds.put(R.id.empty_layout, 19);
        sViewsWithIds.put(R.id.empty_title_layout, 20);
        sViewsWithIds.put(R.id.iv_empty_close, 21);
        sViewsWithIds.put(R.id.tv_empty_title, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.tv_empty_icon, 24);
        sViewsWithIds.put(R.id.tv_empty_msg, 25);
        sViewsWithIds.put(R.id.img_drag_dy, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout emptyTitleLayout;
    @NonNull
    public final FrameLayout flLiveDetailDesc;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final DragView imgDragDy;
    @NonNull
    public final ImageView imgLiveDetailBack;
    @NonNull
    public final ImageView imgLiveDetailCover;
    @NonNull
    public final ImageView imgLiveDetailPlay;
    @NonNull
    public final ImageView ivEmptyClose;
    @NonNull
    public final ImageView ivLiveState;
    @NonNull
    public final LinearLayout layoutLiveDetailLabel;
    @NonNull
    public final LinearLayout layoutTeacherLabel;
    @NonNull
    public final ConstraintLayout layoutTitle;
    /**
     * mboundView0 is the root, and mboundView1 is an image whose visibility follows canPlayStatus;
     * neither is reached from outside this class.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final RecyclerView recyclerViewTeacher;
    @NonNull
    public final NestedScrollView scrollViewDetail;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ImageView tvEmptyIcon;
    @NonNull
    public final TextView tvEmptyMsg;
    @NonNull
    public final TextView tvEmptyTitle;
    @NonNull
    public final TextView tvLiveBeginTime;
    @NonNull
    public final TextView tvLiveSubscribeCount;
    @NonNull
    public final TextView tvLiveTitle;
    @NonNull
    public final View vTitleDivider;
    @NonNull
    public final LiveSubscribeView viewLiveSubscribe;
    // variables
    @Nullable
    private ReserveInfoBean mReserveInfo;
    @Nullable
    private Boolean mIsViewEnable;
    @Nullable
    private RecyclerView.LayoutManager mHorzLayoutManager;
    @Nullable
    private Boolean mCanPlayStatus;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private LiveTeacherAdapter mAdapter;
    @Nullable
    private View.OnClickListener mOnPlay;

    public XjlLiveFragmentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count and must cover the largest index used below, 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.contentLayout = (ConstraintLayout) bindings[6];
        this.emptyLayout = (LinearLayout) bindings[19];
        this.emptyTitleLayout = (LinearLayout) bindings[20];
        this.flLiveDetailDesc = (FrameLayout) bindings[18];
        this.guideline = (Guideline) bindings[23];
        this.imgDragDy = (DragView) bindings[26];
        this.imgLiveDetailBack = (ImageView) bindings[4];
        // setTag(null) runs only on views that were located through binding tags, so those tags do
        // not stay on the views after mapping.
        this.imgLiveDetailBack.setTag(null);
        this.imgLiveDetailCover = (ImageView) bindings[7];
        this.imgLiveDetailPlay = (ImageView) bindings[5];
        this.imgLiveDetailPlay.setTag(null);
        this.ivEmptyClose = (ImageView) bindings[21];
        this.ivLiveState = (ImageView) bindings[12];
        this.layoutLiveDetailLabel = (LinearLayout) bindings[17];
        this.layoutTeacherLabel = (LinearLayout) bindings[16];
        this.layoutTitle = (ConstraintLayout) bindings[11];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerViewTeacher = (RecyclerView) bindings[3];
        this.recyclerViewTeacher.setTag(null);
        this.scrollViewDetail = (NestedScrollView) bindings[9];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[8];
        this.tvEmptyIcon = (ImageView) bindings[24];
        this.tvEmptyMsg = (TextView) bindings[25];
        this.tvEmptyTitle = (TextView) bindings[22];
        this.tvLiveBeginTime = (TextView) bindings[13];
        this.tvLiveSubscribeCount = (TextView) bindings[14];
        this.tvLiveTitle = (TextView) bindings[2];
        this.tvLiveTitle.setTag(null);
        this.vTitleDivider = (View) bindings[15];
        this.viewLiveSubscribe = (LiveSubscribeView) bindings[10];
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // initial flags with the single 0x80 bit and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them. 0x80 is part of every mask in
     * executeBindings (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0), so the next pass refreshes every
     * view even though no variable bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
     * leaves all state untouched and returns false, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            setReserveInfo((ReserveInfoBean) variable);
        }
        else if (72 == variableId) {
            setIsViewEnable((Boolean) variable);
        }
        else if (43 == variableId) {
            setHorzLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setCanPlayStatus((Boolean) variable);
        }
        else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAdapter((LiveTeacherAdapter) variable);
        }
        else if (132 == variableId) {
            setOnPlay((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners of its id, then request a rebind. For example, setReserveInfo sets 0x1, so only
     * the 0x81 branches run for it, which build the title text.
     */
    public void setReserveInfo(@Nullable ReserveInfoBean ReserveInfo) {
        this.mReserveInfo = ReserveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Nullable
    public ReserveInfoBean getReserveInfo() {
        return mReserveInfo;
    }
    public void setIsViewEnable(@Nullable Boolean IsViewEnable) {
        this.mIsViewEnable = IsViewEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsViewEnable() {
        return mIsViewEnable;
    }
    public void setHorzLayoutManager(@Nullable RecyclerView.LayoutManager HorzLayoutManager) {
        this.mHorzLayoutManager = HorzLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getHorzLayoutManager() {
        return mHorzLayoutManager;
    }
    /**
     * Sets 0x8, which the 0x88 mask routes to both setShow calls. The back-listener and adapter
     * branches skip it, because 0x8 & 0x90 and 0x8 & 0xa0 are both zero.
     */
    public void setCanPlayStatus(@Nullable Boolean CanPlayStatus) {
        this.mCanPlayStatus = CanPlayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Boolean getCanPlayStatus() {
        return mCanPlayStatus;
    }
    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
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
    public void setAdapter(@Nullable LiveTeacherAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LiveTeacherAdapter getAdapter() {
        return mAdapter;
    }
    public void setOnPlay(@Nullable View.OnClickListener OnPlay) {
        this.mOnPlay = OnPlay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnPlay() {
        return mOnPlay;
    }

    /**
     * Always false: none of the seven variables is an observable object, so updates arrive only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound in this layout
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot the fields into locals, which every branch below then uses.
        com.pingan.common.core.bean.ReserveInfoBean reserveInfo = mReserveInfo;
        java.lang.Boolean isViewEnable = mIsViewEnable;
        android.support.v7.widget.RecyclerView.LayoutManager horzLayoutManager = mHorzLayoutManager;
        java.lang.Boolean canPlayStatus = mCanPlayStatus;
        android.view.View.OnClickListener onBack = mOnBack;
        com.pingan.module.live.live.detail.adapter.LiveTeacherAdapter adapter = mAdapter;
        android.view.View.OnClickListener onPlay = mOnPlay;

        String reserveInfoName = null;
        boolean isViewEnableUnboxed = false;
        boolean canPlayStatusUnboxed = false;

        // The name is null both when reserveInfo is null and when getName returns null, and
        // setText receives that null in either case.
        if ((dirtyFlags & 0x81L) != 0) {



                    // read reserveInfo != null ? reserveInfo.name : null
                    reserveInfoName = ((reserveInfo) != null) ? reserveInfo.getName() : null;
        }
        // safeUnbox turns a null Boolean into false, so an unset isViewEnable disables the play
        // button instead of throwing on unboxing.
        if ((dirtyFlags & 0x82L) != 0) {



                    // read ViewDataBinding.safeUnbox(isViewEnable)
                    isViewEnableUnboxed = ViewDataBinding.safeUnbox(isViewEnable);
        }
        // In the same way, a null canPlayStatus reaches setShow as false.
        if ((dirtyFlags & 0x88L) != 0) {



                    // read ViewDataBinding.safeUnbox(canPlayStatus)
                    canPlayStatusUnboxed = ViewDataBinding.safeUnbox(canPlayStatus);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.imgLiveDetailBack.setOnClickListener(onBack);
        }
        // Same 0x88 mask as the unboxing above, so canPlayStatusUnboxed is always freshly computed
        // whenever this branch runs; its false default is used only when both are skipped.
        if ((dirtyFlags & 0x88L) != 0) {

            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.imgLiveDetailPlay, canPlayStatusUnboxed);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView1, canPlayStatusUnboxed);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.imgLiveDetailPlay.setOnClickListener(onPlay);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // isViewEnable affects only the play button's enabled state; the back button, title
            // and list are not touched by it.
            this.imgLiveDetailPlay.setEnabled(isViewEnableUnboxed);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.recyclerViewTeacher.setAdapter(adapter);
        }
        // The adapter (0xa0) and the layout manager (0x84) are applied in separate branches, so
        // changing one does not reapply the other.
        if ((dirtyFlags & 0x84L) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.bindLayoutManager(this.recyclerViewTeacher, horzLayoutManager);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTitle, reserveInfoName);
        }
    }

    /**
     * Uses the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static XjlLiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates xjl_live_fragment_detail with the given parent and attach choice
     * and returns the binding it creates for that layout.
     */
    @NonNull
    public static XjlLiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlLiveFragmentDetailBinding>inflate(inflater, R.layout.xjl_live_fragment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then calls bind, so the tag check in bind applies to the freshly
     * inflated root.
     */
    @NonNull
    public static XjlLiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xjl_live_fragment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveFragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not this layout's marker, including a null tag, is rejected with a
     * RuntimeException that names the tag found; only a matching view reaches the constructor.
     */
    @NonNull
    public static XjlLiveFragmentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/xjl_live_fragment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveFragmentDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reserveInfo
        flag 1 (0x2L): isViewEnable
        flag 2 (0x4L): horzLayoutManager
        flag 3 (0x8L): canPlayStatus
        flag 4 (0x10L): onBack
        flag 5 (0x20L): adapter
        flag 6 (0x40L): onPlay
        flag 7 (0x80L): null
    flag mapping end*/
}
