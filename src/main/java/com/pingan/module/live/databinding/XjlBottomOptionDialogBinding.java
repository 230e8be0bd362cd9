/*
 * Binds a bottom option dialog layout to nine bindable values: four visibility flags, two item
 * texts and three click listeners. Each setter stores its value, sets its own bit in a shared
 * dirty mask, announces the change and schedules a rebind. executeBindings later takes and clears
 * that mask under a lock, then touches only the views whose bits are set. The static inflate and
 * bind methods create the instance, and the constructor marks everything dirty so the first pass
 * fills every view.
 */
package com.pingan.module.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.xjl.binding.ViewBindingsKt;

public class XjlBottomOptionDialogBinding extends ViewDataBinding  {

    /**
     * Both tables stay null because every bound view here is located through its binding tag, so
     * no included layouts or id-only views need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @Nullable
    private Boolean mLineTwoVisible;
    @Nullable
    private Boolean mContentVisible;
    /**
     * Bit map used by the setters and executeBindings: 0x1 lineTwo, 0x2 content, 0x4 textTwo, 0x8
     * layoutTwo, 0x10 cancel, 0x20 itemTwo, 0x40 layoutOne, 0x80 textOne, 0x100 itemOne, and 0x200
     * means refresh everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final View mboundView7;
    @NonNull
    public final TextView xjlBottomOptionContent;
    @NonNull
    public final TextView xjlBottomOptionTxtCancel;
    @NonNull
    public final TextView xjlBottomOptionTxtOne;
    @NonNull
    public final TextView xjlBottomOptionTxtTwo;
    @Nullable
    private String mTextTwo;
    @Nullable
    private Boolean mLayoutTwoVisible;
    @Nullable
    private View.OnClickListener mCancelClick;
    @Nullable
    private View.OnClickListener mItemTwoClick;
    @Nullable
    private Boolean mLayoutOneVisible;
    @Nullable
    private String mTextOne;
    @Nullable
    private View.OnClickListener mItemOneClick;

    public XjlBottomOptionDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the nine tagged views into slots 0 to 8 by their tag index, so slot numbers
        // here must match the tags in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once the view is captured, so it no longer carries a binding tag
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.xjlBottomOptionContent = (TextView) bindings[1];
        this.xjlBottomOptionContent.setTag(null);
        this.xjlBottomOptionTxtCancel = (TextView) bindings[8];
        this.xjlBottomOptionTxtCancel.setTag(null);
        this.xjlBottomOptionTxtOne = (TextView) bindings[3];
        this.xjlBottomOptionTxtOne.setTag(null);
        this.xjlBottomOptionTxtTwo = (TextView) bindings[6];
        this.xjlBottomOptionTxtTwo.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be applied until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask in executeBindings
                // includes 0x200, so this single bit makes every view refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called after the last pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; the cast throws
        // ClassCastException if the value has the wrong type.
        if (86 == variableId) {
            setLineTwoVisible((Boolean) variable);
        }
        else if (25 == variableId) {
            setContentVisible((Boolean) variable);
        }
        else if (173 == variableId) {
            setTextTwo((String) variable);
        }
        else if (83 == variableId) {
            setLayoutTwoVisible((Boolean) variable);
        }
        else if (14 == variableId) {
            setCancelClick((View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setItemTwoClick((View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setLayoutOneVisible((Boolean) variable);
        }
        else if (172 == variableId) {
            setTextOne((String) variable);
        }
        else if (76 == variableId) {
            setItemOneClick((View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners for its id, then request a rebind that reads the stored value.
     */
    public void setLineTwoVisible(@Nullable Boolean LineTwoVisible) {
        this.mLineTwoVisible = LineTwoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public Boolean getLineTwoVisible() {
        return mLineTwoVisible;
    }

    public void setContentVisible(@Nullable Boolean ContentVisible) {
        this.mContentVisible = ContentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public Boolean getContentVisible() {
        return mContentVisible;
    }

    public void setTextTwo(@Nullable String TextTwo) {
        this.mTextTwo = TextTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Nullable
    public String getTextTwo() {
        return mTextTwo;
    }

    public void setLayoutTwoVisible(@Nullable Boolean LayoutTwoVisible) {
        this.mLayoutTwoVisible = LayoutTwoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public Boolean getLayoutTwoVisible() {
        return mLayoutTwoVisible;
    }

    public void setCancelClick(@Nullable View.OnClickListener CancelClick) {
        this.mCancelClick = CancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCancelClick() {
        return mCancelClick;
    }

    public void setItemTwoClick(@Nullable View.OnClickListener ItemTwoClick) {
        this.mItemTwoClick = ItemTwoClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getItemTwoClick() {
        return mItemTwoClick;
    }

    public void setLayoutOneVisible(@Nullable Boolean LayoutOneVisible) {
        this.mLayoutOneVisible = LayoutOneVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public Boolean getLayoutOneVisible() {
        return mLayoutOneVisible;
    }

    public void setTextOne(@Nullable String TextOne) {
        this.mTextOne = TextOne;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Nullable
    public String getTextOne() {
        return mTextOne;
    }

    public void setItemOneClick(@Nullable View.OnClickListener ItemOneClick) {
        this.mItemOneClick = ItemOneClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getItemOneClick() {
        return mItemOneClick;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed atomically, so a setter that runs while the views are
        // being updated sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that each view in this pass sees one consistent set
        // of values.
        Boolean lineTwoVisible = mLineTwoVisible;
        Boolean contentVisible = mContentVisible;
        String textTwo = mTextTwo;
        Boolean layoutTwoVisible = mLayoutTwoVisible;
        View.OnClickListener cancelClick = mCancelClick;
        View.OnClickListener itemTwoClick = mItemTwoClick;
        Boolean layoutOneVisible = mLayoutOneVisible;
        String textOne = mTextOne;
        View.OnClickListener itemOneClick = mItemOneClick;
        boolean lineTwoVisibleBoolean = false;
        boolean layoutOneVisibleBoolean = false;
        boolean contentVisibleBoolean = false;
        boolean layoutTwoVisibleBoolean = false;

        // bit 0x200 marks a full rebind after invalidateAll()
        if ((dirtyFlags & 0x201L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag is passed to setShow
                // as false.
                lineTwoVisibleBoolean = android.databinding.ViewDataBinding.safeUnbox(lineTwoVisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {
                contentVisibleBoolean = android.databinding.ViewDataBinding.safeUnbox(contentVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                layoutTwoVisibleBoolean = android.databinding.ViewDataBinding.safeUnbox(layoutTwoVisible);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                layoutOneVisibleBoolean = android.databinding.ViewDataBinding.safeUnbox(layoutOneVisible);
        }
        // Example: after setLayoutOneVisible(true) alone the mask is 0x40; 0x40 & 0x240 is
        // nonzero, so only this frame is updated and all other masks give zero.
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindingsKt.setShow(this.mboundView2, layoutOneVisibleBoolean);
        }
        // One content flag drives two views, the content text and the view just before it, so they
        // always get the same value.
        if ((dirtyFlags & 0x202L) != 0) {
            ViewBindingsKt.setShow(this.mboundView4, contentVisibleBoolean);
            ViewBindingsKt.setShow(this.xjlBottomOptionContent, contentVisibleBoolean);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewBindingsKt.setShow(this.mboundView5, layoutTwoVisibleBoolean);
        }
        // The line view is driven by lineTwoVisible, separately from the layoutTwoVisible flag
        // that drives the frame around the second item.
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindingsKt.setShow(this.mboundView7, lineTwoVisibleBoolean);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // A null listener is passed straight through to setOnClickListener.
            this.xjlBottomOptionTxtCancel.setOnClickListener(cancelClick);
        }
        // Example: setTextOne("A") then setItemOneClick(l) before a pass leaves 0x180; 0x180 &
        // 0x280 gives 0x80, so the text is set, and 0x180 & 0x300 gives 0x100, so the listener is
        // set in the same pass.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.xjlBottomOptionTxtOne, textOne);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.xjlBottomOptionTxtOne.setOnClickListener(itemOneClick);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.xjlBottomOptionTxtTwo, textTwo);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.xjlBottomOptionTxtTwo.setOnClickListener(itemTwoClick);
        }
    }

    @NonNull
    public static XjlBottomOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlBottomOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it, attached to root
        // only when attachToRoot is true.
        return (XjlBottomOptionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.xjl_bottom_option_dialog,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlBottomOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlBottomOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.xjl_bottom_option_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static XjlBottomOptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlBottomOptionDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, or one with no tag, fails
        // here before any field is touched.
        if (!"layout/xjl_bottom_option_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlBottomOptionDialogBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered with the base
        // class.
        return false;
    }
}
