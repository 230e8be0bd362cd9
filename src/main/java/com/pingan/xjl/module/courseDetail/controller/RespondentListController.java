/*
 * Shows the replies under one comment and runs its "more/fold" footer. updateView rebuilds one
 * RespondentController view per Respondents, then picks the footer state from the shared
 * CommentItem's hasMore flag and page. onClick either asks for the next page or clears the replies
 * and sends a fold request. onHttpFinish appends what came back, moves the page on and refreshes
 * the adapter. The CommentItem's page counter, reply list and hasMore flag are the shared state:
 * they are changed here and read again on the next updateView.
 */
package com.pingan.xjl.module.courseDetail.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.LoadingUI;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.common.bean.receive.MoreSubReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.Controller;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.http.CommentModel;
import com.pingan.xjl.module.discuss.entity.Respondents;
import com.pingan.xueyuan.R;

import java.util.List;

public class RespondentListController extends Controller<List<Respondents>> implements View.OnClickListener,
		BaseHttpController.HttpListener {
	private ImageView imageView_arrow_down;
	private TextView textView_more_respondents;
	private ViewGroup stub;
	private ViewGroup linearLayout_more;
	private final CommentItem commentItem;
	private final BaseAdapter adapter;
	/**
	 * Optional; when set before updateView, it is attached to every reply view, and each of those
	 * views carries its Respondents bean as its tag.
	 */
	private View.OnLongClickListener mOnLongClickListener;
	private static CommentItem clickMoreCommentItem;
	private boolean folding;

	public RespondentListController(Context context, CommentItem commentItem, BaseAdapter adapter) {
		super(context, R.layout.respondent_group);
		this.commentItem = commentItem;
		this.adapter = adapter;
	}

	public View.OnLongClickListener getmOnLongClickListener() {
		return mOnLongClickListener;
	}

	public void setmOnLongClickListener(View.OnLongClickListener mOnLongClickListener) {
		this.mOnLongClickListener = mOnLongClickListener;
	}

	@Override
	public void findViewById() {
		imageView_arrow_down = (ImageView) $(R.id.imageView_arrow_down);
		textView_more_respondents = (TextView) $(R.id.textView_more_respondents);
		stub = (ViewGroup) $(R.id.stub);
		linearLayout_more = (ViewGroup) $(R.id.linearLayout_more);
		switch (LoadingUI.appStyleId) {
			default:
				break;
		}
	}

	@Override
	public void updateView(List<Respondents> viewDataObj) {
		// Rows are rebuilt from scratch on every update, so calling this again never duplicates
		// them.
		stub.removeAllViews();
		for (Respondents bean : viewDataObj) {
			RespondentController controller = new RespondentController(context);
			controller.setDataAndNotifyDataChange(bean);
			// Each reply is linked back to its parent comment, so a handler that reads the view
			// tag can reach both.
			bean.setCommentItem(commentItem);
			View renderView = controller.getView();
			renderView.setTag(bean);
			if (mOnLongClickListener != null)
				renderView.setOnLongClickListener(mOnLongClickListener);
			stub.addView(renderView);
		}
		// if there is more sub comments
		if (commentItem.isHasMore()) {
			// Footer states: with hasMore it shows "more" with the arrow unselected; with no more
			// and a page other than 1 it shows "fold" with the arrow selected; on page 1 it is
			// hidden.
			linearLayout_more.setVisibility(View.VISIBLE);
			textView_more_respondents.setText(R.string.more_respondents_textview);
			imageView_arrow_down.setSelected(false);
		} else {
			// if there is no more sub comment, and it is loaded more(page
			// is not equals to 1)
			if (commentItem.getCurPage() != 1) {
				linearLayout_more.setVisibility(View.VISIBLE);
				textView_more_respondents.setText(R.string.life_detail_fold);
				imageView_arrow_down.setSelected(true);
			} else
				linearLayout_more.setVisibility(View.GONE);
		}
	}

	@Override
	public void addEvent() {
		linearLayout_more.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (commentItem.isHasMore()) {
			clickMoreCommentItem = commentItem;
			// The current page goes out as a string, and the response handler bumps it: page 1 is
			// sent, then curPage becomes 2.
			CommentModel.sendMoreComment(this, commentItem.getCurPage() + "", commentItem.getCommentId());
		} else {
			// The replies are cleared and curPage set to 0 when the fold response arrives; page 0
			// plus the increment in onHttpFinish leaves curPage at 1, which hides the footer unless
			// hasMore comes back set.
			folding = true;
			CommentModel.sendFoldComment(this, commentItem.getCommentId());
		}
	}

	@Override
	public void release() {

	}

	@Override
	public void onHttpFinish(BaseReceivePacket bean) {
		try {
			if (folding) {
				folding = false;
				commentItem.getSubCommArr().clear();
				commentItem.setCurPage(0);
			}
			commentItem.setCurPage(commentItem.getCurPage() + 1);

			// Both the more and fold requests end here, and both responses are read as
			// MoreSubReceivePacket; any exception while handling one is logged and the rest of the
			// update is skipped.
			MoreSubReceivePacket packet = (MoreSubReceivePacket) bean;

			commentItem.getSubCommArr().addAll(packet.getSubCommArr());
			commentItem.setHasMore(packet.getHasMore() == 1);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			XJLLog.printStacktrace(e);
		}
	}

	@Override
	public void onHttpError(int id, Response response) {
		folding = false;
	}
}
