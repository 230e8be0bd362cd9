/*
 * Binds a dialog layout whose root LinearLayout holds two includes of the same beauty face-set
 * layout, and exposes each include as a child binding. It has no variables of its own. Its work is
 * fan-out: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to both children. The children's change notices come back through onFieldChange, keyed
 * by local field id. The static inflate and bind methods build instances after checking the root
 * tag.
 */
package com.pingan.module.live.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.module.live.R;

public class XjlLiveTxBeautyDialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 3 binding slots: on root slot 0, the two includes of the same
        // layout fill slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"xjl_live_beauty_face_set", "xjl_live_beauty_face_set"},
            new int[] {1, 2},
            new int[] {R.layout.xjl_live_beauty_face_set, R.layout.xjl_live_beauty_face_set});
        // No view is located by id; every slot is filled from the root or from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final XjlLiveBeautyFaceSetBinding xjlLiveLayoutBeautyFace;
    @Nullable
    public final XjlLiveBeautyFaceSetBinding xjlLiveLayoutBeautyWhite;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XjlLiveTxBeautyDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local fields, one per include; these are the ids that
        // onFieldChange receives.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xjlLiveLayoutBeautyFace = (XjlLiveBeautyFaceSetBinding) bindings[1];
        // Registers the child with this binding, which is how the child's change notices reach
        // onFieldChange.
        setContainedBinding(this.xjlLiveLayoutBeautyFace);
        this.xjlLiveLayoutBeautyWhite = (XjlLiveBeautyFaceSetBinding) bindings[2];
        setContainedBinding(this.xjlLiveLayoutBeautyWhite);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks this binding dirty, and the two calls that follow mark each child
                // dirty, so the whole tree rebinds.
                mDirtyFlags = 0x4L;
        }
        xjlLiveLayoutBeautyFace.invalidateAll();
        xjlLiveLayoutBeautyWhite.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child still has dirty flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (xjlLiveLayoutBeautyFace.hasPendingBindings()) {
            return true;
        }
        if (xjlLiveLayoutBeautyWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children as well, so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        xjlLiveLayoutBeautyFace.setLifecycleOwner(lifecycleOwner);
        xjlLiveLayoutBeautyWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the white include and 1 is the face include.
            case 0 :
                return onChangeXjlLiveLayoutBeautyWhite((XjlLiveBeautyFaceSetBinding) object, fieldId);
            case 1 :
                return onChangeXjlLiveLayoutBeautyFace((XjlLiveBeautyFaceSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXjlLiveLayoutBeautyWhite(XjlLiveBeautyFaceSetBinding XjlLiveLayoutBeautyWhite, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXjlLiveLayoutBeautyFace(XjlLiveBeautyFaceSetBinding XjlLiveLayoutBeautyFace, int fieldId) {
        // Same rule for the face include, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clearing this binding's flags above and running both children, face first, brings the
        // whole tree up to date.
        executeBindingsOn(xjlLiveLayoutBeautyFace);
        executeBindingsOn(xjlLiveLayoutBeautyWhite);
    }
    @NonNull
    public static XjlLiveTxBeautyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveTxBeautyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlLiveTxBeautyDialogBinding>inflate(inflater, R.layout.xjl_live_tx_beauty_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveTxBeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveTxBeautyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xjl_live_tx_beauty_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveTxBeautyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveTxBeautyDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the _0 tag of this layout is rejected with a RuntimeException that shows
        // the tag it found.
        if (!"layout/xjl_live_tx_beauty_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveTxBeautyDialogBinding(bindingComponent, view);
    }
}
