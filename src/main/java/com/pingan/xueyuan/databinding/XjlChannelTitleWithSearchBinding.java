/*
 * Binds a title bar layout to ten settable values: click listeners for back, scan, search, avatar
 * and course category, a login item, a channel title, a new-message flag, a search hint and a home
 * flag. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property change
 * and requests a rebind. executeBindings later snapshots and clears those bits and touches only
 * the views whose bits were set. The included shadow title binding is invalidated, queried, given
 * the lifecycle owner and executed together with this one. The static inflate and bind methods are
 * the only ways to create it.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.pingan.component.data.account.LoginItem;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class XjlChannelTitleWithSearchBinding extends ViewDataBinding {

    /**
     * Marks one included layout, common_title_shadow, under root index 0; its binding is stored at
     * slot 9 of the ten mapped slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"common_title_shadow"},
                new int[]{9},
                new int[]{R.layout.common_title_shadow});
        // No views are looked up by id, so every bound view is found through its layout tag.
        sViewsWithIds = null;
    }

    @NonNull
    public final AppCompatImageView courseCategoryIv;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Child binding for the included shadow layout; the methods below forward invalidation,
     * pending checks, lifecycle owner and execution to it.
     */
    @Nullable
    private final CommonTitleShadowBinding titleShadowBinding;
    @NonNull
    private final FlexboxLayout flexLayout;
    @NonNull
    private final TextView channelTitleTv;
    @NonNull
    private final View newMsgDot;

    @NonNull
    public final AppCompatImageView titleBack;
    @NonNull
    public final AppCompatImageView titleScanTv;
    @NonNull
    public final AppCompatTextView titleSearchTv;
    @NonNull
    public final AppCompatImageView titleUserAvatar;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with the
     * full-refresh bit 0x400.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnCourseCategoryClick;
    @Nullable
    private LoginItem mLoginItem;
    @Nullable
    private String mChannelTitle;
    @Nullable
    private Boolean mHasNewMsg;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private View.OnClickListener mOnSearchClick;
    @Nullable
    private View.OnClickListener mOnUserAvatarClick;
    @Nullable
    private String mHomeSearchHint;
    @Nullable
    private Boolean mIsHome;
    @Nullable
    private View.OnClickListener mOnScanClick;

    public XjlChannelTitleWithSearchBinding(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills ten slots by tag index; the casts below rely on each index
        // matching the layout's tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.courseCategoryIv = (android.support.v7.widget.AppCompatImageView) bindings[6];
        // Clearing the binding tag after mapping frees the view's tag; each mapped view does the
        // same.
        this.courseCategoryIv.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleShadowBinding = (CommonTitleShadowBinding) bindings[9];
        // Registers the included binding as a child so it is tied to this binding's rebind cycle.
        setContainedBinding(this.titleShadowBinding);
        this.flexLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.flexLayout.setTag(null);
        this.channelTitleTv = (android.widget.TextView) bindings[3];
        this.channelTitleTv.setTag(null);
        this.newMsgDot = (android.view.View) bindings[8];
        this.newMsgDot.setTag(null);
        this.titleBack = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.titleBack.setTag(null);
        this.titleScanTv = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.titleScanTv.setTag(null);
        this.titleSearchTv = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.titleSearchTv.setTag(null);
        this.titleUserAvatar = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.titleUserAvatar.setTag(null);
        setRootTag(root);
        // Forces the first bind so every view gets its initial values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x400 is included in every mask used in executeBindings, so one full pass
            // rewrites every view.
            mDirtyFlags = 0x400L;
        }
        // The included binding must be invalidated too, since it holds its own dirty flags.
        titleShadowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding as well.
        if (titleShadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setOnCourseCategoryClick((View.OnClickListener) variable);
        } else if (88 == variableId) {
            setLoginItem((LoginItem) variable);
        } else if (18 == variableId) {
            setChannelTitle((String) variable);
        } else if (38 == variableId) {
            setHasNewMsg((Boolean) variable);
        } else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        } else if (145 == variableId) {
            setOnSearchClick((View.OnClickListener) variable);
        } else if (152 == variableId) {
            setOnUserAvatarClick((View.OnClickListener) variable);
        } else if (40 == variableId) {
            setHomeSearchHint((String) variable);
        } else if (58 == variableId) {
            setIsHome((Boolean) variable);
        } else if (144 == variableId) {
            setOnScanClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows one pattern: store the value, OR its own bit into mDirtyFlags under the
     * lock, notify the id, then request a rebind. Here the bit is 0x1; the others use 0x2 through
     * 0x200 in setter order.
     */
    public void setOnCourseCategoryClick(@Nullable View.OnClickListener OnCourseCategoryClick) {
        this.mOnCourseCategoryClick = OnCourseCategoryClick;
        // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set during a
        // running bind is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnCourseCategoryClick() {
        return mOnCourseCategoryClick;
    }

    public void setLoginItem(@Nullable LoginItem LoginItem) {
        this.mLoginItem = LoginItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public LoginItem getLoginItem() {
        return mLoginItem;
    }

    public void setChannelTitle(@Nullable String channelTitle) {
        this.mChannelTitle = channelTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getChannelTitle() {
        return mChannelTitle;
    }

    public void setHasNewMsg(@Nullable Boolean hasNewMsg) {
        this.mHasNewMsg = hasNewMsg;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasNewMsg() {
        return mHasNewMsg;
    }

    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }

    public void setOnSearchClick(@Nullable View.OnClickListener OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnSearchClick() {
        return mOnSearchClick;
    }

    public void setOnUserAvatarClick(@Nullable View.OnClickListener OnUserAvatarClick) {
        this.mOnUserAvatarClick = OnUserAvatarClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnUserAvatarClick() {
        return mOnUserAvatarClick;
    }

    public void setHomeSearchHint(@Nullable String homeSearchHint) {
        this.mHomeSearchHint = homeSearchHint;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public String getHomeSearchHint() {
        return mHomeSearchHint;
    }

    public void setIsHome(@Nullable Boolean isHome) {
        this.mIsHome = isHome;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsHome() {
        return mIsHome;
    }

    public void setOnScanClick(@Nullable View.OnClickListener OnScanClick) {
        this.mOnScanClick = OnScanClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnScanClick() {
        return mOnScanClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child binding gets the same owner so both layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleShadowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically; values set after this point are handled in a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field values are read once into locals so the whole pass uses one consistent set.
        android.view.View.OnClickListener onCourseCategoryClick = mOnCourseCategoryClick;
        com.pingan.component.data.account.LoginItem loginItem = mLoginItem;
        java.lang.String channelTitle = mChannelTitle;
        java.lang.Boolean hasNewMsg = mHasNewMsg;
        android.view.View.OnClickListener onBack = mOnBack;
        android.view.View.OnClickListener onSearchClick = mOnSearchClick;
        android.view.View.OnClickListener onUserAvatarClick = mOnUserAvatarClick;
        java.lang.String homeSearchHint = mHomeSearchHint;
        java.lang.Boolean isHome = mIsHome;
        android.view.View.OnClickListener onScanClick = mOnScanClick;

        java.lang.String avatarUrl = null;
        Drawable titleUserAvatarAndroidDrawableHrxdefaultMaleTitleUserAvatarViewDrawableAndroidDrawableHrxdefaultFemale = null;
        boolean loginItemSex1 = false;
        java.lang.String loginItemSex = null;
        boolean channelTitleNull = false;
        boolean HasNewMsg = false;
        boolean isHomeBoolean = false;

        // Mask 0x402 means the login item changed or a full refresh was requested. A null login
        // item leaves both sex and photo null, so the male default drawable is chosen and the
        // avatar URL is null.
        if ((dirtyFlags & 0x402L) != 0) {
            // 变量计算
            if (loginItem != null) {
                // read loginItem.sex
                loginItemSex = loginItem.getSex();
                // read loginItem.userPhoto
                avatarUrl = loginItem.getUserPhoto();
            }
            // read "1".equals(loginItem.sex)
            loginItemSex1 = "1".equals(loginItemSex);
            if ((dirtyFlags & 0x402L) != 0) {
                if (loginItemSex1) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // default avatar by sex: "1" selects the female one
            titleUserAvatarAndroidDrawableHrxdefaultMaleTitleUserAvatarViewDrawableAndroidDrawableHrxdefaultFemale = loginItemSex1 ? getDrawableFromResource(titleUserAvatar, cn.cpgroup.hrx.R.drawable.default_female) : getDrawableFromResource(titleUserAvatar, cn.cpgroup.hrx.R.drawable.default_male);
        }
        // Only records whether the title is null here; the fallback text is picked in a later
        // block with the same mask.
        if ((dirtyFlags & 0x404L) != 0) {
            // 变量计算
            channelTitleNull = (channelTitle) == (null);
            if ((dirtyFlags & 0x404L) != 0) {
                if (channelTitleNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // 变量计算
            // read safeUnbox(hasNewMsg)
            HasNewMsg = ViewDataBinding.safeUnbox(hasNewMsg);
        }
        // Example: setChannelTitle(null) sets 0x4, so the resource string replaces the null; a
        // non-null title is shown as given.
        if ((dirtyFlags & 0x404L) != 0) {
            // 变量计算
            // read context.resources.getString(R.string.channel_manager_title) when no title is set
            if (channelTitleNull) {
                channelTitle = channelTitleTv.getResources().getString(R.string.channel_manager_title);
            }
        } else {
            // Without the title bit this value is not used, because setText below runs under the
            // same mask.
            channelTitle = null;
        }
        // Mask 0x500 is isHome or a full refresh. The flag is unboxed and inverted: isHome true
        // gives false and null gives true, and that inverted value is passed to the shadow, the
        // flexbox and the back button.
        if ((dirtyFlags & 0x500L) != 0) {
            // 变量计算
            // read safeUnbox(isHome)
            isHomeBoolean = ViewDataBinding.safeUnbox(isHome);
            // read safeUnbox(isHome) ? false : true
            isHomeBoolean = !isHomeBoolean;
        }
        // 视图 courseCategoryIv 调用方法
        if ((dirtyFlags & 0x401L) != 0) {
            this.courseCategoryIv.setOnClickListener(onCourseCategoryClick);
        }
        // 视图 flexLayout 调用方法
        if ((dirtyFlags & 0x500L) != 0) {
            // The child binding receives the same inverted flag through its own setter.
            this.titleShadowBinding.setIsShow(isHomeBoolean);
            ViewBindingsKt.setShow(this.flexLayout, isHomeBoolean);
            ViewBindingsKt.setShow(this.titleBack, isHomeBoolean);
        }
        // 视图 channelTitleTv 调用方法
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.channelTitleTv, channelTitle);
        }
        // 视图 newMsgDot 调用方法
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindingsKt.setShow(this.newMsgDot, HasNewMsg);
        }
        // Listener bindings only reassign the listener whose bit changed; a null listener is
        // passed through to setOnClickListener unchanged.
        if ((dirtyFlags & 0x410L) != 0) {
            this.titleBack.setOnClickListener(onBack);
        }
        // 视图 titleScanTv 调用方法
        if ((dirtyFlags & 0x600L) != 0) {
            this.titleScanTv.setOnClickListener(onScanClick);
        }
        // 视图 titleSearchTv 调用方法
        if ((dirtyFlags & 0x420L) != 0) {
            this.titleSearchTv.setOnClickListener(onSearchClick);
        }
        // 视图 titleSearchTv 调用方法
        if ((dirtyFlags & 0x480L) != 0) {
            // A null hint is passed to setHint as is.
            this.titleSearchTv.setHint(homeSearchHint);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.titleUserAvatar.setOnClickListener(onUserAvatarClick);
        }
        // 视图 titleUserAvatar 调用方法
        if ((dirtyFlags & 0x402L) != 0) {
            // Loads the avatar URL with circle cropping; the sex-based default drawable is passed
            // in both placeholder positions, and every other option is null or zero.
            ImageViewBindings.setImage(this.titleUserAvatar, avatarUrl, null, titleUserAvatarAndroidDrawableHrxdefaultMaleTitleUserAvatarViewDrawableAndroidDrawableHrxdefaultFemale, titleUserAvatarAndroidDrawableHrxdefaultMaleTitleUserAvatarViewDrawableAndroidDrawableHrxdefaultFemale, (Drawable) null, (List<Transformation>) Bindings.listOf(Transformation.CircleCrop), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, 0, 0, (java.lang.Float) null, (RoundedCornersTransformation.CornerType) null);
        }
        // 子视图绑定
        executeBindingsOn(titleShadowBinding);

    }

    @NonNull
    public static XjlChannelTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XjlChannelTitleWithSearchBinding) DataBindingUtil.inflate(inflater, R.layout.xjl_channel_title_with_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlChannelTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.xjl_channel_title_with_search, null, false), bindingComponent);
    }

    @NonNull
    public static XjlChannelTitleWithSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelTitleWithSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; any other view, including one with no tag, throws
        // before a binding is built.
        if (!"layout/xjl_channel_title_with_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlChannelTitleWithSearchBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
