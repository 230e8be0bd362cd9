package com.pingan.common.ui.customviews;

/** Filter choices shown as a flow of radio buttons. */
public class XJLRadioButtonFlowLayout {

    /** One choice: the id sent to the server and the name shown. */
    public static class CheckItem {
        public final String id;
        public final String name;
        public boolean isChecked;

        public CheckItem(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
