/*
 * Stand-in for the maker's card OCR SDK (camera device, not served): builds the intent that opens
 * the scanning screen (ScanCardActivity) for one card type.
 */
package com.pingan.ocr.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * The builder stores the dealer id, client id and secret, but build() reads none of them: the
 * intent carries only the card type and the sound flag.
 */
public class ScanCardIntent {
    public static final String EXTRA_CARD_TYPE = "CARD_TYPE";
    public static final String EXTRA_SOUND = "SOUND_ENABLED";

    public static class Builder {
        private final Activity activity;
        private String dealerId;
        private String clientId;
        private String clientSecret;
        private boolean soundEnabled;
        private String cardType;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setDealerId(String dealerId) {
            this.dealerId = dealerId;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
            return this;
        }

        public Builder setCardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(activity, ScanCardActivity.class);
            intent.putExtra(EXTRA_CARD_TYPE, cardType);
            intent.putExtra(EXTRA_SOUND, soundEnabled);
            return intent;
        }
    }
}
