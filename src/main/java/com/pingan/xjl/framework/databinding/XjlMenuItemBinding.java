/*
 * Binds one popup menu row: a clickable ConstraintLayout root holding an icon ImageView and a
 * title TextView. setMenuItem and setOnMenuItemClick each store their value, set one dirty bit,
 * notify observers and request a rebind. executeBindings copies and clears the bits under the
 * lock, reads the icon and title from the MenuItem only when it changed, and shows the icon view
 * only when an icon exists. inflate and bind create instances, and bind checks the root tag.
 */
package com.pingan.xjl.framework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.binding.ViewBindingsKt;

public class XjlMenuItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every bound view is found by tag, so no id table is needed.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleView;
    @Nullable
    private com.pingan.xjl.popup.MenuItem mMenuItem;
    @Nullable
    private View.OnClickListener mOnMenuItemClick;
    /**
     * invalidateAll in the constructor replaces this with 0x4, so the first pass applies the row's
     * content and listener.
     */
    private long mDirtyFlags = -1L;

    public XjlMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 is the icon view and 2 is the title view, matching the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks in executeBindings, so it re-applies the menu item and the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids must match those the setters pass to notifyPropertyChanged. An unmatched id
        // returns false.
        if (91 == variableId) {

            setMenuItem((com.pingan.xjl.popup.MenuItem) variable);


        } else if (128 == variableId) {

            setOnMenuItemClick((View.OnClickListener) variable);


        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuItem(@Nullable com.pingan.xjl.popup.MenuItem MenuItem) {

        // The field is written before its bit is set, so the pass that sees the bit reads the new
        // item.
        this.mMenuItem = MenuItem;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Nullable
    public com.pingan.xjl.popup.MenuItem getMenuItem() {
        return mMenuItem;
    }

    public void setOnMenuItemClick(@Nullable View.OnClickListener OnMenuItemClick) {

        this.mOnMenuItemClick = OnMenuItemClick;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnMenuItemClick() {
        return mOnMenuItemClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // queue its change for the next one.
            mDirtyFlags = 0;
        }
        com.pingan.xjl.popup.MenuItem menuItem = this.mMenuItem;
        View.OnClickListener onMenuItemClick = this.mOnMenuItemClick;
        android.graphics.drawable.Drawable menuItemIcon = null;
        boolean menuItemIconNull = false;
        // 0x6 is onMenuItemClick (0x2) or full invalidation (0x4).
        long dirtyFlagsOnMenuItemClick = dirtyFlags & 0x6L;
        java.lang.String menuItemTitle = null;
        // 0x5 is menuItem (0x1) or full invalidation (0x4).
        long dirtyFlagsMenuItem = dirtyFlags & 0x5L;
        if (dirtyFlagsMenuItem != 0) {

            // A null menuItem leaves both the icon and the title null, so the icon view gets show
            // false, its drawable is cleared and the title text is set to null.
            if (menuItem != null) {
                // read menuItem.icon
                menuItemIcon = menuItem.getIcon();
                // read menuItem.title
                menuItemTitle = menuItem.getTitle();
            }

            // read menuItem.icon != null
            menuItemIconNull = (menuItemIcon) != (null);

        }
        if (dirtyFlagsMenuItem != 0) {

            // The show state and the drawable both come from the same menuItemIcon read, so they
            // always agree.
            ViewBindingsKt.setShow(this.iconView, menuItemIconNull);

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, menuItemIcon);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuItemTitle);
        }
        if (dirtyFlagsOnMenuItemClick != 0) {

            // Applied only for bits 0x2 or 0x4. A null listener passes null to setOnClickListener.
            this.mboundView0.setOnClickListener(onMenuItemClick);
        }
    }

    @NonNull
    public static XjlMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XjlMenuItemBinding>inflate(inflater, com.pingan.xjl.framework.R.layout.xjl_menu_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(com.pingan.xjl.framework.R.layout.xjl_menu_item, null, false), bindingComponent);
    }

    @NonNull
    public static XjlMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag doesn't name this layout is rejected with a RuntimeException
        // before the constructor's casts.
        if (!"layout/xjl_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlMenuItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The MenuItem is read once per pass and is not observed, so changes inside it show only
        // after setMenuItem or invalidateAll.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): onMenuItemClick
        flag 2 (0x4L): null
    flag mapping end*/

}
