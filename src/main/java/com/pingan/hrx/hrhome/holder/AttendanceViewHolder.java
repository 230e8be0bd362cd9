/*
 * Binds the attendance card: a title with an abnormal count and unit, up to three shortcut tiles,
 * and a week calendar that marks abnormal dates. setDataToView registers this holder with the
 * adapter as its calendar refresher, then uses initView to look up views and set listeners. It
 * fills tiles according to the size of staticData and then scrolls the calendar. onClick reads the
 * bean saved during the bind, so a bind must come first; each click is checked for permission,
 * then filtered by DoubleClickUtils before routing. The adapter can call refreshCalendar later,
 * and it reuses the dates kept in mWeekMarkList.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.AttendanceBean;
import com.pingan.hrx.hrhome.bean.template.AttendanceTemplate;
import com.pingan.hrx.hrhome.util.HrHomeUtil;
import com.pingan.hrx.hrhome.view.calendarView.WeekCalendar;

import java.util.List;

public class AttendanceViewHolder extends HrBaseViewHolder<AttendanceBean> implements View.OnClickListener, HrxHomeCardAdapter.RefreshCalendarListener {
    private TextView tv_more;
    private LinearLayout attendance_root;
    private AttendanceBean attendanceBean;
    private TextView tv_num;
    private TextView tv_num_unit;
    private ImageView leaveIV, out_signIV, mobile_cardIV;
    private TextView attendanceTV, leaveTV, out_signTV, mobile_cardTV;
    private RelativeLayout attendanceRL, leaveRL, out_signRL, mobile_cardRL;
    private WeekCalendar weekCalendar;

    public AttendanceViewHolder(Context mContext, View itemView) {
        super(mContext, itemView);
    }

    /**
     * This flag belongs to each holder instance. Only its first bind plays the
     * show-last-then-today scroll; later binds jump straight to today.
     */
    private boolean isFirstTime = true;
    /**
     * Fills one tile from a StaticDataBean. If the URL starts with "/native/yd" in any letter case
     * and, with its query cut off, exactly equals the punch-card path, the tile gets the looping
     * frame animation. For example, "/native/yd/function/home/punchcard?a=1" is cut to the path
     * and matches. The equality test is case-sensitive, unlike the prefix test.
     */
    private void setData(AttendanceTemplate.StaticDataBean bean, ImageView iv, TextView tv) {
        if (!TextUtils.isEmpty(bean.getForwardUrl())) {
            String forwardUrl = bean.getForwardUrl();
            if (forwardUrl.toLowerCase().startsWith("/native/yd")) {
                String path = forwardUrl;
                if (path.contains("?")) {
                    path = path.substring(0, path.indexOf("?"));
                }
                if (path.equals("/native/yd/function/home/punchcard")) {
                    setMobileCardAnim(iv);
                    tv.setText(bean.getItemName());
                    return;
                }
            }
        }
        GlideUtils.loadImage(mContext,  bean.getOuterImgUrlx3(),iv);
        tv.setText(bean.getItemName());
    }

    /**
     * Holds the abnormal dates of the last bound bean, so refreshCalendar can mark them again when
     * the adapter calls it outside a bind.
     */
    private List<String> mWeekMarkList;
    @Override
    public void setDataToView(AttendanceBean mData, int position, HrxHomeCardAdapter mAdapter) {
        // The adapter keeps this holder as its refresh listener, so the most recently bound
        // attendance holder is the one it calls.
        mAdapter.setRefreshCalendarListener(this);
        attendanceBean = mData;
        initView();
        HrHomeUtil.setTopMarginParams(position, attendance_root);
        mWeekMarkList = mData.getAbnormalDates();
        // The count arrives as a string, is parsed as a float and cast to int, which truncates
        // toward zero: "3.7" shows "3" and "-1.5" shows "-1". A null or non-numeric value throws
        // inside the try and leaves "0".
        String position_num = "0";
        try {
            float abnormalNum = Float.parseFloat(mData.getAbnormalNum());
            int num = (int) abnormalNum;
            position_num = String.valueOf(num);
        } catch (Exception e) {
            // keep "0" when the value is missing or not a number
        }

        tv_more.setText(mData.getMore());
        List<AttendanceTemplate.StaticDataBean> staticData = mData.getStaticData();
        // A null staticData counts as empty. One or two items fill the first tiles in order. Three
        // or more fill all three tiles, and any later items are ignored.
        int size = staticData == null ? 0 : staticData.size();
        switch (size) {
            case 0:
                leaveRL.setVisibility(View.GONE);
                out_signRL.setVisibility(View.GONE);
                mobile_cardRL.setVisibility(View.GONE);
                break;
            case 1:
                leaveRL.setVisibility(View.VISIBLE);
                setData(staticData.get(0), leaveIV, leaveTV);
                out_signRL.setVisibility(View.GONE);
                mobile_cardRL.setVisibility(View.GONE);
                break;
            case 2:
                leaveRL.setVisibility(View.VISIBLE);
                setData(staticData.get(0), leaveIV, leaveTV);
                out_signRL.setVisibility(View.VISIBLE);
                setData(staticData.get(1), out_signIV, out_signTV);
                mobile_cardRL.setVisibility(View.GONE);
                break;
            default:
                leaveRL.setVisibility(View.VISIBLE);
                setData(staticData.get(0), leaveIV, leaveTV);
                out_signRL.setVisibility(View.VISIBLE);
                setData(staticData.get(1), out_signIV, out_signTV);
                mobile_cardRL.setVisibility(View.VISIBLE);
                setData(staticData.get(2), mobile_cardIV, mobile_cardTV);
                break;
        }
        refreshCalendar();

        //绑定数据
        if (mData.getName() == null) {
            // The empty name is written back onto the bean itself, so later reads of getName also
            // see "".
            mData.setName("");
        }
        attendanceTV.setText(mData.getName());
        tv_num.setText(position_num);
        tv_num_unit.setText(mData.getUnit());
        refreshCalendar();
        // on the first bind show the last view, then move to today after 1000ms
        if(isFirstTime){
         isFirstTime = false;
         weekCalendar.showLastView();
         // new Handler() binds to the looper of the calling thread, which is the UI thread during
         // a bind, so showToday runs there.
         new Handler().postDelayed(() -> weekCalendar.showToday(false), 1000);
        }else {
            weekCalendar.showToday(false);
        }
    }

    /**
     * Runs on every bind, so view lookups and listener registration repeat each time. All five
     * clickable views share this holder's onClick.
     */
    private void initView() {
        weekCalendar = (WeekCalendar) getView(R.id.week_calendar);
        tv_more = (TextView) getView(R.id.tv_more);
        attendance_root = (LinearLayout) getView(R.id.attendance_root);

        attendanceTV = (TextView) getView(R.id.attendanceTV);
        tv_num = (TextView) getView(R.id.tv_num);
        tv_num_unit = (TextView) getView(R.id.tv_num_unit);

        leaveIV = (ImageView) getView(R.id.leaveIV);
        out_signIV = (ImageView) getView(R.id.out_signIV);
        mobile_cardIV = (ImageView) getView(R.id.mobile_cardIV);

        leaveTV = (TextView) getView(R.id.leaveTV);
        out_signTV = (TextView) getView(R.id.out_signTV);
        mobile_cardTV = (TextView) getView(R.id.mobile_cardTV);

        attendanceRL = (RelativeLayout) getView(R.id.attendanceRL);
        leaveRL = (RelativeLayout) getView(R.id.leaveRL);
        out_signRL = (RelativeLayout) getView(R.id.out_signRL);
        mobile_cardRL = (RelativeLayout) getView(R.id.mobile_cardRL);

        attendanceRL.setOnClickListener(this);
        leaveRL.setOnClickListener(this);
        out_signRL.setOnClickListener(this);
        mobile_cardRL.setOnClickListener(this);
        weekCalendar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The permission check runs before the id test. Without permission, every tile and the
        // calendar only show the centered toast. attendanceBean must already be set by
        // setDataToView, or this line fails.
        if (!attendanceBean.isHasPermission()) {
            ToastManager.show_center("您暂无权限", 0);
            return;
        }
        if (v.getId() == R.id.attendanceRL) {
            // The tap goes on only when isFastClick returns true; the same gate guards each branch
            // below.
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(attendanceBean.getForwardUrl())) {
                String forwardUrl = attendanceBean.getForwardUrl();
                String url;
                if (forwardUrl.contains("?")) {
                    url = forwardUrl + "&exceptionNum=" + (attendanceBean == null ? 0 : attendanceBean.getAbnormalNum()) + "&from=nativehome";
                } else {
                    url = forwardUrl + "?exceptionNum=" + (attendanceBean == null ? 0 : attendanceBean.getAbnormalNum()) + "&from=nativehome";
                }
                // The built URL with its added parameters is routed, with null as the last argument.
                HrxRouterUtil.router(mContext, url, null);
            }
        } else if (v.getId() == R.id.leaveRL) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            // Tiles route by index into staticData in the same order setData used: leave is item
            // 0, out_sign is item 1 and mobile_card is item 2. Tiles without data are GONE, so
            // they receive no taps.
            HrxRouterUtil.router(mContext, attendanceBean.getStaticData().get(0).getForwardUrl(), null);
        } else if (v.getId() == R.id.week_calendar) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(attendanceBean.getForwardUrl())) {
                String forwardUrl = attendanceBean.getForwardUrl();
                String url;
                if (forwardUrl.contains("?")) {
                    url = forwardUrl + "&exceptionNum=" + (attendanceBean == null ? 0 : attendanceBean.getAbnormalNum()) + "&from=nativehome";
                } else {
                    url = forwardUrl + "?exceptionNum=" + (attendanceBean == null ? 0 : attendanceBean.getAbnormalNum()) + "&from=nativehome";
                }

                HrxRouterUtil.router(mContext, url, null);
            }
        } else if (v.getId() == R.id.out_signRL) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            HrxRouterUtil.router(mContext, attendanceBean.getStaticData().get(1).getForwardUrl(), null);
        } else if (v.getId() == R.id.mobile_cardRL) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            HrxRouterUtil.router(mContext, attendanceBean.getStaticData().get(2).getForwardUrl(), null);
        }
    }

    @Override
    public void refreshCalendar() {
        if (weekCalendar != null) {
            boolean setSelect = weekCalendar.setSelectDates(mWeekMarkList);
            weekCalendar.getToday();
            new Handler().postDelayed(() -> weekCalendar.showToday(setSelect), 300);
        }

    }

    /**
     * Builds a three-frame drawable at 200ms per frame, so one cycle lasts 600ms. It sets the
     * drawable on the given ImageView and starts it at once.
     */
    private void setMobileCardAnim(ImageView mobile_cardIV) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(mContext.getResources().getDrawable(R.mipmap.mobile_one), 200);
        animationDrawable.addFrame(mContext.getResources().getDrawable(R.mipmap.mobile_card_two), 200);
        animationDrawable.addFrame(mContext.getResources().getDrawable(R.mipmap.mobile_card_three), 200);
        // loop the frames endlessly
        animationDrawable.setOneShot(false);
        mobile_cardIV.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }
}
