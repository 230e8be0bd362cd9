/*
 * Shows upload progress in a titleless dialog and then switches to a success or failure state. The
 * caller shows the dialog, feeds progress values through updateProgress, and finally calls
 * updateResult. updateResult hides the progress ring and shows a result icon and message. Views
 * are bound only in onCreate, so both update methods need the dialog to have been shown first, and
 * showConfirmButton only has an effect if it is called before that.
 */
package com.pingan.course.module.videoupload.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.xueyuan.R;

public class UploadDialog extends Dialog {

    private final OnCustomDialogListener customDialogListener;
    private Button confirmBtn, cancelBtn;
    private TextView tv_content;
    /**
     * This flag is read once in initView, so changing it after the dialog is created does not
     * change the buttons.
     */
    private boolean showRightConfirm = true;
    private ImageView iv_result;
    private RoundProgressBar roundProgressBar;

    public UploadDialog(Context context, OnCustomDialogListener customDialogListener, int theme) {
        super(context, theme);
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload);

        initView();
        attachListener();
    }

    public void showConfirmButton(boolean show){
        this.showRightConfirm = show;
    }

    private void initView() {
        iv_result = (ImageView)findViewById(R.id.iv_result);
        roundProgressBar =(RoundProgressBar)findViewById(R.id.roundProgressBar);

        confirmBtn = (Button) findViewById(R.id.btn_confirm);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        tv_content = (TextView) findViewById(R.id.tv_content);

        // The view with id btn_splite_line is hidden together with the confirm button.
        if(!showRightConfirm){
            confirmBtn.setVisibility(View.GONE);
            findViewById(R.id.btn_splite_line).setVisibility(View.GONE);
        }
    }

    private void attachListener() {
        confirmBtn.setOnClickListener(confirmListener);
        cancelBtn.setOnClickListener(cancelListener);
    }

    /**
     * The value is passed straight to RoundProgressBar, with no range check here.
     */
    public void updateProgress(int progress){
        roundProgressBar.setProgress(progress);
    }

    public void updateResult(boolean isSucc){
        roundProgressBar.setVisibility(View.INVISIBLE);
        iv_result.setVisibility(View.VISIBLE);
        // Confirm is shown in both outcomes, even if showConfirmButton(false) hid it earlier.
        confirmBtn.setVisibility(View.VISIBLE);

        if(isSucc){
            tv_content.setText(StringUtils.getString(R.string.upload_video_success));
            // On success, only the confirm button is left, next to the success icon.
            cancelBtn.setVisibility(View.GONE);
            findViewById(R.id.btn_splite_line).setVisibility(View.GONE);

            iv_result.setBackgroundResource(R.drawable.ic_vedio_popup_succ);
        }else{
            tv_content.setText(StringUtils.getString(R.string.upload_video_error));
            // On failure, the cancel button is relabelled as retry and btn_splite_line is shown
            // again, so both buttons are visible.
            cancelBtn.setText(StringUtils.getString(R.string.upload_dialog_retry));
            findViewById(R.id.btn_splite_line).setVisibility(View.VISIBLE);
            iv_result.setBackgroundResource(R.drawable.ic_vedio_popup_fail);
        }
    }

    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customDialogListener.back(true);
            UploadDialog.this.dismiss();
        }
    };

    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike confirm, cancel does not dismiss the dialog, so it stays up while the
            // listener handles the press.
            customDialogListener.back(false);
        }
    };


    public interface OnCustomDialogListener {
        void back(boolean isConfirmClick);
    }

}
