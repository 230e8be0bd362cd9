/*
 * Renders a channel detail page as a vertical list of columns, where each ColumnItem becomes one
 * row whose layout is picked from its styleType and display properties. getItemViewType turns an
 * item into a ColumnStyle UI style number, onCreateViewDataBinding inflates the matching
 * data-binding layout for that number, and onBindViewDataBinding dispatches on the binding's class
 * to a per-style bind method. Most bind methods set a divider flag, a title flag and the column,
 * then attach a freshly built child adapter whose item taps are forwarded to onItemClick together
 * with the column. The divider and the banner link flag both read neighbouring entries of data, so
 * how a row looks depends on the order of the list.
 *
 * The binding setter at the end loads grouped resources into a QuickEntryPagerAdapter and attaches
 * it to the ViewPager.
 */
package com.pingan.course.module.channelmanager.detail

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.channelmanager.detail.enum_.ColumnStyle
import com.pingan.course.module.channelmanager.detail.enum_.DisplayStyle
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xjl.binding.dp
import com.pingan.xjl.extension.clickExpandRect
import com.pingan.xueyuan.databinding.GridQuickEntryBinding
import com.pingan.xueyuan.databinding.GridViewPagerQuickEntryBinding
import com.pingan.xueyuan.databinding.HorizontalPosterBannerBinding
import com.pingan.xueyuan.databinding.HorizontalQuickEntryBinding
import com.pingan.xueyuan.databinding.HorizontalSlidingListExternalBinding
import com.pingan.xueyuan.databinding.HorizontalSlidingListInternalBinding
import com.pingan.xueyuan.databinding.LatestOnLineBinding
import com.pingan.xueyuan.databinding.OnePlusTwoTextPicBinding
import com.pingan.xueyuan.databinding.PopularLearningBinding
import com.pingan.xueyuan.databinding.StudyMapBinding
import com.pingan.xueyuan.databinding.TaskToLearnBinding
import com.pingan.xueyuan.databinding.TextDetailListLeftPicBinding
import com.pingan.xueyuan.databinding.TextDetailListRightPicBinding
import com.pingan.xueyuan.databinding.ThreeColumnsTextPicBinding
import com.pingan.xueyuan.databinding.TrainingClassBinding
import com.pingan.xueyuan.databinding.TwoColumnsTextPicBinding
import android.databinding.BindingAdapter
import android.support.v4.view.ViewPager

/**
 * Holds the ColumnItem list in data from BaseDiffBindingAdapter and hands out ViewDataBinding
 * rows; the two public callbacks below are the only way row taps leave the adapter.
 */
class XjlChannelDetailComplexAdapter : BaseDiffBindingAdapter<ColumnItem, ViewDataBinding>() {

    /**
     * Maps a view type from getItemViewType to a layout. QUICK_ENTRY0 and QUICK_ENTRY2 both
     * inflate GridQuickEntryBinding, so a one-row grid and a two-row grid share one layout and one
     * bind method. Any other number, including the -1 that getItemViewType returns for an unknown
     * style or display style, reaches the else branch and throws. A new ColumnStyle therefore
     * needs a case here and in getItemViewType.
     */
    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            ColumnStyle.HORIZONTAL_POSTER.columnUIStyle -> HorizontalPosterBannerBinding.inflate(inflater,parent,false)
            ColumnStyle.QUICK_ENTRY0.columnUIStyle -> GridQuickEntryBinding.inflate(inflater,parent,false)
            ColumnStyle.QUICK_ENTRY1.columnUIStyle -> HorizontalQuickEntryBinding.inflate(inflater,parent,false)
            ColumnStyle.QUICK_ENTRY2.columnUIStyle -> GridQuickEntryBinding.inflate(inflater,parent,false)
            ColumnStyle.QUICK_ENTRY3.columnUIStyle -> GridViewPagerQuickEntryBinding.inflate(inflater,parent,false)
            ColumnStyle.TWO_COLUMNS_TW.columnUIStyle -> TwoColumnsTextPicBinding.inflate(inflater,parent,false)
            ColumnStyle.THREE_COLUMNS_TW.columnUIStyle -> ThreeColumnsTextPicBinding.inflate(inflater, parent, false)
            ColumnStyle.ONE_PLUS_TWO_TW.columnUIStyle -> OnePlusTwoTextPicBinding.inflate(inflater, parent, false)
            ColumnStyle.TW_DETAIL_LIST_LEFT.columnUIStyle -> TextDetailListLeftPicBinding.inflate(inflater, parent, false)
            ColumnStyle.TW_DETAIL_LIST_RIGHT.columnUIStyle -> TextDetailListRightPicBinding.inflate(inflater, parent, false)
            ColumnStyle.HORIZONTAL_SLIDING_LIST_EXTERNAL.columnUIStyle -> HorizontalSlidingListExternalBinding.inflate(inflater, parent, false)
            ColumnStyle.HORIZONTAL_SLIDING_LIST_INTERNAL.columnUIStyle -> HorizontalSlidingListInternalBinding.inflate(inflater, parent, false)
            ColumnStyle.TASKS_TO_LEARN.columnUIStyle -> TaskToLearnBinding.inflate(inflater, parent, false)
            ColumnStyle.POPULAR_LEARNING.columnUIStyle -> PopularLearningBinding.inflate(inflater, parent, false)
            ColumnStyle.LATEST_ONLINE.columnUIStyle -> LatestOnLineBinding.inflate(inflater, parent, false)
            ColumnStyle.STUDY_MAP.columnUIStyle -> StudyMapBinding.inflate(inflater, parent, false)
            ColumnStyle.TRAINING_CLASS.columnUIStyle -> TrainingClassBinding.inflate(inflater, parent, false)
            else -> throw UnsupportedOperationException("不合法的 column UIStyle")
        }
    }

    /**
     * Dispatches on the concrete binding class rather than on the view type, which is why the
     * shared grid layout needs only one branch; an unrecognised binding is left unbound and the
     * call returns Unit.
     */
    override fun onBindViewDataBinding(binding: ViewDataBinding, item: ColumnItem, position: Int) = when (binding) {
        is HorizontalPosterBannerBinding -> onBindHorizontalPosterBannerBinding(binding, item, position)
        is GridQuickEntryBinding -> onBindingGridQuickEntryBinding(binding, item, position)
        is HorizontalQuickEntryBinding -> onBindingHorizontalQuickEntryBinding(binding, item, position)
        is GridViewPagerQuickEntryBinding -> onBindingGridViewPagerQuickEntryBinding(binding, item, position)
        is TwoColumnsTextPicBinding -> onBindingTwoColumnsTextPicBinding(binding, item, position)
        is ThreeColumnsTextPicBinding -> onBindingThreeColumnsTextPicBinding(binding, item, position)
        is OnePlusTwoTextPicBinding -> onBindingOnePlusTwoTextPicBinding(binding, item, position)
        is TextDetailListLeftPicBinding -> onBindingTextDetailListLeftPicBinding(binding, item, position)
        is TextDetailListRightPicBinding -> onBindingTextDetailListRightPicBinding(binding, item, position)
        is HorizontalSlidingListExternalBinding -> onBindingHorizontalSlidingListExternalBinding(binding, item, position)
        is HorizontalSlidingListInternalBinding -> onBindingHorizontalSlidingListInternalBinding(binding, item, position)
        is TaskToLearnBinding -> onBindingTaskToLearnBinding(binding, item, position)
        is PopularLearningBinding -> onBindingPopularLearningBinding(binding, item, position)
        is LatestOnLineBinding -> onBindingLatestOnLineBinding(binding, item, position)
        is StudyMapBinding -> onBindingStudyMapBinding(binding, item, position)
        is TrainingClassBinding -> onBindingTrainingClassBinding(binding, item, position)
        else -> Unit
    }

    /**
     * Receives the column and the tapped resource from every row style; while it is null, item
     * taps are dropped, because every call site uses a safe call.
     */
    var onItemClick: ((ColumnItem, ChannelResource) -> Unit)? = null
    /**
     * Fired by the title's "more" control in the styles that set onMoreClick; the banner and the
     * quick-entry rows never call it.
     */
    var onColumnMoreClick: ((ColumnItem) -> Unit)? = null


    /**
     * Decides whether a row shows its divider, starting from true. A banner at position 0 hides
     * it. A quick-entry row after position 0 keeps it when its own title is shown (showName == 1);
     * otherwise it hides it only when the row above is a horizontal poster. For example, [poster,
     * untitled quick entry] gives row 1 no divider, while [text list, untitled quick entry] keeps
     * it. Every other binding type returns true.
     */
    private fun bindingQuickEntryDividerLine(binding: ViewDataBinding, item: ColumnItem, position: Int): Boolean {
        var isShowDivider = true

        if (binding is HorizontalPosterBannerBinding) {
            if (position == 0)
                isShowDivider = false
        } else if (binding is GridQuickEntryBinding || binding is HorizontalQuickEntryBinding
            || binding is GridViewPagerQuickEntryBinding){
            if (position == 0) {
                item.itemProperty?.showName
            } else {
                // Reading data[position - 1] stays in range because this branch only runs for
                // position > 0.
                isShowDivider = if (1 == item.itemProperty?.showName) {
                    true
                } else data[position-1].styleType != ColumnStyle.HORIZONTAL_POSTER.code
            }

        } else if (binding is TwoColumnsTextPicBinding
            || binding is ThreeColumnsTextPicBinding){

        } else if (binding is OnePlusTwoTextPicBinding){

        } else if (binding is TextDetailListLeftPicBinding || binding is TextDetailListRightPicBinding
            || binding is HorizontalSlidingListExternalBinding || binding is HorizontalSlidingListInternalBinding
            || binding is TaskToLearnBinding || binding is PopularLearningBinding
            || binding is LatestOnLineBinding || binding is StudyMapBinding){
        } else if (binding is TrainingClassBinding){

        }

        return isShowDivider
    }

    /**
     * 横向海报
     */
    private fun onBindHorizontalPosterBannerBinding(binding: HorizontalPosterBannerBinding, item: ColumnItem, position: Int) {
        // The banner's divider depends only on whether it is the first row.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        // The bounds check keeps data[position + 1] inside the list, so a banner in the last row
        // never links. The flag is set only when the next item has the QUICK_ENTRY0 code and no
        // shown title (showName != 1). That pairing is one in which bindingQuickEntryDividerLine
        // also hides the next row's divider.
        if (position < data.size-1 && data[position+1].styleType == ColumnStyle.QUICK_ENTRY0.code) {
            if (1 != data[position+1].itemProperty?.showName) {
                binding.isNextColumnLinkedQuickEntry = true
            } else {
                binding.isNextColumnLinkedQuickEntry = false
            }
        } else {
            binding.isNextColumnLinkedQuickEntry = false
        }

        // The banner's callback hands back the tapped resource, which is forwarded together with
        // this column to onItemClick.
        binding.bannerView.initBannerData(item) { onItemClick?.invoke(item, it) }

        // Plays automatically only when there is more than one resource; a single poster or an
        // empty list stays still.
        binding.bannerView.setAutoPlaying(item.resources.size > 1)

    }


    /**
     * grid快捷入口
     */
    private fun onBindingGridQuickEntryBinding(binding: GridQuickEntryBinding, item: ColumnItem, position: Int) {
        // One-row lists of at most four entries and two-row lists of at most eight entries both
        // reach this method, because they share the grid layout.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        // A new GridQuickEntryAdapter is built on every bind, so a recycled row never keeps the
        // previous column's click target. The adapter reaches the layout only through the
        // binding's adapter variable.
        GridQuickEntryAdapter().apply {
            onGridQuickEntryItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
    }


    /**
     * 横向快捷入口
     */
    private fun onBindingHorizontalQuickEntryBinding(binding: HorizontalQuickEntryBinding, item: ColumnItem, position: Int) {
        // Used for one-row quick entries with more than four resources; the setup matches the grid
        // row but uses the horizontally scrolling child adapter.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item

        HorizontalQuickEntryAdapter().apply {
            onHorizontalQuickEntryItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }

    }


    /**
     * grid viewPager快捷入口
     */
    private fun onBindingGridViewPagerQuickEntryBinding(binding: GridViewPagerQuickEntryBinding, item: ColumnItem, position: Int) {
        // getItemViewType picks this row only for a TWO_ROW item with more than eight resources,
        // so subList(0, 8) is always in range. The second page takes indexes 8 up to at most 16.
        // With 12 resources the pages hold 8 and 4 entries; with 20 they hold 8 and 8, and the
        // last four are not shown. There are always exactly two pages.
        val quickEntryPagerDatas = ArrayList<List<ChannelResource>>().apply {
            add(item.resources.subList(0,8))
            add(item.resources.subList(8,if (item.resources.size <=16) item.resources.size else 16))
        }
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        // toList() gives the layout its own list instead of the ArrayList built above.
        binding.datas = quickEntryPagerDatas.toList()
        // The showName flag is passed into the pager adapter as well, so each page can match the
        // row's title setting.
        QuickEntryPagerAdapter(1 == item.itemProperty?.showName).apply {
            onQuickEntryPagerItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        // Applies the pending data-binding changes at once, so the datas and adapter variables are
        // on the ViewPager before the indicator reads it on the next line.
        binding.executePendingBindings()
        // The indicator receives the page count, always 2 here, and the pager it follows.
        binding.circleIndicator.bindingViewPager(quickEntryPagerDatas.size,binding.viewPager)

    }


    /**
     * 图文一（只显示两列）
     */
    private fun onBindingTwoColumnsTextPicBinding(binding: TwoColumnsTextPicBinding, item: ColumnItem, position: Int) {
        // Shown for the TWO_COLUMNS_TW code; this row always gets a divider, because
        // bindingQuickEntryDividerLine returns true for it.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        TwoColumnsTextPicAdapter().apply {
            onTwoColumnsTextPicItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        // Passes 18.dp for both values to clickExpandRect on the "more" icon and on the "more"
        // text. The safe calls skip this step when the layout has no columnTitle.
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        // The listener captures this item, so a "more" tap reports the column from the row's most
        // recent bind.
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }

    /**
     * 图文二（只显示三列）
     */
    private fun onBindingThreeColumnsTextPicBinding(binding: ThreeColumnsTextPicBinding, item: ColumnItem, position: Int) {
        // Same sequence as the two-column row: divider, title flag, column, child adapter and then
        // the "more" control. Only the layout and the child adapter differ.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        ThreeColumnsTextPicAdapter().apply {
            onThreeColumnsTextPicItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }

    /**
     * 样式三（显示一个大图和一个标题+两个小图）
     */
    private fun onBindingOnePlusTwoTextPicBinding(binding: OnePlusTwoTextPicBinding, item: ColumnItem, position: Int) {
        // Has no child adapter. The large image and the two small images are wired directly to
        // resources[0], [1] and [2].
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
        // Each listener is set only when its index exists, so a tap never reads past the end of
        // resources. With two resources, only the big image and the first small image get
        // listeners.
        if (item.resources.isNotEmpty()) {
            binding.onBigClick = View.OnClickListener {
                onItemClick?.invoke(item, item.resources[0])
            }
        } else {
            binding.onBigClick = null
        }
        if (item.resources.size > 1) {
            binding.onSmall1Click = View.OnClickListener {
                onItemClick?.invoke(item, item.resources[1])
            }
        } else {
            binding.onSmall1Click = null
        }
        if (item.resources.size > 2) {
            binding.onSmall2Click = View.OnClickListener {
                onItemClick?.invoke(item, item.resources[2])
            }
        } else {
            binding.onSmall2Click = null
        }
    }

    /**
     * 图文列表，左侧图片
     */
    private fun onBindingTextDetailListLeftPicBinding(binding: TextDetailListLeftPicBinding, item: ColumnItem, position: Int) {
        // Chosen when a detail-list column has the ZTYW display style; the setup matches the other
        // adapter-backed rows.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        TextDetailListLeftPicAdapter().apply {
            onTextDetailListLeftPicItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }

    /**
     * 图文列表，右侧图片
     */
    private fun onBindingTextDetailListRightPicBinding(binding: TextDetailListRightPicBinding, item: ColumnItem, position: Int) {
        // Chosen when a detail-list column has the YWZW display style, so the same column data can
        // appear in either picture layout.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        TextDetailListRightPicAdapter().apply {
            onTextDetailListRightPicItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }
    /**
     * 文字在外，图片在里
     */
    private fun onBindingHorizontalSlidingListExternalBinding(binding: HorizontalSlidingListExternalBinding, item: ColumnItem, position: Int) {
        // Chosen for the STXW display style of a sliding-list column.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        HorizontalSlidingListExternalAdapter().apply {
            onHorizontalSlidingListExternalItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }
    /**
     * 文字在里，图片在外
     */
    private fun onBindingHorizontalSlidingListInternalBinding(binding: HorizontalSlidingListInternalBinding, item: ColumnItem, position: Int) {
        // Chosen for the TEXT_INSIDE_PIC display style of a sliding-list column.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        HorizontalSlidingListInternalAdapter().apply {
            onHorizontalSlidingListInternalItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }
    /**
     * 待完成的任务
     */
    private fun onBindingTaskToLearnBinding(binding: TaskToLearnBinding, item: ColumnItem, position: Int) {
        // Task rows forward their taps through the same onItemClick path as every other style, so
        // the receiver tells rows apart by the ColumnItem it is given.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        TaskToLearnAdapter().apply {
            onTaskToLearnItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }
    /**
     * 热门学习
     */
    private fun onBindingPopularLearningBinding(binding: PopularLearningBinding, item: ColumnItem, position: Int) {
        // Adapter-backed row with a "more" control, the same as the task and latest rows.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        PopularLearningAdapter().apply {
            onPopularLearningItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }

    /**
     * 最新课程
     */
    private fun onBindingLatestOnLineBinding(binding: LatestOnLineBinding, item: ColumnItem, position: Int) {
        // Adapter-backed row with a "more" control; the adapter is rebuilt on every bind.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        LatestOnLineAdapter().apply {
            onLatestOnLineItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }

    /**
     * 学习地图
     */
    private fun onBindingStudyMapBinding(binding: StudyMapBinding, item: ColumnItem, position: Int) {
        // Has no child adapter: a tap on the whole row opens the first resource.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
        // The emptiness check runs at tap time, so a tap on an empty column is ignored and does
        // not index an empty list.
        binding.onItemClick = View.OnClickListener {
            if (item.resources.isNotEmpty()) {
                onItemClick?.invoke(item, item.resources[0])
            }
        }

    }


    /**
     * 培训班
     */
    private fun onBindingTrainingClassBinding(binding: TrainingClassBinding, item: ColumnItem, position: Int) {
        // Last adapter-backed style, wired the same way as the list rows above.
        binding.isShowDivider = bindingQuickEntryDividerLine(binding, item, position)

        binding.isShowTitle = 1 == item.itemProperty?.showName
        binding.columnItem = item
        TrainingClassAdapter().apply {
            onTrainingClassItemClick = { onItemClick?.invoke(item, it) }
            binding.adapter = this
        }
        binding.columnTitle?.titleMoreIv?.clickExpandRect(18.dp, 18.dp)
        binding.columnTitle?.titleMore?.clickExpandRect(18.dp, 18.dp)
        binding.onMoreClick = View.OnClickListener {
            onColumnMoreClick?.invoke(item)
        }
    }



    /**
     * Turns an item's backend styleType code and its itemProperty into the view type used by
     * onCreateViewDataBinding; every unmatched case returns -1, which later throws there.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            item.styleType == ColumnStyle.HORIZONTAL_POSTER.code -> ColumnStyle.HORIZONTAL_POSTER.columnUIStyle
            // All four quick-entry codes are treated alike here. The layout comes from the display
            // style and the number of resources, not from which of the four codes the item
            // carries.
            item.styleType == ColumnStyle.QUICK_ENTRY0.code ||
                    item.styleType == ColumnStyle.QUICK_ENTRY1.code ||
                    item.styleType == ColumnStyle.QUICK_ENTRY2.code ||
                    item.styleType == ColumnStyle.QUICK_ENTRY3.code -> {

                // ONE_ROW: 4 resources give QUICK_ENTRY0 (grid) and 5 give QUICK_ENTRY1
                // (horizontal scroll). TWO_ROW: 8 give QUICK_ENTRY2 (grid) and 9 or more give
                // QUICK_ENTRY3 (two-page pager). A missing itemProperty or any other display style
                // gives -1.
                if (DisplayStyle.ONE_ROW.code == item.itemProperty?.displayStyle)
                    if (item.resources.size <= 4) ColumnStyle.QUICK_ENTRY0.columnUIStyle else ColumnStyle.QUICK_ENTRY1.columnUIStyle
                else if (DisplayStyle.TWO_ROW.code == item.itemProperty?.displayStyle)
                    if (item.resources.size <= 8) ColumnStyle.QUICK_ENTRY2.columnUIStyle else ColumnStyle.QUICK_ENTRY3.columnUIStyle
                else -1
            }
            item.styleType == ColumnStyle.TWO_COLUMNS_TW.code -> ColumnStyle.TWO_COLUMNS_TW.columnUIStyle
            item.styleType == ColumnStyle.THREE_COLUMNS_TW.code -> ColumnStyle.THREE_COLUMNS_TW.columnUIStyle
            item.styleType == ColumnStyle.ONE_PLUS_TWO_TW.code -> ColumnStyle.ONE_PLUS_TWO_TW.columnUIStyle
            // Either detail-list code is accepted, and the display style alone picks the
            // left-picture or right-picture layout.
            item.styleType == ColumnStyle.TW_DETAIL_LIST_LEFT.code || item.styleType == ColumnStyle.TW_DETAIL_LIST_RIGHT.code -> {
                when (item.itemProperty?.displayStyle) {
                    DisplayStyle.ZTYW.code -> ColumnStyle.TW_DETAIL_LIST_LEFT.columnUIStyle
                    DisplayStyle.YWZW.code -> ColumnStyle.TW_DETAIL_LIST_RIGHT.columnUIStyle
                    else -> -1
                }
            }
            // Either sliding-list code is accepted, and the display style alone picks the
            // text-outside or text-inside layout.
            item.styleType == ColumnStyle.HORIZONTAL_SLIDING_LIST_EXTERNAL.code || item.styleType == ColumnStyle.HORIZONTAL_SLIDING_LIST_INTERNAL.code -> {
                when(item.itemProperty?.displayStyle) {
                    DisplayStyle.STXW.code -> ColumnStyle.HORIZONTAL_SLIDING_LIST_EXTERNAL.columnUIStyle
                    DisplayStyle.TEXT_INSIDE_PIC.code -> ColumnStyle.HORIZONTAL_SLIDING_LIST_INTERNAL.columnUIStyle
                    else -> -1
                }
            }
            // The remaining styles map one to one from code to UI style, with no dependence on
            // itemProperty.
            item.styleType == ColumnStyle.TASKS_TO_LEARN.code -> ColumnStyle.TASKS_TO_LEARN.columnUIStyle
            item.styleType == ColumnStyle.POPULAR_LEARNING.code -> ColumnStyle.POPULAR_LEARNING.columnUIStyle
            item.styleType == ColumnStyle.LATEST_ONLINE.code -> ColumnStyle.LATEST_ONLINE.columnUIStyle
            item.styleType == ColumnStyle.STUDY_MAP.code -> ColumnStyle.STUDY_MAP.columnUIStyle
            item.styleType == ColumnStyle.TRAINING_CLASS.code -> ColumnStyle.TRAINING_CLASS.columnUIStyle
            else -> -1
        }
    }
}

@BindingAdapter(value = ["quickEntryAdapter", "groupList"], requireAll = false)
fun ViewPager.setAdapterAndData(
    pagerAdapter: QuickEntryPagerAdapter,
    groupList: List<List<ChannelResource>>? = null
) {
    // A missing groupList becomes an empty list.
    pagerAdapter.groupList = groupList ?: emptyList()

    // The identity check keeps the adapter from being reassigned on every rebind.
    if (adapter !== pagerAdapter) {
        adapter = pagerAdapter
    }
}
