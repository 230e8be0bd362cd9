/*
 * Binds an Instructor and three list adapters to an instructor introduction screen inside a
 * NestedScrollView: the introduction text, plus honors, certifications and impressions lists, each
 * with an empty-state TextView. Callers supply the instructor and adapters through setVariable or
 * the typed setters. Each setter records one bit in mDirtyFlags and requests a rebind, and
 * executeBindings later reads and clears those bits to decide which views to update. The bits are
 * 1 for the impressions adapter, 2 for the instructor, 4 for the certifications adapter, 8 for the
 * honors adapter and 16 for a full invalidation, so every section's mask includes both 2 and 16.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.course.module.trainingclass.model.Instructor;
import com.pingan.course.module.trainingclass.ui.adapter.HonorsAdapter;
import com.pingan.course.module.trainingclass.ui.adapter.LabelsAdapter;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Holds the views of the introduction layout plus the four bound values, and pushes the values
 * into the views only when executeBindings runs.
 */
public class TrainingClassInstructorDetailIntroductionFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Barrier certificationsBottomBarrier;
    @NonNull
    public final TextView certificationsTitle;
    @NonNull
    public final RecyclerView certificationsView;
    @Nullable
    private LabelsAdapter mCertificationsAdapter;
    @Nullable
    private HonorsAdapter mHonorsAdapter;
    @Nullable
    private LabelsAdapter mImpressionsAdapter;
    @Nullable
    private Instructor mInstructor;
    /**
     * Starts with every bit set, and the constructor then narrows it to 16 through invalidateAll;
     * it is only read or written inside synchronized (this) blocks.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView emptyCertificationsView;
    @NonNull
    public final TextView emptyHonorsView;
    @NonNull
    public final TextView emptyImpressionsView;
    @NonNull
    public final Barrier honorsBottomBarrier;
    @NonNull
    public final TextView honorsTitle;
    @NonNull
    public final RecyclerView honorsView;
    @NonNull
    public final TextView impressionsTitle;
    @NonNull
    public final RecyclerView impressionsView;
    @NonNull
    public final TextView introductionTitle;
    @NonNull
    public final TextView introductionView;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.introductionTitle, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.honorsTitle, 10);
        sViewsWithIds.put(R.id.honorsBottomBarrier, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.certificationsTitle, 13);
        sViewsWithIds.put(R.id.certificationsBottomBarrier, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.impressionsTitle, 16);
    }

    public TrainingClassInstructorDetailIntroductionFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 17 is the total slot count: eight tagged views (0 to 7) plus the nine entries of
        // sViewsWithIds (8 to 16).
        Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.certificationsBottomBarrier = (Barrier) bindings[14];
        this.certificationsTitle = (TextView) bindings[13];
        this.certificationsView = (RecyclerView) bindings[4];
        // Each bound view has its tag cleared once it has been captured into its field.
        this.certificationsView.setTag(null);
        this.emptyCertificationsView = (TextView) bindings[5];
        this.emptyCertificationsView.setTag(null);
        this.emptyHonorsView = (TextView) bindings[3];
        this.emptyHonorsView.setTag(null);
        this.emptyImpressionsView = (TextView) bindings[7];
        this.emptyImpressionsView.setTag(null);
        this.honorsBottomBarrier = (Barrier) bindings[11];
        this.honorsTitle = (TextView) bindings[10];
        this.honorsView = (RecyclerView) bindings[2];
        this.honorsView.setTag(null);
        this.impressionsTitle = (TextView) bindings[16];
        this.impressionsView = (RecyclerView) bindings[6];
        this.impressionsView.setTag(null);
        this.introductionTitle = (TextView) bindings[8];
        this.introductionView = (TextView) bindings[1];
        this.introductionView.setTag(null);
        this.line1 = (View) bindings[9];
        this.line2 = (View) bindings[12];
        this.line3 = (View) bindings[15];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings run every section, including the line height that only a
        // full pass applies.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 is in every section mask and on its own forces a
            // complete pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a setter that ran after the last pass, counts as
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller knows this layout has no such variable, and a value of
        // the wrong type fails with ClassCastException.
        if (47 == variableId) {
            setImpressionsAdapter((LabelsAdapter) variable);
            return true;
        } else if (49 == variableId) {
            setInstructor((Instructor) variable);
            return true;
        } else if (16 == variableId) {
            setCertificationsAdapter((LabelsAdapter) variable);
            return true;
        } else {
            if (42 != variableId) {
                return false;
            }
            setHonorsAdapter((HonorsAdapter) variable);
            return true;
        }
    }

    public void setImpressionsAdapter(@Nullable LabelsAdapter ImpressionsAdapter) {
        // Only the dirty bit is written under the lock. The new adapter reaches impressionsView on
        // the next executeBindings, not here.
        this.mImpressionsAdapter = ImpressionsAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public LabelsAdapter getImpressionsAdapter() {
        return this.mImpressionsAdapter;
    }

    public void setInstructor(@Nullable Instructor Instructor) {
        // Bit 2 is in every section mask, so a new instructor, or null, refreshes the text, all
        // three lists and all six visibility flags. Changes made inside the same Instructor object
        // are not observed; call this again to refresh them.
        this.mInstructor = Instructor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public Instructor getInstructor() {
        return this.mInstructor;
    }

    public void setCertificationsAdapter(@Nullable LabelsAdapter CertificationsAdapter) {
        // Bit 4 appears only in mask 22, so this rebinds certificationsView with the current
        // instructor's certifications and leaves every visibility as it is.
        this.mCertificationsAdapter = CertificationsAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LabelsAdapter getCertificationsAdapter() {
        return this.mCertificationsAdapter;
    }

    public void setHonorsAdapter(@Nullable HonorsAdapter HonorsAdapter) {
        // Bit 8 appears only in mask 26, so only honorsView is rebound, using the current
        // instructor's honors.
        this.mHonorsAdapter = HonorsAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public HonorsAdapter getHonorsAdapter() {
        return this.mHonorsAdapter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so a setter called while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LabelsAdapter ImpressionsAdapter = this.mImpressionsAdapter;
        Instructor Instructor = this.mInstructor;
        LabelsAdapter CertificationsAdapter = this.mCertificationsAdapter;
        HonorsAdapter HonorsAdapter = this.mHonorsAdapter;
        String instructorIntroduction = null;
        List<String> instructorGetcertifications;
        List mHonorsViewData;
        String instructorGetIntroduction;
        List<String> instructorGetImpressions;
        boolean mEmptyImpressionsViewShow;
        boolean mImpressionsViewNotEmpty;
        boolean mEmptyHonorsViewShow;
        boolean mEmptyCertificationsViewShow;
        boolean mCertificationsViewNotEmpty;
        boolean mHonorsViewNotEmpty;
        boolean instructorGetIntroductionIsNull;
        // 31 is bits 1 to 16 together; when none is set, every local keeps its null or false
        // default.
        if ((31 & dirtyFlags) != 0) {
            // 22 = instructor (2) + certifications adapter (4) + full pass (16). The
            // certifications list is needed whenever either the list or its adapter must be
            // rebound.
            if ((dirtyFlags & 22) != 0) {
                if (Instructor != null) {
                    instructorGetcertifications = Instructor.getCertifications();
                } else {
                    instructorGetcertifications = null;
                }
                // Visibility is computed only under mask 18 (instructor or full pass). When only
                // an adapter changed, these flags stay false but are never applied, because the
                // applying block checks the same mask. Example: after setCertificationsAdapter
                // dirtyFlags is 4, 4 & 18 is 0, and the views keep their current visibility.
                if ((dirtyFlags & 18) != 0) {
                    mCertificationsViewNotEmpty = Bindings.isNotEmpty(instructorGetcertifications);
                    mEmptyCertificationsViewShow = Bindings.isEmpty(instructorGetcertifications);
                } else {
                    mCertificationsViewNotEmpty = false;
                    mEmptyCertificationsViewShow = false;
                }
            } else {
                instructorGetcertifications = null;
                mCertificationsViewNotEmpty = false;
                mEmptyCertificationsViewShow = false;
            }
            if ((dirtyFlags & 18) != 0) {
                if (Instructor != null) {
                    instructorGetIntroduction = Instructor.getIntroduction();
                } else {
                    instructorGetIntroduction = null;
                }
                instructorGetIntroductionIsNull = instructorGetIntroduction == null;
                if ((dirtyFlags & 18) != 0) {
                    if (instructorGetIntroductionIsNull) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            } else {
                instructorGetIntroduction = null;
                instructorGetIntroductionIsNull = false;
            }
            // 26 = instructor (2) + honors adapter (8) + full pass (16).
            if ((dirtyFlags & 26) != 0) {
                List instructorGetHonors;
                if (Instructor != null) {
                    instructorGetHonors = Instructor.getHonors();
                } else {
                    instructorGetHonors = null;
                }
                if ((dirtyFlags & 18) != 0) {
                    mHonorsViewNotEmpty = Bindings.isNotEmpty(instructorGetHonors);
                    mEmptyHonorsViewShow = Bindings.isEmpty(instructorGetHonors);
                } else {
                    mHonorsViewNotEmpty = false;
                    mEmptyHonorsViewShow = false;
                }
                // Unlike the other two lists, the honors list goes through
                // Bindings.syncIndexAndSize, and the honors adapter receives that result rather
                // than the raw list.
                mHonorsViewData = Bindings.syncIndexAndSize(instructorGetHonors);
            } else {
                mHonorsViewData = null;
                mHonorsViewNotEmpty = false;
                mEmptyHonorsViewShow = false;
            }
            // 19 = impressions adapter (1) + instructor (2) + full pass (16).
            if ((dirtyFlags & 19) != 0) {
                if (Instructor != null) {
                    instructorGetImpressions = Instructor.getImpressions();
                } else {
                    instructorGetImpressions = null;
                }
                if ((dirtyFlags & 18) != 0) {
                    mImpressionsViewNotEmpty = Bindings.isNotEmpty(instructorGetImpressions);
                    mEmptyImpressionsViewShow = Bindings.isEmpty(instructorGetImpressions);
                } else {
                    mEmptyImpressionsViewShow = false;
                    mImpressionsViewNotEmpty = false;
                }
            } else {
                instructorGetImpressions = null;
                mEmptyImpressionsViewShow = false;
                mImpressionsViewNotEmpty = false;
            }
        } else {
            instructorGetcertifications = null;
            mHonorsViewData = null;
            instructorGetIntroduction = null;
            instructorGetImpressions = null;
            mEmptyImpressionsViewShow = false;
            mImpressionsViewNotEmpty = false;
            mEmptyHonorsViewShow = false;
            mEmptyCertificationsViewShow = false;
            mCertificationsViewNotEmpty = false;
            mHonorsViewNotEmpty = false;
            instructorGetIntroductionIsNull = false;
        }
        // Each list view gets the isNotEmpty result and its empty-state view gets the isEmpty
        // result for the same list. An empty but non-null introduction is shown as it is; only
        // null takes the fallback text.
        if ((18 & dirtyFlags) != 0) {
            // A missing introduction falls back to the default empty text
            if (instructorGetIntroductionIsNull) {
                instructorIntroduction = this.introductionView.getResources().getString(R.string.default_empty);
            } else {
                instructorIntroduction = instructorGetIntroduction;
            }
            ViewBindingsKt.setShow(this.certificationsView, mCertificationsViewNotEmpty);
            ViewBindingsKt.setShow(this.emptyCertificationsView, mEmptyCertificationsViewShow);
            ViewBindingsKt.setShow(this.emptyHonorsView, mEmptyHonorsViewShow);
            ViewBindingsKt.setShow(this.emptyImpressionsView, mEmptyImpressionsViewShow);
            ViewBindingsKt.setShow(this.honorsView, mHonorsViewNotEmpty);
            ViewBindingsKt.setShow(this.impressionsView, mImpressionsViewNotEmpty);
            TextViewBindingAdapter.setText(this.introductionView, instructorIntroduction);
        }
        if ((22 & dirtyFlags) != 0) {
            // The adapter and data are always passed together. Swapping only the adapter still
            // hands it the current instructor's certifications, and a null Instructor passes null
            // data.
            RecyclerViewBindingsKt.setAdapterAndData(this.certificationsView, CertificationsAdapter, instructorGetcertifications);
        }
        if ((dirtyFlags & 26) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.honorsView, HonorsAdapter, mHonorsViewData);
        }
        if ((19 & dirtyFlags) != 0) {
            RecyclerViewBindingsKt.setAdapterAndData(this.impressionsView, ImpressionsAdapter, instructorGetImpressions);
        }
        // Only a full invalidation (bit 16) sets the line height from R.dimen.dimen_22dp; the
        // ordinary setters never reapply it.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingsKt.setLineHeight(this.introductionView, this.introductionView.getResources().getDimension(R.dimen.dimen_22dp));
        }
    }

    @NonNull
    public static TrainingClassInstructorDetailIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil.inflate creates the binding for
        // the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorDetailIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassInstructorDetailIntroductionFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.training_class_instructor_detail_introduction_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassInstructorDetailIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorDetailIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag check still applies.
        return bind(inflater.inflate(R.layout.training_class_instructor_detail_introduction_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassInstructorDetailIntroductionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassInstructorDetailIntroductionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other tag, including null,
        // throws.
        if ("layout/training_class_instructor_detail_introduction_fragment_0".equals(view.getTag())) {
            return new TrainingClassInstructorDetailIntroductionFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so there is never
        // a field change to handle.
        return false;
    }
}
