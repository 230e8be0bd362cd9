/*
 * Shows one course note in full. The note either comes from the arguments or is fetched by id
 * through the activity-scoped view model, and it is then bound to the layout together with a
 * nine-image adapter. A more menu offers sharing, through the inherited share helper, or deleting.
 * Deleting opens a confirm dialog whose buttons are wired in onAttachFragment by tag, so the
 * dialog must be shown under DELETE_CONFIRM_DIALOG for its buttons to act. A successful delete
 * finishes the host activity.
 */
package com.pingan.xjl.module.courseNote.detail

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.pingan.common.core.base.ShareParam
import com.pingan.component.Components
import com.pingan.component.XJLComponent
import com.pingan.component.event.IMPrePictureEvent
import com.pingan.course.module.share.activity.fragment.ShareFragment
import com.pingan.xjl.dialog.SimpleDialog
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.requiredContext
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem
import com.pingan.xjl.module.courseNote.notelist.NoteNineImgAdapter
import com.pingan.xjl.module.courseNote.notelist.convertToStringList
import com.pingan.xjl.module.courseNote.popup.MoreItem
import com.pingan.xjl.module.courseNote.popup.NoteDetailMorePopupWindow
import com.pingan.xjl.popup.Horizontal
import com.pingan.xjl.popup.Vertical
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ItemNoteDetailFragmentBinding

class ItemNoteDetailFragment : ShareFragment() {

    companion object {

        private const val COURSE_NAME: String = "courseName"
        private const val NOTE_DETAIL_ITEM = "noteDetailItem"
        private const val NOTE_ID = "noteId"
        private const val DELETE_CONFIRM_DIALOG = "deleteConfirmDialog"

        /**
         * Stores the course name and the parcelable note and leaves NOTE_ID absent, so
         * onViewCreated takes the parcelable path.
         */
        @JvmStatic
        fun newInstance(courseName: String, item: NoteListDetailItem): ItemNoteDetailFragment {
            return ItemNoteDetailFragment().apply {
                requiredArguments.putString(COURSE_NAME, courseName)
                requiredArguments.putParcelable(NOTE_DETAIL_ITEM, item)
            }
        }

        /**
         * Only the id is stored, so the note is fetched after the view is created and courseName
         * reads as an empty string.
         */
        @JvmStatic
        fun newInstance(noteId: String): ItemNoteDetailFragment{
            return ItemNoteDetailFragment().apply {
                requiredArguments.putString(NOTE_ID, noteId)
            }
        }

    }

    private lateinit var binding: ItemNoteDetailFragmentBinding

    /**
     * Stays null until the arguments are read or a fetch succeeds; the click handlers check it, so
     * taps made before loading do nothing.
     */
    internal var noteDetailItem: NoteListDetailItem? = null

    /**
     * Lazy so requiredContext is first touched at the first delete request, when the fragment is
     * attached.
     */
    private val deleteConfirmDialog by lazy {
        SimpleDialog().apply {
            setContent(requiredContext.getString(R.string.delete_note_confirm_hint))
            setPositiveText(requiredContext.getString(R.string.training_confirm))
            setNegativeText(requiredContext.getString(R.string.training_cancel))
        }
    }

    private val courseName by lazy { requiredArguments.getString(COURSE_NAME,"") }

    /**
     * Scoped to the activity, so fragments hosted by the same activity get the same instance.
     */
    internal val viewModel: ItemNoteDetailViewModel by lazy {
        ViewModelProviders.of(requiredActivity).get(ItemNoteDetailViewModel::class.java)
    }

    private val noteId by lazy { requiredArguments.getString(NOTE_ID,"") }

    /**
     * The click lambda reads noteDetailItem when the click happens, so it sees a note loaded
     * later; if no XJLComponent is found, the click is ignored.
     */
    private val adapter = NoteNineImgAdapter().apply {
        onItemImageClick = { position ->
            val component: XJLComponent? =
                Components.find(XJLComponent::class.java)
            component?.let {
                it.handleEvent(
                    IMPrePictureEvent(requiredActivity,noteDetailItem?.noteImgList?.convertToStringList(),position ,noteDetailItem?.noteContent)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemNoteDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setCourseName(courseName)
        binding.setAdapter(adapter)
        // The key value picks the source: a missing NOTE_ID gives the default empty string and the
        // parcelable is used; any other value triggers a fetch.
        if (TextUtils.isEmpty(noteId)){
            noteDetailItem = requiredArguments.getParcelable(NOTE_DETAIL_ITEM)
            binding.setItem(noteDetailItem)
        } else {
            queryNoteDetail(noteId!!)
        }
        initListener()
    }

    private fun queryNoteDetail(noteId: String){
        // Bound to the fragment lifecycle; the item is set only inside ifSuccess, so a failed
        // fetch leaves the layout without a note.
        viewModel.getNoteDetailById(noteId).observe(this) {
            it?.ifSuccess {
                noteDetailItem = it
                binding.setItem(noteDetailItem)
            }
        }
    }

    private fun initListener(){
        binding.setOnBack(View.OnClickListener { requiredActivity.finish() })
        binding.setOnMoreClick(View.OnClickListener { showMorePopupWindow(it) })
        binding.setOnEnterClick(View.OnClickListener {
            noteDetailItem?.let {
                // Opens course info with the note's courseId under the "id" argument.
                requiredActivity.startDetailActivityWithFragment(PaCourseInfoFragment().apply {
                    requiredArguments.putString("id", it.courseId)
                })
            }
        })
    }

    private fun showMorePopupWindow(anchor: View){
        val noteDetailMorePopupWindow = NoteDetailMorePopupWindow(requiredActivity)
        // The ids 0 and 1 are matched by the when below, so adding or reordering entries must keep
        // both in step.
        noteDetailMorePopupWindow.menu = listOf<MoreItem>(
            MoreItem(0,requiredActivity.getString(R.string.share_mine_note)),
            MoreItem(1,requiredActivity.getString(R.string.delete_mine_note))
        )
        noteDetailMorePopupWindow.onMoreItemClick = {
            when (it.id) {
                0 -> {
                    noteDetailItem?.apply {
                        val shareParam = ShareParam()
                        shareParam.type = ShareParam.ShareType.STUDY_NOTE
                        shareParam.url = ""
                        // Uses the fragment's course name and falls back to the note's own when
                        // the fragment's is null or empty; an id-only instance holds "", so the
                        // note's name is used.
                        shareParam.title = getString(R.string.xjl_share_title_format, if (this@ItemNoteDetailFragment.courseName.isNullOrEmpty()) this.courseName else this@ItemNoteDetailFragment.courseName)
                        shareParam.desc = this.noteContent
                        shareParam.id = this.noteId
                        shareParam.oriUrl = ""
                        shareViewHelper.showShareDialog(shareParam)
                    }
                }
                1 -> showConfirmDeleteDialog()
                else -> {
                }
            }
        }
        // Anchors the popup at the bottom end of the tapped view, shifted down by the 10dp
        // dimension.
        noteDetailMorePopupWindow.showOnAnchor(
            view = anchor,
            anchorPosition = Horizontal.END to Vertical.BOTTOM,
            bubbleLeft = Horizontal.END to Vertical.TOP,
            offset = 0 to resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        )

    }

    private fun showConfirmDeleteDialog(){
        deleteConfirmDialog.show(childFragmentManager, DELETE_CONFIRM_DIALOG)
    }

    /**
     * Setting callbacks on attach, not on the lazy instance, means a dialog re-attached by the
     * child fragment manager also gets them.
     */
    override fun onAttachFragment(childFragment: Fragment?) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is SimpleDialog -> {
                when (childFragment.tag) {
                    DELETE_CONFIRM_DIALOG -> {
                        childFragment.setOnPositive {
                            // Nothing happens while no note is loaded.
                            if (noteDetailItem != null){
                                viewModel.deleteCourseLearnNote(noteDetailItem?.noteId).observe(this){
                                    it?.ifSuccess {
                                        // The inner flag separates a rejected delete from a
                                        // completed request; on false a short toast is shown and
                                        // the screen stays open.
                                        if (it!!.isSuccess){
                                            requiredActivity.finish()
                                        } else {
                                            Toast.makeText(requiredActivity, "删除失败", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                        childFragment.setOnNegative {

                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

}
