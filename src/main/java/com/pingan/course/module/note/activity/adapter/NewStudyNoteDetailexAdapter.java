/*
 * The notes of one course: each note's text, time and pictures, with a delete button. Tapping a
 * picture or delete goes to the Listener with the note's position.
 */
package com.pingan.course.module.note.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteDetailListApi;
import com.pingan.course.module.note.core.api.NewStudyDetailItem;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * The adapter reads the same List object the constructor was given, so rows added to or removed
 * from it show only after notifyDataSetChanged. A null list throws on the first getCount.
 */
public class NewStudyNoteDetailexAdapter extends BaseAdapter {

    public interface Listener {
        /**
         * childPosition is the row position that getView was binding when it set the delete
         * button's listener.
         */
        void deleteItem(int childPosition);

        /**
         * childPosition is the note's row, not the index of the picture within that note; item is
         * the tapped picture itself.
         */
        void clickItem(NewStudyDetailItem item, int childPosition);
    }

    private final Context mContext;
    private final List<GetCourseLearnNoteDetailListApi.Entity.DataBean> mData;
    private Listener mListener;

    public NewStudyNoteDetailexAdapter(Context context, List<GetCourseLearnNoteDetailListApi.Entity.DataBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public GetCourseLearnNoteDetailListApi.Entity.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a removal the ids move with the rows and no id
        // follows a note.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every part of it is set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_new_study_note_detail, parent, false);
        GetCourseLearnNoteDetailListApi.Entity.DataBean item = getItem(position);
        ((TextView) view.findViewById(R.id.note_content)).setText(item.getNoteDesc());
        ((TextView) view.findViewById(R.id.note_time)).setText(item.getCreateTime());
        LinearLayout images = (LinearLayout) view.findViewById(R.id.note_images);
        // A recycled row still holds the previous note's pictures, and they would pile up without
        // this clear.
        images.removeAllViews();
        // Every picture is a square of this dimension, cropped to fill it.
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.note_detail_image_size);
        for (final NewStudyDetailItem image : item.getImageList()) {
            ImageView iv = new ImageView(mContext);
            iv.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail is used when it is not null, otherwise the full image. An empty
            // thumbnail string is still taken as the address.
            XJLImageLoader.target(iv).load(image.getThumbnailUrl() != null ? image.getThumbnailUrl() : image.getUrl());
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on pictures and on delete do nothing.
                    if (mListener != null) {
                        mListener.clickItem(image, position);
                    }
                }
            });
            images.addView(iv);
        }
        // The click listener is set again on every bind so that a recycled row reports its current
        // position, not the one it was first made for.
        view.findViewById(R.id.note_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteItem(position);
                }
            }
        });
        return view;
    }
}
