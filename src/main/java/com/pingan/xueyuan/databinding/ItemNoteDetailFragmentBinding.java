/*
 * Binds a note-detail screen layout to a note item, a fallback course name, three click listeners
 * and an image adapter, plus two included title layouts. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and updates only the views whose masks overlap them. invalidateAll sets the 0x80
 * bit, which every mask contains, so the first pass after construction fills every view. All the
 * static inflate and bind factories end in the constructor, which maps the twelve view slots and
 * then invalidates.
 */
package com.pingan.xueyuan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.module.courseNote.notelist.NoteDetailListAdapterKt;
import com.pingan.xjl.module.courseNote.notelist.NoteImg;
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem;
import com.pingan.xjl.module.courseNote.notelist.NoteNineImgAdapter;
import com.pingan.xueyuan.R;

import java.util.List;

public class ItemNoteDetailFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root ConstraintLayout, holds two included layouts whose bindings land in
        // slots 7 and 8. The size 12 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"common_title_layout", "common_title_shadow"},
                new int[]{7, 8},
                new int[]{R.layout.common_title_layout,
                        R.layout.common_title_shadow});
        // Views that have ids but no binding expressions get fixed slots 9 to 11, so the
        // constructor can read them by index from the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_publish_icon, 9);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.line, 10);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.divider_line, 11);
    }



    /**
     * Bit set of pending updates: 0x2 item, 0x4 course name, 0x8 enter click, 0x10 back, 0x20 more
     * click, 0x40 adapter, 0x80 full rebind, and 0x1 a change reported by the title bar binding.
     * The starting value of -1 marks everything dirty until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable

    private NoteListDetailItem mItem;
    @Nullable
    private String mCourseName;
    @Nullable
    private View.OnClickListener mOnEnterClick;
    @Nullable
    private View.OnClickListener mOnBack;
    @Nullable
    private View.OnClickListener mOnMoreClick;
    @Nullable
    private NoteNineImgAdapter mAdapter;

    @NonNull
    public final AppCompatTextView courseEnterBtn;


    @NonNull
    public final AppCompatTextView courseTitle;


    @NonNull
    public final View dividerLine;


    @NonNull
    public final View line;

    @Nullable
    public final CommonTitleLayoutBinding titleBar;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final CommonTitleShadowBinding mboundView01;
    @NonNull
    private final RecyclerView mboundView6;


    @NonNull
    public final AppCompatTextView noteContent;


    @NonNull
    public final AppCompatTextView notePermission;


    @NonNull
    public final AppCompatTextView notePublishIcon;


    @NonNull
    public final AppCompatTextView notePublishTime;


    public ItemNoteDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the title bar
        // binding.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and returns twelve entries indexed as in sIncludes and
        // sViewsWithIds. Included layouts arrive as their own binding objects, not as views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.courseEnterBtn = (AppCompatTextView) bindings[4];

        // Clearing the tag removes the binding marker the layout placed on each bound view. The
        // id-only views in slots 9 to 11 keep theirs.
        this.courseEnterBtn.setTag(null);
        this.courseTitle = (AppCompatTextView) bindings[1];

        this.courseTitle.setTag(null);
        this.dividerLine = (View) bindings[11];

        this.line = (View) bindings[10];

        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonTitleShadowBinding) bindings[8];

        // Registers the include as a child of this binding, so it is driven as part of this
        // binding's passes.
        this.setContainedBinding(this.mboundView01);
        this.mboundView6 = (RecyclerView) bindings[6];

        this.mboundView6.setTag(null);
        this.noteContent = (AppCompatTextView) bindings[5];

        this.noteContent.setTag(null);
        this.notePermission = (AppCompatTextView) bindings[3];

        this.notePermission.setTag(null);
        this.notePublishIcon = (AppCompatTextView) bindings[9];

        this.notePublishTime = (AppCompatTextView) bindings[2];

        this.notePublishTime.setTag(null);

        this.titleBar = (CommonTitleLayoutBinding) bindings[7];

        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x80 alone. Since every mask tested in
            // executeBindings contains 0x80, this still refreshes every view.
            mDirtyFlags = 0x80l;
        }
        // Both includes are invalidated too, so their constant values set during the full pass are
        // pushed to their own views.
        titleBar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem) variable);
        } else if (27 == variableId) {
            setCourseName((String) variable);
        } else if (121 == variableId) {
            setOnEnterClick((android.view.View.OnClickListener) variable);
        } else if (106 == variableId) {
            setOnBack((android.view.View.OnClickListener) variable);
        } else if (129 == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAdapter((com.pingan.xjl.module.courseNote.notelist.NoteNineImgAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, mark its dirty bit under the lock,
     * notify observers, then request a rebind. The views therefore update in a later
     * executeBindings pass, not immediately.
     */
    public void setItem(@Nullable NoteListDetailItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public NoteListDetailItem getItem() {
        return mItem;
    }

    public void setCourseName(@Nullable String CourseName) {
        this.mCourseName = CourseName;
        synchronized (this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public String getCourseName() {
        return mCourseName;
    }

    public void setOnEnterClick(@Nullable View.OnClickListener OnEnterClick) {
        this.mOnEnterClick = OnEnterClick;
        synchronized (this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnEnterClick() {
        return mOnEnterClick;
    }

    public void setOnBack(@Nullable View.OnClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized (this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnBack() {
        return mOnBack;
    }

    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized (this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }

    public void setAdapter(@Nullable NoteNineImgAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public NoteNineImgAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(CommonTitleLayoutBinding TitleBar, int fieldId) {
        // Only fieldId 0 dirties this binding, with bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter called during binding
        // marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemNoteContent = null;
        java.lang.String notePermissionText = null;
        List<NoteImg> itemNoteImgList = null;
        java.lang.String itemCourseName = null;
        long itemCreatedDate = 0;
        boolean noteImgListNotEmpty = false;
        boolean itemCourseNameEmpty = false;
        boolean itemIsPrivate = false;
        com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem item = mItem;
        java.lang.String courseName = mCourseName;
        android.view.View.OnClickListener onEnterClick = mOnEnterClick;
        android.view.View.OnClickListener onBack = mOnBack;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;
        com.pingan.xjl.module.courseNote.notelist.NoteNineImgAdapter adapter = mAdapter;

        // 0xc6 covers item, course name, adapter and full rebind, which are the only inputs to the
        // derived values computed below.
        if ((dirtyFlags & 0xc6l) != 0) {


            // The course name is needed when the item, the fallback name, or everything changed
            // (0x86).
            if ((dirtyFlags & 0x86l) != 0) {
                // read item.courseName
                itemCourseName = (item != null) ? item.getCourseName() : null;
                // read Bindings.isNullOrEmpty(item.courseName)
                itemCourseNameEmpty = Bindings.isNullOrEmpty(itemCourseName);
                if ((dirtyFlags & 0x86l) != 0) {
                    if (itemCourseNameEmpty) {
                        dirtyFlags |= 0x200l;
                    } else {
                        dirtyFlags |= 0x100l;
                    }
                }
            }

            if ((dirtyFlags & 0x82l) != 0) {

                // With a null item these keep their defaults of false, 0 and null.
                if (item != null) {
                    // read item.isPrivate
                    itemIsPrivate = item.isPrivate();
                    // read item.createdDate
                    itemCreatedDate = item.getCreatedDate();
                    // read item.noteContent
                    itemNoteContent = item.getNoteContent();
                }


                // The permission text follows isPrivate: private items get note_isOpen_hint, all
                // others note_isPrivate_hint, read through the notePermission view's resources.
                if ((dirtyFlags & 0x82l) != 0) {
                    if (itemIsPrivate) {
                        dirtyFlags |= 0x800l;
                    } else {
                        dirtyFlags |= 0x400l;
                    }
                }


                // read item.isPrivate ? @string/note_isOpen_hint : @string/note_isPrivate_hint
                notePermissionText = itemIsPrivate ? notePermission.getResources().getString(R.string.note_isOpen_hint) : notePermission.getResources().getString(R.string.note_isPrivate_hint);
            }
            // The image list feeds the adapter update (0xc2), but the emptiness flag is only
            // computed for item or full changes (0x82). An adapter-only change can skip it because
            // the visibility update below is also gated on 0x82.
            if ((dirtyFlags & 0xc2l) != 0) {

                if (item != null) {
                    // read item.noteImgList
                    itemNoteImgList = item.getNoteImgList();
                }
                if ((dirtyFlags & 0x82l) != 0) {
                    // read Bindings.isNotEmpty(item.noteImgList)
                    noteImgListNotEmpty = Bindings.isNotEmpty(itemNoteImgList);
                }

            }
        }

        if ((dirtyFlags & 0x88l) != 0) {
            // Runs when the enter listener or everything changed; a null listener clears the
            // previous one.
            courseEnterBtn.setOnClickListener(onEnterClick);
        }
        if ((dirtyFlags & 0x80l) != 0) {
            // Constant setup done only on a full rebind. It shows the shadow, configures the image
            // grid with 3 and two dimension resources, turns on the title bar's right icon, and
            // sets the title text from a string resource.
            mboundView01.setIsShow(true);

            RecyclerViewBindingsKt.setGridLayoutManager(mboundView6, 3, (Integer) null, false, 0, 0, 0, 0, mboundView6.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp), mboundView6.getResources().getDimension(R.dimen.dimen_5dp));
            titleBar.setIsShowRightIv(true);
            titleBar.setTitle(getRoot().getResources().getString(cn.cpgroup.hrx.R.string.my_center_note));

        }
        if ((dirtyFlags & 0x82l) != 0) {

            // The image grid is shown only when the item has a non-empty image list.
            // showNoteCreateDate receives 0 when there is no item.
            ViewBindingsKt.setShow(mboundView6, noteImgListNotEmpty);
            TextViewBindingAdapter.setText(this.noteContent, itemNoteContent);
            TextViewBindingAdapter.setText(this.notePermission, notePermissionText);
            NoteDetailListAdapterKt.showNoteCreateDate(this.notePublishTime, itemCreatedDate);
        }
        if ((dirtyFlags & 0xc2l) != 0) {
            // Adapter and list are handed over together, so a change to either passes both again;
            // a null item passes a null list.
            RecyclerViewBindingsKt.setAdapterAndData(mboundView6, adapter, itemNoteImgList);
        }
        // The back and more listeners go to the title bar's own variables and reach its views when
        // it executes at the end of this pass.
        if ((dirtyFlags & 0x90l) != 0) {

            titleBar.setOnBack(onBack);

        }
        if ((dirtyFlags & 0xa0l) != 0) {

            titleBar.setOnMoreClick(onMoreClick);

        }
        // Example: an item course name of "" with a fallback of "Java" shows "Java"; an item
        // course name of "Kotlin" shows "Kotlin" whatever the fallback is.
        if ((dirtyFlags & 0x86l) != 0) {
            // the course name of the item wins unless it is empty
            TextViewBindingAdapter.setText(this.courseTitle, itemCourseNameEmpty ? courseName : itemCourseName);
        }
        // The includes run their pending bindings only after this pass, so the title, listeners
        // and shadow flag set above reach their views in the same call.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView01);
    }



    @NonNull
    public static ItemNoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast matches this
        // layout.
        return (ItemNoteDetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.item_note_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root view directly.
        return bind(inflater.inflate(R.layout.item_note_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with a null
        // tag, throws before any slot is mapped.
        if (!"layout/item_note_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoteDetailFragmentBinding(bindingComponent, view);
    }

}
