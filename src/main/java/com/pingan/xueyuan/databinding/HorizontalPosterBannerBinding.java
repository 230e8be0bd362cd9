/*
 * Binding of layout horizontal_poster_banner: a channel column showing a horizontal poster banner
 * (bannerView). isShowDivider shows the divider above it; isNextColumnLinkedQuickEntry hides the
 * gap below it when the next column is a quick entry joined to it. The static inflate and bind
 * methods create it; bind refuses a view whose tag is not this layout's root tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.channelmanager.view.RecyclerViewHorizontalBanner;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class HorizontalPosterBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only banner_view is located by id, into slot 2; the root and the two tagged views fill
        // slots 0, 1 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 2);
    }

    // views
    @NonNull
    public final RecyclerViewHorizontalBanner bannerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;
    // variables
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private Boolean mIsNextColumnLinkedQuickEntry;

    /**
     * Every bit is set at creation, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HorizontalPosterBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots, read back by index below; the casts must match the slots that the
        // layout and sViewsWithIds assign.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bannerView = (RecyclerViewHorizontalBanner) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used for mapping are cleared on the bound views; bannerView, found by id, is left
        // as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit; both masks in executeBindings include it, so a full pass
            // updates both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending whenever any bit is set; there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A recognised id with a non-Boolean value fails with ClassCastException; an unknown id
        // returns false.
        if (com.pingan.main.BR.isShowDivider == variableId) {
            setIsShowDivider((Boolean) variable);
        } else if (com.pingan.main.BR.isNextColumnLinkedQuickEntry == variableId) {
            setIsNextColumnLinkedQuickEntry((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
        // The field is stored before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mIsShowDivider = IsShowDivider;
        synchronized (this) {
            // 0x1 is matched by mask 0x5 and drives only the divider view.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(com.pingan.main.BR.isShowDivider);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowDivider() {
        return mIsShowDivider;
    }

    public void setIsNextColumnLinkedQuickEntry(@Nullable Boolean IsNextColumnLinkedQuickEntry) {
        this.mIsNextColumnLinkedQuickEntry = IsNextColumnLinkedQuickEntry;
        synchronized (this) {
            // 0x2 is matched by mask 0x6 and drives only the gap view below the banner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pingan.main.BR.isNextColumnLinkedQuickEntry);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsNextColumnLinkedQuickEntry() {
        return mIsNextColumnLinkedQuickEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a setter called during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the divider.
            ViewBindingsKt.setShow(this.mboundView1, safeUnbox(mIsShowDivider));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The value is negated after unboxing: null or false shows the gap, and only true
            // hides it.
            ViewBindingsKt.setShow(this.mboundView3, !safeUnbox(mIsNextColumnLinkedQuickEntry));
        }
    }

    @NonNull
    public static HorizontalPosterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalPosterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HorizontalPosterBannerBinding) DataBindingUtil.inflate(inflater, R.layout.horizontal_poster_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HorizontalPosterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalPosterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind's tag check.
        return bind(inflater.inflate(R.layout.horizontal_poster_banner, null, false), bindingComponent);
    }
    @NonNull
    public static HorizontalPosterBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalPosterBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view fails as well, since equals is called on the literal; the message
        // carries the tag that was found.
        if (!"layout/horizontal_poster_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HorizontalPosterBannerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isShowDivider
        flag 1 (0x2L): isNextColumnLinkedQuickEntry
        flag 2 (0x4L): null
        flag mapping end*/
}
