/*
 * Shows a full-screen, non-cancelable dialog where the user types a favorite folder name to create
 * a new folder or rename an existing one. onCreate sets up the window and content, then runs
 * initView, initEvent and initData in that order: views are found, listeners attached, then the
 * input is filled, which already passes through the text watcher. Confirm trims the name, sends a
 * create or edit request through FavoriteFolderCreateOrEditApi off the main thread and shows a
 * loading indicator; on success it updates or creates the folder item, notifies the Listener and
 * closes. Every dismissal goes through onDismiss, which disposes the pending request and releases
 * the activity.
 */
package com.pingan.module.favorite.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.module.favorite.R;
import com.pingan.module.favorite.api.FavoriteFolderCreateOrEditApi;
import com.pingan.module.favorite.entity.FavoriteFolderItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 *  已废弃 不再使用
 */
@Deprecated
public class FavoriteFolderCreateDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * In edit mode (isCreate false) favoriteFolderItem must be non-null, because initData reads
     * its name and the request uses its id.
     */
    public static FavoriteFolderCreateDialog newInstance(Activity activity, final boolean isCreate, FavoriteFolderItem favoriteFolderItem, final Listener listener) {
        return new FavoriteFolderCreateDialog(activity, isCreate, favoriteFolderItem, listener);
    }


    @Deprecated
    public interface Listener {
        @Deprecated
        void onFavoriteEditResult(final boolean isCreate, boolean success, FavoriteFolderItem folderItem);
    }


    /**
     * Not final because onDismiss sets it to null.
     */
    private Activity mActivity;
    private final boolean mIsCreate;
    private ShowChrysanthemum mLoadingDialog;
    /**
     * Supplies the name and id in edit mode; after a successful request its name is replaced, or a
     * new item is built when none was given.
     */
    private FavoriteFolderItem mFavoriteFolderItem;
    private final FavoriteFolderCreateOrEditApi folderNewOrEditApi;
    /**
     * Holds the in-flight request so onDismiss can cancel it.
     */
    private Disposable apiDisposable;

    //view
    private FrameLayout mMessageClose;
    private EditText mNameInput;
    private FrameLayout mInputClear;
    private TextView mConfirm;
    private TextView mTitle;
    private CardView mMessageView;

    private final Listener mListener;


    private FavoriteFolderCreateDialog(Activity activity, final boolean isCreate, FavoriteFolderItem favoriteFolderItem, final Listener listener) {
        super(activity, R.style.zn_favorite_dialog);
        this.mActivity = activity;
        this.mIsCreate = isCreate;
        this.mFavoriteFolderItem = favoriteFolderItem;
        this.folderNewOrEditApi = new FavoriteFolderCreateOrEditApi();
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Asks for the soft keyboard to be shown whenever the window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Back presses and outside touches do not cancel; back is handled explicitly in
        // onBackPressed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Must precede initView, whose findViewById calls look up views in this layout.
        setContentView(R.layout.xjl_favorite_dialog_mine_favorite_folder_create_edit);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-screen window with a transparent background; the visible card is drawn by the
        // layout itself.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.zn_favorite_window_only_alpha);
        // Order matters: initEvent needs the views from initView, and initData runs after the
        // watcher is attached so its setText updates the clear button and confirm state.
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        mMessageClose = (FrameLayout) findViewById(R.id.close_message);
        mNameInput = (EditText) findViewById(R.id.input_folder_name);
        mInputClear = (FrameLayout) findViewById(R.id.clear_input_name);
        mTitle = (TextView) findViewById(R.id.title);
        mConfirm = (TextView) findViewById(R.id.confirm);

        // Fallback loading indicator, used only when the activity is not a BaseActivity.
        mLoadingDialog = new ShowChrysanthemum(mActivity);

        // The title text is picked by mode: create or edit.
        mTitle.setText(mIsCreate ? StringUtils.getString(R.string.zn_favorite_name_create_folder) : StringUtils.getString(R.string.zn_favorite_name_edit_folder));
    }

    private void initEvent() {
        // Registers this dialog as its own dismiss listener so the onDismiss cleanup runs however
        // the dialog is closed.
        this.setOnDismissListener(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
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
                // Empty text hides the clear button and disables confirm with the gray background;
                // any text, even spaces only, enables it with the red one. Whitespace-only names
                // are rejected later in toNewOrEditFolder.
                mInputClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                mConfirm.setEnabled(!TextUtils.isEmpty(s.toString()));
                mConfirm.setBackgroundResource(mConfirm.isEnabled() ? R.drawable.xjl_favorite_shape_bg_corner_gradient_red : R.drawable.xjl_favorite_shape_bg_corner_gray);
            }
        });

        mMessageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMessageView != null && mMessageView.getVisibility() == View.VISIBLE) {
                    mMessageView.setVisibility(View.GONE);
                }
                // Clearing the text goes through the watcher, which disables confirm.
                mNameInput.setText("");
            }
        });

        mInputClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        if (!mIsCreate) {
            mNameInput.setText(mFavoriteFolderItem.getName());
            if (!TextUtils.isEmpty(mFavoriteFolderItem.getName())) {
                //设置光标显示在文字结束处
                mNameInput.setSelection(mNameInput.getText().toString().length());
            }
        } else {
            mNameInput.setText("");
        }

        // Sets the confirm background from the filled-in text: red when editing a named folder,
        // gray when creating.
        mConfirm.setBackgroundResource(!TextUtils.isEmpty(mNameInput.getText().toString()) ? R.drawable.xjl_favorite_shape_bg_corner_gradient_red : R.drawable.xjl_favorite_shape_bg_corner_gray);

        //输入框聚焦，弹出键盘
        mNameInput.setFocusable(true);
        mNameInput.setFocusableInTouchMode(true);
        mNameInput.requestFocus();
        // performClick is posted so it runs after the current pass of the message queue, once the
        // focused input is attached.
        mNameInput.post(new Runnable() {
            @Override
            public void run() {
                mNameInput.performClick();
            }
        });
    }

    /**
     * 显示键盘
     */
    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mNameInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mNameInput, 0);
    }


    @SuppressLint("CheckResult")
    private void toNewOrEditFolder() {
        // Trimmed, so "  a " is sent as "a" and a name of only spaces counts as empty.
        final String realName = mNameInput.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            ToastN.show(mActivity, StringUtils.getString(R.string.zn_favorite_message_input_warning), Toast.LENGTH_SHORT);
            // Clearing the field also disables confirm through the watcher.
            mNameInput.setText("");
            return;
        }
        // Create sends an empty id with the name; edit sends the existing item's id, so the same
        // API serves both.
        Flowable<GenericResp<FavoriteFolderCreateOrEditApi.Entity>> apiResp = mIsCreate ? folderNewOrEditApi.setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam("", realName)).build() : folderNewOrEditApi.setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam(mFavoriteFolderItem.getId(), realName)).build();
        // The request runs on the io scheduler and results arrive on the main thread; doOnRequest
        // shows the loading indicator when the subscriber requests data at subscription.
        apiDisposable = apiResp.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnRequest(new LongConsumer() {
            @Override
            public void accept(long aLong) throws Exception {
                // BaseActivity hosts use their own waiting indicator; other activities use
                // mLoadingDialog.
                if (mActivity instanceof BaseActivity) {
                    ((BaseActivity) mActivity).addWaiting();
                } else {
                    mLoadingDialog.show();
                }
            }
        }).subscribe(new Consumer<GenericResp<FavoriteFolderCreateOrEditApi.Entity>>() {
            @Override
            public void accept(GenericResp<FavoriteFolderCreateOrEditApi.Entity> entityGenericResp) throws Exception {
                // The indicator is hidden in both the success and error handlers, so it does not
                // outlive a finished request.
                if (mActivity instanceof BaseActivity) {
                    ((BaseActivity) mActivity).cancelWaiting();
                } else {
                    mLoadingDialog.close();
                }
                apiDisposable = null;
                if (entityGenericResp.isSuccess()) {
                    ToastN.show(mActivity, com.pingan.base.util.StringUtils.getString(R.string.operation_success), Toast.LENGTH_SHORT);
                    // When an item was passed in, even in create mode, only its name changes; a
                    // new item carrying the id from the response is built only when none was
                    // given.
                    if (mFavoriteFolderItem != null) {
                        mFavoriteFolderItem.setName(realName);
                    } else {
                        mFavoriteFolderItem = new FavoriteFolderItem();
                        mFavoriteFolderItem.setName(realName);
                        mFavoriteFolderItem.setId(entityGenericResp.getBody().idMlnFavorite);
                    }

                    if (mListener != null) {
                        // The listener is called only here, always with success true; failures are
                        // reported by toast alone.
                        mListener.onFavoriteEditResult(mIsCreate, true, mFavoriteFolderItem);
                    }
                    dismiss();
                } else {
                    // On a failed response the dialog stays open so the user can retry.
                    ToastN.show(mActivity, StringUtils.getString(R.string.operation_fail), Toast.LENGTH_SHORT);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mActivity instanceof BaseActivity) {
                    ((BaseActivity) mActivity).cancelWaiting();
                } else {
                    mLoadingDialog.close();
                }
                ToastN.show(mActivity, StringUtils.getString(R.string.common_error_network), Toast.LENGTH_SHORT);
                // Unlike a failed response, a network error closes the dialog.
                dismiss();
            }
        }, new Action() {
            // Completion needs no handling because the result handler already dismisses.
            @Override
            public void run() throws Exception {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // super does nothing while the dialog is not cancelable, so dismiss is called explicitly
        // to close it on back.
        super.onBackPressed();
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disposing stops the result handlers from running after the dialog is gone, where they
        // would touch its views and call dismiss again.
        if (apiDisposable != null && !apiDisposable.isDisposed()) {
            apiDisposable.dispose();
            apiDisposable = null;
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).cancelWaiting();
            }
        }
        if (mActivity != null) {
            // Cleared only after the request is disposed, so no result handler can still reach the
            // released activity.
            mActivity = null;
        }

        // Closes the fallback indicator if a request was cancelled while it was showing.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.close();
        }
    }

}
