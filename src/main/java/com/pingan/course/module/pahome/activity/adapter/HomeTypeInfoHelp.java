/*
 * Fills the views of resource rows from two kinds of source: EnterParams through BaseViewHolder,
 * and CellItemInfo through IViewHolder. A row layout may lack any of the ids. The first path
 * relies on the private setText and setShown helpers, which skip missing views. The second path
 * does the same checks inline and also tolerates a null cell. regroupCardCellInfo turns a loaded
 * block into the list of cards the home list holds in its place.
 */
package com.pingan.course.module.pahome.activity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the common resource cell of the learning lists from the resource's EnterParams: cover,
 * title, author (e-books only, coursewareType 6), introduction, rating and browse count (for
 * courses, store goods and live rooms), the completed mark and the corner label. Views a cell
 * layout does not hold are skipped.
 */
public class HomeTypeInfoHelp {
    /**
     * Compared as a string, so a null or any other coursewareType hides the author.
     */
    private static final String COURSEWARE_EBOOK = "6";

    /**
     * params is dereferenced without a check and must not be null.
     */
    public static void setDefaultListItem(BaseViewHolder helper, ResourceType resourceType, EnterParams params, String coursewareType) {
        ImageView image = helper.getView(R.id.item_image);
        if (image != null) {
            Glide.with(image.getContext()).load(params.getImage()).placeholder(R.drawable.placeholder_chicken).into(image);
        }
        setText(helper, R.id.item_title, params.getTitle());
        setText(helper, R.id.item_class_user, params.getExtStr(CellExtName.author.name()));
        // The author text is written whatever the type; visibility alone decides whether it is
        // seen.
        setShown(helper, R.id.item_class_user, COURSEWARE_EBOOK.equals(coursewareType));
        setText(helper, R.id.item_class_desc, params.getExtStr(CellExtName.introduction.name()));

        // When the type is not one of these four, the attribute row is hidden and its two texts
        // are left as the row last had them.
        boolean withAttributes = resourceType == ResourceType.COURSE || resourceType == ResourceType.STORE
                || resourceType == ResourceType.LIVE_ROOM || resourceType == ResourceType.BACK_ROOM;
        setShown(helper, R.id.item_layout_attribute, withAttributes);
        if (withAttributes) {
            android.content.res.Resources res = helper.itemView.getResources();
            // Here rating and browse count are read as strings from the params' extras; the "more"
            // list path below passes them as a double and an int instead.
            setText(helper, R.id.item_class_attribute_1_tv, CommonUtil.formatScore(params.getExtStr(CellExtName.rating.name()),
                    res.getString(R.string.no_rating), res.getString(R.string.home_sec_score)));
            setText(helper, R.id.item_class_attribute_2_tv, CommonUtil.formatBrowserCount(params.getExtStr(CellExtName.browseNumber.name()),
                    res.getString(R.string.no_browse), res.getString(R.string.common_browser_count_str)));
        }
        // Only an isCompleted extra equal to exactly 1 shows the mark.
        setShown(helper, R.id.item_complete, params.getExtInt(CellExtName.isCompleted.name()) == 1);
        String superscript = params.getExtStr(CellExtName.superscript.name());
        // A null or empty superscript hides the corner.
        setShown(helper, R.id.item_corner_layout, !TextUtils.isEmpty(superscript));
        // setText writes only if item_corner_layout is itself a TextView; otherwise only the
        // visibility changes.
        setText(helper, R.id.item_corner_layout, superscript);
    }

    /**
     * Binds one resource of a column's "more" list: cover, title, introduction and, for courses,
     * store goods and live rooms, rating and browse count. Views the row layout lacks are skipped.
     */
    public static void setDefaultCellItemViewForHomeMoreList(BaseActivity activity, CardDataInfo card, CellItemInfo cell, IViewHolder helper) {
        // With a null cell nothing is touched, so a recycled row keeps its previous contents.
        if (cell == null) {
            return;
        }
        ImageView image = helper.getView(R.id.item_image);
        if (image != null) {
            // Glide is bound to the activity here, so the load follows the activity's lifecycle
            // rather than the image view's context.
            Glide.with(activity).load(cell.getImgUrl()).placeholder(R.drawable.placeholder_chicken).into(image);
        }
        View title = helper.getView(R.id.item_title);
        if (title instanceof TextView) {
            ((TextView) title).setText(cell.getTitle());
        }
        View desc = helper.getView(R.id.item_class_desc);
        if (desc instanceof TextView) {
            ((TextView) desc).setText(cell.getIntroduction());
        }
        ResourceType type = cell.getResourceTypeEnum();
        boolean withAttributes = type == ResourceType.COURSE || type == ResourceType.STORE
                || type == ResourceType.LIVE_ROOM || type == ResourceType.BACK_ROOM;
        View attributes = helper.getView(R.id.item_layout_attribute);
        if (attributes != null) {
            // Uses GONE rather than INVISIBLE, so the row closes the space when the type has no
            // attributes.
            attributes.setVisibility(withAttributes ? View.VISIBLE : View.GONE);
        }
        if (withAttributes) {
            View rating = helper.getView(R.id.item_class_attribute_1_tv);
            if (rating instanceof TextView) {
                ((TextView) rating).setText(CommonUtil.formatScore(cell.getExtDouble(CellExtName.rating),
                        activity.getString(R.string.no_rating), activity.getString(R.string.home_sec_score)));
            }
            View browse = helper.getView(R.id.item_class_attribute_2_tv);
            if (browse instanceof TextView) {
                ((TextView) browse).setText(CommonUtil.formatBrowserCount(cell.getExtInt(CellExtName.browseNumber),
                        activity.getString(R.string.no_browse), activity.getString(R.string.common_browser_count_str)));
            }
        }
    }

    /**
     * instanceof also fails for null, so a missing id or a non-text view is skipped silently.
     */
    private static void setText(BaseViewHolder helper, int id, String text) {
        View view = helper.getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Any view kind may be shown or hidden, and a missing id is ignored.
     */
    private static void setShown(BaseViewHolder helper, int id, boolean shown) {
        View view = helper.getView(id);
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The cards a loaded home block is shown as: one card holding all the block's cells, which
     * stands in the block's place in the home list.
     */
    public static List<CardDataInfo> regroupCardCellInfo(CardDataInfo cardDataInfo) {
        // cardDataInfo and its local cell list must be non-null.
        List<CardDataInfo> cardList = new ArrayList<>();
        // A block with no cells yields an empty list, so it takes no place in the home list.
        if (!cardDataInfo.getLocalCellList().isEmpty()) {
            cardList.add(cardDataInfo.newCard());
        }
        return cardList;
    }
}
