package com.pingan.course.module.mine.activity.fragment.courseDownload;

import android.view.View;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/** A chapter title row of the download list: the title and the divider above it. */
public class DownloadChapterViewHolder {
    public final TextView mTitleTv;
    public final View mDivider;

    public DownloadChapterViewHolder(View view) {
        mTitleTv = (TextView) view.findViewById(R.id.download_chapter_title);
        mDivider = view.findViewById(R.id.download_chapter_divider);
    }
}
