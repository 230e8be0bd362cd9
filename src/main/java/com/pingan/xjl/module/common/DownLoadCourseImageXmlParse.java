/*
 * One entry of the course picture list shipped in the app's assets (course.xml): a courseware id
 * and the picture shown for it. getCourseImages reads every entry; each courseware_id element
 * starts an entry and the image element after it belongs to that entry.
 */
package com.pingan.xjl.module.common;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DownLoadCourseImageXmlParse {

    private String courseware_id;
    private String image;

    public String getCourseware_id() {
        return courseware_id;
    }

    public String getImage() {
        return image;
    }

    public static List<DownLoadCourseImageXmlParse> getCourseImages(InputStream in) throws XmlPullParserException, IOException {
        List<DownLoadCourseImageXmlParse> list = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        DownLoadCourseImageXmlParse current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("courseware_id".equals(parser.getName())) {
                current = new DownLoadCourseImageXmlParse();
                current.courseware_id = parser.nextText();
                list.add(current);
            } else if ("image".equals(parser.getName()) && current != null) {
                current.image = parser.nextText();
            }
        }
        return list;
    }
}
