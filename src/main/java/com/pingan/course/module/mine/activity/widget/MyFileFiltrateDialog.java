/*
 * Filter of the learning records by month: lists the months given (newest first) and reports the
 * one picked as yyyyMM with its position, under the filter key set with setType (0 unless set).
 */
package com.pingan.course.module.mine.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyFileFiltrateDialog extends Dialog {

    public interface onListener {
        void onFiltrate(int type, String startDate, int position);
    }

    /**
     * A fixed pattern with Locale.US, so the key sent to the listener keeps ASCII digits whatever
     * the device locale; the visible text uses a separate format.
     */
    private final SimpleDateFormat mKeyFormat = new SimpleDateFormat("yyyyMM", Locale.US);
    /**
     * Kept parallel to the adapter's strings: index i in both is the same month, which lets a
     * click position pick its Date.
     */
    private final List<Date> mDates = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private int mType;
    private onListener mListener;
    private final ListView mList;

    public MyFileFiltrateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_my_file_filtrate);
        ListView list = (ListView) findViewById(R.id.my_file_filtrate_list);
        mList = list;
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so the listener runs with the dialog already closed.
                dismiss();
                if (mListener != null) {
                    mListener.onFiltrate(mType, mKeyFormat.format(mDates.get(position)), position);
                }
            }
        });
    }

    /** Marks the month at position as the one shown. */
    public void setDatePositionFootPrint(int position) {
        // Positions outside the current list are ignored, e.g. 5 when three months are loaded.
        if (position >= 0 && position < mDates.size()) {
            mList.setItemChecked(position, true);
        }
    }

    public void setType(int type) {
        mType = type;
    }

    public void setOnListener(onListener listener) {
        mListener = listener;
    }

    public void setDateArrayList(List<Date> dates) {
        mDates.clear();
        // Both lists are cleared first, so a null argument leaves the dialog empty rather than
        // keeping the old months.
        mAdapter.clear();
        if (dates == null) {
            return;
        }
        // The display pattern comes from a string resource and the default locale; it changes only
        // the text shown, never the key.
        SimpleDateFormat shown = new SimpleDateFormat(getContext().getString(R.string.my_file_filtrate_month_format), Locale.getDefault());
        for (Date date : dates) {
            mDates.add(date);
            mAdapter.add(shown.format(date));
        }
    }
}
