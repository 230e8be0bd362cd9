/*
 * Binds one entry of a course-notes list: the CourseNoteListItem supplies the course name, an
 * image string loaded into the image view, and a note count shown through a formatted string
 * resource. A click listener goes on the root. Setters mark bits in a shared dirty mask under a
 * lock and request a rebind; executeBindings snapshots and clears the mask and rewrites only the
 * affected views. Every static inflate and bind method reaches the constructor, which marks
 * everything dirty for the first pass.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.module.courseNote.courselist.CourseNoteListItem;
import com.pingan.xueyuan.R;

public class ItemCourseNoteListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The barrier is the only id-only view, at slot 4; it takes part in layout but is never
        // bound.
        sViewsWithIds.put(R.id.img_barrier, 4);
    }
    /**
     * Dirty mask: 0x1 is the item, 0x2 the listener and 0x4 everything; the constructor's
     * invalidateAll replaces the start value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView countTv;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView img;
    @NonNull
    public final android.support.constraint.Barrier imgBarrier;
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView courseNameTv;
    // variables
    @Nullable
    private CourseNoteListItem mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;

    public ItemCourseNoteListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the image at 1, the name at 2, the count at 3 and the barrier
        // at 4; the casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.countTv = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.countTv.setTag(null);
        this.img = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.img.setTag(null);
        this.imgBarrier = (android.support.constraint.Barrier) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseNameTv = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.courseNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is part of both mask tests in executeBindings (0x5 and 0x6), so every bound view is
     * refreshed.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Known ids go to typed setters; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((CourseNoteListItem) variable);
        }
        else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 under the lock, notifies with the same id setVariable uses,
     * then requests a rebind; the listener setter mirrors this with bit 0x2.
     */
    public void setItem(@Nullable CourseNoteListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public CourseNoteListItem getItem() {
        return mItem;
    }
    public void setOnItemClick(@Nullable View.OnClickListener onItemClick) {
        this.mOnItemClick = onItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock so a setter running meanwhile marks a fresh change
     * for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemNoteCount = 0;
        String itemCourseImg = null;
        String itemCourseName = null;
        CourseNoteListItem item = mItem;
        String noteCountText = null;
        View.OnClickListener onItemClick = mOnItemClick;

        // Item or all-dirty. A null item leaves the name and image null and the count 0. The
        // format string is read from the root's context on every such pass and given the count as
        // its argument, so with no item the count text is still formatted, with 0.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.courseName
                    itemCourseName = item.getCourseName();
                    // read item.noteCount
                    itemNoteCount = item.getNoteCount();
                    // read item.courseImg
                    itemCourseImg = item.getCourseImg();
                }


                // read getRoot().getContext().getString(R.string.note_count_postfix)
                noteCountText = getRoot().getContext().getString(R.string.note_count_postfix);


                // read String.format(getRoot().getContext().getString(R.string.note_count_postfix), item.noteCount)
                noteCountText = String.format(noteCountText, itemNoteCount);
        }
        // Values are computed first; this block then writes the count, the image and the name.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, noteCountText);
                    // Loads the image string into img with a single CenterCrop transformation;
                    // every other option is passed as null or 0, and a null string from a missing
                    // item still goes through this call.
                    com.pingan.xjl.binding.ImageViewBindings.setImage(this.img, itemCourseImg, null, null, null, null, com.pingan.xjl.binding.Bindings.listOf(com.pingan.xjl.binding.Transformation.CenterCrop), (Float) null, (Float) null, (Float) null, (Float) null, 0, 0, (Float) null, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameTv, itemCourseName);
        }
        // Listener or all-dirty; the listener, null included, is set on the root.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemCourseNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCourseNoteListBinding>inflate(inflater, R.layout.item_course_note_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCourseNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then calls bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.item_course_note_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCourseNoteListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseNoteListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's makes bind throw before any view is cast from the
        // slots.
        if (!"layout/item_course_note_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseNoteListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
