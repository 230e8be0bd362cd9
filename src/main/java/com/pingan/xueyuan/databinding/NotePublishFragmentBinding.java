/*
 * Binds the note-publishing layout's views to ten settable variables: click listeners, a text
 * watcher, an open flag, a show-open flag, a count text, and an image adapter with its list. Each
 * setter stores its value, sets its own bit in mDirtyFlags and calls requestRebind.
 * executeBindings later copies and clears those bits under the object's lock, then pushes onto the
 * views only the values whose bits are set. Bit 0x400 forces every block to run, and the
 * constructor sets it through invalidateAll, so the first pass applies all values and the fixed
 * layout settings. An included title layout has its own binding, which is invalidated, checked,
 * given the lifecycle owner and executed along with this one.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.extension.OnAfterTextChangedListener;
import com.pingan.xjl.module.courseNote.NineGridInterceptRecyclerView;
import com.pingan.xjl.module.courseNote.publish.NotePictureSelectedAdapter;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;
import com.pingan.xueyuan.R;

import java.util.List;

public class NotePublishFragmentBinding extends ViewDataBinding  {

    /**
     * Slot 0 (the root) includes the common_title_shadow layout, whose binding is stored at index
     * 12 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title bar's view id to index 13, so mapBindings finds that view by its id rather
     * than by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_shadow"},
            new int[] {12},
            new int[] {R.layout.common_title_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.title_bar, 13);
    }
    // views
    @NonNull
    public final AppCompatTextView controlPrivateTv;
    @NonNull
    public final NineGridInterceptRecyclerView imagesViews;
    @NonNull
    public final View line1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included title layout; every call that refreshes, checks or executes this
     * binding is forwarded to it as well.
     */
    @Nullable
    private final CommonTitleShadowBinding mboundView01;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final View mboundView8;
    @NonNull
    public final AppCompatEditText notePublishEd;
    @NonNull
    public final RadioButton notePublishOpenRb;
    @NonNull
    public final RadioButton notePublishPrivateRb;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final AppCompatTextView textCountTv;
    @NonNull
    public final ConstraintLayout titleBar;
    // variables
    @Nullable
    private View.OnClickListener mOnPrivateRadioButtonClick;
    @Nullable
    private OnAfterTextChangedListener mEdOnAfterTextChangedListener;
    /**
     * Selects which of the two radio buttons is checked: the open button gets this value and the
     * private button gets its negation.
     */
    @Nullable
    private boolean mIsOpen;
    @Nullable
    private String mTextCountDes;
    /**
     * Shows or hides the five privacy-choice views together, and must also be true for
     * mboundView11 to be shown.
     */
    @Nullable
    private boolean mIsShowOpen;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private NotePictureSelectedAdapter mAdapter;
    /**
     * Passed with mAdapter to the images grid; only a new setDatas call rebinds it, because no
     * change inside the list is watched.
     */
    @Nullable
    private List<LocalMedia> mDatas;
    @Nullable
    private View.OnClickListener mOnOpenRadioButtonClick;
    @Nullable
    private View.OnClickListener mOnRightClick;

    /**
     * mapBindings walks the inflated tree and fills the 14 slots by tag, include and id; each cast
     * relies on the layout putting that view type at the index used here.
     */
    public NotePublishFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.controlPrivateTv = (AppCompatTextView) bindings[7];
        // Clearing the tag the layout placed on each bound view leaves getTag free for other use;
        // the root instead receives the binding through setRootTag.
        this.controlPrivateTv.setTag(null);
        this.imagesViews = (NineGridInterceptRecyclerView) bindings[5];
        this.imagesViews.setTag(null);
        this.line1 = (View) bindings[6];
        this.line1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonTitleShadowBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.notePublishEd = (AppCompatEditText) bindings[3];
        this.notePublishEd.setTag(null);
        this.notePublishOpenRb = (RadioButton) bindings[9];
        this.notePublishOpenRb.setTag(null);
        this.notePublishPrivateRb = (RadioButton) bindings[10];
        this.notePublishPrivateRb.setTag(null);
        this.rightText = (TextView) bindings[2];
        this.rightText.setTag(null);
        this.textCountTv = (AppCompatTextView) bindings[4];
        this.textCountTv.setTag(null);
        this.titleBar = (ConstraintLayout) bindings[13];
        setRootTag(root);
        // Sets the 0x400 bit so that the first executeBindings runs every block, whatever the
        // variables hold.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone, which is enough because every mask tested in
     * executeBindings contains 0x400; the included binding is invalidated too, then a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unapplied bits or the included title binding still reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id equals the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing. A value of the wrong
     * type throws ClassCastException, and a null for either boolean id throws NullPointerException
     * when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setOnPrivateRadioButtonClick((View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setEdOnAfterTextChangedListener((OnAfterTextChangedListener) variable);
        }
        else if (60 == variableId) {
            setIsOpen((Boolean) variable);
        }
        else if (171 == variableId) {
            setTextCountDes((String) variable);
        }
        else if (66 == variableId) {
            setIsShowOpen((Boolean) variable);
        }
        else if (106 == variableId) {
            setOnBack((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAdapter((NotePictureSelectedAdapter) variable);
        }
        else if (30 == variableId) {
            setDatas((List<LocalMedia>) variable);
        }
        else if (131 == variableId) {
            setOnOpenRadioButtonClick((View.OnClickListener) variable);
        }
        else if (143 == variableId) {
            setOnRightClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all ten setters: store the value, OR in its bit (0x1 here, doubling up to
     * 0x200 for setOnRightClick), notify observers of the property, then request a rebind. The
     * views change only when executeBindings runs.
     */
    public void setOnPrivateRadioButtonClick(@Nullable View.OnClickListener OnPrivateRadioButtonClick) {
        this.mOnPrivateRadioButtonClick = OnPrivateRadioButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnPrivateRadioButtonClick() {
        return mOnPrivateRadioButtonClick;
    }
    public void setEdOnAfterTextChangedListener(@Nullable OnAfterTextChangedListener EdOnAfterTextChangedListener) {
        this.mEdOnAfterTextChangedListener = EdOnAfterTextChangedListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public OnAfterTextChangedListener getEdOnAfterTextChangedListener() {
        return mEdOnAfterTextChangedListener;
    }
    /**
     * Setting isOpen marks bit 0x4, which reaches only the blocks under masks 0x414 and 0x404.
     */
    public void setIsOpen(boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public boolean getIsOpen() {
        return mIsOpen;
    }
    public void setTextCountDes(@Nullable String TextCountDes) {
        this.mTextCountDes = TextCountDes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public String getTextCountDes() {
        return mTextCountDes;
    }
    public void setIsShowOpen(boolean IsShowOpen) {
        this.mIsShowOpen = IsShowOpen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public boolean getIsShowOpen() {
        return mIsShowOpen;
    }
    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }
    public void setAdapter(@Nullable NotePictureSelectedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public NotePictureSelectedAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Marks bit 0x80, which shares the 0x4c0 block with the adapter bit 0x40.
     */
    public void setDatas(@Nullable List<LocalMedia> Datas) {
        this.mDatas = Datas;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public List<LocalMedia> getDatas() {
        return mDatas;
    }
    public void setOnOpenRadioButtonClick(@Nullable View.OnClickListener OnOpenRadioButtonClick) {
        this.mOnOpenRadioButtonClick = OnOpenRadioButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnOpenRadioButtonClick() {
        return mOnOpenRadioButtonClick;
    }
    public void setOnRightClick(@Nullable View.OnClickListener OnRightClick) {
        this.mOnRightClick = OnRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnRightClick() {
        return mOnRightClick;
    }

    /**
     * The lifecycle owner is handed to the included binding as well, so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields or live data are registered, so only setter calls and invalidateAll
     * ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter called while this pass
        // runs sets its bit again, and that value is applied on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onPrivateRadioButtonClick
        android.view.View.OnClickListener onPrivateRadioButtonClick = mOnPrivateRadioButtonClick;
        // edOnAfterTextChangedListener
        com.pingan.xjl.extension.OnAfterTextChangedListener edOnAfterTextChangedListener = mEdOnAfterTextChangedListener;
        // isOpen
        boolean isOpen = mIsOpen;
        // isOpen && isShowOpen
        boolean isOpenViewIsShowTrue = false;
        // !isOpen
        boolean notIsOpen = false;
        // textCountDes
        java.lang.String textCountDes = mTextCountDes;
        // isShowOpen
        boolean isShowOpen = mIsShowOpen;
        // onBack
        android.view.View.OnClickListener onBack = mOnBack;
        // adapter
        com.pingan.xjl.module.courseNote.publish.NotePictureSelectedAdapter adapter = mAdapter;
        // datas
        java.util.List<com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia> datas = mDatas;
        // onOpenRadioButtonClick
        android.view.View.OnClickListener onOpenRadioButtonClick = mOnOpenRadioButtonClick;
        // onRightClick
        android.view.View.OnClickListener onRightClick = mOnRightClick;

        // Mask 0x414 covers isOpen, isShowOpen and a full rebind. The two derived booleans are
        // computed only when one of those changed; the blocks that read them use masks within
        // 0x414, so they never read the unset defaults.
        if ((dirtyFlags & 0x414L) != 0) {
            if((dirtyFlags & 0x414L) != 0) {
                if(isOpen) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                if(!isOpen) {
                    notIsOpen = true;
                }
            // Example: with isOpen true and isShowOpen false, notIsOpen stays false and
            // isOpenViewIsShowTrue becomes false, so mboundView11 is hidden; with both true, it
            // becomes true and the view is shown.
            if (isOpen) {
                    isOpenViewIsShowTrue = isShowOpen;
            }
        }

        // Applied only on a full rebind, because none of these depends on a variable: line heights
        // from dimension resources, the images grid layout from the constant 3 plus dimension
        // values, and showing the included title.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingsKt.setLineHeight(this.controlPrivateTv, (float) this.controlPrivateTv.getResources().getDimension(R.dimen.dimen_20dp));
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setGridLayoutManager(this.imagesViews, 3, null, false, (float) this.imagesViews.getResources().getDimension(R.dimen.dimen_30dp), (float) this.imagesViews.getResources().getDimension(R.dimen.dimen_20dp), (float) this.imagesViews.getResources().getDimension(R.dimen.dimen_30dp), (float) this.imagesViews.getResources().getDimension(R.dimen.dimen_30dp), (float) this.imagesViews.getResources().getDimension(R.dimen.dimen_15dp), 5f);
            this.mboundView01.setIsShow(true);
            TextViewBindingsKt.setLineHeight(this.mboundView11, (float) this.mboundView11.getResources().getDimension(R.dimen.dimen_18dp));
        }
        // Runs for isShowOpen (0x10) or a full rebind. setIsOpen alone (0x4) does not reach here,
        // so the five views keep their visibility.
        if ((dirtyFlags & 0x410L) != 0) {
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.controlPrivateTv, isShowOpen);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.line1, isShowOpen);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView8, isShowOpen);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.notePublishOpenRb, isShowOpen);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.notePublishPrivateRb, isShowOpen);
        }
        // Runs when either the adapter (0x40) or datas (0x80) changed, so both are passed again
        // even if only one was set.
        if ((dirtyFlags & 0x4c0L) != 0) {
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.imagesViews, adapter, datas);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView1.setOnClickListener(onBack);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.mboundView11, isOpenViewIsShowTrue);
        }
        // Hands the listener to the edit text helper with no before-change or on-change listener;
        // this runs on every change of the listener, including a change to null.
        if ((dirtyFlags & 0x402L) != 0) {
            com.pingan.xjl.extension.TextViewExtKt.addTextChangListenerForBinding(this.notePublishEd, edOnAfterTextChangedListener, (com.pingan.xjl.extension.OnBeforeTextChangedListener)null, (com.pingan.xjl.extension.OnOnTextChangedListener)null);
        }
        // Both buttons are set from the same isOpen value on each pass, so exactly one of them
        // ends up checked.
        if ((dirtyFlags & 0x404L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.notePublishOpenRb, isOpen);
            CompoundButtonBindingAdapter.setChecked(this.notePublishPrivateRb, notIsOpen);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.notePublishOpenRb.setOnClickListener(onOpenRadioButtonClick);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.notePublishPrivateRb.setOnClickListener(onPrivateRadioButtonClick);
        }
        // Mask 0x600 is onRightClick's bit 0x200 plus the full-rebind bit.
        if ((dirtyFlags & 0x600L) != 0) {
            this.rightText.setOnClickListener(onRightClick);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.textCountTv, textCountDes);
        }
        // The included binding is executed last, after this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: bits 0x1..0x200 mark the variables in setter order,
    // 0x400 marks a full rebind, 0x800 / 0x1000 mark isOpen false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static NotePublishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotePublishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // that matches it.
        return DataBindingUtil.<NotePublishFragmentBinding>inflate(inflater, R.layout.note_publish_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotePublishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotePublishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view gets no layout params from a container; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.note_publish_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NotePublishFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotePublishFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view, or one with no
        // tag, throws rather than being mapped to the wrong slots.
        if (!"layout/note_publish_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotePublishFragmentBinding(bindingComponent, view);
    }
}
