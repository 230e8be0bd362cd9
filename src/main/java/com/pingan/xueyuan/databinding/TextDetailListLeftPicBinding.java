/*
 * Binds a row of a ConstraintLayout root, an included column-title layout and a RecyclerView to a
 * ColumnItem, an adapter, two Boolean switches and a "more" click listener. Setters store a value,
 * OR a bit into mDirtyFlags under the lock and request a rebind; executeBindings takes and clears
 * the bits at once and recomputes only the affected values. It shows at most the first six
 * resources of the column item, and it sets up the list with padding dimensions and a divider
 * drawable. The included title binding shares lifecycle owner, invalidation and pending checks and
 * is executed last.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.course.module.channelmanager.detail.TextDetailListLeftPicAdapter;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xueyuan.R;

import java.util.List;

public class TextDetailListLeftPicBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at slot 0, includes column_title_layout into slot 2; mapBindings fills three
        // slots: root, RecyclerView and title binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"column_title_layout"},
            new int[] {2},
            new int[] { com.pingan.xueyuan.R.layout.column_title_layout});
        // Nothing is looked up by id, so mapping relies on the include table and view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private ColumnItem mColumnItem;
    @Nullable
    private TextDetailListLeftPicAdapter mAdapter;
    @Nullable
    private Boolean mIsShowTitle;
    @Nullable
    private Boolean mIsShowDivider;
    @Nullable
    private android.view.View.OnClickListener mOnMoreClick;
    /**
     * Nullable in the annotation only: the constructor always sets it from slot 2, and other
     * methods call it without a check.
     */
    @Nullable
    public final com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding columnTitle;

    public TextDetailListLeftPicBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, and only field 0, the title binding, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.columnTitle = (com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) bindings[2];
        // Registers the title as a child binding, so its changes arrive at onFieldChange.
        setContainedBinding(this.columnTitle);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, which every mask in executeBindings
        // contains, so the first pass computes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits; 0x40 alone already satisfies every mask
                // tested later.
                mDirtyFlags = 0x40L;
        }
        columnTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has unconsumed bits or the included title binding is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (columnTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match those the setters pass to notifyPropertyChanged; an unknown id returns false
        // and changes nothing, and a wrongly typed value throws at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setColumnItem((ColumnItem) variable);
        }
        else if (129 == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setIsShowDivider((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((TextDetailListLeftPicAdapter) variable);
        }
        else if (70 == variableId) {
            setIsShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0x42, 0x52 and 0x62, so title text, show-more, the six-item cut, spacing
     * and list data are all recomputed; it is set even for the same item again.
     */
    public void setColumnItem(@Nullable ColumnItem ColumnItem) {
        this.mColumnItem = ColumnItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ColumnItem getColumnItem() {
        return mColumnItem;
    }
    /**
     * Bit 0x10 is in mask 0x52, so a new adapter also recomputes the trimmed list and rebinds both
     * together.
     */
    public void setAdapter(@Nullable TextDetailListLeftPicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public TextDetailListLeftPicAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x20 is in masks 0x60 and 0x62, which reset title visibility and list spacing.
     */
    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowTitle() {
        return mIsShowTitle;
    }
    /**
     * Bit 0x8 only reaches mask 0x48, the title divider.
     */
    public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShowDivider() {
        return mIsShowDivider;
    }
    /**
     * Bit 0x4 only reaches mask 0x44, the title's more-click listener.
     */
    public void setOnMoreClick(@Nullable android.view.View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColumnTitle((com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; other ids return false.
     */
    private boolean onChangeColumnTitle(com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets setters that run during this pass mark
        // the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals freeze one consistent set of variable values for the whole pass.
        com.pingan.course.module.channelmanager.detail.ColumnItem columnItem = mColumnItem;
        com.pingan.course.module.channelmanager.detail.TextDetailListLeftPicAdapter adapter = mAdapter;
        Boolean isShowTitle = mIsShowTitle;
        Boolean isShowDivider = mIsShowDivider;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        // Starts true so a shown title needs no look at the column item.
        boolean isShowTitleOrShowMore = true;
        List columnItemResources = null;
        ItemProperty columnItemItemProperty = null;
        boolean columnItemItemPropertyIsNull = false;
        boolean columnItemShowMore = false;
        // Stays false when the resource list is null, because the count is then taken as 0.
        boolean columnItemResourcesMoreThanSix = false;
        boolean isShowTitleUnboxed = false;
        List jumpToSublist6 = null;
        java.lang.String columnItemItemPropertyColumnName = null;
        float recyclerViewSpacing = 0f;
        java.lang.String columnTitleText = null;
        List boundResources = null;

        // Mask 0x52 covers column item, adapter and full invalidation; resources and the six-item
        // cut are recomputed for each.
        if ((dirtyFlags & 0x52L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (columnItem != null) {
                    columnItemShowMore = columnItem.getShowMore();
                    columnItemItemProperty = columnItem.getItemProperty();
                }
                // A null column item leaves the property null, so the title text later becomes "".
                columnItemItemPropertyIsNull = columnItemItemProperty == null;
                if((dirtyFlags & 0x42L) != 0) {
                    if(columnItemItemPropertyIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
                if (columnItem != null) {
                    columnItemResources = columnItem.getResources();
                }

                // at most six resources are shown
                columnItemResourcesMoreThanSix = ((columnItemResources == null) ? 0 : columnItemResources.size()) > 6;
            // Local bits 0x4000 (more than six) and 0x2000 (six or fewer) pick which list is bound
            // below. Example: 9 resources sets 0x4000; 6 resources sets 0x2000 and the list is
            // bound whole.
            if((dirtyFlags & 0x52L) != 0) {
                if(columnItemResourcesMoreThanSix) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // safeUnbox maps a null isShowTitle to false, so an unset value hides the title.
            isShowTitleUnboxed = ViewDataBinding.safeUnbox(isShowTitle);
            if((dirtyFlags & 0x62L) != 0) {
                if(isShowTitleUnboxed) {
                        // Local bits 0x100 (title shown) and 0x80 (title hidden); 0x80 triggers
                        // the show-more read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // showMore is only needed when the title is hidden
        if ((dirtyFlags & 0x80L) != 0) {
                if (columnItem != null) {
                    columnItemShowMore = columnItem.getShowMore();
                }
        }
        // Only reached with more than six items, so indices 0 to 6 are in range; the result is a
        // view backed by the original list, not a copy.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (columnItemResources != null) {
                    jumpToSublist6 = columnItemResources.subList(0, 6);
                }
        }
        // Bit 0x800 means a property exists, so the column name is only read then.
        if ((dirtyFlags & 0x800L) != 0) {
                if (columnItemItemProperty != null) {
                    columnItemItemPropertyColumnName = columnItemItemProperty.getColumnName();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: title hidden and showMore true keeps true and uses dimen_0dp; both false
            // gives dimen_20dp; a shown title keeps true.
            if (!isShowTitleUnboxed) {
                isShowTitleOrShowMore = columnItemShowMore;
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(isShowTitleOrShowMore) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            recyclerViewSpacing = isShowTitleOrShowMore ? mboundView1.getResources().getDimension(R.dimen.dimen_0dp) : mboundView1.getResources().getDimension(R.dimen.dimen_20dp);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With a property present, the column name is used even if it is null.
            columnTitleText = columnItemItemPropertyIsNull ? "" : columnItemItemPropertyColumnName;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Example: 9 resources binds the first six; 4 resources, or a null list, binds the
            // list as it is.
            boundResources = columnItemResourcesMoreThanSix ? jumpToSublist6 : columnItemResources;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // Each title setter runs only when its own input or full invalidation is flagged.
            this.columnTitle.setIsShowDivider(isShowDivider);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.columnTitle.setIsShowTitle(isShowTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.columnTitle.setColumnTitleText(columnTitleText);
            // Show-more goes to the title together with the title text, only when the column item
            // changed or everything was invalidated.
            this.columnTitle.setIsShowMore(columnItemShowMore);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.columnTitle.setMoreClick(onMoreClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Recomputed when the title flag or column item changes, since recyclerViewSpacing
                // depends on both; the divider drawable is loaded from resources on each such
                // pass.
                RecyclerViewBindingsKt.setLinearLayoutManagerz(this.mboundView1, (Integer)null, false, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), recyclerViewSpacing, mboundView1.getResources().getDimension(R.dimen.dimen_15dp), mboundView1.getResources().getDimension(R.dimen.dimen_20dp), mboundView1.getResources().getDimension(R.dimen.dimen_30dp), mboundView1.getResources().getDimension(R.dimen.dimen_15dp), getDrawableFromResource(this.mboundView1, R.drawable.item_latest_on_line_divider), false);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // Adapter and trimmed list go in one call, so changing either rebinds both.
                RecyclerViewBindingsKt.setAdapterAndData(this.mboundView1, adapter, boundResources);
        }
        // Runs after the setters above, so the title binding applies this pass's values at once.
        executeBindingsOn(columnTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columnTitle
        flag 1 (0x2L): columnItem
        flag 2 (0x4L): onMoreClick
        flag 3 (0x8L): isShowDivider
        flag 4 (0x10L): adapter
        flag 5 (0x20L): isShowTitle
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static TextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates text_detail_list_left_pic into the given parent and returns its
        // binding.
        return (TextDetailListLeftPicBinding) DataBindingUtil.inflate(inflater, R.layout.text_detail_list_left_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDetailListLeftPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.text_detail_list_left_pic, null, false), bindingComponent);
    }

    @NonNull
    public static TextDetailListLeftPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDetailListLeftPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the expected tag, null included, is rejected with a RuntimeException
        // before a binding is built.
        if (!"layout/text_detail_list_left_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextDetailListLeftPicBinding(bindingComponent, view);
    }
}
