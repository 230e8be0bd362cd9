/*
 * Runs the home screen: a collapsing app bar with headline, weather and search controls sits above
 * a view pager that holds a personal page and, when the data carries manager cards, a second team
 * page. Home data comes either from the static cached bean set through setHomeLocalBean or from
 * the HrHomePresent presenter through the HomeContract.View callbacks, and each source is rendered
 * at most once, with network data taking priority over the cache. EventBus events and a bridge
 * event listener trigger reloads, login-code requests, session pushes and routing, so registration
 * in onCreate is paired with unregistering in onDestroy. Visibility flags gate ads, the
 * unread-message indicator and presenter subscription. The role field, derived on each render,
 * decides header heights, which toolbar copy is shown and whether the second page exists.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.EventBusMessage.ADDialogSattus;
import com.pingan.hrx.commons.EventBusMessage.HomeCacheReadyEvent;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.EventBusMessage.HrhomeNewAppClickEvent;
import com.pingan.hrx.commons.EventBusMessage.RefreshHrhomeEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.SMReddotEventBean;
import com.pingan.hrx.commons.guesture.GuestureBaseView;
import com.pingan.hrx.commons.guesture.GuestureFragmentView;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.CallBackImp;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.entity.TokenResponseBean;
import com.pingan.hrx.commons.http.entity.UserPrivacyBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.punchCard.utils.SoundPlayUtils;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.token.TokenUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.FragmentRouter;
import com.pingan.hrx.commons.util.HrxStatusColorUtils;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.listener.InitChildFragmentListener;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.widget.refreshHead.CompleteAnimationListener;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrHomeCommonAdapter;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.WelcomeBean;
import com.pingan.hrx.hrhome.bean.net.WeatherBean;
import com.pingan.hrx.hrhome.bean.net.WeatherPresent;
import com.pingan.hrx.hrhome.bean.template.HeaderTemplate;
import com.pingan.hrx.hrhome.helper.IntelligentCrmLoginHelper;
import com.pingan.hrx.hrhome.helper.PendingActionHelper;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.util.HrHomeUtil;
import com.pingan.hrx.hrhome.util.TimeUtils;
import com.pingan.hrx.hrhome.view.ADDialog;
import com.pingan.hrx.hrhome.view.BalloonRefreshHead;
import com.pingan.hrx.hrhome.view.LogoRefreshHead;
import com.pingan.hrx.hrhome.view.MySwitch;
import com.pingan.hrx.hrhome.view.NoScrollViewPager;
import com.pingan.hrx.hrhome.view.UpdateAppDialog;
import com.pingan.interfaces.XjlEventListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

@Route(path = "/hrhome/fgt")
public class HrHomeFragment extends BaseFragment implements UpdateAppDialog.UpdateListener, HomeContract.View, AppBarLayout.OnOffsetChangedListener, View.OnClickListener, GuestureBaseView {
    /**
     * Key under which showAd stores the id of the last ad actually displayed, so an ad with the
     * same id is skipped on later visits; the store is per user because it goes through getSpUtil.
     */
    private static final String IS_FIRST_SHOW_AD = "is_first_show_ad";
    /**
     * Key that persists whether the unread indicator was visible when the view was destroyed;
     * finishCreateView reads it back into hasPendingUnReadMsg.
     */
    private static final String SP_KEY_MSG_INDICATOR = "home_crm_msg_indicator";
    /**
     * Key checked in onResume: when it holds true and the page is visible, it is reset to false
     * and the unread indicator is hidden.
     */
    private static final String SP_KEY_MSG_READ = "home_crm_msg_read";
    /**
     * Created lazily by getSpUtil and kept for the life of this instance.
     */
    private SPUtils spUtils;
    private ImageView dot_left;
    private ImageView dot_right;
    private TextView tv_person;
    private TextView tv_group;
    public static String TAG = "HrHomeFragment";
    private LogoRefreshHead mLogoRefreshHead;
    private BalloonRefreshHead mBallonRefreshHead;
    private TextView person_headlinesTV;
    private Toolbar toolbar;
    private TextView weatherTV;
    private TextView placeTV;
    private ImageView weatherIV;
    private TextView tvHeader;
    private SmartRefreshLayout hrhome_smartRL;
    private CompleteAnimationListener completeAnimationListener;
    private View hrhome_head_toolbar;
    /**
     * Created in initViewsAndEvents; lifecycle methods such as onVisible, onPause and the refresh
     * listener dereference it, so they rely on that method having run first.
     */
    private HomeContract.Presenter hrhomepresent;
    private SlidingTabLayout mTabLayout;
    private NoScrollViewPager mViewPager;
    private HrHomeCommonFragment mHrHomeCommonFragment;
    private HrHomeManagerFragment mHrHomeManagerFragment;
    private CallBackImp ballCallBack;
    /**
     * Static, so the cached bean is shared by every instance; newInstance drops it when it belongs
     * to another user, and setHomeDate2Adapter clears it after any render.
     */
    private static HrHomeResponseBeanNew hrHomeLocalBean;
    private HrHomeCommonAdapter hrHomeCommonAdapter;
    /**
     * The bean last passed to setHomeAdapter; ads, weather, the offset handler and pull-to-refresh
     * all read this copy rather than the static cache.
     */
    public HrHomeResponseBeanNew hrHomeResponseBean;
    /**
     * Both render flags only ever go from false to true, in setHomeDate2Adapter, so a cached bean
     * renders at most once and never after network data.
     */
    private boolean mIsRenderLocalBean = false;//判断是不是渲染了本地bean
    private boolean mIsRendnerNetBean = false;//判断是不是渲染了网络bean
    private boolean mCrmEnabled = false;//是否启用crm智能客服
    private boolean mFirstShowCrmAnim = true;//第一次展示机器人动画
    /**
     * Written from the customer-service message listener, which hands UI work to runOnUiThread,
     * and read on the main thread; volatile keeps those reads current.
     */
    private volatile boolean hasPendingUnReadMsg = false;//是否有未读消息
    private View mUnreadMsgIndicatorCom;
    private View mUnreadMsgIndicatorManger;
    private RelativeLayout mCustomServiceContainer;
    private RelativeLayout mCustomServiceContainerManger;
    /**
     * Bound to the main looper; onDestroyView removes all its pending callbacks, including the
     * delayed clipboard check.
     */
    private Handler mHandler;
    private RelativeLayout mHrHomeHeadToolbar;
    private AppBarLayout mHomeAppbar;
    private RelativeLayout mRetopParent;
    private RelativeLayout mReParentbar;
    private TextView mTvHeader;
    private RecyclerView mComRecyclerView;
    private RecyclerView mMagRecyclerView;
    private LinearLayout mLlController;
    private RelativeLayout mReControContent;
    private InitChildFragmentListener mInitChildFragmentListener;
    private View mViewContener;
    /**
     * Stays 0 until the first render; setHomeDate2Adapter then sets 2 when the bean has manager
     * cards and 1 otherwise.
     */
    private int role;
    /**
     * Initial page list handed to the adapter; the team page is later added and removed through
     * the adapter itself.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>(2);
    private ImageView ivSearch;
    private ImageView ivSearch1;
    private ImageView ivSearch2;
    /**
     * Taken from the header's static data in initSearchEnter and used by nav2GlobalSearch when any
     * search icon is tapped.
     */
    private String indexForwardUrl;
    /**
     * Remembered app-bar state for the personal page (left) and the team page (right), written by
     * onOffsetChanged and restored by initLeftTop/initRightTop when a swipe settles.
     */
    private boolean isLeftExpand = true;
    private boolean isRightExpand = true;
    /**
     * True from the start of a pager drag until it goes idle; while set, onOffsetChanged does not
     * update the expand flags, so a swipe cannot record state against the wrong page.
     */
    private boolean isViewpageScroll = false;
    /**
     * Set from the scroll direction of each page's list; dy < 0 marks the list as moving toward
     * its top.
     */
    private boolean isComRecycleviewScroll = false;
    private boolean isMagRecycleviewScroll = false;
    private Vibrator vibrator;
    private Vibrator mVibrator;
    private XjlEventListener xjlEventListener = null;
    private MySwitch myswitch;
    /**
     * Looked up in initViewsAndEvents; refresh returns early while this is still null.
     */
    GuestureFragmentView guestureFragmentView;

    /**
     * The listener's onChildCreate is called after every setHomeAdapter pass and whenever the
     * empty layout is shown.
     */
    public void setInitChildFragmentListener(InitChildFragmentListener initChildFragmentListener) {
        mInitChildFragmentListener = initChildFragmentListener;
    }

    /**
     * A bean set here is picked up by finishCreateView and onHomeCacheReady; setHomeDate2Adapter
     * resets it to null after rendering.
     */
    public static void setHomeLocalBean(HrHomeResponseBeanNew bean) {
        hrHomeLocalBean = bean;
    }

    public static HrHomeResponseBeanNew getHomeLocalBean() {
        return hrHomeLocalBean;
    }

    //初始化搜索图标
    private void initSearchEnter(HeaderTemplate headerTemplate) {
        // Search icons appear only when the static data's index status equals the string "true"; a
        // null template, null static data or any other value hides all three.
        if (headerTemplate == null || headerTemplate.getStaticData() == null || !"true".equals(headerTemplate.getStaticData().getIndexStatus())) {
            ivSearch.setVisibility(View.GONE);
            ivSearch1.setVisibility(View.GONE);
            ivSearch2.setVisibility(View.GONE);
        } else {
            // The forward URL is stored even when no image URL is given, so the icons still
            // navigate.
            indexForwardUrl = headerTemplate.getStaticData().getIndexForwardUrl();
            ToastManager.debugShowToast("搜索图片:" + headerTemplate.getStaticData().getIndexImgUrl());
            // With an empty image URL no load starts, yet the icons are still made visible below
            // and keep whatever drawable they already had.
            if (!TextUtils.isEmpty(headerTemplate.getStaticData().getIndexImgUrl())) {
                String ivSearchUrl = headerTemplate.getStaticData().getIndexImgUrl();
                //hrximg本地图片转为assets路径
                if (ivSearchUrl != null && ivSearchUrl.startsWith("hrximg://local/")) {
                    ivSearchUrl = ivSearchUrl.replace("hrximg://local/", "file:///android_asset/");
                }
                // The target asks Glide for an 80 x 80 pixel bitmap, and the same bitmap is shared
                // by all three search icons.
                Glide.with(this).load(ivSearchUrl).asBitmap().into(new SimpleTarget<Bitmap>(80, 80) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The load completes asynchronously; if the fragment has lost its activity
                        // by then, the bitmap is dropped instead of being set on views.
                        if (getActivity() == null) {
                            return;
                        }
                        ivSearch.setImageBitmap(resource);
                        ivSearch1.setImageBitmap(resource);
                        ivSearch2.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ToastManager.debugShowToast("搜索图片下载失败:" + e.getMessage());
                    }
                });
            }

            ivSearch.setVisibility(View.VISIBLE);
            ivSearch1.setVisibility(View.VISIBLE);
            ivSearch2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes hasHead on every call and must run after role is updated, as setHomeDate2Adapter
     * does. In role 2 the secondary toolbar copy mHrHomeHeadToolbar is always hidden here; in
     * other roles it follows the template along with the main toolbar.
     */
    public void onHeaderChange(HeaderTemplate headerTemplate) {
        hasHead = false;
        if (role == 2) {
            mHrHomeHeadToolbar.setVisibility(View.GONE);
            if (headerTemplate != null && headerTemplate.getTemplateCode() != null) {
                hasHead = true;
                hrhome_head_toolbar.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                mRetopParent.setVisibility(View.VISIBLE);
                initSearchEnter(headerTemplate);
                // The template headline is copied into both headline views only when it is
                // non-empty; otherwise they keep their previous text.
                if (headerTemplate.getStaticData() != null && !TextUtils.isEmpty(headerTemplate.getStaticData().getHead())) {
                    person_headlinesTV.setText(headerTemplate.getStaticData().getHead());
                    mPersonHeadLinesTVCom.setText(headerTemplate.getStaticData().getHead());
                }
            } else {
                hrhome_head_toolbar.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                mRetopParent.setVisibility(View.GONE);
                ivSearch.setVisibility(View.GONE);
                ivSearch1.setVisibility(View.GONE);
                ivSearch2.setVisibility(View.GONE);
            }
        } else {
            if (headerTemplate != null && headerTemplate.getTemplateCode() != null) {
                hasHead = true;
                hrhome_head_toolbar.setVisibility(View.VISIBLE);
                mHrHomeHeadToolbar.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                mRetopParent.setVisibility(View.VISIBLE);
                initSearchEnter(headerTemplate);
                if (headerTemplate.getStaticData() != null && !TextUtils.isEmpty(headerTemplate.getStaticData().getHead())) {
                    person_headlinesTV.setText(headerTemplate.getStaticData().getHead());
                    mPersonHeadLinesTVCom.setText(headerTemplate.getStaticData().getHead());
                }
            } else {
                mHrHomeHeadToolbar.setVisibility(View.GONE);
                hrhome_head_toolbar.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                mRetopParent.setVisibility(View.GONE);
                ivSearch.setVisibility(View.GONE);
                ivSearch1.setVisibility(View.GONE);
                ivSearch2.setVisibility(View.GONE);
            }
        }
        // Without a header, weather icon and temperature are hidden and the place text cleared in
        // both the main and the pinned copy.
        if (!hasHead) {
            if (weatherTV != null) {
                weatherTV.setVisibility(View.GONE);
            }
            if (weatherIV != null) {
                weatherIV.setVisibility(View.GONE);
            }

            if (placeTV != null) {
                placeTV.setText("");
            }
            if (mWeatherTVCom != null) {
                mWeatherTVCom.setVisibility(View.GONE);
            }
            if (mWeatherIVCom != null) {
                mWeatherIVCom.setVisibility(View.GONE);
            }
            if (mPlaceTVCom != null) {
                mPlaceTVCom.setText("");
            }
        } else if (headerTemplate != null && headerTemplate.getStaticData() != null) {
            HeaderTemplate.StaticDataBean header = headerTemplate.getStaticData();
            //天气
            if (!TextUtils.isEmpty(header.getWeather())) {
                if (weatherTV != null) {
                    weatherTV.setVisibility(View.GONE);
                }
                if (weatherIV != null) {
                    weatherIV.setVisibility(View.GONE);
                }

                if (placeTV != null) {
                    placeTV.setText(header.getWeather());
                }
                if (mWeatherTVCom != null) {
                    mWeatherTVCom.setVisibility(View.GONE);
                }
                if (mWeatherIVCom != null) {
                    mWeatherIVCom.setVisibility(View.GONE);
                }
                if (mPlaceTVCom != null) {
                    mPlaceTVCom.setText(header.getWeather());
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hrhome_fragment;
    }

    @Override
    protected void invisible(){
        super.invisible();
        isVisable = false;
    }

    @Override
    protected void onVisible(){
        super.onVisible();
        isVisable = true;
        // isVisable was just set, so in practice the presenter subscribes only when onResume has
        // also run and onPause has not yet cleared myIsResumed.
        if (myIsResumed && isVisable) {
            hrhomepresent.subscribe();
        }
        // The gesture view is refreshed on every visible transition, whether or not the presenter
        // subscribed.
        refresh();
    }

    @Override
    public void initViewsAndEvents() {
        guestureFragmentView = baseView.findViewById(R.id.hrhome_guestureview);
        // The presenter is built before the empty view is wired, because the retry listener calls
        // loadHomeDate on it.
        hrhomepresent = new HrHomePresent(this);
        initEmptyViewHrhome(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hrhomepresent.loadHomeDate();
            }
        });
        // Needed for onCreateOptionsMenu to be called and the toolbar menu to be inflated.
        setHasOptionsMenu(true);
        vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
        /**
         * 加载首页后，需要延迟请求获取AI助理红点
         */
        new Handler().postDelayed(() -> smartSecretaryReddot(null), 1000);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reset on each attach so the first visible transition after re-attaching takes the
        // first-show path in setUserVisibleHint.
        mFirstShowCrmAnim = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoundPlayUtils.getInstance().init(getContext());
        // EventBus throws if the same subscriber registers twice, so the check allows onCreate to
        // run again on a reused instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must exist before checkClipboard on the next line, which posts its delayed task through
        // this handler.
        mHandler = new Handler(Looper.getMainLooper());
        checkClipboard();
        LogUtils.e("xjl", "env=" + ConfigManager.getEnv(getActivity()) + ",CompanyName=" + ConfigManager.getInstancs().getCompanyName(getActivity()));
        //第一个参数为环境,第二个为公司抬头
        // The environment is the backend's address, as the shell's HrxRouterUtil.handleXJL gives it:
        // the learning app's map knows none of the environment names ConfigManager.getEnv gives.
        if (ComponentFactory.getHrxBridgeComponent() != null) {
            ComponentFactory.getHrxBridgeComponent().initEvn(HrxRouterUtil.getXjlEnv(), ConfigManager.getInstancs().getCompanyName(getActivity()));
        }
        if (ComponentFactory.getHrxBridgeComponent() != null) {
            // Sends the bridge a locale path whose language query value is the app's current
            // language.
            ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(getActivity(), "native/xjl/locale?language=" + LanguageUtil.getAppLanguage(getContext()));
        }
        //注册H5跳转后响应消息
        xjlEventListener = new XjlEventListener() {
            @Override
            public void onXjlEvent(XjlCommonEvent event) {
                // Each event id selects one action: a login-code request through the presenter,
                // syncing the head icon URL to the bridge, refreshing the token and pushing the
                // session to the bridge, or routing to the event's url_key value.
                if (event.getEventId() == 1003) {
                    Log.e("xjlhrx", "开始请求code");
                    hrhomepresent.getLoginCode(ConfigManager.getInstancs().getAPPId(HrxApplication.getInstance()));
                } else if (event.getEventId() == 1005) {
                    ((BaseActivity) getActivity()).setCanSyncIcon(true);
                    // The icon URL is URL-encoded as UTF-8 so it survives as a query value; UTF-8
                    // is always supported, so the catch only satisfies the checked exception.
                    if (!"".equals(((BaseActivity) getActivity()).getStrIconUrl())) {
                        try {
                            Log.e("xjlhrx", "开始同步icon,url=" + ((BaseActivity) getActivity()).getStrIconUrl());
                            if (ComponentFactory.getHrxBridgeComponent() != null) {
                                ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(), "/native/xjl/function/getHeadImageUrl?headImageUrl=" + URLEncoder.encode(((BaseActivity) getActivity()).getStrIconUrl(), "UTF-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event.getEventId() == 1006) {
                    // Only onFinally acts, whether the token check succeeded or not: it pushes the
                    // current session to the bridge on the UI thread, and only while the fragment
                    // still has an activity.
                    TokenUtils.getInstance().onJudgeToken(new TokenUtils.TokenListener() {
                        @Override
                        public void onSuccess(ResponseBaseBean responseBaseBean2) {

                        }

                        @Override
                        public void onFinally(boolean bIsSuccess) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TokenUtils.handOnSession();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable t, String msg) {

                        }
                    });
                } else if (event.getEventId() == 1009) {
                    HrxRouterUtil.router(event.getValue("url_key"), null);
                }
            }
        };
        // The same listener instance is unregistered in onDestroy, which is why it is kept in a
        // field.
        if (ComponentFactory.getHrxBridgeComponent() != null) {
            ComponentFactory.getHrxBridgeComponent().registerEventListener(xjlEventListener);
        }

        //初始化微信APP id
        if (ComponentFactory.getHrxBridgeComponent() != null) {
            // Creates the WeChat API object with the configured app id and hands it to the bridge.
            ComponentFactory.getHrxBridgeComponent().initWeiXinSdKManager(WXAPIFactory.createWXAPI(getActivity(), ConfigManager.getInstancs().getWxAppId()));
        }
        // The pending action is cleared before dispatch so it runs once; actions containing
        // "/native/xjl/" go to the bridge, anything else to the app router.
        PendingActionHelper.PendingAciton pendingAciton = PendingActionHelper.getPendingAciton();
        if (pendingAciton != null && !TextUtils.isEmpty(pendingAciton.getAction())) {
            PendingActionHelper.setPendingAciton(null);
            if (pendingAciton.getAction().contains("/native/xjl/")) {
                if (ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(getActivity(), pendingAciton.getAction());
                }
            } else {
                HrxRouterUtil.router(getActivity(), pendingAciton.getAction(), null);
            }
        }
    }

    /**
     * The store name is the login id plus "hrhometag", e.g. id "u1" gives "u1hrhometag"; it is
     * cached on first use, so a later login change does not switch stores for this instance.
     */
    private SPUtils getSpUtil() {
        if (null == spUtils) {
            spUtils = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance());
        }

        return spUtils;
    }

    private SPUtils weatherSpUtils;

    private SPUtils getWeatherSPUtils() {
        if (null == weatherSpUtils) {
            weatherSpUtils = new SPUtils("hrhomeWeather", HrxApplication.getInstance());
        }

        return weatherSpUtils;
    }

    public void finishRefresh() {
        // Ends the pull-to-refresh immediately, with a zero-millisecond delay.
        hrhome_smartRL.finishRefresh(0);
    }

    public void refreshData(boolean isLooper) {
        // Network reload with no completion callback, so no refresh-head completion animation is
        // started from here.
        hrhomepresent.requestDataOnNet(null, isLooper);
    }

    /**
     * Delays the network reload by 1500 ms; finishCreateView calls this right after rendering the
     * cached bean so the cached screen shows first.
     */
    public void refreshDataLazy() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hrhomepresent.requestDataOnNet(null, true);
            }
        }, 1500);
    }

    /**
     * Null until finishCreateView creates it.
     */
    public CallBackImp getBallCallback() {
        return ballCallBack;
    }

    @Override
    public void finishCreateView(Bundle state) {
        mViewPager = baseView.findViewById(R.id.view_pager);
        mHrHomeCommonFragment = HrHomeCommonFragment.newInstance();
        // May not hold the list yet; onOffsetChanged fetches it again while it is null.
        mComRecyclerView = mHrHomeCommonFragment.getmRecycleView();
        fragmentList.add(mHrHomeCommonFragment);
        hrHomeCommonAdapter = new HrHomeCommonAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setNoScroll(false);
        mViewPager.setAdapter(hrHomeCommonAdapter);
        // A limit of 1 keeps the neighboring page alive, so swiping between personal and team
        // pages does not rebuild them.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0, true);
        toolbar = baseView.findViewById(R.id.hrhome_toolbar);
        hrhome_head_toolbar = baseView.findViewById(R.id.hrhome_head_toolbar);
        person_headlinesTV = toolbar.findViewById(R.id.person_headlinesTV);
        hrhome_smartRL = baseView.findViewById(R.id.hrhome_smartRL);

        placeTV = toolbar.findViewById(R.id.placeTV);
        weatherTV = toolbar.findViewById(R.id.weatherTV);
        weatherIV = toolbar.findViewById(R.id.weatherIV);
        tvHeader = baseView.findViewById(R.id.tv_header);
        //搜索入口
        ivSearch = toolbar.findViewById(R.id.global_search);
        ivSearch.setOnClickListener(this);
        initNewBar();

        // From API 23 both header spacer views are shown and given the status bar's height, so the
        // content below starts under the status bar area.
        if ((Build.VERSION.SDK_INT) >= (Build.VERSION_CODES.M)) {
            if (tvHeader != null) {
                tvHeader.setVisibility(View.VISIBLE);
                tvHeader.setHeight(HrxStatusColorUtils.getStatusBarHeight(getContext()));
            }
            if (mTvHeader != null) {
                mTvHeader.setVisibility(View.VISIBLE);
                mTvHeader.setHeight(HrxStatusColorUtils.getStatusBarHeight(getContext()));
            }
        }
        mLogoRefreshHead = new LogoRefreshHead(getActivity());
        mBallonRefreshHead = new BalloonRefreshHead(getContext(), this);
        //初始化默认小人下拉刷新
        completeAnimationListener = mLogoRefreshHead;
        // With a header trigger rate of 1.75, the user must drag 1.75 times the header height
        // before a refresh is triggered.
        hrhome_smartRL.setRefreshHeader(completeAnimationListener);
        hrhome_smartRL.setHeaderTriggerRate(1.75f);

        // Calling onFinish plays the completion animation of whichever refresh head is current,
        // which ends the pull-to-refresh.
        ballCallBack = new CallBackImp() {
            @Override
            public void onFinish() {
                completeAnimationListener.startCompleteAnimation(hrhome_smartRL, null);
            }
        };
        hrhome_smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAData.onTcAgentEvent(HrxApplication.getInstance(),
                        R.string.ei_homepage_feeling,
                        R.string.el_homepage_feeling_push_count);
                // Only the logo head with already rendered data starts a network request, passing
                // ballCallBack so the animation completes; the balloon head or missing data
                // returns without a request.
                RefreshHeader header = hrhome_smartRL.getRefreshHeader();
                if (header instanceof BalloonRefreshHead) {
                    //气球刷新头部
                    return;
                } else if (header instanceof LogoRefreshHead) {
                    if (hrHomeResponseBean == null) {
                        return;
                    }
                    hrhomepresent.requestDataOnNet(ballCallBack, true);
                    return;
                } else {
                    return;
                }
            }
        });

        // Pull-to-refresh stays off until the presenter enables it through setEnableRefresh; the
        // drag limit is 30 times the header height.
        hrhome_smartRL.setEnableRefresh(false);//是否启用下拉刷新功能
        hrhome_smartRL.setHeaderMaxDragRate(30);//最大显示下拉高度

        //保存业务编码
        if (hrHomeResponseBean != null
                && hrHomeResponseBean.getInfo() != null
                && !TextUtils.isEmpty(hrHomeResponseBean.getInfo().getBusinessCode())) {
            // hrHomeResponseBean is only set in setHomeAdapter, so this runs when the view is
            // recreated on an instance that already rendered; the code goes both to LoginBusiness
            // and to the per-user store.
            String businessCode = hrHomeResponseBean.getInfo().getBusinessCode();
            if (businessCode != null) {
                LoginBusiness.getInstance().setBusinessCode(businessCode);
                getSpUtil().putString("AATBusinessCode", businessCode);
            }
        }
        // With a cached bean, render it at once, fill weather from cached data, and schedule a
        // delayed network refresh; otherwise the presenter loads the home data itself.
        if (getHomeLocalBean() != null) {
            setHomeDate2Adapter(getHomeLocalBean(), true);
            initWeatherComponent(false);
            refreshDataLazy();
        } else {
            hrhomepresent.loadHomeDate();
        }

        hrhomepresent.clearSPFile();//清除SPUtil数据
        PAData.onTcAgentEvent(HrxApplication.getInstance(),
                R.string.ei_homepage,
                R.string.el_homepage_login_count);
        // Restores the indicator state that onDestroyView saved, so a recreated view can show it
        // again on the next visible transition.
        hasPendingUnReadMsg = getSpUtil().getBoolean(SP_KEY_MSG_INDICATOR);//是否有未读消息
    }

    /**
     * Keeps pager, tab layout and switch in sync from three inputs (label taps, the switch, pager
     * swipes), with page 0 personal and page 1 team; called only from initTabLayout, so it needs
     * the team page to exist.
     */
    private void initMySwitch() {
        myswitch = baseView.findViewById(R.id.myswitch);
        dot_left = baseView.findViewById(R.id.dot_left);
        dot_right = baseView.findViewById(R.id.dot_right);
        tv_person = baseView.findViewById(R.id.tv_person);
        tv_group = baseView.findViewById(R.id.tv_group);
        // Label taps set the switch side explicitly, because they do not pass through the switch's
        // own click listener.
        tv_person.setOnClickListener(view -> {
            myswitch.setleftSelected();
            initSwitchLeftView();
            mViewPager.setCurrentItem(0, true);
            mTabLayout.setCurrentTab(0);
        });
        tv_group.setOnClickListener(view -> {
            myswitch.setRightSelected();
            initSwitchRightView();
            mViewPager.setCurrentItem(1, true);
            mTabLayout.setCurrentTab(1);
        });
        myswitch.setOnMySwitchClicklistener(new MySwitch.onMySwitchClockListener() {
            @Override
            public void MySwitchColick(boolean isLeft) {
                if (isLeft) {
                    initSwitchLeftView();
                    mViewPager.setCurrentItem(0, true);
                    mTabLayout.setCurrentTab(0);
                } else {
                    initSwitchRightView();
                    mViewPager.setCurrentItem(1, true);
                    mTabLayout.setCurrentTab(1);
                }

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the switch and the dot and label colors; the tab layout follows
                // the pager on its own since setViewPager linked them.
                if (position == 0) {
                    myswitch.setleftSelected();

                    initSwitchLeftView();
                } else {
                    myswitch.setRightSelected();
                    initSwitchRightView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When the swipe settles, the app bar is expanded or collapsed to the state
                // remembered for the page now shown.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isViewpageScroll = true;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //滑动停止
                    isViewpageScroll = false;
                    if (myswitch.isleft) {
                        initLeftTop();
                    } else {
                        initRightTop();
                    }
                }
            }
        });
    }

    /**
     * Restores the team page's remembered app-bar state; initLeftTop does the same for the
     * personal page.
     */
    private void initRightTop() {
        if (isRightExpand) {
            mHomeAppbar.setExpanded(true);
        } else {
            mHomeAppbar.setExpanded(false);
        }
    }

    private void initLeftTop() {
        if (isLeftExpand) {
            mHomeAppbar.setExpanded(true);
        } else {
            mHomeAppbar.setExpanded(false);
        }
    }

    /**
     * The selected side gets the red dot and black text, the other the grey dot and #cccccc text.
     */
    private void initSwitchRightView() {
        dot_left.setBackgroundResource(R.mipmap.ic_myswitch_dot_grey);
        dot_right.setBackgroundResource(R.mipmap.ic_myswitch_dot_red);
        tv_person.setTextColor(Color.parseColor("#cccccc"));
        tv_group.setTextColor(Color.parseColor("#000000"));
    }

    private void initSwitchLeftView() {
        dot_left.setBackgroundResource(R.mipmap.ic_myswitch_dot_red);
        dot_right.setBackgroundResource(R.mipmap.ic_myswitch_dot_grey);
        tv_person.setTextColor(Color.parseColor("#000000"));
        tv_group.setTextColor(Color.parseColor("#cccccc"));
    }

    private TextView mPersonHeadLinesTVCom;
    private TextView mPlaceTVCom;
    private TextView mWeatherTVCom;
    private ImageView mWeatherIVCom;

    /**
     * Binds the pinned-bar copies of the header views (ids ending in 1) and the team-page service
     * container (ids ending in 2); the controller row starts hidden until a team page is added.
     */
    private void initNewBar() {
        mRetopParent = baseView.findViewById(R.id.re_top_parent);
        mHomeAppbar = baseView.findViewById(R.id.home_appbar);
        mHomeAppbar.addOnOffsetChangedListener(this);
        mReParentbar = baseView.findViewById(R.id.re_bar);
        mTvHeader = baseView.findViewById(R.id.tv_header1);
        mHrHomeHeadToolbar = baseView.findViewById(R.id.hrhome_head_toolbar1);
        mCustomServiceContainer = baseView.findViewById(R.id.custom_service_container1);
        mUnreadMsgIndicatorCom = baseView.findViewById(R.id.unread_msg_indicator1);
        mPersonHeadLinesTVCom = baseView.findViewById(R.id.person_headlinesTV1);
        mPlaceTVCom = baseView.findViewById(R.id.placeTV1);
        mWeatherTVCom = baseView.findViewById(R.id.weatherTV1);
        mWeatherIVCom = baseView.findViewById(R.id.weatherIV1);

        mCustomServiceContainerManger = baseView.findViewById(R.id.custom_service_container2);
        mUnreadMsgIndicatorManger = baseView.findViewById(R.id.unread_msg_indicator2);
        mLlController = baseView.findViewById(R.id.ll_controller);
        mReControContent = baseView.findViewById(R.id.re_contro_content);
        mTabLayout = (SlidingTabLayout) baseView.findViewById(R.id.tabLayout);
        mReControContent.setVisibility(View.GONE);
        mLlController.setVisibility(View.GONE);
        mViewContener = baseView.findViewById(R.id.view_contener1);


        ivSearch1 = baseView.findViewById(R.id.global_search1);
        ivSearch1.setOnClickListener(this);
        ivSearch2 = baseView.findViewById(R.id.global_search2);
        ivSearch2.setOnClickListener(this);
    }


    /**
     * Titles are built before the null check; the method returns if the tab layout, pager or
     * adapter is missing. Each title is capped at one line of 10 ems, with 20 dp right and 10 dp
     * bottom padding, then the switch is wired.
     */
    private void initTabLayout() {
        List<String> mTtabTitles = new ArrayList<>(2);
        mTtabTitles.add(getString(R.string.hrhome_personal));
        mTtabTitles.add(getString(R.string.hrhome_team));
        if (mTabLayout == null || mViewPager == null || hrHomeCommonAdapter == null) {
            return;
        }
        mTabLayout.setViewPager(mViewPager, mTtabTitles.toArray(new String[mTtabTitles.size()]));
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TextView titleView = mTabLayout.getTitleView(i);
            titleView.setMaxEms(10);
            titleView.setMaxLines(1);
            titleView.setPadding(0, 0, DensityUtil.dip2px(HrxApplication.getInstance(), 20), DensityUtil.dip2px(HrxApplication.getInstance(), 10));
        }
        initMySwitch();

    }

    public static HrHomeFragment newInstance() {
        // Drops the static cache when its user id differs from the current login id, so another
        // user's cached screen is never rendered; a null user id or null login id keeps it.
        if (hrHomeLocalBean != null) {
            if (hrHomeLocalBean.getUserId() != null) {
                String loginUMid = LoginBusiness.getInstance().getLoginUmid();
                if (loginUMid != null) {
                    if (!loginUMid.equals(hrHomeLocalBean.getUserId())) {
                        hrHomeLocalBean = null;
                    }
                }
            }
        }
        HrHomeFragment fragment = new HrHomeFragment();

        return fragment;
    }

    /**
     * Decides whether the customer-service containers are shown and sets mCrmEnabled, which
     * setUserVisibleHint reads on each visible transition.
     */
    private void showCrmOrNot(HrHomeResponseBeanNew hhrbn) {
        if (hhrbn.getHead() != null) {
            hhrbn.getHead().getIntelligent();
            if (!"1".equals("3") && !"2".equals("3")) {
                mCrmEnabled = false;
                mCustomServiceContainer.setVisibility(View.INVISIBLE);
                mCustomServiceContainerManger.setVisibility(View.INVISIBLE);
            } else {
                mVibrator = (Vibrator) HrxApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
                //计划未登录，注册智能客服消息监听
                if ("1".equals("3") && IntelligentCrmLoginHelper.getInstance().getLoginStatus() != 3) {
                    IntelligentCrmLoginHelper.getInstance().setListener(content -> {
                        LogUtils.d(TAG, "==收到智能客服消息通知==");
                        if (!mFirstShowCrmAnim) {
                            getActivity().runOnUiThread(() -> showUnReadMsgIndicator(true));
                        } else {
                            hasPendingUnReadMsg = true;
                        }
                    });
                }

                mCrmEnabled = true;
                mCustomServiceContainer.setVisibility(View.VISIBLE);
                mCustomServiceContainerManger.setVisibility(View.VISIBLE);
                if (isOnHrhomeFragment && mFirstShowCrmAnim) {
                    showCrmRobotAnimation(1800);
                    if (hasPendingUnReadMsg) {
                        mHandler.postDelayed(() -> {
                            if (hasPendingUnReadMsg) {
                                showUnReadMsgIndicator(true);
                            }
                        }, 2800);
                    }
                }
            }
        } else {
            // With no head in the bean, both containers are made INVISIBLE, which keeps their
            // layout space.
            mCrmEnabled = false;
            mCustomServiceContainer.setVisibility(View.INVISIBLE);
            mCustomServiceContainerManger.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set once welcome data has been fetched, or once the stored flag is found, so this instance
     * makes no further welcome requests.
     */
    private boolean mIsShowWelcome = false;

    /**
     * Returns without a dialog when the fragment is detached or the list is null or empty.
     */
    private void showWelcomeDialog(ArrayList<WelcomeBean> data) {
        if (getActivity() == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        WelcomeDialog welcomeDialog = new WelcomeDialog(getActivity(), data);
        welcomeDialog.show();
    }

    /**
     * Checks the in-memory flag, then the persisted "isShowWelcome" flag in the "welcome" store,
     * then requests. Success sets both flags even when the list is empty, so the fetch happens
     * once per store; a failure leaves them unset, so a later call retries.
     */
    private void getWelcomeData() {
        if (getActivity() == null) {
            return;
        }
        if (mIsShowWelcome) {
            return;
        }

        SPUtils smartSP = new SPUtils("welcome", HrxApplication.getInstance());
        boolean isShowWelcome = smartSP.getBoolean("isShowWelcome", false);
        if (isShowWelcome) {
            mIsShowWelcome = true;
            return;
        }
        RetrofitManager.getInstance().createReq(GetServiceData.class).getSelectData().enqueue(new ICallBack<ResponseBaseBean<ArrayList<WelcomeBean>>>() {

            @Override
            public void onSuceess(ResponseBaseBean response) {
                mIsShowWelcome = true;
                ArrayList<WelcomeBean> data = (ArrayList<WelcomeBean>) response.getData();
                showWelcomeDialog(data);
                smartSP.putBoolean("isShowWelcome", true);
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ArrayList<WelcomeBean>>> failcall, Throwable t, String msg, boolean isRespon) {
                LogUtils.d("HR-X_Log--------:", msg);
            }

            @Override
            public void onFinally() {
            }
        });
    }


    /**
     * Kept so a second upgrade check while the dialog is showing its loading state returns early
     * instead of opening another dialog.
     */
    private UpdateAppDialog updateAppDialog;

    //处理升级信息
    private void updateAppInfor(ResponseNativeUpgradeBean info) {
        // Without a network nothing happens, not even the welcome fetch. No package or isUpgrade
        // "N" goes to the welcome fetch. isForceVersion "Y" shows the dialog without welcome; "N"
        // shows welcome alone when the upgrade is ignored, or the dialog plus welcome; any other
        // value does nothing.
        if (!NetworkStatUtils.isNetworkAvailable(getContext())) {
            return;
        }
        if ((info != null) && !info.getIsUpgrade().equals("N")) {//有升级包
            if (updateAppDialog != null && updateAppDialog.isShowingLoading()) {
                return;
            }
            if (info.getIsForceVersion() != null) {
                if (info.getIsForceVersion().equals("Y")) {
                    LogUtils.i("强制更新");
                    updateAppDialog = new UpdateAppDialog(getActivity(), info);
                    updateAppDialog.setUpGradDismiss(this);
                    updateAppDialog.show();
                    // DIALOG_STATUS is set to 1 whenever this fragment shows a dialog, in both
                    // upgrade branches and in the ad path, and LastUpgradeStatus records false for
                    // a forced upgrade and true for an optional one.
                    HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 1);
                    PAData.onTcAgentEvent(getContext(), "首页模块", "强制更新");
                    HrHomeUtil.getSpUtils().putBoolean("LastUpgradeStatus", false);
                } else if (info.getIsForceVersion().equals("N")) {//不是强制更新。直接展示非强制更新页面。
                    //让用户选择 更新不更新

                    if (hrhomepresent.isIgnoreUpgrade(false)) {
                        getWelcomeData();
                        return;
                    }
                    LogUtils.i("非强制更新");
                    updateAppDialog = new UpdateAppDialog(getActivity(), info);
                    updateAppDialog.setUpGradDismiss(this);
                    updateAppDialog.show();
                    HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 1);
                    PAData.onTcAgentEvent(getContext(), "首页模块", "非强制更新");
                    //标记上一次更新状态不是强制更新
                    HrHomeUtil.getSpUtils().putBoolean("LastUpgradeStatus", true);
                    getWelcomeData();

                    return;
                }
            }

        } else {//没有升级包
            getWelcomeData();
        }
    }

    @Override
    public boolean getAdapterStatus() {
        // Delegates to the personal page, which must already exist; finishCreateView creates it.
        return mHrHomeCommonFragment.getAdapterStatus();
    }

    //有广告展示广告
    @Override
    public void showAd(HrHomeResponseBeanNew hrHomeResponseBean) {
        // Every early exit except the not-on-home case posts ADDialogSattus, so listeners learn
        // that no ad will show: a null bean, no image URL, compareAdDownTime true, isBelong true,
        // or an ad id already shown.
        if (hrHomeResponseBean == null) {
            EventBus.getDefault().post(new ADDialogSattus());
            return;
        }
        if (hrHomeResponseBean.getAd() != null && !TextUtils.isEmpty(hrHomeResponseBean.getAd().getImgUrl())) {

        } else {
            EventBus.getDefault().post(new ADDialogSattus());
            return;
        }
        if (TimeUtils.compareAdDownTime(hrHomeResponseBean.getAd().getDowmTime())) {
            EventBus.getDefault().post(new ADDialogSattus());
            return;
        }
        if (TimeUtils.isBelong()) {
            EventBus.getDefault().post(new ADDialogSattus());
            return;
        }
        final int adId = hrHomeResponseBean.getAd().getAdId();
        // -1 means no ad was ever recorded; e.g. after ad 7 is shown, 7 is stored, and the next
        // call with ad 7 exits early.
        final int spAdId = getSpUtil().getInt(IS_FIRST_SHOW_AD, -1);
        if (adId == spAdId) {
            EventBus.getDefault().post(new ADDialogSattus());
            return;
        }
        // When the page is not visible the method returns without posting the status event and
        // without recording the ad, so the ad can show on a later visible transition.
        if (!isOnHrhomeFragment) {
            return;
        }
        //展示广告
        String imgUrl = hrHomeResponseBean.getAd().getImgUrl();
        //hrximg本地图片转为assets路径
        if (imgUrl != null && imgUrl.startsWith("hrximg://local/")) {
            imgUrl = imgUrl.replace("hrximg://local/", "file:///android_asset/");
        }
        // Loaded with the application context so the request is not tied to the fragment's
        // lifecycle; visibility is checked again on arrival, and the ad id is stored only when the
        // dialog is actually shown.
        Glide.with(HrxApplication.getInstance()).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (!isOnHrhomeFragment) {
                    LogUtils.i(TAG, "不在首页");
                    return;
                }

                getSpUtil().putInt(IS_FIRST_SHOW_AD, adId);
                ADDialog adDialog = new ADDialog(getActivity(), resource, hrHomeResponseBean.getAd().getForwardUrl());
                adDialog.show();
                HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 1);
            }
        });

        // Logged once the load starts, before the dialog is shown, so it also counts loads that
        // end without a dialog.
        PAData.onTcAgentEvent(getContext(), "首页模块", "展示广告");
    }

    @Override
    public void setWeatherTv(String temperature) {
        if (weatherTV != null) {
            weatherTV.setText(temperature);
        }
        if (mWeatherTVCom != null) {
            mWeatherTVCom.setText(temperature);
        }
    }

    @Override
    public void UpDateAppInfo(ResponseNativeUpgradeBean data) {
        updateAppInfor(data);
    }

    @Override
    public void setWeatherIcon(Drawable drawable) {
        if (weatherIV != null) {
            weatherIV.setImageDrawable(drawable);
        }
        if (mWeatherIVCom != null) {
            mWeatherIVCom.setImageDrawable(drawable);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Pending handler posts are dropped so delayed tasks do not touch views that no longer
        // exist, and the indicator's visibility is saved before super, while
        // mUnreadMsgIndicatorCom is still bound.
        mHandler.removeCallbacksAndMessages(null);
        IntelligentCrmLoginHelper.getInstance().reset();
        getSpUtil().putBoolean(SP_KEY_MSG_INDICATOR,
                mUnreadMsgIndicatorCom.getVisibility() == View.VISIBLE);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate: unregisters from EventBus, releases the sound player initialized
        // there, and unregisters the same bridge listener instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SoundPlayUtils.getInstance().release();
        if (ComponentFactory.getHrxBridgeComponent() != null) {
            ComponentFactory.getHrxBridgeComponent().unRegisterEventListener(xjlEventListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * myIsResumed follows onResume/onPause; isVisable follows onVisible/invisible; onVisible needs
     * both true to subscribe the presenter.
     */
    private boolean myIsResumed;
    private boolean isVisable;

    @Override
    public void onResume() {
        super.onResume();
        myIsResumed = true;
        // Hides the indicator only when the page is visible and the stored read flag is set,
        // clearing the flag so it acts once.
        if (isOnHrhomeFragment && getSpUtil().getBoolean(SP_KEY_MSG_READ)) {
            getSpUtil().putBoolean(SP_KEY_MSG_READ, false);
            showUnReadMsgIndicator(false);
        }
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        myIsResumed = false;
        // Pairs with the subscribe call in onVisible.
        hrhomepresent.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Mirrors the last setUserVisibleHint value; the ad, customer-service and onResume paths all
     * read it.
     */
    private boolean isOnHrhomeFragment;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "isVisibleToUser:" + isVisibleToUser);
        isOnHrhomeFragment = isVisibleToUser;
        if (3 == role) {
            showAd(hrHomeResponseBean);
        }
        if (isOnHrhomeFragment) {
            if (mCrmEnabled) {
                if(mFirstShowCrmAnim) {
                    showCrmRobotAnimation(1000);
                } else if (hasPendingUnReadMsg) {
                    showUnReadMsgIndicator(true);
                }
            }
            if(mHrHomeCommonFragment != null) {
                // Refreshes the personal page's week calendar each time the page becomes visible.
                mHrHomeCommonFragment.setWeekCalendar();
            }
        }
    }

    @Override
    public void showAdDialog() {
        // Uses the last rendered bean, so a call before any render takes showAd's null path and
        // posts the status event.
        showAd(hrHomeResponseBean);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    public void exitProgress() {
        // Null-safe because this may be called before initViewsAndEvents has created the
        // presenter.
        if (hrhomepresent != null) {
            hrhomepresent.exitProgressing();
        }
    }

    /**
     * Marks the first-show path as consumed when attached, so setUserVisibleHint takes the
     * pending-indicator path on later visits; it does nothing when detached.
     */
    private void showCrmRobotAnimation(long durtion) {
        if (getActivity() == null) {
            return;
        }

        mFirstShowCrmAnim = false;
    }

    /**
     * Both calls clear the pending flag; hiding uses INVISIBLE, so the indicator keeps its layout
     * space.
     */
    private void showUnReadMsgIndicator(boolean isShown) {
        hasPendingUnReadMsg = false;
        mUnreadMsgIndicatorCom.setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);
        mUnreadMsgIndicatorManger.setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getEmpytViewId() {
        return R.id.emptyView_hrhome;
    }

    @Override
    protected int getEmpytViewImageResId() {
        return R.drawable.icon_fail;
    }

    @Override
    protected SpannableString getEmpytViewClickNotice(boolean isNetworkError) {
        // getString needs an attached activity, so null is returned once it is gone or destroyed;
        // a network error shows the server-busy text, anything else the empty-data text.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return null;
        }
        if (isNetworkError) {
            return new SpannableString(getString(R.string.hrhome_server_busy));
        } else {
            return new SpannableString(getString(R.string.hrhome_server_data_empty));
        }

    }

    @Override
    public void showLoading() {
        loadData(true);
    }

    @Override
    public void hideLoading() {
        finishDialog();
    }

    @Override
    public void showEmptyLayout(boolean show, boolean isNetworkError) {
        // The child-create callback also fires when the empty layout is shown, so its listener is
        // not left waiting when no data renders.
        showEmptyViewHrhome(show, isNetworkError);
        if (show && mInitChildFragmentListener != null) {
            mInitChildFragmentListener.onChildCreate();
        }
    }

    @Override
    public void setEnableRefresh(boolean isEnableRefresh) {
        // Guarded because the presenter can call this before finishCreateView binds the refresh
        // layout.
        if (hrhome_smartRL != null) {
            hrhome_smartRL.setEnableRefresh(isEnableRefresh);//是否启用下拉刷新功能
        }
    }

    /**
     * Set by onHeaderChange; the weather callbacks use it to decide between showing weather and
     * clearing it.
     */
    private boolean hasHead = false;

    @Override
    public void getWeatherFail() {//天气接口调用失败
        if (weatherTV != null) {
            weatherTV.setVisibility(View.GONE);
        }
        if (weatherIV != null) {
            weatherIV.setVisibility(View.GONE);
        }
        if (placeTV != null) {
            if (hasHead) {
                ToastManager.debugShowToast("获取天气失败");

                placeTV.setText("定位服务尚未开启");
            } else {
                placeTV.setText("");
            }
        }
        if (mWeatherTVCom != null) {
            mWeatherTVCom.setVisibility(View.GONE);
        }
        if (mWeatherIVCom != null) {
            mWeatherIVCom.setVisibility(View.GONE);
        }
        if (mPlaceTVCom != null) {
            if (hasHead) {
                ToastManager.debugShowToast("获取天气失败");
                mPlaceTVCom.setText("定位服务尚未开启");
            } else {
                mPlaceTVCom.setText("");
            }
        }
    }

    @Override
    public void getWeatherSuccess(WeatherBean response) {//天气更新成功
        // Without a header the weather is cleared in both copies and the response is not read.
        if (!hasHead) {
            if (weatherTV != null) {
                weatherTV.setVisibility(View.GONE);
            }
            if (weatherIV != null) {
                weatherIV.setVisibility(View.GONE);
            }
            if (placeTV != null) {
                placeTV.setText("");
            }
            if (mWeatherTVCom != null) {
                mWeatherTVCom.setVisibility(View.GONE);
            }
            if (mWeatherIVCom != null) {
                mWeatherIVCom.setVisibility(View.GONE);
            }
            if (mPlaceTVCom != null) {
                mPlaceTVCom.setText("");
            }
            return;
        }
        setWeatherVisibility();
        //天气
        String cityName = response.getData().getCity_name();
        String heigh = response.getData().getHigh();
        String low = response.getData().getLow();
        // Builds city, space, low/high, then the unit string; e.g. city "CityA", low "20", high
        // "28" gives "CityA 20/28" followed by the unit from resources.
        String placeTVString = cityName + " " +
                low + "/" + heigh + HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_centigrade);
        if (weatherIV != null) {
            weatherIV.setVisibility(View.VISIBLE);
        }
        String weatherType = response.getData().getText_now();
        String weatherImageUrl = response.getData().getCode_now();
        if (placeTV != null) {
            placeTV.setText(placeTVString);
        }
        if (mPlaceTVCom != null) {
            mPlaceTVCom.setText(placeTVString);
        }
        // The icon is fetched by the presenter from the code_now value and delivered later through
        // setWeatherIcon.
        hrhomepresent.getWeatherImage(weatherImageUrl);

        if (weatherTV != null) {
            weatherTV.setVisibility(View.VISIBLE);
            weatherTV.setText(weatherType);
        }
        if (mWeatherTVCom != null) {
            mWeatherTVCom.setVisibility(View.VISIBLE);
            mWeatherTVCom.setText(weatherType);
        }
    }

    @Override
    public void setWeatherVisibility() {
        // Shows the temperature and icon of each copy; the icon views are assumed bound whenever
        // their text views are.
        if (weatherTV != null) {
            weatherTV.setVisibility(View.VISIBLE);
            weatherIV.setVisibility(View.VISIBLE);
        }
        if (mWeatherTVCom != null) {
            mWeatherTVCom.setVisibility(View.VISIBLE);
            mWeatherIVCom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshStyleLogoHead() {//气球动画切换小人动画
        // Takes effect only when the current head is the logo head, reinstalling it with a trigger
        // rate of 1.0.
        if (completeAnimationListener instanceof LogoRefreshHead) {
            hrhome_smartRL.setRefreshHeader(completeAnimationListener);
            hrhome_smartRL.setHeaderTriggerRate(1.0f);
        }
    }

    @Override
    public void setRefreshStyleBalloonHead() {//小人动画切换为气球动画
        if (completeAnimationListener instanceof BalloonRefreshHead) {
            hrhome_smartRL.setRefreshHeader(completeAnimationListener);
            hrhome_smartRL.setHeaderTriggerRate(1.0f);
            completeAnimationListener = mLogoRefreshHead;
            hrhome_smartRL.setRefreshHeader(completeAnimationListener);
            hrhome_smartRL.setHeaderTriggerRate(1.75f);
        }
    }

    @Override
    public void showCrm(HrHomeResponseBeanNew hhrbn) {
        showCrmOrNot(hhrbn);
    }

    /**
     * The personal page always receives the bean first. No data sets the header container to 0
     * height and removes any team page; role 2 uses 50 dp or 118 dp depending on a template and
     * adds or updates the team page; otherwise 20 dp or 78 dp, removing a team page if present.
     * The child-create listener fires in every path.
     */
    private void setHomeAdapter(boolean isSwitchRole, HrHomeResponseBeanNew hrHomeResponseBean) {
        mHrHomeCommonFragment.onRequestDataSuccess(hrHomeResponseBean);
        this.hrHomeResponseBean = hrHomeResponseBean;
        if (hrHomeResponseBean.isNoData()) {
            ViewGroup.LayoutParams layoutParams = mViewContener.getLayoutParams();
            layoutParams.height = 0;
            mViewContener.setLayoutParams(layoutParams);
            if (mHrHomeManagerFragment != null) {
                LogUtils.d(TAG, "从直线高管切换到  普通员工");
                hrHomeCommonAdapter.removeFragment(mHrHomeManagerFragment);
                mHrHomeHeadToolbar.setVisibility(View.GONE);
                mReControContent.setVisibility(View.GONE);
                mLlController.setVisibility(View.GONE);
                mHrHomeManagerFragment = null;
            }
            if (mInitChildFragmentListener != null) {
                mInitChildFragmentListener.onChildCreate();
            }
            return;
        }
        if (role == 2) {
            if (hrHomeResponseBean.getHeaderTemplate() == null) {
                ViewGroup.LayoutParams layoutParams = mViewContener.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(getContext(), 50);
                mViewContener.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = mViewContener.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(getContext(), 118);
                mViewContener.setLayoutParams(layoutParams);
            }
            if (mHrHomeManagerFragment == null) {
                mHrHomeManagerFragment = HrHomeManagerFragment.newInstance();
                mMagRecyclerView = mHrHomeManagerFragment.getmRecycleView();
                // A new team page gets its bean before the adapter adds it, so it has data when
                // first created; only later renders go through onRequestDataSuccess.
                mHrHomeManagerFragment.setHomeResponseBean(hrHomeResponseBean);
                hrHomeCommonAdapter.addFragment(mHrHomeManagerFragment);
                // The team page must be in the adapter first, so the two titles match two pages.
                initTabLayout();
                mHrHomeHeadToolbar.setVisibility(View.GONE);
                mReControContent.setVisibility(View.VISIBLE);
                mLlController.setVisibility(View.VISIBLE);
            } else {
                mHrHomeManagerFragment.setHomeResponseBean(hrHomeResponseBean);
                mHrHomeManagerFragment.onRequestDataSuccess(hrHomeResponseBean);
                mHrHomeHeadToolbar.setVisibility(View.GONE);
                mReControContent.setVisibility(View.VISIBLE);
                mLlController.setVisibility(View.VISIBLE);
            }
        } else {
            if (hrHomeResponseBean.getHeaderTemplate() == null) {
                ViewGroup.LayoutParams layoutParams = mViewContener.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(getContext(), 20);
                mViewContener.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = mViewContener.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(getContext(), 78);
                mViewContener.setLayoutParams(layoutParams);
            }
            if (mHrHomeManagerFragment != null) {
                LogUtils.d(TAG, "从直线高管切换到  普通员工");
                hrHomeCommonAdapter.removeFragment(mHrHomeManagerFragment);
                if (hrHomeResponseBean.getHeaderTemplate() != null) {
                    mHrHomeHeadToolbar.setVisibility(View.VISIBLE);
                } else {
                    mHrHomeHeadToolbar.setVisibility(View.GONE);
                }
                mReControContent.setVisibility(View.GONE);
                mLlController.setVisibility(View.GONE);
                mHrHomeManagerFragment = null;
            }
        }
        if (mInitChildFragmentListener != null) {
            mInitChildFragmentListener.onChildCreate();
        }
    }

    /**
     * desc: 向页面呈现首页数据
     *
     * @param isLocalBean 本地的缓存
     */
    @Override
    public void setHomeDate2Adapter(HrHomeResponseBeanNew hhrbn, boolean isLocalBean) {
        // The logo head's completion animation runs before the duplicate check, so a
        // pull-to-refresh still ends even when this bean is skipped.
        if (hrhome_smartRL.getRefreshHeader() instanceof LogoRefreshHead) {
            completeAnimationListener.startCompleteAnimation(hrhome_smartRL, null);
        }
        // A cached bean is skipped once network data or another cached bean has rendered; network
        // beans are never skipped here.
        if (isLocalBean && mIsRendnerNetBean) {
            return;//已经渲染了网络Bean了，本地就不渲染了
        } else if (isLocalBean && mIsRenderLocalBean) {
            return;//已经渲染了本地Bean了，就不需要重复渲染了
        }
        if (isLocalBean) {
            mIsRenderLocalBean = true;
        }
        if (!isLocalBean) {
            mIsRendnerNetBean = true;
        }
        boolean isSwitchRole = false;
        //直线高管
        if (hhrbn.getManagerCardList() != null && !hhrbn.getManagerCardList().isEmpty()) {
            if (role == 1) {
                isSwitchRole = true;
            }
            role = 2;
        } else {//普通员工
            if (role == 2) {
                isSwitchRole = true;
            }
            role = 1;
        }

        // onHeaderChange runs after role is updated and before setHomeAdapter, and the static
        // cache is cleared after any render.
        onHeaderChange(hhrbn.getHeaderTemplate());
        setHomeAdapter(isSwitchRole, hhrbn);
        setHomeLocalBean(null);
    }

    @Override
    public void setHeadLine(String headLine) {
        // Empty headlines are ignored so the current text stays; otherwise both headline views get
        // the same text.
        if (TextUtils.isEmpty(headLine)) {
            return;
        }
        if (headLine.contains("\ue863")) {
            //由于乱码的原因，所以 直接用别的字符替代
            headLine = headLine.replace("\ue863", "\u4dae");
        }
        person_headlinesTV.setText(headLine);
        mPersonHeadLinesTVCom.setText(headLine);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when fully expanded and negative when collapsing, so percentage runs
        // from 0 (expanded) to 1 (collapsed); a scroll range of 0 makes it NaN for offset 0, and
        // both threshold checks below are then false.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(i) / totalScrollRange;
        if (role == 2) {
            // Expanded-state views fade as 1 - 2 * percentage: fully opaque at 0 and transparent
            // by 0.5.
            mReParentbar.setAlpha(1 - 2 * percentage);
        }
        tvHeader.setAlpha(1 - 2 * percentage);
        // Pinned-bar views stay transparent up to half collapse, then fade in as 2 * percentage -
        // 1; e.g. at 0.75 their alpha is 0.5.
        if (percentage <= 0.5) {
            if (hrHomeResponseBean != null && hrHomeResponseBean.getHeaderTemplate() != null && role == 2) {
                mHrHomeHeadToolbar.setAlpha(0);
            }
            mRetopParent.setAlpha(0);
            mTvHeader.setAlpha(0);
        } else if (percentage > 0.5) {
            if (hrHomeResponseBean != null && hrHomeResponseBean.getHeaderTemplate() != null && role == 2) {
                mHrHomeHeadToolbar.setAlpha(2 * percentage - 1);
            }
            mRetopParent.setAlpha(2 * percentage - 1);
            mTvHeader.setAlpha(2 * percentage - 1);
        }
        // The expanded state is recorded for the selected page only while no pager swipe is in
        // progress; at least half collapsed counts as collapsed.
        if (myswitch != null && !isViewpageScroll) {
            if (myswitch.isleft) {
                if (percentage >= 0.5) {
                    isLeftExpand = false;
                } else if (percentage < 0.5) {
                    isLeftExpand = true;
                }
            } else {
                if (percentage >= 0.5) {
                    isRightExpand = false;
                } else if (percentage < 0.5) {
                    isRightExpand = true;
                }
            }
        }

        // The list reference is fetched again while null, since the child page may not have had
        // its list when the pager was set up.
        if (mComRecyclerView == null && mHrHomeCommonFragment != null) {
            mComRecyclerView = mHrHomeCommonFragment.getmRecycleView();
        }
        if (mComRecyclerView != null) {
            // Once the list stops at its first item after scrolling toward the top, the app bar is
            // expanded if the percentage from the offset callback that added this listener was 1,
            // meaning fully collapsed.
            mComRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstVisibleItemPosition == 0) {
                            if (isComRecycleviewScroll) {
                                if (percentage == 1) {
                                    mHomeAppbar.setExpanded(true);
                                }
                            }
                            //滑动停止
                        }
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //在滚动过程中判断滑动方向
                    if (dy < 0) {
                        //表示上滑,需要隐藏之类的

                        isComRecycleviewScroll = true;
                    } else {
                        //表示下滑，需要显示等

                        isComRecycleviewScroll = false;
                    }
                }
            });
        }
        if (mMagRecyclerView == null && mHrHomeManagerFragment != null) {
            mMagRecyclerView = mHrHomeManagerFragment.getmRecycleView();
        }
        if (mMagRecyclerView != null) {
            // Same logic as the personal page's listener, applied to the team page's list and
            // isMagRecycleviewScroll.
            mMagRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstVisibleItemPosition == 0) {
                            //滑动停止
                            if (isMagRecycleviewScroll) {
                                if (percentage == 1) {
                                    mHomeAppbar.setExpanded(true);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //在滚动过程中判断滑动方向
                    if (dy < 0) {
                        //表示上滑,需要隐藏之类的

                        isMagRecycleviewScroll = true;
                    } else {
                        //表示下滑，需要显示等

                        isMagRecycleviewScroll = false;
                    }
                }
            });
        }

    }


    @Override
    public void checkClipboard() {
        // Asks the host activity to show its question dialog after 6000 ms, only while still
        // attached; onDestroyView removes it if the view goes first. The host must be a
        // BaseActivity.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showQuestionDialog();
                }
            }
        }, 6000);
    }


    @Subscribe
    public void onRefreshHrhomeDateEvent(HrhomeDateEvent event) {
        LogUtils.i("后台切前台,需要刷新首页数据获取h5升级");
        refreshData(false);
    }

    @Subscribe
    public void onRefreshHrhomeNewAppClickEvent(HrhomeNewAppClickEvent event) {
        LogUtils.i("新应用点击，刷新一下首页");
        refreshData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCacheReady(HomeCacheReadyEvent event) {
        if (mHrHomeCommonFragment != null) {
            HrxApplication.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getHomeLocalBean() != null) {
                        setHomeDate2Adapter(getHomeLocalBean(), true);
                        initWeatherComponent(false);
                    }
                }
            });
        }
    }

    /**
     * desc: 为true时地点栏显示定位服务尚未开启
     *
     * @param isOpenLocationService
     */
    @Override
    public void initWeatherComponent(boolean isOpenLocationService) {
        // Priority is server weather text from the header, then the last cached weather response,
        // then hiding icon and temperature; the flag only swaps the server text for the
        // location-service notice.
        if (hrHomeResponseBean != null && hrHomeResponseBean.getHeaderTemplate() != null && hrHomeResponseBean.getHeaderTemplate().getStaticData() != null) {
            HeaderTemplate.StaticDataBean staticData = hrHomeResponseBean.getHeaderTemplate().getStaticData();
            //天气
            if (!TextUtils.isEmpty(staticData.getWeather())) {
                if (weatherTV != null) {
                    weatherTV.setVisibility(View.GONE);
                }
                if (weatherIV != null) {
                    weatherIV.setVisibility(View.GONE);
                }
                if (placeTV != null) {
                    if (isOpenLocationService) {
                        placeTV.setText("定位服务尚未开启");
                    } else {

                        placeTV.setText(staticData.getWeather());
                    }
                }
                if (mWeatherTVCom != null) {
                    mWeatherTVCom.setVisibility(View.GONE);
                }
                if (mWeatherIVCom != null) {
                    mWeatherIVCom.setVisibility(View.GONE);
                }
                if (mPlaceTVCom != null) {
                    if (isOpenLocationService) {
                        mPlaceTVCom.setText("定位服务尚未开启");
                    } else {
                        mPlaceTVCom.setText(staticData.getWeather());
                    }
                }

                return;
            }
        }
        // The cached response goes through getWeatherSuccess, which still clears everything when
        // there is no header.
        WeatherBean weaher = WeatherPresent.getInstance().getLastWaether();
        if (weaher != null) {
            getWeatherSuccess(weaher);
            return;
        }
        if (weatherTV != null) {
            weatherTV.setVisibility(View.GONE);
        }
        if (weatherIV != null) {
            weatherIV.setVisibility(View.GONE);
        }
        if (mWeatherTVCom != null) {
            mWeatherTVCom.setVisibility(View.GONE);
        }
        if (mWeatherIVCom != null) {
            mWeatherIVCom.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHrhome(RefreshHrhomeEvent event) {
        // Unlike the other refresh events, this one is delivered on the main thread.
        hrhomepresent.requestDataOnNet(null, false);
    }

    @Override
    public void onClick(View v) {
        // The three search ids, one per toolbar copy, all go through nav2GlobalSearch.
        int id = v.getId();
        if (id == R.id.sm_enter_logo) {
            enterImaty();
        } else if (id == R.id.sm_enter_logo2) {
            enterImaty();
        } else if (id == R.id.sm_enter_logo1) {
            enterImaty();
        } else if (id == R.id.global_search) {
            nav2GlobalSearch();
        } else if (id == R.id.global_search1) {
            nav2GlobalSearch();
        } else if (id == R.id.global_search2) {
            nav2GlobalSearch();
        }
    }

    public boolean hasUnreadMsg() {
        // Reads "showReddot" from a store named login id plus "SMReddot", e.g. "u1SMReddot",
        // defaulting to false.
        String auth = LoginBusiness.getInstance().getLoginUmid() + "SMReddot";
        boolean isReddot = new SPUtils(auth, HrxApplication.getInstance()).getBoolean("showReddot", false);
        return isReddot;
    }

    public void nav2ScsChatPage() {
        // Both methods navigate by ARouter path, so the target screens are resolved at run time by
        // the router.
        ARouter.getInstance().build("/sdk/SMCustomerIMActivity").navigation();
    }

    public void nav2ScsMainPage() {
        ARouter.getInstance().build("/sdk/robotimactivity2").navigation();
    }

    private void enterImaty() {
    }

    private void setSPWeatherText() {
    }

    private void nav2GlobalSearch() {
        // An exact match on the customer-service path opens the chat page when there are unread
        // messages and the main page otherwise; URLs containing "/native/xjl/" go to the bridge,
        // and everything else, null included, goes to the app router.
        if ("/native/yd/page/AAT".equals(indexForwardUrl)) {
            //智能客服
            //有未读消息时，点击直接开启聊天页面
            if (hasUnreadMsg()) {
                nav2ScsChatPage();
            } else { //无未读消息时，点击开启Main页
                nav2ScsMainPage();
            }
        } else {
            if (indexForwardUrl != null && indexForwardUrl.contains("/native/xjl/")) {
                if (ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrHomeFragment.this.getActivity(), indexForwardUrl);
                }
            } else {
                HrxRouterUtil.router(getActivity(), indexForwardUrl, null);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smartSecretaryReddot(SMReddotEventBean event) {
        // Also called with a null event one second after initViewsAndEvents; here it only logs.
        LogUtils.e("HR-X_Log--------:", "准备弹出打开了AI助理");
    }

    public void getUserPrivacyStatus() {
        // Sends the login id as a JSON body; when the returned agreement value is not 1, the web
        // service is resolved through ARouter and, if it is an HrxWebService, it opens the privacy
        // page.
        UserPrivacyBean userPrivacyBean = new UserPrivacyBean();
        userPrivacyBean.setUmId(LoginBusiness.getInstance().getLoginUmid());
        Gson gson = new Gson();
        String json = gson.toJson(userPrivacyBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitManager.getInstance().createReq(ApiService.class).getAppUserPrivacy(requestBody).enqueue(new ICallBack<ResponseBaseBean<UserPrivacyBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                LogUtils.d("HR-X_Log--------:", response.getData().toString());
                if (((UserPrivacyBean) response.getData()).getIsAgree() != 1) {
                    Object result = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                    if (result instanceof HrxWebService) {
                        ((HrxWebService) result).gotoUserPrivacy(getActivity());
                    }
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<UserPrivacyBean>> failcall, Throwable t, String msg, boolean isRespon) {
                LogUtils.d("HR-X_Log--------:", msg);
            }

            @Override
            public void onFinally() {
            }
        });
    }

    @Override
    public void refresh() {
        // A no-op until initViewsAndEvents has bound the gesture view; the three router names are
        // derived from this class's simple name.
        if (guestureFragmentView == null){
            return;
        }
        String clazzPreName = FragmentRouter.getRouter1(getClass().getSimpleName());
        String clazzPreName2 = FragmentRouter.getRouter2(getClass().getSimpleName());
        String clazzPreName3 = FragmentRouter.getRouter3(getClass().getSimpleName());
        guestureFragmentView.refresh(clazzPreName, clazzPreName2, clazzPreName3);
    }
}
