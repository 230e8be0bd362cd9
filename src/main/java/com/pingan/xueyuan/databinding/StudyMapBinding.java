/*
 * Binds a ColumnItem and four view-level values onto the study_map layout, which holds a cover
 * image view and an included column-title binding. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock, and pushes only the affected values into the views. The column item supplies
 * the title text, the show-more flag and the cover image. The divider, title and more-click values
 * pass straight into the included binding. Instances come from the inflate or bind factories,
 * which require the root view's layout tag.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.course.module.channelmanager.detail.ColumnItem;
import com.pingan.course.module.channelmanager.detail.ItemProperty;
import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.Transformation;
import com.pingan.xueyuan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyMapBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Three bound views in total; the root (index 0) contains one include, inflated from
    // column_title_layout, whose binding is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"column_title_layout"},
        new int[] {2},
        new int[] {R.layout.column_title_layout});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final AppCompatImageView itemCover;
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  public final ColumnTitleLayoutBinding columnTitle;
  // variables
  @Nullable
  private ColumnItem mColumnItem;
  @Nullable
  private Boolean mIsShowDivider;
  @Nullable
  private View.OnClickListener mOnItemClick;
  @Nullable
  private Boolean mIsShowTitle;
  @Nullable
  private View.OnClickListener mOnMoreClick;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with the single
   * full-refresh bit 0x40.
   */
  private long mDirtyFlags = -1L;

  public StudyMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves one observed field slot; onFieldChange maps slot 0 to the included title binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.columnTitle = (ColumnTitleLayoutBinding) bindings[2];
    // Registers the included binding as a child, so executeBindingsOn below drives its rebinds
    // from this binding.
    setContainedBinding(this.columnTitle);
    this.itemCover = (AppCompatImageView) bindings[1];
    // Clearing the tag removes the layout marker that was used to locate the view while mapping
    // bindings.
    this.itemCover.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views reflect the initial null variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings (0x42, 0x44, 0x48, 0x50, 0x60) contains 0x40, so
        // this forces all values to be rebound. The included binding keeps its own flags, so it is
        // invalidated separately.
        mDirtyFlags = 0x40L;
    }
    columnTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists if this binding's own bits are set or if the included binding still
      // has work of its own.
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
    boolean variableSet = true;
    // Dispatches by variable id to the typed setter. An unknown id returns false, so the caller
    // knows the variable is not part of this layout.
    if (21 == variableId) {
      setColumnItem((ColumnItem) variable);
    }
    else if (125 == variableId) {
      setOnItemClick((View.OnClickListener) variable);
    }
    else if (129 == variableId) {
      setOnMoreClick((View.OnClickListener) variable);
    }
    else if (64 == variableId) {
      setIsShowDivider((Boolean) variable);
    }
    else if (70 == variableId) {
      setIsShowTitle((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setColumnItem(@Nullable ColumnItem ColumnItem) {
    this.mColumnItem = ColumnItem;
    synchronized(this) {
      // Bit 0x2 drives the title text, the show-more flag and the cover image in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Nullable
  public ColumnItem getColumnItem() {
    return mColumnItem;
  }
  public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      // Bit 0x4 is tested only when the cover's click listener is set.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }
  public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
    this.mOnMoreClick = OnMoreClick;
    synchronized(this) {
      // Bit 0x8 selects passing the more-click listener to the included title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getOnMoreClick() {
    return mOnMoreClick;
  }
  public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
    this.mIsShowDivider = IsShowDivider;
    synchronized(this) {
      // Bit 0x10 selects forwarding the divider flag to the included title.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsShowDivider() {
    return mIsShowDivider;
  }
  public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
    this.mIsShowTitle = IsShowTitle;
    synchronized(this) {
      // Bit 0x20 selects forwarding the title visibility flag to the included title.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsShowTitle() {
    return mIsShowTitle;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both bindings follow one lifecycle.
    columnTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeColumnTitle((ColumnTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColumnTitle(ColumnTitleLayoutBinding ColumnTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Any property change reported by the included binding sets bit 0x1 and returns true,
            // so the framework schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means a setter called during binding sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String columnItemItemPropertyColumnName = null;
    boolean columnItemShowMore = false;
    java.lang.String columnItemResourcesGetOneCoverImgUrl = null;
    ColumnItem columnItem = mColumnItem;
    java.lang.String columnItemItemPropertyEmptyStringColumnName = null;
    ItemProperty columnItemItemProperty = null;
    ChannelResource columnItemResourcesGetOne = null;
    View.OnClickListener onItemClick = mOnItemClick;
    java.lang.String columnItemResourcesGetOneCoverImgUrlColumnItemResourcesEmptyString = null;
    boolean columnItemItemPropertyEmpty = false;
    View.OnClickListener onMoreClick = mOnMoreClick;
    List<ChannelResource> columnItemResources = null;
    java.lang.Boolean isShowDivider = mIsShowDivider;
    java.lang.Boolean isShowTitle = mIsShowTitle;
    int columnItemResourcesSize = 0;
    boolean columnItemResourcesGetColumnItemResourcesGetOneEmptyStringCoverImgUrl = false;

    // 0x42 means the column item changed (0x2) or a full refresh was requested (0x40).
    if ((dirtyFlags & 0x42L) != 0) {



        // A null column item leaves showMore false and both itemProperty and the resource list
        // null, which the steps below treat as empty.
        if (columnItem != null) {
          // read columnItem.showMore
          columnItemShowMore = columnItem.getShowMore();
          // read columnItem.itemProperty
          columnItemItemProperty = columnItem.getItemProperty();
          // read columnItem.resources
          columnItemResources = columnItem.getResources();
        }


        // A missing itemProperty counts as empty, so the title text will be the empty string.
        if((columnItemItemProperty) == (null)) {
          // read columnItem.itemProperty.empty
          columnItemItemPropertyEmpty = true;
        }


        // Records which title branch is needed: 0x400 for the empty case, 0x200 to read columnName
        // below.
        if ((dirtyFlags & 0x42L) != 0) {
          if(columnItemItemPropertyEmpty) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }

        // A null list counts as size 0. For example, a null or empty list gives false and selects
        // 0x80, so the cover URL becomes the empty string. A list of three selects 0x100, and
        // get(0) is read.
        columnItemResourcesSize = columnItemResources != null ? columnItemResources.size() : 0;
        columnItemResourcesGetColumnItemResourcesGetOneEmptyStringCoverImgUrl = columnItemResourcesSize > 0;


        if ((dirtyFlags & 0x42L) != 0) {
          if(columnItemResourcesGetColumnItemResourcesGetOneEmptyStringCoverImgUrl) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
    }
    // the first resource's cover is only read when the list is not empty
    if ((dirtyFlags & 0x100L) != 0) {
        if (columnItemResources != null) {
          // read columnItem.resources.get(0)
          columnItemResourcesGetOne = columnItemResources.get(0);
        }
        // The first element may itself be null, and the URL then stays null.
        if (columnItemResourcesGetOne != null) {
          // read (columnItem.resources.get(0)).coverImgUrl
          columnItemResourcesGetOneCoverImgUrl = columnItemResourcesGetOne.getCoverImgUrl();
        }
    }
    // the column name is only read when the item property is present
    if ((dirtyFlags & 0x200L) != 0) {
        if (columnItemItemProperty != null) {
          // read columnItem.itemProperty.columnName
          columnItemItemPropertyColumnName = columnItemItemProperty.getColumnName();
        }
    }
    if ((dirtyFlags & 0x42L) != 0) {
        // read (columnItemResources.size() > 0) ? (columnItem.resources.get(0)).coverImgUrl : ""
        columnItemResourcesGetOneCoverImgUrlColumnItemResourcesEmptyString = ((columnItemResourcesGetColumnItemResourcesGetOneEmptyStringCoverImgUrl) ? columnItemResourcesGetOneCoverImgUrl : "");
        // read columnItem.itemProperty.empty ? "" : columnItem.itemProperty.columnName
        columnItemItemPropertyEmptyStringColumnName = ((columnItemItemPropertyEmpty) ? "" : columnItemItemPropertyColumnName);
    }
    // 0x50 means the divider flag changed or a full refresh was requested.
    if ((dirtyFlags & 0x50L) != 0) {

      this.columnTitle.setIsShowDivider(isShowDivider);
    }
    // 0x60 means the title flag changed or a full refresh was requested.
    if ((dirtyFlags & 0x60L) != 0) {

      this.columnTitle.setIsShowTitle(isShowTitle);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      this.columnTitle.setColumnTitleText(columnItemItemPropertyEmptyStringColumnName);
      this.columnTitle.setIsShowMore(columnItemShowMore);
      // Loads the selected URL into the cover with center-crop followed by rounded corners. The
      // radius is the dimen_2dp resource read in pixels, and the other options are passed as null
      // or 0.
      ImageViewBindings.setImage(this.itemCover, columnItemResourcesGetOneCoverImgUrlColumnItemResourcesEmptyString, null,
          (Drawable) null, (Drawable) null, (Drawable) null,
          Bindings.listOf(Transformation.CenterCrop, Transformation.RoundedCorners),
          (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null,
          0, 0,
          Float.valueOf(this.itemCover.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_2dp)),
          (RoundedCornersTransformation.CornerType) null
      );
    }
    // 0x48 means the more-click listener changed or a full refresh was requested.
    if ((dirtyFlags & 0x48L) != 0) {

      this.columnTitle.setMoreClick(onMoreClick);
    }
    // 0x44 means the item-click listener changed or a full refresh was requested; a null listener
    // clears the cover's click handling.
    if ((dirtyFlags & 0x44L) != 0) {

      this.itemCover.setOnClickListener(onItemClick);
    }
    // Runs the included binding's pending work in this same pass, so the values just pushed into
    // it show now rather than on a later frame.
    executeBindingsOn(columnTitle);
  }
  @NonNull
  public static StudyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StudyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<StudyMapBinding>inflate(inflater, R.layout.study_map, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StudyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StudyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the layout tag is still checked.
    return bind(inflater.inflate(R.layout.study_map, null, false), bindingComponent);
  }
  @NonNull
  public static StudyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StudyMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of a view inflated from study_map carries this tag; any other view throws
    // here.
    if (!"layout/study_map_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StudyMapBinding(bindingComponent, view);
  }
}
