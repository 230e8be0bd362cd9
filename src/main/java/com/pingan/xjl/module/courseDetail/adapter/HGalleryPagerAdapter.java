/*
 * Pages through a list of AuthorItem records, inflating one author_item view per page. Each page
 * holds the avatar, the name, and the post and department texts, and a click opens the teacher's
 * page through BridgeTypeUtil. setData replaces the list and notifies the pager; getCount treats a
 * null list as empty. instantiateItem returns the page view itself as the key, so isViewFromObject
 * compares by identity.
 */
package com.pingan.xjl.module.courseDetail.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.module.courseDetail.entity.AuthorItem;
import com.pingan.xjl.ui.RoundImageView;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

import java.util.List;

public class HGalleryPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<AuthorItem> mAuthorItemList;

    public HGalleryPagerAdapter(Context ctx) {
        this.mContext = ctx;
    }

    public void setData(List<AuthorItem> list) {
        this.mAuthorItemList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mAuthorItemList == null) ? 0 : mAuthorItemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Works because instantiateItem returns the inflated view as its key object.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        ((ViewPager) container).removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; it is added to the pager further down.
        View view = LayoutInflater.from(mContext).inflate(R.layout.author_item, null);
        RoundImageView avatar = (RoundImageView) view.findViewById(R.id.xjl_live_detail_item_avatar);
        TextView tv_name = (TextView) view.findViewById(R.id.xjl_live_detail_item_name);
        TextView tv_post = (TextView) view.findViewById(R.id.xjl_live_detail_item_job);
        TextView tv_school = (TextView) view.findViewById(R.id.xjl_live_detail_item_depart);
        TextView tv_name_sub = (TextView) view.findViewById(R.id.xjl_live_detail_item_name2);
        final AuthorItem authorItem = mAuthorItemList.get(position);
        // When both the post and the department are empty, only the second name view is shown and
        // the other three are hidden.
        boolean isOnlyName = TextUtils.isEmpty(authorItem.getManagerMainName()) && TextUtils.isEmpty(authorItem.getManagerStructName());
        if (isOnlyName) {
            tv_name.setVisibility(View.GONE);
            tv_name_sub.setVisibility(View.VISIBLE);
            tv_post.setVisibility(View.GONE);
            tv_school.setVisibility(View.GONE);
        } else {
            tv_name.setVisibility(View.VISIBLE);
            tv_name_sub.setVisibility(View.GONE);
            // Each of the post and department texts is hidden on its own when empty.
            tv_post.setVisibility(TextUtils.isEmpty(authorItem.getManagerMainName()) ? View.GONE : View.VISIBLE);
            tv_school.setVisibility(TextUtils.isEmpty(authorItem.getManagerStructName()) ? View.GONE : View.VISIBLE);
        }
        tv_name.setText(authorItem.getDevelopPersonName());
        tv_name_sub.setText(authorItem.getDevelopPersonName());
        tv_post.setText(authorItem.getManagerMainName());
        // The separator appears only when a post precedes it. For example, post "Lecturer" and
        // department "Math" give "Lecturer" and "  |  Math"; with an empty post the department
        // text is just "Math".
        tv_school.setText(TextUtils.isEmpty(authorItem.getManagerMainName()) ? authorItem.getManagerStructName() : ("  |  " + authorItem.getManagerStructName()));
        
        // default_headimg is the placeholder image used for loading the avatar.
        ApkPluginUtils.loadBitmap(avatar, authorItem.getDevelopIcon(), R.drawable.default_headimg);

        ((ViewPager) container).addView(view);
        // Copied to finals for the listener. A click acts only for a teacher with a non-empty URL;
        // otherwise it does nothing.
        final boolean isTeacher = authorItem.isTeacher();
        final String teacherUrl = authorItem.getTeacherMainUrl();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTeacher && !TextUtils.isEmpty(teacherUrl)) {
                	BridgeTypeUtil.toWebView(teacherUrl);
                }
            }
        });
        return view;
    }

}
