/*
 * Represents a GIF chat message as a custom IM element. It either wraps a received TIMMessage and
 * takes the URL from JSON, or builds an outgoing message whose custom element carries a JSON
 * payload of type TYPE_GIF with the URL.
 */
package com.pingan.hrx.commons.model.im;

import android.content.Context;
import android.text.SpannableString;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.widget.im.ChatAdapter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomGifMessage extends Message {

    public static final String JSON_KEY_URL = "data";

    private TIMMessage message;

    /**
     * Reads the URL as the string under "data" in the given object, which matches the inner object
     * built below. On JSONException mGifUrl stays null.
     */
    public CustomGifMessage(TIMMessage message, JSONObject jsonObject) {
        this.message = message;
        try {
            mGifUrl = jsonObject.getString(JSON_KEY_URL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String mGifUrl;

    public CustomGifMessage(String gifUrl) {
        message = new TIMMessage();
        mGifUrl = gifUrl;
        TIMCustomElem elem = new TIMCustomElem();
        // The description text comes from the current activity, so one must be showing when an
        // outgoing message is built.
        elem.setDesc(HrxApplication.getInstance().currentActivity().getString(R.string.summary_image));

        JSONObject json = new JSONObject();
        try {
            // Example payload for URL u: {"type":11,"data":{"data":u}}, since KEY_DATA and
            // JSON_KEY_URL are both "data".
            json.put(CustomMessageFactory.KEY_TYPE, CustomMessageFactory.TYPE_GIF);
            JSONObject dataObj = new JSONObject();
            dataObj.put(JSON_KEY_URL, gifUrl);
            json.put(CustomMessageFactory.KEY_DATA, dataObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getBytes uses the platform default charset, UTF-8 on Android, matching the UTF-8 decode
        // in CustomMessageFactory.getMessage.
        elem.setData(json.toString().getBytes());
        message.addElement(elem);
    }

    @Override
    public SpannableString getSummary() {
        return new SpannableString(HrxApplication.getInstance().currentActivity().getString(R.string.summary_image));
    }

    @Override
    public TIMMessageStatus getStatus() {
        return message.status();
    }

    @Override
    public void save() {
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context,
                            String currentIdenty) {
    }


}
