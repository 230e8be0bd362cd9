/*
 * Shows the home page cards in dataList with one RecyclerView holder per card class.
 * getItemViewType maps each card's class to a type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder passes the card, its position and this adapter to the holder's
 * setDataToView. Holders reach the fragment, the response bean and the two listeners through the
 * adapter's getters. getDataList hands out the live list, and nothing in this class calls notify,
 * so whoever changes the list must.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.AnalysisBean;
import com.pingan.hrx.hrhome.bean.AttendanceBean;
import com.pingan.hrx.hrhome.bean.BirthdayHeadBean;
import com.pingan.hrx.hrhome.bean.CardBaseBean;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.bean.FootButtonBean;
import com.pingan.hrx.hrhome.bean.GroupBDBean;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.MyTeamBean;
import com.pingan.hrx.hrhome.bean.TopBannerBean;
import com.pingan.hrx.hrhome.holder.AnalysisHolder;
import com.pingan.hrx.hrhome.holder.AttendanceViewHolder;
import com.pingan.hrx.hrhome.holder.BirthdayHeadHolder;
import com.pingan.hrx.hrhome.holder.GroupBDHolder;
import com.pingan.hrx.hrhome.holder.HrBaseViewHolder;
import com.pingan.hrx.hrhome.holder.MyApplicationHolder;
import com.pingan.hrx.hrhome.holder.MyTeamViewHolder;
import com.pingan.hrx.hrhome.holder.TopBannerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a home page (personal or team), in the order the server gave them. The team,
 * birthday blessing, team birthday, top banner, attendance, analysis and my-applications cards have their own views
 * (MyTeamViewHolder, BirthdayHeadHolder, GroupBDHolder, TopBannerHolder, AttendanceViewHolder, AnalysisHolder, MyApplicationHolder); each other card shows its picture and its kind; a tap reports a card still flagged new once and then opens nothing by
 * itself (cards with links open them through their own views).
 */
public class HrxHomeCardAdapter extends RecyclerView.Adapter<HrBaseViewHolder<CardBaseBean>> {

    /**
     * The owner sets this listener. CardHolder calls onClickNewCard with the card's sequenceId as
     * groupPosition and the bound position as childPosition; onClickCardJump is not called in this
     * class.
     */
    public interface NewCardClickListener {
        void onClickNewCard(int groupPosition, int childPosition);

        void onClickCardJump(String url);
    }

    /**
     * There is one listener slot; setting it again replaces the earlier listener, and
     * refreshCalendar does nothing while it is null.
     */
    public interface RefreshCalendarListener {
        void refreshCalendar();
    }

    private final Context mContext;
    private final Fragment mBaseFragment;
    private final List<CardBaseBean> dataList = new ArrayList<>();
    /**
     * Only stored and returned here, for holders that receive this adapter on bind.
     */
    private HrHomeResponseBeanNew hrHomeResponseBean;
    private NewCardClickListener newCardListener;
    private RefreshCalendarListener refreshCalendarListener;

    public HrxHomeCardAdapter(Context context, Fragment fragment) {
        this.mContext = context;
        this.mBaseFragment = fragment;
    }

    public List<CardBaseBean> getDataList() {
        return dataList;
    }

    public HrHomeResponseBeanNew getHrHomeResponseBean() {
        return hrHomeResponseBean;
    }

    public void setHrHomeResponseBean(HrHomeResponseBeanNew hrHomeResponseBean) {
        this.hrHomeResponseBean = hrHomeResponseBean;
    }

    public BaseFragment getmBaseFragment() {
        // Returns null when the fragment given to the constructor is not a BaseFragment, so
        // callers must check.
        return mBaseFragment instanceof BaseFragment ? (BaseFragment) mBaseFragment : null;
    }

    public NewCardClickListener getNewCardListener() {
        return newCardListener;
    }

    public void setNewCardListener(NewCardClickListener newCardListener) {
        this.newCardListener = newCardListener;
    }

    public void setRefreshCalendarListener(RefreshCalendarListener refreshCalendarListener) {
        this.refreshCalendarListener = refreshCalendarListener;
    }

    /** Asks the attendance card, if one is bound, to redraw its week calendar. */
    public void refreshCalendar() {
        if (refreshCalendarListener != null) {
            refreshCalendarListener.refreshCalendar();
        }
    }

    /**
     * Each type is paired with one bean class in getItemViewType and one holder in
     * onCreateViewHolder, so the two must change together; TYPE_CARD takes every other class.
     */
    private static final int TYPE_CARD = 0;
    private static final int TYPE_TEAM = 1;
    private static final int TYPE_BIRTHDAY = 2;
    private static final int TYPE_ATTENDANCE = 3;
    private static final int TYPE_ANALYSIS = 4;
    private static final int TYPE_MY_APPLICATION = 5;
    private static final int TYPE_GROUP_BD = 6;
    private static final int TYPE_TOP_BANNER = 7;

    @Override
    public int getItemViewType(int position) {
        CardBaseBean card = dataList.get(position);
        // The instanceof checks run in order and the first match wins, so a bean that extended two
        // of these classes would take the earlier type.
        return card instanceof MyTeamBean ? TYPE_TEAM : card instanceof BirthdayHeadBean ? TYPE_BIRTHDAY
                : card instanceof AttendanceBean ? TYPE_ATTENDANCE : card instanceof AnalysisBean ? TYPE_ANALYSIS
                : card instanceof CommonBean ? TYPE_MY_APPLICATION : card instanceof GroupBDBean ? TYPE_GROUP_BD
                : card instanceof TopBannerBean ? TYPE_TOP_BANNER : TYPE_CARD;
    }

    /**
     * The raw casts let typed holders stand in as HrBaseViewHolder<CardBaseBean>; each holder only
     * gets cards of its own class because getItemViewType gives its type only to those cards.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public HrBaseViewHolder<CardBaseBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEAM:
                return (HrBaseViewHolder) new MyTeamViewHolder(mContext, inflate(R.layout.hrhome_my_team_item, parent));
            case TYPE_BIRTHDAY:
                return (HrBaseViewHolder) new BirthdayHeadHolder(mContext, inflate(R.layout.hrhome_birthday_head_item, parent));
            case TYPE_ATTENDANCE:
                return (HrBaseViewHolder) new AttendanceViewHolder(mContext, inflate(R.layout.hrhome_attendance_item, parent));
            case TYPE_MY_APPLICATION:
                return (HrBaseViewHolder) new MyApplicationHolder(mContext, inflate(R.layout.hrhome_my_application_item, parent));
            case TYPE_ANALYSIS:
                return (HrBaseViewHolder) new AnalysisHolder(mContext, inflate(R.layout.hrhome_analysis_item, parent));
            case TYPE_GROUP_BD:
                // The team birthday card reuses the birthday blessing layout with a holder of its
                // own.
                return (HrBaseViewHolder) new GroupBDHolder(mContext, inflate(R.layout.hrhome_birthday_head_item, parent));
            case TYPE_TOP_BANNER:
                // The top banner card also reuses the birthday layout.
                return (HrBaseViewHolder) new TopBannerHolder(mContext, inflate(R.layout.hrhome_birthday_head_item, parent));
            default:
                return new CardHolder(mContext, inflate(R.layout.hrhome_card_item, parent));
        }
    }

    private View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(HrBaseViewHolder<CardBaseBean> holder, int position) {
        // Passing this gives the holder the listeners, the fragment and the response bean.
        holder.setDataToView(dataList.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /** A card: its kind as the title (the footer: "edit"), its picture, and a mark while it is new. */
    static class CardHolder extends HrBaseViewHolder<CardBaseBean> {

        CardHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setDataToView(final CardBaseBean data, final int position, final HrxHomeCardAdapter adapter) {
            // The title is the simple class name without a trailing "Bean": a class named
            // GroupBDBean would read GroupBD, and a name without the suffix is used whole.
            String kind = data.getClass().getSimpleName();
            if (kind.endsWith("Bean")) {
                kind = kind.substring(0, kind.length() - 4);
            }
            // the footer after the cards is the button that edits them
            ((TextView) getView(R.id.hrhome_card_title)).setText(data instanceof FootButtonBean ? mContext.getString(R.string.hrhome_edit) : kind);
            // The mark is set on every bind, since a recycled holder keeps the previous card's
            // state.
            getView(R.id.hrhome_card_new).setVisibility(data.isNew() ? View.VISIBLE : View.GONE);
            ImageView image = (ImageView) getView(R.id.hrhome_card_image);
            // Hiding the image when there is no URL keeps a recycled holder from showing an
            // earlier card's picture.
            if (!TextUtils.isEmpty(data.getOuterImg3xUrl())) {
                image.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, data.getOuterImg3xUrl(), image);
            } else {
                image.setVisibility(View.GONE);
            }
            // position is the one captured at this bind; it is not read again on the tap.
            itemView.setOnClickListener(v -> {
                if (data.isNew() && adapter.getNewCardListener() != null) {
                    adapter.getNewCardListener().onClickNewCard(data.getSequenceId(), position);
                    // Clearing the flag stops a second report; with no listener set the flag
                    // stays, so a tap after a listener is set still reports.
                    data.setNew(false);
                }
            });
        }
    }
}
