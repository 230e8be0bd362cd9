/*
 * Binds a tab screen whose ConstraintLayout root holds an EnhanceTabLayout, a spacer view, a
 * ViewPager and an included empty-state layout, which its own XjlChannelEmptyLayoutBinding
 * handles. Four variables (pager adapter, channel list, data list and empty message) each set a
 * dirty bit and request a rebind. executeBindings snapshots the bits and recomputes only the views
 * that depend on them. The channel list is turned into fragments and handed to the pager with the
 * adapter, and the data list decides whether the pager, spacer and tabs show. The message is
 * forwarded to the included binding, which shares this binding's invalidation, pending check,
 * lifecycle owner and bind pass.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.course.module.channelmanager.ChannelTabUtils;
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean;
import com.pingan.course.module.channelmanager.tab.XjlChannelAdapter;
import com.pingan.course.module.channelmanager.tab.XjlChannelAdapterKt;
import com.pingan.course.module.mineteaching.binding.EnhanceTabLayoutBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ViewPagerBindingAdapter;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class XjlChannelTabFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; the root at index 0 includes xjl_channel_empty_layout, and that
        // layout's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"xjl_channel_empty_layout"}, new int[]{4}, new int[]{R.layout.xjl_channel_empty_layout});
        // Null, so no slot is filled by id lookup.
        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 vpAdapter, 0x2 channelList, 0x4 dataList, 0x8 emptyMsg and 0x10 full
     * rebind; -1 keeps everything pending until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private List<ChannelInfoBean> mChannelList;
    @Nullable
    private List<ChannelInfoBean> mDataList;
    @Nullable
    private String mEmptyMsg;
    @Nullable
    private XjlChannelAdapter mVpAdapter;
    /**
     * Binding of the included empty-state layout; this binding invalidates it, checks it for
     * pending work and executes it together with itself.
     */
    @Nullable
    private final XjlChannelEmptyLayoutBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    public final ViewPager pagers;
    @NonNull
    public final View tabBlankRight;
    @NonNull
    public final EnhanceTabLayout tabLayout;

    public XjlChannelTabFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (XjlChannelEmptyLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pagers = (ViewPager) bindings[3];
        this.pagers.setTag(null);
        this.tabBlankRight = (View) bindings[2];
        this.tabBlankRight.setTag(null);
        this.tabLayout = (EnhanceTabLayout) bindings[1];
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings, and it is the only bit that pairs
            // the pager and tab layout.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its text and visibility are rebound in the
        // same cycle.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers see one combined
        // state.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by id to the four setters, using the same ids they pass to notifyPropertyChanged.
     * A value of the wrong class throws ClassCastException, while list element types go unchecked
     * because of erasure.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (177 == variableId) {
            setVpAdapter((XjlChannelAdapter) variable);
        } else if (17 == variableId) {
            setChannelList((List<ChannelInfoBean>) variable);
        } else if (29 == variableId) {
            setDataList((List<ChannelInfoBean>) variable);
        } else if (36 == variableId) {
            setEmptyMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVpAdapter(@Nullable XjlChannelAdapter VpAdapter) {
        // Changing only the adapter (0x1) still rebuilds the fragment list, because the 0x13 mask
        // covers adapter and channel list together.
        this.mVpAdapter = VpAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Nullable
    public XjlChannelAdapter getVpAdapter() {
        return mVpAdapter;
    }

    public void setChannelList(@Nullable List<ChannelInfoBean> ChannelList) {
        // Sets 0x2; on the next bind the fragment list is rebuilt from this list and re-applied
        // with the adapter.
        this.mChannelList = ChannelList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public List<ChannelInfoBean> getChannelList() {
        return mChannelList;
    }

    public void setDataList(@Nullable List<ChannelInfoBean> DataList) {
        // Only visibility depends on this list; it is never passed to the pager.
        this.mDataList = DataList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public List<ChannelInfoBean> getDataList() {
        return mDataList;
    }

    public void setEmptyMsg(@Nullable String EmptyMsg) {
        // Forwarded to the included binding, where null shows its fallback string.
        this.mEmptyMsg = EmptyMsg;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyMsg() {
        return mEmptyMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here either, so field changes never mark this binding
        // dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both bindings use one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XjlChannelAdapter vpAdapter = mVpAdapter;
        List<ChannelInfoBean> channelList = mChannelList;
        List<ChannelInfoBean> dataList = mDataList;
        java.lang.String emptyMsg = mEmptyMsg;
        List<Fragment> tabListToFragmentListChannelList = null;
        boolean isNotEmptyDataList = false;

        // 0x13 means adapter (0x1), channel list (0x2) or full rebind (0x10). For example, after
        // only setChannelList, dirtyFlags is 0x2 and 0x2 & 0x13 is nonzero, so fragments are
        // rebuilt. After only setDataList (0x4), the result is zero and the pager's content is
        // untouched.
        if ((dirtyFlags & 0x13L) != 0) {
            tabListToFragmentListChannelList = ChannelTabUtils.tabListToFragmentList(channelList);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 means data list (0x4) or full rebind; a single flag then shows or hides the
            // pager, spacer and tabs together.
            isNotEmptyDataList = Bindings.isNotEmpty(dataList);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means message (0x8) or full rebind; the child's setter only marks its own dirty
            // bit, and the text changes when executeBindingsOn runs below.
            this.mboundView0.setMessage(emptyMsg);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingsKt.setShow(this.pagers, isNotEmptyDataList);
            ViewBindingsKt.setShow(this.tabBlankRight, isNotEmptyDataList);
            ViewBindingsKt.setShow(this.tabLayout, isNotEmptyDataList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind (0x10): it links the pager and tab layout in both
            // directions once, not on every data change.
            ViewPagerBindingAdapter.bindingWith(this.pagers, this.tabLayout);
            EnhanceTabLayoutBindingAdapter.bindingWith(this.tabLayout, this.pagers);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Receives the adapter and the rebuilt fragment list together whenever either of them
            // changed.
            XjlChannelAdapterKt.setAdapterAndData(this.pagers, vpAdapter, tabListToFragmentListChannelList);
        }
        // Runs the included binding's pending work in this same pass, after its message was
        // updated above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static XjlChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<XjlChannelTabFragmentBinding>inflate(inflater, R.layout.xjl_channel_tab_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root's layout attributes have no parent
        // to apply to.
        return bind(inflater.inflate(R.layout.xjl_channel_tab_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static XjlChannelTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlChannelTabFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // RuntimeException.
        if (!"layout/xjl_channel_tab_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlChannelTabFragmentBinding(bindingComponent, view);
    }
}
