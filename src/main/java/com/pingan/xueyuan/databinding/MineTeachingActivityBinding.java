/*
 * Binds the teaching activity layout: it picks out the root constraint layout, the back button and
 * the title, header and calendar containers, and passes back-button clicks to an
 * OnBackClickListener. Construction maps the views, creates one click callback with source id 1
 * and calls invalidateAll, so the first executeBindings attaches that callback to the back button.
 * The listener sits in a field and is read only when a click arrives, so replacing it needs no
 * view update. mDirtyFlags, guarded by synchronized(this), records pending work: bit 1 for a
 * listener change and bit 2 for a full rebind.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pingan.course.module.mineteaching.ui.event.OnBackClickListener;
import com.pingan.xueyuan.R;

public class MineTeachingActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout calendarLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OnBackClickListener mOnBackClickListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout titleLayout;

    static {
        // No layouts are included. Only the title, header and calendar views are listed here by
        // id, at binding slots 2 to 4. Slots 0 and 1, the root and the back button, are filled
        // from the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.headerLayout, 3);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.calendarLayout, 4);
    }

    public MineTeachingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and fills a five-slot array, indexed as the
        // casts below expect.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        // Clearing the tag keeps the layout tag off a view that this binding drives.
        this.backButton.setTag(null);
        this.calendarLayout = (FrameLayout) bindings[4];
        this.headerLayout = (FrameLayout) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (ConstraintLayout) bindings[2];
        setRootTag(root);
        // Source id 1 comes back as sourceId on a click. With only one source, the click handler
        // never inspects it.
        this.mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a listener bit still pending is dropped. The next pass
     * re-attaches the click callback, which reads the current listener anyway.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 108 is known, and it sets the back listener. Other ids return false. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            setOnBackClickListener((OnBackClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 and requests a rebind, yet executeBindings acts only on bit 2. A new listener
     * takes effect on the next click, because the callback reads the field at click time.
     */
    public void setOnBackClickListener(@Nullable OnBackClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Nullable
    public OnBackClickListener getOnBackClickListener() {
        return this.mOnBackClickListener;
    }

    /**
     * The bits are copied and cleared under the lock, so a setter running during this pass marks
     * work for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnBackClickListener onBackClickListener = this.mOnBackClickListener;
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A click while no listener is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OnBackClickListener onBackClickListener = this.mOnBackClickListener;
        if ((onBackClickListener != null ? 1 : 0) != 0) {
            onBackClickListener.onBack();
        }
    }

    @NonNull
    public static MineTeachingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineTeachingActivityBinding) DataBindingUtil.inflate(inflater, cn.cpgroup.hrx.R.layout.mine_teaching_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineTeachingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.mine_teaching_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MineTeachingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException.
        if ("layout/mine_teaching_activity_0".equals(view.getTag())) {
            return new MineTeachingActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
