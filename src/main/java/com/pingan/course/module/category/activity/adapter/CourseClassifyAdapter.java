/*
 * Binds ClassifyTagItem2 entries into course_classify_item rows drawn as a vertical timeline. Each
 * row shows the attribute name plus a circle with connector lines above and below it. The
 * visibility and colors of those lines depend on the row's position and on whether the list's last
 * entry has an empty attribute id. The type given at construction picks PARENT mode, which shows
 * the left timeline column and may highlight the last row, or CHILD mode, which hides that column.
 * Taps go back to the shared CourseClassifyViewHelper as clickParent or clickChild, depending on
 * the mode.
 */
package com.pingan.course.module.category.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.category.activity.fragment.helper.CourseClassifyViewHelper;
import com.pingan.course.module.category.core.entity.ClassifyTagItem2;
import com.pingan.course.module.pahome.activity.adapter.BaseMultiAdapter;
import com.pingan.xueyuan.R;

import java.util.List;

public class CourseClassifyAdapter extends BaseMultiAdapter<ClassifyTagItem2> {
    public static final String TAG = "CourseClassifyAdapter";

    public static final int PARENT = 0;//头部分类
    public static final int CHILD = 1;//分类详情页

    /**
     * Mode fixed at construction; any value other than PARENT is handled as CHILD, both when
     * binding and when a click arrives.
     */
    private int type;

    public CourseClassifyViewHelper helper;

    public CourseClassifyAdapter(CourseClassifyViewHelper helper, Context context, List<ClassifyTagItem2> dataList, int type) {
        super(context, dataList);
        this.type = type;
        this.helper = helper;
    }

    @Override
    protected MultiViewHolder<ClassifyTagItem2, CourseClassifyAdapter> createViewHolderByType(int viewType) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied to
        // the row.
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.course_classify_item, null);
        return new CourseClassifyHolder(mItemView, this);
    }

    /**
     * Always 0, so every row gets the single holder kind and the viewType passed to
     * createViewHolderByType is ignored.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private class CourseClassifyHolder extends MultiViewHolder {

        TextView name;

        View line_top;
        View line_bottom;
        View circle;

        LinearLayout rlLeft;

        public CourseClassifyHolder(View itemView, CourseClassifyAdapter adapter) {
            super(itemView, adapter);

            name = (TextView) itemView.findViewById(R.id.tv_name);
            line_top = itemView.findViewById(R.id.line_top);
            line_bottom = itemView.findViewById(R.id.line_bottom);
            circle = itemView.findViewById(R.id.circle);
            rlLeft = (LinearLayout) itemView.findViewById(R.id.rl_left);
        }

        @Override
        protected void bindData(Object data, final int pos) {
            if (data instanceof ClassifyTagItem2) {
                final ClassifyTagItem2 item = (ClassifyTagItem2) data;
                // Recomputed from the whole list on every bind: true when the last entry's
                // attribute id is the empty string. It reads the last element, so the list must be
                // non-empty here. It decides the last row's highlight and whether the final
                // connector uses the fec1ac colors.
                boolean isAll = "".equals(mDataList.get(mDataList.size() - 1).getAttributeId());

                if (type == PARENT) {//0
                    rlLeft.setVisibility(View.VISIBLE);
                    // In PARENT mode only the last row, and only when isAll holds, gets the FC652F
                    // text color. Every other row is reset to 1D1D26, so a recycled view does not
                    // keep the highlight.
                    if (pos == mDataList.size() - 1 && isAll) {
                        name.setTextColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                    } else {
                        name.setTextColor(mContext.getResources().getColor(R.color.favorite_color_1D1D26));
                    }
                } else {
                    rlLeft.setVisibility(View.GONE);
                }
                // A new listener is set on every bind, capturing this row's pos and item. In
                // PARENT mode the last row never calls clickParent; this check uses the position
                // alone, not isAll.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == PARENT) {
                            if (pos < mDataList.size() - 1) {//点击最后一位全部不能触发
                                helper.clickParent(item);
                            }
                        } else {
                            helper.clickChild(item);
                        }
                    }
                });
                name.setText(item.getAttributeName());
                if (mDataList != null && mDataList.size() > 0) {

                    // A single row has no neighbours, so both connectors are hidden.
                    if (mDataList.size() == 1) {
                        line_top.setVisibility(View.INVISIBLE);
                        line_bottom.setVisibility(View.INVISIBLE);
                    } else {
                        // The position blocks that follow are separate ifs, not else-ifs. In a
                        // two-row list, pos 0 is also size-2, but that block excludes pos 0, so
                        // the first row is styled only here. With four rows: pos 0 hides its top
                        // line, pos 1 is a middle row, pos 2 is second-to-last, and pos 3 is last.
                        if (pos == 0) {
                            line_top.setVisibility(View.INVISIBLE);
                            circle.setBackgroundResource(R.drawable.circle_radius4_fc652f);
                            // With three or more rows, the row after the first is never the last,
                            // so this connector is always FC652F. With exactly two rows, it leads
                            // into the last row and takes fec1ac when isAll holds.
                            if (mDataList.size() > 2) {
                                line_bottom.setVisibility(View.VISIBLE);
                                line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                            } else {
                                line_bottom.setVisibility(View.VISIBLE);
                                if (isAll) {
                                    line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.text_fec1ac));
                                } else {
                                    line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                                }
                            }
                        }

                        // The last row has nothing below it. Its top line and circle switch to the
                        // fec1ac pair when isAll holds, and to FC652F otherwise.
                        if (pos == mDataList.size() - 1) {
                            line_bottom.setVisibility(View.INVISIBLE);
                            line_top.setVisibility(View.VISIBLE);
                            if (isAll) {
                                line_top.setBackgroundColor(mContext.getResources().getColor(R.color.text_fec1ac));
                                circle.setBackgroundResource(R.drawable.circle_radius4_fec1ac);
                            } else {
                                line_top.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                                circle.setBackgroundResource(R.drawable.circle_radius4_fc652f);
                            }
                        }

                        // The second-to-last row, unless it is also the first, has its lower line
                        // lead into the last row. So only that line follows isAll, while its top
                        // line and circle stay FC652F.
                        if (pos == mDataList.size() - 2 && pos != 0) {
                            line_top.setVisibility(View.VISIBLE);
                            line_bottom.setVisibility(View.VISIBLE);
                            line_top.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                            circle.setBackgroundResource(R.drawable.circle_radius4_fc652f);
                            if (isAll) {
                                line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.text_fec1ac));
                            } else {
                                line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                            }
                        }

                        // Rows strictly between the first and the second-to-last, e.g. pos 1 and 2
                        // of five rows, get both lines and the circle in FC652F.
                        if (pos > 0 && pos < mDataList.size() - 2) {
                            line_top.setVisibility(View.VISIBLE);
                            line_bottom.setVisibility(View.VISIBLE);
                            line_top.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                            line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.favorite_color_FC652F));
                            circle.setBackgroundResource(R.drawable.circle_radius4_fc652f);
                        }
                    }
                }
            }
        }
    }
}
