/*
 * Shows a live session's pre-start panel with a begin-time label, a day/hour/minute/second
 * countdown and a subscribe button. Callers push state through setStateWithTime, which stores the
 * remaining time and thresholds, then refreshUI restarts a one-second CountDownTimer. Each tick
 * splits the formatted remaining time into the four digit fields. It also enables or greys out the
 * button against mSubscribeSecond and reports play availability against mOpenTimeSecond. The timer
 * is cancelled whenever state is reset, the view is hidden or it leaves the window.
 */
package com.pingan.module.live.live.detail.widget

import android.content.Context
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pingan.common.core.log.XJLLog
import com.pingan.module.live.R
import com.pingan.module.live.live.util.TimeFormat
import com.pingan.xjl.extension.Views
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

/**
 * 直播订阅
 */
class LiveSubscribeView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defRes: Int = 0)
    : ConstraintLayout(context, attr, defRes) {

    lateinit var tvBeginTime: TextView
    lateinit var subscribeLayout: LinearLayout
    lateinit var ivSubscribeAlarm: ImageView
    lateinit var tvSubscribeLabel: TextView
    lateinit var tvDayCount: TextView
    lateinit var tvHourCount: TextView
    lateinit var tvMinuteCount: TextView
    lateinit var tvSecondCount: TextView


    /**
     * At most one timer runs, because stopCountDown and startCountDown cancel the old one before a
     * new one is set.
     */
    private var mTimer: TimeCountDownTimer? = null
    var mListener: LiveSubscribeListener? = null
    /**
     * Milliseconds left before the start; zero or below means the countdown is over and no timer
     * is started.
     */
    var mBeginTimeCountDown: Long = 0 //倒计时时间
    var mHasSubscribe: Boolean = false  //是否已预约
    /**
     * A threshold in seconds; while fewer seconds than this remain, ticks disable the subscribe
     * button.
     */
    var mSubscribeSecond: Long = 0 //预约时间
    /**
     * A threshold in seconds; while fewer seconds than this remain, ticks report true to
     * refreshPlayStatus.
     */
    var mOpenTimeSecond: Long = 0 //播放时间
    var mBeginTimeMill: Long = 0 // 开始时间(ms)


    init {
        val view = View.inflate(context, R.layout.xjl_live_detail_subscribe_view, this)
        initView(view)
        // Runs refreshUI with every field still zero, so the view starts with a disabled button
        // and zeroed digits until setStateWithTime is called.
        initData()
        initEvent()
    }

    private fun initView(view: View) {
        tvBeginTime = view.findViewById(R.id.tv_subscribe_beginTime)
        subscribeLayout = view.findViewById(R.id.layout_subscribe)
        ivSubscribeAlarm = view.findViewById(R.id.iv_subscribe_alarm)
        tvSubscribeLabel = view.findViewById(R.id.tv_subscribe_label)
        tvDayCount = view.findViewById(R.id.tv_number_day)
        tvHourCount = view.findViewById(R.id.tv_number_hour)
        tvMinuteCount = view.findViewById(R.id.tv_number_minute)
        tvSecondCount = view.findViewById(R.id.tv_number_second)
    }

    private fun initData() {
        refreshUI()
    }

    private fun initEvent() {
        subscribeLayout.setOnClickListener {  //预约提醒
            // Sends the requested new state, the inverse of the current one; mHasSubscribe itself
            // changes only through changeSubscribeState or setStateWithTime.
            mListener?.subscribe(!mHasSubscribe)
        }
    }

    fun setStateWithTime(hasSubscribe: Boolean, beginTimeMill: Long, subscribeTimeSecond: Long,
                         nowTimeMill: Long, openTimeSecond: Long) {
        mHasSubscribe = hasSubscribe
        // For example, a begin time 90_000 ms after now gives 90_000, so a 90-second countdown.
        mBeginTimeCountDown = beginTimeMill - nowTimeMill  //开始时间与当前时间差值为倒计时
        mSubscribeSecond = subscribeTimeSecond
        mBeginTimeMill = beginTimeMill
        mOpenTimeSecond = openTimeSecond
        refreshUI()
    }

    fun setListener(listener: LiveSubscribeListener) {
        mListener = listener
    }

    /**
     * 刷新ui数据
     */
    private fun refreshUI() {
        // Cancelling first means repeated calls with new state never leave two timers ticking.
        stopCountDown()
        tvBeginTime.text = "距 ${TimeFormat.formatSignUpBeginTime(mBeginTimeMill)} 开播"
        tvSubscribeLabel.text = if (mHasSubscribe) "取消预约" else "预约"
        // The start time has passed, so the button is disabled and all four digits show zero; no
        // timer runs, so the listener gets no request from here.
        if (mBeginTimeCountDown <= 0) {
            setStatusStyle(false)
            formatCountDownTime(context.getString(R.string.xjl_live_sign_close_time_format, 0, 0, 0, 0))
        } else {
            startCountDown(mBeginTimeCountDown)
        }
    }

    /**
     * 开始倒计时
     * @param timeMills
     */
    private fun startCountDown(timeMills: Long) {
        // Short positive remainders are raised to one full interval so the timer still runs and
        // reaches onFinish.
        val millisInFuture = if (timeMills <= 1000) {
            1000
        } else {
            timeMills
        }
        mTimer?.cancel()
        mTimer = TimeCountDownTimer(millisInFuture, 1000)
        mTimer?.start()
    }

    /**
     * 停止倒计时
     */
    private fun stopCountDown() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            stopCountDown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()

    }

    /**
     * 处理倒计时文本展示
     */
    private fun formatCountDownTime(calculateSignUpTime: String?) {
        // Each index marks a unit label, and the two characters before it are taken as that unit's
        // digits, so the string must contain every unit label preceded by exactly two digits.
        val dayStart = calculateSignUpTime?.indexOf(context.getString(R.string.xjl_live_sign_unit_day)) ?: 0
        val hourStart = calculateSignUpTime?.indexOf(context.getString(R.string.xjl_live_sign_unit_hour)) ?: 0
        val minuteStart = calculateSignUpTime?.indexOf(context.getString(R.string.xjl_live_sign_unit_minute)) ?: 0
        val secondStart = calculateSignUpTime?.indexOf(context.getString(R.string.xjl_live_sign_unit_second)) ?: 0
        tvDayCount.text = calculateSignUpTime?.subSequence(dayStart - 2, dayStart)
        tvHourCount.text = calculateSignUpTime?.subSequence(hourStart - 2, hourStart)
        tvMinuteCount.text = calculateSignUpTime?.subSequence(minuteStart - 2, minuteStart)
        tvSecondCount.text = calculateSignUpTime?.subSequence(secondStart - 2, secondStart)
    }

    /**
     * Changes only the button's look and label; unlike setStatusStyle it leaves isEnabled as it
     * is.
     */
    fun changeSubscribeState(flag: Boolean) {
        mHasSubscribe = flag
        subscribeLayout.setBackgroundResource(if (mHasSubscribe)
            R.drawable.shape_radius18_a5a5a8_inactive else R.drawable.shape_radius18_a5a5a8_active)
        ivSubscribeAlarm.setImageResource(if (mHasSubscribe)
            R.drawable.xjl_icon_live_cancel_subscribed else R.drawable.xjl_icon_live_subscribed)
        tvSubscribeLabel.setTextColor(Views.getSkinColor(if (mHasSubscribe) R.color.common_1d1d26 else R.color.common_orange_FD6720))
        tvSubscribeLabel.text = if (mHasSubscribe) "取消预约" else "预约"
    }

    /**
     * The disabled style ignores mHasSubscribe, while the enabled style matches the one chosen in
     * changeSubscribeState.
     */
    private fun setStatusStyle(enable: Boolean) {
        subscribeLayout.isEnabled = enable
        if (enable) {
            subscribeLayout.setBackgroundResource(if (mHasSubscribe)
                R.drawable.shape_radius18_a5a5a8_inactive else R.drawable.shape_radius18_a5a5a8_active)
            ivSubscribeAlarm.setImageResource(if (mHasSubscribe)
                R.drawable.xjl_icon_live_cancel_subscribed else R.drawable.xjl_icon_live_subscribed)
            tvSubscribeLabel.setTextColor(Views.getSkinColor(if (mHasSubscribe) R.color.common_1d1d26 else R.color.common_orange_FD6720))
        } else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_radius18_d1d3d9)
            ivSubscribeAlarm.setImageResource(R.drawable.xjl_icon_live_subscribe_disable)
            tvSubscribeLabel.setTextColor(Views.getSkinColor(R.color.common_c7c8cc))
        }
    }

    inner class TimeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // When the countdown ends, the listener is asked to reload data one second later.
            XJLLog.d(TAG, "finish")
            cancel()
            // 延迟1s后请求数据
            postDelayed({
                XJLLog.d(TAG, "finish: 请求数据")
                mListener?.request()
            }, 1000)
        }

        override fun onTick(millisUntilFinished: Long) {
            val s = TimeFormat.calculateSignUpTime(millisUntilFinished)
            // millisUntilFinished / 1000 is Long division and already drops the remainder, so the
            // ROUND_UP at scale 0 keeps the whole number as it is: 59_400 ms gives 59.
            val decimal = BigDecimal(millisUntilFinished / 1000)
            val millisUtil = decimal.setScale(0, BigDecimal.ROUND_UP).toLong()   //秒
            // Logs once for every ten seconds of remaining time.
            if (millisUtil % 10 == 0L) {
                XJLLog.d(TAG, "count down: millisUntilFinished $millisUtil " +
                        "mSubscribeSecond $mSubscribeSecond mOpenTimeSecond $mOpenTimeSecond")
                XJLLog.d(TAG, "count down: 可预约 ${millisUtil > mSubscribeSecond} 可开放 ${millisUtil < mOpenTimeSecond}")
            }
            formatCountDownTime(s)
            // For example, with mSubscribeSecond 300, a tick showing 299 seconds left greys out
            // the button, and 300 keeps it enabled.
            if (millisUtil < mSubscribeSecond) {  //小于可预约时间
                setStatusStyle(false)
            } else {
                setStatusStyle(true)
            }
            // Matches whole seconds exactly, so a reload request is posted one second after the
            // remaining time reaches either threshold.
            if (millisUtil == mSubscribeSecond || millisUtil == mOpenTimeSecond) {
                // 到达预约或开放时间，延迟1s后请求数据
                postDelayed({
                    XJLLog.d(TAG, "count down: 请求数据")
                    mListener?.request()
                }, 1000)
            }
            // Sent on every tick, so the listener keeps learning whether fewer seconds remain than
            // the open threshold.
            mListener?.refreshPlayStatus(millisUtil < mOpenTimeSecond)
        }
    }

    /**
     * Callbacks for the host: subscribe on button taps, request when a threshold or the end is
     * reached, refreshPlayStatus on each tick.
     */
    interface LiveSubscribeListener {

        /**
         * 设置预约内容
         */
        fun subscribe(flag: Boolean)

        /**
         * 计时到达时请求数据
         */
        fun request()

        /**
         * 刷新播放
         * 需要不停的判断是否可以开始播放、显示播放View
         */
        fun refreshPlayStatus(isShowPlay: Boolean)
    }

    companion object {
        /**
         * Tag used for every log line from this view.
         */
        const val TAG = "LiveSubscribeView"
    }
}
