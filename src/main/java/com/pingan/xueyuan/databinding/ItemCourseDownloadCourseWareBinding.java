/*
 * Binds one row of a course-download list to its views: the row's item supplies the title, a type
 * label, a selected or unselected background for the mode view, and whether the chapter-tail view
 * shows. The edit-mode flag swaps the mode view against an edit group, and a click listener goes
 * on the root. Setters store a variable, set its bit in a shared dirty mask under a lock and
 * request a rebind; executeBindings later snapshots and clears that mask and updates only the
 * views whose inputs changed. Every static inflate and bind method ends in the constructor, which
 * marks everything dirty so the first pass fills every view.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.videoupload.activity.widget.RoundProgressBar;
import com.pingan.xjl.module.courseDownload.detail.CourseDownloadDetailCourseWareItem;
import com.pingan.xjl.module.courseDownload.dialog.ClassItemBindings;
import com.pingan.xueyuan.R;

public class ItemCourseDownloadCourseWareBinding extends android.databinding.ViewDataBinding  {

    /**
     * No other layouts are included in this row, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array:
     * the state icon to 6 and the progress bar to 7. They get public fields, but executeBindings
     * never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.download_state_iv, 6);
        sViewsWithIds.put(R.id.download_pb, 7);
    }
    /**
     * Bit mask of pending changes, with bit meanings listed in the flag mapping at the end of the
     * class; invalidateAll in the constructor replaces the -1 start value before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView classTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView classType;
    @NonNull
    public final TextView downMode;
    @NonNull
    public final RoundProgressBar downloadPb;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView downloadStateIv;
    // views
    @NonNull
    private final android.view.View chapterTailView;
    @NonNull
    private final android.support.constraint.Group editGroup;
    // variables
    @Nullable
    private CourseDownloadDetailCourseWareItem mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    @Nullable
    private Boolean mIsEditMode;

    public ItemCourseDownloadCourseWareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an eight-slot array with the root at 0, the tagged views at 1 to 5 and the id-only
        // views at 6 and 7; the casts below depend on the layout keeping that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.classTitle = (android.support.v7.widget.AppCompatTextView) bindings[3];
        // Each bound view has its lookup tag cleared once it is held in a field; the id-only views
        // at 6 and 7 carry no such tag.
        this.classTitle.setTag(null);
        this.classType = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.classType.setTag(null);
        this.downMode = (TextView) bindings[1];
        this.downMode.setTag(null);
        this.downloadPb = (RoundProgressBar) bindings[7];
        this.downloadStateIv = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chapterTailView = (View) bindings[4];
        this.chapterTailView.setTag(null);
        this.editGroup = (android.support.constraint.Group) bindings[5];
        this.editGroup.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first executeBindings fills every view, even while all
        // variables are still null.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it: 8 is the flag-3 bit, and every test in
     * executeBindings includes it (0x9, 0xc, 0xa), so all three groups of views are rebound.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
     * Routes a variable by numeric id to its typed setter and returns false for any id this layout
     * does not use; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((CourseDownloadDetailCourseWareItem) variable);
        }
        else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the same id setVariable uses, then request a rebind. Setting only the field
     * would leave the views stale. Here the bit is 0x1.
     */
    public void setItem(@Nullable CourseDownloadDetailCourseWareItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public CourseDownloadDetailCourseWareItem getItem() {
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
    /**
     * Bit 0x4; null is accepted and is read as false when bound.
     */
    public void setIsEditMode(@Nullable Boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a setter called during the pass marks a fresh
     * change. It then recomputes values only for the groups whose bits are set and applies them to
     * the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDownloadDetailCourseWareItem item = mItem;
        String itemInfoClassType = null;
        String itemInfoClassName = null;
        android.graphics.drawable.Drawable downModeKotlinExtensionBgDrawable = null;
        boolean itemSecleted = false;
        boolean isEditModeBoolean = false;
        Boolean isEditMode = mIsEditMode;
        DownloadCourseInfo itemInfo = null;
        View.OnClickListener onItemClick = mOnItemClick;
        boolean itemIsChapterTail = false;
        boolean isEditModePropertyFalse = false;

        // 0x9 means the item or the all-dirty bit. With a null item the defaults hold (not
        // selected, no info, not a chapter tail), so the unselected background is used and the
        // chapter-tail view is shown.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.secleted
                    itemSecleted = item.isSeclected();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.chapterTail
                    itemIsChapterTail = item.isChapterTail();
                }
            // The selected state picks the mode view's background drawable. The chapter-tail flag
            // is then inverted in place, so from here on that variable is true when the item is
            // not a chapter tail.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSecleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.secleted ? @drawable/xjl_favorite_icon_selection_selected : @drawable/xjl_favorite_icon_selection_unselected
                downModeKotlinExtensionBgDrawable = itemSecleted ? getDrawableFromResource(this.downMode, cn.cpgroup.hrx.R.drawable.xjl_favorite_icon_selection_selected) : getDrawableFromResource(this.downMode, cn.cpgroup.hrx.R.drawable.xjl_favorite_icon_selection_unselected);
                // read !item.chapterTail
                itemIsChapterTail = !itemIsChapterTail;
            // A null info leaves the name and the raw type null; the raw type still goes through
            // ClassItemBindings.getClassType, which produces the label that is shown.
            if (itemInfo != null) {
                // read item.info.classType
                itemInfoClassType = itemInfo.getClassType();
                // read item.info.className
                itemInfoClassName = itemInfo.getClassName();
            }


                // read ClassItemBindings.getClassType(item.info.classType)
                itemInfoClassType = ClassItemBindings.getClassType(itemInfoClassType);
        }

        // 0xc means edit mode or the all-dirty bit. safeUnbox turns a null Boolean into false, so
        // with isEditMode null the mode view is hidden and the edit group is shown; the two flags
        // are always opposite.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isEditMode.booleanValue()
                isEditModeBoolean = ViewDataBinding.safeUnbox(isEditMode);
                // read !isEditMode.booleanValue()
                isEditModePropertyFalse = ViewDataBinding.safeUnbox(isEditModeBoolean ? false : true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTitle, itemInfoClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classType, itemInfoClassType);
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.downMode, downModeKotlinExtensionBgDrawable);
                    // Receives the inverted flag: an item with chapterTail false gives true here,
                    // so the chapter-tail view shows.
                    com.pingan.xjl.binding.ViewBindingsKt.setShow(this.chapterTailView, itemIsChapterTail);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Edit mode true shows the mode view and hides the edit group; false does the reverse.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.downMode, isEditModeBoolean);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.editGroup, isEditModePropertyFalse);
        }
        // 0xa means the click-listener bit or the all-dirty bit; the listener, null included, is
        // handed straight to the root.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemCourseDownloadCourseWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDownloadCourseWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCourseDownloadCourseWareBinding>inflate(inflater, R.layout.item_course_download_course_ware, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCourseDownloadCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDownloadCourseWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind, so the root's tag is checked
        // before the binding is built.
        return bind(inflater.inflate(R.layout.item_course_download_course_ware, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCourseDownloadCourseWareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDownloadCourseWareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // makes bind throw before any slot is cast.
        if (!"layout/item_course_download_course_ware_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseDownloadCourseWareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): isEditMode
        flag 3 (0x8L): null
        flag 4 (0x10L): item.secleted is false
        flag 5 (0x20L): item.secleted is true
    flag mapping end*/
}
