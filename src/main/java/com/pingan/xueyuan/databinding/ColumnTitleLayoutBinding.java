/*
 * Binds a column header made of a top padding view, a title text and a "more" text and icon pair,
 * driven by five variables: isShowMore, moreClick, columnTitleText, isShowDivider and isShowTitle.
 * Setters record a dirty bit and request a rebind. executeBindings unboxes the Boolean inputs with
 * null read as false, works out the visibilities, and updates only the views whose inputs changed.
 * The title's final visibility depends on both isShowTitle and isShowMore. Line heights are
 * applied only on a full refresh.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class ColumnTitleLayoutBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so all five slots come from tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatTextView titleMore;
    @NonNull
    public final AppCompatImageView titleMoreIv;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final View topPadding;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Boolean mIsShowMore;
    @Nullable
    private View.OnClickListener mMoreClick;
    @Nullable
    private String mColumnTitleText;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private Boolean mIsShowTitle;

    /**
     * Starts with all bits set until invalidateAll runs. Bits 0-4 follow the five variables, 0x20
     * marks a full refresh, and bits 6-9 record branch choices in the visibility expressions, as
     * listed in the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ColumnTitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots hold the root, topPadding, titleTv, titleMore and titleMoreIv, matching
        // the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleMore = (AppCompatTextView) bindings[3];
        this.titleMore.setTag(null);
        this.titleMoreIv = (AppCompatImageView) bindings[4];
        this.titleMoreIv.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[2];
        this.titleTv.setTag(null);
        this.topPadding = (View) bindings[1];
        this.topPadding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask that guards a view update includes 0x20, so this single bit reapplies
            // every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setIsShowMore((Boolean) variable);
        } else if (94 == variableId) {
            setMoreClick((View.OnClickListener) variable);
        } else if (22 == variableId) {
            setColumnTitleText((String) variable);
        } else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        } else if (70 == variableId) {
            setIsShowTitle((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter stores the field, sets its bit under the lock, notifies observers of its
     * property id, then requests a rebind. Storing the value before setting the bit ensures that a
     * pass seeing the bit also sees the value.
     */
    public void setIsShowMore(@Nullable Boolean isShowMore) {
        this.mIsShowMore = isShowMore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowMore() {
        return mIsShowMore;
    }

    public void setMoreClick(@Nullable View.OnClickListener moreClick) {
        this.mMoreClick = moreClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getMoreClick() {
        return mMoreClick;
    }

    public void setColumnTitleText(@Nullable String columnTitleText) {
        this.mColumnTitleText = columnTitleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getColumnTitleText() {
        return mColumnTitleText;
    }

    public void setIsShowDivider(@Nullable Boolean isShowDivider) {
        this.mIsShowDivider = isShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowDivider() {
        return mIsShowDivider;
    }

    public void setIsShowTitle(@Nullable Boolean isShowTitle) {
        this.mIsShowTitle = isShowTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowTitle() {
        return mIsShowTitle;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowMore = mIsShowMore;
        View.OnClickListener moreClick = mMoreClick;
        String columnTitleText = mColumnTitleText;
        Boolean isShowDivider = mIsShowDivider;
        Boolean isShowTitle = mIsShowTitle;

        // The defaults of false and 0 are never applied on their own, because each view update
        // uses a mask that is equal to, or contained in, the mask under which its value is
        // computed.
        int isShowMoreViewINVISIBLEViewGONE = 0;
        int isShowTitleViewVISIBLEViewGONE = 0;
        boolean isShowTitle1 = false;
        boolean isShowMore1 = false;
        boolean isShowDivider1 = false;

        // safeUnbox turns a null Boolean into false, so an unset flag hides its views.
        if ((dirtyFlags & 0x21L) != 0) {


                    // read safeUnbox(isShowMore)
                    isShowMore1 = ViewDataBinding.safeUnbox(isShowMore);
            if((dirtyFlags & 0x40L) != 0) {
                if(isShowMore1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {


                    // read safeUnbox(isShowDivider)
                    isShowDivider1 = ViewDataBinding.safeUnbox(isShowDivider);
        }
        // 0x31 covers isShowTitle, isShowMore or a full refresh, because the title's visibility
        // depends on both flags. A false title sets 0x40 so that the isShowMore fallback below is
        // evaluated.
        if ((dirtyFlags & 0x31L) != 0) {


                    // read safeUnbox(isShowTitle)
                    isShowTitle1 = ViewDataBinding.safeUnbox(isShowTitle);
            if((dirtyFlags & 0x31L) != 0) {
                if(isShowTitle1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the title is hidden. The "more" flag then decides between INVISIBLE
        // and GONE.
        if ((dirtyFlags & 0x40L) != 0) {


                    // read safeUnbox(isShowMore)
                    isShowMore1 = ViewDataBinding.safeUnbox(isShowMore);
            if((dirtyFlags & 0x40L) != 0) {
                if(isShowMore1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(isShowMore) ? View.INVISIBLE : View.GONE
                isShowMoreViewINVISIBLEViewGONE = isShowMore1 ? View.INVISIBLE : View.GONE;
        }

        // Worked cases: isShowTitle true gives VISIBLE. isShowTitle false with isShowMore true
        // gives INVISIBLE, which keeps the title's space. Both false or null gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

                // read safeUnbox(isShowTitle) ? View.VISIBLE : (safeUnbox(isShowMore) ? View.INVISIBLE : View.GONE)
                isShowTitleViewVISIBLEViewGONE = isShowTitle1 ? View.VISIBLE : isShowMoreViewINVISIBLEViewGONE;
        }

        // The line heights are read from the 18dp and 20dp dimensions and applied only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.titleMore, this.titleMore.getResources().getDimension(R.dimen.dimen_18dp));
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.titleTv, this.titleTv.getResources().getDimension(R.dimen.dimen_20dp));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The text and the icon share one flag here and one listener below, so they appear and
            // respond together.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.titleMore, isShowMore1);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.titleMoreIv, isShowMore1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleMore.setOnClickListener(moreClick);
            this.titleMoreIv.setOnClickListener(moreClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.pingan.xjl.binding.ViewBindingsKt.setVisible(this.titleTv, isShowTitle1);
        }
        // Applies the combined title and "more" result computed above. Whenever both masks match,
        // this runs after the setVisible call in the same pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.titleTv.setVisibility(isShowTitleViewVISIBLEViewGONE);
        }
        // The text is updated only when columnTitleText changes or a full refresh runs.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, columnTitleText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // topPadding follows isShowDivider, and null counts as false.
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.topPadding, isShowDivider1);
        }
    }
    @NonNull
    public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ColumnTitleLayoutBinding>inflate(inflater, R.layout.column_title_layout, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the root is not attached to
        // any ViewGroup.
        return bind(inflater.inflate(R.layout.column_title_layout, null, false), bindingComponent);
    }


    @NonNull
    public static ColumnTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColumnTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other view is rejected with RuntimeException
        // before any field is cast.
        if (!"layout/column_title_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColumnTitleLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): isShowMore
        flag 1 (0x2L): moreClick
        flag 2 (0x4L): columnTitleText
        flag 3 (0x8L): isShowDivider
        flag 4 (0x10L): isShowTitle
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(isShowTitle) ? View.VISIBLE : (safeUnbox(isShowMore) ? View.INVISIBLE : View.GONE)
        flag 7 (0x80L): safeUnbox(isShowTitle) ? View.VISIBLE : (safeUnbox(isShowMore) ? View.INVISIBLE : View.GONE)
        flag 8 (0x100L): safeUnbox(isShowMore) ? View.INVISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(isShowMore) ? View.INVISIBLE : View.GONE
    flag mapping end*/
}
