/*
 * Full-screen comment list for one course, with an input box for writing and replying. newInstance
 * stores the course id, title, source and several flags in the arguments, and onCreate reads them
 * back. onViewCreated builds the InputBoxController, then the CommentAdapter that takes it, then
 * links the adapter back to the controller in initBoxCtr, so that order matters. The box is opened
 * and focused on resume, after a one-second delay, on a tap on the comment bar, and on a
 * showcommentinput bus event. Touches on the list or the empty text hide the keyboard and face
 * panel.
 */
package com.pingan.xjl.module.courseDetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.adapter.CommentAdapter;
import com.pingan.xjl.module.courseDetail.controller.InputBoxController;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.utils.http.HttpUtilHelper;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseFragment {
    public static final String TAG = "CommentFragment";
    public static final String COMMENT_COURSE_ENABLE = "COMMENT_COURSE_ENABLE";
    public static final String COMMENT_COURSE_ID = "COMMENT_COURSE_ID";
    public static final String COMMENT_COURSE_TITLE = "COMMENT_COURSE_TITLE";
    public static final String COMMENT_COURSE_ISCLICKCOMMENT = "COMMENT_COURSE_ISCLICKCOMMENT";
    public static final String COMMENT_COURSE_SUPERVISE = "COMMENT_COURSE_SUPERVISE";
    public static final String COMMENT_COURSE_SHOW_MASK = "COMMENT_COURSE_SHOW_MASK";
    public static final String COMMENT_FROM = "from";

    private boolean mCommentEnable;
    private String msCourseId;
    private CommentAdapter commentAdapter;
    private XListView mListView;
    private LinearLayout llInput;

    private boolean mIsClickComment;
    private ShowChrysanthemum mLoading;

    private InputBoxController boxController;
    private CommentItem mReplyItem;
    private boolean mShowMask;
    private RelativeLayout rlcomment;
    private CustomButton topButton;
    private TextView textNull;

    private String msCourseTitle;
    private String comeFrom = "";

    private View mRootView;


    public static CommentFragment newInstance(CourseItem course, String comeFrom, boolean isSupervise, boolean clickComment, boolean showMask) {
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_COURSE_ID, course.getCourseId());
        bundle.putString(COMMENT_COURSE_TITLE, course.getCourseName());
        bundle.putString(COMMENT_FROM, comeFrom);

        // This flag decides both whether the box opens on resume and what the adapter is told
        // through setCanComment. It is false when canComment is "0" or the course is an unbought
        // store course.
        boolean canComment = !TextUtils.equals("0", course.getCanComment()) && (!course.isStoreCourse() || course.isBought());
        bundle.putBoolean(COMMENT_COURSE_ENABLE, canComment);
        bundle.putBoolean(COMMENT_COURSE_SUPERVISE, isSupervise);
        bundle.putBoolean(COMMENT_COURSE_ISCLICKCOMMENT, clickComment);
        bundle.putBoolean(COMMENT_COURSE_SHOW_MASK, showMask);

        CommentFragment fragment = new CommentFragment();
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
            // Missing flags default to false, so a fragment created without arguments never opens
            // the box on resume.
            mCommentEnable = args.getBoolean(COMMENT_COURSE_ENABLE, false);
            mIsClickComment = args.getBoolean(COMMENT_COURSE_ISCLICKCOMMENT, false);
            mIsClickComment = args.getBoolean(COMMENT_COURSE_ISCLICKCOMMENT, false);
            mShowMask = args.getBoolean(COMMENT_COURSE_SHOW_MASK, false);
            comeFrom = args.getString(COMMENT_FROM);
            // Only runs when arguments exist: keeps the soft keyboard hidden on entry and resizes
            // the window when it appears.
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caches the root view, so later calls return the same view tree.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_course_comment, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoading = new ShowChrysanthemum(getActivity());
        textNull = (TextView) view.findViewById(R.id.browser_nullp);
        llInput = (LinearLayout) view.findViewById(R.id.input_box);
        llInput.setVisibility(View.VISIBLE);
        rlcomment = (RelativeLayout) view.findViewById(R.id.rlcomment);
        topButton = (CustomButton) view.findViewById(R.id.gototop);
        view.findViewById(R.id.iv_close).setOnClickListener(backListener);
        mListView = (XListView) view.findViewById(R.id.list);
        topButton.setmListView(mListView);
        // Built before initListView because the adapter constructor takes the controller. It gets
        // the static HttpUtilHelper.courseTitle, not msCourseTitle from the arguments.
        boxController = new InputBoxController(getContext(), msCourseId, view, mListView, HttpUtilHelper.courseTitle, comeFrom);

        // initBoxCtr hands commentAdapter to the controller, and that field is only set inside
        // initListView, so the calls must run in this order.
        initEvent();
        initListView();
        initBoxCtr();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the box only when commenting is allowed and the screen was not opened by a tap on
        // comment. For example, enabled true and clicked false reopens it on every resume.
        if (mCommentEnable && !mIsClickComment) {
            showCommentBox();
        }
    }

    private void initEvent() {
        rlcomment.setOnClickListener(view -> {
            showCommentBox();
        });
        textNull.setOnClickListener(view -> {
            if (boxController != null) {
                boxController.hideFaceOrIme(true, true);
            }
        });
        // Returns false so the list still gets the touch and scrolls normally after the keyboard
        // is hidden.
        mListView.setOnTouchListener((v, event) -> {
            if (boxController != null) {
                boxController.hideFaceOrIme(true, true);
            }
            return false;
        });
    }

    private void initBoxCtr() {
        boxController.setCommentAdapter(commentAdapter);

        boxController.attachToView(llInput);

        // A reply target given through setReplyItem before the view exists starts a reply in the
        // controller.
        if (mReplyItem != null) {
            boxController.replyAction(mReplyItem);
        }

        // Opens and focuses the box one second after setup, whether or not onResume already opened
        // it.
        llInput.postDelayed(new Runnable() {
            public void run() {
                showCommentBox();
            }
        }, 1000);
    }


    public void initListView() {
        hideTitleBar();
        mListView.setDividerHeight(0);
        // Loading more at the bottom is on and pull-to-refresh is off, so the first page comes
        // from the onRefresh call below and later pages come from the adapter's load-more.
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(false);
        commentAdapter = new CommentAdapter(getContext(), mRootView, msCourseId, mListView, boxController, textNull, comeFrom, msCourseTitle);
        // The adapter gets the same reply target that initBoxCtr passes to the controller.
        commentAdapter.defaultClickItem = mReplyItem;
        commentAdapter.setCanComment(mCommentEnable);
        mListView.setAdapter(commentAdapter);
        mListView.setXListViewListener(commentAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view,
                                             int scrollState) {
                // Hides the back-to-top button once the list is scrolled back to the first row.
                if (mListView.getFirstVisiblePosition() == 0)
                    topButton.setVisibility(View.GONE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {


            }
        });
        // The indicator stays up until a cancelcommentload event closes it.
        mLoading.show();
        commentAdapter.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK is handled. A non-empty TAGRESULT string from the
        // returned intent is added to the input box as a tag.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("TAGRESULT");
            if (result != null && !"".equals(result)) {
                SpannableString resultString = new SpannableString(result);
                boxController.addTag(resultString);
            }
        }

    }

    @Override
    public void onDestroy() {
        if (commentAdapter != null) {
            commentAdapter.release();
        }
        // Hides the keyboard and face panel so they do not stay open after the fragment is
        // destroyed.
        if (boxController != null) {
            boxController.hideFaceOrIme(true, true);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if ("cancelcommentload".equals(event)) {
            mLoading.close();
        } else if (!"hidecommentinput".equals(event) && "showcommentinput".equals(event)) {
            llInput.setVisibility(View.VISIBLE);
            boxController.requestFocus();
        }
    }

    private void showCommentBox() {
        // Does nothing before onViewCreated has created the controller. It focuses first, then
        // calls hideFaceOrIme with (true, false), while the close paths pass (true, true).
        if (boxController != null) {
            llInput.setVisibility(View.VISIBLE);
            boxController.requestFocus();
            boxController.hideFaceOrIme(true, false);
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    private final View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The close button hides the input panels, then finishes the whole host activity.
            if (boxController != null) {
                boxController.hideFaceOrIme(true, true);
            }
            getBaseActivity().finish();
        }
    };

    public void setReplyItem(CommentItem replyItem) {
        // Only takes effect when called before onViewCreated. Later calls change the field but not
        // the adapter or the controller.
        this.mReplyItem = replyItem;
    }
}
