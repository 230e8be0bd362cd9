/*
 * Binds one member row of a group discussion: a GroupDiscussMemberEntity supplies a photo URL for
 * a circle-cropped avatar, a user name and an organisation name. The static inflate and bind
 * methods check the root's layout tag and then build the binding, whose constructor maps the four
 * views and calls invalidateAll. setEntity or setVariable stores the entity, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock and, when either bit is set, pushes all three values to the views
 * together.
 */
package com.pingan.module.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.Transformation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class XjlLiveItemGroupDiscussMemberBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;

    private GroupDiscussMemberEntity mEntity;

    /**
     * All bits set at construction mark the binding as pending until invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public XjlLiveItemGroupDiscussMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the avatar, 2 the name and 3 the organisation text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPosition = (TextView) bindings[3];
        this.tvPosition.setTag(null);
        // Links this binding to the root view after the per-view tags are cleared.
        setRootTag(root);
        // invalidate flag to trigger bindings update
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR replaces any pending 0x1, but 0x2 is inside the 0x3
                // mask, so the full rebind still covers the entity's views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the entity's id only; any other id returns false so shared
        // variable-setting code can tell the variable was not used here.
        boolean variableSet = true;
        // 37: entity
        if (37 == variableId) {
            setEntity((GroupDiscussMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable GroupDiscussMemberEntity Entity) {
        // The entity is stored before the dirty bit so a bind pass that sees bit 0x1 reads the new
        // value; no copy is made, so later changes inside the entity appear only on the next
        // rebind.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public GroupDiscussMemberEntity getEntity() {
        return mEntity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setEntity call during
            // view updates sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityOrgName = null;
        java.lang.String entityUserPhoto = null;
        java.lang.String entityUserName = null;
        GroupDiscussMemberEntity Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three values null, and they are still written below, so
                // clearing the entity clears the avatar source and both texts.
                if (Entity != null) {
                    // read entity.orgName
                    entityOrgName = Entity.getOrgName();
                    // read entity.userPhoto
                    entityUserPhoto = Entity.getUserPhoto();
                    // read entity.userName
                    entityUserName = Entity.getUserName();
                }
        }
        // Example: setEntity alone gives dirtyFlags 0x1, and 0x1 & 0x3 is non-zero, so the image
        // and both texts are updated in one pass; 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {

            // A one-element list holding CircleCrop is built on every pass and is the only
            // transformation handed to the image call.
            List<Transformation> transformations = Bindings.listOf(new Transformation[]{Transformation.CircleCrop});
            // Only the photo URL and the transformation list carry values; every other option is
            // passed as null or 0.
            ImageViewBindings.setImage(this.ivAvatar, entityUserPhoto, null, (Drawable) null, (Drawable) null, (Drawable) null, transformations, (Float) null, (Float) null, (Float) null, (Float) null, 0, 0, (Float)null, (RoundedCornersTransformation.CornerType)null);
            TextViewBindingAdapter.setText(this.tvName, entityUserName);
            TextViewBindingAdapter.setText(this.tvPosition, entityOrgName);
        }
    }

    @NonNull
    public static XjlLiveItemGroupDiscussMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveItemGroupDiscussMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so no container layout params apply; bind then verifies the
        // tag before constructing.
        return bind(inflater.inflate(R.layout.xjl_live_item_group_discuss_member, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveItemGroupDiscussMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveItemGroupDiscussMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XjlLiveItemGroupDiscussMemberBinding) DataBindingUtil.inflate(inflater, R.layout.xjl_live_item_group_discuss_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveItemGroupDiscussMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveItemGroupDiscussMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout; a view with any other tag, or none,
        // throws a RuntimeException that includes the tag found.
        if (!"layout/xjl_live_item_group_discuss_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveItemGroupDiscussMemberBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
/* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
