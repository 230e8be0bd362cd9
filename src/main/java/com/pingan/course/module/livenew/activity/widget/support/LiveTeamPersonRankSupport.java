/*
 * Builds a ranking view with a team page and a personal page held in a ViewPager. The mode is read
 * once from LifeRoomDetail.isPersonPk. In personal-PK mode only the personal page exists and the
 * header is hidden. The two tab labels and the pager stay in step: tapping a tab moves the pager
 * and restarts that page's refresh, and swiping restyles the tabs. The class also serves as the
 * SetTeamNum callback for TeamRankSupport, which puts the team count into the header.
 */
package com.pingan.course.module.livenew.activity.widget.support;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.course.module.live.adapters.LivePagerAdapter;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class LiveTeamPersonRankSupport implements View.OnClickListener, TeamRankSupport.SetTeamNum {
    private static final String TAG ="LiveTeamPersonRankSupport";

    private  Context mContext = null;
    private  View mRootView = null;

    private  ViewPager mRankViewPager ;
    private LivePagerAdapter mLivePagerAdapter = null ;




    private TextView tvTeamRank;
    private TextView tvPersonRank;
    private final String roomId;

    /**
     * Set only in the constructor; when true, no TeamRankSupport is created.
     */
    private boolean mIsPersonalCompete= false;
    private final LifeRoomDetail mLifeRoomDetail;
    private TeamRankSupport mTeamRankSupport;
    private PersonRankSupport mPersonRankSupport;


    private TextView mHeaderTitle,mHeaderNum;
    private LinearLayout mHeadLayout;

    /**
     * lifeRoomDetail must be non-null, because isPersonPk is called on it here.
     */
    public LiveTeamPersonRankSupport(String roomId, LifeRoomDetail lifeRoomDetail) {
        this.roomId = roomId;
        this.mLifeRoomDetail = lifeRoomDetail;
        mIsPersonalCompete = mLifeRoomDetail.isPersonPk();
    }

    /**
     * Pages in pager order: the team page first when one exists, then the personal page.
     */
    private final List<View> mPagerViewList = new ArrayList<View>() ;
    /**
     * Later calls return the cached root without rebuilding it, but still replace mContext. On the
     * first call the steps run in a fixed order: inflate, bind views, build pages, then attach
     * listeners.
     */
    public View initView(Context context){

         this.mContext = context ;
        if(mRootView!=null){
            return  mRootView;
        }
        mRootView = LayoutInflater.from(context).inflate(R.layout.live_room_person_rank_view,null);
        initView();
        initData();
        attachListener();
        return mRootView;
    }


    private void initView(){
        mRankViewPager = mRootView.findViewById(R.id.rank_viewpager) ;
        tvTeamRank = mRootView.findViewById(R.id.tv_team_rank);
        tvPersonRank = mRootView.findViewById(R.id.tv_person_rank);

        mHeaderTitle= mRootView.findViewById(R.id.live_subject_header_title);
        mHeaderNum= mRootView.findViewById(R.id.live_subject_header_num);
        mHeadLayout= mRootView.findViewById(R.id.header_layout);

    }

    private void initData(){
        mHeaderTitle.setText(mContext.getString(R.string.live_subject_header_title,mLifeRoomDetail.getAwardContent()));
       // The header, which shows the award title and team count, is visible only in team mode.
       mHeadLayout.setVisibility(mIsPersonalCompete?View.GONE:View.VISIBLE);

        // The team page is added first so that it sits at index 0, and the team tab starts
        // highlighted.
        if(!mIsPersonalCompete){
            // Passing this lets TeamRankSupport report the team count through setTeamNum.
            mTeamRankSupport = new TeamRankSupport(roomId, this, false);
            mPagerViewList.add(mTeamRankSupport.initView(mContext));
            mTeamRankSupport.onStart();
            mTeamRankSupport.setAwardGone(true);
            setPersonPageSelected(false);

        }


        // The personal page is always added; it is at index 1 in team mode and at index 0 in
        // personal-PK mode.
        mPersonRankSupport = new PersonRankSupport(roomId, PersonRankSupport.FROM_LIVE_DEATIL_PAGE);
        mPagerViewList.add(mPersonRankSupport.initView(mContext));

        mPersonRankSupport.onStart();
        mLivePagerAdapter = new LivePagerAdapter(mPagerViewList);
        mRankViewPager.setAdapter(mLivePagerAdapter);

    }


    private void attachListener() {
        tvTeamRank.setOnClickListener(this);
        tvPersonRank.setOnClickListener(this);
        mRankViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any page other than 0 counts as personal; for example, swiping to index 1 turns
                // the personal tab green.
                setPersonPageSelected(i!=0);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * The selected tab gets the green background and white text, and the other tab gets a
     * transparent background and #666666 text.
     */
    private void setPersonPageSelected(boolean isPerson) {
        tvTeamRank.setBackgroundResource(isPerson?R.color.transparent:R.drawable.life_rank_green_bg);
        tvPersonRank.setBackgroundResource(isPerson?R.drawable.life_rank_green_bg:R.drawable.transparent);
        tvTeamRank.setTextColor(Color.parseColor(isPerson?"#666666":"#ffffff"));
        tvPersonRank.setTextColor(Color.parseColor(isPerson?"#ffffff":"#666666"));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap moves the pager to the page and calls onStart on that page, which shows its
        // refresh header again.
        if(id==R.id.tv_person_rank){
            setPersonPageSelected(true);
             mRankViewPager.setCurrentItem(1);
            mPersonRankSupport.onStart();
        }else if(id==R.id.tv_team_rank){
            setPersonPageSelected(false);
            mRankViewPager.setCurrentItem(0);
            mTeamRankSupport.onStart();
        }
    }

    @Override
    public void setTeamNum(int teamNum) {
        if(mHeaderNum!=null){
            if(teamNum>=0){
                mHeaderNum.setText(Integer.toString(teamNum));
            }

        }
    }
}
