/*
 * Maps numeric filter codes for study tasks to enum values and to display labels taken from
 * string-array resources. Each enum's getTypeName first resolves the code through its lookup
 * method, which falls back to ALL for unknown codes. It then picks the array entry whose index
 * equals that enum's code, using the shared bounds-checked getString, and turns a missing entry
 * into an empty string.
 */
package com.pingan.course.module.mine.core.entity;

import com.pingan.base.XBaseApplication;
import com.pingan.xueyuan.R;

public class StudyTaskType {

    /**
     * Returns null instead of throwing when the index is outside the array, for example index 3 on
     * a three-entry array, so callers must handle null.
     */
    private static String getString(int index, String[] strings) {
        if (index >= 0 && index < strings.length) {
            return strings[index];
        } else {
            return null;
        }
    }

    public enum Attribute {

        /**
         * The name passed here is empty for every constant; readable labels come from getTypeName,
         * not getName.
         */
        ALL(0, ""),
        REQUIRED(1, ""),
        ELECTIVE(2, "");

        private final int type;

        private final String name;

        Attribute(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public static String getTypeName(int type) {
            String name = "";
            // Reads the resource array on every call, so the application context must already be
            // available when this runs.
            String[] strings = XBaseApplication.getXJLApplicationContext().getResources().getStringArray(R.array.my_study_task_attribute_type);
            switch (getAttributeType(type)) {
                case ALL:
                    name = StudyTaskType.getString(0, strings);
                    break;
                case REQUIRED:
                    name = StudyTaskType.getString(1, strings);
                    break;
                case ELECTIVE:
                    name = StudyTaskType.getString(2, strings);
                    break;
            }
            return name == null ? "" : name;
        }

        /**
         * Linear scan over values(); an unmatched code such as 5 returns ALL, so getTypeName then
         * shows the ALL label at index 0.
         */
        public static Attribute getAttributeType(int type) {
            for (Attribute attributeType : values()) {
                if (attributeType.type == type) {
                    return attributeType;
                }
            }
            return ALL;
        }
    }

    public enum Progress {

        ALL(0, ""),
        OVERDUE(1, ""),
        UNFINISH(2, ""),
        FINISH(3, "");

        private final int type;

        private final String name;

        Progress(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Same scheme as Attribute.getTypeName: codes 0 to 3 pick array indices 0 to 3, an unknown
         * code shows the index 0 label, and a short array yields an empty string.
         */
        public static String getTypeName(int type) {
            String name = "";
            String[] strings = XBaseApplication.getXJLApplicationContext().getResources().getStringArray(R.array.my_study_task_progress);
            switch (getProgress(type)) {
                case ALL:
                    name = StudyTaskType.getString(0, strings);
                    break;
                case OVERDUE:
                    name = StudyTaskType.getString(1, strings);
                    break;
                case UNFINISH:
                    name = StudyTaskType.getString(2, strings);
                    break;
                case FINISH:
                    name = StudyTaskType.getString(3, strings);
                    break;
            }
            return name == null ? "" : name;
        }

        public static Progress getProgress(int type) {
            for (Progress progressType : values()) {
                if (type == progressType.type) {
                    return progressType;
                }
            }
            return ALL;
        }
    }
}
