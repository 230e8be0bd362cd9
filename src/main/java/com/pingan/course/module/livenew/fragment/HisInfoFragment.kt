/*
 * Shows another user's profile: a header with counts, level and follow state, above a content
 * fragment for the same user, with a button to follow or unfollow. Requests go through
 * MineController, which answers through the IMineClientListener callbacks; onPersonInfo fills the
 * header and sets isFollowedStr. A follow click builds its request from isFollowedStr, and
 * onFollowResponse updates that field and broadcasts the change. newInstance sends an empty or own
 * user id to the personal live list, so this class gets a user id only when that id belongs to
 * someone else.
 */
package com.pingan.course.module.livenew.fragment

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.base.XBaseApplication
import com.pingan.base.module.http.api.user.point.QueryPointDashboard
import com.pingan.base.util.StringUtils
import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.component.data.account.LoginBusiness
import com.pingan.course.common.bean.receive.NewContentReceivePacket
import com.pingan.course.module.live.views.MyLiveListFragment
import com.pingan.course.module.mine.activity.controller.MineController
import com.pingan.course.module.mine.activity.listener.IMineClientListener
import com.pingan.course.module.mine.activity.support.MineFragmentEvent
import com.pingan.course.module.mine.core.entity.MineSignInfo
import com.pingan.course.module.mine.core.entity.MyFollowListPacket
import com.pingan.course.module.mine.core.entity.MyStudyPanorama
import com.pingan.jar.utils.ObjectUtils
import com.pingan.jar.utils.common.CommonUtil
import com.pingan.jar.utils.http.Response
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.XjlFragmentHisinfoBinding

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

class HisInfoFragment : BaseFragment(), IMineClientListener {
    private lateinit var binding: XjlFragmentHisinfoBinding
    /**
     * Holds the follow state from the last onPersonInfo or onFollowResponse. Until onPersonInfo
     * runs it is empty, so a click at that point sends "2".
     */
    private var isFollowedStr: String = ""

    private val mineController by lazy {
        MineController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = XjlFragmentHisinfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    fun initView() {
        // Uses the activity's fragment manager, not this fragment's child manager, to put the
        // content fragment into tabcontent. activity!! throws if the fragment is not attached.
        activity!!.getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.tabcontent, HisInfoContentFragment.newInstance(umid)!!)
            .commit()
    }

    fun initListener() {
        // The listener is set here, in onViewCreated, which runs before onActivityCreated calls
        // initData. So every controller callback reaches this fragment.
        mineController.setMineListener(this)
        binding.hisHead.setLinearLayoutFollowClickListener {
            // "0" means not followed yet: request "1" (follow), otherwise "2" (unfollow)
            val s = if ("0" == isFollowedStr) "1" else "2"
            mineController.fetchLikeOrNot(umid, s)
        }
        binding.onBackClick = View.OnClickListener {
            // The keyboard is hidden before the host activity finishes.
            CommonUtil.shrinkKeyboard(getActivity())
            requiredActivity.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    fun initData() {
        // The result arrives in onPersonInfo, or in onFail, which ignores it.
        mineController.fetchPersonInfo(umid, false, false)
    }

    /**
     * The id is read from the arguments on every access. Missing arguments or a missing key give
     * "".
     */
    private val umid: String
        get() {
            val umid = arguments?.getString(PARAM_UMID) ?: ""
            return if (StringUtils.isEmpty(umid)) { "" } else umid
        }

    companion object {
        const val PARAM_UMID = "umid"

        @JvmStatic
        fun newInstance(userId: String): Fragment {
            return getFragment(userId)
        }

        private fun getFragment(userId: String): Fragment {
            //是否是自己
            val isSelf = TextUtils.isEmpty(userId) || ObjectUtils.isEquals(userId, LoginBusiness.getInstance().umid)
            return  if (isSelf) {
                getMineFragment()
            }else {
                val fragment = HisInfoFragment()
                val bundle = Bundle()
                bundle.putString(PARAM_UMID, userId)
                fragment.setArguments(bundle)
                fragment
            }
        }

        private fun getMineFragment(): com.pingan.base.activity.BaseFragment {
            val title = XBaseApplication.getXJLApplicationContext().getResources().getString(R.string.PAMyCenterFragment_MyLive)
            return MyLiveListFragment.newInstance(title, LoginBusiness.getInstance().umid)
        }
    }

    override fun onPersonInfo(information: ModifyPersonalInformation?) {
        if (information == null) {
            return
        }
        // Callbacks can arrive after the host activity is finishing or gone, so the binding is
        // left alone then.
        if (isDestory(getActivity())) {
            return
        }
        information.userImg
        binding.hisHead.update(information)
        binding.hisHead.setFollowCount(information.getFollowCount());
        binding.hisHead.setFansCount(information.fansCount);
        binding.hisHead.updateBaseInfo(information);
        isFollowedStr =information.isFollow;
        binding.hisHead.updateLinearLayout(isFollowedStr);
        // nickName is shown when userName is null or empty.
        var userName =   if(TextUtils.isEmpty(information.userName)) information.nickName else information.userName
        binding.hisHead.setUserName(userName)
        // The level image is set only for a non-empty grade, so a missing grade leaves the
        // header's current image.
        if (!TextUtils.isEmpty(information.grade)) {
            binding.hisHead.setLevelImg(information.grade);
        }
    }

    override fun onFollowResponse(type: String?) {
        // Only "" stops here. A null type goes on, leaves isFollowedStr unchanged, and still
        // triggers the refresh and broadcasts below.
        if ("" == type) {
            return
        }
        if (isDestory(getActivity())) {
            return
        }
        // "1" (now followed) stores "1". "2" (now unfollowed) stores "0", the value the click
        // handler reads as not followed.
        if ("1" == type) {
            isFollowedStr = "1"
        } else if ("2" == type) {
            isFollowedStr = "0"
        }
        binding.hisHead.updateLinearLayout(isFollowedStr)
        // The live component is told only when one is registered. Both EventBus posts always go
        // out, each carrying -1, so any subscribers can react to the follow change.
        val liveComponent = Components.find(LiveComponent::class.java)
        if (liveComponent != null) {
            liveComponent.payAttentationEvent(type)
        }
        val myFollowListPacket = MyFollowListPacket()
        myFollowListPacket.resultEvent = -1
        EventBus.getDefault().post(myFollowListPacket)
        EventBus.getDefault().post(MineFragmentEvent(-1))
    }

    /**
     * A null context counts as destroyed. isDestroyed is checked only on API 17 and above, because
     * the method does not exist before that. A context that is not an Activity counts as alive.
     */
    private fun isDestory(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        if (context is Activity) {
            return context.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed
        }
        return false
    }


    /**
     * This and the remaining callbacks are required by IMineClientListener and do nothing in this
     * fragment.
     */
    override fun onNewMessage(msg: NewContentReceivePacket?) {
    }

    override fun hideWaiting() {
    }

    override fun onFail(exceptionType: Int, response: Response?) {
    }

    override fun onSuccess(packet: BaseReceivePacket?) {
    }
    override fun onBirdCoin(zhiDian: String?, birdCoin: String?) {
    }

    override fun onCoin(info: MineSignInfo?) {
    }


    override fun onTodayActive(info: MineSignInfo?) {
    }

    override fun onCouponNumber(couponNumber: Int) {
    }

    override fun onCardAndBoughtNumber(cardNumber: Int, boughtNumber: Int) {
    }

    override fun onPointAndLevel(res: QueryPointDashboard.Entity?) {
    }
    override fun onIsShowShop(isShow: Boolean) {
    }
    override fun onStudyPanorama(myStudyPanorama: MyStudyPanorama?) {
    }

    override fun onSginResponse() {
    }

}
