/*
 * Builds three full-width rows in onCreate, at the bottom of the screen, and the index of each row
 * is the code it reports. A tap passes 0, 1 or 2 to the attached listener. Only code 2 closes the
 * dialog itself; after 0 or 1 the dialog stays open and the caller decides what happens next.
 */
package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.R;

/**
 * Asks an interview participant how to leave: 0 end the interview, 1 leave for now (and come back
 * before it ends), 2 carry on. The choice goes to the listener; the dialog closes on "carry on".
 */
public class InterviewFinishDialog extends Dialog {

    public interface FinishListener {
        void onClick(int i);
    }

    private FinishListener listener;

    public InterviewFinishDialog(Context context) {
        // The hrhome_CardDialog style supplies the window look; the layout itself is built in
        // onCreate.
        super(context, R.style.hrhome_CardDialog);
    }

    public void attachListener(FinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The order of this array fixes the codes: index 0 finishes, index 1 leaves and index 2
        // continues. Reordering the array changes what each code means to listeners.
        int[] labels = {R.string.commons_interview_finish, R.string.commons_interview_leave, R.string.commons_interview_continue};
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.length; i++) {
            // A per-row copy of i, because the click lambda needs a value that does not change
            // after the loop.
            final int choice = i;
            TextView row = new TextView(getContext());
            row.setText(labels[i]);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            // Only the first row, the one that ends the interview, is drawn in red.
            row.setTextColor(i == 0 ? Color.parseColor("#FFE53935") : Color.parseColor("#FF333333"));
            row.setOnClickListener(v -> {
                // The listener is read when the row is tapped, so attachListener can be called
                // after the dialog is shown.
                FinishListener l = listener;
                // Closing comes before the callback, so for "carry on" the listener runs after
                // dismissal.
                if (choice == 2) {
                    dismiss();
                }
                if (l != null) {
                    l.onClick(choice);
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is anchored to the bottom and stretched to full width like a bottom
            // sheet.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
