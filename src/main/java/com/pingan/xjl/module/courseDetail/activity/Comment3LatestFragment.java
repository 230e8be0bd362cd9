/*
 * Shows a course's latest comments inside a parent IntroductionFragment, with no input box of its
 * own. newInstance packs course data into the arguments, and onCreate reads the id, title and
 * source back and registers on EventBus. onViewCreated finds the views, hands the "more" link to
 * the parent, and starts the first load through CommentAdapter.onRefresh. The adapter owns loading
 * and list state. Replies are passed up to the parent, and string events on the bus either close
 * the loading indicator or reload the list.
 */
package com.pingan.xjl.module.courseDetail.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.adapter.CommentAdapter;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.fragment.IntroductionFragment;
import com.pingan.xjl.module.courseDetail.view.MyXListView;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Comment3LatestFragment extends BaseFragment {
    public static final String TAG = "CommentFragment";
    public static final String COMMENT_COURSE_ENABLE = "COMMENT_COURSE_ENABLE";
    public static final String COMMENT_COURSE_ID = "COMMENT_COURSE_ID";
    public static final String COMMENT_COURSE_TITLE = "COMMENT_COURSE_TITLE";
    public static final String COMMENT_COURSE_ISCLICKCOMMENT = "COMMENT_COURSE_ISCLICKCOMMENT";
    public static final String COMMENT_COURSE_SUPERVISE = "COMMENT_COURSE_SUPERVISE";
    public static final String COMMENT_COURSE_SHOW_MASK = "COMMENT_COURSE_SHOW_MASK";
    public static final String COMMENT_FROM = "from";


    private String msCourseId;
    private CommentAdapter commentAdapter;
    private MyXListView mListView;
    private ShowChrysanthemum mLoading;
    private String msCourseTitle;
    private String comeFrom = "";
    private View mRootView;
    private TextView mTvMore;
    private ImageView mIvMore;
    private TextView textNull;


    /**
     * course must not be null, because its getters are called directly.
     */
    public static Comment3LatestFragment newInstance(CourseItem course, String comeFrom, boolean isSupervise, boolean clickComment, boolean showMask) {
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_COURSE_ID, course.getCourseId());
        bundle.putString(COMMENT_COURSE_TITLE, course.getCourseName());
        bundle.putString(COMMENT_FROM, comeFrom);

        // canComment is false when the course's canComment value is "0", or when it is a store
        // course that has not been bought. For example, an unbought store course gives false even
        // if canComment is "1".
        boolean canComment = !TextUtils.equals("0", course.getCanComment()) && (!course.isStoreCourse() || course.isBought());
        bundle.putBoolean(COMMENT_COURSE_ENABLE, canComment);
        bundle.putBoolean(COMMENT_COURSE_SUPERVISE, isSupervise);
        bundle.putBoolean(COMMENT_COURSE_ISCLICKCOMMENT, clickComment);
        bundle.putBoolean(COMMENT_COURSE_SHOW_MASK, showMask);

        Comment3LatestFragment fragment = new Comment3LatestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            msCourseId = args.getString(COMMENT_COURSE_ID);
            msCourseTitle = args.getString(COMMENT_COURSE_TITLE);
            comeFrom = args.getString(COMMENT_FROM);
            // Only runs when arguments exist: keeps the soft keyboard hidden on entry and resizes
            // the window when it appears.
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, including while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the first inflate the same root view is returned on every later call, so the view
        // tree survives view recreation.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_course_3_latest_comment, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoading = new ShowChrysanthemum(getActivity());
        textNull = (TextView) view.findViewById(R.id.browser_nullp);
        mListView = (MyXListView) view.findViewById(R.id.list);
        mTvMore = (TextView) view.findViewById(R.id.tv_more);
        mIvMore = (ImageView) view.findViewById(R.id.iv_arrow);
        // getPFragment casts the parent, so this fragment must be a child of IntroductionFragment.
        getPFragment().bindGotoCommentActivity(mTvMore);

        initListView();
    }

    private IntroductionFragment getPFragment() {
        // Throws ClassCastException if the parent is another fragment type, and returns null if
        // there is no parent fragment.
        return (IntroductionFragment) getParentFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public void initListView() {
        mListView.setDividerHeight(0);
        // Both pull gestures are off, so the list loads only through the onRefresh call below and
        // the updateComment event.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        // Passes null where CommentFragment passes its InputBoxController, along with the root
        // view and the empty-text view.
        commentAdapter = new CommentAdapter(getContext(), mRootView, msCourseId, mListView, null, textNull, comeFrom, msCourseTitle);
        // Commenting is switched on here whatever the course's canComment value was.
        commentAdapter.setCanComment(true);
        commentAdapter.setFragment(this);
        mListView.setAdapter(commentAdapter);
        mListView.setXListViewListener(commentAdapter);
        // Nothing in this class closes the indicator except a cancelcommentload event from the
        // bus.
        mLoading.show();
        commentAdapter.onRefresh();

    }


    @Override
    public void onDestroy() {
        // commentAdapter is only created in onViewCreated. It is released before the fragment
        // stops listening for events.
        if (commentAdapter != null) {
            commentAdapter.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if ("cancelcommentload".equals(event)) {
            mLoading.close();
        } else if ("updateComment".equals(event)) {
            commentAdapter.onRefresh();
        }

        XJLLog.i("Comment3LatestFragment", event);
    }

    public void replyItem(CommentItem item) {
        // Replies are handed to the parent fragment, which owns the reply handling.
        getPFragment().replyItem(item);
    }

    public void showMore(boolean show) {
        // The null check skips the call if it comes before onViewCreated. mIvMore is set in the
        // same place as mTvMore, so it is ready whenever mTvMore is.
        if (mTvMore != null) {
            mTvMore.setVisibility(show ? View.VISIBLE : View.GONE);
            mIvMore.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
