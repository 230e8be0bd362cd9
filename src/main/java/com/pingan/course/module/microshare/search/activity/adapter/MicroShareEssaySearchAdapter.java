/*
 * Binds essay search results into RecyclerView rows through a BaseQuickAdapter-style adapter,
 * using one item type mapped to the essay_list_item layout. Each row gets the author's avatar,
 * name, department and time; the content text with its subject span; and a "show detail" button
 * that appears only when the content is ellipsized. It also shows an image grid whose column count
 * depends on the number of pictures, and a comment count. Clicks on the comment area are forwarded
 * to the adapter's child-click listener.
 */
package com.pingan.course.module.microshare.search.activity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.essay.activity.adapter.EssayImageListAdapter;
import com.pingan.course.module.microshare.essay.core.entity.EssayListItemEntity;
import com.pingan.course.module.microshare.essay.util.CountNumUtil;
import com.pingan.course.module.microshare.search.activity.fragment.BaseMicroShareSearchFragment;
import com.pingan.course.module.microshare.video.interfaces.MicroShareItemAdapter;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.xueyuan.R;

import java.util.List;

public class MicroShareEssaySearchAdapter extends BaseMicroShareSearchFragment.BaseSearchMsQuickAdapter<EssayListItemEntity> {
    public static final String SEX_FEMALE = "1";
    public static final String SEX_MALE = "0";

    private EssayImageListAdapter essayImageListAdapter;

    /**
     * Every entity maps to type 0, the only layout registered in the constructor, so all rows
     * share essay_list_item.
     */
    public int getCellItemType(MicroShareItemAdapter microShareItemAdapter) {
        return 0;
    }

    public MicroShareEssaySearchAdapter(@Nullable List<EssayListItemEntity> data) {
        super(data);
        //实现 item type
        setMultiTypeDelegate(new MultiTypeDelegate<EssayListItemEntity>() {
            @Override
            protected int getItemType(EssayListItemEntity entity) {
                return getCellItemType(entity);
            }
        });
        //绑定布局跟type关系
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.essay_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssayListItemEntity item) {
        convertCellItem(mContext, helper, item);
    }


    /**
     * Sex "1" gives the female placeholder; any other value, including null, gives the male one.
     */
    private int getDefaultHeadImg(String sex) {
        if (SEX_FEMALE.equals(sex)) {
            return R.drawable.default_female;
        } else {
            return R.drawable.default_male;
        }
    }

    private void convertCellItem(final Context context, final BaseViewHolder holder, EssayListItemEntity mEssayListItemEntity) {
        ImageView headImg = (ImageView) holder.getView(R.id.essay_user_head_img);
        String headImgUrl = mEssayListItemEntity.photo;
        String sex = mEssayListItemEntity.sex;
        //设置头像
        if (TextUtils.isEmpty(headImgUrl)) {
            headImg.setImageResource(getDefaultHeadImg(SEX_MALE));
        } else {
            XJLImageLoader.target(headImg, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                    .loadCircleImg(mEssayListItemEntity.photo,
                            getDefaultHeadImg(mEssayListItemEntity.sex)
                            , getDefaultHeadImg(mEssayListItemEntity.sex));
        }

        // The department label is hidden when the essay has no organization name, so the name line
        // does not keep an empty slot.
        if (TextUtils.isEmpty(mEssayListItemEntity.authorOrgnizationName)) {
            holder.getView(R.id.department_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.department_name).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.essay_user_name_tv, mEssayListItemEntity.userName)
                .setText(R.id.department_name, mEssayListItemEntity.authorOrgnizationName)
                .setText(R.id.time_ago_tv, FormatUtil.formatTimeWithFullSecondMinute(mContext, mEssayListItemEntity.createdDate));

        //文章内容
        final TextView essayContentTv = (TextView) holder.getView(R.id.essay_content_tv);
        SpecialSubjectBean subjectBean = new SpecialSubjectBean();
        subjectBean.setSpecialName(mEssayListItemEntity.specialName);
        subjectBean.setSpecialCode(mEssayListItemEntity.specialCode);
        essayContentTv.setText(SpanUtil.getSubjectContentSpanForEssay(essayContentTv, subjectBean, mEssayListItemEntity.name, mEssayListItemEntity.listText));

        final TextView allBtn = (TextView) holder.getView(R.id.show_detail_tv);

        // The check is posted so it runs after the text is laid out; before that, getLayout can
        // still be null and the ellipsis count is unknown.
        allBtn.post(new Runnable() {
            @Override
            public void run() {
                // Only the last visible line is checked: a count above zero means the content was
                // truncated, so the "show detail" button is shown.
                if (essayContentTv.getLayout().getEllipsisCount(essayContentTv.getLineCount() - 1) > 0) {
                    allBtn.setVisibility(View.VISIBLE);
                } else {
                    allBtn.setVisibility(View.GONE);
                }
            }
        });

        List<String> pictureList = mEssayListItemEntity.images;

        final RecyclerView mRecyclerView;
        mRecyclerView = (RecyclerView) holder.getView(R.id.essay_image_list_container);
        if (null != pictureList && !pictureList.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager;
            // Three or more pictures use a 3-column grid and two use 2 columns. A single picture
            // uses 3 columns with a span of 2, so it takes two-thirds of the row width.
            if (pictureList.size() >= 3) {
                gridLayoutManager = new GridLayoutManager(mContext, 3);
            } else if (pictureList.size() == 2) {
                gridLayoutManager = new GridLayoutManager(mContext, 2);
            } else {
                gridLayoutManager = new GridLayoutManager(mContext, 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 2;
                    }
                });
            }

            // A new image adapter is built for every bind, so recycled rows never keep another
            // essay's pictures.
            essayImageListAdapter = new EssayImageListAdapter();
            essayImageListAdapter.setDataList(pictureList);
            mRecyclerView.setAdapter(essayImageListAdapter);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        TextView commentTv = (TextView) holder.getView(R.id.essay_comment);
        commentTv.setText(CountNumUtil.getCommentStr(mEssayListItemEntity.commentNum));

        // Taps on the comment area reach the adapter's child-click listener, not the row click.
        holder.addOnClickListener(R.id.essay_comment_ll);
    }


}
