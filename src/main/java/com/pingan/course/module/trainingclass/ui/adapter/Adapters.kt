/*
 * List adapters of the training-class screens: homework answers, their comments, images and
 * attachments, an instructor's honors and labels, and the classes a teacher can select.
 */
package com.pingan.course.module.trainingclass.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.mineteaching.model.TeachModuleListBean
import com.pingan.course.module.trainingclass.model.Answer
import com.pingan.course.module.trainingclass.model.Attachment
import com.pingan.course.module.trainingclass.model.Comment
import com.pingan.course.module.trainingclass.model.Honor
import com.pingan.course.module.trainingclass.model.SelectionClass
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.ItemNoteNineImageBinding
import com.pingan.xueyuan.databinding.MineSelectApproveClassItemBinding
import com.pingan.xueyuan.databinding.MineTeachingSelectClassTeachermoduleItemBinding
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentAnswerItemBinding
import com.pingan.xueyuan.databinding.TrainingClassInstructorHonorItemBinding
import com.pingan.xueyuan.databinding.TrainingClassInstructorLabelItemBinding

/**
 * Binds one homework answer per row with the shared skin. The image and attachment adapters are
 * made only when the binding has none, so a recycled row keeps the ones it already holds. The like
 * and comment listeners are rebuilt on each bind so they carry the row's current answer.
 */
class HomeworkCommentAnswersAdapter :
    BaseBindingAdapter<Answer, TrainingClassHomeworkCommentAnswerItemBinding>() {

    /**
     * Read only when a row is bound, so a new value reaches only rows bound after it is set.
     */
    var skin: String? = null
    /**
     * Looked up when the button is tapped, not when the row is bound, so it may be set or replaced
     * at any time; while it is null, a tap does nothing.
     */
    var onLike: ((Answer) -> Unit)? = null
    var onComment: ((Answer) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TrainingClassHomeworkCommentAnswerItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: TrainingClassHomeworkCommentAnswerItemBinding, item: Answer, position: Int) {
        binding.answer = item
        binding.skin = skin
        if (binding.imagesAdapter == null) binding.imagesAdapter = HomeworkCommentImagesAdapter()
        if (binding.attachmentsAdapter == null) binding.attachmentsAdapter = HomeworkCommentAttachmentsAdapter()
        binding.onLike = View.OnClickListener { onLike?.invoke(item) }
        binding.onComment = View.OnClickListener { onComment?.invoke(item) }
    }
}

/**
 * Each item is an image address; a tap reports the row's position at bind time together with that
 * address, e.g. (2, url) for the third image.
 */
class HomeworkCommentImagesAdapter : BaseBindingAdapter<String, ItemNoteNineImageBinding>() {

    var onImageClick: ((Int, String) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemNoteNineImageBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: ItemNoteNineImageBinding, item: String, position: Int) {
        binding.imgUrl = item
        binding.onItemClick = View.OnClickListener { onImageClick?.invoke(position, item) }
    }
}

/** Shows each attachment by its name. */
class HomeworkCommentAttachmentsAdapter : BaseBindingAdapter<Attachment, TrainingClassInstructorLabelItemBinding>() {

    /**
     * Called with the tapped attachment; the whole row is the click target.
     */
    var onAttachmentClick: ((Attachment) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TrainingClassInstructorLabelItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: TrainingClassInstructorLabelItemBinding, item: Attachment, position: Int) {
        binding.label = item.name
        binding.root.setOnClickListener { onAttachmentClick?.invoke(item) }
    }
}

/** Shows each comment as "name: content". */
class HomeworkCommentsAdapter : BaseBindingAdapter<Comment, TrainingClassInstructorLabelItemBinding>() {

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TrainingClassInstructorLabelItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: TrainingClassInstructorLabelItemBinding, item: Comment, position: Int) {
        // With no employee name the label is the content alone, which may be null; otherwise a
        // null content becomes empty, so name "A" with content "ok" gives "A: ok" and with null
        // content gives "A: ".
        binding.label = if (item.employeeName.isNullOrEmpty()) item.content else "${item.employeeName}: ${item.content ?: ""}"
    }
}

/**
 * Shows each string as given, in the same label row used for attachments and comments.
 */
class LabelsAdapter : BaseBindingAdapter<String, TrainingClassInstructorLabelItemBinding>() {

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TrainingClassInstructorLabelItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: TrainingClassInstructorLabelItemBinding, item: String, position: Int) {
        binding.label = item
    }
}

/** Honors on a time line; each item learns its place so the first and last hide their outer line. */
class HonorsAdapter : BaseBindingAdapter<Honor, TrainingClassInstructorHonorItemBinding>() {

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TrainingClassInstructorHonorItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: TrainingClassInstructorHonorItemBinding, item: Honor, position: Int) {
        // Index and size are written into the honor itself before it is bound; with three honors
        // the rows get indexes 0, 1 and 2, each with size 3. itemCount is read at each bind, so a
        // row holds the list size from the time it was last bound.
        item.setIndex(position)
        item.setSize(itemCount)
        binding.honor = item
    }
}

/**
 * Lists teaching modules; a tap reports the row's position at bind time and its module.
 */
class SelectionTeacherModuleAdapter :
    BaseBindingAdapter<TeachModuleListBean, MineTeachingSelectClassTeachermoduleItemBinding>() {

    var onItemClick: ((Int, TeachModuleListBean) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        MineTeachingSelectClassTeachermoduleItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(
        binding: MineTeachingSelectClassTeachermoduleItemBinding, item: TeachModuleListBean, position: Int
    ) {
        binding.classModule = item
        binding.onItemClickListener = View.OnClickListener { onItemClick?.invoke(position, item) }
    }
}

/** Classes open for selection; each row lists its teaching modules. */
class SelectionApproveAdapter : BaseBindingAdapter<SelectionClass, MineSelectApproveClassItemBinding>() {

    /**
     * Looked up at tap time; both receive the row's class and do nothing while null.
     */
    var onDetailClick: ((SelectionClass) -> Unit)? = null
    var onCommitClick: ((SelectionClass) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        MineSelectApproveClassItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: MineSelectApproveClassItemBinding, item: SelectionClass, position: Int) {
        binding.selectClass = item
        // The nested module adapter is created once per binding and kept when the row is recycled
        // and bound to another class.
        if (binding.adapter == null) binding.adapter = SelectionTeacherModuleAdapter()
        binding.onDetailClickListener = View.OnClickListener { onDetailClick?.invoke(item) }
        binding.onCommitClick = View.OnClickListener { onCommitClick?.invoke(item) }
    }
}
