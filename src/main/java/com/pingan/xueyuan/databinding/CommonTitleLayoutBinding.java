/*
 * Binds seven nullable values to a title bar inflated from R.layout.common_title_layout: the title
 * text, the right-hand text and its visibility flag, the visibility flag of the right-hand image,
 * and click listeners for the back image, the more image and the right-hand text. Each setter
 * stores its value, ORs one bit (0x1 through 0x40) into mDirtyFlags under the object's lock,
 * notifies its id and requests a rebind. executeBindings snapshots and clears those bits, then
 * touches only the views whose mask overlaps them. Bit 0x80, set by invalidateAll, is part of
 * every mask and forces a full pass. The static inflate and bind methods create the binding after
 * checking the root tag.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

public class CommonTitleLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ImageView leftBack;
    /**
     * The root container and the title TextView stay private. The back and more images and the
     * right-hand TextView are public, so callers can reach those views directly.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ImageView rightMore;
    @NonNull
    public final TextView rightText;
    // variables
    @Nullable
    private Boolean mIsShowRightText;
    @Nullable
    private String mTitle;
    @Nullable
    private Boolean mIsShowRightIv;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private View.OnClickListener mOnMoreClick;
    @Nullable
    private String mRightText;
    @Nullable
    private View.OnClickListener mOnRightClick;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public CommonTitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five bound views map to indices 0 to 4 of the returned array: root 0, back 1, title 2,
        // more 3, right text 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftBack = (ImageView) bindings[1];
        // Each bound view's tag is cleared after mapping; the root's binding is then recorded by
        // setRootTag.
        this.leftBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightMore = (ImageView) bindings[3];
        this.rightMore.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x80. The mask of every branch in
            // executeBindings includes 0x80, so the next pass applies all seven values.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id forwards to its typed setter after a cast. A value of the wrong type
        // for that id fails at the cast with a ClassCastException; an unknown id makes the method
        // return false.
        if (69 == variableId) {
            setIsShowRightText((Boolean) variable);
        }
        else if (174 == variableId) {
            setTitle((String) variable);
        }
        else if (68 == variableId) {
            setIsShowRightIv((Boolean) variable);
        }
        else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setRightText((String) variable);
        }
        else if (143 == variableId) {
            setOnRightClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowRightText(@Nullable Boolean IsShowRightText) {
        // The same pattern holds for all seven setters: store the field, OR in the variable's own
        // bit under the lock, notify the same id that setVariable matches, then request a rebind.
        // Setting a value equal to the old one still marks it dirty.
        this.mIsShowRightText = IsShowRightText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowRightText() {
        return mIsShowRightText;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setIsShowRightIv(@Nullable Boolean IsShowRightIv) {
        this.mIsShowRightIv = IsShowRightIv;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowRightIv() {
        return mIsShowRightIv;
    }

    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }

    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }

    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Nullable
    public String getRightText() {
        return mRightText;
    }

    public void setOnRightClick(@Nullable View.OnClickListener OnRightClick) {
        this.mOnRightClick = OnRightClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnRightClick() {
        return mOnRightClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable fields and this method always returns false,
        // so changes inside a bound value are not tracked. Only calls to the setters trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits happen together under the lock. A setter called while views
        // are being updated marks a bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowRightText = mIsShowRightText;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onBack = mOnBack;
        java.lang.Boolean isShowRightIv = mIsShowRightIv;
        java.lang.String rightText = mRightText;
        android.view.View.OnClickListener onRightClick = mOnRightClick;

        boolean isShowRightTextJavaLangBooleanFalse = false;
        boolean isShowRightIvJavaLangBooleanFalse = false;

        // safeUnbox maps a null Boolean to false, so an unset visibility flag passes false to
        // ViewBindingsKt.setShow.
        if ((dirtyFlags & 0x81L) != 0) {
            isShowRightTextJavaLangBooleanFalse = safeUnbox(isShowRightText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            isShowRightIvJavaLangBooleanFalse = safeUnbox(isShowRightIv);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.leftBack.setOnClickListener(onBack);
        }
        // Example: after setTitle("A") alone the flags are 0x2. Only this mask 0x82 overlaps them,
        // so just the title TextView is updated and every listener and visibility call is skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewBindingsKt.setShow(this.rightMore, isShowRightIvJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null listener is passed through as null, which removes the image's click listener
            // in Android.
            this.rightMore.setOnClickListener(onMoreClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingsKt.setShow(this.rightText, isShowRightTextJavaLangBooleanFalse);
        }
        // Mask 0xc0 is the onRightClick bit 0x40 plus the invalidate bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.rightText.setOnClickListener(onRightClick);
        }
        // Mask 0xa0 is the rightText bit 0x20 plus 0x80. The text and the visibility of this same
        // view are driven by separate bits, so each can change alone.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, rightText);
        }
    }

    @NonNull
    public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonTitleLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.common_title_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.common_title_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CommonTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; otherwise a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/common_title_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonTitleLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isShowRightText
        flag 1 (0x2L): title
        flag 2 (0x4L): isShowRightIv
        flag 3 (0x8L): onBack
        flag 4 (0x10L): onMoreClick
        flag 5 (0x20L): rightText
        flag 6 (0x40L): onRightClick
        flag 7 (0x80L): null
        flag mapping end*/
}
