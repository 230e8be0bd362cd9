/*
 * Shows point-change records, each as a signed amount, the behaviour that caused it, and its time.
 * setData replaces the whole list, and getView reads it directly. Rows are inflated from the
 * layout id given to the constructor and reused through a holder kept in the view tag. Times
 * arrive with dot separators and are rewritten with dashes before display.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pingan.base.module.http.api.user.point.QueryPointDetail;
import com.pingan.xueyuan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CoinSouceAdapter extends BaseAdapter {

    private static final String TAG = "CoinSouceAdapter";
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int layoutResId;
    private List<QueryPointDetail.PointItemDetail> mData = new ArrayList<>();

    /**
     * resId picks the row layout. Only the coinItemCount, coinItemFrom and coinItemTime views
     * found in it are filled; any missing view stays null and is skipped in getView.
     */
    public CoinSouceAdapter(Context context, int resId) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResId = resId;
    }
    class MyViewHolder{
        public TextView mCountTextView;
        public TextView mFromTextView;
        public TextView mTimeTextView;
    }

    /**
     * Parses with the dotted pattern and re-emits with the dashed one, so only the separators
     * change. Null or empty input returns an empty string. Text that fails to parse also returns
     * an empty string, because format keeps its initial value.
     */
    private String checkDate(String date) {

        if(TextUtils.isEmpty(date)) {
            return "";
        }else {
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = "";
            try {
                format = sdf1.format(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return format;
        }

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<QueryPointDetail.PointItemDetail> getData() {
        return mData;
    }

    /**
     * Stores the list by reference without notifying the adapter, so callers must refresh it
     * themselves. The list must not be null, because getCount calls size on it.
     */
    public void setData(List<QueryPointDetail.PointItemDetail> data) {
        mData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View selectView = null;
        MyViewHolder myViewHolder;
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            // Inflated without a parent, so the root layout params of the row layout are not
            // applied.
            selectView = mInflater.inflate(layoutResId, null);
            myViewHolder.mCountTextView = (TextView) selectView.findViewById(R.id.coinItemCount);
            myViewHolder.mFromTextView = (TextView) selectView.findViewById(R.id.coinItemFrom);
            myViewHolder.mTimeTextView = (TextView) selectView.findViewById(R.id.coinItemTime);
            selectView.setTag(myViewHolder);
        }else {
            myViewHolder = (MyViewHolder) convertView.getTag();
            selectView = convertView;
        }
        QueryPointDetail.PointItemDetail pointItemDetail = mData.get(position);
        // An amount that already starts with a minus sign is shown unchanged, and any other amount
        // gets a plus: "-5" stays "-5" and "5" becomes "+5".
        if(myViewHolder.mCountTextView != null && pointItemDetail != null && pointItemDetail.point != null) {
            if (pointItemDetail.point.startsWith("-")){
                myViewHolder.mCountTextView.setText(pointItemDetail.point);
            } else {
                myViewHolder.mCountTextView.setText("+"+pointItemDetail.point);
            }
        }
        if(myViewHolder.mFromTextView != null && pointItemDetail != null) {
            myViewHolder.mFromTextView.setText(pointItemDetail.behavior);
        }
        if(myViewHolder.mTimeTextView != null && pointItemDetail != null) {
            myViewHolder.mTimeTextView.setText(checkDate(pointItemDetail.receiveTime));
        }
        return selectView;
    }
}
