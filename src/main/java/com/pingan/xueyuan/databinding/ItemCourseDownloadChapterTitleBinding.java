/*
 * Binds a chapter-title row in the course download detail list: a text view showing the chapter
 * number and name, and a divider line shown or hidden by a nullable Boolean. setItem and
 * setIsShowChapterDivider, or setVariable with ids 75 and 63, mark bits 1 and 2 of mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits under the lock and updates only the
 * views tied to them, with bit 4 from invalidateAll covering both. Instances come from the inflate
 * and bind factories, which all end in the constructor.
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

import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.module.courseDownload.detail.CourseDownloadDetailChapterTitleItem;
import com.pingan.xueyuan.R;

public class ItemCourseDownloadChapterTitleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View chapterDividerLine;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    private CourseDownloadDetailChapterTitleItem mItem;
    /**
     * Null is allowed and is bound as hidden through safeUnbox in executeBindings.
     */
    @Nullable
    private Boolean mIsShowChapterDivider;
    /**
     * Bit 1 is the item, bit 2 the divider flag, and bit 4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDownloadChapterTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps three views: the root at index 0, the divider at 1 and the title text at 2. No ids
        // or includes are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chapterDividerLine = (View) bindings[1];
        this.chapterDividerLine.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Sets bit 4 so that the first pass writes both the title and the divider state.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            this.setItem((CourseDownloadDetailChapterTitleItem) variable);
        } else {
            // Any id other than 75 and 63 returns false without touching state.
            if (63 != variableId) {
                return false;
            }

            this.setIsShowChapterDivider((Boolean) variable);
        }

        return true;
    }

    public void setItem(@Nullable CourseDownloadDetailChapterTitleItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public CourseDownloadDetailChapterTitleItem getItem() {
        return this.mItem;
    }

    /**
     * Sets bit 2, so the next pass touches only the divider unless the item has also changed.
     */
    public void setIsShowChapterDivider(@Nullable Boolean IsShowChapterDivider) {
        this.mIsShowChapterDivider = IsShowChapterDivider;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowChapterDivider() {
        return this.mIsShowChapterDivider;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears under the lock, so setters running meanwhile re-mark
            // their bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // flag 1: item changed, flag 2: divider visibility changed
        CourseDownloadDetailChapterTitleItem item = this.mItem;
        Boolean isShowChapterDivider = this.mIsShowChapterDivider;
        String aChapterNoPlusChapterNameWithTagHeader = null;
        boolean avisible = false;
        // These are the defaults for a null item: chapter number 0 and name null.
        int aChapterNo = 0;
        String aChapterName = null;
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                aChapterNo = item.getChapterSortNo();
                aChapterName = item.getChapterName();
            }

            // Formats course_download_chapter_no with the sort number and then the name, in that
            // argument order. A null item still formats, using 0 and null. The format string is
            // read from the root view's context on each pass.
            aChapterNoPlusChapterNameWithTagHeader = String.format(this.getRoot().getContext().getString(R.string.course_download_chapter_no), new Object[]{aChapterNo, aChapterName});
        }

        // Mask 6 is bit 2 or bit 4. Calling only setIsShowChapterDivider gives flags 2, so 2 & 6 =
        // 2 redraws the divider, while 2 & 5 = 0 leaves the title alone.
        long dividerFlags = dirtyFlags & 6L;
        if (dividerFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a divider flag that was never set
            // keeps the line hidden.
            avisible = ViewDataBinding.safeUnbox(isShowChapterDivider);
        }

        // Values are computed first and the views are written afterwards, so the same mask is
        // tested a second time here.
        if (dividerFlags != 0L) {
            ViewBindingsKt.setShow(this.chapterDividerLine, avisible);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The title is written only for bit 1 or bit 4, so changing the divider flag alone
            // never resets the text.
            TextViewBindingAdapter.setText(this.mboundView2, aChapterNoPlusChapterNameWithTagHeader);
        }

    }

    @NonNull
    public static ItemCourseDownloadChapterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadChapterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil with the item_course_download_chapter_title layout and an
        // optional parent.
        return (ItemCourseDownloadChapterTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_download_chapter_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseDownloadChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadChapterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.item_course_download_chapter_title, null, false), component);
    }

    @NonNull
    public static ItemCourseDownloadChapterTitleBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadChapterTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a view tagged as the root of item_course_download_chapter_title; any other
        // tag throws with that tag in the message.
        if(!"layout/item_course_download_chapter_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseDownloadChapterTitleBinding(component, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
