/*
 * Fills one answer row of a homework comment list: the poster's avatar and name, the answer text,
 * an image grid, an attachment list, like and comment counts, and the like and comment click
 * targets. Each setter stores its value, ORs one bit into mDirtyFlags, notifies the property id
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * writes only the views whose inputs changed. The bits are 0x1 images adapter, 0x2 answer, 0x4
 * attachments adapter, 0x8 onLike, 0x10 skin and 0x20 onComment, while 0x40 marks a full rebind.
 */
package com.pingan.xueyuan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cpgroup.hrx.R;

import com.pingan.course.module.trainingclass.model.Answer;
import com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentAttachmentsAdapter;
import com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentImagesAdapter;

import java.util.Collection;

public class TrainingClassHomeworkCommentAnswerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 11 is found by the view's id instead of a binding tag, so it is the one view whose
        // tag the constructor leaves alone, and no expression ever writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }

    @NonNull
    public final RecyclerView attachmentsView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final FrameLayout commentLayout;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final RecyclerView imagesView;
    @NonNull
    public final ConstraintLayout likeLayout;
    @NonNull
    public final TextView likesCountView;
    @NonNull
    public final ImageView likesIconView;
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView nameView;
    private HomeworkCommentImagesAdapter mImagesAdapter;
    private Answer mAnswer;
    private HomeworkCommentAttachmentsAdapter mAttachmentsAdapter;
    private View.OnClickListener mOnLike;
    private String mSkin;
    private View.OnClickListener mOnComment;
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public TrainingClassHomeworkCommentAnswerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree into 12 slots: 0 to 10 come from tagged views and 11
        // from the id table above; the casts below depend on that slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.attachmentsView = (RecyclerView) bindings[5];
        this.attachmentsView.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.commentLayout = (FrameLayout) bindings[6];
        this.commentLayout.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.imagesView = (RecyclerView) bindings[4];
        this.imagesView.setTag(null);
        this.likeLayout = (ConstraintLayout) bindings[8];
        this.likeLayout.setTag(null);
        this.likesCountView = (TextView) bindings[10];
        this.likesCountView.setTag(null);
        this.likesIconView = (ImageView) bindings[9];
        this.likesIconView.setTag(null);
        this.line = (View) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        // Ties the root view to this binding, then schedules the first full pass so every view is
        // filled before anything is set.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view inflated from any other layout
        // fails here with a RuntimeException instead of failing later in a cast.
        if (!"layout/training_class_homework_comment_answer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassHomeworkCommentAnswerItemBinding(bindingComponent, view);
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller decides where the row goes.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.training_class_homework_comment_answer_item, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassHomeworkCommentAnswerItemBinding) DataBindingUtil.<TrainingClassHomeworkCommentAnswerItemBinding>inflate(inflater, com.pingan.xueyuan.R.layout.training_class_homework_comment_answer_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentAnswerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so every
            // block runs on the next pass whatever else was pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter, for example 4 goes to setAnswer. It
     * returns false for an id this layout does not use, so callers can tell the variable was
     * ignored; a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (45 == variableId) {
            setImagesAdapter((HomeworkCommentImagesAdapter) value);
        } else if (4 == variableId) {
            setAnswer((Answer) value);
        } else if (6 == variableId) {
            setAttachmentsAdapter((HomeworkCommentAttachmentsAdapter) value);
        } else if (127 == variableId) {
            setOnLike((View.OnClickListener) value);
        } else if (166 == variableId) {
            setSkin((String) value);
        } else if (115 == variableId) {
            setOnComment((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImagesAdapter(@Nullable HomeworkCommentImagesAdapter ImagesAdapter) {
        this.mImagesAdapter = ImagesAdapter;
        synchronized (this) {
            // The bit is ORed under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public HomeworkCommentImagesAdapter getImagesAdapter() {
        return mImagesAdapter;
    }

    public void setAnswer(@Nullable Answer Answer) {
        this.mAnswer = Answer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Answer getAnswer() {
        return mAnswer;
    }

    public void setAttachmentsAdapter(@Nullable HomeworkCommentAttachmentsAdapter AttachmentsAdapter) {
        this.mAttachmentsAdapter = AttachmentsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public HomeworkCommentAttachmentsAdapter getAttachmentsAdapter() {
        return mAttachmentsAdapter;
    }

    public void setOnLike(@Nullable View.OnClickListener OnLike) {
        this.mOnLike = OnLike;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnLike() {
        return mOnLike;
    }

    public void setSkin(@Nullable String Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public String getSkin() {
        return mSkin;
    }

    public void setOnComment(@Nullable View.OnClickListener OnComment) {
        this.mOnComment = OnComment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnComment() {
        return mOnComment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed before any view is touched, so each dirty bit is used
     * exactly once; all later decisions test the local copy.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentImagesAdapter imagesAdapter = mImagesAdapter;
        String userAvatar = null;
        String likesCount1 = null;
        boolean hasAttachments = false;
        boolean hasImages = false;
        com.pingan.course.module.trainingclass.model.Answer answer = mAnswer;
        java.lang.String employeeName = null;
        int likesCount = 0;
        java.util.List<com.pingan.course.module.trainingclass.model.Attachment> attachments = null;
        java.util.List<java.lang.String> images = null;
        int commentsCount = 0;
        java.lang.String content = null;
        int spanCount = 0;
        com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentAttachmentsAdapter attachmentsAdapter = mAttachmentsAdapter;
        android.view.View.OnClickListener onLike = mOnLike;
        java.lang.String skin = mSkin;
        android.view.View.OnClickListener onComment = mOnComment;
        // 0x47 covers the answer, both adapters and a full rebind, which are the only inputs the
        // values read from the answer feed into.
        if ((dirtyFlags & 0x47l) != 0) {

            // The attachment list is read when the answer or the attachments adapter changes,
            // because setAdapterAndData needs both; the visibility flag depends only on the answer
            // (0x42).
            if ((dirtyFlags & 0x46l) != 0) {

                if (answer != null) {
                    // read answer.attachments
                    attachments = answer.getAttachments();
                }

                if ((dirtyFlags & 0x42l) != 0) {

                    // read com.pingan.xjl.binding.Bindings.isNotEmpty(answer.attachments)
                    hasAttachments = com.pingan.xjl.binding.Bindings.isNotEmpty(attachments);
                }
            }
            // With a null answer these stay null or 0, so a row rebound to no answer clears its
            // name and text and shows zero counts instead of keeping old values.
            if ((dirtyFlags & 0x42l) != 0) {

                if (answer != null) {
                    // read answer.employeeName
                    employeeName = answer.getEmployeeName();
                    // read answer.content
                    content = answer.getContent();
                    // read answer.commentsCount
                    commentsCount = answer.getCommentsCount();
                    // read answer.likesCount
                    likesCount = answer.getLikesCount();
                    // read answer.userAvatar
                    userAvatar = answer.getUserAvatar();
                }
            }
            // The image list is needed by both the images adapter block (0x43) and the answer
            // block (0x42).
            if ((dirtyFlags & 0x43l) != 0) {

                if (answer != null) {
                    // read answer.images
                    images = answer.getImages();
                }
                if ((dirtyFlags & 0x42l) != 0) {

                    // read com.pingan.xjl.binding.Bindings.orEmpty(answer.images)
                    Collection imagesOrEmpty = com.pingan.xjl.binding.Bindings.orEmpty(images);
                    // read com.pingan.xjl.binding.Bindings.isNotEmpty(answer.images)
                    hasImages = com.pingan.xjl.binding.Bindings.isNotEmpty(images);
                    // read com.pingan.xjl.binding.Bindings.nineGridSpanCount(com.pingan.xjl.binding.Bindings.orEmpty(answer.images).size())
                    spanCount = com.pingan.xjl.binding.Bindings.nineGridSpanCount(imagesOrEmpty != null ? imagesOrEmpty.size() : 0);
                }
            }
        }

        // Everything here depends on the answer alone, so changing only a listener or skin skips
        // these view writes.
        if ((dirtyFlags & 0x42l) != 0) {

            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.attachmentsView, hasAttachments);
            // The avatar image uses a placeholder drawable and a CircleCrop transformation, and
            // the later arguments are left as null or 0.
            com.pingan.xjl.binding.ImageViewBindings.setImage(this.avatarView, userAvatar, null, null, null, getDrawableFromResource(this.avatarView, R.drawable.xjl_common_user_avatar_placeholder), com.pingan.xjl.binding.Bindings.listOf(com.pingan.xjl.binding.Transformation.CircleCrop), null, null, null, null, 0, 0, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.imagesView, hasImages);
            // The grid gets the derived span count and 10dp spacing on both axes, and it is
            // rebuilt with the answer because the span count can change.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setGridLayoutManager(this.imagesView, spanCount, null, false, 0, 0, 0, 0, this.imagesView.getResources().getDimension(R.dimen.dimen_10dp), this.imagesView.getResources().getDimension(R.dimen.dimen_10dp));
            // likesCount1 is never assigned, so both text arguments are always null here, and the
            // same holds for the comments count below.
            com.pingan.xjl.binding.TextViewBindingsKt.setLikesCount(this.likesCountView, likesCount, likesCount1, likesCount1);

            // This unnamed text view shows the answer's comment count.
            com.pingan.xjl.binding.TextViewBindingsKt.setCommentsCount(this.mboundView7, commentsCount, likesCount1, likesCount1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, employeeName);
        }
        if ((dirtyFlags & 0x46l) != 0) {

            // Runs when either the answer or the attachments adapter changes, so a new adapter
            // still receives the current list.
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.attachmentsView, attachmentsAdapter, attachments);
        }
        // The attachment list's linear layout and the content's 22dp line height do not depend on
        // any variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x40l) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.attachmentsView, null, false, 0, 0, 0, 0, this.attachmentsView.getResources().getDimension(R.dimen.dimen_10dp));
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.contentView, this.contentView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_22dp));
        }
        if ((dirtyFlags & 0x60l) != 0) {

            // A null onComment clears the click listener on the comment area.
            this.commentLayout.setOnClickListener(onComment);
        }
        if ((dirtyFlags & 0x43l) != 0) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.imagesView, imagesAdapter, images);
        }
        if ((dirtyFlags & 0x48l) != 0) {

            this.likeLayout.setOnClickListener(onLike);
        }
        // The same skin string styles both the like count and the like icon.
        if ((dirtyFlags & 0x50l) != 0) {

            com.pingan.xjl.binding.ViewBindingsKt.setSkin(this.likesCountView, skin);
            com.pingan.xjl.binding.ViewBindingsKt.setSkin(this.likesIconView, skin);
        }
    }
}
