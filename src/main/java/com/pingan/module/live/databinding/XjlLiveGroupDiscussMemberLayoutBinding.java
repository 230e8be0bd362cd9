/*
 * Binds a member list screen: it holds the screen's view references and feeds two values, a list
 * of members and its adapter, to one RecyclerView. setData and setAdapter store their value, set
 * bit 0x1 or 0x2 and request a rebind. executeBindings clears the flags and, if any bit is set,
 * hands both current values to setAdapterAndData together. The constructor invalidates everything
 * so the first pass always runs, and bind refuses any view whose tag does not mark this layout.
 */
package com.pingan.module.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.discuss.adapter.GroupDiscussMemberAdapter;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class XjlLiveGroupDiscussMemberLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from ids, while slots 0 and 1, the root and the member list, are found
        // through binding tags. smart_refresh_layout is looked up through a different R class than
        // the other ids.
        sViewsWithIds.put(R.id.layout_discuss_title, 2);
        sViewsWithIds.put(R.id.iv_close_discuss, 3);
        sViewsWithIds.put(R.id.tv_discuss_title, 4);
        sViewsWithIds.put(R.id.view_shadow, 5);
        sViewsWithIds.put(R.id.layout_member_count, 6);
        sViewsWithIds.put(R.id.tv_member_count_label, 7);
        sViewsWithIds.put(R.id.tv_member_count, 8);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.smart_refresh_layout, 9);
    }
    // views
    @NonNull
    public final ImageView ivCloseDiscuss;
    @NonNull
    public final RelativeLayout layoutDiscussTitle;
    @NonNull
    public final ConstraintLayout layoutMemberCount;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerDiscussMember;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvDiscussTitle;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvMemberCountLabel;
    @NonNull
    public final View viewShadow;
    // variables
    @Nullable
    private List<GroupDiscussMemberEntity> mData;
    @Nullable
    private GroupDiscussMemberAdapter mAdapter;

    public XjlLiveGroupDiscussMemberLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots cover indices 0 to 9, the highest being the refresh layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivCloseDiscuss = (ImageView) bindings[3];
        this.layoutDiscussTitle = (RelativeLayout) bindings[2];
        this.layoutMemberCount = (ConstraintLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the two tag-found views once they are mapped.
        this.mboundView0.setTag(null);
        this.recyclerDiscussMember = (RecyclerView) bindings[1];
        this.recyclerDiscussMember.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[9];
        this.tvDiscussTitle = (TextView) bindings[4];
        this.tvMemberCount = (TextView) bindings[8];
        this.tvMemberCountLabel = (TextView) bindings[7];
        this.viewShadow = (View) bindings[5];
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4 and requests the first pass.
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x7 mask, so the pass after this always reaches setAdapterAndData, even
     * when neither setter has run and both values are still null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing; the two known ids match what setData and
     * setAdapter notify.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setData((List<GroupDiscussMemberEntity>) variable);
        }
        else if (3 == variableId) {
            setAdapter((GroupDiscussMemberAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x1 alone satisfies the 0x7 mask, so replacing the list also passes the current
     * adapter again.
     */
    public void setData(@Nullable List<GroupDiscussMemberEntity> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public List<GroupDiscussMemberEntity> getData() {
        return mData;
    }
    public void setAdapter(@Nullable GroupDiscussMemberAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public GroupDiscussMemberAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Always false, because neither the list nor the adapter is observed here; changes come only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound in this layout
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity> data = mData;
        com.pingan.module.live.live.discuss.adapter.GroupDiscussMemberAdapter adapter = mAdapter;
        // One mask covers both values. For example, setAdapter leaves flags 0x2, and 0x2 & 0x7 = 2
        // is nonzero, so setAdapterAndData gets the new adapter together with whatever mData
        // holds, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.recyclerDiscussMember, adapter, data);
        }
    }

    @NonNull
    public static XjlLiveGroupDiscussMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout resource here comes from the same separate R class as smart_refresh_layout;
     * DataBindingUtil inflates it and builds this binding.
     */
    @NonNull
    public static XjlLiveGroupDiscussMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XjlLiveGroupDiscussMemberLayoutBinding>inflate(inflater, cn.cpgroup.hrx.R.layout.xjl_live_group_discuss_member_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XjlLiveGroupDiscussMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached and then calls bind, so the same tag check guards this path.
     */
    @NonNull
    public static XjlLiveGroupDiscussMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.cpgroup.hrx.R.layout.xjl_live_group_discuss_member_layout, null, false), bindingComponent);
    }
    @NonNull
    public static XjlLiveGroupDiscussMemberLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not this layout's marker, including a null tag, is rejected with a
     * RuntimeException naming the tag it found.
     */
    @NonNull
    public static XjlLiveGroupDiscussMemberLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/xjl_live_group_discuss_member_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveGroupDiscussMemberLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
