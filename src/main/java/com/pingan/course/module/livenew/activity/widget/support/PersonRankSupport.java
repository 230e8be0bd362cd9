/*
 * Shows a personal ranking for one room as a pull-to-refresh list that cannot load more. A refresh
 * requests PersonRankResult for the room. The response then rebuilds mData: the user's own grade
 * goes first when it qualifies, followed by the ranked list, and the adapter renders each element
 * through getPersonRankView. The page the list is shown on, given by fromWitchPage, picks the
 * footer layout. It also decides whether an unranked user's own entry is included and drawn with a
 * dash. Tapping the empty view runs the same request, and onStart shows the refresh header at a
 * fixed height.
 */
package com.pingan.course.module.livenew.activity.widget.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.common.ui.xlistview.XPageListView;
import com.pingan.course.common.UIUtil;
import com.pingan.course.module.life.util.LifeUtil;
import com.pingan.course.module.livenew.core.http.PersonRankResult;
import com.pingan.xjl.ui.RoundImageView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class PersonRankSupport implements View.OnClickListener {
    private static final String TAG = "PersonRankSupport";

	private Context  mContext = null;
    private View mRootView = null;
    private XPageListView mListView = null ;
    private BaseAdapter mListAdapter = null ;
    private View mFootView = null;
	private final String roomId;

    /**
     * Raw list of MyselfGrade items; when hasMyselfScore is true, position 0 holds the user's own
     * entry.
     */
    private List mData = null ;


	 public static final int FROM_LIVE_DEATIL_PAGE = 1;
	 public static final int FROM_LIVE_ROOM_PAGE = 2;
	 public static final int PAGE_SIZE = 30;
	private LinearLayout personEmptyView;
	private final int fromWitchPage;
	private TextView footTextView;



	public PersonRankSupport(String roomId, int fromWitchPage) {
		this.roomId = roomId;
		this.fromWitchPage = fromWitchPage;
	}

	/**
	 * Later calls return the same root and only update mContext, so the list and adapter are built
	 * once.
	 */
	public View initView(Context context) {
        this.mContext = context ;
        if(mRootView!=null){
            return  mRootView;
        }

        mRootView = LayoutInflater.from(context).inflate(R.layout.person_rank_view,null);
        mListView = (XPageListView) mRootView.findViewById(R.id.list_content) ;

        personEmptyView = (LinearLayout) mRootView.findViewById(R.id.person_empty);
        personEmptyView.setOnClickListener(this);
        // Load-more is off and hasMore returns false, so pulling to refresh and tapping the empty
        // view are the only ways a request is made.
        mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);

		// The detail page uses its own footer layout and also shows the bottom spacer; every other
		// value falls through to the plain footer.
		if(fromWitchPage == FROM_LIVE_DEATIL_PAGE) {
			mFootView = View.inflate(mContext, R.layout.life_pkrank_list_detail_foot, null);
			footTextView = mFootView.findViewById(R.id.foot_text_view);
			mRootView.findViewById(R.id.bottom_empty_view).setVisibility(View.VISIBLE);
		}else {
			mFootView = View.inflate(mContext, R.layout.life_pkrank_list_foot, null);
			footTextView = mFootView.findViewById(R.id.foot_text_view);
		}
		mListView.addFooterView(mFootView);

		mListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				getPersonRankListData();

			}

			@Override
			public void onLoadMore() {

			}

			@Override
			public boolean hasMore() {
				return false;
			}
		});

		initData();
        return  mRootView ;
    }

    private void initData(){

        mData = new ArrayList() ;
        mListAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // These adapter methods are null-safe: a null mData counts as empty, and getItem
                // returns null for any out-of-range index.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public Object getItem(int i) {
                return i >=0 && mData != null && i <mData.size() ? mData.get(i) : null;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
               return  getPersonRankView( i, view) ;
            }
        };
		// The empty view is shown whenever the adapter count is 0, including after a failed or
		// empty response.
		mListView.setEmptyView(personEmptyView);
        mListView.setAdapter(mListAdapter);





    }

	private void getPersonRankListData(){



		final XJLApiSubscriber subscriber = new XJLApiSubscriber<GenericResp<PersonRankResult.Entity>>(){

			@Override
			public void onNext(GenericResp<PersonRankResult.Entity> entityGenericResp) {
				// Every outcome stops the refresh animation and clears the old rows first, so a
				// failed or empty response never leaves an earlier ranking on screen.
				mListView.stopRefresh();
				if(mData!=null){
					mData.clear();
				}
				if(entityGenericResp==null){
					mListAdapter.notifyDataSetChanged();
					return ;
				}
				if(entityGenericResp.isSuccess()){

					PersonRankResult.Entity mEntity = entityGenericResp.getBody();
					if(mEntity==null) {
						mListAdapter.notifyDataSetChanged();
						return;
					}



					if(mData == null){
						mData = new ArrayList<PersonRankResult.MyselfGrade>();
					}else{
						mData.clear();
					}

					hasMyselfScore=false;
					// The own grade is added when it is ranked (isRankList not 0), or on the
					// live-room page in any case. For example, an unranked user is left out on the
					// detail page but shown at the top on the room page.
					if(mEntity.getMyselfGrade()!=null&&(mEntity.getMyselfGrade().getIsRankList()!=0||fromWitchPage== FROM_LIVE_ROOM_PAGE)) {
						hasMyselfScore=true;
						mData.add(mEntity.getMyselfGrade()) ;
					}

					List<PersonRankResult.MyselfGrade> list = mEntity.getList();

					if((list!=null)&&(list.size()>0)){

						mData.addAll(mEntity.getList()) ;
						// The size check counts the user's own row, so an own row plus 49 ranked
						// rows (50 in all) makes the footer text 100dp tall and sets its special
						// text.
						if (mData.size() >= 50 && footTextView != null) {
							ViewGroup.LayoutParams params = footTextView.getLayoutParams();
							params.height = LifeUtil.dp2px(mContext, 100);
							footTextView.setLayoutParams(params);
							footTextView.setText(mContext.getResources().getString(R.string.rank_special_only_fif));
						}

					}
					mListAdapter.notifyDataSetChanged();

				}else{
					if(mData!=null){
						mData.clear();
					}
					mListAdapter.notifyDataSetChanged();
					// On a non-success response the list is already empty and the server's message
					// is shown as a short toast.
					ToastN.show(mContext,entityGenericResp.getMessage(), Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onError(Throwable throwable) {
				// On an error the rows are cleared, so the empty view appears and a tap on it
				// retries.
				mListView.stopRefresh();
				if(mData!=null){
					mData.clear();
				}
				mListAdapter.notifyDataSetChanged();
			}

			@Override
			public void onComplete() {

			}
		};

		PersonRankResult userResult = new PersonRankResult(roomId);
		XJLApiExecutor.globalExecute(userResult.build(),subscriber);



	}


    private boolean hasMyselfScore = false ;
    private View getPersonRankView(int position, View convertView) {

		// The cast assumes that every element of mData is a MyselfGrade, which holds because
		// onNext adds only those.
		PersonRankResult.MyselfGrade mEntity = (PersonRankResult.MyselfGrade)mData.get(position);
		PersonHolder mHolder = null ;

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.person_rank_item, null);
			mHolder = new PersonHolder();
			mHolder.personHeadImg = (RoundImageView) convertView.findViewById(R.id.person_head_img);
			mHolder.personSortNum = (TextView) convertView.findViewById(R.id.person_sort_num);
			mHolder.personUserName = (TextView) convertView.findViewById(R.id.person_user_name);
			mHolder.personScore = (TextView) convertView.findViewById(R.id.person_score);
			mHolder.rlRankItem = (LinearLayout) convertView.findViewById(R.id.rl_rank_item);
			convertView.setTag(mHolder);
		} else {
			mHolder = (PersonHolder) convertView.getTag();
		}


		if(mEntity == null)
			return convertView;
		// the user's own unranked entry on the live room page shows a dash instead of a rank
		if(mEntity.getIsRankList()==0){
			// The dash appears only for row 0 on the live-room page when that row is the user's
			// own unranked entry; other unranked rows show their numeric rank.
			if(position==0&&fromWitchPage== FROM_LIVE_ROOM_PAGE&&hasMyselfScore){
				mHolder.personSortNum.setText("\u2014");
			}else{
				mHolder.personSortNum.setText(""+mEntity.getRank());
			}

		}else {
			mHolder.personSortNum.setText(""+mEntity.getRank());
		}
		String name = mEntity.getName();
		if(!TextUtils.isEmpty(name)){
			// Names longer than five characters are cut to the first five plus an ellipsis, so a
			// seven-character name shows five characters and "…".
			if(name.length()>5){
				name = name.substring(0,5)+"…";
			}
		}
		String score = mEntity.getScore();
		UIUtil.setHeadAvatarWithUrl(mHolder.personHeadImg,mEntity.getHeadImg());

		mHolder.personHeadImg.setTag(position);
		mHolder.personUserName.setText(name==null?"":name);
		// A non-empty score is followed by the live_score unit string; an empty or null score
		// shows a dash.
		mHolder.personScore.setText(!TextUtils.isEmpty(score)? (score+mContext.getResources().getString(R.string.live_score)):"\u2014");
		// Only the user's own row is highlighted; the else branch clears the background so a
		// recycled view does not keep the highlight.
		if(position==0&&hasMyselfScore){
			mHolder.rlRankItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.life_share_item_bg));
		}else {
			mHolder.rlRankItem.setBackgroundColor(0);
		}

		return convertView;

	}

	/**
	 * Does nothing before initView has created the list; otherwise it shows the list's refresh
	 * header at 60dp.
	 */
	public void onStart(){
		if(mListView!=null){
			int height = LifeUtil.dp2px(mContext, 60);
			mListView.showHeadViewForLongRefresh(height);
		}

	}

	@Override
    public void onClick(View view) {
        // A tap on the empty view starts a new request and shows the list at once; if the result
        // is empty again, the adapter's empty view comes back.
        if(view.getId() == R.id.person_empty){
            getPersonRankListData();
            personEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

	public void onDestroy(){


	}


	/**
	 * Cached in each row's tag so that recycled rows skip the findViewById lookups.
	 */
	private class PersonHolder{
		LinearLayout rlRankItem ;
		TextView personSortNum ;
		RoundImageView personHeadImg;
		TextView  personUserName;
		TextView  personScore;
	}

}
