package com.pingan.course.module.login.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/** Shows or hides the text of a password field; the eye icon is selected while it shows. */
public class ControlPassWordShowOrHideUtil {

    public static void showOrHidePassword(EditText editText, ImageView eye) {
        boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
        eye.setSelected(show);
    }
}
