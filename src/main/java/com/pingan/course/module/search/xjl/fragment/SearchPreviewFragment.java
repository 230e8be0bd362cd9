/*
 * Shows search preview results as a list of grouped cards, taken from SearchInfo unless already
 * set, with a "no more" footer card appended. Clicks on micro-share items are routed by view id to
 * video playback, essay detail, course detail, praise toggling or favorite cancellation. Other
 * cards go to XJLAdapterHelper or to the "more" list. Praise is updated on screen before the
 * request and reverted if it fails. Playback opened with request code 61 reports watch time back
 * through onFragmentResult. EventBus events re-attach exposure tracking when this tab is entered
 * and copy comment and praise counts back from detail pages.
 */
package com.pingan.course.module.search.xjl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEntity;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEvent;
import com.pingan.course.module.microshare.essay.core.entity.EssayWebEntity;
import com.pingan.course.module.microshare.essay.core.http.api.MicroSharePraiseApi;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.UploadVisitionApi;
import com.pingan.course.module.microshare.view.MicroShareDialogUtil;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.xjl.helper.XJLAdapterHelper;
import com.pingan.course.module.search.xjl.helper.expose.SearchExposeHelper;
import com.pingan.course.module.search.xjl.helper.expose.SearchTabEnterEvent;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.module.favorite.controller.FavoriteMicroResourceController;
import com.pingan.module.favorite.widget.FavoriteMenuPopupWindow;
import com.pingan.xjl.base.CellGridView;
import com.pingan.xjl.base.CommonMultiGroupFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：预览结果fragment
 */
public class SearchPreviewFragment extends CommonMultiGroupFragment<PreviewCard> implements BaseActivity.OnFragmentResultListener {
	private final String TAG = "SearchPreviewFragment";

	private Activity activity;
	private SearchExposeHelper exposeHelper;
	private FavoriteMicroResourceController mController;
	/**
	 * Tracking data parsed from the "tkData_map" JSON in initView; never null after initView,
	 * because an empty map replaces a failed or absent parse.
	 */
	private Map mTrackMap;
	private TKType.SceneType mSceneType = TKType.SceneType.NONE_DEF;// 子tab场景

	/**
	 * Cards shown by this fragment; the same list is scanned by the EssayNotifyEvent handler, so
	 * its indexes must match the adapter's rows.
	 */
	private List<PreviewCard> mPreviewCards;
	/**
	 * Search key handed back to SearchInfo when opening the "more" list, so that page searches the
	 * same term.
	 */
	private String mSearchKey;

	public SearchPreviewFragment() {
	}

	/**
	 * Runs after initView, so mTrackMap is already set when the exposure helper is attached.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		exposeHelper = new SearchExposeHelper(getRefreshListView(), getParams().getTitle());
		// Exposure tracking is attached only while this tab is visible to the user; a hidden tab
		// attaches later, through SearchTabEnterEvent.
		if (getUserVisibleHint()) {
			exposeHelper.onAttachObservable(this, mTrackMap);
		} else {
			exposeHelper.onDetachObservable(this);
		}
		XJLAdapterHelper.addSupport(this);
		setEnableLoadMore(false);
		setEnableRefresh(false);
		// Falls back to the shared SearchInfo values only when no cards or key are set yet, so
		// values already held by the fragment are not replaced.
		if (mPreviewCards == null) {
			mPreviewCards = SearchInfo.znSearchCards;
		}
		if (mSearchKey == null) {
			mSearchKey = SearchInfo.key;
		}
		// Passing an empty or null list shows nothing, because setDataList returns false for it.
		setDataList(mPreviewCards, true);
	}

	/**
	 * Creates the favorite controller early so the cancel-favorite callback in the click handler
	 * can use it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initController();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	// 初始化配置业务控制器
	private void initController() {
		mController = new FavoriteMicroResourceController();
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		if (getParams() != null) {
			// Both extras are optional; a blank tracking string parses to null and is replaced
			// below.
			String str = getParams().getExtStr("tkData_map", "");
			mSceneType = getParams().getExtObj("sceneType", TKType.SceneType.class);
			mTrackMap = new Gson().fromJson(str, HashMap.class);
		}
		if (mTrackMap == null) {
			mTrackMap = new HashMap();
		}
	}

	/**
	 * Receives every posted object and reacts only to SearchTabEnterEvent whose tab id equals this
	 * fragment's params id.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCome(Object object) {
		if (object != null && object instanceof SearchTabEnterEvent) {
			try {
				// getParams() or getType() may be null; the catch keeps a bad event from reaching
				// EventBus.
				if (((SearchTabEnterEvent) object).getType().getId() == getParams().getId()) {
					//当前的tab，从其它的tab tab过来
					if (exposeHelper != null) {
						exposeHelper.onAttachObservable(this, mTrackMap);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Works on a copy so the caller's list, such as SearchInfo.znSearchCards, does not grow a
	 * footer card each time. Example: 3 cards become 4, the last being a LOCAL_NO_DATA card with
	 * the "no more" text.
	 */
	@Override
	public boolean setDataList(List<PreviewCard> list, boolean ignoreCount) {
		if (CollectionUtil.isEmpty(list)) {
			return false;
		}
		List<PreviewCard> newList = new ArrayList<>();
		newList.addAll(list);
		PreviewCard card = new PreviewCard(SearchType.LOCAL_NO_DATA, StringUtils.getString(R.string.common_footer_nomore));
		card.setMarginTop(false);
		newList.add(card);
		return super.setDataList(newList, ignoreCount);
	}

	/**
	 * CASE_COURSE cards get no registered layout in this fragment; every other show type is
	 * registered normally.
	 */
	@Override
	public void addSupportType(int supportId, int templateId, int templateCellId) {
		if (supportId == SearchType.CASE_COURSE.getShowType()) {
			return;
		}
		super.addSupportType(supportId, templateId, templateCellId);
	}

	/**
	 * The adapter picks each row's layout from the show type of the card's SearchType.
	 */
	@Override
	public int getViewShowType(PreviewCard card) {
		return card.getSearchType().getShowType();
	}

	/**
	 * Null cards are hidden before the base class checks them.
	 */
	@Override
	public boolean isCardCanShow(PreviewCard card) {
		if (card == null) return false;
		return super.isCardCanShow(card);
	}

	/**
	 * Dispatches a click using the card type, the clicked view id and the item. For micro-share
	 * items every branch returns at the end; for other cards a non-null item goes to
	 * XJLAdapterHelper, a null item opens the graph page or the "more" list.
	 */
	@Override
	public void onItemViewClickCallBack(View view, PreviewCard card, Object item, int position) {
		if (card == null) return;
		if (card.getSearchType() == SearchType.MICRO_SHARE && item != null) {
			MicroShareVideoItem videoItem = (MicroShareVideoItem) item;
			int id = view.getId();
			// Reset on every click so only the comment button opens the detail page in comment
			// mode.
			videoItem.isFormComment = false;
			if (id == R.id.player_iv || id == R.id.rl_player || id == R.id.video_cover) {
				//播放视频
				List<MicroShareVideoItem> list = new ArrayList<>();
				// Removes the <em> highlight tags the search inserted, so the detail page shows
				// plain text.
				videoItem.setContent(videoItem.getContent().replaceAll("<em>", "").replaceAll("</em>", ""));
				list.add(videoItem);
				// The page number passed is one-based here (1 + mCurrentPage), while the item-body
				// branch below passes mCurrentPage unchanged.
				SmallVideoFragment.showSmallVideoDetail(getContext(), list, 111, 0, 1 + mCurrentPage, "", null);
			} else if (id == R.id.video_score_ll) {
				//打分

			} else if (id == R.id.video_comment_ll) {
				//评论
				ViewClickLock.target(view, 1000);
				videoItem.isFormComment = true;
				List<MicroShareVideoItem> list = new ArrayList<>();
				videoItem.setContent(videoItem.getContent().replaceAll("<em>", "").replaceAll("</em>", ""));
				list.add(videoItem);
				SmallVideoFragment.showSmallVideoDetail(getContext(), list, 111, 0, mCurrentPage + 1, "", null);
			} else if (id == R.id.video_author_avatar || id == R.id.video_author_name ||
					id == R.id.section_name) {
				//看教师详细信息
				XJLAdapterHelper.clickItemViewCallBack(this, view, card, item, getParams());
			} else if (id == R.id.essay_like_layout) {
				//点赞小微课
				doPraise(videoItem, position, 2, view);
			} else if (id == R.id.essay_comment_ll) {
				//评论小微课
				ViewClickLock.target(view, 1000);
				// Opens the essay detail page from the search source with comment mode on; the
				// values 1 and 20 are passed as given.
				EssayWebEntity entity = new EssayWebEntity(videoItem.categoryId, 1, 20, WebConstant.EssayDetailFromType.FROM_SEARCH.getName(), "", "", videoItem.code, videoItem.isPublic);
				entity.isFormComment = true;
				WebEnter.enterEssayDetail(getContext(), videoItem.code, entity, this);
			} else if (id == R.id.video_like_layout) {
				//点赞
				doPraise(videoItem, position, 1, view);
			} else if (id == R.id.rl_course_item_essay || id == R.id.rl_course_item_video) {
				//跳转到课程
				PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance("", videoItem.getCourseId(), "",
						0, videoItem.getCourseName(), "category", false);
				((BaseActivity) getActivity()).PushFragmentToDetails(fragment);
			} else if (id == R.id.iv_edit) {
				//收藏
				MicroShareDialogUtil.showOptionMenu(view, getContext(),
						new FavoriteMenuPopupWindow.Listener() {
							@Override
							public void onEditFolder() {
								//取消收藏
								XJLDialog dialog = null;
								MicroShareDialogUtil.cancelFavorite(getContext(), dialog,
										new XJLDialog.Callback() {
											@Override
											public void onClick() {
												if (dialog != null) {
													dialog.dismiss();
												}
											}
										}, new XJLDialog.Callback() {
											@Override
											public void onClick() {
												// Cancels the favorite using the row position and
												// the item's code.
												mController.toCancelFavorite(position,
														videoItem.code);
												if (dialog != null) {
													dialog.dismiss();
												}
											}
										});
							}

							@Override
							public void onMoveResource() {
								//对资源进行操作，只支持取消收藏
							}
						});
			} else {
				// 增加network判断(无网不跳转)
				if (!NetworkUtils.isConnected()) {
					ToastN.show(getContext(), getContext().getString(R.string.network_error),
							Toast.LENGTH_SHORT);
					return;
				}
				// Type 2 items open the essay web detail; all other types open the video player
				// for a result.
				if (videoItem.getType() == 2) {
					EssayWebEntity entity = new EssayWebEntity(videoItem.categoryId, 1, 20, WebConstant.EssayDetailFromType.FROM_SEARCH.getName(), "", "", videoItem.code, videoItem.isPublic);
					WebEnter.enterEssayDetail(getContext(), videoItem.code, entity, this);
				} else {
					List<MicroShareVideoItem> list = new ArrayList<>();
					videoItem.setContent(videoItem.getContent().replaceAll("<em>", "").replaceAll("</em>", ""));
					list.add(videoItem);
					// Started with request code 61, which onFragmentResult matches to report watch
					// time.
					SmallVideoFragment fragment = SmallVideoFragment.newInstance(list, 111, position, mCurrentPage,
							"", videoItem.code, "", true, "");
					((BaseActivity) activity).startFragmentForResultWithCallback(fragment, 61, null);
				}
			}
			return;
		}
		if (item != null) {
			XJLAdapterHelper.clickItemViewCallBack(this, view, card, item, getParams());
		} else if (card.getSearchType() == SearchType.LOCAL_GRAPH) {
			// 知能图谱跳转
			WebEnter.enterSearchGraph(getBaseActivity(), JsonUtils.javaObj2String(card.getOneCell()));
		} else if (view.getId() == R.id.cell_group_more) {
			onEnterMoreList(card, 1);
		}
	}

	/**
	 * Only an OK result for request 61 with a non-empty "CODE" extra triggers an upload; other
	 * results are ignored.
	 */
	@Override
	public void onFragmentResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == 61) {
			//播放结束后，停留多少时间
			String code = data.getStringExtra("CODE");
			if (!TextUtils.isEmpty(code)) {
				uploadVisition(code, data.getLongExtra("START_TIME", 0L),
						data.getLongExtra("END_TIME", 0L));
			}
		}
	}

	/**
	 * Sends the watch time in whole seconds, truncated. Example: start 10000 ms and end 25500 ms
	 * give (15500)/1000 = 15. Missing extras default to 0, giving a duration of 0. Success and
	 * failure are only logged.
	 */
	private void uploadVisition(String code, long startTime, long endTime) {
		long duration = (endTime - startTime) / 1000;
		UploadVisitionApi api = new UploadVisitionApi(code,
				String.valueOf(duration), String.valueOf(startTime), String.valueOf(endTime));
		XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp>() {
			@Override
			public void onNext(GenericResp resp) {
				XJLLog.i(TAG, "Upload vistion successfully");
			}

			@Override
			public void onError(Throwable e) {
				XJLLog.i(TAG, "Fail to upload visition");
			}
		}, this);
	}

	// 点赞/取消点赞接口
	private void doPraise(final MicroShareVideoItem mItem, final int position, final int contentType, final View view) {
		// Toggles praise at once on the item and its views, then calls the server. Example: not
		// praised with 5 likes becomes praised with 6; on failure it goes back to 5 and not
		// praised.
		final boolean isPraise = !mItem.isPraise;
		final int oldPraiseCount = mItem.praiseNum;
		int iPraiseCount;
		if (isPraise)
			iPraiseCount = mItem.praiseNum + 1;
		else {
			iPraiseCount = mItem.praiseNum - 1;
			// Un-praising never shows a negative count; 0 stays 0.
			if (iPraiseCount < 0)
				iPraiseCount = 0;
		}
		mItem.isPraise = isPraise;
		mItem.praiseNum = iPraiseCount;

		// The on-screen change comes before the request, so the UI does not wait on the network.
		changePraiseNum(mItem, position, view);

		final int finalIPraiseCount = iPraiseCount;
		MicroSharePraiseApi api = new MicroSharePraiseApi(mItem.code, contentType, isPraise);
		XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp>() {
			@Override
			public void onNext(GenericResp resp) {
				// On success the optimistic values are written again; on any unsuccessful or null
				// response they are rolled back and the views redrawn.
				if (resp != null && resp.isSuccess()) {
					mItem.isPraise = isPraise;
					mItem.praiseNum = finalIPraiseCount;
				} else {
					mItem.isPraise = !isPraise;
					mItem.praiseNum = oldPraiseCount;
					changePraiseNum(mItem, position, view);
				}
			}

			@Override
			public void onError(Throwable e) {
				XJLLog.d(TAG, e.toString());
				// A network error rolls back the same way as a failed response.
				mItem.isPraise = !isPraise;
				mItem.setPraiseNum(oldPraiseCount);
				changePraiseNum(mItem, position, view);
			}
		}, this);
	}

	/**
	 * Uses the clicked like layout as the root, so the text and icon lookups find the essay or
	 * video ids only when the matching layout was clicked.
	 */
	private void changePraiseNum(MicroShareVideoItem mItem, int position, View view) {
		TextView likeText;
		ImageView likeIcon;
		if (mItem.getType() == 2) {
			likeText = (TextView) view.findViewById(R.id.essay_like_text);
			likeIcon = (ImageView) view.findViewById(R.id.essay_like_icon);
		} else {
			likeText = (TextView) view.findViewById(R.id.video_like_text);
			likeIcon = (ImageView) view.findViewById(R.id.video_like_icon);
		}
		// The count text comes from getBrowsePraiseNum on the item, which was updated just before
		// this call.
		likeText.setText(mItem.getBrowsePraiseNum());
		if (mItem.isPraise)
			likeIcon.setImageResource(R.drawable.essay_list_zan_icon_light);
		else
			likeIcon.setImageResource(R.drawable.essay_list_zan_icon);
	}

	@Override
	public void onCardViewBind(BaseViewHolder holder, PreviewCard card, @LayoutRes int layoutResId) {
		XJLAdapterHelper.convertDefaultGroupCard(this, holder, card, layoutResId);
	}

	@Override
	public List<Object> checkOnDefaultCellGridList(CellGridView cellGridView, PreviewCard card) {
		return card.getList();
	}

	/**
	 * Binds one item in a card's grid: the whole row gets the shared click listener, and
	 * micro-share rows also get listeners on their buttons and course link.
	 */
	@Override
	public void onDefaultCellGridItemBind(View typeView, IViewHolder helper, PreviewCard card, Object item) {
		addItemClickListener(helper.getConvertView(), card, item, helper.getItemPosition());
		XJLAdapterHelper.convertDefaultCellGridView(this, card, item, helper);
		// Type 1 items wire the video buttons; all other types wire the essay like and comment
		// buttons.
		if (card.getSearchType() == SearchType.MICRO_SHARE && item != null) {
			MicroShareVideoItem videoItem = (MicroShareVideoItem) item;
			if (videoItem.type == 1) {//视频
				addItemClickListener(helper.getView(R.id.video_like_layout), card, videoItem, helper.getItemPosition());
				addItemClickListener(helper.getView(R.id.video_comment_ll), card, videoItem, helper.getItemPosition());
				addItemClickListener(helper.getView(R.id.player_iv), card, videoItem, helper.getItemPosition());
				addItemClickListener(helper.getView(R.id.rl_player), card, videoItem, helper.getItemPosition());
				addItemClickListener(helper.getView(R.id.video_cover), card, videoItem, helper.getItemPosition());
				addItemClickListener(helper.getView(R.id.video_cl_item), card, videoItem, helper.getItemPosition());
			} else {
				addItemClickListener(helper.getView(R.id.essay_like_layout), card, videoItem, helper.getItemPosition());
				addItemClickListener(helper.getView(R.id.essay_comment_ll), card, videoItem, helper.getItemPosition());
			}
			// Both course-link views are wired whatever the type; the click handler routes either
			// id to the course page.
			addItemClickListener(helper.getView(R.id.rl_course_item_video), card, item, helper.getItemPosition());
			addItemClickListener(helper.getView(R.id.rl_course_item_essay), card, item, helper.getItemPosition());

			// The parts inside the course link open the course directly, without the shared click
			// handler. Only types 1 and 2 get these listeners.
			if (videoItem.type == 1) {
				View itemView = helper.getView(R.id.rl_course_item_video);
				ImageView iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);
				TextView courseName = (TextView) itemView.findViewById(R.id.tv_title);
				TextView skillCouseName = (TextView) itemView.findViewById(R.id.tv_skill);
				TextView courseNum = (TextView) itemView.findViewById(R.id.tv_count);
				setMicroShareCourseListener(iconImage, videoItem);
				setMicroShareCourseListener(courseName, videoItem);
				setMicroShareCourseListener(skillCouseName, videoItem);
				setMicroShareCourseListener(courseNum, videoItem);
			} else if (videoItem.type == 2) {
				View itemView = helper.getView(R.id.rl_course_item_essay);
				ImageView iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);
				TextView courseName = (TextView) itemView.findViewById(R.id.tv_title);
				TextView skillCouseName = (TextView) itemView.findViewById(R.id.tv_skill);
				TextView courseNum = (TextView) itemView.findViewById(R.id.tv_count);
				setMicroShareCourseListener(iconImage, videoItem);
				setMicroShareCourseListener(courseName, videoItem);
				setMicroShareCourseListener(skillCouseName, videoItem);
				setMicroShareCourseListener(courseNum, videoItem);
			}
		}
	}

	/**
	 * Opens the course detail for the item's course id and name.
	 */
	private void setMicroShareCourseListener(View targetView, final MicroShareVideoItem videoItem) {
		// 跳转到课程
		targetView.setOnClickListener(v -> {
			PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance("", videoItem.getCourseId(), "",
					0, videoItem.getCourseName(), "category", false);
			((BaseActivity) getActivity()).PushFragmentToDetails(fragment);
		});
	}

	/**
	 * Removes all padding around the list every time it is configured.
	 */
	@Override
	public void configRefreshList(boolean isRefresh) {
		mRefreshLayout.setPaddingList(0, 0, 0, 0);
	}

	/**
	 * Writes the key back to SearchInfo first, because other code may have changed SearchInfo.key
	 * since this fragment loaded.
	 */
	@Override
	public void onEnterMoreList(PreviewCard card, int color) {
		SearchInfo.key = mSearchKey;
		startFragment(SearchMoreContentFragment.newInstance(card.getSearchType().getId(), card.getTitle(), mSearchKey, getParams()));
	}

	/**
	 * This fragment shows no default title bar.
	 */
	@Override
	public boolean haveDefaultTitle() {
		return false;
	}

	// 由 内容详情页返回后更新 评论数、状态
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCome(EssayNotifyEvent event) {
		// Events without an entity are ignored.
		if (event.getEntity() != null) {
			EssayNotifyEntity mEntity = event.getEntity();
			try {
				// Index i counts cards in mPreviewCards. It equals the adapter row, because
				// setDataList copies these cards in order and only appends the footer card after
				// them.
				if (mPreviewCards != null && mPreviewCards.size() > 0) {
					int i = 0;
					for (PreviewCard card : mPreviewCards) {
						if (SearchType.MICRO_SHARE == card.getSearchType()) {
							List list = card.getList();
							if (list != null && list.size() > 0) {
								int mPosition = 0;
								for (Object cardItem : list) {
									// Matches the item by code and copies in the new comment
									// count, praise state and praise count.
									MicroShareVideoItem cardInfo = (MicroShareVideoItem) cardItem;
									if (cardInfo != null && mEntity.getCode().equals(cardInfo.code)) {
										((MicroShareVideoItem) mPreviewCards.get(i).getList().get(mPosition)).commentNum = mEntity.getCommentNum();
										((MicroShareVideoItem) mPreviewCards.get(i).getList().get(mPosition)).isPraise = mEntity.isPraise();
										((MicroShareVideoItem) mPreviewCards.get(i).getList().get(mPosition)).praiseNum = mEntity.getPraiseNum();
										// Refreshes only the card row that holds the matched item.
										mRefreshLayout.notifyItemChanged(i);
										// Stops after the first match within a card; the scan then
										// goes on to later cards.
										break;
									}
									mPosition++;
								}
							} else {
								break;
							}
						}
						i++;
					}
				}

			} catch (Exception e) {
				XJLLog.d(TAG, e.getMessage());
			}
		}
	}
}
