/*
 * A course-note editing screen that takes up to 3000 characters of text and up to nine pictures,
 * then submits them through a view model shared with the hosting activity. onViewCreated wires the
 * data-binding variables and listeners, then queryIsOpen decides whether the public/private choice
 * is shown and which visibility the view model holds. Pictures arrive from the camera or gallery
 * picker in onActivityResult and land in selectedImageList, which is pushed to the nine-grid
 * adapter; removing a grid item swaps in a new list. The publish button checks the content, hides
 * the keyboard and calls doNotePublish, which keeps a waiting indicator up until the result
 * arrives.
 */
package com.pingan.xjl.module.courseNote.publish

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.KeyboardUtils
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.toast.ToastN
import com.pingan.component.Components
import com.pingan.component.XJLComponent
import com.pingan.component.event.IMPrePictureEvent
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.OnAfterTextChangedListener
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.module.courseNote.NineGridInterceptRecyclerView
import com.pingan.xjl.module.courseNote.dialog.PicSelectTypeDialog
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMediaExt
import com.pingan.xjl.module.im.common.pictureselector.util.UtilPictureSelector
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.NotePublishFragmentBinding

class NotePublishFragment : BaseFragment() {
    /**
     * Set true by the first over-limit edit and never reset in this class, so every later overflow
     * is judged only by the one-second window measured from startTime.
     */
    private var mEditFlag = false

    private lateinit var binding: NotePublishFragmentBinding
    /**
     * Scoped to the activity, not the fragment, so the publish visibility and requests are held by
     * whichever NotePublishViewModel instance that activity owns.
     */
    private val viewModel: NotePublishViewModel by lazy {
        ViewModelProviders.of(requiredActivity).get(NotePublishViewModel::class.java)
    }
    private val courseId: String by lazy {
        requiredArguments.getString(COURSE_ID)
    }
    /**
     * Time of the last over-limit trim that showed a toast; it is not updated by the silent trims
     * inside the one-second window.
     */
    private var startTime: Long = 0
    /**
     * 已经选择的图片list
     */
    private var selectedImageList: MutableList<LocalMedia> = ArrayList()

    /**
     * 九宫格选择图片的adapter
     */
    private val adapter: NotePictureSelectedAdapter = NotePictureSelectedAdapter().apply {
        onImageClick = {
            // If no XJLComponent is registered, the safe call skips the preview; the tapped item's
            // position in data becomes the starting index of the preview.
            val impl = Components.find(XJLComponent::class.java)
            impl?.handleEvent(IMPrePictureEvent(
                    requiredActivity,
                    LocalMediaExt.run { data.convertToStringList() },
                    data.indexOf(it),
                    LocalMediaExt.run { it.path.getNameFromPath() }
            ))
        }
        // Builds a new list without the tapped entry, comparing by identity (!==), so only that
        // exact LocalMedia object is dropped even if another entry has an equal path.
        onRemoveItemClick = { localMedia: LocalMedia ->
            val tempList: MutableList<LocalMedia> = mutableListOf()
                    selectedImageList.forEach{
                        if (localMedia !== it){
                            tempList.add(it)
                        }
                    }
            // Replacing the reference means the list given earlier to binding.setDatas is no
            // longer the one tracked here; setData hands the new list to the adapter.
            selectedImageList = tempList

            setData(selectedImageList)

            XJLLog.d("zbiext", "selectedImageList.size="+selectedImageList.size)
        }
        onAddItemClick = {
            showSelectionTypeDialog()
        }
    }
    /**
     * 选择图片来源的dialog
     */
    private val picSelectTypeDialog by lazy {
        PicSelectTypeDialog().apply {
            onSelectCameraClick = {
                UtilPictureSelector.openCamera(this@NotePublishFragment, SELECT_CAMERA_UPLOAD)
            }
            onSelectGalleryClick = {
                // The current grid contents are passed as the picker's preselection, so the
                // gallery result holds the full chosen set rather than only new picks.
                UtilPictureSelector.selectNinePicturesForNotePublish(this@NotePublishFragment, maxSelectNum = 9, results = adapter.data.toMutableList(), requestCode = SELECT_GALLERY_UPLOAD
                )
            }
        }

    }

    companion object {
        private const val TAG = "NotePublishFragment"
        private const val SELECT_GALLERY_UPLOAD = 1000
        private const val SELECT_CAMERA_UPLOAD = 1001
        private const val COURSE_ID = "courseId"
        @JvmStatic
        fun newInstance(courseId: String): NotePublishFragment {
            // The course id is read lazily through courseId, so it must be in the arguments before
            // any code touches that field.
            return NotePublishFragment().apply {
                requiredArguments.putString(COURSE_ID, courseId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NotePublishFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 初始化方法
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The open state starts as public with the choice hidden; queryIsOpen later sets the real
        // view-model visibility and whether the choice appears.
        binding.setIsOpen(true)
        binding.setIsShowOpen(false)
        viewModel.isPublic = true
        // Animations are turned off, so grid changes after setData show up at once.
        binding.imagesViews.itemAnimator = null
        // Tapping grid space outside the pictures only hides the soft keyboard.
        binding.imagesViews.setOnOtherContentClickListener(object : NineGridInterceptRecyclerView.OnOtherContentClickListener {
            override fun onContentClicked(view: NineGridInterceptRecyclerView) {
                KeyboardUtils.hideSoftInput(requiredActivity)
            }
        })

        binding.setTextCountDes("0/3000")
        binding.setEdOnAfterTextChangedListener(object : OnAfterTextChangedListener {
            override fun afterTextChanged(s: Editable?) {
                val textCount = s.toString().length
                binding.setTextCountDes("$textCount/3000")
                // The limit is checked after the text has changed, so the extra character is
                // already in s and is removed again from just before the cursor (selectionStart-1
                // up to selectionEnd).
                if(textCount > 3000) {
                    val timeDif = System.currentTimeMillis() - startTime
                    if (mEditFlag) {
                         // Example: once a first overflow has set mEditFlag and a toast was shown
                         // at t=0, a 3001st character typed at t=500 ms is deleted silently; one
                         // typed at t=1500 ms is deleted, startTime moves to 1500 and the toast
                         // shows again.
                         if (timeDif < 1000) { //超出长度后1秒内再次输入, 直接删除且不再提示
                            s?.delete(binding.notePublishEd.selectionStart-1, binding.notePublishEd.selectionEnd)
                            return
                        }
                    }else{
                        mEditFlag = true
                    }
                    startTime = System.currentTimeMillis()
                    s!!.delete(binding.notePublishEd.selectionStart-1, binding.notePublishEd.selectionEnd)
                    ToastN.show(requiredActivity, R.string.beyondnumberlimit, 0)
                }
            }
        }
        )
        binding.setOnOpenRadioButtonClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.setIsOpen(true)
                viewModel.isPublic = true
            }
        })
        binding.setOnPrivateRadioButtonClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.setIsOpen(false)
                viewModel.isPublic = false
            }
        })
        binding.setOnBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requiredActivity.finish()
            }
        })
        binding.setOnRightClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Public notes need text; private notes may go out with pictures only, so they are
                // refused only when both the text and selectedImageList are empty.
                if(binding.getIsOpen()) {
                    val isE: Boolean = binding.notePublishEd.editableText.length == 0
                    if(isE) {
                        ToastN.show(requiredActivity, getString(R.string.note_publish_content_empty_hint), 0)
                        return
                    }
                }else{
                    val isE: Boolean = binding.notePublishEd.editableText.length == 0
                    if(isE && selectedImageList.size == 0) {
                        ToastN.show(requiredActivity, getString(R.string.note_publish_content_empty_hint), 0)
                        return
                    }
                }

                KeyboardUtils.hideSoftInput(requiredActivity)
                doNotePublish()
            }
        })
        // The adapter and the initial list are bound before the query starts, so the grid can show
        // its add cell while the waiting indicator is up.
        binding.setAdapter(adapter)
        binding.setDatas(selectedImageList)
        queryIsOpen()

    }

    private fun queryIsOpen() {
        addWaiting("", false)
        // Success applies the server flag to both the view-model visibility and whether the
        // public/private choice is shown; cancel and error fall back to private with the choice
        // hidden.
        viewModel.queryIsPublishNoteOpen().observe(this) {
            it?.ifSuccess {
                cancelWaiting()
                // This overrides the setPublic(true) done at the start of onViewCreated.
                viewModel.isPublic = it!!
                binding.setIsShowOpen(it)
            }
            it?.ifCancel {
                cancelWaiting()
                viewModel.isPublic = false
                binding.setIsShowOpen(false)
            }
            it?.ifError {
                _, _, _ ->
                cancelWaiting()
                viewModel.isPublic = false
                binding.setIsShowOpen(false)
            }
        }
    }

    private fun doNotePublish() {
        addWaiting("", false)
        // The close callback only logs; closing the indicator does not stop the pending request.
        chrysanthemumCloseCallback = {
            XJLLog.d("NotePublishFragment","cancelWaiting 被执行。。。")
        }
        // Text is sent as typed, and pictures as the string list built from selectedImageList.
        viewModel.addCourseLearnNote(courseId, binding.notePublishEd.editableText.toString(), LocalMediaExt.run { selectedImageList.convertToStringList() }).observe(this){
            it?.ifSuccess {
                cancelWaiting()
                // A success response still counts as a failure unless it carries a non-empty
                // noteId; only then does the screen close.
                if(!TextUtils.isEmpty(it!!.noteId)){
                    ToastN.show(requiredActivity, "发表成功", 0)
                    requiredActivity.finish()
                }else{
                    ToastN.show(requiredActivity, "发表失败", 0)
                }
            }
            it?.ifCancel {
                cancelWaiting()
            }
            it?.ifError { _, _, _ ->
                cancelWaiting()
                ToastN.show(requiredActivity, "发表失败", 0)
            }
        }
    }

    private fun showSelectionTypeDialog() {
        // The dialog is created once by lazy and shown again each time the add cell is tapped.
        picSelectTypeDialog.show(fragmentManager, NotePublishFragment::class.java.simpleName)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that are OK and carry data change the selection; a cancelled picker leaves
        // the grid as it was.
        when (requestCode) {
            SELECT_GALLERY_UPLOAD -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 图片、视频、音频选择结果回调
                    val list = PictureSelector.obtainMultipleResult(data)
                    // The returned list replaces the whole current selection in place, keeping the
                    // same list object the adapter was last given.
                    selectedImageList.clear()
                    selectedImageList.addAll(list)
                    adapter.setData(selectedImageList)
                }
            }

            SELECT_CAMERA_UPLOAD -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 图片、视频、音频选择结果回调
                    val list = PictureSelector.obtainMultipleResult(data)
                    // The camera result holds only the new photo, so it is added after the
                    // pictures already chosen.
                    selectedImageList.addAll(list)
                    adapter.setData(selectedImageList)
                }
            }
            else -> {
            }
        }
    }
}
