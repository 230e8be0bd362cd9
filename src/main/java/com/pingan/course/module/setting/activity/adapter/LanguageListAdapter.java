/*
 * Backs a list of languages, each row with an icon, a name and a check mark. setData replaces the
 * rows and setSelected moves the checked position; both call notifyDataSetChanged so getView
 * redraws. getView reuses a recycled row when one is given and shows the check only at mSelected.
 */
package com.pingan.course.module.setting.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.setting.core.entity.LanguageItem;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/** The language rows; the selected one shows its check mark. */
public class LanguageListAdapter extends BaseAdapter {

    private final Context mContext;
    private List<LanguageItem> mData = new ArrayList<>();
    /**
     * -1 matches no position, because positions start at 0, so no row is checked until setSelected
     * is called.
     */
    private int mSelected = -1;

    public LanguageListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<LanguageItem> data) {
        // The caller's list is held as given and backs getCount and getItem from then on.
        mData = data;
        notifyDataSetChanged();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public LanguageItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than the languages
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.language_list_item, parent, false);
        }
        LanguageItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_language_icon)).setImageResource(item.getResId());
        ((TextView) convertView.findViewById(R.id.tv_language_name)).setText(item.getName());
        // A recycled row must have its check set both ways. INVISIBLE hides the check mark while
        // keeping its space in the row.
        convertView.findViewById(R.id.iv_language_selected).setVisibility(position == mSelected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
