/*
 * Binds a fragment layout made of a root ConstraintLayout, an included title bar with search, an
 * included title shadow and a FrameLayout for child content. Eleven nullable variables are kept by
 * their setters, and each setter marks its own bit in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock. It
 * forwards only the changed values to the title binding, plus one derived show flag to the shadow
 * binding, and then runs both included bindings. Lifecycle owner, invalidation and pending checks
 * are passed down to the two included bindings so all three stay in step.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xueyuan.R;

public class ChannelManagerWithSearchFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view at index 0 includes two layouts, which land in binding slots 1 and 2; the
        // capacity of 4 matches the view count later given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"xjl_channel_title_with_search", "common_title_shadow"},
            new int[] {1, 2},
            new int[] {com.pingan.xueyuan.R.layout.xjl_channel_title_with_search,
                com.pingan.xueyuan.R.layout.common_title_shadow});
        // Slot 3 is the fragment container, the one plain view looked up by id rather than through
        // an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.fragment_container, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * Root view of the layout, taken from slot 0; it is only kept so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shadow binding from slot 2; executeBindings only ever hands it the computed show flag.
     */
    @Nullable
    private final com.pingan.xueyuan.databinding.CommonTitleShadowBinding mboundView01;
    @Nullable
    public final com.pingan.xueyuan.databinding.XjlChannelTitleWithSearchBinding titleWithSearch;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnCourseCategoryClick;
    @Nullable
    private com.pingan.component.data.account.LoginItem mLoginItem;
    @Nullable
    private java.lang.String mChannelTitle;
    @Nullable
    private java.lang.Boolean mHasNewMsg;
    @Nullable
    private android.view.View.OnClickListener mOnBack;
    @Nullable
    private android.view.View.OnClickListener mOnSearchClick;
    @Nullable
    private android.view.View.OnClickListener mOnUserAvatarClick;
    @Nullable
    private java.lang.String mHomeSearchHint;
    @Nullable
    private java.util.List<com.pingan.course.module.channelmanager.tab.ChannelInfoBean> mDataList;
    @Nullable
    private java.lang.Boolean mIsHome;
    @Nullable
    private android.view.View.OnClickListener mOnScanClick;

    /**
     * Maps the four views into slots 0 to 3, wires the two included bindings as children, then
     * invalidates everything so the first executeBindings pushes every value.
     */
    public ChannelManagerWithSearchFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root carry this binding
        // instead of the tag string that bind checked.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pingan.xueyuan.databinding.CommonTitleShadowBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.titleWithSearch = (com.pingan.xueyuan.databinding.XjlChannelTitleWithSearchBinding) bindings[1];
        setContainedBinding(this.titleWithSearch);
        setRootTag(root);
        // Must run last: it calls into titleWithSearch and mboundView01, so both must already be
        // assigned.
        invalidateAll();
    }

    /**
     * Sets only the 0x1000 bit, which every mask in executeBindings includes, so one bit forces
     * all forwards and the show-flag calculation on the next pass; the children are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        titleWithSearch.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has unflushed changes; the own flags
     * are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleWithSearch.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its integer property id to the matching typed setter and returns false for
     * an id not handled here; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setOnCourseCategoryClick((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setLoginItem((com.pingan.component.data.account.LoginItem) variable);
        }
        else if (18 == variableId) {
            setChannelTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setHasNewMsg((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setOnBack((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setOnSearchClick((android.view.View.OnClickListener) variable);
        }
        else if (152 == variableId) {
            setOnUserAvatarClick((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setHomeSearchHint((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setDataList((java.util.List<com.pingan.course.module.channelmanager.tab.ChannelInfoBean>) variable);
        }
        else if (58 == variableId) {
            setIsHome((java.lang.Boolean) variable);
        }
        else if (144 == variableId) {
            setOnScanClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value first, then sets its bit under the lock so executeBindings
     * sees it, notifies listeners of the property id and schedules a rebind; repeated calls before
     * the rebind just overwrite the value and reuse the same bit.
     */
    public void setOnCourseCategoryClick(@Nullable android.view.View.OnClickListener OnCourseCategoryClick) {
        this.mOnCourseCategoryClick = OnCourseCategoryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnCourseCategoryClick() {
        return mOnCourseCategoryClick;
    }
    public void setLoginItem(@Nullable com.pingan.component.data.account.LoginItem LoginItem) {
        this.mLoginItem = LoginItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Nullable
    public com.pingan.component.data.account.LoginItem getLoginItem() {
        return mLoginItem;
    }
    /**
     * Example: after setChannelTitle alone, mDirtyFlags is 0x8, so at the next pass only the
     * 0x1008 test matches and only setChannelTitle is forwarded; the 0x1600 show-flag block is
     * skipped because 0x8 & 0x1600 is 0.
     */
    public void setChannelTitle(@Nullable java.lang.String ChannelTitle) {
        this.mChannelTitle = ChannelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getChannelTitle() {
        return mChannelTitle;
    }
    public void setHasNewMsg(@Nullable java.lang.Boolean HasNewMsg) {
        this.mHasNewMsg = HasNewMsg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getHasNewMsg() {
        return mHasNewMsg;
    }
    public void setOnBack(@Nullable android.view.View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnBack() {
        return mOnBack;
    }
    public void setOnSearchClick(@Nullable android.view.View.OnClickListener OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnSearchClick() {
        return mOnSearchClick;
    }
    public void setOnUserAvatarClick(@Nullable android.view.View.OnClickListener OnUserAvatarClick) {
        this.mOnUserAvatarClick = OnUserAvatarClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnUserAvatarClick() {
        return mOnUserAvatarClick;
    }
    public void setHomeSearchHint(@Nullable java.lang.String HomeSearchHint) {
        this.mHomeSearchHint = HomeSearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getHomeSearchHint() {
        return mHomeSearchHint;
    }
    /**
     * The list is not forwarded to the title bar; its 0x200 bit only feeds the shadow show flag
     * through the 0x1600 mask.
     */
    public void setDataList(@Nullable java.util.List<com.pingan.course.module.channelmanager.tab.ChannelInfoBean> DataList) {
        this.mDataList = DataList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.pingan.course.module.channelmanager.tab.ChannelInfoBean> getDataList() {
        return mDataList;
    }
    /**
     * The 0x400 bit is in both the 0x1600 and 0x1400 masks, so a change here recomputes the shadow
     * flag and also forwards isHome to the title bar.
     */
    public void setIsHome(@Nullable java.lang.Boolean IsHome) {
        this.mIsHome = IsHome;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsHome() {
        return mIsHome;
    }
    public void setOnScanClick(@Nullable android.view.View.OnClickListener OnScanClick) {
        this.mOnScanClick = OnScanClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnScanClick() {
        return mOnScanClick;
    }

    /**
     * Passes the owner to both included bindings as well, so the owner reaches every view in the
     * layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleWithSearch.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleWithSearch((com.pingan.xueyuan.databinding.XjlChannelTitleWithSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change notice with field id 0 sets dirty bit 0x1 and returns true. No test in
     * executeBindings looks at 0x1, but the bit makes hasPendingBindings true, and executeBindings
     * always runs the title binding.
     */
    private boolean onChangeTitleWithSearch(com.pingan.xueyuan.databinding.XjlChannelTitleWithSearchBinding TitleWithSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock, so a setter that runs during this pass sets
     * a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots fields into locals so one pass works from a single consistent set of values
        // even if setters run on another thread.
        android.view.View.OnClickListener onCourseCategoryClick = mOnCourseCategoryClick;
        com.pingan.component.data.account.LoginItem loginItem = mLoginItem;
        java.lang.String channelTitle = mChannelTitle;
        java.lang.Boolean hasNewMsg = mHasNewMsg;
        android.view.View.OnClickListener onBack = mOnBack;
        android.view.View.OnClickListener onSearchClick = mOnSearchClick;
        android.view.View.OnClickListener onUserAvatarClick = mOnUserAvatarClick;
        java.lang.String homeSearchHint = mHomeSearchHint;
        java.util.List<com.pingan.course.module.channelmanager.tab.ChannelInfoBean> dataList = mDataList;
        java.lang.Boolean isHome = mIsHome;
        android.view.View.OnClickListener onScanClick = mOnScanClick;
        // Defaults are used when the 0x1600 block is skipped; the values are then not forwarded,
        // because the same mask guards setIsShow.
        boolean isHomeIsHomeBoo = false;
        boolean bindingsIsEmptyDataList = false;
        java.lang.Boolean isHome1 = null;

        // safeUnbox turns a null isHome into false, so null behaves exactly like false here. The
        // local bits 0x4000 and 0x2000 record which branch applies; they are only set in the local
        // copy and never written back.
        if ((dirtyFlags & 0x1600L) != 0) {
            // read !isHome
            isHomeIsHomeBoo = !ViewDataBinding.safeUnbox(isHome);
            if((dirtyFlags & 0x1600L) != 0) {
                if(isHomeIsHomeBoo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // the list is only checked when isHome is true
        if ((dirtyFlags & 0x2000L) != 0) {
            bindingsIsEmptyDataList = Bindings.isEmpty(dataList);
        }
        // Trace: isHome null or false gives isHomeIsHomeBoo true and a result of false; isHome
        // true gives the result of Bindings.isEmpty(dataList). The shadow can therefore only be
        // shown on the home variant.
        if ((dirtyFlags & 0x1600L) != 0) {
            // read !isHome ? isHome : Bindings.isEmpty(dataList)
            isHome1 = ((isHomeIsHomeBoo) ? (ViewDataBinding.safeUnbox(isHome)) : (bindingsIsEmptyDataList));
        }

        // Runs on a full invalidate or when isHome or dataList changed, the three bits in 0x1600.
        if ((dirtyFlags & 0x1600L) != 0) {
            this.mboundView01.setIsShow(isHome1);
        }
        // Each forward tests its own variable bit plus 0x1000, so a full invalidate resends every
        // value while a single setter resends only its own.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.titleWithSearch.setLoginItem(loginItem);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.titleWithSearch.setHasNewMsg(hasNewMsg);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.titleWithSearch.setOnScanClick(onScanClick);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.titleWithSearch.setOnSearchClick(onSearchClick);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.titleWithSearch.setOnCourseCategoryClick(onCourseCategoryClick);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.titleWithSearch.setOnUserAvatarClick(onUserAvatarClick);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.titleWithSearch.setChannelTitle(channelTitle);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.titleWithSearch.setHomeSearchHint(homeSearchHint);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.titleWithSearch.setIsHome(isHome);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.titleWithSearch.setOnBack(onBack);
        }
        // The children run after their inputs have been set above, so they draw the values from
        // this pass in the same frame.
        executeBindingsOn(titleWithSearch);
        executeBindingsOn(mboundView01);
    }

    /**
     * Uses the default binding component; DataBindingUtil.inflate returns this class for this
     * layout, which makes the cast hold.
     */
    @NonNull
    public static ChannelManagerWithSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelManagerWithSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChannelManagerWithSearchFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.channel_manager_with_search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelManagerWithSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks the root tag through bind.
     */
    @NonNull
    public static ChannelManagerWithSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.channel_manager_with_search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ChannelManagerWithSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the layout marker expected here with a RuntimeException
     * showing the tag it found, which covers a view inflated from another layout or one already
     * bound.
     */
    @NonNull
    public static ChannelManagerWithSearchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/channel_manager_with_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChannelManagerWithSearchFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleWithSearch
        flag 1 (0x2L): onCourseCategoryClick
        flag 2 (0x4L): loginItem
        flag 3 (0x8L): channelTitle
        flag 4 (0x10L): hasNewMsg
        flag 5 (0x20L): onBack
        flag 6 (0x40L): onSearchClick
        flag 7 (0x80L): onUserAvatarClick
        flag 8 (0x100L): homeSearchHint
        flag 9 (0x200L): dataList
        flag 10 (0x400L): isHome
        flag 11 (0x800L): onScanClick
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !isHome is false
        flag 14 (0x4000L): !isHome is true
    flag mapping end*/
}
