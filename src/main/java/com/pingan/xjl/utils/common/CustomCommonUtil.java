/*
 * Small helpers of the learning app around the logged-in user: the name to show for them, saving
 * an image to the photo album, opening a user's own page, and the skin's colours of rating stars.
 */
package com.pingan.xjl.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pingan.common.ui.widget.RatingBar;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.ImageUtil;
import com.pingan.xjl.framework.R;

import skin.support.content.res.SkinCompatResources;

public class CustomCommonUtil {

    /** The user's name; without one the phone number, without that the user id. */
    public static String getDisplayName() {
        LoginBusiness login = LoginBusiness.getInstance();
        if (!TextUtils.isEmpty(login.getUserName())) {
            return login.getUserName();
        }
        if (!TextUtils.isEmpty(login.getTelWithoutAreaCode())) {
            return login.getTelWithoutAreaCode();
        }
        return login.getUmid();
    }

    /** The name put on a shared voice-call card: the same name as getDisplayName. */
    public static String getLiveShareDisplayName() {
        return getDisplayName();
    }

    /** Saves bitmap to the photo album; true when it was saved. */
    public static boolean saveImageToAlbum(Bitmap bitmap, Context context) {
        return ImageUtil.saveImageToAlbum(bitmap, context);
    }

    /** Opens the page of the user with this id (e.g. a commenter's). */
    public static void actionMyCenter(Context context, String userId) {
        XJLComponent component = Components.find(XJLComponent.class);
        if (component != null && !TextUtils.isEmpty(userId)) {
            component.goToUserFragment(userId, "", false, "", false);
        }
    }

    /** Gives the rating bar the current skin's lit and unlit star colours. */
    public static void setRatingBarDrawable(Context context, RatingBar ratingBar) {
        if (context == null || ratingBar == null) {
            return;
        }
        ratingBar.setStarColors(SkinCompatResources.getColor(context, R.color.xjl_rating_star_fill),
                SkinCompatResources.getColor(context, R.color.xjl_rating_star_empty));
    }
}
