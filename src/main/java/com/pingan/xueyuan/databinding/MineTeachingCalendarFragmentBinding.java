/*
 * Binds the teaching calendar fragment layout to six values: a date, a selecting flag, a layout
 * manager, a class list, an adapter and a Resource load state. From these it drives the title
 * text, an arrow icon, the class RecyclerView and the included empty and error layouts. Each
 * setter stores its value, sets one bit in mDirtyFlags (1, 2, 4, 8, 16 or 32, with 64 meaning
 * everything) and requests a rebind. executeBindings takes and clears those bits under the lock,
 * adds further bits for the branches chosen in that pass and updates only the views whose inputs
 * changed. The included empty and error bindings are invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this binding.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.mineteaching.binding.RecyclerViewBindingAdapter;
import com.pingan.course.module.mineteaching.model.TrainingClass;
import com.pingan.course.module.mineteaching.ui.adapter.TrainingClassesAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MineTeachingCalendarFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView classesView;
    private long mDirtyFlags = -1L;
    @Nullable
    private String mDate;
    @Nullable
    private TrainingClassesAdapter mAdapter;
    @Nullable
    private List<TrainingClass> mClasses;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private Resource mResource;
    @Nullable
    private boolean mSelecting;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @Nullable
    private final XjlEmptyLayoutBinding mboundView31;
    @Nullable
    private final XjlErrorLayoutBinding mboundView32;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleHintView;
    @NonNull
    public final TextView titleView;

    static {
        // There are nine binding slots. The empty and error layouts are included inside the frame
        // at slot 3 and occupy slots 5 and 6. The title hint and refresh layout are reached by id,
        // at slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"xjl_empty_layout", "xjl_error_layout"}, new int[]{5, 6}, new int[]{R.layout.xjl_empty_layout, R.layout.xjl_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleHintView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }

    public MineTeachingCalendarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the nine slots from the tagged views and the id table. The
        // setTag(null) calls then clear layout tags from the views this binding updates.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.classesView = (RecyclerView) bindings[4];
        this.classesView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (XjlEmptyLayoutBinding) bindings[5];
        // Registers each included binding as contained in this one.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (XjlErrorLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.titleHintView = (TextView) bindings[7];
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 64, which every mask in executeBindings includes, so every view is refreshed. It
     * also invalidates both included bindings so they redraw as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.mboundView31.invalidateAll();
        this.mboundView32.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either included binding counts as pending for this one.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        return this.mboundView32.hasPendingBindings();
    }

    /**
     * Unknown ids return false. Values are cast directly, so a wrong type throws
     * ClassCastException. For id 163 the value must be a non-null Boolean, because it is unboxed
     * to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (31 == variableId) {
            setDate((String) variable);
        } else if (163 == variableId) {
            setSelecting((Boolean) variable);
        } else if (81 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (20 == variableId) {
            setClasses((List) variable);
        } else if (3 == variableId) {
            setAdapter((TrainingClassesAdapter) variable);
        } else if (159 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public String getDate() {
        return this.mDate;
    }

    public void setSelecting(boolean selecting) {
        this.mSelecting = selecting;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public boolean getSelecting() {
        return this.mSelecting;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * The list is kept by reference. Changing it in place sets no dirty bit here, so nothing is
     * rebound until a setter runs.
     */
    public void setClasses(@Nullable List<TrainingClass> Classes) {
        this.mClasses = Classes;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public List<TrainingClass> getClasses() {
        return this.mClasses;
    }

    public void setAdapter(@Nullable TrainingClassesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TrainingClassesAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Nullable
    public Resource getResource() {
        return this.mResource;
    }

    /**
     * Passes the owner on to both included bindings as well.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String date = this.mDate;
        boolean selecting = this.mSelecting;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        List<TrainingClass> classes = this.mClasses;
        TrainingClassesAdapter adapter = this.mAdapter;
        Resource resource = this.mResource;
        Drawable selectingDrawable = null;
        // 65 is 64 | 1, meaning the date changed or a full rebind is due. TextUtils.isEmpty treats
        // both null and zero length as empty.
        long dateChanged = dirtyFlags & 65;
        boolean dateEmpty = false;
        if (dateChanged != 0) {
            dateEmpty = TextUtils.isEmpty(date);
            if (dateChanged != 0) {
                if (dateEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        // 66 is 64 | 2. The arrow points up while selecting and down otherwise.
        long selectingChanged = dirtyFlags & 66;
        if (selectingChanged != 0) {
            if (selectingChanged != 0) {
                if (selecting) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            selectingDrawable = selecting ? getDrawableFromResource(this.mboundView2, R.drawable.ic_pull_up_black) : getDrawableFromResource(this.mboundView2, R.drawable.ic_pull_down_black);
        }
        // 104 is 64 | 32 | 8: the resource or the class list changed, since the empty state
        // depends on both. A null resource counts as neither success nor error.
        long resourceChanged = dirtyFlags & 104;
        boolean resourceSuccess = false;
        boolean resourceError = false;
        if (resourceChanged != 0) {
            if (resource != null) {
                resourceSuccess = resource.isSuccess();
            }
            if (resourceChanged != 0) {
                if (resourceSuccess) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // The error flag is read only when the resource itself changed (96 is 64 | 32). A
            // change to the classes alone leaves the error layout untouched.
            if ((dirtyFlags & 96) != 0 && resource != null) {
                resourceError = resource.isError();
            }
        }
        String titleText = null;
        if ((dirtyFlags & 65) != 0) {
            // Example: a null or zero-length date gives the all-classes string, while a date with
            // text is shown unchanged.
            titleText = dateEmpty ? this.titleView.getResources().getString(R.string.mine_teaching_all_classes) : date;
        }
        // Bit 16384 was set above only when the resource reports success. Only then is the list
        // examined, and bit 128 marks a non-null list.
        long classesChanged = dirtyFlags & 16384;
        boolean classesNull = false;
        if (classesChanged != 0) {
            classesNull = classes == null;
            if (classesChanged != 0) {
                if (classesNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // the empty layout shows only after a successful load without any classes
        boolean showEmpty = false;
        if ((dirtyFlags & 128) != 0 && classes != null) {
            showEmpty = classes.isEmpty();
        }
        // Worked cases: success with an empty list gives true, success with a null list gives
        // true, and success with classes gives false. A resource that is not a success leaves
        // 16384 clear and forces false.
        if ((dirtyFlags & 16384) != 0) {
            if (classesNull) {
                showEmpty = true;
            }
        } else {
            showEmpty = false;
        }
        long emptyChanged = dirtyFlags & 104;
        // This forces false again on failure. It also forces false when neither the resource nor
        // the classes changed, but in that case setShow below is skipped.
        if (emptyChanged == 0 || !resourceSuccess) {
            showEmpty = false;
        }
        // 68 is 64 | 4, meaning the layout manager changed.
        if ((68 & dirtyFlags) != 0) {
            RecyclerViewBindingsKt.bindLayoutManager(this.classesView, layoutManager);
        }
        // The list shows only on success and the error layout only on error. A loading or null
        // resource hides both.
        if ((96 & dirtyFlags) != 0) {
            ViewBindingsKt.setShow(this.classesView, resourceSuccess);
            this.mboundView32.setShow(resourceError);
        }
        // 88 is 64 | 16 | 8. The adapter and the list are handed over together whenever either one
        // changes.
        if ((88 & dirtyFlags) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.classesView, adapter, classes);
        }
        if ((64 & dirtyFlags) != 0) {
            // The spacing depends on no bound value, so it is applied only on a full rebind, such
            // as the first pass after construction. It passes the dimen_3dp value as the first
            // spacing argument and zero for the rest.
            RecyclerViewBindingAdapter.setLinearSpacing(this.classesView, this.classesView.getResources().getDimension(R.dimen.dimen_3dp), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((66 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, selectingDrawable);
        }
        if (emptyChanged != 0) {
            this.mboundView31.setShow(showEmpty);
        }
        if ((65 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // The included bindings run last, so they apply the setShow values just given to them in
        // this pass.
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView32);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static MineTeachingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineTeachingCalendarFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.mine_teaching_calendar_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineTeachingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_teaching_calendar_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MineTeachingCalendarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTeachingCalendarFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException.
        if ("layout/mine_teaching_calendar_fragment_0".equals(view.getTag())) {
            return new MineTeachingCalendarFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
