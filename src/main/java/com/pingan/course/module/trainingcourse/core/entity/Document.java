/*
 * A picked file, described by title and path, that can cross Intents either as a Parcelable or as
 * a Serializable. writeToParcel writes title then path, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order. FileSelectFragment fills path and title and
 * sends a list of these under "file_data_key".
 */
package com.pingan.course.module.trainingcourse.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A picked local file: its name and path (handed back from the file picker as a Parcelable list). */
public class Document implements Serializable, Parcelable {
    private String title;
    private String path;

    public Document() {
    }

    /**
     * Must read in the same order as writeToParcel, title first and then path, or the two values
     * swap.
     */
    protected Document(Parcel in) {
        title = in.readString();
        path = in.readString();
    }

    /**
     * Parcelable requires a public static field with exactly this name; the framework looks it up
     * to rebuild instances and arrays.
     */
    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
    }
}
