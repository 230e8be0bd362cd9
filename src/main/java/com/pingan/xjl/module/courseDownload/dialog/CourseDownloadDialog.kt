/*
 * Shows a bottom-anchored dialog that lists a course's class items for download and sends per-item
 * and download-all actions to host callbacks or to CourseDownloader. The host passes the item
 * list, course id and course name through the arguments bundle, which onResume reads again each
 * time the dialog comes forward. onResume then aligns every item's downloadStatus with the
 * downloader's current list. Clicks check the network type first. On mobile network a child
 * SimpleDialog asks for confirmation, and onAttachFragment wires its buttons by tag. Dismissal
 * clears the downloader's course callbacks and then notifies the host.
 */
package com.pingan.xjl.module.courseDownload.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface

import com.pingan.common.core.toast.ToastN
import com.pingan.course.module.mine.CourseDownloader
import com.pingan.course.module.mine.activity.fragment.CourseFragment
import com.pingan.course.module.mine.core.entity.MineNaviType
import com.pingan.xjl.binding.dp
import com.pingan.xjl.dialog.SimpleDialog
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.requiredContext
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.entity.ClassItem
import com.pingan.xjl.module.courseDetail.entity.ClassItemDao
import com.pingan.xjl.module.courseDetail.entity.CourseDao
import com.pingan.xjl.module.courseDownload.list.DiskFormat
import com.pingan.xjl.network.NetworkUtils
import com.pingan.xjl.util.isShowHintDialog
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.CourseDownloadDialogBinding
import java.util.ArrayList

class CourseDownloadDialog : DialogFragment() {

    private lateinit var binding: CourseDownloadDialogBinding

    /**
     * Bound to the adapter and replaced from the arguments on every onResume; the sync loop there
     * changes each item's downloadStatus in place.
     */
    private var datas = listOf<ClassItem>()

    /**
     * Host-supplied callbacks; while null, the matching click or dismissal does nothing beyond the
     * built-in handling.
     */
    var onAllDownloadClick:(() -> Unit)? = null
    var onClassItemClick:((position:Int, item:ClassItem) -> Unit)? = null
    var onCourseDownloadDialogDismissListener:(() -> Unit)? = null
    /**
     * Stays empty until onResume reads the arguments; the size lookup and the download-list click
     * both depend on it.
     */
    private var courseId = ""
    private var courseName = ""

    private val courseInfoDao = CourseDao()
    private val classItemDao = ClassItemDao()

    /**
     * Created lazily because requiredContext (this download dialog's, not the new SimpleDialog's)
     * needs the fragment to be attached; the two dialogs differ only by the tag passed to show,
     * which onAttachFragment uses to pick their actions.
     */
    private val downloadAllAtMobileNetworkDialog by lazy {
        SimpleDialog().apply {
            setContent(this@CourseDownloadDialog.requiredContext.getString(R.string.download_at_mobile_network_hint))
            setPositiveText(this@CourseDownloadDialog.requiredContext.getString(R.string.training_confirm))
            setNegativeText(this@CourseDownloadDialog.requiredContext.getString(R.string.training_cancel))
        }
    }

    private val downloadItemAtMobileNetworkDialog by lazy {
        SimpleDialog().apply {
            setContent(this@CourseDownloadDialog.requiredContext.getString(R.string.download_at_mobile_network_hint))
            setPositiveText(this@CourseDownloadDialog.requiredContext.getString(R.string.training_confirm))
            setNegativeText(this@CourseDownloadDialog.requiredContext.getString(R.string.training_cancel))
        }
    }

    private val adapter by lazy {
        CourseDownloadDialogAdapter().apply {
            onItemClick = setOnItemClick@{ position, item , info ->

                if ("7".equals(item.courseCode, true) || "replay".equals(
                        item.type,
                        true
                    ) || "ex_url".equals(item.type, true)
                ) {
                    ToastN.show(context, R.string.course_record_cannot_download)
                } else {
                    // -1: no network, 1: mobile network
                    val netType = NetworkUtils.getNetType(context)
                    if (netType == -1) {
                        ToastN.show(context,  com.pingan.xueyuan.R.string.my_net_link_error)
                        return@setOnItemClick
                    }
                    // The position and item go into the arguments rather than a closure, so the
                    // positive button wired in onAttachFragment can read them back even after the
                    // dialog is recreated.
                    if (netType == 1 && requiredContext.isShowHintDialog() && item.downloadStatus != "1" && item.downloadStatus != "4") {
                        requiredArguments.putInt(CLICK_POS, position)
                        requiredArguments.putSerializable(CLICK_ITEM, item)
                        downloadItemAtMobileNetworkDialog.show(
                            childFragmentManager,
                            DOWNLOAD_ITEM_AT_MOBILE_NETWORK_DIALOG
                        )
                    } else {
                        // Statuses "5" and "7" go to the host, "1" and "4" stop the download, and
                        // "2" re-adds it; any other status, or a null info, does nothing.
                        when (item.downloadStatus) {
                            "5", "7" -> {
                               onClassItemClick?.invoke(position, item)

                            }
                            "1", "4" -> {
                                info?.let {
                                    CourseDownloader.getInstance().stopCourse(it)
                                }

                            }
                            "2" -> {
                                info?.let { CourseDownloader.getInstance().addCourse(info) }
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before initListener runs, because the listeners are set on it.
        binding = CourseDownloadDialogBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        // Sizes the window to full width and 450 dp high, anchored to the bottom with a
        // transparent background and no decor padding.
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
        }

        val attr = dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = 450.dp
        }
        dialog.window?.attributes = attr
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The attributes are assigned again after windowAnimations is set, so the bottom-to-top
        // animation is applied to the window.
        attr?.run {
            windowAnimations = R.style.BottomToTopAnim
            dialog.window?.attributes = this
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable())
    }

    private fun initListener(){
        binding.setOnAllDownloadClick {
            val netType = NetworkUtils.getNetType(context)
            if (netType == -1) {
                ToastN.show(context, R.string.my_net_link_error)
                return@setOnAllDownloadClick
            }
            // Unlike the per-item path, download-all asks for confirmation on every mobile
            // connection without checking isShowHintDialog.
            if (netType == 1) {
                downloadAllAtMobileNetworkDialog.show(childFragmentManager,
                    DOWNLOAD_ALL_AT_MOBILE_NETWORK_DIALOG
                )
            } else {
               onAllDownloadClick?.invoke()
            }
        }

        binding.setOnDownloadListClick {
            // Opens the download list filtered to this course's id and name inside the detail
            // activity.
            val fragment = CourseFragment.newInstance(MineNaviType.DOWNLOAD,"",courseId,courseName,0)
            requiredActivity.startDetailActivityWithFragment(fragment)
        }
    }

    private fun getCourseDownloadFileSize():String{
        // The stored courseSize is scaled by 1024*1024 before formatting, e.g. "1.5" gives
        // 1572864; a missing course or size gives 0, and a non-numeric value is caught and also
        // gives 0.
        val res = try{
            ((courseInfoDao.getCourseItemFromDB(courseId)?.courseSize?.toFloat()?:0F)*1024*1024).toLong()
        }catch (e:Exception){
            0L
        }
        return DiskFormat.format(res)
    }

    private fun getCourseDownloadFileSizeTraversalClassItem():String{
        var res = 0L
        classItemDao.getClassListFromDB(courseId).forEach {
            try{
                res = (res + it.fileSize.toFloat()*1024*1024).toLong()
            }catch (e:Exception){
            }
        }
        return DiskFormat.format(res)
    }

    /**
     * This runs both when a confirmation dialog is first shown and when a child dialog is restored
     * after recreation, so the button listeners are attached here rather than at show time.
     */
    override fun onAttachFragment(childFragment: Fragment?) {
        super.onAttachFragment(childFragment)
        when(childFragment){
            is SimpleDialog ->{
                when(childFragment.tag){
                    DOWNLOAD_ALL_AT_MOBILE_NETWORK_DIALOG ->{
                        childFragment.setOnPositive {
                           onAllDownloadClick?.invoke()
                        }
                        childFragment.setOnNegative {

                        }
                    }

                    DOWNLOAD_ITEM_AT_MOBILE_NETWORK_DIALOG ->{
                        childFragment.setOnPositive {

                            val position = requiredArguments.getInt(CLICK_POS)

                            // This relies on CLICK_ITEM having been stored by the item-click path
                            // before this dialog was shown.
                            val item = requiredArguments.getSerializable(CLICK_ITEM) as ClassItem
                            onClassItemClick?.invoke(position, item)
                        }
                        childFragment.setOnNegative {
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list must already be in the arguments before the dialog resumes; a missing entry
        // fails the cast.
        datas = requiredArguments.getSerializable(ClASS_ITEM_LIST) as List<ClassItem>
        courseId = requiredArguments.getString(COURSE_ID)?:""
        courseName = requiredArguments.getString(COURSE_NAME)?:""

        // The description uses the course-level size from the database, not a sum over the items.
        val desc = String.format(
            getString(R.string.course_ware_and_phone_free_space),
            getCourseDownloadFileSize(),
            DiskFormat.getPhoneFreeSpaceFormat()
        )

        binding.storageDesc = desc
        binding.adapter = adapter
        binding.datas = datas
        val downCentre = CourseDownloader.getInstance()
        val arrayListCourse = downCentre.courseInfoList
        // Items are matched to downloader entries by coursewareId against classId, ignoring case.
        // A matched item takes the downloader's state, and an unmatched one is reset to "5". Only
        // changed rows are notified, using the item as payload; indexOf returns the first equal
        // item.
        datas.forEach { item ->
            val info = arrayListCourse.firstOrNull { item.coursewareId.equals(it.classId, true) }
            if (info != null) {
                if (item.downloadStatus != info.downState.toString()) {
                    item.downloadStatus = info.downState.toString()
                    adapter.notifyItemChanged(datas.indexOf(item),item)

                }
            } else if (item.downloadStatus != "5") {
                item.downloadStatus = "5"
                adapter.notifyItemChanged(datas.indexOf(item),item)
            }
        }
    }

    /**
     * Lets the host redraw one row after it has changed that item's state.
     */
    fun refreshClassItem(position: Int, item: ClassItem){
       adapter.notifyItemChanged(position, item)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // The downloader's course callbacks are cleared before the host listener runs, so the host
        // sees them already removed.
        CourseDownloader.getInstance().clearSpecilCourseCbs()
        onCourseDownloadDialogDismissListener?.invoke()
    }

    companion object {

        /**
         * Argument keys the host must fill before showing the dialog.
         */
        const val ClASS_ITEM_LIST = "classItemList"

        const val COURSE_ID = "courseId"
        const val COURSE_NAME = "courseName"

        /**
         * Each tag is used both when showing a confirmation dialog and when matching it in
         * onAttachFragment, so the two uses must stay equal.
         */
        private const val DOWNLOAD_ALL_AT_MOBILE_NETWORK_DIALOG = "downloadAllAtMobileNetworkDialog"
        private const val DOWNLOAD_ITEM_AT_MOBILE_NETWORK_DIALOG = "downloadItemAtMobileNetworkDialog"
        private const val CLICK_POS = "clickPos"
        private const val CLICK_ITEM = "clickItem"

        @JvmStatic
        fun newInstance() = CourseDownloadDialog()
    }
}

/*
 * Builds an independent ClassItem list by creating a new ArrayList and filling it with a
 * field-by-field copy of each item, keeping the same order; an empty list gives an empty list.
 */
fun List<ClassItem>.copyClassItemList(): List<ClassItem> {
    val list = ArrayList<ClassItem>()
    forEach {
        list.add(it.copyIt())
    }
    return list
}

/**
 * Assigns each listed property into a fresh ClassItem, so reassigning a copy's fields such as
 * downloadStatus leaves the source unchanged; downloadSize is not among them, so a copy keeps the
 * value a new ClassItem starts with.
 */
private fun ClassItem.copyIt(): ClassItem {
    val item = ClassItem()
    item.id = id
    item.courseId = courseId
    item.coursewareId = coursewareId
    item.courseCode = courseCode
    item.fileName = fileName
    item.fileSize = fileSize
    item.enableDownload = enableDownload
    item.playUrl = playUrl
    item.islearned =islearned
    item.isRequired = isRequired
    item.d_ExpirationDate = d_ExpirationDate
    item.zipUrl = zipUrl
    item.img = img
    item.miniImg = miniImg
    item.isPaid = isPaid
    item.goldCount = goldCount
    item.orientation = orientation
    item.type = type
    item.keySet = keySet
    item.discription = discription
    item.downloadStatus = downloadStatus
    item.isRead = isRead
    item.isCanSeek = isCanSeek
    item.ruleType = ruleType
    item.ruleValue = ruleValue
    // The learned flag is copied through its getter and setter pair instead of a property
    // assignment.
    item.setHasLearned(hasLearned())
    item.learnedDuration = learnedDuration
    item.isFreeExp = isFreeExp
    item.isHasWordDraft = isHasWordDraft
    item.isSupervise = isSupervise
    item.coursewareType = coursewareType
    item.superviseStatus = superviseStatus
    item.courseTypeId = courseTypeId
    item.isPlaying = isPlaying
    item.isShouldAnim = isShouldAnim
    item.playTag = playTag
    return item
}
