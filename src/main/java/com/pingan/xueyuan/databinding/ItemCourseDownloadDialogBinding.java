/*
 * Binds one row of a dialog's class list: the row's ClassItem supplies the title from its file
 * name and a type label derived from its elective type, and a click listener goes on the root
 * view. Setters store the value, set a bit in the shared dirty mask under a lock and request a
 * rebind; executeBindings snapshots and clears the mask and rewrites only the views whose inputs
 * changed. Every static inflate and bind method reaches the constructor, which marks everything
 * dirty so the first pass fills each view.
 */
package com.pingan.xueyuan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.videoupload.activity.widget.RoundProgressBar;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDownload.dialog.ClassItemBindings;
import com.pingan.xueyuan.R;

public class ItemCourseDownloadDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id-only views, the state icon at slot 3 and the progress bar at slot 4, get fields
        // but are never given bound values.
        sViewsWithIds.put(R.id.download_state_iv, 3);
        sViewsWithIds.put(R.id.download_pb, 4);
    }
    /**
     * Dirty mask: 0x1 is the item, 0x2 the listener and 0x4 everything. invalidateAll in the
     * constructor replaces the start value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView classTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView classType;
    @NonNull
    public final RoundProgressBar downloadPb;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView downloadStateIv;
    // variables
    @Nullable
    private ClassItem mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;

    public ItemCourseDownloadDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the two bound text views at 1 and 2, and the id-only views at
        // 3 and 4; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.classTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.classTitle.setTag(null);
        this.classType = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.classType.setTag(null);
        this.downloadPb = (RoundProgressBar) bindings[4];
        this.downloadStateIv = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the all-dirty bit and is part of both tests in executeBindings (0x5 and 0x6), so
     * every bound view is rewritten.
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
     * Known ids go to typed setters; unknown ids return false, telling the caller the variable is
     * not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((ClassItem) variable);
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
     * then requests a rebind; the listener setter follows the same order with bit 0x2.
     */
    public void setItem(@Nullable ClassItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public ClassItem getItem() {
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
     * Copies and zeroes the mask under the lock, so a change made during the pass sets fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemElectiveType = 0;
        ClassItem item = mItem;
        String itemClassTypes = null;
        String itemFileName = null;
        View.OnClickListener onItemClick = mOnItemClick;

        // Runs for the item bit or the all-dirty bit. A null item keeps fileName null and
        // electiveType 0, and 0 is still passed to ClassItemBindings.setIsRequiredLearn, so the
        // type label comes from that call even when there is no item.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                    // read item.electiveType
                    itemElectiveType = item.getElectiveType();
                }


                // read ClassItemBindings.setIsRequiredLearn(item.electiveType)
                itemClassTypes = ClassItemBindings.setIsRequiredLearn(itemElectiveType);
        }
        // Same mask test as above: all values are computed first, then the two text views are
        // written.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTitle, itemFileName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classType, itemClassTypes);
        }
        // Listener or all-dirty; the listener, null included, goes straight to the root's
        // setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemCourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCourseDownloadDialogBinding>inflate(inflater, R.layout.item_course_download_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then calls bind, so the tag check below still runs.
        return bind(inflater.inflate(R.layout.item_course_download_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCourseDownloadDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDownloadDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's, so a mismatched row fails here instead
        // of at the casts in the constructor.
        if (!"layout/item_course_download_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseDownloadDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
