/*
 * Builds a horizontal image banner from two RecyclerViews stacked in a FrameLayout: a picture list
 * that snaps one page at a time, and a row of indicator dots pinned to the bottom. initBannerData
 * loads the resources and sets bannerSize. It starts the picture list far from position zero, and
 * the adapter's huge item count lets the user swipe without end in both directions. A Handler
 * posts a delayed message each interval, which advances currentIndex, smooth-scrolls and posts the
 * next message; setPlaying starts and stops this loop. Touch, attach, detach and window-visibility
 * events pause or resume the loop, and scroll callbacks keep currentIndex and the highlighted dot
 * (currentIndex modulo bannerSize) in step with manual swipes.
 */
package com.pingan.course.module.channelmanager.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Message
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.pingan.course.module.channelmanager.detail.ChannelResource
import com.pingan.course.module.channelmanager.detail.ColumnItem
import com.pingan.xjl.base.BaseBindingViewHolder
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xjl.binding.getDp
import com.pingan.xjl.binding.getDpf
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ItemBannerViewBinding
import kotlin.Unit
import kotlin.jvm.JvmOverloads

class RecyclerViewHorizontalBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        //自动轮播启用信息
        private const val WHAT_AUTO_PLAY = 1001
    }

    /**
     * Positions in this list are virtual: the adapter maps each one to a real resource with
     * position modulo the data size.
     */
    private var picRecyclerView: RecyclerView
    private var indicatorRecyclerView: RecyclerView
    /**
     * Number of real resources, zero until initBannerData runs; it sets the dot count and the
     * modulo base, and values below 2 turn off scroll tracking.
     */
    private var bannerSize: Int = 0

    // 用于播放的 handler
    private var mHandler: Handler
    // 自动轮播当前的位置
    private var currentIndex: Int = 0
    // 自动轮播间间隔,默认2秒
    private var timeInterval: Int = 2
    // 是否正在播放
    private var isPlaying: Boolean = false
    // 是否显示指示器
    private var showIndicator: Boolean = true
    // 指示器间的空隙，默认 4dp
    private var indicatorMargin: Int = getDp(4)
    // 是否自动播放（true:自动播放,false:手动播放）
    private var isAutoPlaying: Boolean = true
    //是否已经初始化
    private var hasInit = false
    //选中图标
    private var selectedDrawable: Drawable? = null
    //未选中图标
    private var unselectedDrawable: Drawable? = null
    //adapter
    private var bannerPicAdapter:BannerPicAdapter? = null
    /**
     * Assigned inside init while indicatorRecyclerView is built, so refreshIndicator and
     * initBannerData can use it afterwards.
     */
    private lateinit var indicatorAdapter:IndicatorAdapter
    init {
        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewHorizontalBanner, defStyleAttr, 0)
        // Read in seconds and multiplied by 1000 in sendAutoPlayMessage; initBannerData later
        // replaces it with the column's own interval.
        timeInterval = a.getInt(R.styleable.RecyclerViewHorizontalBanner_interval, timeInterval)
        showIndicator = a.getBoolean(R.styleable.RecyclerViewHorizontalBanner_isShowIndicator, showIndicator)
        isAutoPlaying = a.getBoolean(R.styleable.RecyclerViewHorizontalBanner_autoPlaying, isAutoPlaying)

        selectedDrawable = a.getDrawable(R.styleable.RecyclerViewHorizontalBanner_indicatorSelectedSrc)
        unselectedDrawable = a.getDrawable(R.styleable.RecyclerViewHorizontalBanner_indicatorUnselectedSrc)

        // With no drawable given in XML, the default dot is a 4dp circle filled with the fill
        // colour and wrapped in a LayerDrawable.
        if (selectedDrawable == null) {
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.OVAL
            val roundFillColor = ResourcesCompat.getColor(resources,
                    R.color.default_banner_circle_indicator_fill_color, null)
            gd.setColor(roundFillColor)
            gd.setSize(getDp(4), getDp(4))
            gd.cornerRadius = getDpf(4) / 2
            selectedDrawable = LayerDrawable(arrayOf<Drawable>(gd))
        }

        if (unselectedDrawable == null) {
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.OVAL
            val roundFillColor = ResourcesCompat.getColor(resources,
                    R.color.default_banner_circle_indicator_page_color, null)
            gd.setColor(roundFillColor)
            gd.setSize(getDp(4), getDp(4))
            gd.cornerRadius = getDpf(4) / 2
            unselectedDrawable = LayerDrawable(arrayOf<Drawable>(gd))
        }

        // Each dot gets this margin on both its left and right, so adjacent dots sit twice this
        // far apart; the default of 4dp gives 8dp between dots.
        indicatorMargin = a.getDimensionPixelSize(R.styleable.RecyclerViewHorizontalBanner_indicatorSpace, indicatorMargin)

        // 获取指示器的外边距
        val indicatorMarginLeft = a.getDimensionPixelSize(R.styleable.RecyclerViewHorizontalBanner_indicatorMarginLeft, getDp(8))
        val indicatorMarginRight = a.getDimensionPixelSize(R.styleable.RecyclerViewHorizontalBanner_indicatorMarginRight, getDp(0))
        val indicatorMarginBottom = a.getDimensionPixelSize(R.styleable.RecyclerViewHorizontalBanner_indicatorMarginBottom, getDp(10))

        // 获取点的对齐方式 0:左边对齐，2:右边对齐，其他:居中
        val indicatorGravity = a.getInt(R.styleable.RecyclerViewHorizontalBanner_indicatorGravity, 0)
        // Any attribute value other than 0 or 2, for example 1, centres the dots.
        var gravity = 0
        when (indicatorGravity) {
            0 -> gravity = Gravity.START
            2 -> gravity = Gravity.END
            else -> gravity = Gravity.CENTER
        }

        // All attributes are read before this point, because the TypedArray must not be used after
        // recycle.
        a.recycle()

        // PagerSnapHelper makes each fling settle on exactly one picture, which the index tracking
        // below depends on.
        picRecyclerView = RecyclerView(context).apply {
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With one resource or none, there is nothing to track and the indicator is
                    // hidden.
                    if (bannerSize < 2) return
                    val layoutManager =
                                recyclerView?.layoutManager as LinearLayoutManager
                        val firstVisiblePosition =
                            layoutManager.findFirstVisibleItemPosition()// 获取当前第一个出现的 item 对应的下标
                        val firstVisibleView =
                            layoutManager.findViewByPosition(firstVisiblePosition)//获取第一个可见的Item的view
                        // Each item fills the banner, so rate is the share of the first visible
                        // item still on screen. With a width of 1000, a right edge at 900 gives
                        // 0.9, so that item is current; a right edge at 150 gives 0.15, so the
                        // next item is current. Between 0.2 and 0.8 nothing changes, which keeps
                        // the dot steady mid-swipe.
                        val itemWith = this@RecyclerViewHorizontalBanner.width.toFloat()
                        if (itemWith != 0f && firstVisibleView != null) {
                            val rate =
                                firstVisibleView.right / itemWith
                            if (rate > 0.8) {
                                if (currentIndex != firstVisiblePosition) {
                                    currentIndex =
                                        firstVisiblePosition
                                    refreshIndicator()
                                }
                            } else if (rate < 0.2) {
                                if (currentIndex != firstVisiblePosition + 1) {
                                    currentIndex = firstVisiblePosition + 1
                                    refreshIndicator()
                                }
                            }
                        }

                }

                // When the first and last visible positions match, only one page is on screen, so
                // the list has settled and currentIndex is synced to that page.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        if (currentIndex != firstVisiblePosition && firstVisiblePosition == lastVisiblePosition) {//当前图的item 和可见的item 不相等时刷新
                            currentIndex = firstVisiblePosition
                            refreshIndicator()
                        }


                }
            })
        }

        addView(picRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // 添加指示器
        indicatorRecyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            indicatorAdapter = IndicatorAdapter(context)
            adapter = indicatorAdapter
        }


        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The configured horizontal gravity is combined with BOTTOM, so the dots always sit along
        // the lower edge.
        layoutParams.gravity = gravity or Gravity.BOTTOM
        layoutParams.setMargins(indicatorMarginLeft, 0, indicatorMarginRight, indicatorMarginBottom)
        addView(indicatorRecyclerView, layoutParams)

        if (!showIndicator) {
            indicatorRecyclerView.visibility = View.GONE
        }

        // The Handler(Callback) constructor binds to the Looper of the thread that builds the
        // view, so auto-play messages run on that thread.
        mHandler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message?): Boolean {
                if (msg != null && WHAT_AUTO_PLAY == msg.what) {
                    // The pre-increment moves currentIndex to the next page before both the scroll
                    // and the indicator refresh use it.
                    picRecyclerView.smoothScrollToPosition(++currentIndex )
                    refreshIndicator()
                    // 继续发送 what 值为 WHAT_AUTO_PLAY 的消息
                    sendAutoPlayMessage()
                }
                return false
            }
        })
    }


    /**
     * The modulo turns the virtual position into a dot index. With 3 resources, 30001 maps to dot
     * 1 and the starting index 30000 maps to dot 0. notifyDataSetChanged then rebinds every dot.
     */
    @Synchronized private fun refreshIndicator() {
        if (!showIndicator || bannerSize <= 1) return

        indicatorAdapter.currentPosition = currentIndex % bannerSize
        indicatorAdapter.notifyDataSetChanged()
    }

    /**
     * 发送自动轮播消息
     */
    private fun sendAutoPlayMessage() {
        // Posts a single message; the loop only continues because handleMessage calls this again.
        mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, (timeInterval * 1000).toLong())
    }

    /**
     * 设置自动轮播
     *
     * @param isAutoPlaying 是否自动播放
     */
    fun setAutoPlaying(isAutoPlaying: Boolean) {
        // The flag is stored first so that the guard in setPlaying sees the new value; setPlaying
        // still starts only once hasInit is true.
        this.isAutoPlaying = isAutoPlaying
        setPlaying(this.isAutoPlaying)
    }

    /**
     * 初始化数据
     */
    fun initBannerData(columnItem: ColumnItem,onBannerItemClickCallback:((item:ChannelResource)->Unit)?) {
        hasInit = false

        visibility = View.VISIBLE
        // 如果之前在轮播，需要停止掉
        setPlaying(false)

        bannerPicAdapter = BannerPicAdapter().apply {
            this.onBannerItemClick = {
                onBannerItemClickCallback?.invoke(it)
            }
        }
        // The data is set before the adapter is attached, so the first layout already has the
        // resources.
        bannerPicAdapter?.setData(columnItem.resources)
        picRecyclerView.adapter = bannerPicAdapter
        bannerSize = columnItem.resources.size
        // When itemProperty or switchInterval is null, the interval falls back to 2 seconds.
        timeInterval = columnItem.itemProperty?.switchInterval?:2
        // 设置数据长度
        if (bannerSize > 1) {//初始化布局
            indicatorRecyclerView.visibility = View.VISIBLE
            // The start is a multiple of the size, so it maps to the first resource and leaves
            // plenty of room to swipe backwards. With 5 resources it starts at 50000, and 50000 %
            // 5 = 0.
            currentIndex = bannerSize * 10000
            picRecyclerView.scrollToPosition(currentIndex)
            // The indicator's item count reads bannerSize, so it is refreshed after bannerSize
            // changes.
            indicatorAdapter.currentPosition = 0
            indicatorAdapter.notifyDataSetChanged()
            hasInit = true
            setPlaying(true)
        } else {
            indicatorRecyclerView.visibility = View.GONE
            currentIndex = 0
        }
        hasInit = true
        // When indicators are off, this overrides whatever visibility was chosen above.
        if (!showIndicator) {
            indicatorRecyclerView.visibility = View.GONE
        }
    }

    /**
     * A finger going down pauses auto-play and lifting it or cancelling resumes it, so the banner
     * never advances under a touch. This runs before dispatch so children still receive every
     * event. An IllegalArgumentException thrown during dispatch is printed and the event is
     * reported as not handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {//暂停轮播
                setPlaying(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                setPlaying(true)
            }
            MotionEvent.ACTION_UP -> {
                setPlaying(true)
            }
        }
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Same catch as in dispatchTouchEvent: the exception is printed and the event is treated as
     * unhandled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Same catch: an exception while intercepting is printed and reported as no interception.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean{
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }
    }


    /**
     * Attaching resumes the loop and detaching stops it; stopping removes pending messages, so no
     * scrolls are posted after the view leaves the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setPlaying(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setPlaying(false)
    }

    /**
     * Auto-play runs only while the window is visible; any other visibility stops it.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            setPlaying(true)
        } else {
            setPlaying(false)
        }
    }

    /**
     * 设置是否自动轮播
     *
     * @param play 是否自动轮播
     */
    @Synchronized private fun setPlaying(play: Boolean) {
        // isPlaying keeps at most one message chain alive: repeated start calls post nothing
        // extra, and a stop removes the pending message. Starting needs isAutoPlaying and
        // hasInit to be true.
        if (isPlaying && !play) {
            mHandler.removeMessages(WHAT_AUTO_PLAY)
            isPlaying = false
        } else if (isAutoPlaying && hasInit) {
            if (!isPlaying && play) {
                sendAutoPlayMessage()
                isPlaying = true
            }
        }
    }

    /**
     * Binds each virtual position to a real resource through data binding and forwards clicks to
     * onBannerItemClick.
     */
    inner class BannerPicAdapter:BaseDiffBindingAdapter<ChannelResource, ItemBannerViewBinding>(){
        var onBannerItemClick:((item:ChannelResource) -> Unit)? = null
        override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemBannerViewBinding {
            return ItemBannerViewBinding.inflate(inflater,parent,false)
        }

        override fun onBindViewHolder(holder: BaseBindingViewHolder<ItemBannerViewBinding>, position: Int) {
            // 无数据时仍有一个占位项，避免对 0 取模
            if (data.isNotEmpty()) {
                // Wraps the virtual position onto real data: with 3 resources, position 30004
                // shows data[1].
                onBindViewDataBinding(holder.binding, data[position % data.size],position)
            }
            // Runs the pending binding now, so a recycled view shows its new item in the same
            // frame.
            holder.binding.executePendingBindings()
        }

        override fun onBindViewDataBinding(binding: ItemBannerViewBinding, item: ChannelResource, position: Int) {
            binding.item = item
            // The listener captures the item bound at this moment, so a click reports the resource
            // that was actually shown.
            binding.onItemClick = View.OnClickListener {
                onBannerItemClick?.invoke(item)
            }
        }

        override fun getItemCount(): Int {
            // Integer.MAX_VALUE items make scrolling endless once there are two or more resources.
            // One resource, or an empty list, yields a single item.
            return if (data.size > 1)  Integer.MAX_VALUE else 1
        }

    }

    /**
     * Builds one ImageView dot per real resource and highlights the dot at currentPosition.
     */
    inner class IndicatorAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var currentPosition = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(context)
            val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // indicatorMargin is applied to each side, which sets the gap between dots.
            layoutParams.setMargins(indicatorMargin, 0, indicatorMargin, 0)
            imageView.layoutParams = layoutParams
            return object : RecyclerView.ViewHolder(imageView){}
        }

        /**
         * Only the dot whose position equals currentPosition gets the selected drawable; all the
         * others get the unselected one.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder!!.itemView as ImageView).setImageDrawable(if (currentPosition == position) selectedDrawable else unselectedDrawable)
        }

        override fun getItemCount(): Int {
            // The count follows bannerSize, so the adapter must be notified whenever bannerSize
            // changes.
            return this@RecyclerViewHorizontalBanner.bannerSize
        }


    }



}
