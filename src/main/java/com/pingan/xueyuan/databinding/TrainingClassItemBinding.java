/*
 * Binds one training-class list item to its views: a TrainingClass, a skin string, a click
 * listener and two measured widths feed the class name, time, location, enrolment count, teachers,
 * instructors, tag, cover image and status views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and refreshes
 * only the views whose inputs changed. Two layout-change listeners report the widths of the tag
 * and the content layout back through setTagWidth and setLayoutWidth. That rebind then recomputes
 * how wide the class name may grow.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.course.module.mineteaching.binding.AppBindingAdapter;
import com.pingan.course.module.mineteaching.binding.ViewBindingAdapter;
import com.pingan.course.module.mineteaching.model.Instructor;
import com.pingan.course.module.mineteaching.model.Teacher;
import com.pingan.course.module.mineteaching.model.TrainingClass;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds the item's views in public fields and keeps the bound values in private fields until
 * executeBindings applies them; create it through inflate or bind rather than the constructor.
 */
public class TrainingClassItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final ImageView coverPlan;
    @NonNull
    public final View dividerLine1;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ConstraintLayout constraintContent;
    @NonNull
    public final TextView statusView;
    @Nullable
    private TrainingClass mTrainingClass;
    /**
     * Width reported for constraintContent by contentLayoutChangeListener; starts at 0 until the
     * first layout pass reports it.
     */
    @Nullable
    private int mLayoutWidth;
    /**
     * Width reported for classTagView by classTagViewLayoutChangeListener; subtracted from
     * mLayoutWidth to bound the class name.
     */
    @Nullable
    private int mTagWidth;
    @Nullable
    private String mSkin;
    @Nullable
    private View.OnClickListener mOnDetailClickListener;
    /**
     * Runs on a layout change of classTagView and copies its current width into mTagWidth via
     * setTagWidth, which sets dirty bit 4 and triggers a rebind that recomputes the name's maximum
     * width.
     */
    private InverseBindingListener classTagViewLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int classTagViewLayoutWidthInt = ViewBindingAdapter.getObservableWidth(classTagView);
            int tagWidthInt = mTagWidth;
            if (true) {
                setTagWidth(classTagViewLayoutWidthInt);
            }
        }
    };
    /**
     * Same as the tag listener but for constraintContent: its width goes to setLayoutWidth, dirty
     * bit 2, so the name limit follows the item's real width.
     */
    private InverseBindingListener contentLayoutChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int constraintContentLayoutWidthInt = ViewBindingAdapter.getObservableWidth(constraintContent);
            int layoutWidthInt = mLayoutWidth;
            if (true) {
                setLayoutWidth(constraintContentLayoutWidthInt);
            }
        }
    };
    /**
     * Bits are 1 trainingClass, 2 layoutWidth, 4 tagWidth, 8 skin, 16 click listener and 32 full
     * rebind; -1 marks everything dirty until the constructor's invalidateAll narrows it to 32.
     */
    private long mDirtyFlags = -1L;

    public TrainingClassItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 19 slots: indices 0–10 are the tagged views, whose tags are cleared below, and
        // 11–18 are the views found by resource id through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.classInfoTitleEndBarrier = (Barrier) bindings[18];
        this.classInstructorsBottomBarrier = (Barrier) bindings[17];
        this.classInstructorsTitleView = (TextView) bindings[16];
        this.classInstructorsValueView = (TextView) bindings[9];
        this.classInstructorsValueView.setTag(null);
        this.classLocationTitleView = (TextView) bindings[13];
        this.classLocationValueView = (TextView) bindings[6];
        this.classLocationValueView.setTag(null);
        this.classNameView = (TextView) bindings[2];
        this.classNameView.setTag(null);
        this.classSignCountTitleView = (TextView) bindings[14];
        this.classSignCountValueView = (TextView) bindings[7];
        this.classSignCountValueView.setTag(null);
        this.classTagView = (TextView) bindings[3];
        this.classTagView.setTag(null);
        this.classTeacherTitleView = (TextView) bindings[15];
        this.classTeacherValueView = (TextView) bindings[8];
        this.classTeacherValueView.setTag(null);
        this.classTimeTitleView = (TextView) bindings[12];
        this.classTimeValueView = (TextView) bindings[5];
        this.classTimeValueView.setTag(null);
        this.coverPlan = (ImageView) bindings[4];
        this.coverPlan.setTag(null);
        this.dividerLine1 = (View) bindings[11];
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.constraintContent = (ConstraintLayout) bindings[1];
        this.constraintContent.setTag(null);
        this.statusView = (TextView) bindings[10];
        this.statusView.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings sets every view and installs the
        // two layout-change listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 32 is part of every mask tested in executeBindings, so this one bit forces every
        // branch to run.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The numeric IDs match the ones each setter passes to notifyPropertyChanged; any other ID
     * returns false and changes nothing. A null Integer for the two width IDs throws on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (175 == variableId) {
            this.setTrainingClass((TrainingClass) variable);
        } else if (84 == variableId) {
            this.setLayoutWidth((Integer) variable);
        } else if (170 == variableId) {
            this.setTagWidth((Integer) variable);
        } else if (166 == variableId) {
            this.setSkin((String) variable);
        } else if (119 == variableId) {
            this.setOnDetailClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners, then request a rebind; the views only change once executeBindings runs.
     */
    public void setTrainingClass(@Nullable TrainingClass TrainingClass) {
        this.mTrainingClass = TrainingClass;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Nullable
    public TrainingClass getTrainingClass() {
        return this.mTrainingClass;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.mLayoutWidth = layoutWidth;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getLayoutWidth() {
        return this.mLayoutWidth;
    }

    public void setTagWidth(int tagWidth) {
        this.mTagWidth = tagWidth;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    public int getTagWidth() {
        return this.mTagWidth;
    }

    public void setSkin(@Nullable String skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public String getSkin() {
        return this.mSkin;
    }

    public void setOnDetailClickListener(@Nullable View.OnClickListener onDetailClickListener) {
        this.mOnDetailClickListener = onDetailClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnDetailClickListener() {
        return this.mOnDetailClickListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits in one synchronized step, so a setter that runs during
     * binding sets fresh bits and schedules another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TrainingClass trainingClass = this.mTrainingClass;
        int layoutWidth = this.mLayoutWidth;
        int tagWidth = this.mTagWidth;
        String skin = this.mSkin;
        View.OnClickListener onDetailClickListener = this.mOnDetailClickListener;
        int classState = 0;
        boolean isCoverPlanNotEmpty = false;
        boolean isFaceCourse = false;
        String coverPlanUrl = null;
        String limitedStudentCount = null;
        String enrolledStudentCount = null;
        String address = null;
        String title = null;
        List<Instructor> instructors = null;
        List<Teacher> teachers = null;
        long unboxedClassStartTime = 0L;
        long unboxedClassEndTime = 0L;
        // trainingClass or skin changed
        if ((0x29L & dirtyFlags) != 0L) {
            // trainingClass changed
            if ((0x21L & dirtyFlags) != 0L) {
                // Boxed so a null TrainingClass or null times give 0 through safeUnbox rather than
                // throwing.
                Long classStartTime = null;
                Long classEndTime = null;
                if (trainingClass != null) {
                    isFaceCourse = trainingClass.faceCourseClass;
                    classEndTime = trainingClass.classEndTime;
                    instructors = trainingClass.instructors;
                    enrolledStudentCount = trainingClass.enrolledStudentCount;
                    classStartTime = trainingClass.classStartTime;
                    address = trainingClass.address;
                    title = trainingClass.classTitle;
                    teachers = trainingClass.teachers;
                    limitedStudentCount = trainingClass.limitedStudentCount;
                    coverPlanUrl = trainingClass.coverPlan;
                }
                unboxedClassEndTime = ViewDataBinding.safeUnbox(classEndTime);
                unboxedClassStartTime = ViewDataBinding.safeUnbox(classStartTime);
                // A null or empty cover URL hides the cover image below.
                isCoverPlanNotEmpty = !TextUtils.isEmpty(coverPlanUrl);
            }
            // Read whenever the class or the skin changed (mask 0x29), because the status view
            // depends on both; a skin-only change rereads just this field.
            if (trainingClass != null) {
                classState = trainingClass.classState;
            }
        }
        int maxNameWidth = 0;
        // Mask 38 is bits 32, 4 and 2: a new layout width or tag width both change the name limit.
        // Example: layout 1000 px, tag 120 px, 38 dp at density 3 is 114 px, giving 766 px.
        long flags38 = dirtyFlags & 38L;
        if (flags38 != 0L) {
            // room left for the class name beside the tag
            maxNameWidth = layoutWidth - tagWidth - SizeUtils.dp2px(38.0f);
        }
        // Mask 48 is bits 32 and 16, so the click listener is reapplied only on a full rebind or a
        // new listener.
        long flags48 = dirtyFlags & 48L;
        // Mask 0x21 is bits 32 and 1; all class-derived text and images refresh together. With a
        // null class they receive null lists, null strings and zero times.
        if ((0x21L & dirtyFlags) != 0L) {
            AppBindingAdapter.setInstructorsName(this.classInstructorsValueView, instructors,
                    this.classInstructorsValueView.getResources().getString(R.string.default_split_text));
            TextViewBindingAdapter.setText(this.classLocationValueView, address);
            TextViewBindingAdapter.setText(this.classNameView, title);
            AppBindingAdapter.setStudentCount(this.classSignCountValueView, enrolledStudentCount, limitedStudentCount);
            ViewBindingsKt.setShow(this.classTagView, isFaceCourse);
            AppBindingAdapter.setTeachersName(this.classTeacherValueView, teachers,
                    this.classTeacherValueView.getResources().getString(R.string.default_split_text));
            TextViewBindingsKt.setTimeArea(this.classTimeValueView, unboxedClassStartTime, unboxedClassEndTime,
                    (String) null, (String) null);
            ViewBindingsKt.setShow(this.coverPlan, isCoverPlanNotEmpty);
            ImageViewBindings.setImage(this.coverPlan, coverPlanUrl, null, (Drawable) null, (Drawable) null,
                    (Drawable) null, (List) null, (Float) null, (Float) null, (Float) null, (Float) null, 0, 0,
                    (Float) null, (RoundedCornersTransformation.CornerType) null);
        }
        // Must use the value from the 38-mask step above; if neither width is dirty, the name
        // keeps its previous limit.
        if (flags38 != 0L) {
            com.pingan.course.module.mineteaching.binding.TextViewBindingAdapter.setMaxWidth(this.classNameView, maxNameWidth);
        }
        // Mask 0x24 is bits 32 and 4, so the tag width written back here comes from the latest
        // setTagWidth.
        if ((0x24L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setObservableWidth(this.classTagView, tagWidth);
        }
        // Listeners are attached only on bit 32, which invalidateAll sets, so they are installed
        // once per full rebind rather than on every width change.
        if ((32L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setOnLayoutChangeListener(this.classTagView, classTagViewLayoutChangeListener);
            ViewBindingAdapter.setOnLayoutChangeListener(this.constraintContent, contentLayoutChangeListener);
        }
        // Mask 34 is bits 32 and 2, pairing the content layout with the width last reported for
        // it.
        if ((34L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setObservableWidth(this.constraintContent, layoutWidth);
        }
        if (flags48 != 0L) {
            this.constraintContent.setOnClickListener(onDetailClickListener);
        }
        // Same 0x29 mask as the read of classState, so the status colour follows both the class
        // state and the skin.
        if ((0x29L & dirtyFlags) != 0L) {
            AppBindingAdapter.setClassColorStatus(this.statusView, classState, skin);
        }
    }

    @NonNull
    public static TrainingClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent; the root is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params from the XML are not resolved
        // against a container.
        return bind(inflater.inflate(R.layout.training_class_item, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding; the cast holds for the training_class_item
        // layout.
        return (TrainingClassItemBinding) DataBindingUtil.inflate(inflater, R.layout.training_class_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TrainingClassItemBinding bind(@NonNull View view) {
        return TrainingClassItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException naming the tag found.
        if (!"layout/training_class_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassItemBinding(bindingComponent, view);
    }

    static {
        // Maps resource ids of the untagged title views, divider and barriers to binding slots
        // 11–18 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine1, 11);
        sViewsWithIds.put(R.id.classTimeTitleView, 12);
        sViewsWithIds.put(R.id.classLocationTitleView, 13);
        sViewsWithIds.put(R.id.classSignCountTitleView, 14);
        sViewsWithIds.put(R.id.classTeacherTitleView, 15);
        sViewsWithIds.put(R.id.classInstructorsTitleView, 16);
        sViewsWithIds.put(R.id.classInstructorsBottomBarrier, 17);
        sViewsWithIds.put(R.id.classInfoTitleEndBarrier, 18);
    }
}
