/*
 * Shows a confirmation after a team is joined: the team icon is loaded with Glide, a formatted
 * team-name line is shown, and the dialog dismisses itself three seconds after creation.
 * Cancelability and the cancel and dismiss listeners all come from the constructor.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.module.live.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class JoinTeamSuceessDialog extends Dialog {

    private TextView tvTeamName;
    private RoundedImageView imgTeamIcon;
    String teamIcon;
    String teamName;

    public JoinTeamSuceessDialog(Activity context, String teamIcon, String teamName, boolean cancelable, @Nullable OnCancelListener cancelListener, @Nullable OnDismissListener dismissListener) {
        super(context, R.style.member_info_dlg_with_bg);
        this.teamIcon = teamIcon;
        this.teamName = teamName;
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
        this.setOnDismissListener(dismissListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_join_team_success_dialog);
        // An empty icon or name shows a toast and calls dismiss, but onCreate keeps going
        // afterwards into initView and the timer.
        if (TextUtils.isEmpty(teamIcon)) {
            ToastN.show(getContext(), "teamIcon is empty", 0);
            dismiss();
        }

        if (TextUtils.isEmpty(teamName)) {
            ToastN.show(getContext(), "teamName is empty", 0);
            dismiss();
        }
        initView();

        // One-shot timer: three seconds after onCreate it emits a single value, and the consumer
        // dismisses the dialog.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                dismiss();
            }
        });
    }

    private void initView() {
        imgTeamIcon = (RoundedImageView) findViewById(R.id.zn_live_imgTeamIcon);
        tvTeamName = (TextView) findViewById(R.id.zn_live_tvTeamName);
        // Glide loads the icon URL straight into the rounded image view, bound to the dialog's
        // context.
        Glide.with(getContext()).load(teamIcon).into(imgTeamIcon);
        // The team name fills the placeholder in the format string resource.
        tvTeamName.setText(String.format(getContext().getString(R.string.zn_live_join_suc_team_name), teamName));
    }


}
