/*
 * Binds a text string and a color resource id onto the tab_temp_fragment layout: the string goes
 * to one text view and the color to the root's background. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * resolves the color through the root's Context, and updates only the views whose inputs changed.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

public class TabTempFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // No included layouts here, and no views mapped by id alone.
    sIncludes = null;
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView1;
  // variables
  @Nullable
  private String mCenterName;
  @Nullable
  private int mBgColor;
  /**
   * All bits start set until the constructor's invalidateAll narrows them to the full-refresh bit
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public TabTempFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed field slots, matching the empty onFieldChange below.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is contained in both masks tested in executeBindings (0x6 and 0x5), so every view is
        // refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id; any other id returns false, signalling that this layout does not
    // own the variable.
    if (15 == variableId) {
      setCenterName((String) variable);
    }
    else if (10 == variableId) {
      setBgColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setCenterName(@Nullable String CenterName) {
    this.mCenterName = CenterName;
    synchronized(this) {
      // Bit 0x1 selects updating the text view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Nullable
  public String getCenterName() {
    return mCenterName;
  }
  public void setBgColor(int BgColor) {
    // The value is a color resource id rather than a color, because executeBindings passes it to
    // Context.getColor.
    this.mBgColor = BgColor;
    synchronized(this) {
      // Bit 0x2 selects resolving the color again and resetting the background.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public int getBgColor() {
    return mBgColor;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together keeps changes made during binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String centerName = mCenterName;
    int bgColor = mBgColor;

    int bgColorGetRootContextGetColorBgColor = 0;

    // 0x6 means the color changed or a full refresh was requested; the stored resource id is
    // resolved into an actual color int.
    if ((dirtyFlags & 0x6L) != 0) {

      bgColorGetRootContextGetColorBgColor = this.getRoot().getContext().getColor(bgColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The resolved color is wrapped in a drawable and applied as the root's background.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColorGetRootContextGetColorBgColor));
    }
    // 0x5 means the text changed or a full refresh was requested.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, centerName);
    }
  }
  @NonNull
  public static TabTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TabTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TabTempFragmentBinding>inflate(inflater, R.layout.tab_temp_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TabTempFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TabTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the tag check still applies.
    return bind(inflater.inflate(R.layout.tab_temp_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static TabTempFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TabTempFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of a view inflated from tab_temp_fragment carries this tag; any other view
    // throws.
    if (!"layout/tab_temp_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TabTempFragmentBinding(bindingComponent, view);
  }
}
