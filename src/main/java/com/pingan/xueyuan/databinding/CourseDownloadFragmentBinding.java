/*
 * Binds a course-download list screen to six variables: a storage text, back and retry listeners,
 * a list adapter, a loading resource and an empty message. It pushes them into its own views and
 * into five included sub-bindings. Each setter stores its value, ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them under the
 * lock, and updates only the views whose bits are set. The resource decides which of the empty
 * layout, error layout and RecyclerView is shown, and it also feeds the refresh layout and the
 * adapter.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xjl.module.courseDownload.list.CategoryByCourseIdDownloadInfoBean;
import com.pingan.xjl.module.courseDownload.list.CourseDownloadAdapter;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CourseDownloadFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Barrier bottom;
    @Nullable
    private final CommonBottomShadowBinding bottomShadow;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView storageDescTv;
    @Nullable
    public final CommonTitleLayoutBinding titleBar;
    @Nullable
    private final CommonTitleShadowBinding titleShadow;
    @Nullable
    private CourseDownloadAdapter mAdapter;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final XjlErrorLayoutBinding errorLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private final XjlEmptyLayoutBinding emptyLayout;
    @Nullable
    private String mStorageDesc;
    @Nullable
    private View.OnClickListener mOnRetryClick;
    @Nullable
    private Resource<List<CategoryByCourseIdDownloadInfoBean>> mResource;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private String mEmptyMsg;
    // 脏标识
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout contentFrame;

    public CourseDownloadFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, slot 0, which onFieldChange treats as
        // titleBar.
        super(bindingComponent, root, 1);
        // binding和逻辑
        Object[] objects = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        // mapBindings fills 11 slots: 0 is the root, 1 the storage text, 2 the refresh layout, 3
        // the content frame, 4 the list, 5 to 9 the included bindings, and 10 the barrier from
        // viewsWithIds.
        this.bottom = (Barrier)objects[10];
        this.rootLayout = (ConstraintLayout)objects[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.bottomShadow = (CommonBottomShadowBinding)objects[6];
        // Registers the included binding as a child of this one, so its pending state and
        // lifecycle are handled together with this binding.
        this.setContainedBinding(this.bottomShadow);
        this.titleShadow = (CommonTitleShadowBinding)objects[9];
        this.setContainedBinding(this.titleShadow);
        this.contentFrame = (FrameLayout)objects[3];
        this.contentFrame.setTag(null);
        this.emptyLayout = (XjlEmptyLayoutBinding)objects[7];
        this.setContainedBinding(this.emptyLayout);
        this.errorLayout = (XjlErrorLayoutBinding)objects[8];
        this.setContainedBinding(this.errorLayout);
        this.recyclerView = (RecyclerView)objects[4];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)objects[2];
        this.refreshLayout.setTag(null);
        this.storageDescTv = (AppCompatTextView)objects[1];
        this.storageDescTv.setTag(null);
        this.titleBar = (CommonTitleLayoutBinding)objects[5];
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        // Forces the first executeBindings to push every variable, including ones still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every block in executeBindings tests a mask
            // containing 128 (176, 160, 192, 136, 130, 132), so this one bit reruns all of them.
            this.dirtyFlags = 128L;
        }

        // The children keep their own dirty state, which this class's flags do not cover, so each
        // is invalidated separately.
        this.titleBar.invalidateAll();
        this.bottomShadow.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.titleShadow.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding or any child still has unapplied changes, checking its own
     * flags first and stopping at the first child that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else if (this.bottomShadow.hasPendingBindings()) {
            return true;
        } else if (this.emptyLayout.hasPendingBindings()) {
            return true;
        } else if (this.errorLayout.hasPendingBindings()) {
            return true;
        } else if (this.titleShadow.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a generated variable id to its typed setter and returns false for ids this layout
     * does not declare; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (168 == variableId) {
            this.setStorageDesc((String)variable);
        } else if (106 == variableId) {
            this.setOnBack((OnClickListener)variable);
        } else if (141 == variableId) {
            this.setOnRetryClick((OnClickListener)variable);
        } else if (3 == variableId) {
            this.setAdapter((CourseDownloadAdapter)variable);
        } else if (159 == variableId) {
            this.setResource((Resource<List<CategoryByCourseIdDownloadInfoBean>>)variable);
        } else {
            if (36 != variableId) {
                return false;
            }

            this.setEmptyMsg((String)variable);
        }

        return true;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * then schedule a rebind. Here the bit is 2, which executeBindings tests through 130.
     */
    public void setStorageDesc(@Nullable String storageDesc) {
        this.mStorageDesc = storageDesc;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Nullable
    public String getStorageDesc() {
        return this.mStorageDesc;
    }

    /**
     * Bit 4, tested through 132, so only the title bar's back listener is refreshed.
     */
    public void setOnBack(@Nullable OnClickListener onBack) {
        this.mOnBack = onBack;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnBack() {
        return this.mOnBack;
    }

    /**
     * Bit 8, tested through 136, so only the error layout's retry listener is refreshed.
     */
    public void setOnRetryClick(@Nullable OnClickListener onRetryClick) {
        this.mOnRetryClick = onRetryClick;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnRetryClick() {
        return this.mOnRetryClick;
    }

    /**
     * Bit 16 belongs to mask 176, so changing the adapter also rebinds it with the current
     * resource data.
     */
    public void setAdapter(@Nullable CourseDownloadAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CourseDownloadAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Bit 32 is in both 160 and 176, so a new resource recomputes visibility, updates the refresh
     * layout and resends the data to the adapter.
     */
    public void setResource(@Nullable Resource<List<CategoryByCourseIdDownloadInfoBean>> resource) {
        this.mResource = resource;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<List<CategoryByCourseIdDownloadInfoBean>> getResource() {
        return this.mResource;
    }

    /**
     * Bit 64, tested through 192, so only the empty layout's message changes.
     */
    public void setEmptyMsg(@Nullable String emptyMsg) {
        this.mEmptyMsg = emptyMsg;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyMsg() {
        return this.mEmptyMsg;
    }

    /**
     * Passes the same owner to all five included bindings so that they follow the same lifecycle
     * as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.bottomShadow.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.titleShadow.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        // 这个fieldId是整型，0标识针对fieldId =0的订阅者
        return this.onChangeTitleBar((CommonTitleLayoutBinding)object, fieldId);
    }

    private boolean onChangeTitleBar(CommonTitleLayoutBinding titleBar, int fieldId) {
        // Field id 0 counts as a change to the whole titleBar object; it sets bit 1 and returns
        // true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    // 数据更新，只执行当前被改动的UI
    // 在运行时必须在UI线程上调用此方法。
    protected void executeBindings() {
        // Taking the snapshot and clearing it together under the lock means a setter running
        // during this pass marks bits for the next pass instead of losing them.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        String storageDesc = this.mStorageDesc;
        OnClickListener onBack = this.mOnBack;
        OnClickListener onRetryClick = this.mOnRetryClick;
        CourseDownloadAdapter adapter = this.mAdapter;
        Resource<List<CategoryByCourseIdDownloadInfoBean>> resource = this.mResource;
        String emptyMsg = this.mEmptyMsg;
        List<CategoryByCourseIdDownloadInfoBean> data = null;
        boolean isData = false;
        boolean success = false;
        boolean error = false;
        boolean showEmpty = false;
        boolean showList = false;
        // 176 is 128, 32 and 16 together: resource-derived values are needed after a full
        // invalidate, a resource change or an adapter change, but the success and error logic only
        // runs for 160.
        if ((dirtyFlags & 176L) != 0L) {
            // 这里需要resource表示有数据更新，才会进行逻辑运算，对数据进行更新
            if ((dirtyFlags & 160L) != 0L) {
                // With a null resource, success and error stay false, so isData becomes true and
                // bit 2048 is set.
                if (resource != null) {
                    success = resource.isSuccess();
                    error = resource.isError();
                }

                if ((dirtyFlags & 160L) != 0L) {
                    if (success) {
                        // Bits 256 to 2048 live only in this local copy; they select which side of
                        // the ternaries below is evaluated.
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                if (!error) {
                    // isData is simply the absence of error, so a resource that is neither success
                    // nor error still counts as data.
                    isData = true;
                }

                if ((dirtyFlags & 160L) != 0L) {
                    if (isData) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            }

            // Data is read even when only the adapter changed, so setAdapterAndData always gets
            // the current list.
            if (resource != null) {
                data = resource.getData();
            }
        }

        // When only bit 16 is set, bits 512 and 2048 stay clear and both flags start false; the
        // else branch below then forces them false as well.
        showEmpty = (dirtyFlags & 512L) != 0L ? Bindings.isEmpty(data) : false;
        showList = (dirtyFlags & 2048L) != 0L ? Bindings.isNotEmpty(data) : false;

        // For a success resource, showEmpty is taken from Bindings.isEmpty(data) and showList from
        // Bindings.isNotEmpty(data). For an error resource, success and isData are both false, so
        // both are false and only the error layout receives true.
        if ((dirtyFlags & 160L) != 0L) {
            // 处理数据为空和有数据的情况
            showEmpty = success ? showEmpty : false;
            showList = isData ? showList : false;
        } else {
            showEmpty = false;
            showList = false;
        }

        // Only invalidateAll sets 128 on its own, so the shadows, layout manager, divider and
        // title are applied once per full invalidate and never on ordinary variable changes.
        if ((dirtyFlags & 128L) != 0L) {
            // 显示标题阴影与底部阴影
            this.bottomShadow.setIsShow(true);
            this.titleShadow.setIsShow(true);
            // 处理布局管理器样式;setLayoutManager{}
            RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView,
                    (Integer)null, false, 0.0F, 0.0F,
                    0.0F, 0.0F,
                    this.recyclerView.getResources().getDimension(R.dimen.dimen_8dp));

            // RV分割线样式
            RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView,
                    (Integer)null, false,
                    this.getDrawableFromResource(this.recyclerView, R.drawable.mine_note_list_divider),
                    false);

            // 标题栏上的文字
            this.titleBar.setTitle(this.getRoot().getResources().getString(cn.cpgroup.hrx.R.string.down_publish));
        }

        // The refresh layout receives the raw resource, which may be null, while the three
        // visibility calls use the flags computed above.
        if ((dirtyFlags & 160L) != 0L) {
            // 处理数据是否加载的显示：Xjl适配器空布局、错误布局、RV和SmartRefreshLayout
            this.emptyLayout.setShow(showEmpty);
            this.errorLayout.setShow(error);
            ViewBindingsKt.setShow(this.recyclerView, showList);
            SmartRefreshLayoutBindingsKt.bindResourceT(this.refreshLayout, resource);
        }

        if ((dirtyFlags & 192L) != 0L) {
            // 数据为空时显示的message：值
            this.emptyLayout.setMessage(emptyMsg);
        }

        // A null listener is still passed through, replacing any earlier retry handler.
        if ((dirtyFlags & 136L) != 0L) {
            // 错误示图的重新加载
            this.errorLayout.setOnRetry(onRetryClick);
        }

        // Adapter and data changes both go through this one call, so the list never pairs a new
        // adapter with stale data.
        if ((dirtyFlags & 176L) != 0L) {
            RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, adapter, data);
        }

        if ((dirtyFlags & 130L) != 0L) {
            // Runs on bit 2 or a full invalidate; a null text is passed through to the standard
            // text adapter.
            TextViewBindingAdapter.setText(this.storageDescTv, storageDesc);
        }

        if ((dirtyFlags & 132L) != 0L) {
            // 头部返回点击事件
            this.titleBar.setOnBack(onBack);
        }

        // The children run after the parent has pushed their variables, so their own passes see
        // the new values in the same frame.
        this.executeBindingsOn(this.titleBar);
        this.executeBindingsOn(this.bottomShadow);
        this.executeBindingsOn(this.emptyLayout);
        this.executeBindingsOn(this.errorLayout);
        this.executeBindingsOn(this.titleShadow);
    }

    @NonNull
    public static CourseDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Uses the default component; the four-argument overload hands the layout id to
       // DataBindingUtil, which builds this class.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        return (CourseDownloadFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.course_download_fragment,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and goes through bind, where the root
        // tag is checked.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.course_download_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CourseDownloadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDownloadFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other view, including one with a
        // null tag, throws instead of being mapped with wrong slot indices.
        if (!"layout/course_download_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CourseDownloadFragmentBinding(bindingComponent, view);
        }
    }

    // 配置引用的布局与标签
    static {
        // Slot 3, the content frame, hosts the empty and error layouts in slots 7 and 8. The root,
        // slot 0, hosts the title bar and both shadows in slots 5, 6 and 9, matching the casts in
        // the constructor.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(3,
                new String[]{"xjl_empty_layout", "xjl_error_layout"},
                new int[]{7, 8},
                new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        includes.setIncludes(0, new String[]{"common_title_layout",
                "common_bottom_shadow", "common_title_shadow"},
                new int[]{5, 6, 9},
                new int[]{R.layout.common_title_layout, R.layout.common_bottom_shadow, R.layout.common_title_shadow});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom, 10);
    }
}
