/*
 * Stand-in for the card-OCR SDK's scan intent (the SDK and its camera scanner are not available):
 * the Builder collects the settings and builds an intent for ScanCardActivity, the stand-in scan
 * screen.
 */
package com.pingan.ocr.sdk;

import android.content.Context;
import android.content.Intent;

public class ScanCardIntent {
    static final String EXTRA_CARD_TYPE = "cardType";
    static final String EXTRA_CLIENT_ID = "clientId";

    public static class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, ScanCardActivity.class);
        }

        public Builder setDealerId(String dealerId) {
            intent.putExtra("dealerId", dealerId);
            return this;
        }

        public Builder setClientId(String clientId) {
            intent.putExtra(EXTRA_CLIENT_ID, clientId);
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            intent.putExtra("clientSecret", clientSecret);
            return this;
        }

        public Builder setSoundEnabled(boolean soundEnabled) {
            intent.putExtra("soundEnabled", soundEnabled);
            return this;
        }

        public Builder setCardType(String cardType) {
            intent.putExtra(EXTRA_CARD_TYPE, cardType);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
