/*
 * Shows a bottom-anchored dialog where the user enters a favorite folder name to create a folder
 * or rename an existing one. newInstance stores the mode, the folder and a callback; onViewCreated
 * binds views and listeners, onActivityCreated fills the input, and onResume gives it focus.
 * Confirm validates the trimmed name and sends it through FavoriteFolderCreateOrEditApi on the IO
 * scheduler. On success it reports the folder to the Listener and dismisses. Dismissing disposes
 * any pending request and drops the activity reference.
 */
package com.pingan.module.favorite.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.module.favorite.R;
import com.pingan.module.favorite.api.FavoriteFolderCreateOrEditApi;
import com.pingan.module.favorite.entity.FavoriteFolderItem;
import com.pingan.xjl.base.BaseDialogFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;
import io.reactivex.schedulers.Schedulers;

public class FavoriteFolderCreateFragment extends BaseDialogFragment {
    private TextView mTitle;
    private EditText mNameInput;
    private ImageView mIvClear;
    private TextView mConfirm;
    private TextView mTvCount;
    private Activity mActivity;

    /**
     * True creates a new folder; false edits mFavoriteFolderItem, which must then be non-null
     * because initData reads its name.
     */
    private boolean mIsCreate;
    /**
     * May be null when creating; on a successful create it is built here with the name and the id
     * from the response.
     */
    private FavoriteFolderItem mFavoriteFolderItem;

    private FavoriteFolderCreateOrEditApi folderNewOrEditApi;

    private ShowChrysanthemum mLoadingDialog;

    /**
     * Handle of the running create or edit request, disposed in onDismiss.
     */
    private Disposable apiDisposable;

    private Listener mListener;

    /**
     * Only this path sets the activity, mode, folder, api and listener; the public no-argument
     * constructor, which the system uses to restore the dialog, leaves them null or false, and
     * onCreate closes such a dialog.
     */
    public static FavoriteFolderCreateFragment newInstance(Activity activity, boolean isCreate, FavoriteFolderItem item, Listener listener) {
        return new FavoriteFolderCreateFragment(activity, isCreate, item, listener);
    }

    public FavoriteFolderCreateFragment() {

    }

    /**
     * The annotation silences the lint check that wants fragments to have only a default
     * constructor.
     */
    @SuppressLint("ValidFragment")
    private FavoriteFolderCreateFragment(Activity activity, boolean isCreate, FavoriteFolderItem item, Listener listener) {
        mActivity = activity;
        mIsCreate = isCreate;
        mFavoriteFolderItem = item;
        folderNewOrEditApi = new FavoriteFolderCreateOrEditApi();
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.zn_favorite_dialog);
        if (folderNewOrEditApi == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so width, height and gravity come from the window attributes
        // set in initView.
        return inflater.inflate(R.layout.xjl_favorite_dialog_mine_favorite_folder_create_edit, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and a click are requested on every resume, so returning to the screen puts the
        // cursor back in the input.
        mNameInput.requestFocus();
        mNameInput.performClick();
    }

    private void initView() {
        mNameInput = getView().findViewById(R.id.input_folder_name);
        mIvClear = getView().findViewById(R.id.iv_clear);
        mTvCount = getView().findViewById(R.id.tv_count);
        mTitle = getView().findViewById(R.id.title);
        mConfirm = getView().findViewById(R.id.confirm);


        // Fallback progress indicator, used only when the host activity is not a BaseActivity.
        mLoadingDialog = new ShowChrysanthemum(mActivity);

        mTitle.setText(mIsCreate ? R.string.zn_favorite_name_create_folder : R.string.zn_favorite_name_edit_folder);

        // Pins the dialog to the bottom at full width with a transparent background; adjust-pan
        // mode shifts the window when the soft keyboard opens instead of resizing it.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    private void initEvent() {
        getView().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the controls in step with the text: empty text hides the clear icon and
                // disables confirm at half opacity. The counter gets the raw length and 12, e.g. "
                // ab" passes 3 and 12 though the submitted name is "ab".
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                mConfirm.setEnabled(!TextUtils.isEmpty(s.toString()) && apiDisposable == null);
                mConfirm.setAlpha(!TextUtils.isEmpty(s.toString()) ? 1.0f : 0.5f);
                mTvCount.setText(getString(R.string.zn_favorite_input_count, s.toString().length(), 12));
            }
        });
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through setText, so the watcher above updates the icon, the
                // confirm button and the counter.
                mNameInput.setText("");
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewOrEditFolder();
            }
        });
    }

    public void initData() {
        ControlKeyboardLayoutUtil.setCursorDrawable(mNameInput,R.drawable.xjl_common_ic_edit_text_cursor);

        if (mIsCreate) {
            mNameInput.setText("");
        } else {
            mNameInput.setText(mFavoriteFolderItem.getName());
            // Moves the cursor to the end of the existing name so typing appends to it.
            if(!TextUtils.isEmpty(mFavoriteFolderItem.getName())){
                mNameInput.setSelection(mNameInput.getText().toString().length());
            }
        }

        // Sets the initial confirm look to match the text; both branches use the same color and
        // differ only in opacity.
        if (TextUtils.isEmpty(mNameInput.getText().toString())) {
            mConfirm.setTextColor(mConfirm.getContext().getResources().getColor(R.color.favorite_color_FC652F));
            mConfirm.setAlpha(0.5f);
        } else {
            mConfirm.setTextColor(mConfirm.getContext().getResources().getColor(R.color.favorite_color_FC652F));
            mConfirm.setAlpha(1.0f);
        }

        // Posting with a 200 ms delay defers the keyboard request until after this lifecycle step
        // has returned.
        mNameInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyBoard();
            }
        }, 200);
    }

    private void showKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mNameInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mNameInput, 0);
    }

    // 新建或编辑收藏夹
    @SuppressLint("CheckResult")
    private void toNewOrEditFolder() {
        // Leading and trailing spaces are removed before the checks and the upload, so an
        // all-space entry counts as empty and only shows a warning.
        final String realName = mNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastN.show(mActivity, R.string.zn_favorite_message_input_warning, 0);
            return;
        }
        // Names equal to the zn_favorite_small_video or zn_favorite_my_study strings are refused
        // with a toast, and no request is sent.
        if (getString(R.string.zn_favorite_small_video).equals(realName) ||
                getString(R.string.zn_favorite_my_study).equals(realName)) {
            ToastN.show(mActivity,R.string.zn_favorite_message_create_folder_failed, 0);
            return;
        }
        // Stays disabled until a success or error callback re-enables it, so repeated taps cannot
        // send duplicate requests.
        mConfirm.setEnabled(false);
        Flowable<GenericResp<FavoriteFolderCreateOrEditApi.Entity>> observable;
        if (mIsCreate) {
            // Create sends an empty id; edit sends the existing folder's id with the new name.
            observable = folderNewOrEditApi.setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam("", realName)).build();
        } else {
            observable = folderNewOrEditApi.setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam(mFavoriteFolderItem.getId(), realName)).build();
        }
        // The request runs on the IO scheduler and the callbacks run on the main thread, where
        // they update views and show toasts.
        apiDisposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(new LongConsumer() {
                    @Override
                    public void accept(long aLong) throws Exception {
                        // Shows the waiting indicator when the subscription requests data: the
                        // BaseActivity's own indicator if the host is one, otherwise
                        // mLoadingDialog. Both result callbacks hide the same one.
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).addWaiting();
                        } else {
                            mLoadingDialog.show();
                        }
                    }
                }).subscribe(new Consumer<GenericResp<FavoriteFolderCreateOrEditApi.Entity>>() {
                    @Override
                    public void accept(GenericResp<FavoriteFolderCreateOrEditApi.Entity> resp) throws Exception {
                        // Re-enables confirm and hides the indicator before checking the result,
                        // so after a rejected request the user can try again.
                        apiDisposable = null;
                        mConfirm.setEnabled(true);
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).cancelWaiting();
                        } else {
                            mLoadingDialog.close();
                        }
                        if (resp.isSuccess()) {
                            // A folder passed in is renamed in place, even in create mode, and no
                            // id is read from the response; only when none was passed is a new
                            // item built with the returned idMlnFavorite.
                            if (mFavoriteFolderItem != null) {
                                mFavoriteFolderItem.setName(realName);
                            } else {
                                mFavoriteFolderItem = new FavoriteFolderItem();
                                mFavoriteFolderItem.setName(realName);
                                FavoriteFolderCreateOrEditApi.Entity entity = resp.getBody();
                                mFavoriteFolderItem.setId(entity.idMlnFavorite);
                            }
                            if (mListener != null) {
                                // The listener hears only about successes, always with state true;
                                // failures are reported by toast alone and the dialog stays open.
                                mListener.onFavoriteEditResult(mIsCreate, true, mFavoriteFolderItem);
                            }
                            // Dismissing runs onDismiss, which releases the finished request.
                            dismiss();
                        } else {
                            ToastN.show(mActivity, R.string.zn_favorite_message_error_failed, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request stream lands here, with the same cleanup as a
                        // response and a network-error toast.
                        apiDisposable = null;
                        mConfirm.setEnabled(true);
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).cancelWaiting();
                        } else {
                            mLoadingDialog.close();
                        }
                        ToastN.show(mActivity, R.string.zn_favorite_message_error_network, 0);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    @Override
    public void onDismiss(@org.jetbrains.annotations.Nullable DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposing stops a pending request from calling back into a dismissed dialog, e.g. one
        // closed by cancel while waiting.
        if (apiDisposable != null && !apiDisposable.isDisposed()) {
            apiDisposable.dispose();
            apiDisposable = null;
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).cancelWaiting();
            }
        }
        if (mActivity != null) {
            // Dropping the activity reference lets the activity be collected after the dialog goes
            // away.
            mActivity = null;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.close();
        }
    }

    /**
     * Implemented by the host; this class calls it only after a successful save, on the main
     * thread.
     */
    public interface Listener {
        //操作成功: state: true成功  false失败。 favoriteFolderItem 新建或者编辑的 收藏夹或展示
        void onFavoriteEditResult(boolean isCreate, boolean state, FavoriteFolderItem favoriteFolderItem);
    }
}
