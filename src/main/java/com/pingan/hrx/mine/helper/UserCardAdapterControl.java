/*
 * Builds the view for one business card out of a list of card entities. getView inflates a fresh
 * item layout and initView fills it: one TextView is added for each non-empty value in the header,
 * center and tail field lists, in list order, and tail rows can get a small icon that loads later.
 * While it fills the view, initView joins the shown values into a share string for that position
 * and stores it in shareTextMap, which getShareTextMap exposes. Share text therefore exists only
 * for positions that getView has already built. Top and bottom images and an optional vCard QR
 * code finish the card.
 */
package com.pingan.hrx.mine.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.EncodingUtils;
import com.pingan.hrx.mine.R;
import com.pingan.hrx.mine.entity.resEntity.UserCardEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCardAdapterControl {
    /**
     * Kept exactly as passed in; getView indexes into it directly, so positions must stay within
     * its size.
     */
    private List<UserCardEntity> dataList;
    private Context mContext;
    /**
     * Maps an item position to the text built from that card's shown values, each followed by a
     * newline; rebuilding a position overwrites its entry.
     */
    private HashMap<Integer,String>  shareTextMap;

    /**
     * Hands out the live map itself, so callers see entries added by later getView calls.
     */
    public HashMap<Integer, String> getShareTextMap() {
        return shareTextMap;
    }

    public UserCardAdapterControl(Context context, List<UserCardEntity> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        this.shareTextMap = new HashMap<>();

    }
    /**
     * A new view is inflated on every call with nothing reused, so each call also adds its
     * TextViews to fresh layouts.
     */
    public View getView(ViewGroup parent,int position){
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.mine_item_user_card, parent, false);
        initView(convertView,dataList.get(position),position);
        return convertView;
    }
    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 60dp at
     * density 2.625 gives 157.5 + 0.5 = 158.0, so 158 px.
     */
    public static int dp2px( Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Missing keys or a null data map leave the field as an empty string, so the vCard always has
     * all four lines, some of them possibly blank.
     */
    private void genQr(View view, UserCardEntity userCardEntity) {
        String empName = "";
        String companyName = "";
        String telephone = "";
        String mEmail = "";
        Map<String, String> dataMap = userCardEntity.getDataMap();
        if(dataMap!= null) {
            if (dataMap.containsKey("emp_name")) {
                empName = dataMap.get("emp_name");
            }
            if (dataMap.containsKey("company_name")) {
                companyName = dataMap.get("company_name");
            }
            if (dataMap.containsKey("telephone")) {
                telephone = dataMap.get("telephone");
            }
            if (dataMap.containsKey("enterprise_email")) {
                mEmail = dataMap.get("enterprise_email");
            }
        }
        // Values go into the vCard as they are, one property per line.
        String content = String.format("BEGIN:VCARD\nFN:%s\nORG:%s\nTEL:%s\nEMAIL:%s\nEND:VCARD",empName,companyName,telephone,mEmail);
        ImageView viewById = view.findViewById(R.id.myinfoqr);
        // The QR bitmap is 60dp square in pixels for the current density, and the last argument is
        // passed as null.
        viewById.setImageBitmap(EncodingUtils.createQRCode(content, dp2px(mContext,60), dp2px(mContext,60), null));
    }
    private void initView(View convertView, UserCardEntity userCardEntity,int position) {
        final LinearLayout mHeaderLayout = convertView.findViewById(R.id.header);
        final LinearLayout mCenterLayout = convertView.findViewById(R.id.center);
        final LinearLayout mFootLayout = convertView.findViewById(R.id.foot);
        // Collects every displayed value from all three sections, in display order, for
        // shareTextMap.
        String shareText = "";
        if(userCardEntity != null && userCardEntity.getHeaderFields()!= null && !userCardEntity.getHeaderFields().isEmpty()){
            List<String> headerFields = userCardEntity.getHeaderFields();
            Map<String, String> headerFieldsMap = userCardEntity.getHeaderFieldsMap();
            // Counts non-empty keys, not displayed values. With keys [a, b] where a has an empty
            // value, b gets index 2 and is styled as a secondary line, so no bold title is shown.
            int index = 0;
            for (String key:headerFields) {
                if(!TextUtils.isEmpty(key)){
                    index++;
                    String value = headerFieldsMap.get(key);
                    if(!TextUtils.isEmpty(value)){
                        TextView t = new TextView(mContext);
                        t.setText(value);
                        shareText += value+"\n";
                        LinearLayout.LayoutParams paramsInner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Only the first counted key gets the 22sp bold title style with no top
                        // margin; later rows are 14sp with a 6dp top margin.
                        if(index>1){//增加第二行
                            t.setTextColor(0xff51505C);
                            t.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                            paramsInner.topMargin = DensityUtil.dip2px(mContext,6);
                            mHeaderLayout.addView(t, paramsInner);
                        }else{
                            t.setTextColor(mContext.getResources().getColor(R.color.color_text_black));
                            t.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                            t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            mHeaderLayout.addView(t, paramsInner);
                        }

                    }
                }
            }
        }
        // Center values all share one style: 14sp grey with a 6dp top margin, stacked in field
        // order.
        if(userCardEntity!= null && userCardEntity.getCenterFields()!=null && !userCardEntity.getCenterFields().isEmpty()) {
            List<String> centerFields = userCardEntity.getCenterFields();
            Map<String, String> centerFieldsMap = userCardEntity.getCenterFieldsMap();
            for (String key : centerFields) {
                if (!TextUtils.isEmpty(key)) {
                    String value = centerFieldsMap.get(key);
                    if(!TextUtils.isEmpty(value)) {
                        TextView t = new TextView(mContext);
                        t.setTextColor(0xff51505C);
                        t.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        t.setText(value);
                        shareText += value+"\n";
                        LinearLayout.LayoutParams paramsInner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        paramsInner.topMargin = DensityUtil.dip2px(mContext,6);
                        mCenterLayout.addView(t, paramsInner);
                    }
                }
            }
        }
        if(userCardEntity!= null && userCardEntity.getTailFields()!= null && !userCardEntity.getTailFields().isEmpty()) {
            List<String> tailFields = userCardEntity.getTailFields();
            Map<String, String> tailFieldsMap = userCardEntity.getTailFieldsMap();
            // Tracks the position in tailFields, empty keys included, so the icon list is paired
            // with the fields by position.
            int index = 0;
            List<UserCardEntity.TailsImg3xUrlFieldsBean> tailsImg3xUrlFields = userCardEntity.getTailsImg3xUrlFields();
            // Icon padding is 8dp and the icon is capped at 12dp in each direction.
            final int padding = DensityUtil.dip2px(mContext,8);
            final int size = DensityUtil.dip2px(mContext,12);
            for (String key : tailFields) {
                if (!TextUtils.isEmpty(key)) {
                    String value = tailFieldsMap.get(key);
                    if(!TextUtils.isEmpty(value)) {
                        final TextView textView = new TextView(mContext);
                        textView.setTextColor(0xff51505C);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                        textView.setText(value);
                        if(!TextUtils.isEmpty(value)) {
                            shareText += value+"\n";
                        }
                        LinearLayout.LayoutParams paramsInner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        paramsInner.topMargin = DensityUtil.dip2px(mContext,6);
                        UserCardEntity.TailsImg3xUrlFieldsBean img3xUrlFieldsBeans = null;
                        try {
                            // An out-of-range index or a null icon list throws here and leaves the
                            // bean null. With three tail fields and two icon entries, the third
                            // field gets null.
                            img3xUrlFieldsBeans = tailsImg3xUrlFields.get(index);
                        } catch (Exception e) {
                        }
                        // When there is no icon entry, the loop goes on to the next key from here:
                        // index still advances once, as it would at the loop end, and this
                        // TextView is not added to the footer.
                        if(img3xUrlFieldsBeans == null){
                            index++;
                            continue;
                        }
                        String outerImg3xUrl = img3xUrlFieldsBeans.getOuterImg3xUrl();
                        if(!TextUtils.isEmpty(outerImg3xUrl)) {
                            // The load runs asynchronously, so the TextView is added right away
                            // and the icon is attached whenever the bitmap arrives.
                            Glide.with(mContext).load(outerImg3xUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                    BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(),resource);
                                    // Each side is clamped on its own to the smaller of the
                                    // drawable's minimum size and size, so large images are drawn
                                    // into a box of at most 12dp by 12dp.
                                    drawable.setBounds(0, 0, Math.min(drawable.getMinimumWidth(), size), Math.min(drawable.getMinimumHeight(),size));
                                    textView.setCompoundDrawables(drawable, null, null, null);
                                    textView.setCompoundDrawablePadding(padding);
                                }
                            });
                        }
                        mFootLayout.addView(textView, paramsInner);
                    }
                }
                index++;
            }
        }
        // Stored even when empty, so every built position has an entry.
        shareTextMap.put(position,shareText);


        ImageView portraitImg = convertView.findViewById(R.id.item_card_img);
        ImageView topImg = convertView.findViewById(R.id.item_card_img_top);
        ImageView bottomImg = convertView.findViewById(R.id.item_card_img_bottom);
        // Images load only when a URL is non-empty; otherwise the ImageView keeps what the layout
        // gives it.
        if (!TextUtils.isEmpty(userCardEntity.getOuterUpperUrl())) {
            GlideUtils.loadImage(mContext, userCardEntity.getOuterUpperUrl(), topImg);
        }
        if (!TextUtils.isEmpty(userCardEntity.getOuterBottomUrl())) {
            GlideUtils.loadImage(mContext, userCardEntity.getOuterBottomUrl(), bottomImg);
        }

        // The QR code is drawn only when the status is exactly 1; for any other value the QR
        // ImageView is left as inflated.
        if(userCardEntity.getQrCodeStatus() == 1){
            genQr(convertView, userCardEntity);
        }
    }
}
