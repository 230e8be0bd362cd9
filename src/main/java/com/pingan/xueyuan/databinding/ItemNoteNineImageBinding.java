/*
 * Binds one image cell: an image URL and a click listener, both applied to the single
 * AppCompatImageView inside a ConstraintLayout root. Setters store their value, set a dirty bit
 * and request a rebind. executeBindings then snapshots and clears the bits under the object lock
 * and only afterwards touches the image view. The static inflate and bind methods all reach the
 * constructor, which marks every value dirty so the first pass sets both the image and the
 * listener.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cpgroup.hrx.R;

import com.pingan.xjl.binding.ImageViewBindings;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemNoteNineImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 1 image URL, 2 click listener, 4 full refresh. It starts with
     * all bits set until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private String mImgUrl;
    @Nullable
    private View.OnClickListener mOnItemClick;

    public ItemNoteNineImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are found by index: 0 is the root layout and 1 is the image view that receives
        // both values.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since both masks in executeBindings include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes by variable id: 46 image URL, 125 click listener. Other ids return false; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            setImgUrl((String) variable);
        } else if (125 != variableId) {
            return false;
        } else {
            setOnItemClick((View.OnClickListener) variable);
        }
        return true;
    }

    public void setImgUrl(@Nullable String mImgUrl) {
        this.mImgUrl = mImgUrl;
        // The bit is set under the lock shared with executeBindings, so a URL set during a binding
        // pass is picked up by the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public String getImgUrl() {
        return this.mImgUrl;
    }

    public void setOnItemClick(@Nullable View.OnClickListener mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear together, so concurrent setters mark the next pass rather than
            // being wiped by this one.
            this.mDirtyFlags = 0;
        }
        String imgUrl = this.mImgUrl;
        View.OnClickListener onItemClick = this.mOnItemClick;
        // Mask 6 = 2|4: the listener is applied when it changed or on a full refresh, and a null
        // listener is passed on as well.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setOnClickListener(onItemClick);
        }
        // Mask 5 = 1|4: after only setImgUrl the flags are 1, so only this call runs. It passes
        // the URL (null passed on unchanged) and the login_zhiniao drawable in two drawable slots
        // to ImageViewBindings.setImage, with null or 0 for every other argument.
        if ((5 & dirtyFlags) != 0) {
            ImageViewBindings.setImage(this.mboundView1, imgUrl, null, getDrawableFromResource(this.mboundView1, R.drawable.login_zhiniao), getDrawableFromResource(this.mboundView1, R.drawable.login_zhiniao), (Drawable) null, (List) null, (Float) null, (Float) null, (Float) null, (Float) null, 0, 0, (Float) null, (RoundedCornersTransformation.CornerType) null);
        }
    }

    @NonNull
    public static ItemNoteNineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteNineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNoteNineImageBinding) DataBindingUtil.inflate(inflater, com.pingan.xueyuan.R.layout.item_note_nine_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoteNineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteNineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks that the root carries this layout's tag.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.item_note_nine_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoteNineImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteNineImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names item_note_nine_image is accepted; any other tag, including
        // null, throws a RuntimeException that shows the tag found.
        if ("layout/item_note_nine_image_0".equals(view.getTag())) {
            return new ItemNoteNineImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * With no observable fields bound, this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
