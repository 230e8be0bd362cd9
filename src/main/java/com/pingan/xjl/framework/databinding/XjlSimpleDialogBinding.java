/*
 * Binds a dialog layout made of a title, a content text, a negative action, a positive action and
 * a divider line to six variables, which are set through typed setters or setVariable. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, notifies its property id
 * and requests a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose inputs changed. The constructor must end with invalidateAll so the first pass sets
 * every view, including the line heights that are applied only on a full rebind. Instances come
 * from the static inflate and bind methods.
 */
package com.pingan.xjl.framework.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pingan.xjl.framework.R;

public class XjlSimpleDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but take no variable get the fixed slots 6 to 8 in the array that
        // mapBindings returns; the constructor reads the bound views from slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.actionTopBarrier, 7);
        sViewsWithIds.put(R.id.actionBottomBarrier, 8);
    }
    // views
    @NonNull
    public final android.support.constraint.Barrier actionBottomBarrier;
    @NonNull
    public final android.support.constraint.Barrier actionTopBarrier;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.TextView negativeView;
    @NonNull
    public final android.widget.TextView positiveView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    private java.lang.String mContent;
    @Nullable
    private java.lang.String mNegativeText;
    @Nullable
    private android.view.View.OnClickListener mOnNegative;
    @Nullable
    private android.view.View.OnClickListener mOnPositive;
    @Nullable
    private java.lang.String mPositiveText;
    @Nullable
    private java.lang.String mTitle;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // one bit per variable; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Wraps a root that is already inflated: mapBindings fills a nine-slot array with the layout's
     * views, and each one is cast to its field type. The bound views have their layout tags
     * cleared, and setRootTag then attaches this binding to the root.
     */
    public XjlSimpleDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionBottomBarrier = (android.support.constraint.Barrier) bindings[8];
        this.actionTopBarrier = (android.support.constraint.Barrier) bindings[7];
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.line1 = (android.view.View) bindings[6];
        this.line2 = (android.view.View) bindings[5];
        this.line2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeView = (android.widget.TextView) bindings[3];
        this.negativeView.setTag(null);
        this.positiveView = (android.widget.TextView) bindings[4];
        this.positiveView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Calling this last makes the first executeBindings see the full-rebind bit, so every view
        // is set from the still-null variables: both action views are hidden and both button texts
        // fall back to their default strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Every guard in executeBindings
                // includes bit 0x40, so this bit alone forces all views to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its typed setter through an unchecked cast, so a value
        // of the wrong type throws ClassCastException; an unknown id returns false and changes
        // nothing.
        if (24 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setNegativeText((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setPositiveText((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setOnNegative((android.view.View.OnClickListener) variable);
        }
        else if (133 == variableId) {
            setOnPositive((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, then
     * notify and request a rebind, so the pass that follows is sure to see the bit. Content owns
     * 0x1, and the setters below use 0x2 to 0x20 in the order they appear.
     */
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    public void setNegativeText(@Nullable java.lang.String NegativeText) {
        this.mNegativeText = NegativeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getNegativeText() {
        return mNegativeText;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setPositiveText(@Nullable java.lang.String PositiveText) {
        this.mPositiveText = PositiveText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPositiveText() {
        return mPositiveText;
    }
    /**
     * Bit 0x10 feeds both the negative view and line2, because both of their guards test it.
     */
    public void setOnNegative(@Nullable android.view.View.OnClickListener OnNegative) {
        this.mOnNegative = OnNegative;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnNegative() {
        return mOnNegative;
    }
    /**
     * Bit 0x20 drives the positive view's visibility and listener and, through the 0x70 guard,
     * also line2.
     */
    public void setOnPositive(@Nullable android.view.View.OnClickListener OnPositive) {
        this.mOnPositive = OnPositive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnPositive() {
        return mOnPositive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass constructor was given zero observed fields, so no field change ever
        // reaches this method, and it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means that a setter called during this
        // pass sets a fresh bit and triggers another pass instead of being lost. The variables are
        // then read once into locals for the rest of the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String negativeText = mNegativeText;
        java.lang.String title = mTitle;
        java.lang.String positiveText = mPositiveText;
        android.view.View.OnClickListener onNegative = mOnNegative;
        android.view.View.OnClickListener onPositive = mOnPositive;
        boolean contentNotEmpty = false;
        boolean negativeTextEqualsNull = false;
        boolean titleNotEmpty = false;
        boolean positiveTextEqualsNull = false;
        boolean onNegativeNotNull = false;
        boolean onPositiveNotNull = false;
        boolean showPositive = false;
        boolean showLine2 = false;
        java.lang.String negativeTextOrDefault = null;
        java.lang.String positiveTextOrDefault = null;

        // Each guard combines a variable's own bit with 0x40, so a derived value is recomputed
        // only when that variable changed or a full rebind was requested; otherwise it keeps its
        // false or null default.
        if ((dirtyFlags & 0x41L) != 0) {
            contentNotEmpty = com.pingan.xjl.binding.Strings.isNotEmpty(content);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    negativeTextEqualsNull = (negativeText) == (null);
                if((dirtyFlags & 0x42L) != 0) {
                    if(negativeTextEqualsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            titleNotEmpty = com.pingan.xjl.binding.Strings.isNotEmpty(title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    positiveTextEqualsNull = (positiveText) == (null);
                if((dirtyFlags & 0x48L) != 0) {
                    if(positiveTextEqualsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    // When onNegative is set, this marks 0x400 in the local copy of the flags; the
                    // showPositive expression then uses that bit to read mOnPositive directly,
                    // even if onPositive itself is not dirty.
                    onNegativeNotNull = (onNegative) != (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(onNegativeNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            onPositiveNotNull = (onPositive) != (null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Falls back to the default_dialog_positive string from the positive view's resources
            // when positiveText is null. An empty string is kept as it is, because only null is
            // tested.
            positiveTextOrDefault = ((positiveTextEqualsNull) ? (positiveView.getResources().getString(R.string.default_dialog_positive)) : (positiveText));
        }
        // line2 needs onPositive as well once onNegative is set, even if onPositive itself is not dirty
        showPositive = ((dirtyFlags & 0x400L) != 0) ? (onPositive) != (null) : onPositiveNotNull;
        if ((dirtyFlags & 0x42L) != 0) {
            // Same fallback for the negative text, using default_dialog_negative.
            negativeTextOrDefault = ((negativeTextEqualsNull) ? (negativeView.getResources().getString(R.string.default_dialog_negative)) : (negativeText));
        }
        // Worked case: only setOnNegative(listener) was called, so dirtyFlags is 0x10 plus the
        // local 0x400, and showPositive becomes mOnPositive != null. With no positive listener,
        // line2 is hidden while the negative view is shown. When onNegative is null, line2 is
        // hidden whatever onPositive is.
        if ((dirtyFlags & 0x70L) != 0) {
            showLine2 = onNegativeNotNull ? showPositive : false;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The line heights come from dimension resources and depend on no variable, so they
            // are applied only on a full rebind, which the constructor always requests.
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.contentView, this.contentView.getResources().getDimension(R.dimen.dp_20));
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.titleView, this.titleView.getResources().getDimension(com.pingan.xjl.framework.R.dimen.dimen_24dp));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Content is hidden whenever Strings.isNotEmpty rejects it, but its text is still
            // assigned, so the view holds the current value when it is shown again.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.contentView, contentNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.line2, showLine2);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The negative view's visibility follows its listener, not its text: without
            // onNegative it stays hidden even when negativeText is set.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.negativeView, onNegativeNotNull);
            this.negativeView.setOnClickListener(onNegative);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The text is assigned under its own guard, so changing only the listener never resets
            // it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.negativeView, negativeTextOrDefault);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Here showPositive always equals onPositive != null: this guard is the same one under
            // which onPositiveNotNull is computed, and the 0x400 branch reads the same field.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.positiveView, showPositive);
            this.positiveView.setOnClickListener(onPositive);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positiveView, positiveTextOrDefault);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The title follows the same rule as the content: visibility comes from
            // Strings.isNotEmpty, and the text is set either way.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.titleView, titleNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @NonNull
    public static XjlSimpleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it when attachToRoot is true,
        // and creates the binding for it.
        return (XjlSimpleDialogBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.xjl_simple_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlSimpleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the view detached, so the root's layout parameters
        // from XML are not applied; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.xjl_simple_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static XjlSimpleDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlSimpleDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name the layout this binding was made for. A view from any other
        // layout, or one with no tag, fails here with RuntimeException before any field is set.
        if (!"layout/xjl_simple_dialog_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlSimpleDialogBinding(bindingComponent, view);
    }
}
