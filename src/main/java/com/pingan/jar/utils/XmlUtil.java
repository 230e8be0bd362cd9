package com.pingan.jar.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/** Reads a courseware package's scorm.xml. */
public class XmlUtil {
    /**
     * The entry page of the package: the href of its first resource element ("" when there is
     * none or the file can't be read).
     */
    public static String pullParseXml(InputStream in) {
        if (in == null) {
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "resource".equalsIgnoreCase(parser.getName())) {
                    String href = parser.getAttributeValue(null, "href");
                    if (href != null && !href.isEmpty()) {
                        return href;
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
            }
        }
        return "";
    }
}
