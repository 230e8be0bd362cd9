/*
 * Binds one teacher entry of a live-session detail view: a ReserveInfoBean.AnchorIdsBean supplies
 * the employee name and organisation name shown in two TextViews, while the avatar ImageView is
 * only located by id and given no data. Instances come from the static inflate or bind methods,
 * which check the root view's layout tag before the constructor maps the views. setModel or
 * setVariable stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the instance lock and copies
 * the bean's values into the views when either bit is set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.core.bean.ReserveInfoBean;
import com.pingan.common.ui.widget.ShadowLayout;
import com.pingan.module.live.R;

public class XjlLiveItemDetailTeacherBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar id to slot 3 so mapBindings finds that view by id; it carries no binding
     * tag, which is why the constructor doesn't clear its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xjl_live_detail_item_avatar, 3);
    }

    @NonNull
    private final ShadowLayout rootLayout;
    @NonNull
    public final ImageView xjlLiveDetailItemAvatar;
    @NonNull
    public final TextView xjlLiveDetailItemJob;
    @NonNull
    public final TextView xjlLiveDetailItemName;

    private ReserveInfoBean.AnchorIdsBean mModel;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings is true from the start until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public XjlLiveItemDetailTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the size of the bindings array: slot 0 is the root, 1 the name, 2 the job text and
        // 3 the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ShadowLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each view frees them for other use;
        // setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.xjlLiveDetailItemAvatar = (ImageView) bindings[3];
        this.xjlLiveDetailItemJob = (TextView) bindings[2];
        this.xjlLiveDetailItemJob.setTag(null);
        this.xjlLiveDetailItemName = (TextView) bindings[1];
        this.xjlLiveDetailItemName.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger bindings update
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1, but 0x2 lies inside the 0x3
                // mask in executeBindings, so every view is still rebound.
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
        // Only the model's id is accepted; any other id leaves variableSet false so a caller can
        // tell this layout ignored the variable.
        boolean variableSet = true;
        // 93: model
        if (93 == variableId) {
            setModel((ReserveInfoBean.AnchorIdsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ReserveInfoBean.AnchorIdsBean Model) {
        // The bean is stored before its dirty bit is set, so a bind pass that sees the bit also
        // reads the new bean; notifyPropertyChanged then reports the change to listeners on this
        // binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public ReserveInfoBean.AnchorIdsBean getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags in one locked step means a setter running while
            // views update sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmpName = null;
        java.lang.String modelOrgName = null;
        ReserveInfoBean.AnchorIdsBean Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still written, so clearing the
                // model replaces the old name and job rather than leaving them shown.
                if (Model != null) {
                    // read model.empName
                    modelEmpName = Model.getEmpName();
                    // read model.orgName
                    modelOrgName = Model.getOrgName();
                }
        }
        // Example: after only setModel, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so both texts
        // are rewritten; with dirtyFlags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.xjlLiveDetailItemJob, modelOrgName);
            TextViewBindingAdapter.setText(this.xjlLiveDetailItemName, modelEmpName);
        }
    }

    @NonNull
    public static XjlLiveItemDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveItemDetailTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied; bind then checks the
        // tag and builds the binding.
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.xjl_live_item_detail_teacher, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveItemDetailTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveItemDetailTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XjlLiveItemDetailTeacherBinding) DataBindingUtil.inflate(inflater, cn.cpgroup.hrx.R.layout.xjl_live_item_detail_teacher, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveItemDetailTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveItemDetailTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's layout tag is how bind confirms the view came from this layout; any other
        // tag, including null, throws a RuntimeException naming the tag found.
        if (!"layout/xjl_live_item_detail_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveItemDetailTeacherBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
