/*
 * Binds a homework comment question to a layout made of a title text and two recycler lists, one
 * showing image strings in a grid and one showing attachments in a vertical list. Three setters
 * store an images adapter, an attachments adapter and a Question. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on a set bit. The constructor calls invalidateAll,
 * so the first pass fills every view; instances come from the static inflate and bind helpers.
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
import android.widget.TextView;

import cn.cpgroup.hrx.R;

import com.pingan.course.module.trainingclass.model.Question;
import com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentAttachmentsAdapter;
import com.pingan.course.module.trainingclass.ui.adapter.HomeworkCommentImagesAdapter;

public class TrainingClassHomeworkCommentQuestionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView attachmentsView;
    @NonNull
    public final RecyclerView imagesView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView questionTitleView;
    @Nullable
    private HomeworkCommentImagesAdapter mImagesAdapter;
    @Nullable
    private HomeworkCommentAttachmentsAdapter mAttachmentsAdapter;
    @Nullable
    private Question mQuestion;
    /**
     * Bits used here are 0x1 for the images adapter, 0x2 for the attachments adapter, 0x4 for the
     * question and 0x8 for a full refresh. The starting value of -1 is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TrainingClassHomeworkCommentQuestionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots; the casts below show slot 0 is the root, 1 the title, 2
        // the images list and 3 the attachments list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.attachmentsView = (RecyclerView) bindings[3];
        this.attachmentsView.setTag(null);
        this.imagesView = (RecyclerView) bindings[2];
        this.imagesView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionTitleView = (TextView) bindings[1];
        this.questionTitleView.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because 0x8 alone matches every mask
            // tested in executeBindings and so covers any narrower bits still pending.
            mDirtyFlags = 0x8L;
        }
        // Schedules a later executeBindings pass instead of updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is waiting, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter; each id matches the one that setter passes
        // to notifyPropertyChanged. An unknown id changes nothing and returns false. A value of
        // the wrong type for a known id throws ClassCastException.
        if (45 == variableId) {
            setImagesAdapter((HomeworkCommentImagesAdapter) variable);
        } else if (6 == variableId) {
            setAttachmentsAdapter((HomeworkCommentAttachmentsAdapter) variable);
        } else if (156 == variableId) {
            setQuestion((Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImagesAdapter(@Nullable HomeworkCommentImagesAdapter ImagesAdapter) {
        // The field is written before the bit is set under the lock, so the pass that takes the
        // bit reads the new adapter.
        this.mImagesAdapter = ImagesAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public HomeworkCommentImagesAdapter getImagesAdapter() {
        return mImagesAdapter;
    }

    public void setAttachmentsAdapter(@Nullable HomeworkCommentAttachmentsAdapter AttachmentsAdapter) {
        this.mAttachmentsAdapter = AttachmentsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public HomeworkCommentAttachmentsAdapter getAttachmentsAdapter() {
        return mAttachmentsAdapter;
    }

    public void setQuestion(@Nullable Question Question) {
        // Null is accepted; executeBindings then uses a null title, no images and no attachments.
        this.mQuestion = Question;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeworkCommentImagesAdapter imagesAdapter = mImagesAdapter;
        HomeworkCommentAttachmentsAdapter attachmentsAdapter = mAttachmentsAdapter;
        Question question = mQuestion;

        java.lang.String questionContentString = null;
        java.util.List<com.pingan.course.module.trainingclass.model.Attachment> questionAttachments = null;
        boolean attachmentsNotEmpty = false;
        java.util.List<java.lang.String> questionImages = null;
        int imagesSpanCount = 0;
        boolean imagesNotEmpty = false;

        // 0xf matches any of the four bits; the nested masks below read only the Question parts
        // that a changed bit needs.
        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xd covers the images adapter, the question and a full refresh. For example, after
            // only setImagesAdapter the flags are 0x1: the images are read here for
            // setAdapterAndData, but the 0xc block is skipped, so visibility and span count keep
            // their old values.
            if (((dirtyFlags & 0xdL) != 0)) {

                if (question != null) {
                    // read question.images
                    questionImages = question.getImages();
                }
                // Visibility and span count depend only on the question, so they are recomputed
                // only for bits 0x4 or 0x8. The count falls back to 0 when orEmpty returns null.
                if (((dirtyFlags & 0xcL) != 0)) {

                    // read Bindings.orEmpty(question.images)
                    java.util.Collection questionImagesOrEmpty = com.pingan.xjl.binding.Bindings.orEmpty(questionImages);
                    // read Bindings.isNotEmpty(question.images)
                    imagesNotEmpty = com.pingan.xjl.binding.Bindings.isNotEmpty(questionImages);
                    // read Bindings.nineGridSpanCount(Bindings.orEmpty(question.images).size())
                    imagesSpanCount = com.pingan.xjl.binding.Bindings.nineGridSpanCount(questionImagesOrEmpty != null ? questionImagesOrEmpty.size() : 0);
                }
            }
            if (((dirtyFlags & 0xcL) != 0)) {

                if (question != null) {
                    // read question.content
                    questionContentString = question.getContent();
                }
            }
            // 0xe covers the attachments adapter, the question and a full refresh. The attachments
            // are read when either the adapter or the question changes, because setAdapterAndData
            // takes both.
            if (((dirtyFlags & 0xeL) != 0)) {

                if (question != null) {
                    // read question.attachments
                    questionAttachments = question.getAttachments();
                }
                if (((dirtyFlags & 0xcL) != 0)) {

                    // read Bindings.isNotEmpty(question.attachments)
                    attachmentsNotEmpty = com.pingan.xjl.binding.Bindings.isNotEmpty(questionAttachments);
                }
            }
        }
        // With a null question, both show flags stay false, the span count stays 0 and the title
        // gets null text.
        if (((dirtyFlags & 0xcL) != 0)) {

            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.attachmentsView, attachmentsNotEmpty);
            com.pingan.xjl.binding.ViewBindingsKt.setShow(this.imagesView, imagesNotEmpty);
            com.pingan.xjl.binding.RecyclerViewBindingsKt.setGridLayoutManager(this.imagesView, imagesSpanCount, null, false, 0.0f, 0.0f, 0.0f, 0.0f, this.imagesView.getResources().getDimension(R.dimen.dimen_10dp), this.imagesView.getResources().getDimension(R.dimen.dimen_10dp));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitleView, questionContentString);
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.attachmentsView, attachmentsAdapter, questionAttachments);
        }
        // The layout manager and line height use only constant resources, so they are applied only
        // on a full refresh, such as the first pass after construction.
        if (((dirtyFlags & 0x8L) != 0)) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setLinearLayoutManager(this.attachmentsView, null, false, 0.0f, 0.0f, 0.0f, 0.0f, this.attachmentsView.getResources().getDimension(R.dimen.dimen_10dp));
            com.pingan.xjl.binding.TextViewBindingsKt.setLineHeight(this.questionTitleView, this.questionTitleView.getResources().getDimension(com.pingan.xueyuan.R.dimen.dimen_24dp));
        }
        if (((dirtyFlags & 0xdL) != 0)) {

            com.pingan.xjl.binding.RecyclerViewBindingsKt.setAdapterAndData(this.imagesView, imagesAdapter, questionImages);
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public static TrainingClassHomeworkCommentQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // All inflate overloads end in DataBindingUtil or in bind, using the default component
        // when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrainingClassHomeworkCommentQuestionFragmentBinding) DataBindingUtil.<TrainingClassHomeworkCommentQuestionFragmentBinding>inflate(inflater, com.pingan.xueyuan.R.layout.training_class_homework_comment_question_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, and bind then checks it.
        return bind(inflater.inflate(com.pingan.xueyuan.R.layout.training_class_homework_comment_question_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingClassHomeworkCommentQuestionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingClassHomeworkCommentQuestionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected with RuntimeException, for example
        // a view inflated from a different layout.
        if (!"layout/training_class_homework_comment_question_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingClassHomeworkCommentQuestionFragmentBinding(bindingComponent, view);
    }
}
