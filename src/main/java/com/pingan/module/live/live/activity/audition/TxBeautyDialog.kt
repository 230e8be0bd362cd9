/*
 * Bottom-sheet dialog with two sliders that adjust face smoothing and whitening through the TRTC
 * live room's beauty manager. Once the view exists, it first styles the window. It then gives each
 * slider layout its label, icon and starting progress from the TxBeautyFilter singleton, and
 * installs a change listener on each slider. Each slider move stores the level back in
 * TxBeautyFilter, sends level/10 to the beauty manager, and moves a guideline so the level
 * indicator follows the value. The indicator math uses the screen width, the bar width and an
 * offset, all computed at the end of initData.
 */
package com.pingan.module.live.live.activity.audition

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.constraint.Guideline
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveBeautyFaceSetBinding
import com.pingan.module.live.databinding.XjlLiveTxBeautyDialogBinding
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TXTRTCLiveRoom

class TxBeautyDialog : DialogFragment() {
    private lateinit var binding: XjlLiveTxBeautyDialogBinding
    /**
     * Pixel offset added to the indicator's x position; set to 80dp in initData.
     */
    private var mDefaultOffset = 0
    private var mScreenWidth: Int = 0
    /**
     * Slider track width in pixels, equal to screen width minus 117dp; it scales level percentages
     * to an x position.
     */
    private var barWidth = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = XjlLiveTxBeautyDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        dialog.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.BOTTOM)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = SizeUtils.dp2px(184F)
            // A zero dim amount keeps the content behind the dialog fully visible.
            lp.dimAmount = 0f
            lp.windowAnimations = R.style.DialogBottomToTopAnim
            it.attributes = lp
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // A default ColorDrawable has color 0, so the window background ends up fully
            // transparent, replacing the resource set above.
            it.setBackgroundDrawable(ColorDrawable())
        }
    }

    private fun initData() {
        // Fetched once and captured by both listeners below.
        val txBeautyManager = TXTRTCLiveRoom.getInstance().txBeautyManager


        binding.xjlLiveLayoutBeautyFace?.xjlLiveAuditionBeautyText?.setText(R.string.xjl_live_beauty_face)
        binding.xjlLiveLayoutBeautyFace?.xjlLiveAuditionBeautyImg?.setImageResource(R.drawable.xjl_live_beauty_face)
        // Starting progress comes from the singleton, so reopening the dialog shows the last
        // chosen level.
        binding.xjlLiveLayoutBeautyFace?.progress = TxBeautyFilter.instance.beautyLevel
        binding.xjlLiveLayoutBeautyFace?.xjlLiveAuditionBeautySeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, level: Int, fromUser: Boolean) {
                TxBeautyFilter.instance.beautyLevel = level
                // 10.toFloat() binds first, so this is level / 10f: a level of 30 sends 3.0.
                txBeautyManager.setBeautyLevel(level / 10.toFloat())
                showFaceIndicator(level)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        binding.xjlLiveLayoutBeautyWhite?.xjlLiveAuditionBeautyText?.setText(R.string.xjl_live_beauty_white)
        binding.xjlLiveLayoutBeautyWhite?.xjlLiveAuditionBeautyImg?.setImageResource(R.drawable.xjl_live_beauty_white)
        binding.xjlLiveLayoutBeautyWhite?.progress = TxBeautyFilter.instance.whiteLevel
        binding.xjlLiveLayoutBeautyWhite?.xjlLiveAuditionBeautySeekbar?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, level: Int, fromUser: Boolean) {
                    TxBeautyFilter.instance.whiteLevel = level
                    txBeautyManager.setWhitenessLevel(level / 10.toFloat())
                    showWhiteIndicator(level)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }

            })

        // Sizes are in pixels via SizeUtils.dp2px; the indicator methods read these three fields.
        mScreenWidth = ScreenUtils.getScreenWidth()
        barWidth = mScreenWidth - SizeUtils.dp2px(117f)
        mDefaultOffset = SizeUtils.dp2px(80f)
    }
    private fun  showWhiteIndicator( indicator:Int) {
        // Maps a level to a guideline fraction. With a 1080px screen at density 3, barWidth = 1080
        // - 351 = 729, so level 50 gives x = 364.5. Adding the 240px offset gives 604.5, so the
        // guideline percent is about 0.56.
        val mindicatricX: Float = barWidth * indicator.toFloat()/100
        binding.xjlLiveLayoutBeautyWhite?.progress= indicator
        binding.xjlLiveLayoutBeautyWhite?.guideline?.setGuidelinePercent((mindicatricX+ mDefaultOffset)/mScreenWidth)
    }
    /**
     * Same mapping as showWhiteIndicator, applied to the face-smoothing layout.
     */
    private fun  showFaceIndicator( indicator:Int) {
        val mindicatricX: Float = barWidth * indicator.toFloat()/100
        binding.xjlLiveLayoutBeautyFace?.progress= indicator
        binding.xjlLiveLayoutBeautyFace?.guideline?.setGuidelinePercent((mindicatricX+ mDefaultOffset)/mScreenWidth)
    }
}
