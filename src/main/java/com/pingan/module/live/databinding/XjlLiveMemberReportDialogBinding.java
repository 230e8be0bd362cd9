/*
 * Binds a report dialog in which a MemberReportEntity supplies the reporter's name, the reported
 * user's name and the reported content, and two click listeners are attached to the cancel and ok
 * TextViews. Each of the three variables has its own dirty bit (0x1 entity, 0x2 cancel, 0x4 ok)
 * and invalidateAll sets 0x8. Setters store the value, set their bit and request a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only the views
 * whose mask, each including 0x8, matches, so changing one listener rewires one button without
 * rewriting the texts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.MemberReportEntity;

public class XjlLiveMemberReportDialogBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title is located by id into slot 6; it has no binding tag and no bound value, so the
        // constructor never clears its tag and executeBindings never writes it.
        sViewsWithIds.put(R.id.xjl_report_title, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView cancelView;
    @NonNull
    private final TextView okView;
    @NonNull
    public final TextView xjlReportBeContent;
    @NonNull
    public final TextView xjlReportBeName;
    @NonNull
    public final TextView xjlReportReporter;
    @NonNull
    public final TextView xjlReportTitle;

    private MemberReportEntity mReportEntity;
    private View.OnClickListener mCancelClick;
    private View.OnClickListener mOkClick;

    /**
     * Every bit set marks the binding as pending until invalidateAll in the constructor narrows
     * the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public XjlLiveMemberReportDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 reporter, 2 reported name, 3 reported content, 4 cancel, 5 ok, 6
        // title.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelView = (TextView) bindings[4];
        this.cancelView.setTag(null);
        this.okView = (TextView) bindings[5];
        this.okView.setTag(null);
        this.xjlReportBeContent = (TextView) bindings[3];
        this.xjlReportBeContent.setTag(null);
        this.xjlReportBeName = (TextView) bindings[2];
        this.xjlReportBeName.setTag(null);
        this.xjlReportReporter = (TextView) bindings[1];
        this.xjlReportReporter.setTag(null);
        this.xjlReportTitle = (TextView) bindings[6];
        // Ties this binding to the root after the tag-located views have had their tags cleared.
        setRootTag(root);
        // invalidate flag to trigger bindings update
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 belongs to all three masks in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidation rewrites the texts and both listeners even though pending
                // individual bits are overwritten.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so callers that set shared variables across layouts can tell
        // this binding ignored them.
        boolean variableSet = true;
        // 157: reportEntity, 14: cancelClick, 99: okClick
        if (157 == variableId) {
            setReportEntity((MemberReportEntity) variable);
        }
        else if (14 == variableId) {
            setCancelClick((View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setOkClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportEntity(@Nullable MemberReportEntity ReportEntity) {
        // Stored before bit 0x1 is set so a bind pass that observes the bit reads this entity.
        this.mReportEntity = ReportEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Nullable
    public MemberReportEntity getReportEntity() {
        return mReportEntity;
    }
    public void setCancelClick(@Nullable View.OnClickListener CancelClick) {
        // Its own bit 0x2 means a new cancel listener only passes the 0xa mask, leaving the texts
        // and the ok button untouched.
        this.mCancelClick = CancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCancelClick() {
        return mCancelClick;
    }
    public void setOkClick(@Nullable View.OnClickListener OkClick) {
        // Bit 0x4 limits a new ok listener to the 0xc mask, so only the ok button is rewired.
        this.mOkClick = OkClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOkClick() {
        return mOkClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during view
            // updates sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three fields are read into locals once, so each view in this pass uses one
        // consistent value even if a setter replaces a field meanwhile.
        com.pingan.module.live.live.core.model.MemberReportEntity reportEntity = mReportEntity;
        android.view.View.OnClickListener cancelClick = mCancelClick;
        android.view.View.OnClickListener okClick = mOkClick;
        java.lang.String reportEntityDefendantUserName = null;
        java.lang.String reportEntityReportUserName = null;
        java.lang.String reportEntityDefendantContent = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null entity leaves the three strings null and they are still written, so
                // clearing the entity clears the three texts.
                if (reportEntity != null) {
                    // read reportEntity.defendantUserName
                    reportEntityDefendantUserName = reportEntity.getDefendantUserName();
                    // read reportEntity.reportUserName
                    reportEntityReportUserName = reportEntity.getReportUserName();
                    // read reportEntity.defendantContent
                    reportEntityDefendantContent = reportEntity.getDefendantContent();
                }
        }
        // Example: after only setCancelClick, dirtyFlags is 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0,
        // and only 0x2 & 0xa is non-zero, so just the cancel listener is set.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener is passed straight through, which removes any click handler from the
            // cancel view.
            this.cancelView.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.okView.setOnClickListener(okClick);
        }
        // Same 0x9 test as the read above, so texts are written only in passes where the entity
        // values were actually read.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.xjlReportBeContent, reportEntityDefendantContent);
            TextViewBindingAdapter.setText(this.xjlReportBeName, reportEntityDefendantUserName);
            TextViewBindingAdapter.setText(this.xjlReportReporter, reportEntityReportUserName);
        }
    }

    @NonNull
    public static XjlLiveMemberReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveMemberReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so no container layout params apply; bind checks the tag
        // before construction.
        return bind(inflater.inflate(R.layout.xjl_live_member_report_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveMemberReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveMemberReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XjlLiveMemberReportDialogBinding) DataBindingUtil.inflate(inflater, R.layout.xjl_live_member_report_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveMemberReportDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XjlLiveMemberReportDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag identifies this layout's root; any other tag, or none, throws a
        // RuntimeException reporting the tag found.
        if (!"layout/xjl_live_member_report_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveMemberReportDialogBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
/* flag mapping
        flag 0 (0x1L): reportEntity
        flag 1 (0x2L): cancelClick
        flag 2 (0x4L): okClick
        flag 3 (0x8L): null
    flag mapping end*/
}
