/*
 * Binds the card of a class selection or apply item, where the only bound data are two widths that
 * feed back into each other: the content layout's width and the tag view's width. Layout-change
 * listeners on those two views read each width with ViewBindingAdapter.getObservableWidth and
 * store it with setLayoutWidth or setTagWidth, which flag the change and request a rebind.
 * executeBindings then caps the class name's max width at layoutWidth minus tagWidth minus 38dp.
 * It also passes the stored widths back through setObservableWidth. All other views are public
 * fields for the caller to fill; only these width bindings run here.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ViewBindingAdapter;
import com.pingan.xueyuan.R;

public class MineTeachingSelectionApplyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dividerLine1, 4);
        sViewsWithIds.put(R.id.classTimeTitleView, 5);
        sViewsWithIds.put(R.id.classTimeValueView, 6);
        sViewsWithIds.put(R.id.classLocationTitleView, 7);
        sViewsWithIds.put(R.id.classLocationValueView, 8);
        sViewsWithIds.put(R.id.classSignCountTitleView, 9);
        sViewsWithIds.put(R.id.classSignCountValueView, 10);
        sViewsWithIds.put(R.id.classTeacherTitleView, 11);
        sViewsWithIds.put(R.id.classTeacherValueView, 12);
        sViewsWithIds.put(R.id.classInstructorsTitleView, 13);
        sViewsWithIds.put(R.id.classInstructorsValueView, 14);
        sViewsWithIds.put(R.id.classInstructorsBottomBarrier, 15);
        sViewsWithIds.put(R.id.classCoursesTitleView, 16);
        sViewsWithIds.put(R.id.classCoursesValueView, 17);
        sViewsWithIds.put(R.id.classCoursesBottomBarrier, 18);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 19);
        sViewsWithIds.put(R.id.statusView, 20);
        sViewsWithIds.put(R.id.dividerLine2, 21);
        sViewsWithIds.put(R.id.actionView, 22);
    }

    // views
    @NonNull
    public final TextView actionView;
    @NonNull
    public final Barrier classCoursesBottomBarrier;
    @NonNull
    public final TextView classCoursesTitleView;
    @NonNull
    public final RecyclerView classCoursesValueView;
    @NonNull
    public final Barrier classInfoTitleEndBarrier;
    @NonNull
    public final Barrier classInstructorsBottomBarrier;
    @NonNull
    public final TextView classInstructorsTitleView;
    @NonNull
    public final TextView classInstructorsValueView;
    @NonNull
    public final TextView classLocationTitleView;
    @NonNull
    public final TextView classLocationValueView;
    @NonNull
    public final TextView classNameView;
    @NonNull
    public final TextView classSignCountTitleView;
    @NonNull
    public final TextView classSignCountValueView;
    @NonNull
    public final TextView classTagView;
    @NonNull
    public final TextView classTeacherTitleView;
    @NonNull
    public final TextView classTeacherValueView;
    @NonNull
    public final TextView classTimeTitleView;
    @NonNull
    public final TextView classTimeValueView;
    @NonNull
    public final View dividerLine1;
    @NonNull
    public final View dividerLine2;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    public final TextView statusView;
    // variables
    @Nullable
    private int mLayoutWidth;
    /**
     * Width of classTagView in pixels, subtracted from layoutWidth to leave room for the tag
     * beside the name.
     */
    @Nullable
    private int mTagWidth;
    // Inverse Binding Event Handlers
    private InverseBindingListener classTagViewonLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the measured tag width back into tagWidth
            int callbackArg_0 = ViewBindingAdapter.getObservableWidth(classTagView);
            int activityTagWidth = getTagWidth();
            setTagWidth(callbackArg_0);
        }
    };
    /**
     * Runs when contentLayout lays out; storing the width sets bit 0x1, which makes the next pass
     * recompute the name's max width and pass the width back to the content layout.
     */
    private InverseBindingListener contentLayoutonLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the measured layout width back into layoutWidth
            int callbackArg_0 = ViewBindingAdapter.getObservableWidth(contentLayout);
            int activityLayoutWidth = getLayoutWidth();
            setLayoutWidth(callbackArg_0);
        }
    };

    /**
     * Bits: 0x1 layoutWidth, 0x2 tagWidth, 0x4 full refresh; the constructor immediately narrows
     * this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MineTeachingSelectionApplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the total slot count: slots 0 to 3 for the root, content layout, class name and
        // tag views, and 4 to 22 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.actionView = (TextView) bindings[22];
        this.classCoursesBottomBarrier = (Barrier) bindings[18];
        this.classCoursesTitleView = (TextView) bindings[16];
        this.classCoursesValueView = (RecyclerView) bindings[17];
        this.classInfoTitleEndBarrier = (Barrier) bindings[19];
        this.classInstructorsBottomBarrier = (Barrier) bindings[15];
        this.classInstructorsTitleView = (TextView) bindings[13];
        this.classInstructorsValueView = (TextView) bindings[14];
        this.classLocationTitleView = (TextView) bindings[7];
        this.classLocationValueView = (TextView) bindings[8];
        this.classNameView = (TextView) bindings[2];
        // Only the views that executeBindings writes have their marker tag cleared; the id-mapped
        // views are left as they are.
        this.classNameView.setTag(null);
        this.classSignCountTitleView = (TextView) bindings[9];
        this.classSignCountValueView = (TextView) bindings[10];
        this.classTagView = (TextView) bindings[3];
        this.classTagView.setTag(null);
        this.classTeacherTitleView = (TextView) bindings[11];
        this.classTeacherValueView = (TextView) bindings[12];
        this.classTimeTitleView = (TextView) bindings[5];
        this.classTimeValueView = (TextView) bindings[6];
        this.dividerLine1 = (View) bindings[4];
        this.dividerLine2 = (View) bindings[21];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusView = (TextView) bindings[20];
        setRootTag(root);
        // The first pass is a full refresh, which is the only time the layout-change listeners get
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7, 0x6 and 0x5 masks and is the only bit the listener
            // installation checks, so it forces every binding to run.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 84 and 170 are the ids setLayoutWidth and setTagWidth notify. Each value is cast to
        // Integer and unboxed, so passing null for either id throws NullPointerException instead
        // of storing 0.
        if (84 == variableId) {
            setLayoutWidth((Integer) variable);
        } else if (170 == variableId) {
            setTagWidth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutWidth(int LayoutWidth) {
        this.mLayoutWidth = LayoutWidth;
        synchronized (this) {
            // Bit 0x1 reruns the max-width calculation and the content layout width step, but not
            // the tag view step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getLayoutWidth() {
        return mLayoutWidth;
    }
    public void setTagWidth(int TagWidth) {
        this.mTagWidth = TagWidth;
        synchronized (this) {
            // Bit 0x2 reruns the max-width calculation and the tag view width step, but not the
            // content layout step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public int getTagWidth() {
        return mTagWidth;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together, so widths stored by the layout listeners
            // during this pass land as new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutWidth = 0;
        int tagWidth = 0;
        int classNameViewIntTagWidth38Int = 0;

        // Both widths are read together because the max width depends on each of them; 0x7 matches
        // either width changing or a full refresh. Example: layoutWidth 1080, tagWidth 200, and
        // 38dp as 114px at 3x density give 1080 - 200 - 114 = 766. Before any measurement both
        // widths are 0, so the value is -114 and is passed to setMaxWidth unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
                layoutWidth = mLayoutWidth;
                tagWidth = mTagWidth;
                // read layoutWidth - tagWidth - 38dp
                classNameViewIntTagWidth38Int = layoutWidth - tagWidth - SizeUtils.dp2px(38.0F);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setMaxWidth(this.classNameView, classNameViewIntTagWidth38Int);
        }
        // A layoutWidth change alone skips this step, so the tag view only receives its own stored
        // width.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        // The listeners are installed only on a full refresh, meaning the first pass or one after
        // invalidateAll; width changes alone never reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, classTagViewonLayoutChangeListener);
            ViewBindingAdapter.setOnLayoutChangeListener(this.contentLayout, contentLayoutonLayoutChangeListener);
        }
        // Runs only for a layoutWidth change or a full refresh. Each measured width comes back
        // through a setter and a rebind before it reaches this step.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setObservableWidth(this.contentLayout, layoutWidth);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The two widths are plain ints rather than observables, so no field change starts a
        // rebind.
        return false;
    }

    public static MineTeachingSelectionApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectionApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to the given parent when requested, and resolves this layout's binding through
        // DataBindingUtil.
        return DataBindingUtil.<MineTeachingSelectionApplyItemBinding>inflate(inflater, R.layout.mine_teaching_selection_apply_item, root, attachToRoot, bindingComponent);
    }
    public static MineTeachingSelectionApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectionApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the card's root gets no container layout params before the
        // tag is checked.
        return bind(inflater.inflate(R.layout.mine_teaching_selection_apply_item, null, false), bindingComponent);
    }
    public static MineTeachingSelectionApplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineTeachingSelectionApplyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here instead of having its 23 slots cast to
        // the wrong widget types.
        if (!"layout/mine_teaching_selection_apply_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTeachingSelectionApplyItemBinding(bindingComponent, view);
    }
      /* flag mapping
        flag 0 (0x1L): layoutWidth
        flag 1 (0x2L): tagWidth
        flag 2 (0x4L): null
      flag mapping end*/
}
