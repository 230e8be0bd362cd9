/*
 * Builds styled text for micro-share items. A leading "#name# " becomes a clickable span that
 * opens the subject screen with the subject's code, search text has <em>-marked parts recoloured,
 * and video intros get a tappable expand or collapse label. Each builder that adds a clickable
 * span also installs the shared CustomLinkMovementMethod on the TextView, so taps on spans reach
 * the span and other taps go to the parent view.
 */
package com.pingan.course.module.microshare;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.smallvideo.activity.interfaces.MicroShareVideoContentCallBack;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import skin.support.content.res.SkinCompatResources;

public class SpanUtil {

    /**
     * Uses the text_657DBC colour key for the subject link.
     */
    public static SpannableString getSubjectContentSpanForVideo(final TextView tv, final SpecialSubjectBean entity, String content) {
        return getSubjectContentSpanForVideo(tv, entity, content, R.color.text_657DBC);
    }
    /**
     * 获取专题
     *
     * @param tv      textView
     * @param entity  专题
     * @param content 描述内容
     * @return SpannableString
     */
    public static SpannableString getSubjectContentSpanForVideo(final TextView tv, final SpecialSubjectBean entity, String content,final int textColorKey) {
        SpannableString spannableString;

        // Without a subject name the content is returned unstyled, and the TextView's movement
        // method is left unchanged.
        if (!TextUtils.isEmpty(entity.getSpecialName())) {

            spannableString  = new SpannableString("#" + entity.getSpecialName() + "# " + content);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EnterParams params = EnterParams.create();
                    params.add("special_code", entity.getSpecialCode());

                    // The TextView must live in an Activity context, since the cast throws
                    // ClassCastException otherwise.
                    EnterHelp.baseSwitcher((Activity) tv.getContext(), LocalEnum.SHARE_SUBJECT, params);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The colour is read on each draw through SkinCompatResources, so a skin
                    // switch recolours the link on the next redraw.
                    ds.setColor(SkinCompatResources.getColor(tv.getContext(),textColorKey));
                    ds.setFakeBoldText(false);
                }
            }, 0, entity.getSpecialName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setMovementMethod(CustomLinkMovementMethod.getInstance());

        } else {
            spannableString = new SpannableString(content);
        }
        return spannableString;
    }

    /**
     * 获取专题
     *
     * @param tv      textView
     * @param entity  专题
     * @param content 描述内容
     * @return SpannableString
     */
    public static SpannableString getSubjectContentSpanForEssay(final TextView tv, final SpecialSubjectBean entity, String content,String time) {
        SpannableString spannableString;
        // The time is prefixed with two spaces only when present, so an empty time adds nothing to
        // the end.
        if (!TextUtils.isEmpty(time)) {
            time = "  "+time;
        }else{
            time = "";
        }
        if (!TextUtils.isEmpty(entity.getSpecialName())) {

            spannableString  = new SpannableString("#" + entity.getSpecialName() + "# " + content+time);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EnterParams params = EnterParams.create();
                    params.add("special_code", entity.getSpecialCode());

                    EnterHelp.baseSwitcher((Activity) tv.getContext(), LocalEnum.SHARE_SUBJECT, params);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(SkinCompatResources.getColor(tv.getContext(),R.color.text_657DBC));
                }
            }, 0, entity.getSpecialName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setMovementMethod(CustomLinkMovementMethod.getInstance());

        } else {
            spannableString = new SpannableString(content+time);
        }
        return spannableString;
    }
    
    /**
     * 获取专题
     *
     * @param tv      textView
     * @param entity  专题
     * @param content 描述内容
     * @return SpannableString
     */
    public static SpannableStringBuilder getSubjectContentSpanForMicroShare(final TextView tv, final SpecialSubjectBean entity, String content,final boolean isSearch) {
        SpannableStringBuilder spannableString;
        
        if (!TextUtils.isEmpty(entity.getSpecialName())) { //话题
            spannableString  = new SpannableStringBuilder("#" + entity.getSpecialName() + "# ");
            
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EnterParams params = EnterParams.create();
                    params.add("special_code", entity.getSpecialCode());
    
                    EnterHelp.baseSwitcher((Activity) tv.getContext(), LocalEnum.SHARE_SUBJECT, params);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(SkinCompatResources.getColor(tv.getContext(),R.color.text_657DBC));
                    // Search results draw the topic bold, and other callers do not.
                    ds.setFakeBoldText(isSearch);
                }
            }, 0, entity.getSpecialName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setMovementMethod(CustomLinkMovementMethod.getInstance());
            
        } else {
            // No topic leaves an empty builder, so the result is just the highlighted content.
            spannableString = new SpannableStringBuilder("");
        }

        if (!TextUtils.isEmpty(content)) {
            // The reluctant .*? makes each match stop at the nearest </em>, so every marked pair
            // is found separately.
            Pattern pattern = Pattern.compile("(<em>).*?(</em>)");
            Matcher matcher = pattern.matcher(content);
            boolean matchResult = matcher.find();
    
            //去掉所有values里面标记
            SpannableStringBuilder valueSpannableString = new SpannableStringBuilder(content.replaceAll("<em>", "")
                    .replaceAll("</em>", ""));
    
            int leftToRemove = 0;
            while (matchResult) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkinCompatResources.getColor(tv.getContext(), R.color.xjl_primary_color));
                // Matches index the raw text, but spans go on the tag-free copy, and each earlier
                // pair removed 9 characters: 4 for <em> and 5 for </em>. For
                // "a<em>b</em>c<em>d</em>", the first match 1..11 maps to 1..2 ("b"), and the
                // second 12..22 maps to 3..4 ("d").
                valueSpannableString.setSpan(colorSpan, matcher.start() - leftToRemove * 9, matcher.end() - (leftToRemove + 1) * 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
                leftToRemove++;
                matchResult=matcher.find();
            }
            
            // The highlighted content is appended after the topic, so the topic span keeps its
            // offsets from 0.
            spannableString.append(valueSpannableString);
        }
        return spannableString;
    }

    /**
     * 视频简介收起/展开
     * @param tv       textView
     * @param content  简介内容
     * @param callBack 点击收起/展开时的回调
     * @param isExpand 是否显示展开
     * @return SpannableString
     */
    public static SpannableString videoReduceContent(final TextView tv,String content, final MicroShareVideoContentCallBack callBack, final boolean isExpand) {
        String zhankai = "";
        if(isExpand){
            zhankai = tv.getContext().getString(R.string.value_detail_spread);
        }else{
            zhankai = " "+ tv.getContext().getString(R.string.value_detail_pack_up);
        }
        // The label is appended after the content, and the collapse label gets a leading space.
        SpannableString  spannableString = new SpannableString(content+zhankai);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callBack.result(isExpand);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(SkinCompatResources.getColor(tv.getContext(),R.color.common_7399FF));
            }
        }, content.length(), content.length()+zhankai.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        return spannableString;
    }


    //为了TextView解决点击
    static class CustomLinkMovementMethod extends LinkMovementMethod {
        /**
         * Created lazily on first request and then shared by every TextView given one of these
         * spans.
         */
        private static CustomLinkMovementMethod sInstance;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // The base method returns true when it handled the event on a clickable span.
            boolean hasChild = super.onTouchEvent(widget, buffer, event);
            if (!hasChild) { // 没有子View可以响应, 自己响应
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // On a release outside any span, the tap is forwarded to the parent
                        // ViewGroup's click. A TextView with a LinkMovementMethod would otherwise
                        // swallow taps meant for the surrounding item.
                        ViewParent parent = widget.getParent();
                        if (parent instanceof ViewGroup) {
                            // 没有子View可以响应, 自己响应
                            return ((ViewGroup) parent).performClick();
                        }
                    // Reached by fall-through when the parent is not a ViewGroup, leaving the
                    // event unhandled.
                    default:
                        break;
                }
            }
            return hasChild;
        }

        public static CustomLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new CustomLinkMovementMethod();
            }
            return sInstance;
        }
    }
}
