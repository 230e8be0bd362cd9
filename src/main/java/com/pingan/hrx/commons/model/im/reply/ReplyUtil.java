/*
 * Shows a two-button confirmation dialog and passes the user's choice to a caller-supplied
 * listener. checkReplyPermission builds the dialog from a layout whose cancel and sure buttons are
 * registered for clicks, shows it, and then fills the title and the optional rank line. Its click
 * handler dismisses the dialog before calling the listener.
 */
package com.pingan.hrx.commons.model.im.reply;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.widget.HrxCustomDialog;

/**
 * Asks the user to confirm sending to the colleague picked in the address book. The colleague's
 * rank, when known, is shown under the question.
 */
public class ReplyUtil {

    public interface ConfirmClickListener {
        void sure();

        void cancle();
    }

    private static final ReplyUtil INSTANCE = new ReplyUtil();

    public static ReplyUtil getInstance() {
        return INSTANCE;
    }

    public void checkReplyPermission(Activity activity, String message, final ConfirmClickListener listener, String levelDescr) {
        final HrxCustomDialog dialog = new HrxCustomDialog(activity, R.layout.dialog_privacy_confirm,
                new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        dialog.show();
        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView content = dialog.findViewById(R.id.dialog_content);
        title.setText(message);
        content.setText(TextUtils.isEmpty(levelDescr) ? "" : levelDescr);
        // A null or empty levelDescr hides the content line rather than leaving an empty gap under
        // the title.
        content.setVisibility(TextUtils.isEmpty(levelDescr) ? View.GONE : View.VISIBLE);
        // The dialog is dismissed first, so the listener runs after it has gone. Any clicked view
        // whose id is not dialog_sure is reported as cancle.
        dialog.setOnMyItemClickListener((d, view) -> {
            d.dismiss();
            if (view.getId() == R.id.dialog_sure) {
                listener.sure();
            } else {
                listener.cancle();
            }
        });
    }
}
