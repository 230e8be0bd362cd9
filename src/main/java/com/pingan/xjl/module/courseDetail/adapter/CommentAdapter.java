/*
 * Feeds comment rows to an XListView and drives its paging. onRefresh and onLoadMore request a
 * page through CommentModel, and newListener either rebuilds wrapArr (hot items tagged "Top n",
 * then the latest items) or appends to it. It also toggles the empty-state TextView and notifies
 * the list. Without an InputBoxController the adapter runs in a compact mode: getCount caps at
 * three rows and the list height is recomputed after each load. Each row is a
 * ReplyCommentItemController view kept as the view's tag. The constructor registers with EventBus,
 * so release must be called to unregister; after release the lists are null and getCount returns
 * 0.
 */
package com.pingan.xjl.module.courseDetail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.util.ViewUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.log.Log;
import com.pingan.xjl.module.courseDetail.activity.Comment3LatestFragment;
import com.pingan.xjl.module.courseDetail.controller.CommentItemController;
import com.pingan.xjl.module.courseDetail.controller.InputBoxController;
import com.pingan.xjl.module.courseDetail.controller.ReplyCommentItemController;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.entity.CommentItemReceivePacket;
import com.pingan.xjl.module.courseDetail.http.CommentModel;
import com.pingan.xjl.module.courseDetail.view.CommentDialog;
import com.pingan.xjl.utils.entity.CourseCompleteEvent;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentAdapter extends BaseAdapter implements
		XListView.IXListViewListener {

	/** 上下文 */
	private final Context context;

	/**
	 * Handed unchanged to every row controller created in build.
	 */
	private final View parentView;

	/** 课程id */
	private final String courseId;

	private final XListView listview;

	public CommentDialog commentDialog;

	/**
	 * Replaced by setInitClickItem with the freshly loaded item that equals defaultClickItem.
	 */
	public CommentItem clickItem;

	/**
	 * Cleared as soon as a match is found, so later pages never replace clickItem again.
	 */
	public CommentItem defaultClickItem;
	
	private final String comeFrom;//来源 问答-详情OR课程评论
	private final String courseTitle;
	private Fragment mFragment;
	/**
	 * 上拉加载状态
	 */
	boolean beLoadMore = false;

	/**
	 * Null selects the compact mode; its isComment flag also requests the scroll done after a
	 * load.
	 */
	public InputBoxController boxController;
	/** 无内容时显示 */
	private final TextView textNull;
	// 数据集合
	private List<CommentItem> hotCommentsArr = new ArrayList<CommentItem>();// 热评列表
	/**
	 * Row order is hot items first, then latest items; getView and getCount read only this list.
	 */
	public List<CommentItem> wrapArr = new ArrayList<CommentItem>();// 装饰后总列表，包括标签等

	private List<CommentItem> newCommentsArr = new ArrayList<CommentItem>();// 最新列表
	// listview参数
	private int page;// 刷新页数
	/**
	 * Copied into each controller when build creates it, so rows built earlier keep the value they
	 * had then.
	 */
	private boolean canComment = true;

	/***
	 * 获取评论列表回调
	 */
	private final BaseHttpController.HttpListener newListener = new BaseHttpController.HttpListener() {
		@Override
		public void onHttpFinish(BaseReceivePacket brp) {

			// Both indicators are stopped before the packet type is checked, so a packet of
			// another type still ends the spinner.
			listview.stopRefresh();
			listview.stopLoadMore();

			if (wrapArr == null) {
				return;
			}

			Log.e("pageComment.do", brp.toString());
			
			// Posted on success and on error alike.
			EventBus.getDefault().post("cancelcommentload");

			if ((brp instanceof CommentItemReceivePacket)) {
				CommentItemReceivePacket bp = (CommentItemReceivePacket) brp;
				// Holds only the page just received, so hasMore judges that page alone.
				newCommentsArr = bp.getData();

				// A refresh rebuilds the list from scratch; a load-more reply skips this block and
				// only appends its page.
				if (!beLoadMore) {
					wrapArr.clear();

					// Floors are numbered from 1: with two hot items they read "Top 1" and "Top
					// 2".
					int hot = 0;
					for (CommentItem item : hotCommentsArr) {
						item.setHot(true);//热门
						hot++;
						item.setCommentFloor("Top " + hot);//Top1
					}
					wrapArr.addAll(hotCommentsArr);
				}

				wrapArr.addAll(newCommentsArr);

				// Runs on each page, so a pending defaultClickItem can be matched on any later
				// page.
				setInitClickItem(newCommentsArr);

				if (wrapArr.size() == 0) {
					
					textNull.setText(context
							.getString(R.string.no_comment));
					textNull.setVisibility(View.VISIBLE);
					Drawable d =context.getResources().getDrawable(R.drawable.no_comment_icon);
					// setCompoundDrawables draws only within the set bounds, so the icon is given
					// a 100dp square first.
					d.setBounds(0, 0, SizeUtils.dp2px(100), SizeUtils.dp2px(100));
					textNull.setCompoundDrawables(null, d, null, null);
				} else {
					textNull.setVisibility(View.GONE);
				}

				// Decides whether the fragment shows its "more" control from the row count, which
				// can exceed the three shown rows.
				showMore();//显示更多评论
				notifyDataSetChanged();

				// After a new comment the list jumps to the first latest item, past the hot items.
				// For example, with two hot items it goes to position 2. The flag is then reset so
				// later loads do not jump.
				if (boxController!=null&&boxController.isComment) {
					int position = 0;
					if (!hotCommentsArr.isEmpty()) {
						position = hotCommentsArr.size();
					}
					listview.setSelection(position);
					boxController.isComment = false;
				}

				// Compact mode has to resize the ListView to fit its rows after every load.
				if(boxController == null){
					setListViewHeightBasedOnChildren();
				}
			}
		}

		@Override
		public void onHttpError(int arg0, Response arg1) {

			if (wrapArr == null) {
				return;
			}

			EventBus.getDefault().post("cancelcommentload");
			textNull
					.setText(context
							.getString(R.string.load_net_error));
			textNull.setVisibility(View.VISIBLE);

			listview.stopLoadMore();
			listview.stopRefresh();

			// A refresh error empties every row, including hot items already shown; a load-more
			// error keeps the rows and steps the page back so the same page is requested again.
			if (beLoadMore) {
				page = page - 1;
			} else {
				wrapArr.clear();
			}
			showMore();//显示更多评论
			// hasMore still reads the page from the last successful reply.
			if(!hasMore()) {
				listview.serFootHide();
			}
			notifyDataSetChanged();

		}

	};

	public CommentAdapter(Context context, View parentView,
			String courseId, XListView listview,
			InputBoxController boxController, TextView textNull,String comeFrom,String courseTitle) {
		this.context = context;
		this.parentView = parentView;
		this.courseId = courseId;
		this.listview = listview;
		this.boxController = boxController;
		this.textNull = textNull;
		this.comeFrom = comeFrom;
		this.courseTitle = courseTitle;
		commentDialog = new CommentDialog(context);
		// Subscribes onEventMainThread; the registration lasts until release.
		EventBus.getDefault().register(this);
	}

	public void setCanComment(boolean b) {
		canComment = b;
	}

	// 更新评论数量
	public void updateCommentCnt() {
		 EventBus.getDefault().post(new CourseCompleteEvent("updatecommentcnt", ""));
	}

	@Override
	public int getCount() {

		if (wrapArr == null) {
			return 0;
		}

		// Compact example: five items give 3 rows, two items give 2. With an InputBoxController
		// every item is shown.
		int count = 3;
		if (boxController != null) {
			count = wrapArr.size();
		} else {
			if (wrapArr.size() < 3) {
				count = wrapArr.size();
			}
		}
		return count;
	}

	@Override
	public CommentItem getItem(int arg0) {
		return wrapArr.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommentItem item = getItem(position);

		// A recycled view whose controller was built for another type is discarded and rebuilt. A
		// reused view keeps the position given to build when it was made.
		if (convertView == null) {
			convertView = build(item.getType(), position);
		}

		CommentItemController itemController = (CommentItemController) convertView.getTag();
		if (item.getType() != itemController.externalType) {
			// 类型不同时重新创建
			convertView = build(item.getType(), position);
			itemController = (CommentItemController) convertView.getTag();
		}

		itemController.setDataAndNotifyDataChange(item);

		return convertView;
	}

	private View build(int type, int position) {

		CommentItemController itemController = new ReplyCommentItemController(
				context, type, parentView,
				this,comeFrom,courseId, courseTitle, position);

		itemController.setCanComment(canComment);

		View convertView = itemController.getView();

		convertView.setTag(itemController);

		return convertView;
	}

	@Override
	public void onRefresh() {

		// Reset before the request so the reply rebuilds the list instead of appending to it.
		beLoadMore = false;
		page = 1;
		CommentModel.sendNewListRequest(courseId,
				page, newListener);

	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request. beLoadMore is set right after sending, and the
		// listener reads it when the reply arrives.
		page = page + 1;
		CommentModel.sendNewListRequest(
				courseId, page, newListener);
		beLoadMore = true;
	}

	/***
	 * 是否还可以加载更多
	 */
	@Override
	public boolean hasMore() {

		// A full page of 20 means more may follow. For example, 20 or 40 items give true, and 13
		// gives false.
		if (newCommentsArr.size() == 0) {

			return false;
		}

		if (newCommentsArr != null) {

			return newCommentsArr.size() % 20 == 0;
		}

		return false;
	}

	// 手动刷新列表
	public void notifyData() {

		// Shows the empty-state view for a null or empty list but keeps whatever text it last had.
		if (wrapArr == null || wrapArr.size() == 0) {
			textNull.setVisibility(View.VISIBLE);
		} else {
			textNull.setVisibility(View.GONE);
		}
		notifyDataSetChanged();
	}

	/**
	 * 用网络返回的数据替换以前点击的数据
	 */
	private void setInitClickItem(List<CommentItem> list) {

		// Acts only while a defaultClickItem is pending. Matching uses CommentItem.equals.
		if (list == null || defaultClickItem == null)
			return;
		if (list.size() > 0) {
			for (CommentItem commentItem : list) {
				if (commentItem.equals(defaultClickItem)) {
					clickItem = commentItem;
					defaultClickItem = null;
				}
			}
		}
	}

	// 改变listview的高度
	public void setListViewHeightBasedOnChildren() {
		ViewUtil.setListViewHeightBasedOnChildren1(listview);
	}

	/**
	 * 是否为第一页
	 * */
	public boolean firstPage() {
		// Page is 1 after a refresh and 0 before any request.
		return page == 1;
	}

	/**
	 * 同步状态列表
	 */
	public void synchronousList(CommentItem itemParam) {
		// itemParam is not used; other subscribers react to the "updateComment" string.
		EventBus.getDefault().post("updateComment");
	}
	
	/**
	 * Triggered by any Class object posted on the bus. It marks the rows written by the logged-in
	 * user, then redraws them all.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Class<?> event) {// 获取广播
		for (CommentItem item : wrapArr) {
			if (!TextUtils.isEmpty(item.getCommentBy())) {
				System.out.println("onEventMainThread:" + item.getCommentBy());
				reUrl(item);
			}
		}
		notifyDataSetChanged();
		
	}
	
	private void reUrl(CommentItem item) {
		// Only items whose author equals the current user's umid get their image value set to
		// "cache".
		if (item.getCommentBy().equals(LoginBusiness.getInstance().getUmid())) {
			item.setCommentUserImg("cache");
		}
	}
	
	/**
	 * Must be called when the host is torn down so EventBus no longer holds this adapter.
	 */
	public void release(){
		EventBus.getDefault().unregister(this);
		hotCommentsArr = null;
		wrapArr = null;
		newCommentsArr = null;
	}

	/**
	 * Forwards only when a Comment3LatestFragment was set through setFragment; otherwise it does
	 * nothing.
	 */
	public void replyItem(CommentItem commentItem) {
		if(mFragment != null && mFragment instanceof Comment3LatestFragment){
			((Comment3LatestFragment)mFragment).replyItem(commentItem);
		}
	}

	public void showMore() {
		if(mFragment != null && mFragment instanceof Comment3LatestFragment){
			// The threshold matches the three-row cap in getCount, so "more" appears only when
			// rows are hidden.
			if(wrapArr.size() > 3){
				((Comment3LatestFragment)mFragment).showMore(true);
			}else{
				((Comment3LatestFragment)mFragment).showMore(false);
			}
		}
	}

	public void setFragment(Comment3LatestFragment comment3LatestFragment) {
		this.mFragment = comment3LatestFragment;
	}

	private void updateTextNull() {
		
	}

}
