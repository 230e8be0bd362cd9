/*
 * Binds a beauty face setting layout whose progress value fills both a seek bar and a text
 * indicator. setProgress stores the Integer, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings then converts the value once and writes it to both views. Other views are only
 * exposed as fields, and the static inflate and bind methods create instances after checking the
 * root tag.
 */
package com.pingan.module.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pingan.module.live.R;

public class XjlLiveBeautyFaceSetBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding tags, so mapBindings places them by id in
        // slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xjl_live_audition_beauty_img, 3);
        sViewsWithIds.put(R.id.xjl_live_audition_beauty_text, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    
    @Nullable
    private Boolean mIndicatorVisible;
    @Nullable
    private Integer mProgress;
    /**
     * Bits: 0x2 marks a new progress value and 0x4 means refresh everything; executeBindings tests
     * them together as 0x6.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Guideline guideline;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView xjlLiveAuditionBeautyImg;
    @NonNull
    public final TextView xjlLiveAuditionBeautyIndicator;
    @NonNull
    public final SeekBar xjlLiveAuditionBeautySeekbar;
    @NonNull
    public final TextView xjlLiveAuditionBeautyText;

    public XjlLiveBeautyFaceSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 come from binding tags, 3 to 5 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.guideline = (Guideline) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xjlLiveAuditionBeautyImg = (ImageView) bindings[3];
        this.xjlLiveAuditionBeautyIndicator = (TextView) bindings[2];
        this.xjlLiveAuditionBeautyIndicator.setTag(null);
        this.xjlLiveAuditionBeautySeekbar = (SeekBar) bindings[1];
        this.xjlLiveAuditionBeautySeekbar.setTag(null);
        // The id-mapped views keep their tags, since only tagged views have their tags cleared.
        this.xjlLiveAuditionBeautyText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it is enough because the mask 0x6 used in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here leave the fields untouched and return false.
        if (48 == variableId) {
            setIndicatorVisible((Boolean) variable);
        }
        else if (155 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndicatorVisible(@Nullable Boolean IndicatorVisible) {
        this.mIndicatorVisible = IndicatorVisible;
    }
    @Nullable
    public Boolean getIndicatorVisible() {
        return mIndicatorVisible;
    }

    public void setProgress(@Nullable Integer Progress) {
        // Storing the value, marking bit 0x2 and then requesting the rebind means the next pass
        // reads this new value.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer progress = mProgress;
        String progressToString = null;
        int progressInt0 = 0;

        // Example: setProgress(35) leaves mask 0x2; 0x2 & 0x6 is nonzero, so the indicator shows
        // "35" and the seek bar moves to 35.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null progress gives null text for the indicator, while safeUnbox gives 0 for
                // the seek bar, so the two views can differ on null.
                progressToString = (progress) != null ? (progress).toString() : null;
                progressInt0 = android.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.xjlLiveAuditionBeautyIndicator, progressToString);
            SeekBarBindingAdapter.setProgress(this.xjlLiveAuditionBeautySeekbar, progressInt0);
        }
    }

    @NonNull
    public static XjlLiveBeautyFaceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlLiveBeautyFaceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XjlLiveBeautyFaceSetBinding) DataBindingUtil.inflate(inflater, R.layout.xjl_live_beauty_face_set, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static XjlLiveBeautyFaceSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlLiveBeautyFaceSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xjl_live_beauty_face_set, null, false), bindingComponent);
    }

    @NonNull
    public static XjlLiveBeautyFaceSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XjlLiveBeautyFaceSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, with the actual tag in the
        // exception message.
        if (!"layout/xjl_live_beauty_face_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XjlLiveBeautyFaceSetBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered with the base
        // class.
        return false;
    }
}
