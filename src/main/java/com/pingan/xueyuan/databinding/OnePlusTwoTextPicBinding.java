/*
 * Binds a layout of one large and two small image tiles, each with a title and a video marker,
 * plus an included column header, to a ColumnItem, four click listeners and two Boolean flags.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The first three entries of the item's resource list fill the big, first small
 * and second small tiles in that order, and tiles past the end of the list are hidden and cleared.
 * The included header binding is kept in step: lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to it.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Instances are built only through the static inflate and bind methods, which require a root view
 * carrying this layout's tag.
 */
public class OnePlusTwoTextPicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Space marginTop;
    @Nullable
    public final ColumnTitleLayoutBinding columnTitle;
    @NonNull
    public final AppCompatImageView itemBigImg;
    @NonNull
    public final View itemBigImgMark;
    @NonNull
    public final Space itemBigImgSpace;
    @NonNull
    public final TextView itemBigImgTitle;
    @NonNull
    public final AppCompatImageView itemSmallImg1;
    @NonNull
    public final View itemSmallImg1Mark;
    @NonNull
    public final Space itemSmallImg1Space;
    @NonNull
    public final TextView itemSmallImg1Title;
    @NonNull
    public final AppCompatImageView itemSmallImg2;
    @NonNull
    public final View itemSmallImg2Mark;
    @NonNull
    public final Space itemSmallImg2Space;
    @NonNull
    public final TextView itemSmallImg2Title;
    /**
     * Pending-change bits: 1 is a header field change, 2 columnItem, 4 small-2 click, 8 big click,
     * 16 small-1 click, 32 more click, 64 divider flag, 128 title flag and 256 a full rebind.
     * Higher bits are set only on a local copy inside executeBindings, to choose which branch
     * values to compute. Every read and write synchronizes on this.
     */
    private long mDirtyFlags;
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private View.OnClickListener mOnSmall2Click;
    @Nullable
    private View.OnClickListener mOnBigClick;
    @Nullable
    private View.OnClickListener mOnSmall1Click;
    @Nullable
    private View.OnClickListener mOnMoreClick;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private Boolean mIsShowTitle;
    /**
     * The Group fields show or hide a whole tile by resource count, and the three
     * AppCompatTextView fields are the per-tile video markers, as executeBindings uses them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView11;
    @NonNull
    private final Group mboundView12;
    @NonNull
    private final Group mboundView13;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView7;

    /**
     * Slot numbers match the static tables: 14 is the included header, 15 to 20 are the mark and
     * space views found by id, and the rest are bound views. Clearing each bound view's tag
     * removes its layout marker once it is mapped, and invalidateAll then schedules the first full
     * bind.
     */
    public OnePlusTwoTextPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed local field, the included header, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1);
        // All bits start set, so the binding reads as dirty until invalidateAll narrows the flags
        // to the full-rebind bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.columnTitle = (ColumnTitleLayoutBinding) bindings[14];
        // Registering the header as a contained binding lets this binding drive the header's own
        // bindings.
        this.setContainedBinding(this.columnTitle);
        this.itemBigImg = (AppCompatImageView) bindings[2];
        this.itemBigImg.setTag(null);
        this.itemBigImgMark = (View) bindings[15];
        this.itemBigImgSpace = (Space) bindings[16];
        this.itemBigImgTitle = (TextView) bindings[8];
        this.itemBigImgTitle.setTag(null);
        this.itemSmallImg1 = (AppCompatImageView) bindings[4];
        this.itemSmallImg1.setTag(null);
        this.itemSmallImg1Mark = (View) bindings[17];
        this.itemSmallImg1Space = (Space) bindings[18];
        this.itemSmallImg1Title = (TextView) bindings[9];
        this.itemSmallImg1Title.setTag(null);
        this.itemSmallImg2 = (AppCompatImageView) bindings[6];
        this.itemSmallImg2.setTag(null);
        this.itemSmallImg2Mark = (View) bindings[19];
        this.itemSmallImg2Space = (Space) bindings[20];
        this.itemSmallImg2Title = (TextView) bindings[10];
        this.itemSmallImg2Title.setTag(null);
        this.marginTop = (Space) bindings[1];
        this.marginTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone forces every branch of executeBindings, because every mask it tests
            // includes that bit. Overwriting pending single-setter bits loses nothing, since the
            // full pass covers them.
            this.mDirtyFlags = 256L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        this.columnTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports work if either this binding or the included header has unapplied changes. The header
     * is checked outside this lock because it guards its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.columnTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a generated variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 21:
                this.setColumnItem((ColumnItem) variable);
                break;
            case 150:
                this.setOnSmall2Click((View.OnClickListener) variable);
                break;
            case 109:
                this.setOnBigClick((View.OnClickListener) variable);
                break;
            case 149:
                this.setOnSmall1Click((View.OnClickListener) variable);
                break;
            case 129:
                this.setOnMoreClick((View.OnClickListener) variable);
                break;
            case 64:
                this.setIsShowDivider((Boolean) variable);
                break;
            case 70:
                this.setIsShowTitle((Boolean) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Bit 2 drives the tile images, titles, video markers and tile visibility, plus the header
     * text and more flag. Like every setter here, it stores the value, marks the bit, notifies
     * listeners and schedules a rebind, and the views change only when executeBindings runs.
     */
    public void setColumnItem(@Nullable ColumnItem ColumnItem) {
        this.mColumnItem = ColumnItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ColumnItem getColumnItem() {
        return this.mColumnItem;
    }

    /**
     * Bit 4 only re-sets the second small image's click listener.
     */
    public void setOnSmall2Click(@Nullable View.OnClickListener OnSmall2Click) {
        this.mOnSmall2Click = OnSmall2Click;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnSmall2Click() {
        return this.mOnSmall2Click;
    }

    /**
     * Bit 8 only re-sets the big image's click listener.
     */
    public void setOnBigClick(@Nullable View.OnClickListener OnBigClick) {
        this.mOnBigClick = OnBigClick;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBigClick() {
        return this.mOnBigClick;
    }

    /**
     * Bit 16 only re-sets the first small image's click listener.
     */
    public void setOnSmall1Click(@Nullable View.OnClickListener OnSmall1Click) {
        this.mOnSmall1Click = OnSmall1Click;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnSmall1Click() {
        return this.mOnSmall1Click;
    }

    /**
     * Bit 32 forwards the listener to the header, which owns the more action.
     */
    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnMoreClick() {
        return this.mOnMoreClick;
    }

    /**
     * Bit 64 forwards the value to the header as it is, so a null is passed on rather than unboxed
     * here.
     */
    public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowDivider() {
        return this.mIsShowDivider;
    }

    /**
     * Bit 128 forwards the flag to the header. It also recomputes the top spacer margin, which
     * depends on this flag together with the item's more flag.
     */
    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowTitle() {
        return this.mIsShowTitle;
    }

    /**
     * Passes the same owner to the header so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included header, is observed. Any other id is ignored and reported
     * as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeColumnTitle((ColumnTitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 marks bit 1 and reports a change. Other ids return false.
     */
    private boolean onChangeColumnTitle(ColumnTitleLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during the pass marks
     * fresh bits and triggers another rebind rather than being lost. Fields are read once into
     * locals, values are computed only for dirty masks, and views are then updated mask by mask.
     * The header's bindings run last, so the values just pushed into it apply in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColumnItem columnItem = this.mColumnItem;
        View.OnClickListener onSmall2Click = this.mOnSmall2Click;
        View.OnClickListener onBigClick = this.mOnBigClick;
        View.OnClickListener onSmall1Click = this.mOnSmall1Click;
        View.OnClickListener onMoreClick = this.mOnMoreClick;
        Boolean isShowDivider = this.mIsShowDivider;
        Boolean isShowTitle = this.mIsShowTitle;
        // 258 is the full-rebind bit plus the columnItem bit, and every item-derived value below
        // depends on it.
        long bigImg = dirtyFlags & 258L;
        int resSize = 0;
        String textFirst = null;
        String bigImgUrl = null;
        String columnName = null;
        String columnTitleText = null;
        String smallImg = null;
        String smallImg2Url = null;
        boolean showMore = false;
        String smallTextFirst = null;
        String smallTextSecond = null;
        boolean columnTitleEmpty = false;
        boolean hasSmallImg1 = false;
        boolean hasSmallImg2 = false;
        boolean hasBigImg = false;
        boolean bigVideoOrNot = false;
        boolean smallImg1VideoOrNot = false;
        boolean smallImg2VideoOrNot = false;
        ItemProperty itemProperty = null;
        List<ChannelResource> resourcesData = null;
        if (bigImg != 0L) {
            // A null item leaves the resource list and property object null, which gives zero
            // tiles, no more action and an empty header title.
            if (columnItem != null) {
                showMore = columnItem.getShowMore();
                itemProperty = columnItem.getItemProperty();
                resourcesData = columnItem.getResources();
            }

            // Despite the name, this tests the item's property object and not the title text.
            columnTitleEmpty = itemProperty == null;
            // The extra bit records which branch of the header title is needed, so columnName is
            // read only when the property object exists.
            if (bigImg != 0L) {
                if (columnTitleEmpty) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            if (resourcesData != null) {
                // For example, a list of two resources gives resSize 2, so the big and first small
                // tiles show and the second small tile does not.
                resSize = resourcesData.size();
            }

            hasBigImg = resSize > 0;
            hasSmallImg2 = resSize > 2;
            hasSmallImg1 = resSize > 1;
            // Each tile's three branch bits (title, video check, cover URL) are set only when its
            // resource exists. This keeps the later get calls from indexing past the end of the
            // list.
            if ((dirtyFlags & 258L) != 0L) {
                if (hasBigImg) {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 524288L;
                }
            }

            if ((dirtyFlags & 258L) != 0L) {
                if (hasSmallImg2) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 268435456L;
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 134217728L;
                    dirtyFlags |= 536870912L;
                }
            }

            if ((dirtyFlags & 258L) != 0L) {
                if (hasSmallImg1) {
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 16777216L;
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 8388608L;
                    dirtyFlags |= 33554432L;
                }
            }
        }

        boolean showTitle = false;
        // 386 combines the full-rebind, item and title-flag bits, which are the inputs of the top
        // spacer margin.
        long showBottom = dirtyFlags & 386L;
        if (showBottom != 0L) {
            // safeUnbox turns a null flag into false.
            showTitle = ViewDataBinding.safeUnbox(isShowTitle);
            if (showBottom != 0L) {
                if (showTitle) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }

        // When the title is hidden, the margin depends on the item's more flag. This re-reads that
        // flag for passes where only the title flag changed and the item block above was skipped.
        if ((dirtyFlags & 512L) != 0L && columnItem != null) {
            showMore = columnItem.getShowMore();
        }

        // 83902464 is 16384 + 16777216 + 67108864, the first small tile's branch bits, so index 1
        // is read only when the list has at least two entries.
        if ((dirtyFlags & 83902464L) != 0L) {
            ChannelResource smallResourceFirst = null;
            if (resourcesData != null) {
                smallResourceFirst = resourcesData.get(1);
            }

            if ((dirtyFlags & 16384L) != 0L && smallResourceFirst != null) {
                smallTextFirst = smallResourceFirst.getContentTitle();
            }

            if ((dirtyFlags & 67108864L) != 0L) {
                int resourceType = 0;
                if (smallResourceFirst != null) {
                    resourceType = smallResourceFirst.getResourceType();
                }

                // A resource type of 2 turns on the tile's video marker. A null resource keeps
                // type 0 and leaves the marker off.
                smallImg1VideoOrNot = resourceType == 2;
            }

            if ((dirtyFlags & 16777216L) != 0L && smallResourceFirst != null) {
                smallImg = smallResourceFirst.getCoverImgUrl();
            }
        }

        // 1376256 is 65536 + 262144 + 1048576, the big tile's branch bits, which are set only when
        // the list is non-empty.
        if ((dirtyFlags & 1376256L) != 0L) {
            ChannelResource fistResource = null;
            if (resourcesData != null) {
                fistResource = resourcesData.get(0);
            }

            if ((dirtyFlags & 65536L) != 0L && fistResource != null) {
                textFirst = fistResource.getContentTitle();
            }

            if ((dirtyFlags & 262144L) != 0L) {
                int resourceType = 0;
                if (fistResource != null) {
                    resourceType = fistResource.getResourceType();
                }

                bigVideoOrNot = resourceType == 2;
            }

            if ((dirtyFlags & 1048576L) != 0L && fistResource != null) {
                bigImgUrl = fistResource.getCoverImgUrl();
            }
        }

        // Bit 2097152 was set only when the property object exists, so the name read needs no
        // further null branch.
        if ((dirtyFlags & 2097152L) != 0L && itemProperty != null) {
            columnName = itemProperty.getColumnName();
        }

        // 1342181376 is 4096 + 268435456 + 1073741824, the second small tile's branch bits, so
        // index 2 is read only when the list has at least three entries.
        if ((dirtyFlags & 1342181376L) != 0L) {
            ChannelResource smallResourceSecond = null;
            if (resourcesData != null) {
                smallResourceSecond = resourcesData.get(2);
            }

            if ((dirtyFlags & 1073741824L) != 0L && smallResourceSecond != null) {
                smallTextSecond = smallResourceSecond.getContentTitle();
            }

            if ((dirtyFlags & 4096L) != 0L) {
                int resourceType = 0;
                if (smallResourceSecond != null) {
                    resourceType = smallResourceSecond.getResourceType();
                }

                smallImg2VideoOrNot = resourceType == 2;
            }

            if ((dirtyFlags & 268435456L) != 0L && smallResourceSecond != null) {
                smallImg2Url = smallResourceSecond.getCoverImgUrl();
            }
        }

        boolean marginTopHasTitle = false;
        if (showBottom != 0L) {
            // The spacer gets the titled margin when the title is shown or, failing that, when the
            // more action is shown. For example, showTitle false with showMore true still yields
            // true.
            marginTopHasTitle = showTitle ? true : showMore;
        }

        // Slots without a matching resource are cleared
        if ((dirtyFlags & 258L) != 0L) {
            // Empty strings rather than null are sent, so an earlier item's image URL and title
            // are replaced on a hidden tile.
            if (!hasSmallImg2) {
                smallImg2VideoOrNot = false;
                smallImg2Url = "";
                smallTextSecond = "";
            }

            if (!hasSmallImg1) {
                smallTextFirst = "";
                smallImg = "";
                smallImg1VideoOrNot = false;
            }

            if (!hasBigImg) {
                bigVideoOrNot = false;
                bigImgUrl = "";
                textFirst = "";
            }

            // The header text is empty when the property object is missing, and otherwise it is
            // the column name, which may itself be null.
            columnTitleText = columnTitleEmpty ? "" : columnName;
        }

        // 320 is the full-rebind bit plus the divider bit.
        if ((dirtyFlags & 320L) != 0L) {
            this.columnTitle.setIsShowDivider(isShowDivider);
        }

        // 384 is the full-rebind bit plus the title-flag bit.
        if ((dirtyFlags & 384L) != 0L) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }

        // All three tiles and the header text are rebound together whenever the item changes, even
        // if only one tile's resource differs.
        if ((dirtyFlags & 258L) != 0L) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            this.columnTitle.setIsShowMore(showMore);
            // Each cover loads center-cropped with rounded corners whose radius comes from the
            // dimen_2dp resource. The remaining arguments are left null or zero.
            ImageViewBindings.setImage(this.itemBigImg, bigImgUrl,
                    null,
                    (Drawable) null,
                    (Drawable) null,
                    (Drawable) null,
                    Bindings.listOf(
                            Transformation.CenterCrop,
                            Transformation.RoundedCorners
                    ),
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    this.itemBigImg.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp),
                    null
            );
            TextViewBindingAdapter.setText(this.itemBigImgTitle, textFirst);
            ImageViewBindings.setImage(this.itemSmallImg1, smallImg,
                    null,
                    (Drawable) null,
                    (Drawable) null,
                    (Drawable) null,
                    Bindings.listOf(
                            Transformation.CenterCrop,
                            Transformation.RoundedCorners
                    ),
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    this.itemSmallImg1.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp),
                    null
            );
            TextViewBindingAdapter.setText(this.itemSmallImg1Title, smallTextFirst);
            ImageViewBindings.setImage(this.itemSmallImg2, smallImg2Url,
                    null,
                    (Drawable) null,
                    (Drawable) null,
                    (Drawable) null,
                    Bindings.listOf(
                            Transformation.CenterCrop,
                            Transformation.RoundedCorners
                    ),
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    this.itemSmallImg2.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp),
                    null
            );
            TextViewBindingAdapter.setText(this.itemSmallImg2Title, smallTextSecond);
            // The groups follow the tile counts through setVisible, and the marker text views
            // follow the per-tile video checks through setShow.
            ViewBindingsKt.setVisible(this.mboundView11, hasBigImg);
            ViewBindingsKt.setVisible(this.mboundView12, hasSmallImg1);
            ViewBindingsKt.setVisible(this.mboundView13, hasSmallImg2);
            ViewBindingsKt.setShow(this.mboundView3, bigVideoOrNot);
            ViewBindingsKt.setShow(this.mboundView5, smallImg1VideoOrNot);
            ViewBindingsKt.setShow(this.mboundView7, smallImg2VideoOrNot);
        }

        // 288 is the full-rebind bit plus the more-click bit.
        if ((dirtyFlags & 288L) != 0L) {
            this.columnTitle.setMoreClick(onMoreClick);
        }

        // 264 is the full-rebind bit plus the big-click bit.
        if ((dirtyFlags & 264L) != 0L) {
            this.itemBigImg.setOnClickListener(onBigClick);
        }

        // Line heights depend on no variable, so they are applied only on a full rebind.
        if ((dirtyFlags & 256L) != 0L) {
            TextViewBindingsKt.setLineHeight(this.itemBigImgTitle, this.itemBigImgTitle.getResources().getDimension(R.dimen.dimen_20dp));
            TextViewBindingsKt.setLineHeight(this.itemSmallImg1Title, this.itemSmallImg1Title.getResources().getDimension(R.dimen.dimen_20dp));
            TextViewBindingsKt.setLineHeight(this.itemSmallImg2Title, this.itemSmallImg2Title.getResources().getDimension(R.dimen.dimen_20dp));
        }

        // 272 here and 260 below pair the full-rebind bit with the first and second small click
        // bits.
        if ((dirtyFlags & 272L) != 0L) {
            this.itemSmallImg1.setOnClickListener(onSmall1Click);
        }

        if ((dirtyFlags & 260L) != 0L) {
            this.itemSmallImg2.setOnClickListener(onSmall2Click);
        }

        // This uses the mask computed before the branch bits were added, so a change to the title
        // flag alone also moves the spacer.
        if (showBottom != 0L) {
            ViewBindingsKt.setMarginTopHasTitle(this.marginTop, marginTopHasTitle);
        }

        // Runs the header's pending bindings after the setters above have marked it, within this
        // same pass.
        executeBindingsOn(this.columnTitle);
    }

    /**
     * Uses the app-wide default component. The four-argument form lets callers supply their own.
     */
    @NonNull
    public static OnePlusTwoTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnePlusTwoTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the root
        // view.
        return (OnePlusTwoTextPicBinding) DataBindingUtil.inflate(inflater, R.layout.one_plus_two_text_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnePlusTwoTextPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then relies on bind to check the root tag.
     */
    @NonNull
    public static OnePlusTwoTextPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.one_plus_two_text_pic, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OnePlusTwoTextPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root marker, so callers must pass the root
     * of this layout, not a child view or another layout's root.
     */
    @NonNull
    public static OnePlusTwoTextPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/one_plus_two_text_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OnePlusTwoTextPicBinding(bindingComponent, view);
        }
    }

    static {
        // The layout has 21 slots in all. Root slot 0 hosts the included header in slot 14, and
        // the id map gives the mark and space views slots 15 to 20 so mapBindings can find them
        // although nothing binds to them.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"column_title_layout"}, new int[]{14}, new int[]{R.layout.column_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_big_img_mark, 15);
        sViewsWithIds.put(R.id.item_big_img_space, 16);
        sViewsWithIds.put(R.id.item_small_img1_mark, 17);
        sViewsWithIds.put(R.id.item_small_img1_space, 18);
        sViewsWithIds.put(R.id.item_small_img2_mark, 19);
        sViewsWithIds.put(R.id.item_small_img2_space, 20);
    }
}
