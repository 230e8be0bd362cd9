/*
 * Binds a downloaded-course row: a cover image, the course name, a downloaded-count line, a
 * downloading-count line, total storage, and a click listener on the root. setItem and
 * setOnItemClick, or setVariable, store their values, mark bit 1 or bit 2 in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the bits, derives display strings
 * from the item, and updates only the views tied to the changed bits. The downloading count view
 * and the Group at index 4 are shown in opposite states, driven by the item's show-downloading
 * flag. Instances come from the inflate and bind factories, which all end in the constructor.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.module.courseDownload.list.CategoryByCourseIdDownloadInfoBean;
import com.pingan.xjl.module.courseDownload.list.DiskFormat;
import com.pingan.xueyuan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemCourseDownloadBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatTextView countTv;
    @NonNull
    public final AppCompatTextView downloadingCountTv;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final Barrier imgBarrier;
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final Group mboundView4;
    @NonNull
    public final TextView totalStorage;
    @Nullable
    private CategoryByCourseIdDownloadInfoBean mItem;
    @Nullable
    private View.OnClickListener mOnItemClick;
    /**
     * Bit 1 is the item, bit 2 the click listener, and bit 4 a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps nine views. Indices 0 to 6 hold views that take bound values. Index 7 (the barrier)
        // and index 8 (the line) are found by id through sViewsWithIds and keep their tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.countTv = (AppCompatTextView) bindings[5];
        this.countTv.setTag(null);
        this.downloadingCountTv = (AppCompatTextView) bindings[3];
        this.downloadingCountTv.setTag(null);
        this.img = (AppCompatImageView) bindings[1];
        this.img.setTag(null);
        this.imgBarrier = (Barrier) bindings[7];
        this.line = (View) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.totalStorage = (TextView) bindings[6];
        this.totalStorage.setTag(null);
        this.setRootTag(root);
        // Sets bit 4 so that the first pass fills every view and the listener.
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

    /**
     * Id 75 goes to setItem and id 125 to setOnItemClick. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            this.setItem((CategoryByCourseIdDownloadInfoBean) variable);
        } else {
            if (125 != variableId) {
                return false;
            }

            this.setOnItemClick((View.OnClickListener) variable);
        }

        return true;
    }

    /**
     * Sets bit 1, which the executeBindings mask includes for every item-driven view, and notifies
     * id 75.
     */
    public void setItem(@Nullable CategoryByCourseIdDownloadInfoBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public CategoryByCourseIdDownloadInfoBean getItem() {
        return this.mItem;
    }

    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the lock so that setters racing with this pass mark bits for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        // flag 1: item changed, flag 2: click listener changed
        CategoryByCourseIdDownloadInfoBean item = this.mItem;
        View.OnClickListener itemOnClick = this.mOnItemClick;
        // These are the defaults used when the item is null: size 0, counts 0, flag false, name
        // and image null.
        long aTotalSize = 0L;
        boolean aShowDownloading = false;
        boolean aHideDownloading = false;
        int aDownloadedCount = 0;
        String aCourseName = null;
        String aTotalSizeView = null;
        String aImage = null;
        String aDownloadingCountView = null;
        int aDownloadingCount = 0;
        String aDownloadedCountView = null;
        // Mask 5 means bit 1 or bit 4. The derived strings below are built even when the item is
        // null, so the counts show their format filled with 0 rather than staying blank.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                aTotalSize = item.getTotalSize();
                aShowDownloading = item.isShowDownloading();
                aCourseName = item.getCourseName();
                aDownloadedCount = item.getDownloadedCount();
                aImage = item.getImage();
                aDownloadingCount = item.getDownloadingCount();
            }

            // Runs for a null item too, so total storage then shows the formatted form of 0.
            aTotalSizeView = DiskFormat.formatNearTo1024(aTotalSize);
            // The Group is shown exactly when the downloading count is hidden, so for any item one
            // of the two is visible.
            aHideDownloading = !aShowDownloading;
            // Fills the download_course_total_count format with the downloaded count. For a count
            // of 3, the 3 takes the format's argument. The resource is read from the root view's
            // context on every pass.
            aDownloadedCountView = String.format(this.getRoot().getContext().getString(R.string.download_course_total_count), new Object[]{aDownloadedCount});
            aDownloadingCountView = String.format(this.getRoot().getContext().getString(R.string.downloading_course_count), new Object[]{aDownloadingCount});
        }

        // Mask 6 is bit 2 or bit 4. A listener change alone gives flags 2, and 2 & 5 = 0, so all
        // the item work above is skipped.
        long clickFlags = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.countTv, aDownloadedCountView);
            // Visibility and text of the downloading count follow the same item bit, so they
            // always change together.
            ViewBindingsKt.setShow(this.downloadingCountTv, aShowDownloading);
            TextViewBindingAdapter.setText(this.downloadingCountTv, aDownloadingCountView);

            List transformations = Bindings.listOf(new Transformation[]{Transformation.CenterCrop});
            // Loads the image with center-crop only and no corner radius. A null URL is passed
            // through as it is.
            ImageViewBindings.setImage(this.img, aImage, null, (Drawable) null, (Drawable) null, (Drawable) null, transformations, (Float) null, (Float) null, (Float) null, (Float) null, 0, 0, (Float) null, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView2, aCourseName);
            // Gets the inverse of the flag that drives downloadingCountTv.
            ViewBindingsKt.setShow(this.mboundView4, aHideDownloading);
            TextViewBindingAdapter.setText(this.totalStorage, aTotalSizeView);
        }

        if (clickFlags != 0L) {
            // A null listener is applied as well, which clears any earlier listener on the root.
            this.mboundView0.setOnClickListener(itemOnClick);
        }

    }

    @NonNull
    public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil with the item_course_download layout and an optional
        // parent.
        return (ItemCourseDownloadBinding) DataBindingUtil.<ItemCourseDownloadBinding>inflate(inflater, R.layout.item_course_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_course_download, null, false), component);
    }

    @NonNull
    public static ItemCourseDownloadBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view tagged as the root of item_course_download is accepted; any other tag throws
        // with that tag in the message.
        if(!"layout/item_course_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseDownloadBinding(component, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids carry no bound values, so they are located by id rather than by tag. The
        // line id comes from a different R class than the barrier id.
        sViewsWithIds.put(R.id.img_barrier, 7);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.line, 8);
    }
}
