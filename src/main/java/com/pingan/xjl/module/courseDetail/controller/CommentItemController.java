/*
 * Fills and drives one row of a course comment list, either a regular comment row or the reply
 * header that shows the course's total comment count and the no-comment placeholder. onCreateView
 * picks the layout and caches the header views. findViewById caches the row views, and it must run
 * before updateView, which dereferences them without null checks. updateView binds a CommentItem
 * or the header data, and addEvent wires the like and long-press listeners. Deleting one's own
 * comment or reply calls the delete API, then lowers the shared static course total and the stored
 * course total, and posts "updateComment" on EventBus.
 */
package com.pingan.xjl.module.courseDetail.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.favorite.widget.DelCommentBottomDialog;
import com.pingan.module.live.util.LiveFormatUtils;
import com.pingan.xjl.base.Controller;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.adapter.CommentAdapter;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.http.CommentModel;
import com.pingan.xjl.module.courseDetail.http.GetCommentDelApi;
import com.pingan.xjl.module.discuss.entity.Respondents;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NewApi")
public class CommentItemController extends Controller<CommentItem>
	implements View.OnClickListener, View.OnLongClickListener{
	/**
	 * Set only by the constructor, so it is either list (1) or replytype (2); group (0) is never
	 * chosen here.
	 */
	protected int type;
	/**
	 * Only the value 5 matters inside this class: it selects the reply header; the field keeps the
	 * caller's value.
	 */
	public int externalType;
	public final static int group = 0;
	public final static int list = 1;
	public final static int replytype = 2;

	protected View parentView;

	/**
	 * When false, onClick returns before reading the view id, so no like request or profile jump
	 * happens.
	 */
	protected boolean canComment = true;

	/**
	 * The adapter is cast to CommentAdapter, so passing any other BaseAdapter subclass throws
	 * ClassCastException at construction.
	 */
	public CommentItemController(Context context,int externalType,final View parentView, final BaseAdapter commentAdapter,String comeFrom,String courseId,String courseTitle) {
		super(context);
		// For example, externalType 5 gives type 2 (reply header), while 0, 3 or any other value
		// gives type 1 (list row).
		this.type = externalType == 5 ?2:1;
		this.externalType = externalType;
		this.parentView = parentView;
		this.commentAdapter =(CommentAdapter)commentAdapter;
		this.comeFrom = comeFrom;
		this.courseId = courseId;
		this.courseTitle = courseTitle;
	}

	CommentAdapter commentAdapter;

	@Override
	public View onCreateView() {
		int layout = (type == replytype)?R.layout.course_head_reply
				:R.layout.comments_item;
		View view = View.inflate(context, layout, null);

		if (type == replytype) {
			flNoComment = (FrameLayout) view.findViewById(R.id.flnocomment);

			TextView commentCount = (TextView) view.findViewById(R.id.tvcommentcount);
			tvCommentCnt = commentCount;
			if (null != flNoComment) {
				// Decided once at inflation: exactly one entry in the adapter's wrapArr shows the
				// no-comment frame, and any other size hides it.
				if (1 == commentAdapter.wrapArr.size()) {
					flNoComment.setVisibility(View.VISIBLE);
				}else {
					flNoComment.setVisibility(View.GONE);
				}
			}
		}

		return view;
	}

	@Override
	public void findViewById() {
		// The reply header only needs headImg here, because onCreateView already cached
		// flNoComment and tvCommentCnt from the freshly inflated view.
		switch (type) {
		case list:
			listLayout();
			break;

		case group:
			break;
		case replytype:
			headImg = (ImageView) $(R.id.headimg);//头像
			break;
		}
	}




	/**
	 * Static, so every instance shares it; each replytype inflation overwrites the reference with
	 * its own frame.
	 */
	public static FrameLayout flNoComment ;
	private TextView tvCommentCnt;

	public RelativeLayout mRlImage;
	public View line;

	private View contentLayout;
	/**
	 * Every view looked up here is used without null checks in updateView or addEvent, so each id
	 * must exist in the comments_item layout.
	 */
	protected void listLayout() {
		headImg = (ImageView) $(R.id.headimg);//头像
		name = (TextView) $(R.id.name);//姓名
		content = (TextView) $(R.id.content);//内容
		time = (TextView) $(R.id.time);//时间
		likeNum = (TextView) $(R.id.likeNum);//赞的数量
		reply = (TextView) $(R.id.reply);//回复数量
		mTvTop = (TextView) $(R.id.tv_top);//置顶
		mTvAuthor = (TextView) $(R.id.tv_author);//作者标识
		likeLayout = (LinearLayout) $(R.id.likeLayout);//点赞布局
		replyContainer = (ViewGroup) $(R.id.replyContainer);//回复的容器，if评论 包括回复列表和更多回复View；if回复 子评论内容
		likeIcon = (ImageView)$(R.id.likeIcon);//点赞图标
		line = $(R.id.line);//最后一条分割线
		replyLayout = (LinearLayout)$(R.id.replyLayout);//回复点击区域
		mRlImage = (RelativeLayout)$(R.id.rl_image);//点赞图标和回复布局

		contentLayout = $(R.id.contentLayout);//内容布局
	}


	protected TextView	name,// 用户名
				content,// 评论内容
				time,// 评论时间
				likeNum,// 喜欢指数
				reply,// 回复个数
				mTvTop,//置顶显示
				mTvAuthor;//作者显示
	protected ViewGroup replyContainer;
	protected ImageView headImg;
	public ImageView likeIcon;
	public LinearLayout likeLayout;
	public LinearLayout replyLayout;

	@Override
	public void updateView(CommentItem entity) {
		switch (type) {
			case list:
				String userImg = entity.getCommentUserImg();
				Glide.with(headImg.getContext()).load(userImg).bitmapTransform(new CircleCropTransformation(headImg.getContext())).placeholder(R.drawable.default_headimg).into(headImg);
				// The entity is stored as the tag on every clickable view so that onClick and
				// onLongClick can recover the comment from view.getTag().
				likeNum.setTag(entity);
				reply.setTag(entity);
				likeLayout.setTag(entity);
				replyLayout.setTag(entity);
				contentLayout.setTag(entity);
				name.setText(entity.getCommentByName());//评论人的名字
				String contentStr = entity.getCommentContent();
				if (entity.isHot()) {
					contentStr = StringUtils.getString(R.string.comment_hot_comment) + contentStr;
				}
				// Face spans are sized from the content view's current text size so the inline
				// images match the text.
				SpannableString tempStr = FaceUtils.getInstance(context).addSpan(contentStr, content.getTextSize());

				//精选评论在内容前加标签图标
				if ("1".equals(entity.getIsHead())) {
					// The leading space is a placeholder character that the ImageSpan below
					// replaces with the tag image (span range 0 to 1).
					tempStr = new SpannableString(" " + tempStr.toString());
					Drawable d = context.getResources().getDrawable(
							R.drawable.commen_head);  //设置标签
					d.setBounds(0, 0, d.getMinimumWidth(),
								d.getMinimumHeight());  //设置占位符位置图片的大小
					ImageSpan Span = new ImageSpan(d);  //设置占位符
					tempStr.setSpan(Span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);  //设置占位符char[]中的哪个位置
				}

				// The tag span is applied last, after the optional tag image, to the string that
				// will be displayed.
				tempStr = FaceUtils.getInstance(context).addTagSpan(context, tempStr, context.getResources().getColor(
						R.color.text_657DBC));
				content.setText(tempStr);
				String timeFloor = entity.getCommentFloor();
				String splice = " · ";
				// The floor label is kept only when it contains "Top": "Top1" gives "Top1 · "
				// followed by the relative time; any other value shows the time alone.
				if (!timeFloor.contains("Top")) {
					timeFloor = "";
					splice = "";
				}

				time.setText(timeFloor + splice + formatRelativeTime(context, entity.getCommentDate()));

				String voteNumber = null;
				// A count of "0" becomes an empty label, and other counts go through
				// LiveFormatUtils.formatNumber; a non-numeric count is caught and logged, and null
				// is then passed to setText.
				try {
					if (Integer.parseInt(entity.getCommentVoteNumber()) == 0) {
						voteNumber = "";
					} else {
						voteNumber = LiveFormatUtils.formatNumber(entity.getCommentVoteNumber(), 1);
					}
				} catch (Exception e) {
					XJLLog.printStacktrace(e);
				}
				likeNum.setText(voteNumber);
				// The same isMyLike flag picks both the count colour and the filled or outlined
				// heart, so the two always agree.
				likeNum.setTextColor(SkinCompatResources.getColor(context, entity.isMyLike()?R.color.xjl_primary_color:R.color.training_course_color_A5A5A8));
				String commentCount = entity.getSubCommentCount();
				// A reply count of "0" shows nothing; other values are formatted the same way as
				// the like count.
				reply.setText("0".equals(commentCount) ?"" : LiveFormatUtils.formatNumber(commentCount, 1));
				likeIcon.setBackground(SkinCompatResources.getDrawable(context, entity.isMyLike() ? R.drawable.xjl_micro_comment_item_heart : R.drawable.xjl_micro_comment_item_heart_not));
				mTvTop.setVisibility(entity.isTop()?View.VISIBLE:View.GONE);
				mTvAuthor.setVisibility(entity.isAuthor()?View.VISIBLE:View.GONE);
				break;
			case group:
				entity.getType();
				break;
			case replytype:
				// The header avatar loads only when the static CourseCatalogFragment.information
				// has a non-empty image URL; otherwise the layout's default image stays.
				if(CourseCatalogFragment.information != null && CourseCatalogFragment.information.getUserImg() != null && !"".equals(CourseCatalogFragment.information.getUserImg())){
					Glide.with(headImg.getContext()).load(CourseCatalogFragment.information.getUserImg()).bitmapTransform(new CircleCropTransformation(headImg.getContext())).placeholder(R.drawable.default_headimg).into(headImg);
				}
				// Needs the static PaCourseInfoFragment.courseItem to be non-null here; the delete
				// callbacks check it, but this line does not.
				int totalComments = PaCourseInfoFragment.courseItem.getTotalComments();
				// Three tiers: up to 9999 the raw count is shown; up to 99,999,000 it is shown in
				// units of ten thousand, cut to one decimal (123456 gives 12.3456, rounded down to
				// 12.3); anything larger shows a fixed default string.
				if(totalComments <= 9999) {
					tvCommentCnt.setText(String.format(StringUtils.getString(R.string.comment_total_article), totalComments));
				}else if(totalComments > 9999 && totalComments <= 99999000){
					BigDecimal b = new BigDecimal(totalComments).movePointLeft(4).setScale(1, BigDecimal.ROUND_DOWN);
					tvCommentCnt.setText(String.format(StringUtils.getString(R.string.comment_total_thousand_article),b));
				}else{
					tvCommentCnt.setText(StringUtils.getString(R.string.comment_total_thousand_article_default));
				}
				break;
		}
	}

	private void setSkinColor() {
		switch (LoadingUI.appStyleId) {
		case 0:
			break;
		case 1:
			break;
		}
	}

	@Override
	public void addEvent() {
		// Only list rows get listeners; the reply header row stays inert, and long press is only
		// wired on the reply area.
		if(type==1){
			likeNum.setOnClickListener(this);
			likeLayout.setOnClickListener(this);
			replyLayout.setOnClickListener(this);
			reply.setOnClickListener(this);
			replyLayout.setOnLongClickListener(this);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Tags set by updateView are CommentItem, which leads to delComment; a Respondents tag
		// leads to delReply.
		if(!mIsLoading){
			if(v.getTag() instanceof CommentItem){
				delComment(v);
			}else if(v.getTag() instanceof Respondents){
				delReply(v);
			}
		}
		return false;
	}

	private boolean mIsLoading;
	//长按删除评论的操作
	private void delComment(View v) {
		final CommentItem comment = (CommentItem)v.getTag();
		boolean flag = false;
		// Deletion is offered only when the adapter has a boxController and the comment's author
		// id equals the logged-in user's UmId.
		if(commentAdapter.boxController != null && comment.getCommentBy().equals(LoginBusiness.getInstance().getLoginItem().getUmId()) && comment!=null){
			flag = true;
		}
		if(flag){
			DelCommentBottomDialog delCommentBottomDialog = DelCommentBottomDialog.newInstance(context, false, new DelCommentBottomDialog.DelCommentListener() {
				@Override
				public void share() {

				}

				@Override
				public void del() {
					if (mIsLoading) return;
					mIsLoading = true;
					XJLApiExecutor.execute(
							new GetCommentDelApi(comment.getCommentId()).build(),
							new XJLApiSubscriber<GenericResp<GetCommentDelApi.Entity>>() {

								@Override
								public void onNext(GenericResp<GetCommentDelApi.Entity> result) {
									mIsLoading =false;
									// The row is removed from the local list immediately rather
									// than reloaded, and then the header count is refreshed
									// through updateCommentCnt.
									commentAdapter.wrapArr.remove(comment);
									commentAdapter.notifyData();

									if (PaCourseInfoFragment.courseItem != null) {
										PaCourseInfoFragment.courseItem.setTotalComments(PaCourseInfoFragment.courseItem.getTotalComments()-1);
										commentAdapter.updateCommentCnt();
									}

									//更新数据库
									CourseDao courseDao = new CourseDao();
									// The stored course row is found by courseId; if none exists,
									// only the in-memory total is lowered.
									CourseItem item = courseDao.getCourseItemFromDB(courseId);
									if (item != null) {
										item.setTotalComments(item.getTotalComments() - 1);
										courseDao.updateCourseItem(item);
									}

									EventBus.getDefault().post("updateComment");
								}


								@Override
								public void onError(Throwable e) {
									mIsLoading =false;
								}
							}, context);
				}
			});
			// The dialog is built either way but shown only when the context is a BaseActivity,
			// because it needs that activity's support FragmentManager.
			if(context instanceof BaseActivity)
				delCommentBottomDialog.show(((BaseActivity)context).getSupportFragmentManager(), DelCommentBottomDialog.class.getSimpleName());
		}
	}


	private void delReply(View v) {
		final Respondents respondents = (Respondents)v.getTag();
		boolean flag = false;
		// Replies use the sub-comment author field, compared against the logged-in user's UmId.
		if(commentAdapter.boxController != null && LoginBusiness.getInstance().getLoginItem().getUmId().equals(respondents.getSubcommentBy()) && respondents!=null){
			flag = true;
		}
		if(flag){
			DelCommentBottomDialog delCommentBottomDialog = DelCommentBottomDialog.newInstance(context, false, new DelCommentBottomDialog.DelCommentListener() {
				@Override
				public void share() {
				}

				@Override
				public void del() {
					if (mIsLoading) return;
					mIsLoading = true;
					XJLApiExecutor.execute(
							new GetCommentDelApi(respondents.getSubCommentId()).build(),
							new XJLApiSubscriber<GenericResp<GetCommentDelApi.Entity>>() {

								@Override
								public void onNext(GenericResp<GetCommentDelApi.Entity> result) {
									mIsLoading =false;
									// A reply deletion also lowers the course total by one, but
									// reloads the list through onRefresh instead of removing a row
									// locally.
									if (PaCourseInfoFragment.courseItem != null) {
										PaCourseInfoFragment.courseItem.setTotalComments(PaCourseInfoFragment.courseItem.getTotalComments()-1);
									}
									commentAdapter.onRefresh();

									//更新数据库
									CourseDao courseDao = new CourseDao();
									CourseItem item = courseDao.getCourseItemFromDB(courseId);
									if (item != null) {
										item.setTotalComments(item.getTotalComments() - 1);
										courseDao.updateCourseItem(item);
									}

									EventBus.getDefault().post("updateComment");
								}


								@Override
								public void onError(Throwable e) {
									mIsLoading =false;
								}
							}, context);
				}
			});
			if(context instanceof BaseActivity)
				delCommentBottomDialog.show(((BaseActivity)context).getSupportFragmentManager(), DelCommentBottomDialog.class.getSimpleName());
		}

	}

	@Override
	public void onClick(View v) {
		// The tag is read before the canComment check, so the clicked view must carry a
		// CommentItem tag.
		final CommentItem comment = (CommentItem) v.getTag();
		if (!canComment)
			return;
		int id = v.getId();
		if (id == R.id.headimg) {// 进入 人个介绍
			CustomCommonUtil.actionMyCenter(context, comment.getCommentBy());
		} else if (id == R.id.likeLayout) {// 点赞
			// Hides the soft keyboard first, which requires the context to be an Activity.
			CommonUtil.shrinkKeyboard((Activity) context);
			CommentModel.sendCommentLikeRequest(comment.getCommentId(), new BaseHttpController.HttpListener() {

				@Override
				public void onHttpFinish(final BaseReceivePacket packetFather) {
					// Only a packet with code "0" counts as success; a null packet or any other
					// code leaves the comment unchanged.
					if (packetFather == null || !"0".equals(packetFather.getCode()))
						return;
					// The count is adjusted locally: for example, "5" not yet liked becomes "6"
					// and myLike becomes true, while liking again lowers it back to "5".
					if (comment.isMyLike()) {
						comment.setCommentVoteNumber("" + (Integer.parseInt(comment.getCommentVoteNumber()) - 1));
					} else {
						comment.setCommentVoteNumber("" + (Integer.parseInt(comment.getCommentVoteNumber()) + 1));
					}
					comment.setMyLike(!comment.isMyLike());
					// Copies the updated comment into the adapter's other list before redrawing,
					// so both lists show the same count and heart.
					commentAdapter.synchronousList(comment);
					commentAdapter.notifyDataSetChanged();
				}

				@Override
				public void onHttpError(int errorCode, Response response) {
					// Only error 100010 shows the server message as a toast; every other error is
					// silent.
					if (errorCode == 100010) {
						if (response != null && response.getBaseReceivePacket() != null) {
							showToast(response.getBaseReceivePacket().getMessage());
						}
					}

				}
			});

		} else if (id == R.id.replyLayout) {//回复列表

		}
	}

	public void setCanComment(boolean flag) {
		this.canComment = flag;
	}

	/* 时间显示格式
	* 1分钟内显示：刚刚(由于设备时间问题，导致差值为负数为：刚刚)
	* 1小时内显示：n分钟前
	* 大于一小时小于1天显示：n小时前
	* 超过1天且为当前年：11-12
	* 不是当前年：2016-11-12 12:12
	*/
	private static String formatRelativeTime(Context context, long commentTime) {
		long now_ts = System.currentTimeMillis();
		long target_ts = commentTime;
		StringBuilder ret = new StringBuilder();
		// Integer seconds between now and the comment. A negative difference, from a device clock
		// running behind, still falls into the "just now" branch. For example, 150 s gives "2
		// minutes ago" and 7200 s gives "2 hours ago".
		long seconds = (now_ts - target_ts) / 1000;
		if (seconds < 60) { // 1分钟以内的
			ret.append(context.getString(com.pingan.common.ui.R.string.course_info_moment_ago));
		} else if (seconds < 3600) { // 小于1小时的
			ret.append(seconds / 60).append(context.getString(com.pingan.common.ui.R.string.course_info_minutes_ago));
		} else if (seconds < 86400) {// 大于1小时，小于1天
			ret.append(seconds / 60 / 60).append(context.getString(com.pingan.common.ui.R.string.course_info_hours_ago));
		} else {
			// Beyond one day, the two instants are compared by calendar year in the default time
			// zone, which picks the short "MM-dd" form or the full "yyyy-MM-dd HH:mm" form.
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(now_ts);
			int yearNow = calendar.get(Calendar.YEAR);
			calendar.setTimeInMillis(target_ts);
			int yearTarget = calendar.get(Calendar.YEAR);
			if (yearNow == yearTarget){
				SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
				ret.append(sdf.format(new Date(target_ts)));
			}else{
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
				ret.append(sdf.format(new Date(target_ts)));
			}
		}
		return ret.toString();
	}
	private final String comeFrom;
	/**
	 * Key used after a successful deletion to load and update the stored course row's comment
	 * total.
	 */
	private final String courseId;
	private final String courseTitle;
	@Override
	public void release() {

	}
}
