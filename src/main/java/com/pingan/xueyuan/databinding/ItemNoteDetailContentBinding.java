/*
 * Binds one note detail row to a NoteListDetailItem, filling the note text, a permission hint, the
 * creation time, an image grid shown only when images exist, and a root click listener. Each
 * setter records its bit in mDirtyFlags (1 item, 2 click listener, 4 image adapter, 8 full
 * invalidate) and requests a rebind. executeBindings consumes those bits and writes only the views
 * they cover. The image grid needs both the item's image list and the adapter, so a change to
 * either one refreshes it. Views with no binding expressions are still exposed as public fields
 * through ids registered in the static block.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.xjl.binding.Bindings;
import com.pingan.xjl.binding.RecyclerViewBindingsKt;
import com.pingan.xjl.binding.ViewBindingsKt;
import com.pingan.xjl.module.courseNote.NineGridInterceptRecyclerView;
import com.pingan.xjl.module.courseNote.notelist.NoteDetailListAdapterKt;
import com.pingan.xjl.module.courseNote.notelist.NoteImg;
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem;
import com.pingan.xjl.module.courseNote.notelist.NoteNineImgAdapter;
import com.pingan.xueyuan.R;

import java.util.List;

public class ItemNoteDetailContentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Barrier bottom;
    @NonNull
    public final NineGridInterceptRecyclerView imgRv;
    @NonNull
    public final View line;
    @Nullable
    private NoteNineImgAdapter mAdapter;
    private long mDirtyFlags = -1;
    @Nullable
    private NoteListDetailItem mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnItemClick;
    @NonNull
    public final AppCompatTextView noteContent;
    @NonNull
    public final TextView noteContentMore;
    @NonNull
    public final AppCompatTextView notePermission;
    @NonNull
    public final AppCompatTextView notePublishIcon;
    @NonNull
    public final AppCompatTextView notePublishTime;

    static {
        // Registers views that have ids but no binding expressions, so mapBindings places them in
        // slots 5 to 8, after the five tagged views.
        sViewsWithIds.put(R.id.note_content_more, 5);
        sViewsWithIds.put(cn.cpgroup.hrx.R.id.line, 6);
        sViewsWithIds.put(R.id.note_publish_icon, 7);
        sViewsWithIds.put(R.id.bottom, 8);
    }

    public ItemNoteDetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers nine views, but only slots 0 to 4 came from binding tags, so only those have
        // their tags cleared. The views bottom, line, noteContentMore and notePublishIcon are left
        // untouched.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottom = (Barrier) bindings[8];
        this.imgRv = (NineGridInterceptRecyclerView) bindings[2];
        this.imgRv.setTag(null);
        this.line = (View) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteContent = (AppCompatTextView) bindings[1];
        this.noteContent.setTag(null);
        this.noteContentMore = (TextView) bindings[5];
        this.notePermission = (AppCompatTextView) bindings[4];
        this.notePermission.setTag(null);
        this.notePublishIcon = (AppCompatTextView) bindings[7];
        this.notePublishTime = (AppCompatTextView) bindings[3];
        this.notePublishTime.setTag(null);
        setRootTag(root);
        // Sets bit 8, so the first pass also installs the grid layout manager, which no later item
        // change rebuilds.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes 75 to setItem, 125 to setOnItemClick and 3 to setAdapter, and returns false for any
     * other id. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            setItem((NoteListDetailItem) variable);
        } else if (125 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setAdapter((NoteNineImgAdapter) variable);
        }
        return true;
    }

    public void setItem(@Nullable NoteListDetailItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public NoteListDetailItem getItem() {
        return this.mItem;
    }

    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    public void setAdapter(@Nullable NoteNineImgAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 4 drives only the adapter-and-data step and never touches the text views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public NoteNineImgAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemNoteContent = null;
        String notePermissionHint = null;
        long itemCreatedDate = 0;
        long dirtyFlags;
        List<NoteImg> itemNoteImgList = null;
        boolean itemIsPrivate = false;
        boolean itemNoteImgListNotEmpty = false;
        NoteListDetailItem item = this.mItem;
        View.OnClickListener onItemClick = this.mOnItemClick;
        NoteNineImgAdapter adapter = this.mAdapter;
        // Reads and clears the flags in one locked step, so a setter that runs after this point
        // schedules a further pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 13 is bits 1|4|8. The item is read when the item, the adapter or everything changed,
        // because the adapter step below also needs the image list.
        if ((dirtyFlags & 13) != 0) {
            // 9 is bits 1|8, so the text, date and privacy flag are read only when the item
            // changed or on a full pass. A null item leaves them null, 0 and false.
            if ((dirtyFlags & 9) != 0) {
                if (item != null) {
                    itemIsPrivate = item.isPrivate();
                    itemCreatedDate = item.getCreatedDate();
                    itemNoteContent = item.getNoteContent();
                }
                // Bits 32/16 record which permission hint branch was taken
                if (itemIsPrivate) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
                // A private item loads the note_isOpen_hint string and any other item loads
                // note_isPrivate_hint. A null item counts as not private here.
                if (itemIsPrivate) {
                    notePermissionHint = this.notePermission.getResources().getString(R.string.note_isOpen_hint);
                } else {
                    notePermissionHint = this.notePermission.getResources().getString(R.string.note_isPrivate_hint);
                }
            }
            // The list is read even on an adapter-only change (flags 4), so setAdapterAndData
            // always receives the item's current list.
            if (item != null) {
                itemNoteImgList = item.getNoteImgList();
            }
            // Visibility is computed only under bits 1|8, matching the block below that uses it,
            // so an adapter-only change keeps imgRv's current visibility.
            if ((dirtyFlags & 9) != 0) {
                itemNoteImgListNotEmpty = Bindings.isNotEmpty(itemNoteImgList);
            }
        }
        if ((dirtyFlags & 9) != 0) {
            ViewBindingsKt.setShow(this.imgRv, itemNoteImgListNotEmpty);
            TextViewBindingAdapter.setText(this.noteContent, itemNoteContent);
            TextViewBindingAdapter.setText(this.notePermission, notePermissionHint);
            // The creation time is passed to showNoteCreateDate as a raw long, and a null item
            // passes 0.
            NoteDetailListAdapterKt.showNoteCreateDate(this.notePublishTime, itemCreatedDate);
        }
        if ((dirtyFlags & 8) != 0) {
            // Installs a three-column grid with spacing taken from two dimension resources, and
            // does so only on a full pass.
            RecyclerViewBindingsKt.setGridLayoutManager(this.imgRv, 3, null, false, 0, 0, 0, 0, this.imgRv.getResources().getDimension(cn.cpgroup.hrx.R.dimen.dimen_10dp), this.imgRv.getResources().getDimension(R.dimen.dimen_5dp));
        }
        if ((dirtyFlags & 13) != 0) {
            // Runs for an item, adapter or full change, and hands over whatever adapter and list
            // are current, null included.
            RecyclerViewBindingsKt.setAdapterAndData(this.imgRv, adapter, itemNoteImgList);
        }
        // 10 is bits 2|8, so the listener is refreshed on a listener change or a full pass. For
        // example, setAdapter alone gives flags 4, and 4 & 10 is 0, so the listener is left as it
        // was.
        if ((dirtyFlags & 10) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }

    @NonNull
    public static ItemNoteDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNoteDetailContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_note_detail_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params, and then goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.item_note_detail_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoteDetailContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteDetailContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string. Any other tag, including
        // null, throws a RuntimeException.
        if ("layout/item_note_detail_content_0".equals(view.getTag())) {
            return new ItemNoteDetailContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
