/*
 * Bottom sheet for giving gifts: the room's gifts (from the list GiftHelper keeps in
 * LivePreference), the user's balance and points, and a send button. Choosing another gift calls
 * onItemChange, the send button calls onSend. Gifts given locally wait in a queue
 * (pushGiftArrayList / popGiftArrayList) until the part charges them in one batch.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.GsonGiftItem;
import com.pingan.module.live.temp.LivePreference;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * onStart rebuilds the gift list and its row of views each time the dialog is shown; the
 * selection, the balance and the queue of pending gifts live in fields that outlast that rebuild.
 */
public class GiftDialog extends Dialog {

    public interface GiftDialogInterface {
        void onItemChange();

        void onSend();
    }

    /**
     * Guarded by its own lock in push and pop, so gifts can be queued and taken from different
     * threads, oldest first.
     */
    private final LinkedList<GsonGiftItem> mPendingGifts = new LinkedList<>();
    /**
     * Emptied and filled again from the stored JSON on every onStart.
     */
    private final List<GsonGiftItem> mGifts = new ArrayList<>();
    private GiftDialogInterface mCb;
    /**
     * Null until the user taps a gift, and again after resetSelection.
     */
    private GsonGiftItem mCurrentItem;
    /**
     * Stays 0 until updateScore or onBalanceUpdate is called.
     */
    private double mBalance;
    private double mAvailableScore;
    private boolean mPortrait = true;
    private boolean mIsSchool;
    private String mFrom;
    private LinearLayout mRoot;
    private LinearLayout mGiftRow;
    private TextView mBalanceView;

    public GiftDialog(Activity activity, int theme, double availableScore) {
        super(activity, theme);
        mAvailableScore = availableScore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoot = new LinearLayout(getContext());
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(0xE6222222);
        mBalanceView = new TextView(getContext());
        mBalanceView.setTextColor(0xFFFFFFFF);
        mRoot.addView(mBalanceView);
        mGiftRow = new LinearLayout(getContext());
        mRoot.addView(mGiftRow);
        Button send = new Button(getContext());
        send.setText(R.string.zn_live_live_gift_send);
        // Sends without checking that a gift is chosen, so onSend must check getCurrentItem
        // itself.
        send.setOnClickListener(v -> {
            if (mCb != null) {
                mCb.onSend();
            }
        });
        mRoot.addView(send);
        setContentView(mRoot);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on each start picks up a gift list that was stored again since the last show.
        loadGifts();
        showBalance();
    }

    /** Reads the gift list kept by GiftHelper: body.giftList of the list reply. */
    private void loadGifts() {
        mGifts.clear();
        // The stored list is read under the logged-in user's umid, so each user sees the list
        // saved for him.
        String data = LivePreference.getInstance().readGiftData(LoginBusiness.getInstance().getUmid());
        try {
            // Missing data is parsed as an empty string; any top-level value that is not a JSON
            // object leaves the list empty.
            JsonElement root = new JsonParser().parse(data == null ? "" : data);
            if (root != null && root.isJsonObject()) {
                // Example: {"body":{"giftList":[{...},{...}]}} gives two gifts; a missing body or
                // a missing giftList gives none.
                JsonObject body = root.getAsJsonObject().getAsJsonObject("body");
                JsonArray list = body == null ? null : body.getAsJsonArray("giftList");
                if (list != null) {
                    for (JsonElement gift : list) {
                        mGifts.add(new GsonGiftItem().toGiftItem(gift.toString()));
                    }
                }
            }
        } catch (RuntimeException e) {
            // A parse or type error anywhere throws a RuntimeException such as JsonParseException
            // or ClassCastException, and the whole list is emptied, including gifts read before
            // the error.
            mGifts.clear();
        }
        mGiftRow.removeAllViews();
        for (final GsonGiftItem gift : mGifts) {
            TextView item = new TextView(getContext());
            item.setTextColor(0xFFFFFFFF);
            item.setPadding(20, 20, 20, 20);
            item.setText(gift.getGiftName());
            item.setOnClickListener(v -> selectGift(gift, v));
            mGiftRow.addView(item);
        }
    }

    private void selectGift(GsonGiftItem gift, android.view.View view) {
        // Compared by identity. Reloading creates new gift objects, so after a new show the first
        // tap always counts as a change, even on the same gift.
        boolean changed = mCurrentItem != gift;
        mCurrentItem = gift;
        for (int i = 0; i < mGiftRow.getChildCount(); i++) {
            // Only the tapped view is highlighted and every other child is cleared, so at most one
            // gift is marked at a time.
            mGiftRow.getChildAt(i).setBackgroundColor(mGiftRow.getChildAt(i) == view ? 0xFFFC652F : 0x00000000);
        }
        // Tapping the gift that is already chosen does not call onItemChange again.
        if (changed && mCb != null) {
            mCb.onItemChange();
        }
    }

    private void showBalance() {
        // Checked because updateScore and updateAvailableScore can run before onCreate has built
        // the view.
        if (mBalanceView != null) {
            // Doubles are shown through String.valueOf, so a balance of 12 appears as "12.0".
            mBalanceView.setText(getContext().getString(R.string.zn_live_live_gift_balance,
                    String.valueOf(mBalance), String.valueOf(mAvailableScore)));
        }
    }

    public void setCb(GiftDialogInterface cb) {
        mCb = cb;
    }

    public void setPortrait(boolean portrait) {
        mPortrait = portrait;
    }

    public void setIsSchool(boolean isSchool) {
        mIsSchool = isSchool;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void updateScore(double balance) {
        mBalance = balance;
        showBalance();
    }

    /**
     * Does the same as updateScore.
     */
    public void onBalanceUpdate(double balance) {
        updateScore(balance);
    }

    public void updateAvailableScore(double availableScore) {
        mAvailableScore = availableScore;
        showBalance();
    }

    /**
     * Clears the highlight as well as the choice; before onCreate there is no row, so only the
     * field is cleared.
     */
    public void resetSelection() {
        mCurrentItem = null;
        if (mGiftRow != null) {
            for (int i = 0; i < mGiftRow.getChildCount(); i++) {
                mGiftRow.getChildAt(i).setBackgroundColor(0x00000000);
            }
        }
    }

    public GsonGiftItem getCurrentItem() {
        return mCurrentItem;
    }

    /** JSON of count units of the chosen gift, or "" when none is chosen. */
    public String getGiftJson(String count) {
        if (mCurrentItem == null) {
            return "";
        }
        // The count is set on the object toGiftItem builds from the chosen gift's JSON data, not
        // on mCurrentItem itself.
        GsonGiftItem item = mCurrentItem.toGiftItem(mCurrentItem.getJsonData());
        item.setGiftCount(count);
        return new Gson().toJson(item);
    }

    /** JSON of giftAmt units of the gift giftId, as charged by the server. */
    public String getCurrentGiftJson(String giftAmt, String giftId) {
        GsonGiftItem gift = null;
        for (GsonGiftItem item : mGifts) {
            // Matched by gift code with no break, so if two gifts share a code, the last one in
            // the list is used.
            if (item.getGiftCode() != null && item.getGiftCode().equals(giftId)) {
                gift = item;
            }
        }
        // Falls back to the chosen gift when no gift has that code, and returns "" when none is
        // chosen either.
        if (gift == null) {
            gift = mCurrentItem;
        }
        if (gift == null) {
            return "";
        }
        GsonGiftItem item = gift.toGiftItem(gift.getJsonData());
        item.setGiftCount(giftAmt);
        return new Gson().toJson(item);
    }

    public GsonGiftItem jsonToGift(String json) {
        return new GsonGiftItem().toGiftItem(json);
    }

    public void pushGiftArrayList(GsonGiftItem item) {
        synchronized (mPendingGifts) {
            mPendingGifts.add(item);
        }
    }

    /** The oldest queued gift, or null when none waits. */
    public GsonGiftItem popGiftArrayList() {
        synchronized (mPendingGifts) {
            // poll returns null when the queue is empty.
            return mPendingGifts.poll();
        }
    }

    public int getMeasuredHeight() {
        // Returns 0 before onCreate has built the root, and also before the root has been
        // measured.
        return mRoot == null ? 0 : mRoot.getMeasuredHeight();
    }
}
