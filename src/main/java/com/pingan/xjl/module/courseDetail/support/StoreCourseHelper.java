/*
 * Drives the price panel, countdown, bottom buy and free-trial buttons and comment button of a
 * course-detail page from a CourseItem's state code. The constructor looks up views in the header
 * and root views and wires the click listeners. updatePayInfo is the entry point each time course
 * data arrives: it calls setPriceInfo, setPayButton and setCommentButton, then starts a one-second
 * Timer for the two time-limited states. The timer task decrements the shared lefttime field and,
 * once it goes negative, cancels itself and asks the course info fragment to reload. The buy popup
 * is created on first use and reused; destory dismisses it and stops the timer.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.course.module.auth.AuthController;
import com.pingan.jar.utils.ScreenUtils;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.activity.CommentActivity;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.view.BuyCourseDlg;
import com.pingan.xueyuan.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class StoreCourseHelper {
    /**
     * These codes are compared with CourseItem.getState(). Code 4 is not listed, and an unknown
     * code matches no case in setPriceInfo or setPayButton; in updatePayInfo it only reaches the
     * default branch, which hides paylogo.
     */
    public final static String STATE_PERSONAL_BUY = "1";//个人购买课程
    public final static String STATE_COMPANY_BUY = "2";//集体购买课程
    public final static String STATE_NORMAL_BUY = "3";//正常购买态课程
    public final static String STATE_FREE_TIME_LIMIT = "5";//限时免费
    public final static String STATE_DISCOUNT_TIME_LIMIT = "6";//限时折扣
    public final static String STATE_FREE = "7";
    public final static String STATE_SUSPEND_SALES = "8";//暂停销售
    public final static String STATE_STUDY_CARD = "9";//学习卡


    /**
     * When getIsFreeExp equals this value, setPayButton shows the free-trial button.
     */
    public static final String ISFREE = "1";
    private final int KEEP_SECONDS = -2000;
    private final View headview;
    private final Activity activity;
    private final CourseCatalogFragment fragment;
    private Button btnbuycourse, btnfreestudy;
    // 倒计时面板
    private Timer cutdownTimer;
    /**
     * Remaining milliseconds of the time-limited offer. updatePayInfo sets it only when getReTime
     * is non-null, so an update with a null time keeps the old value. Each timer tick subtracts
     * 1000 on the Timer thread.
     */
    private volatile long lefttime;
    //******************************新倒计时定价面板start

    private LinearLayout llcutdown;//倒计时面板
    private TextView tvhour, tvminute, tvsecond;
    private LinearLayout llbuybottom;
    private LinearLayout coursepayinfo;
    private TextView tvday;
    private TextView tv_pay_by_company;
    private TextView tvoriprice;
    private TextView tvprice;
    private TextView tv_mili;
    private ImageView paylogo ;
    /**
     * Created on the first showBuyDlg call and reused afterwards; updatePayInfo refreshes its
     * price only once it exists.
     */
    private BuyCourseDlg buyDlg;
    private final View rootView;
    private View frCommentContainer;
    private View strike_throuth;
    private TextView bnComment;
    private TextView tvCommentCount;
    private LinearLayout mLlPrice;
    private TextView mTvBuy;
    private TextView mTvFree;
    private RelativeLayout mRlArr;


    /**
     * The fragment must already be attached, because getActivity is read once here and kept for
     * every later toast, resource lookup and runOnUiThread. The listed view ids must exist in the
     * two given views, since initView casts the lookups and initEvent attaches listeners to them
     * directly.
     */
    public StoreCourseHelper(CourseCatalogFragment fragment, View headview, View rootview) {
        this.headview = headview;
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.rootView = rootview;
        initView();
        initEvent();
    }

    private void initView() {
        btnbuycourse = (Button) rootView.findViewById(R.id.btnbuycourse);
        btnfreestudy = (Button) rootView.findViewById(R.id.btnfreestudy);
        llbuybottom = (LinearLayout) rootView.findViewById(R.id.llbuybottom);

        // A single Timer serves both countdown cases in updatePayInfo. It is cancelled when
        // destory is called; a countdown task cancels itself when it runs out.
        cutdownTimer = new Timer();


        //新倒计时定价面板
        coursepayinfo = (LinearLayout) headview.findViewById(R.id.coursepayinfo);
        paylogo = (ImageView) headview.findViewById(R.id.paylogo);

        llcutdown = (LinearLayout) headview.findViewById(R.id.llcutdown);
        tvday = (TextView)headview.findViewById(R.id.tvday);
        tvhour = (TextView) headview.findViewById(R.id.tvhour);
        tvminute = (TextView) headview.findViewById(R.id.tvminute);
        tvsecond = (TextView) headview.findViewById(R.id.tvsecond);
        tvoriprice = (TextView) headview.findViewById(R.id.tvoriprice);
        tv_pay_by_company = (TextView)headview.findViewById(R.id.tv_pay_by_company);
        tvprice = (TextView) headview.findViewById(R.id.tvprice);
        tv_mili = (TextView) headview.findViewById(R.id.tv_mili);

        frCommentContainer = rootView.findViewById(R.id.course_catalog_fr_comment_container);
        strike_throuth = rootView.findViewById(R.id.strike_throuth);
        bnComment = (TextView) rootView.findViewById(R.id.course_catalog_bn_comment);
        tvCommentCount = (TextView) rootView.findViewById(R.id.course_catalog_tv_comment_count);
        mLlPrice = (LinearLayout) rootView.findViewById(R.id.ll_price);
        mTvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
        mTvFree = (TextView) rootView.findViewById(R.id.tv_free);
        mRlArr = (RelativeLayout) headview.findViewById(R.id.rl_course_detail_head_arr);

        //给原价加上中间的删除线
        tvoriprice.setPaintFlags(tvoriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



    }


    /**
     * 设置小数点后保留两位
     * @param textView
     * @param value
     * @param suffix
     */
    private void setDecimalText(TextView textView,double value,String suffix) {
        // For example, 12.5 becomes "12.50" and 0 becomes "0.00". The suffix is appended with no
        // separator, so callers pass a leading space when they want one.
        DecimalFormat df = new DecimalFormat("0.00");
        textView.setText(df.format(value) + suffix);
    }



    private void initEvent() {
        //购买课程
        btnbuycourse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button serves both as buy and as start-learning. Only when its label equals
                // the course_buy string, which setPayButton sets, does a click open the purchase
                // flow; otherwise it starts playback.
                String currentText = activity.getResources().getString(R.string.course_buy);
                if (btnbuycourse.getText().toString().equals(currentText)) {
                    // Payment permission is checked here and again inside showBuyDlg, which also
                    // sends guests to login first. The analytics event is sent after showBuyDlg
                    // returns, whether or not the popup was actually shown.
                    if (AuthController.getInstance().isPaymentEnable()) {
                        showBuyDlg();
                        //统计 课程详情-》购买
                        if(PaCourseInfoFragment.courseItem != null){
                            Context context = XJLApplication.getContext();
                            EventHelp.create(R.string.courseDetail, R.string.courseDetail_purchase_immediately)
                                    .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                                    .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                                    .put(context.getString(R.string.key_click_from),context.getString(R.string.key_from_button))
                                    .send(R.string.courseDetail);

                        }
                    } else {
                        Toast.makeText(activity, R.string.course_no_buy, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //开始学习
                    fragment.doStartPlay();
                }
            }
        });

        //试学课程
        btnfreestudy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //选择第一个 目录页面
                fragment.selectPager(1);
                // Switches to the pager at index 1 before playing the first free lesson. The event
                // is sent only if the static course item is already set.
                fragment.playFirstFreeCourse();
                //统计 课程详情-》试学
                if(PaCourseInfoFragment.courseItem != null){
                    Context context = XJLApplication.getContext();
                    EventHelp.create(R.string.courseDetail, R.string.courseDetail_free_test)
                            .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                            .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                            .put(context.getString(R.string.key_click_from),context.getString(R.string.key_from_button))
                            .send(R.string.courseDetail);
                }
            }
        });

        bnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The course comes from a static field on PaCourseInfoFragment, so a click does
                // nothing until that fragment has stored a course. Guests are sent to login
                // instead of reaching the comment screen.
                CourseItem course = PaCourseInfoFragment.courseItem;
                if (course == null) {
                    return;
                }

                if (Components.find(AccountComponent.class).guestToLogin(activity)) {
                    return;
                }
                // True whenever SuperviseHelper finds a supervise entry for the base activity; it
                // is passed on to the comment screen.
                boolean  isSupervise = SuperviseHelper.hasThisActivitySupervise(fragment.getBaseActivity()) != null;

                CommentActivity.gotoComment(fragment, course,fragment.getFrom(),isSupervise,true);
            }
        });

    }


    /**
     * //设置价格模块，同set倒计时模块
     *
     * @param state          课程状态
     * @param originalPrice  原价
     * @param finalStoreCost 活动价
     */
    private void setPriceInfo(String state, int originalPrice, int finalStoreCost) {

        //此处隐藏所有区块，为了以下渲染时状态的恢复操作
        mLlPrice.setVisibility(View.GONE);
        mTvFree.setVisibility(View.GONE);
        mTvBuy.setVisibility(View.GONE);
        mRlArr.setVisibility(View.GONE);
        // Bold is reset on every call because the limited-free branch turns it off. Each branch
        // touches only some views, so any view a branch leaves alone keeps whatever an earlier
        // state gave it.
        tvprice.getPaint().setFakeBoldText(true);

        switch (state) {
            case STATE_NORMAL_BUY://正常购买
            case STATE_DISCOUNT_TIME_LIMIT://限时折扣
                // Prices arrive as integers in hundredths, so 1990 is shown as "19.90". Normal and
                // discount states show the present price, and only normal buy adds the icon to its
                // left.
                setDecimalText(tvprice,finalStoreCost / 100.0,"");
                tv_mili.setVisibility(View.VISIBLE);
                if (STATE_NORMAL_BUY.equals(state)) {
                    Resources res = activity.getResources();
                    Drawable drawable = res.getDrawable(R.drawable.icon_mili_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvprice.setCompoundDrawables(drawable,null,null,null);
                }
                // The struck-through original price appears only when the two prices differ. For
                // example, original 2990 and present 1990 show "29.90 " plus the pay_unit string
                // beside "19.90".
                if (finalStoreCost != originalPrice) {
                    tvoriprice.setVisibility(View.VISIBLE);
                    tvoriprice.setPaintFlags(tvoriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    setDecimalText(tvoriprice,originalPrice / 100.0, " " + tvoriprice.getContext().getString(R.string.pay_unit));
                } else {
                    tvoriprice.setVisibility(View.GONE);
                }

                break;
            case STATE_COMPANY_BUY://集体购买课程
                tvoriprice.setPaintFlags(tvoriprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//取消删除线
                tvoriprice.setVisibility(View.GONE);
                tv_pay_by_company.setVisibility(View.GONE);
                mLlPrice.setVisibility(View.GONE);
                // For company purchases, a zero original price hides all price text. Otherwise the
                // original price is shown with the icon, and strike_throuth is shifted right by
                // the icon width plus 5dp so that it covers the number rather than the icon.
                if(originalPrice != 0){
                    tvprice.setVisibility(View.VISIBLE);
                    tv_mili.setVisibility(View.VISIBLE);
                    strike_throuth.setVisibility(View.VISIBLE);
                    setDecimalText(tvprice,originalPrice / 100.0,"");
                    //修改里米图标
                    Resources res = activity.getResources();
                    Drawable drawable = res.getDrawable(R.drawable.icon_mili_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvprice.setCompoundDrawables(drawable,null,null,null);
                    //修改删除线位置
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) strike_throuth.getLayoutParams();
                    relativeParams.setMargins(drawable.getMinimumWidth() + SizeUtils.dp2pix(fragment.getContext(), 5), 0, 0, 0);
                    strike_throuth.setLayoutParams(relativeParams);

                }else{
                    //隐藏删除线和价格
                    strike_throuth.setVisibility(View.GONE);
                    tvprice.setVisibility(View.GONE);
                    tv_mili.setVisibility(View.GONE);

                }
                break;
            case STATE_FREE_TIME_LIMIT://限时免费
                tvoriprice.setPaintFlags(tvoriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                setDecimalText(tvoriprice,originalPrice / 100.0, " " + tvoriprice.getContext().getString(R.string.pay_unit));
                // Limited free shows the original price struck through and replaces the present
                // price with a text label. The left icon is cleared so one left over from an
                // earlier state does not stay.
                tvprice.setText(tvoriprice.getContext().getString(R.string.limited_time_free));
                tvprice.getPaint().setFakeBoldText(false);
                tv_mili.setVisibility(View.GONE);
                tvprice.setCompoundDrawables(null,null,null,null);
                break;
            case STATE_PERSONAL_BUY://个人购买
                mLlPrice.setVisibility(View.GONE);
                mTvBuy.setVisibility(View.VISIBLE);
                break;
            case STATE_FREE://课前永久免费
                mLlPrice.setVisibility(View.GONE);
                mTvFree.setVisibility(View.VISIBLE);
                break;
            case STATE_STUDY_CARD:
                // A study card shows a label in place of the price, the struck original price, and
                // the arrow row that was hidden at the top of the method.
                tvprice.setText(tvoriprice.getContext().getString(R.string.zn_coursedetail_study_card_right));
                tv_mili.setVisibility(View.GONE);
                tvoriprice.setVisibility(View.VISIBLE);
                tvoriprice.setPaintFlags(tvoriprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                setDecimalText(tvoriprice,originalPrice / 100.0,  " " + tvoriprice.getContext().getString(R.string.pay_unit));
                mRlArr.setVisibility(View.VISIBLE);
                break;
        }
    }

    //设置页面最下面的购买和试学按钮
    private void setPayButton(String state,String isFreeExp) {
        // Personal and company purchases hide the bottom bar. Normal and discount states show it
        // with the buy label, which the buy listener's text check depends on. Limited free hides
        // the bar, and any other state leaves it as it was.
        switch (state) {
            case STATE_PERSONAL_BUY:

            case STATE_COMPANY_BUY:
                llbuybottom.setVisibility(View.GONE);
                break;
            case STATE_NORMAL_BUY:
            case STATE_DISCOUNT_TIME_LIMIT:
                llbuybottom.setVisibility(View.VISIBLE);
                btnbuycourse.setVisibility(View.VISIBLE);
                btnbuycourse.setText(R.string.course_buy);
                if (ISFREE.equals(isFreeExp)) {
                    btnfreestudy.setVisibility(View.VISIBLE);
                } else {
                    btnfreestudy.setVisibility(View.GONE);
                }
                break;
            case STATE_FREE_TIME_LIMIT:
                llbuybottom.setVisibility(View.GONE);
                break;
        }

    }

    private void setCommentButton(CourseItem course) {

        if(course == null || fragment == null){
            return;
        }
        // The badge shows the count up to 99: 42 shows "42", 150 shows the more_than_99 string,
        // and zero hides the badge.
        int totalCmtSize = course.getTotalComments();
        if(totalCmtSize == 0){
            tvCommentCount.setVisibility(View.GONE);
        }else if (totalCmtSize <= 99) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(String.valueOf(totalCmtSize));
        } else {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(R.string.more_than_99);
        }

        // Only a canComment of exactly "0" greys the icon and text and makes the button
        // unclickable; any other value, including null, enables it. Both icons are sized to 22dp
        // square before being set as the top drawable.
        if("0".equals(course.getCanComment())){
            Drawable drawableTop = fragment.getActivity().getResources().getDrawable(R.drawable.icon_comment_gray);
            drawableTop.setBounds(0, 0, SizeUtils.dp2pix(fragment.getContext(),22), SizeUtils.dp2pix(fragment.getContext(),22));
            bnComment.setCompoundDrawables(null, drawableTop, null, null);
            bnComment.setTextColor(
                    fragment.getActivity().getResources().getColor(R.color.course_detail_text_gray)
            );


            bnComment.setClickable(false);
        }else{
            Drawable drawableTop = fragment.getActivity().getResources().getDrawable(R.drawable.icon_comment);
            drawableTop.setBounds(0, 0, SizeUtils.dp2pix(fragment.getContext(),22), SizeUtils.dp2pix(fragment.getContext(),22));
            bnComment.setCompoundDrawables(null, drawableTop, null, null);
            bnComment.setTextColor(
                    fragment.getActivity().getResources().getColor(R.color.course_detail_text)
            );

            bnComment.setClickable(true);
        }


    }

    //更新定价面板，同setPriceInfo
    public void updatePayInfo(CourseItem course) {

        String state = course.getState();//1：个人购买 2：集体购买 3：正常购买,5:限时免费,6:限时折扣 7:课前永久免费
        // A null state stops the update before any view is changed.
        if (state == null) {
            return;
        }

        // Permanently free courses that are not store courses hide the pay panel and return early.
        // Their buttons, comment badge and countdown are therefore not updated.
        if (STATE_FREE.equals(state) && (!course.isStoreCourse())) {
            coursepayinfo.setVisibility(View.GONE);
            return;
        }

        // Otherwise the panel is shown for store courses and for company purchases. The later
        // steps run either way. This check reads the fragment's isStoreCourse, while the one above
        // reads the course's.
        if (!fragment.isStoreCourse() && !STATE_COMPANY_BUY.equals(course.getState())) {
            coursepayinfo.setVisibility(View.GONE);
        } else {
            coursepayinfo.setVisibility(View.VISIBLE);

        }

        if (null != course.getReTime()) {
            synchronized (this) {
                lefttime = course.getReTime();
            }

        }
        //设置定价模块
        setPriceInfo(state, course.getOriginalPrice(), course.getPresentPrice());
        setPayButton(state, course.getIsFreeExp());
        setCommentButton(course);
        switch (state) {
            case STATE_FREE_TIME_LIMIT://限时免费
                paylogo.setVisibility(View.VISIBLE);
                paylogo.setImageResource(R.drawable.course_free);
                // The panel's visibility guards against scheduling a second task. Once llcutdown
                // is shown, later updates only replace lefttime, which the running task keeps
                // decrementing.
                if (false == llcutdown.isShown() && cutdownTimer != null) {
                    llcutdown.setVisibility(View.VISIBLE);
                    setCuntDown(lefttime);
                    // The first tick comes after one second, then one every second. When lefttime
                    // drops below zero, the task is cancelled and course info is re-requested on
                    // the UI thread to fetch the new state.
                    cutdownTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            // This runs on the Timer thread; setCuntDown posts the text changes to
                            // the UI thread.
                            final long remaining = tickDown();
                            if(remaining >= 0){
                                setCuntDown(remaining);
                            }else{
                                cancel();
                                fragment.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragment.courseInfoFragment.requestCourseInfo("");
                                    }
                                });
                            }
                        }


                    }, 1 * 1000, 1 * 1000);
                }
                break;
            case STATE_DISCOUNT_TIME_LIMIT://限时折扣
                paylogo.setVisibility(View.VISIBLE);
                paylogo.setImageResource(R.drawable.course_discount);
                // Same countdown as limited free, but with the discount tag.
                if (false == llcutdown.isShown() && cutdownTimer != null) {
                    llcutdown.setVisibility(View.VISIBLE);
                    setCuntDown(lefttime);
                    cutdownTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            final long remaining = tickDown();
                            if(remaining >= 0){
                                setCuntDown(remaining);
                            }else{
                                cancel();
                                fragment.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragment.courseInfoFragment.requestCourseInfo("");
                                    }
                                });
                            }
                        }


                    }, 1 * 1000, 1 * 1000);
                }
                break;
            case STATE_NORMAL_BUY:

            case STATE_PERSONAL_BUY://个人购买
                paylogo.setVisibility(View.GONE);
                llcutdown.setVisibility(View.GONE);
                break;
            case STATE_COMPANY_BUY://集体购买
                paylogo.setVisibility(View.GONE);
                llcutdown.setVisibility(View.GONE);
                break;
            case STATE_STUDY_CARD://增加学习卡标签
                // The study-card tag is shown, but llcutdown is left untouched.
                paylogo.setVisibility(View.VISIBLE);
                paylogo.setImageResource(R.drawable.course_detail_study_card);
                break;
            default:
                paylogo.setVisibility(View.GONE);
                break;
        }

        // An existing buy popup refreshes its price so that it matches the new course data.
        if (buyDlg != null) {
            buyDlg.setNewPrice();
        }
    }


    /**
     * Takes one second off the remaining time, on the Timer thread, and returns what is left.
     */
    private synchronized long tickDown() {
        lefttime = lefttime - 1000;
        return lefttime;
    }

    /**
     * 设置倒计时
     *
     */
    private void setCuntDown(final long lefttime) {
        // Splits milliseconds into days, hours, minutes and whole seconds. For example, 90061000
        // ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "01" four times; a day count
        // above 99 prints with more digits.
        final long days = lefttime / (1000 * 60 * 60 * 24);
        final long hours = (lefttime - days * (1000 * 60 * 60 * 24))
                / (1000 * 60 * 60);

        final long minutes = (lefttime-days*(1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                / (1000 * 60);
        final long seconds = (lefttime-days*(1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

        final DecimalFormat df = new DecimalFormat("00");

        // The values are final locals so the Runnable can use them. The text is set on the UI
        // thread because the Timer calls this method from its own thread.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                tvday.setText(df.format(days));
                tvhour.setText(df.format(hours));
                tvminute.setText(df.format(minutes));
                tvsecond.setText(df.format(seconds));
            }
        });

    }

    /**
     * Dismisses and releases the popup and cancels the countdown. Both fields are set to null, so
     * a second call does nothing.
     */
    public void destory() {
        if (buyDlg != null) {
            buyDlg.dismiss();
            buyDlg.release();
            buyDlg = null;
        }

        if (cutdownTimer != null) {
            cutdownTimer.cancel();
            cutdownTimer = null;
        }
    }

    private void showBuyDlg() {
        // Guests are sent to login, and users without payment permission get a toast, before
        // anything is inflated.
        if (Components.find(AccountComponent.class).guestToLogin(activity)) {
            return;
        }
        if (!AuthController.getInstance().isPaymentEnable()) {
            Toast.makeText(activity, R.string.course_no_buy, Toast.LENGTH_SHORT).show();
            return;
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );
        // A layout is inflated on every call, but it is only used when the popup is first created.
        View layout = inflater.inflate(R.layout.layout_popwnd_buy, null);

        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int padding = SizeUtils.dp2pix(activity, 40);
        // The popup width is the screen width less 40dp; its height is fixed at 300dp.
        int w = screenWidth - padding;

        if (buyDlg == null) {
            buyDlg = new BuyCourseDlg(
                    layout, activity, SizeUtils.dp2pix(activity, 300), w, fragment
            );
            // On dismiss, the fragment's alpha goes back to 1 and the coupon list is cleared,
            // undoing the 0.7 dim applied before showing.
            buyDlg.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    fragment.setAlpha(1f);
                    buyDlg.clearCouponList();
                }
            });
        }
        buyDlg.setNewPrice();
        fragment.setAlpha(0.7f);

        buyDlg.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        buyDlg.getBalance();
    }

    public boolean canDoClick(CourseItem course) {
        // For store courses in normal or discount state, the buy popup takes over the click, and
        // false tells the caller not to go on. Every other case returns true.
        if (fragment.isStoreCourse() && (
                STATE_NORMAL_BUY.equals(course.getState())
                        || STATE_DISCOUNT_TIME_LIMIT.equals(course.getState()))) {
            showBuyDlg();
            return false;
        }
        return true;
    }

    public boolean canDoClick(int section, CourseItem course) {
        // Allows the click whatever the section or course.
        return true;
    }


}
