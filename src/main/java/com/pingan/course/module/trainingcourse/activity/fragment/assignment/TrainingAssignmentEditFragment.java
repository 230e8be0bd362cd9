/*
 * Lets a trainee write a text answer to a training assignment, attach up to nine images and nine
 * files, and save it. newInstance packs the ids, any earlier text and the saved image and file
 * paths into the arguments. onActivityCreated reads them, builds the views and the two lists, then
 * wires the listeners. save uploads every attachment that has no server path yet, one at a time on
 * an IO thread. When all uploads succeed, commit sends the text and both attachment lists in one
 * save request, and on success the fragment closes with RESULT_OK.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.download.upload.UploadListener;
import com.pingan.common.core.download.upload.UploadParam;
import com.pingan.common.core.download.upload.XJLUploader;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.live.PicLibEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.note.activity.adapter.NoteImageDecoration;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.course.module.setting.activity.fragment.helper.PicSelectionHelper;
import com.pingan.course.module.smallvideo.activity.support.MicroShareFactory;
import com.pingan.course.module.smallvideo.activity.widgets.MicroShareProgressDialog;
import com.pingan.course.module.trainingcourse.activity.adapter.AssignmentEditImgAdapter;
import com.pingan.course.module.trainingcourse.core.entity.Document;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;
import com.pingan.course.module.trainingcourse.core.http.AssignmentStudentSaveApi;
import com.pingan.course.utils.CompressImageUtils;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.ImageUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.extension.RxJavasKt;
import com.pingan.xueyuan.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 培训作业评论编辑界面
 */
public class TrainingAssignmentEditFragment extends BaseTitleFragment implements TextWatcher, View.OnClickListener {

    /**
     * These ids come from the arguments in onActivityCreated; commit copies all of them except
     * mSubmitId into the save request.
     */
    private String mHomeWorkRelationId;
    private String mSubmitId;
    private String mHomeWorkId;
    private String mSubjectId;
    private String mReplyId;
    private String mClassID;
    private EditText mSuggestionEditText;
    private TextView mSuggestionEditCount;
    /**
     * 提交按钮
     */
    private Button mSubmitBtn;
    /**
     * 图片区域
     */
    private RecyclerView mImageList;
    /**
     * 文件区域
     */
    private RecyclerView mFileList;
    /**
     * +号
     */
    private TextView mAdd;
    private LinearLayout mAddFile;
    private final static int MAX_FEEDBACK_LENGTH = 1000;
    private final static int MIN_FEEDBACK_LENGTH = 10;
    /**
     * mEditFlag and startTime together limit the over-length toast in afterTextChanged to at most
     * one per second of repeated overflow.
     */
    private boolean mEditFlag = false;
    private long startTime = 0;
    /**
     * Created on the first progressDialog(...) call and then reused, so later calls only update
     * its progress and never open a second dialog.
     */
    private MicroShareProgressDialog progressDialog;
    /***
     * 文件条数
     */
    private static final int FILE_MAX_COUNT = 9;
    /***
     * 图片条数
     */
    private static final int IMAGE_MAX_COUNT = 9;
    /**
     * Earlier answer text from the textContent argument; initView puts it into the input box
     * before the text listener is attached.
     */
    private String chooseTextStr;


    private interface OnFragmentResultListener {
        void onFragmentResult();
    }


    public static TrainingAssignmentEditFragment newInstance(String homeWorkRelationId,
                                                             String submitId,
                                                             String homeworkId,
                                                             String subjectId,
                                                             String replyId,
                                                             String textContent,
                                                             ArrayList<String> imgPathList,
                                                             ArrayList<String> filePathList,
                                                             ArrayList<String> fileNameList

    ) {
        // The bundle keys must match the strings read back in onActivityCreated, initImageList and
        // initFileList, including the lower-case "homeworkId". The three ArrayLists are stored
        // under their own keys.
        TrainingAssignmentEditFragment TrainingAssignmentEditFragment = new TrainingAssignmentEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("homeWorkRelationId", homeWorkRelationId);
        bundle.putString("submitId", submitId);
        bundle.putString("homeworkId", homeworkId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("replyId", replyId);
        bundle.putString("textContent", textContent);
        bundle.putStringArrayList("imgPathList", imgPathList);
        bundle.putStringArrayList("filePathList", filePathList);
        bundle.putStringArrayList("fileNameList", fileNameList);
        TrainingAssignmentEditFragment.setArguments(bundle);

        return TrainingAssignmentEditFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is dereferenced with no null check, so the fragment must be created
        // through newInstance.
        mHomeWorkRelationId = getArguments().getString("homeWorkRelationId");
        mSubmitId = getArguments().getString("submitId");
        mHomeWorkId = getArguments().getString("homeworkId");
        mSubjectId = getArguments().getString("subjectId");
        mReplyId = getArguments().getString("replyId");
        chooseTextStr = getArguments().getString("textContent");
        // The order matters. initView finds mImageList, mFileList and mAddFile, which
        // initImageList and initFileList then size and fill. attachListener needs both adapters to
        // exist before it runs.
        initTitle();
        initView();
        initImageList();
        initFileList();
        initData();
        attachListener();

    }


    private void attachListener() {
        mImageAdapter.setOnItemClickListener(new AssignmentEditImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Builds the preview list in adapter order so that pos still points at the tapped
                // image. A newly picked image has a localPath, while one loaded from the arguments
                // has a localPath of null and shows its server filePath instead.
                List<SubmitAttachRespListBean> data = mImageAdapter.getData();
                List<String> values = new ArrayList<>();
                for (SubmitAttachRespListBean submitAttachRespListBean : data) {
                    String localPath = submitAttachRespListBean.getLocalPath();
                    if (!TextUtils.isEmpty(localPath)) {
                        values.add(localPath);
                    } else {
                        values.add(submitAttachRespListBean.getFilePath());
                    }
                }
                PicPreViewActivity.actionViewPager(getContext(), values, PREVIEW_REQUEST_CODE, pos);
            }

            @Override
            public void onItemDeleteClick(int pos) {
                // After removing an item, checkData runs again so the add tile shows once the
                // count drops below nine.
                mImageAdapter.remove(pos);
                checkData();
            }

            @Override
            public void onAddMore() {
                showSelDialog();
            }
        });
        // Only taps on the remove_iv child count as deletes; any other child click does nothing
        // here.
        mFileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.remove_iv == view.getId()) {
                mFileAdapter.remove(position);
                checkData();
            }
        });
        mFileAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Tapping the file row itself opens a viewer fragment for that attachment instead of
            // removing it.
            SubmitAttachRespListBean submitAttachRespListBean = mFileAdapter.getData().get(position);
            getBaseActivity().PushFragmentToDetails(TrainingAssignmentFileViewFragment.newInstance(submitAttachRespListBean));
        }));
        mAddFile.setOnClickListener(v -> showSelFileDialog());

    }

    private void showSelFileDialog() {
        // The file dialog is built from the same helper as the image dialog, but here only
        // openFile does anything; the camera, album and cancel callbacks are left empty.
        getPicViewHelper().showFileSelectionDialog(new PicSelectionHelper.OnMoreListener() {
            @Override
            public void openCamera() {

            }

            @Override
            public void openAlbum() {

            }

            @Override
            public void openFile() {
                // The size is checked before the picker opens. For example, with nine files only
                // the toast is shown.
                if (mFileDataList.size() >= FILE_MAX_COUNT) {
                    ToastN.show(getContext(), XBaseApplication.getXJLApplicationContext().getString(R.string.less_than_file, FILE_MAX_COUNT), 0);
                } else {
                    // The picker gets the number of files still allowed. With four files already
                    // attached it receives 9 - 4 = 5.
                    getBaseActivity().PushFragmentToDetailsForResult(FileSelectFragment.newInstance(FILE_MAX_COUNT - mFileDataList.size()), REQUEST_CODE, (requestCode, resultCode, data) -> {
                        // Results are used only when RESULT_OK, a matching REQUEST_CODE and
                        // non-null data all arrive together; anything else leaves the list
                        // unchanged.
                        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
                            ArrayList<Document> extraList = data.getParcelableArrayListExtra("file_data_key");
                            if (extraList != null) {
                                for (Document document : extraList) {
                                    String filePath = document.getPath();
                                    // New beans are built from the local document path and have no
                                    // server filePath yet, so save will select them for upload.
                                    SubmitAttachRespListBean submitAttachRespListBean = new SubmitAttachRespListBean(filePath);
                                    submitAttachRespListBean.setFileName(document.getTitle());
                                    submitAttachRespListBean.setFileType(submitAttachRespListBean.getFileTypeByLocalPath(filePath));
                                    mFileDataList.add(submitAttachRespListBean);
                                }
                                // One full refresh is done after the whole batch is appended to
                                // mFileDataList, and then checkData hides the add button once nine
                                // files are reached.
                                mFileAdapter.notifyDataSetChanged();
                                checkData();
                            }
                        }
                    });
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 选择图片框
     */
    public void showSelDialog() {

        List<SubmitAttachRespListBean> data = mImageAdapter.getData();
        // selectCount is how many more images may be picked. For example, with three images
        // already shown it is 9 - 3 = 6, and with nine it is 0, which the callbacks below reject
        // with a toast.
        final int selectCount = (data == null ? IMAGE_MAX_COUNT : IMAGE_MAX_COUNT - data.size());
        if (getActivity() == null) {
            return;
        }
        getPicViewHelper().showSelectionDialog(selectCount, new PicSelectionHelper.OnListener() {
            @Override
            public void openCamera() {
                if (selectCount <= 0) {
                    ToastN.show(getContext(), $(R.string.less_than_9_image), 0);
                } else {
                    //判断是否有开启照相机权限
                    if (PermissionChecker.checkSelfPermission(getBaseActivity(), Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                    } else {
                        getPicViewHelper().openCamera();
                    }
                }
            }

            @Override
            public void openAlbum() {
                if (selectCount <= 0) {
                    ToastN.show(getContext(), $(R.string.less_than_9_image), 0);
                } else {
                    //判断是否有开启读取相册权限
                    if (PermissionChecker.checkSelfPermission(getBaseActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE);
                    } else {
                        getPicViewHelper().openAlbum();
                    }
                }
            }

            @Override
            public void cancel() {
                cancelWaiting();
            }
        });
    }


    private void initTitle() {
        setBaseTile($(R.string.training_assignment_edit_title));
        setLeftOnClick(view -> finish());
    }

    private void initView() {
        mSuggestionEditText = f(R.id.input_et);
        ControlKeyboardLayoutUtil.setCursorDrawable(mSuggestionEditText, R.drawable.xjl_common_ic_edit_text_cursor);
        mSubmitBtn = f(R.id.train_edit_submit_button);
        mSubmitBtn.setEnabled(false);
        mSuggestionEditCount = f(R.id.train_edit_suggestion_edittext_count);
        mImageList = f(R.id.image_list);
        mFileList = f(R.id.file_list);
        mAdd = f(R.id.add_tv);
        mAddFile = f(R.id.add_file);

        // The counter is filled from the trimmed prefill, while afterTextChanged counts the
        // untrimmed text. setText runs before the listener is attached, so the prefill alone
        // leaves submit disabled until the user edits.
        if (!TextUtils.isEmpty(chooseTextStr)) {
            mSuggestionEditText.setText(chooseTextStr);
            mSuggestionEditCount.setText(chooseTextStr.trim().length() + " / " + MAX_FEEDBACK_LENGTH);
        }
        mSuggestionEditText.addTextChangedListener(this);
        mSubmitBtn.setOnClickListener(this);
        mAdd.setOnClickListener(this);
    }


    private void initData() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Submit turns on only when the text holds at least one non-whitespace character. An input
        // of only spaces keeps it off.
        mSubmitBtn.setEnabled(s.toString().length() > 0 && !TextUtils.isEmpty(s.toString().trim()));
        int length = s.toString().length();
        mSuggestionEditCount.setText(length + " / " + MAX_FEEDBACK_LENGTH);
        // Over 1000 characters, one character before the cursor is deleted. The deletion edits s,
        // which fires afterTextChanged again with the shorter text.
        if (s.toString().length() > MAX_FEEDBACK_LENGTH) {
            if (mEditFlag) {
                // For example, the first overflow sets mEditFlag, stamps startTime, deletes the
                // extra character and shows the toast. A second overflow 500 ms later deletes
                // silently and returns without a new stamp. One at 1500 ms stamps again and shows
                // the toast again.
                if (System.currentTimeMillis() - startTime < 1000) {
                    s.delete(mSuggestionEditText.getSelectionStart() - 1, mSuggestionEditText.getSelectionEnd());
                    return;
                }
            } else {
                mEditFlag = true;
            }
            startTime = System.currentTimeMillis();
            s.delete(mSuggestionEditText.getSelectionStart() - 1, mSuggestionEditText.getSelectionEnd());
            showToastMsg(R.string.beyondnumberlimit);

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_training_assignment_edit_layout, null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.train_edit_submit_button:
                save();
                break;
            default:
                break;
        }

    }

    @Override
    public void onTitleClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                CommonUtil.shrinkKeyboard(getActivity());
                // A disabled submit button is taken to mean there is nothing unsaved, so back
                // closes at once. Otherwise a confirm dialog closes the fragment only on the
                // positive button.
                if (!mSubmitBtn.isEnabled()) {
                    finish();
                } else {
                    XJLDialog.newStandardBuilder(getContext())
                            .content(R.string.training_content_you_edited_has_not_saved_yet)
                            .negativeText(R.string.cancel)
                            .positiveText(R.string.sv_confirm)
                            .onPositive(this::finish)
                            .build().show();
                }
                break;
        }
    }

    public void save() {
        CommonUtil.shrinkKeyboard(getActivity());

        // Saving is refused only when the trimmed text, the images and the files are all empty.
        // Any single attachment is enough to proceed.
        if (mSuggestionEditText.getText().toString().trim().length() == 0
                && mImageAdapter.getData().size() == 0 && mFileDataList.size() == 0) {
            showToastMsg(R.string.trainassign_isempty);
            return;
        }

        // This creates and shows the progress dialog before any upload begins. The same dialog is
        // later updated by the upload callbacks.
        if (progressDialog != null) {
            progressDialog.updateView(getString(R.string.training_assignment_loading));
            progressDialog.show();
        }
        progressDialog(1, 0, 0);

        // localData holds the same bean objects as the image adapter data and mFileDataList, so
        // the server paths that upload writes into them are seen by commit.
        final List localData = new ArrayList<>();
        localData.addAll(mImageAdapter.getData());
        localData.addAll(mFileDataList);
        XJLLog.i(TAG, localData.toString());

        //筛选出本地文件
        for (int i = localData.size() - 1; i >= 0; i--) {
            // The loop runs from the end so that remove(i) never shifts an index not yet visited.
            // Beans that already have a server filePath are dropped, leaving only those still to
            // upload.
            if (!TextUtils.isEmpty(((SubmitAttachRespListBean) localData.get(i)).getFilePath())) {
                //非本地文件 移除掉
                localData.remove(i);
            }
        }


        if (localData.size() != 0) {
            // This chain is bound until DESTROY_VIEW, so a result that arrives after the view is
            // gone is not delivered to these callbacks.
            RxJavasKt.bind(Observable
                    .just(localData)
                    .subscribeOn(Schedulers.io())
                    .flatMap(data -> {
                        // Uploads run one after another on the IO thread, and position counts from
                        // 1 for the "position/size" label. The first non-zero code throws, which
                        // skips the remaining files and goes to the error callback.
                        int position = 0;
                        for (Object bean : data) {
                            position++;
                            int code = upload((SubmitAttachRespListBean) bean, position, data.size());
                            if (code != 0) {
                                //上传失败
                                throw new Exception(String.format("upload fail code = %d", code));
                            }
                        }
                        //全部上传成功
                        return Observable.just(data);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(o -> {
                        // When every file has uploaded, commit starts the save request and the
                        // upload dialog is cancelled.
                        XJLLog.i(TAG, o.toString());
                        commit();
                        progressDialog.cancel();
                    }, throwable -> {
                        // On any upload failure nothing is committed. Files that already uploaded
                        // keep their new filePath, so a later save skips them.
                        progressDialog.cancel();
                        XJLLog.i(TAG, throwable.getMessage());
                        ToastN.show(getActivity(), R.string.upload_dialog_conten_error, 0);
                    }), this);
        } else {
            // With nothing local to upload, the request is sent directly.
            commit();
            progressDialog.cancel();
        }
    }

    // 类似同步请求, 无需RxJava
    public int upload(SubmitAttachRespListBean bean, int position, int size) {
        // This runs synchronously on the calling thread, which save makes the IO thread. It
        // returns -1 when the local file is missing, when the upload throws, or when the response
        // is null. Otherwise it returns the response's code, and 0 means success.
        File file = new File(bean.getLocalPath());
        int code = -1;
        if (file.exists()) {
            String url = PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_UPLOADFILE;
            String sId = "";
            String umId = "";
            String version = "";
            try {
                // The session values are URL-encoded for the form body. If encoding fails, the
                // failure is logged and the empty defaults are sent.
                sId = URLEncoder.encode(LoginBusiness.getInstance().getSid(), "UTF-8");
                umId = URLEncoder.encode(LoginBusiness.getInstance().getUmid(), "UTF-8");
                version = String.valueOf(CommonUtil.getSystemVersionCode());
            } catch (UnsupportedEncodingException e) {
                XJLLog.printStacktrace(e);
            }

            // The file is passed through CompressImageUtils with a limit of 300 * 1024 before
            // sending. The same call is made for images and for other files.
            File compressFile = CompressImageUtils.compressAndSave(file, 300 * 1024);

            try {
                // The result is taken from uploadSync's returned JSON, so the empty onFailure and
                // onSuccess callbacks are not needed to get the outcome.
                JSONObject jsonObject = XJLUploader.getInstance().uploadSync(UploadParam.remote(url)
                        .addBody("sid", sId)
                        .addBody("umId", umId)
                        .addBody("ver", version)
                        .addBody("file", compressFile)
                        .callback(new UploadListener() {
                            @Override
                            public void onUpLoading(long total, long current) {
                                // Progress arrives on the upload thread and is posted through
                                // handler, which was created with the fragment, before it touches
                                // the dialog.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.updateView(position + "/" + size);
                                        progressDialog(total, current, 0);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onSuccess(Call call, Response response, JSONObject jsonObject) {
                            }
                        }).build());

                if (jsonObject != null) {
                    code = jsonObject.optInt("code");
                    if (code == 0) {
                        // Only a code of 0 stores the server path from "body" into the bean. That
                        // path is what later excludes the bean from future upload passes.
                        bean.setFilePath(jsonObject.optString("body"));
                    }
                    XJLLog.i(TAG, "uploadLog code " + code);
                }
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
        }
        return code;
    }


    public void commit() {
        // The text is sent untrimmed, and the image and file lists are sent as they are, carrying
        // either server paths from the arguments or paths set by upload.
        AssignmentStudentSaveApi.RequestEntity entity = new AssignmentStudentSaveApi.RequestEntity();
        entity.setTextContent(mSuggestionEditText.getText().toString());
        entity.setHomeWorkRelationId(mHomeWorkRelationId);
        entity.setReplyId(mReplyId);
        entity.setSubjectId(mSubjectId);
        entity.setHomeworkId(mHomeWorkId);
        entity.setSubmitImgReqList(mImageDataList);
        entity.setSubmitattachReqList(mFileDataList);
        XJLApiExecutor.execute(new AssignmentStudentSaveApi(entity).build(), new XJLApiSubscriber<GenericResp<AssignmentStudentSaveApi.Entity>>() {
            @Override
            public void onNext(GenericResp<AssignmentStudentSaveApi.Entity> resp) {
                // A null or unsuccessful response shows the server message and leaves the fragment
                // open, so the user can try again.
                if (resp == null || !resp.isSuccess()) {
                    cancelWaiting();
                    ToastN.show(getActivity(), Objects.requireNonNull(resp).getMessage(), 0);
                } else {
                    cancelWaiting();
                    ToastN.show(getActivity(), R.string.save_success, 0);
                    // On success the host activity's result is set to RESULT_OK before finishing,
                    // so the opener can tell that a save happened.
                    getBaseActivity().setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                ToastN.show(getActivity(), e.getMessage(), 0);
            }
        }, this);
    }

    private List<SubmitAttachRespListBean> mImageDataList;
    private AssignmentEditImgAdapter mImageAdapter;

    private void initImageList() {
        if (mImageDataList == null) {
            mImageDataList = new ArrayList<>();
        }
        List<String> list = getArguments().getStringArrayList("imgPathList");
        // Images passed in are already on the server. They get that path as filePath and a null
        // localPath, so save skips them and preview uses filePath.
        if (list != null && list.size() != 0) {
            for (String path : list) {
                SubmitAttachRespListBean entity = new SubmitAttachRespListBean(path);
                entity.setFilePath(path);
                entity.setLocalPath(null);
                mImageDataList.add(entity);
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mImageList.setLayoutManager(layoutManager);
        int screenWidth = ScreenUtils.getScreenWidth();
        int spacingOne = SizeUtils.dp2px(7);
        int spacingTwo = 0;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mImageList.getLayoutParams();
        int mLeftMargin = marginLayoutParams.leftMargin;
        int mRightMargin = marginLayoutParams.rightMargin;
        // The four-column item width is derived from the screen. For example, a screen width of
        // 1080 px at 3x density gives dp2px(28)=84 and spacingOne=21, so itemWidth is
        // (1080-84-42)/4 = 238.
        int itemWidth = (screenWidth - SizeUtils.dp2px(28) - spacingOne * 2) / 4;
        // Continuing the example, spacingTwo = (1080-84)/4 - 238 = 249 - 238 = 11, and both
        // spacings go to NoteImageDecoration.
        spacingTwo = (screenWidth - SizeUtils.dp2px(28)) / 4 - itemWidth;
        mImageList.addItemDecoration(new NoteImageDecoration(spacingOne, spacingTwo));
        mImageAdapter = new AssignmentEditImgAdapter(getContext(), itemWidth, mImageDataList);
        mImageList.setAdapter(mImageAdapter);
    }


    private static final int REQUEST_CODE = 100;
    private static final int PREVIEW_REQUEST_CODE = 107;
    private static final int REQUEST_TAKE_PHOTO_CODE = 3;
    private static final int REQUEST_PERMISSION_WRITE = 10;
    private static final int REQUEST_PERMISSION_CAMERA = 20;


    private List<SubmitAttachRespListBean> mFileDataList;
    private BaseQuickAdapter<SubmitAttachRespListBean, BaseViewHolder> mFileAdapter;

    private void initFileList() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAddFile.getLayoutParams();

        int screenWidth = ScreenUtils.getScreenWidth();
        int spacingOne = SizeUtils.dp2px(7);
        int spacingTwo = 0;

        int listItemWidth = (screenWidth - SizeUtils.dp2px(28) - spacingOne * 2) / 4;
        spacingTwo = (screenWidth - SizeUtils.dp2px(28)) / 4;
        // The add-file box is made square, one grid item wide less spacingOne. With the numbers
        // above that is 238 - 21 = 217 px on each side.
        params.width = params.height = listItemWidth - spacingOne;
        mAddFile.setLayoutParams(params);

        if (mFileDataList == null) {
            mFileDataList = new ArrayList<>();
        }
        List<String> filePathList = getArguments().getStringArrayList("filePathList");
        List<String> fileNameList = getArguments().getStringArrayList("fileNameList");

        // Saved files are restored only when both lists are non-empty and of equal length, so that
        // each path pairs with the name at the same index. Any mismatch restores no files at all.
        if (filePathList != null && filePathList.size() != 0 && fileNameList != null && fileNameList.size() != 0 && filePathList.size() == fileNameList.size()) {
            for (int i = 0; i < filePathList.size(); i++) {
                SubmitAttachRespListBean entity = new SubmitAttachRespListBean(filePathList.get(i));
                entity.setFilePath(filePathList.get(i));
                entity.setFileName(fileNameList.get(i));
                entity.setLocalPath(null);
                mFileDataList.add(entity);
            }

        }


        mFileList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows the label plus the file name and a visible remove icon, whose clicks go
        // to the child listener in attachListener.
        mFileAdapter = new BaseQuickAdapter<SubmitAttachRespListBean, BaseViewHolder>(R.layout.item_accessory, mFileDataList) {
            @Override
            protected void convert(BaseViewHolder helper, SubmitAttachRespListBean item) {
                helper.setText(R.id.name_tv, getString(R.string.training_assignment_accessory_name) + item.getFileName());
                helper.setVisible(R.id.remove_iv, true);
                helper.addOnClickListener(R.id.remove_iv);

            }
        };
        mFileList.setAdapter(mFileAdapter);
    }

    private PicSelectionHelper mImageSelectionViewHelper;

    /**
     * The helper is created once and reused, so the dialogs and the camera or album calls share
     * one instance.
     */
    private PicSelectionHelper getPicViewHelper() {
        if (mImageSelectionViewHelper == null) {
            mImageSelectionViewHelper = new PicSelectionHelper(getActivity(), this);
        }
        return mImageSelectionViewHelper;
    }

    /**
     * Built with no Looper argument, so it posts to the thread that created the fragment.
     */
    private final Handler handler = new Handler();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PicLibEvent event) {
        switch (event.getType()) {
            case SELECTED:
                List<String> paths = java.util.Arrays.asList(event.getSelectedPicPath());
                // Picked gallery paths become new local beans with no server filePath, and save
                // uploads them.
                for (String path : paths) {
                    mImageAdapter.getData().add(new SubmitAttachRespListBean(path));
                }
                mImageAdapter.notifyDataSetChanged();
                break;
            case DELETE:
                // DELETE removes by the indices the event supplies, and checkData then runs for
                // both cases.
                mImageAdapter.remove(event.getDeleteIntegers());
                break;
        }

        checkData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XJLLog.i(TAG, "reqeust Code is " + requestCode + " result Code is " + resultCode);
        // A camera result is read from ImageUtil.savaPhotoFile() and renamed before use, so each
        // photo gets its own file name.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_CODE) {
            String path = ImageUtil.savaPhotoFile().getPath();
            mImageAdapter.addData(new SubmitAttachRespListBean(renamePath(path)));
            mImageAdapter.notifyDataSetChanged();
            checkData();
        }
    }

    private String renamePath(String path) {
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            // The new name is the current time in milliseconds plus ".jpg", in the same folder. If
            // the rename fails or throws, the original path is returned.
            File target = new File(parentFile, System.currentTimeMillis() + ".jpg");
            if (file.renameTo(target)) {
                return target.getAbsolutePath();
            }
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        return path;
    }

    private void checkData() {
        String contentTxt = mSuggestionEditText.getText().toString().trim();
        // The image add tile stays visible while there are fewer than nine images. The file add
        // button hides once there are nine files.
        mImageAdapter.setIsShow(mImageAdapter.getData().size() < 9);
        if (mFileAdapter.getData().size() >= 9) {
            mAddFile.setVisibility(View.GONE);
        } else {
            mAddFile.setVisibility(View.VISIBLE);
        }

        // The submit state here depends only on non-blank text, matching afterTextChanged, so
        // attachments alone do not enable it.
        mSubmitBtn.setEnabled(!TextUtils.isEmpty(contentTxt));
    }

    private void progressDialog(long totalSize, long currentSize, int desc) {
        // The dialog is created and shown on the first call only, with the loading label. Every
        // call, including the first, then passes on the total, the current amount and desc.
        if (progressDialog == null) {
            progressDialog = MicroShareFactory.createProgressDialog(getActivity());
            progressDialog.updateView(getString(R.string.training_assignment_loading));
            progressDialog.show();
        }
        progressDialog.updateView(totalSize, currentSize, desc);
    }

}
