/*
 * Shows the locally cached course downloads in a list and lets the user play, browse to, or delete
 * them. All entries come from the shared CourseDownloader; with no course id the whole list is
 * shown, otherwise one course's entries are grouped under chapter header rows. Setup runs in
 * onActivityCreated in a fixed order: arguments, title, views, data, then listeners, because the
 * later steps read views and fields set by the earlier ones. The list widget reports edit-mode
 * changes through onStateChange and deletions through deleteItem and deleteMultiLineItem; both
 * delete paths reload from the downloader and rebuild the list.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.mine.activity.adapter.DownloadAdapter22;
import com.pingan.course.module.mine.activity.fragment.helper.DownloadHelper;
import com.pingan.xjl.module.courseDetail.event.CoursePlayEvent;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDownload.list.DiskFormat;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CMCourseDownloadFragment2 extends BaseFragment implements AbsListView.OnScrollListener, SubFragmentInterface,
		DeleteFunctionXList.IDelete, AdapterView.OnItemClickListener {

	private static final String TAG = CMCourseDownloadFragment2.class.getSimpleName();

	private AppCompatTextView mDownloadMoreBtn;

	private AppCompatTextView mDeleteBtn;

	/**
	 * Empty-state hint text, shown instead of the list when there is nothing cached; it is also
	 * registered as the list's empty view.
	 */
	TextView mImage;

	private HostInterface mHost;

	private AppCompatTextView mSelectAllTv; //全选/取消全选

	private AppCompatTextView mStorageDescTv; //手机存储提示描述

	/**
	 * Backing rows for the adapter, holding chapter header rows as well as real downloads when a
	 * course id is set; it is replaced, not mutated, on each reload.
	 */
	private List<DownloadCourseInfo> courseInfos = new ArrayList<>();

	// 编辑状态：2 未编辑，3/4/5 编辑中
	private int state = 2;

	/**
	 * When true the host supplies the chrome: the title bar is hidden and edit visibility goes
	 * through getMineHost().
	 */
	private boolean mIsChild = true;

	/**
	 * Reported through editable(); true only while the list holds at least one row, as set by
	 * hideEditBtn.
	 */
	private boolean mEditable = false;

	private CourseDownloader courseDownloader;

	private DownloadAdapter22 mAdapter;

	private DeleteFunctionXList mList;

	private CustomButton topButton;

	private static final String COURSE_ID = "courseId";

	private static final String COURSE_NAME = "courseName";
	private static final String FROM_TYPE = "fromType";

	// 从课详情的缓存对话框
	public static final int FROM_COURSE_DOWNLOAD_DIALOG = 0;
	// 从下载记录过来
	public static final int FROM_COURSE_DOWNLOAD_LIST = 1;

	private View delShadow;

	private String mCourseId = "";
	private String mCourseName = "";
	/**
	 * Either FROM_COURSE_DOWNLOAD_DIALOG or FROM_COURSE_DOWNLOAD_LIST; it decides where "download
	 * more" and item taps lead.
	 */
	private int mFromType = 0;

	/**
	 * The pending grouped load; it is disposed in onDestroyView so a late result cannot touch
	 * views that are gone.
	 */
	private Disposable mDisposable = null;
	/**
	 * Tracks whether the bottom select-all control is on; onStateChange recomputes it from the
	 * list's checked state.
	 */
	private boolean mIsSelectedAll = false;

	/**
	 * Only the arguments are stored here; they are read back in onActivityCreated and initTitle.
	 */
	public static CMCourseDownloadFragment2 newInstance(String title, boolean isChild, boolean fromCourseInfo, String courseId, String courseName, int fromType) {
		CMCourseDownloadFragment2 downloadFragment = new CMCourseDownloadFragment2();
		Bundle bundle = new Bundle();
		bundle.putBoolean("ISCHILD", isChild);
		bundle.putString("title", title);
		bundle.putBoolean("fromCourseInfo", fromCourseInfo);
		bundle.putString(COURSE_ID, courseId);
		bundle.putString(COURSE_NAME, courseName);
		bundle.putInt(FROM_TYPE, fromType);
		downloadFragment.setArguments(bundle);
		return downloadFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.coursedownload2, container, false);
	}

	@Override
	public void onResume() {
		// Re-sends the edit state on resume so the adapter's row layout matches the current mode.
		super.onResume();
		if(mAdapter != null){
			mAdapter.setFragmentState(state);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getArguments() != null) {
			mCourseId = getArguments().getString(COURSE_ID);
			mCourseName = getArguments().getString(COURSE_NAME);
			// Defaults to the dialog flow when the caller did not pass a source type.
			mFromType = getArguments().getInt(FROM_TYPE, FROM_COURSE_DOWNLOAD_DIALOG);
		}
		initTitle();
		initView();
		initData();
		attachListener();
	}

	/**
	 * 从本地缓存中拿出数据
	 */
	private void initData() {
		courseDownloader = CourseDownloader.getInstance();
		loadDownloadInfo(false);
	}


	/**
	 * 从本地缓存拿数据
	 *
	 * @param bool 是否需要重新设置数据
	 */
	private void loadDownloadInfo(final boolean bool) {

		// With no course id, the raw downloader list is shown as is, with no chapter headers.
		if (TextUtils.isEmpty(mCourseId)) {
			courseInfos = courseDownloader.getCourseInfoList();
			refreshListView(bool);
		} else {
			// The grouping runs on the io scheduler and the result is applied on the main thread.
			mDisposable = Flowable.just(courseDownloader.getCourseInfoList())
					.map(downloadCourseInfos -> {

						String preChapterName = "";
						List<DownloadCourseInfo> infos = new ArrayList<DownloadCourseInfo>();
						List<DownloadCourseInfo> courseInfos = new ArrayList<DownloadCourseInfo>();

						for (DownloadCourseInfo courseInfo : downloadCourseInfos) {
							if (mCourseId.equals(courseInfo.getCourseId())) {
								courseInfos.add(courseInfo);
							}
						}

						// Sorts in ascending chapter order so that entries of one chapter sit next
						// to each other before the headers are inserted.
						Collections.sort(courseInfos, (lhs, rhs) -> lhs.getChapterSortNo() - rhs.getChapterSortNo());

						for (DownloadCourseInfo courseInfo : courseInfos) {
							// A header is added each time the chapter name changes from the
							// previous entry's; entries with an empty chapter name get no header.
							if (!(TextUtils.isEmpty(courseInfo.getChapterName()))
									&& !(courseInfo.getChapterName().equals(preChapterName))) {
								preChapterName = courseInfo.getChapterName();
								// 构造一个章节标题实体
								DownloadCourseInfo chapterInfo = new DownloadCourseInfo();
								chapterInfo.setChapterName(courseInfo.getChapterName());
								chapterInfo.setChapterSortNo(courseInfo.getChapterSortNo());
								infos.add(chapterInfo);
							}
							infos.add(courseInfo);
						}

						// Marks the last entry of each chapter as its tail. Header rows have no
						// course id, so a header at i marks i-1. Example: [Intro header, A, B,
						// Basics header, C] sets the tail on B (because of the header at 3) and on
						// C (the last row).
						for (int i = 0; i < infos.size(); i++) {
							DownloadCourseInfo course = infos.get(i);
							if (i > 0 && TextUtils.isEmpty(course.getCourseId())) {
								infos.get(i - 1).setChapterTail(true);
							}
							if (i == infos.size() - 1 && !TextUtils.isEmpty(course.getCourseId())) {
								course.setChapterTail(true);
							}
						}

						return infos;
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(downloadCourseInfos -> {
								// Clears the old list and then points the field at the new one;
								// the adapter gets the new list only through setData when bool is
								// true.
								this.courseInfos.clear();
								this.courseInfos = downloadCourseInfos;
								refreshListView(bool || mAdapter != null);
							}, e -> {
								// On failure the list is emptied so the empty-state hint shows.
								courseInfos.clear();
								refreshListView(bool);
							}
					);
		}
	}

	/**
	 * Rebuilding the list always leaves edit mode (state 2) and refreshes the edit button and the
	 * bottom bar to match. bool true pushes the new rows into the existing adapter.
	 */
	private void refreshListView(boolean bool) {
		reportShowDownload();

		state = 2;
		hideEditBtn();
		if (courseInfos == null || courseInfos.size() <= 0) {
			mImage.setVisibility(View.VISIBLE);
			topButton.setVisibility(View.GONE);
			mList.setVisibility(View.GONE);
		} else {
			mImage.setVisibility(View.GONE);
			mList.setVisibility(View.VISIBLE);
			if (mAdapter == null) {
				// The adapter is built once and wraps the list object current at that time; later
				// reloads reach it only through setData.
				mAdapter = new DownloadAdapter22(getActivity(), courseInfos);
			}
			mAdapter.setDelLv(mList);
			mList.setAdapter(mAdapter);
			mList.setDividerHeight(0);
			if (bool) {
				mAdapter.setData(courseInfos);
				mAdapter.notifyDataSetChanged();
			}
		}
		refreshTextViewByEditState();
	}

	private void initView() {
		mDownloadMoreBtn = getView().findViewById(R.id.download_more_btn);
		mDeleteBtn = getView().findViewById(R.id.delete_btn);
		mStorageDescTv = getView().findViewById(R.id.storage_desc_tv);
		mSelectAllTv = getView().findViewById(R.id.select_all_tv);
		delShadow = getView().findViewById(R.id.v_shadow);
		mImage = getView().findViewById(R.id.browser_nullp);
		mImage.setText(getString(R.string.course_download_empty_hint));
		setSelectedAllIcon();

		// Storage text is filled once, when the view is set up.
		mStorageDescTv.setText(refreshStorageDesc());
		refreshTextViewByEditState();
		topButton = getView().findViewById(R.id.gototop);
		mList = getView().findViewById(R.id.list);
		topButton.setmListView(mList);
		mList.setOnScrollListener(this);
		mList.setEmptyView(mImage);
		// Debug log of the list's last visible position at setup time.
		XJLLog.e("TAG","LIPlast"+mList.getLastVisiblePosition());
	}

	/**
	 * 刷新手机状态
	 *
	 * @return 手机容量描述
	 */
	private String refreshStorageDesc() {
		return String.format(getString(R.string.phone_total_and_free_space), DiskFormat.getPhoneTotalSpaceFormat(), DiskFormat.getPhoneFreeSpaceFormat());
	}

	private void initTitle() {
		String title = getString(R.string.mydownload);
		if (getArguments() != null) {
			title = getArguments().getString("title");
			// Defaults to child mode when the flag is absent.
			mIsChild = getArguments().getBoolean("ISCHILD", true);
		}

		if (mIsChild) {
			hideTitleBar();
		} else {
			// The course name, if one was passed, takes the place of the generic title.
			if (TextUtils.isEmpty(mCourseName)) {
                setTitle(title);
            } else {
                setTitle(mCourseName);
            }
		}
	}

	private void attachListener() {
		// Hides the right nav action while nothing is loaded yet.
		if (courseInfos == null || courseInfos.size() == 0) {
			hidRightNaviButton();
		}

		setRightOnClick(v -> {
			// The right nav action steps through edit states: 2 enters edit mode over every row, 3
			// selects all, 4 clears the selection, 5 leaves edit mode.
			switch (state) {
				case 2:
					mList.startEditDeleteNew(0, courseInfos.size());
					break;
				case 3:
					mList.selectAllNew();
					break;
				case 4:
					mList.noSelectNew();
					break;
				case 5:
					mList.stopEditDelete();
					break;
				default:
					break;
			}
		});

		setLeftBack();

		//全选/取消全选
		mSelectAllTv.setOnClickListener(v -> {
			// Toggles between selecting all and none; the delete button is enabled only when
			// everything is selected.
			if (mIsSelectedAll) {
				mList.noSelectNew();
				mIsSelectedAll = false;
				mDeleteBtn.setEnabled(false);
			} else {
				mList.selectAllNew();
				mIsSelectedAll = true;
				mDeleteBtn.setEnabled(true);
			}

			setSelectedAllIcon();

		});

		mDownloadMoreBtn.setOnClickListener(v -> {
			switch (mFromType) {
				case FROM_COURSE_DOWNLOAD_DIALOG:
					finish();
					break;
				case FROM_COURSE_DOWNLOAD_LIST:
					PaCourseInfoFragment courseInfoFragment = new PaCourseInfoFragment();
					Bundle bundle = new Bundle();
					bundle.putString("id", mCourseId);
					bundle.putBoolean("isShowDownloadDialog", true);
					courseInfoFragment.setArguments(bundle);
					getBaseActivity().PushFragmentToDetails(courseInfoFragment);
					break;
				default:
					break;
			}
		});

		mDeleteBtn.setOnClickListener(v -> showConfirmDialog());
		// Batch deletes go through deleteMultiLineItem and then showConfirmDialog, so nothing is
		// removed before the user confirms.
		mList.setBatchDelConfirm(true);
		mList.setOnItemClickListener(this);
		mList.setIDelete(this);
		mList.setDeLeteMultiLineView(mDeleteBtn, getView());
	}

	/**
	 * 根据是否全选，设置全选图标
	 */
	private void setSelectedAllIcon() {
		if (mIsSelectedAll) {
			mSelectAllTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.xjl_favorite_icon_selection_selected, 0, 0, 0);
		} else {
			mSelectAllTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.xjl_favorite_icon_selection_unselected, 0, 0, 0);
		}
	}

	/**
	 * 删除单个条目
	 *
	 * @param position position
	 */
	@Override
	public void deleteItem(int position) {

		// The list position is one ahead of the courseInfos index: position 1 maps to row 0.
		if (validPosition(position - 1)) {
			DownloadCourseInfo courseInfo = courseInfos.get(position - 1);
			// Chapter header rows have no course id and cannot be deleted.
			if (TextUtils.isEmpty(courseInfo.getCourseId())) {
                return;
            }
			courseDownloader.removeCourse(courseInfos.get(position - 1));
			reportDelCourse(courseInfo.getCourseId(), "", courseInfo.getClassId(), courseInfo.getClassName());
			// Reloads the grouped list so headers and chapter tails are rebuilt after the removal.
			refresh();
			hideEditBtn();
		}
	}

	/**
	 * 批量删除
	 *
	 * @param ids check的id
	 */
	@Override
	public void deleteMultiLineItem(List<Integer> ids) {
		// Marks the checked rows with select == 1; batchDelete later removes exactly the rows
		// marked this way.
		if (courseInfos != null) {
			for (DownloadCourseInfo info : courseInfos) {
				info.setSelect(0);
			}
		}
		if (ids != null && ids.size() > 0) {
			for (int index : ids) {
				if (validPosition(index)) {
                    courseInfos.get(index).setSelect(1);
                }
			}
		}
		showConfirmDialog();
	}


	/**
	 * 编辑状态改变
	 *
	 * @param state 编辑状态
	 */
	@Override
	public void onStateChange(int state) {
		// The list widget uses the same 2–5 state codes as the right nav handler.
		this.state = state;

		//是否启用删除按钮
		int checkedNum = mList.getCheckedNum();
		if (checkedNum > 0) {
            mDeleteBtn.setEnabled(true);
        } else {
            mDeleteBtn.setEnabled(false);
        }

		//遍历检查是否全选
		Map<Integer, Boolean> states = mList.getDeleteListState();
		boolean isSelectAll = true;

		// Only real course rows count toward select-all, and a row with no recorded state does not
		// clear it. Example: rows [header, A, B] with states {1: true, 2: false} give false.
		if (courseInfos != null && courseInfos.size() > 0) {
			for (int i = 0; i < courseInfos.size(); i++) {
				if (!TextUtils.isEmpty(courseInfos.get(i).getCourseId())) {
					Boolean aBoolean = states.get(i);
					if (aBoolean != null && !aBoolean) {
                        isSelectAll = false;
                    }
				}
			}
		}

		// With an empty state map the previous select-all value is kept.
		if (states.size() > 0) {
            mIsSelectedAll = isSelectAll;
        }

		setSelectedAllIcon();
		// Relays the change to the host, which must have been set through setHost.
		getMineHost().onEditStateChange(state);

		switch (state) {
			case 2:
				hideEditBtn();
				mList.setPullRefreshEnable(false);
				// Item taps are attached again when edit mode ends.
				mList.setOnItemClickListener(this);
				break;
			case 3:
				setRightNaviTxt(getString(R.string.MySubscriptionFragment_RightNaviTxt_FullSelected));
				mList.setPullRefreshEnable(false);
				break;
			case 4:
				setRightNaviTxt(getString(R.string.MySubscriptionFragment_RightNaviTxt_FullSelected_Cancel));
				break;
			case 5:
				setRightNaviTxt(getString(R.string.MySubscriptionFragment_RightNaviTxt_FullSelected));
				break;
			default:
				break;
		}

	}

	/**
	 * 目录点击跳转至视频播放
	 *
	 * @param adapterView adapterView
	 * @param view        view
	 * @param position    position
	 * @param id          ID
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		XJLLog.e(TAG, "onItemClick " + id);
		// The row index comes from the item id, not the adapter position.
		if (validPosition((int) id)) {
			DownloadHelper downloadHelper = new DownloadHelper();
			DownloadCourseInfo courseInfo = courseInfos.get((int) id);

			// 下载状态为3且无网络时，直接播放本地缓存
			if (courseInfo.getDownState() == 3 && !NetworkUtils.isNetworkAvailable(getContext())) {
				if (!TextUtils.isEmpty(courseInfo.getCourseId())) {
					// Writes the static course and class ids on CourseCatalogFragment before
					// playback starts.
					CourseCatalogFragment.course_Id = courseInfo.getCourseId();
					CourseCatalogFragment.class_id = courseInfo.getClassId();
					reportPlayEvent(courseInfo.getCourseId(), "", courseInfo.getClassId(), courseInfo.getClassName());
					downloadHelper.play(getActivity(), courseInfo);
				}
			} else if (!TextUtils.isEmpty(courseInfo.getCourseId())) {
				switch (mFromType) {
					case FROM_COURSE_DOWNLOAD_DIALOG:
						EventBus.getDefault().post(new CoursePlayEvent(courseInfo.getCoursewareId(), mCourseId, courseInfo.getClassId()));
						finish();
						break;
					case FROM_COURSE_DOWNLOAD_LIST:
						getBaseActivity().PushFragmentToDetails(PaCourseInfoFragment.newInstance(courseInfo.getCoursewareId(),
								mCourseId, courseInfo.getClassId(), 0, "", "", false));
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public boolean editable() {
		return mEditable;
	}


	/**
	 * 根据当前状态变换底部文字显示
	 */
	private void refreshTextViewByEditState() {
		switch (state) {
			case 2:
				// Outside edit mode the bottom bar shows the storage text and "download more"; in
				// edit mode it shows select-all and delete instead. "Download more" is made
				// INVISIBLE rather than GONE so that it still takes up its space in the layout.
				mSelectAllTv.setVisibility(View.GONE);
				mStorageDescTv.setVisibility(View.VISIBLE);
				mDownloadMoreBtn.setVisibility(View.VISIBLE);
				mDeleteBtn.setVisibility(View.GONE);
				break;
			case 3:
			case 4:
			case 5:
				mSelectAllTv.setVisibility(View.VISIBLE);
				mStorageDescTv.setVisibility(View.GONE);
				mDownloadMoreBtn.setVisibility(View.INVISIBLE);
				mDeleteBtn.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	/**
	 * 开启/关闭编辑状态
	 */
	@Override
	public void edit() {
		switch (state) {
			case 2:
				mList.startEditDeleteNew(0, courseInfos.size());
				break;
			case 3:
			case 4:
			case 5:
				mList.stopEditDelete();
				break;
			default:
				break;
		}

		refreshTextViewByEditState();


	}

	private void batchDelete() {
		// Every marked row is reported, but only rows with a course id are removed, so marked
		// chapter headers are skipped.
		for (int i = 0; (courseInfos != null) && (i < courseInfos.size()); i++) {
			if (courseInfos.get(i).getSelect() == 1){
				reportDelCourse(courseInfos.get(i).getCourseId(), "", courseInfos.get(i).getClassId(), courseInfos.get(i).getClassName());
				if (!TextUtils.isEmpty(courseInfos.get(i).getCourseId())) {
                    courseDownloader.removeCourse(courseInfos.get(i));
                }
			}
		}
		// Reloads first and then leaves edit mode on the list.
		refresh();
		mList.stopEditDelete();
	}


	private void showConfirmDialog() {
		XJLDialog.newStandardBuilder(getActivity())
				.content(R.string.CMCourseDownloadFragment_DeleteDialog_Content)
				.negativeText(R.string.CMCourseDownloadFragment_DeleteDialog_CancelButton)
				.positiveText(R.string.CMCourseDownloadFragment_DeleteDialog_ConfirmButton)
				.onPositive(new XJLDialog.Callback() {
					@Override
					public void onClick() {
						// The actual delete runs only when the user confirms.
						batchDelete();
					}
				})
				.build()
				.show();
	}

	/**
	 * Sets the edit affordance from whether rows exist. With rows, it shows the right nav text
	 * and, in child mode, tells the host to show its edit control; with none, it hides both.
	 */
	private void hideEditBtn() {
		if (courseInfos != null && courseInfos.size() > 0) {
			mEditable = true;
			setRightNaviTxt(getString(R.string.subscription_list_title_right_text));
            if (mIsChild) {
                getMineHost().hideEdit(false);
            }
		} else {
			mEditable = false;
            if (mIsChild) {
                getMineHost().hideEdit(true);
            }
			hidRightNaviButton();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the downloader's per-course callbacks when the view goes away.
		CourseDownloader.getInstance().clearSpecilCourseCbs();
		if (mDisposable != null) {
			mDisposable.dispose();
		}
	}

	public void setIsChild(boolean isChild) {
		mIsChild = isChild;
	}

	public HostInterface getMineHost() {
		return mHost;
	}

	public void setHost(HostInterface host) {
		mHost = host;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 监听列表滑动，控制返回顶部按钮的位置与隐藏
	 * @param view
	 * @param scrollState
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Ignores scroll callbacks that arrive after the activity has been torn down.
		if (checkActivityIsDestroy()) {
            return;
        }
		// Once scrolled away from the top the back-to-top button gets its margins from dimension
		// resources; at the top it is hidden.
		if (mList.getFirstVisiblePosition() != 0) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.topButton.getLayoutParams();
			params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.top_right), getResources().getDimensionPixelSize(R.dimen.top_bottom));
			this.topButton.setLayoutParams(params);
		} else {
			this.topButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	/**
	 * True only for an index inside a non-empty courseInfos list.
	 */
	private boolean validPosition(int position) {
		return courseInfos != null && courseInfos.size() > 0 && position < courseInfos.size() && position >= 0;
	}

	/**
	 * 从数据源重新加载并刷新列表
	 */
	private void refresh() {
		// Passes true so the adapter gets the new rows and redraws them.
		loadDownloadInfo(true);
	}


	/**
	 * 删除课程信息上报
	 *
	 * @param courseId   courseId
	 * @param title      title
	 * @param waredId    waredId
	 * @param waredTitle waredTitle
	 */
	private void reportDelCourse(String courseId, String title, String waredId, String waredTitle) {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put(getString(R.string.key_course_id), courseId);
		paramsMap.put(getString(R.string.key_course_title), title);
		paramsMap.put(getString(R.string.key_course_ware_id), waredId);
		paramsMap.put(getString(R.string.key_course_ware_title), waredTitle);
		PAData.onEvent(getActivity(),
				getString(R.string.download),
				getString(R.string.download_delete_downloadCourse),
				paramsMap, getString(R.string.download));
	}

	/**
	 * 下载页播放上报
	 *
	 * @param courseId   courseId
	 * @param title      title
	 * @param waredId    waredId
	 * @param waredTitle waredTitle
	 */
	private void reportPlayEvent(String courseId, String title, String waredId, String waredTitle) {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put(getString(R.string.key_course_id), courseId);
		paramsMap.put(getString(R.string.key_course_title), title);
		paramsMap.put(getString(R.string.key_course_ware_id), waredId);
		paramsMap.put(getString(R.string.key_course_ware_title), waredTitle);
		PAData.onEvent(getActivity(),
				getString(R.string.download),
				getString(R.string.download_play),
				paramsMap, getString(R.string.download));
	}

	private void reportShowDownload() {
	}

}
