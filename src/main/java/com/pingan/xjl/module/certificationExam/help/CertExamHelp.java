/*
 * Builds certification exam page URLs from the configured H5 host and opens them in a web view of
 * type PUBLIC_EXAM. Before an error page opens, the error item is kept as JSON in static state so
 * that getErrorItemJson can return it later. The class also fills exam detail list rows,
 * formatting scores and showing each exam's progress from ExamProgressHelp.
 */
package com.pingan.xjl.module.certificationExam.help;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.module.certificationExam.entity.CertExamDetail;
import com.pingan.xjl.module.certificationExam.entity.CertExamErrorItem;
import com.pingan.xueyuan.R;

import java.text.DecimalFormat;

public class CertExamHelp {

    /**
     * Shared state between gotoErrorFragment, which writes it, and getErrorItemJson, which reads
     * it. It starts empty and holds the last item until another one replaces it.
     */
    private static String ERROR_ITEM = "";

    private static String getDetailUrl(String id) {
        String host = PAConfig_XJL.getConfig("H5_HTTPS_HOST");
        // For example, id "42" gives host + "app/newCert/index.html?id=42". The id is appended
        // without encoding, and a null id becomes the text "null".
        return host + "app/newCert/index.html?id=" + id;
    }

    private static String getErrorInfoUrl(String id) {
        String host = PAConfig_XJL.getConfig("H5_HTTPS_HOST");
        return host + "app/newCert/error.html?id=" + id;
    }

    public static void gotoDetailFragment(Context context, String id) {
        WebEnter.startNormalWeb(context, getDetailUrl(id), WebViewType.PUBLIC_EXAM);
    }

    public static void gotoPagerFragment(Context context) {
        ExamProgressHelp.initMap();
        // Opens the same index page as getDetailUrl, but with the "#list" fragment instead of an
        // id query.
        WebEnter.startNormalWeb(context,
                PAConfig_XJL.getConfig("H5_HTTPS_HOST") + "app/newCert/index.html#list",
                WebViewType.PUBLIC_EXAM);
    }

    public static void gotoErrorFragment(Context context, CertExamErrorItem item) {
        if (item == null) {
            return;
        }
        try {
            // The JSON is stored before the page starts, so it is ready when the page reads it. If
            // serialization throws, no page opens and ERROR_ITEM keeps its previous value.
            ERROR_ITEM = new Gson().toJson(item);
            WebEnter.startNormalWeb(context, getErrorInfoUrl(item.getId()), WebViewType.PUBLIC_EXAM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getErrorItemJson() {
        // Returns "" when no item was stored. Otherwise the stored JSON is passed through
        // StringUtils.string2SafeJson.
        if (TextUtils.isEmpty(ERROR_ITEM)) {
            return "";
        }
        return StringUtils.string2SafeJson(ERROR_ITEM);
    }

    public static String getTypeName(int type) {
        // Type 2 picks the past title and 1 picks the mock title. Every other value, including 0
        // or negative numbers, falls to the chapter title.
        return com.blankj.utilcode.util.StringUtils.getString(type == 2 ? R.string.certification_exam_past_title : type == 1 ? R.string.certification_exam_mock_title : R.string.certification_exam_chapter_title);
    }

    public static void bindExamDetailUi(IViewHolder holder, CertExamDetail entity) {
        ((TextView) holder.getView(R.id.exam_content_title)).setText(entity.getPaperName());
        TextView textView = (TextView) holder.getView(R.id.exam_content_info);
        // If formatting fails, the info text stays as it was, and the title and progress count are
        // still bound.
        try {
            textView.setText(holder.getContext().getString(R.string.certification_exam_item_desc,
                    entity.getQuestionNum(), scoreFormat(entity.getFullScore()), scoreFormat(entity.getPassScore())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvCount = (TextView) holder.getView(R.id.exam_content_count);
        int progress = ExamProgressHelp.getProgress(entity.getId());
        // The counter is hidden when progress is 0 or less, but its text is set either way. For
        // example, progress 3 of 20 questions shows "3/20".
        tvCount.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
        tvCount.setText(progress + "/" + entity.getQuestionNum());
    }

    private static String scoreFormat(String score) {
        // Null or empty scores show as "0". So does any text that Double.valueOf cannot parse,
        // because the catch below falls through to the final return.
        if (TextUtils.isEmpty(score)) {
            return "0";
        }
        try {
            // "#.##" keeps at most two decimals and drops trailing zeros: "85.50" becomes "85.5"
            // and "100.0" becomes "100".
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(Double.valueOf(score));//返回String类型
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }
}
