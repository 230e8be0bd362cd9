/*
 * Binds a course-note title row: a course name into titleTv, a formatted note count into
 * noteCountTv, and a click listener onto courseEnterBtn. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes only the changed values into the views. The static inflate and
 * bind methods all end in the constructor, which marks everything dirty so the first pass fills
 * every view.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class ItemNoteDetailTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of values not yet pushed to the views: 1 course name, 2 note count, 4 click
     * listener, 8 full refresh. It starts with all bits set until the constructor's invalidateAll
     * narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView courseEnterBtn;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView noteCountTv;
    @NonNull
    public final AppCompatTextView titleTv;
    @Nullable
    private String mCourseName;
    @Nullable
    private Integer mNoteCount;
    @Nullable
    private View.OnClickListener mOnEnterClick;

    public ItemNoteDetailTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the layout's four views by index (0 root, 1 title, 2 count, 3 enter button); with
        // no includes or extra view ids, both static tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.courseEnterBtn = (AppCompatTextView) bindings[3];
        // Each view's tag is cleared once mapBindings has located it, so later bind calls cannot
        // rely on these tags.
        this.courseEnterBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteCountTv = (AppCompatTextView) bindings[2];
        this.noteCountTv.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views even if no
        // setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: bit 8 alone triggers every update, because each
            // mask in executeBindings includes 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings runs, since only
            // executeBindings resets the flags to zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a value by variable id to its typed setter: 27 course name, 98 note count, 121 click
     * listener. Any other id returns false, telling the caller this layout has no such variable; a
     * value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (27 == variableId) {
            setCourseName((String) variable);
        } else if (98 == variableId) {
            setNoteCount((Integer) variable);
        } else if (121 != variableId) {
            return false;
        } else {
            setOnEnterClick((View.OnClickListener) variable);
        }
        return true;
    }

    public void setCourseName(@Nullable String mCourseName) {
        this.mCourseName = mCourseName;
        // The bit is set under the same lock executeBindings uses to snapshot and clear the flags,
        // so a change made during a binding pass is kept for the next pass rather than lost.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners for this id are told of the change, and requestRebind schedules
        // executeBindings instead of updating the view right here.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public String getCourseName() {
        return this.mCourseName;
    }

    public void setNoteCount(@Nullable Integer mNoteCount) {
        this.mNoteCount = mNoteCount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Nullable
    public Integer getNoteCount() {
        return this.mNoteCount;
    }

    public void setOnEnterClick(@Nullable View.OnClickListener mOnEnterClick) {
        this.mOnEnterClick = mOnEnterClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnEnterClick() {
        return this.mOnEnterClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so setters running meanwhile add
            // their bits to the next pass instead of this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String courseName = this.mCourseName;
        Integer noteCount = this.mNoteCount;
        View.OnClickListener onEnterClick = this.mOnEnterClick;
        // Each mask pairs a value bit with the full-refresh bit 8: 9 = 1|8 for the title, 10 = 2|8
        // for the count, 12 = 4|8 for the listener. For example, after only setNoteCount the flags
        // are 2, so only the count text is rebuilt.
        long titleDirty = 9 & dirtyFlags;
        long noteCountDirty = 10 & dirtyFlags;
        String noteCountJavaLangString1 = null;
        if (noteCountDirty != 0) {
            // Fills the note_count string resource with the count; a null count is passed to
            // String.format as is.
            noteCountJavaLangString1 = String.format(getRoot().getContext().getString(R.string.note_count), new Object[]{noteCount});
        }
        if ((dirtyFlags & 12) != 0) {
            this.courseEnterBtn.setOnClickListener(onEnterClick);
        }
        if (noteCountDirty != 0) {
            TextViewBindingAdapter.setText(this.noteCountTv, noteCountJavaLangString1);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleTv, courseName);
        }
    }

    @NonNull
    public static ItemNoteDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_note_detail_title and returns its binding, which the cast
        // takes to be this class.
        return (ItemNoteDetailTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_note_detail_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the layout tag.
        return bind(inflater.inflate(R.layout.item_note_detail_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout is accepted; any other tag, including null,
        // makes bind throw.
        if ("layout/item_note_detail_title_0".equals(view.getTag())) {
            return new ItemNoteDetailTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * No observable fields are bound here, so it always reports that nothing changed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
