/*
 * Binds the course download detail screen's views to twelve settable values: click listeners,
 * title, storage text, edit and select-all flags, empty message, list adapter and a Resource
 * holding the item list. Each setter stores its value, ORs its own dirty bit into mDirtyFlags and
 * schedules a rebind. executeBindings later swaps the flags for zero and pushes only the affected
 * values into the views and the four included layout bindings. The 0x1000 bit stands for
 * "everything"; invalidateAll sets it, so the first pass after construction writes every view, and
 * mDirtyFlags is only touched inside synchronized(this).
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.SmartRefreshLayoutBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xjl.module.courseDownload.detail.CourseDownloadDetailAdapter;
import com.pingan.xjl.module.courseDownload.detail.CourseDownloadDetailItem;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CourseDownloadDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Space bottom;
    public final AppCompatTextView bottomRightBtn;
    public final SmartRefreshLayout refreshLayout;
    public final TextView rightText;
    public final ConstraintLayout titleBar;
    /**
     * Included layouts are held as their own bindings; every lifecycle, invalidation, pending
     * check and execution below is forwarded to all four of them.
     */
    private final CommonBottomShadowBinding bottomShadowBinding;
    private final ImageView backButton;
    private final TextView titleText;
    private final AppCompatTextView storageDescText;
    private final AppCompatTextView selectAllText;
    private final FrameLayout emptyErrorContainer;
    private final XjlEmptyLayoutBinding emptyLayoutBinding;
    private final XjlErrorLayoutBinding errorLayoutBinding;
    private final CommonTitleShadowBinding titleShadowBinding;
    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any pass runs. Bits 0x1 to 0x800 belong to one setter each, 0x1000 means full rebind,
     * and higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots, indices 0 to 15; slot 0 is the root ConstraintLayout and slot 8 the
        // FrameLayout that hosts the empty and error layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root includes the bottom shadow into slot 10 and the title shadow into slot 13;
        // names, slots and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(0, new String[]{"common_bottom_shadow", "common_title_shadow"}, new int[]{10, 13},
                new int[]{R.layout.common_bottom_shadow, R.layout.common_title_shadow});
        // The empty and error layouts are both included inside the container at slot 8, taking
        // slots 11 and 12.
        sIncludes.setIncludes(8, new String[]{"xjl_empty_layout", "xjl_error_layout"}, new int[]{11, 12},
                new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 14 and 15 come after all bound slots, so these two views are found by id rather
        // than through a binding tag.
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.title_bar, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }

    /**
     * Each value below is written only by its setter and read once per pass at the top of
     * executeBindings; any of them may be null.
     */
    private CourseDownloadDetailAdapter mAdapter;
    private View.OnClickListener mOnSelectedAllClick;
    private String mStorageDesc;
    private Resource<List<CourseDownloadDetailItem>> mResource;
    private Boolean mIsEditMode;
    private String mTitle;
    private View.OnClickListener mOnRightClick;
    private String mEmptyMsg;
    private View.OnClickListener mOnBack;
    private Boolean mIsSelectedAll;
    private View.OnClickListener mOnBottomRightClick;
    private View.OnClickListener mOnRetryClick;

    /**
     * Views are resolved from the inflated root and cast by slot, so a layout whose structure
     * doesn't match these slots fails here with ClassCastException. Passing 0 to super registers
     * no observable fields, which is why onFieldChange always returns false.
     */
    public CourseDownloadDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by slot, e.g. bindings[4] is the bottom right button and
        // bindings[9] the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottom = (Space) bindings[15];
        this.bottomRightBtn = (AppCompatTextView) bindings[4];
        // Bound views are cleared of the tag that marked them for binding once they have been
        // found.
        this.bottomRightBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomShadowBinding = (CommonBottomShadowBinding) bindings[10];
        // Registering the included binding makes it a child of this one, so its rebinds are driven
        // from this binding's passes.
        setContainedBinding(this.bottomShadowBinding);
        this.titleShadowBinding = (CommonTitleShadowBinding) bindings[13];
        setContainedBinding(this.titleShadowBinding);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.storageDescText = (AppCompatTextView) bindings[5];
        this.storageDescText.setTag(null);
        this.selectAllText = (AppCompatTextView) bindings[6];
        this.selectAllText.setTag(null);
        this.emptyErrorContainer = (FrameLayout) bindings[8];
        this.emptyErrorContainer.setTag(null);
        this.emptyLayoutBinding = (XjlEmptyLayoutBinding) bindings[11];
        setContainedBinding(this.emptyLayoutBinding);
        this.errorLayoutBinding = (XjlErrorLayoutBinding) bindings[12];
        setContainedBinding(this.errorLayoutBinding);
        this.recyclerView = (RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.refreshLayout.setTag(null);
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        // The title bar comes from sViewsWithIds and carries no binding tag, so unlike the views
        // above it gets no setTag(null).
        this.titleBar = (ConstraintLayout) bindings[14];
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Must come last: it marks a full rebind and schedules the first executeBindings, which
        // writes defaults such as the fallback title even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, since 0x1000 alone already selects every block in
     * executeBindings; each included binding is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        bottomShadowBinding.invalidateAll();
        emptyLayoutBinding.invalidateAll();
        errorLayoutBinding.invalidateAll();
        titleShadowBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included one still has work; the own flags are checked under the
     * lock, the includes after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomShadowBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (titleShadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout doesn't
     * declare, so a caller can tell the value was not taken. A value of the wrong class throws
     * ClassCastException here, while a Resource with another element type passes the cast
     * unchecked.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setOnSelectedAllClick((View.OnClickListener) variable);
        } else if (174 == variableId) {
            setTitle((String) variable);
        } else if (168 == variableId) {
            setStorageDesc((String) variable);
        } else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        } else if (141 == variableId) {
            setOnRetryClick((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((CourseDownloadDetailAdapter) variable);
        } else if (61 == variableId) {
            setIsSelectedAll((Boolean) variable);
        } else if (159 == variableId) {
            setResource((Resource<List<CourseDownloadDetailItem>>) variable);
        } else if (57 == variableId) {
            setIsEditMode((Boolean) variable);
        } else if (110 == variableId) {
            setOnBottomRightClick((View.OnClickListener) variable);
        } else if (36 == variableId) {
            setEmptyMsg((String) variable);
        } else if (143 == variableId) {
            setOnRightClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, OR its own bit under the lock, notify
     * observers of the property id, then request a rebind; the view itself changes only when
     * executeBindings runs. This one owns bit 0x1, applied to the select-all text's click
     * listener.
     */
    public void setOnSelectedAllClick(@Nullable View.OnClickListener OnSelectedAllClick) {
        this.mOnSelectedAllClick = OnSelectedAllClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnSelectedAllClick() {
        return mOnSelectedAllClick;
    }

    /**
     * Bit 0x2; a null title makes executeBindings show the down_publish string instead.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Bit 0x4, written straight into the storage text.
     */
    public void setStorageDesc(@Nullable String StorageDesc) {
        this.mStorageDesc = StorageDesc;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Nullable
    public String getStorageDesc() {
        return mStorageDesc;
    }

    /**
     * Bit 0x8, installed as the back button's click listener.
     */
    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }

    /**
     * Bit 0x10, passed to the error layout as its retry listener.
     */
    public void setOnRetryClick(@Nullable View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnRetryClick() {
        return mOnRetryClick;
    }

    /**
     * Bit 0x20; changing the adapter also re-reads the resource data, because the list block tests
     * mask 0x10a0, which contains this bit.
     */
    public void setAdapter(@Nullable CourseDownloadDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CourseDownloadDetailAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Bit 0x40; picks between the selected and unselected icons drawn at the start of the
     * select-all text.
     */
    public void setIsSelectedAll(@Nullable Boolean IsSelectedAll) {
        this.mIsSelectedAll = IsSelectedAll;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsSelectedAll() {
        return mIsSelectedAll;
    }

    /**
     * Bit 0x80; drives empty, error and list visibility, the refresh layout and the list data
     * together.
     */
    public void setResource(@Nullable Resource<List<CourseDownloadDetailItem>> Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource<List<CourseDownloadDetailItem>> getResource() {
        return mResource;
    }

    /**
     * Bit 0x100; switches the bottom button and right text labels and which of the storage text
     * and select-all text is shown.
     */
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    /**
     * Bit 0x200, the bottom right button's click listener.
     */
    public void setOnBottomRightClick(@Nullable View.OnClickListener OnBottomRightClick) {
        this.mOnBottomRightClick = OnBottomRightClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBottomRightClick() {
        return mOnBottomRightClick;
    }

    /**
     * Bit 0x400, forwarded to the empty layout as its message.
     */
    public void setEmptyMsg(@Nullable String EmptyMsg) {
        this.mEmptyMsg = EmptyMsg;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyMsg() {
        return mEmptyMsg;
    }

    /**
     * Bit 0x800, the right text's click listener.
     */
    public void setOnRightClick(@Nullable View.OnClickListener OnRightClick) {
        this.mOnRightClick = OnRightClick;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnRightClick() {
        return mOnRightClick;
    }

    /**
     * Forwarded so the included layouts observe with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomShadowBinding.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
        errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
        titleShadowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being wiped with this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the lock; each block below tests the local flags
        // against a mask of the bits it depends on plus 0x1000.
        View.OnClickListener onSelectedAllClick = mOnSelectedAllClick;
        String title = mTitle;
        String storageDesc = mStorageDesc;
        View.OnClickListener onBack = mOnBack;
        View.OnClickListener onRetryClick = mOnRetryClick;
        CourseDownloadDetailAdapter adapter = mAdapter;
        Boolean isSelectedAll = mIsSelectedAll;
        List<CourseDownloadDetailItem> resourceData = null;
        Resource<List<CourseDownloadDetailItem>> resource = mResource;
        Boolean isEditMode = mIsEditMode;
        View.OnClickListener onBottomRightClick = mOnBottomRightClick;
        String emptyMsg = mEmptyMsg;
        View.OnClickListener onRightClick = mOnRightClick;
        boolean titleNull = false;
        boolean isEditModeUnboxed = false;
        boolean notEditMode = false;
        boolean isSelectedAllSafeUnbox = false;
        Drawable selectAllDrawable = null;
        String titleOrDefault = null;
        boolean resourceNotError = false;
        boolean resourceIsSuccess = false;
        boolean resourceIsError = false;
        boolean resourceDataEmpty = false;
        boolean showEmpty = false;
        String bottomRightText = null;
        String rightTextString = null;

        // Mask 0x1002 is the title bit plus full rebind. Example: after setTitle(null) the flags
        // hold 0x2, titleNull becomes true, and the title text later receives the down_publish
        // string.
        if ((dirtyFlags & 0x1002L) != 0) {
            if (title == null) {
                titleNull = true;
            }
            if ((dirtyFlags & 0x1002L) != 0) {
                if (titleNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Mask 0x10a0 covers both adapter and resource, since the list's adapter and its data are
        // pushed together further down.
        if ((dirtyFlags & 0x10a0L) != 0) {
            if ((dirtyFlags & 0x1080L) != 0) {
                // Success and error are read only when the resource itself changed; a null
                // resource counts as neither, which hides the empty and error layouts and shows
                // the list.
                if (resource != null) {
                    resourceIsSuccess = resource.isSuccess();
                    resourceIsError = resource.isError();
                } else {
                    resourceIsSuccess = false;
                    resourceIsError = false;
                }
                if ((dirtyFlags & 0x1080L) != 0) {
                    // Bit 0x400000 marks success and gates the emptiness check below, so the data
                    // is tested for emptiness only after a successful load.
                    if (resourceIsSuccess) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The list stays visible in every state except error, including a null resource.
                resourceNotError = !resourceIsError;
            }
            if (resource != null) {
                resourceData = resource.getData();
            }
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset select-all value gives the
            // unselected icon.
            isSelectedAllSafeUnbox = ViewDataBinding.safeUnbox(isSelectedAll);
            if ((dirtyFlags & 0x1040L) != 0) {
                if (isSelectedAllSafeUnbox) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            selectAllDrawable = isSelectedAllSafeUnbox ? getDrawableFromResource(selectAllText, cn.cpgroup.hrx.R.drawable.xjl_favorite_icon_selection_selected) : getDrawableFromResource(selectAllText, cn.cpgroup.hrx.R.drawable.xjl_favorite_icon_selection_unselected);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // A null edit flag also unboxes to false, giving the non-edit labels.
            isEditModeUnboxed = ViewDataBinding.safeUnbox(isEditMode);

            if ((dirtyFlags & 0x1100L) != 0) {
                if (isEditModeUnboxed) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: edit mode true gives download_delete_selected on the bottom button and
            // download_course_editing_cancel on the right text; false gives download_more_tv and
            // download_course_editing_right.
            bottomRightText = isEditModeUnboxed ? bottomRightBtn.getResources().getString(R.string.download_delete_selected) : bottomRightBtn.getResources().getString(R.string.download_more_tv);
            rightTextString = isEditModeUnboxed ? rightText.getResources().getString(cn.cpgroup.hrx.R.string.download_course_editing_cancel) : rightText.getResources().getString(R.string.download_course_editing_right);
            // The storage text and the select-all text always receive opposite show values, driven
            // by this flag and isEditModeUnboxed.
            notEditMode = ViewDataBinding.safeUnbox(Boolean.valueOf(!isEditModeUnboxed));
        }
        // Reached only when the resource changed and succeeded; otherwise resourceDataEmpty keeps
        // its false default.
        if ((dirtyFlags & 0x400000L) != 0) {
            resourceDataEmpty = Bindings.isEmpty(resourceData);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            if (titleNull) {
                titleOrDefault = titleText.getResources().getString(cn.cpgroup.hrx.R.string.down_publish);
            } else {
                titleOrDefault = title;
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // Example: a successful resource whose data Bindings.isEmpty reports as empty gives
            // showEmpty true; any non-success state gives false whatever the data holds.
            showEmpty = resourceIsSuccess ? resourceDataEmpty : false;
        }
        // View writes start here; each runs only if its mask overlaps the flags taken at the top
        // of the pass.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.bottomRightBtn.setOnClickListener(onBottomRightClick);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.bottomRightBtn, bottomRightText);
            ViewBindingsKt.setShow(this.storageDescText, notEditMode);
            ViewBindingsKt.setShow(this.selectAllText, isEditModeUnboxed);
            TextViewBindingAdapter.setText(this.rightText, rightTextString);
        }
        // Runs only on a full rebind: both shadows are switched on and the list gets its layout
        // manager once rather than on every change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.bottomShadowBinding.setIsShow(true);
            this.titleShadowBinding.setIsShow(true);
            RecyclerViewBindingsKt.setLinearLayoutManager(this.recyclerView, 1, false, 0f, 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.backButton.setOnClickListener(onBack);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleOrDefault);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            TextViewBindingAdapter.setText(this.storageDescText, storageDesc);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.selectAllText, selectAllDrawable);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.selectAllText.setOnClickListener(onSelectedAllClick);
        }
        // The refresh layout receives the raw resource, which may be null.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.emptyLayoutBinding.setShow(showEmpty);
            this.errorLayoutBinding.setShow(resourceIsError);
            ViewBindingsKt.setShow(this.recyclerView, resourceNotError);
            SmartRefreshLayoutBindingsKt.bindResourceT(this.refreshLayout, resource);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.emptyLayoutBinding.setMessage(emptyMsg);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.errorLayoutBinding.setOnRetry(onRetryClick);
        }
        // Adapter and data go in one call; with a null resource the data passed is null.
        if ((dirtyFlags & 0x10a0L) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.recyclerView, adapter, resourceData);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.rightText.setOnClickListener(onRightClick);
        }
        // Included bindings run after this binding's writes, so the values set on them above, such
        // as show flags, message and retry listener, reach their views in the same pass.
        executeBindingsOn(bottomShadowBinding);
        executeBindingsOn(emptyLayoutBinding);
        executeBindingsOn(errorLayoutBinding);
        executeBindingsOn(titleShadowBinding);
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static CourseDownloadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates course_download_detail_fragment and builds this binding for it,
     * attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static CourseDownloadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CourseDownloadDetailFragmentBinding>inflate(inflater, R.layout.course_download_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDownloadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params apply, then checks the new view's tag
     * and binds it.
     */
    @NonNull
    public static CourseDownloadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.course_download_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CourseDownloadDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view's tag must equal this layout's marker string, which stops a view from another
     * layout being bound; any other tag, null included, throws RuntimeException.
     */
    @NonNull
    public static CourseDownloadDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/course_download_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDownloadDetailFragmentBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
