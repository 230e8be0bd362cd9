/*
 * Inflates a small provider banner holding an icon and a text. It shows the banner, together with
 * a license view passed in, only for courses whose source type is "1" and that carry both a
 * supplier name and a supplier image. In every other case both views are hidden. getView returns
 * the inflated banner.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

public class XiMaLaYaViewHelper {
    private final Context mContext;
    private View view;
    private ImageView mIvIcon;
    private TextView mTv;

    public XiMaLaYaViewHelper(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout parameters are not applied until the
        // view is attached somewhere.
        view = LayoutInflater.from(mContext).inflate(R.layout.ximalaya_layout, null);
        mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
        mTv = (TextView) view.findViewById(R.id.tv_ximalaya);
    }

    public interface onListener {
        void onClick(MineItemEntity data, int position);
    }
    /**
     * A null course hides both views. When a supplier name exists but no image, the text is still
     * set, but visibility is not touched, so both views keep their earlier state.
     */
    public void setData(CourseItem courseItem, View xl_context_license) {
        if (courseItem == null) {
            view.setVisibility(View.GONE);
            xl_context_license.setVisibility(View.GONE);
            return;
        }
        if (courseItem.getSourceType().equals("1")) {
            if (!TextUtils.isEmpty(courseItem.getSupplier())){
                mTv.setText(courseItem.getSupplier());
                String courseProviderImg = courseItem.getSupplierImg();
                if (!TextUtils.isEmpty(courseProviderImg)) {
                    // Loads the supplier image URL into the icon, passing R.drawable.listen along
                    // with it.
                    ApkPluginUtils.loadBitmap(mIvIcon, courseProviderImg, R.drawable.listen);
                    mTv.setText(courseItem.getSupplier());
                    view.setVisibility(View.VISIBLE);
                    xl_context_license.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
                xl_context_license.setVisibility(View.GONE);
            }

        } else {
            view.setVisibility(View.GONE);
            xl_context_license.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return view;
    }

    private String getString(@StringRes int StringRes) {
        return mContext.getString(StringRes);
    }
}
