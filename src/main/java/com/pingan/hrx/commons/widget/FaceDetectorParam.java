/*
 * Holds a face check result as a tree of plain beans that is filled only through setters. The top
 * object carries the success text, a success block and an error block, and the success block nests
 * the image, with its quality and landmark measures, beside the device data. No class has getters
 * or logic, so the values leave the object only through serialization of its fields. Every class
 * in the tree implements Serializable, so the whole tree can also be written by Java
 * serialization.
 */
package com.pingan.hrx.commons.widget;

import java.io.Serializable;

/**
 * Result of the face check handed back to the H5 page as JSON: success "true" with the captured
 * image and terminal data, or success "false" with an error code and message.
 */
public class FaceDetectorParam implements Serializable {
    /**
     * Kept as text rather than a boolean, so whatever is set here is passed on exactly as written.
     */
    private String success;
    /**
     * Nothing in this class links success to which of the two blocks is filled, and a block left
     * unset stays null.
     */
    private SuccessDataBean successData;
    private ErrorDataBean errorData;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setSuccessData(SuccessDataBean successData) {
        this.successData = successData;
    }

    public void setErrorData(ErrorDataBean errorData) {
        this.errorData = errorData;
    }

    /**
     * Filled on a failed check, and both of its fields stay null until they are set.
     */
    public static class ErrorDataBean implements Serializable {
        private String errorCode;
        private String errorMsg;

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Groups the captured image with the device data, and either part may be left null.
     */
    public static class SuccessDataBean implements Serializable {
        private ImageBean image;
        private TerminalBean terminal;

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public void setTerminal(TerminalBean terminal) {
            this.terminal = terminal;
        }

        /**
         * None of these classes declares a serialVersionUID, so Java computes one from each
         * class's shape. Adding or renaming a field therefore changes it and breaks reading
         * objects that were written before.
         */
        public static class ImageBean implements Serializable {
            /**
             * Numeric fields here default to 0 when never set, so an unset width or height cannot
             * be told apart from a zero that was set.
             */
            private int category;
            private String content_type;
            private int width;
            private int height;
            private int mark;
            /**
             * Holds the image content as a String, and nothing here checks its format against
             * content_type, width or height.
             */
            private String data;
            private String token;
            /**
             * The quality and landmark measures are separate nested beans, each null until its
             * setter is called.
             */
            private QualityTerminalBean quality_terminal;
            private LandmarkTerminalBean landmark_terminal;

            public void setCategory(int category) {
                this.category = category;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setQuality_terminal(QualityTerminalBean quality_terminal) {
                this.quality_terminal = quality_terminal;
            }

            public void setLandmark_terminal(LandmarkTerminalBean landmark_terminal) {
                this.landmark_terminal = landmark_terminal;
            }

            /**
             * Five double measures with no range checks, so whatever is reported is stored as
             * given and unset ones stay 0.0.
             */
            public static class QualityTerminalBean implements Serializable {
                private double blur_gaussian;
                private double blur_motion;
                private double brightness;
                private double deflection_h;
                private double deflection_v;

                public void setBlur_gaussian(double blur_gaussian) {
                    this.blur_gaussian = blur_gaussian;
                }

                public void setBlur_motion(double blur_motion) {
                    this.blur_motion = blur_motion;
                }

                public void setBrightness(double brightness) {
                    this.brightness = brightness;
                }

                public void setDeflection_h(double deflection_h) {
                    this.deflection_h = deflection_h;
                }

                public void setDeflection_v(double deflection_v) {
                    this.deflection_v = deflection_v;
                }
            }

            /**
             * Points are kept as int x/y pairs, and the face rectangle as a top-left point plus a
             * width and a height held in int fields.
             */
            public static class LandmarkTerminalBean implements Serializable {
                private EyeLeftBean eye_left;
                private EyeRightBean eye_right;
                private MouthCenterBean mouth_center;
                private FaceRectTopLeftBean face_rect_top_left;
                private int face_rect_width;
                private int face_rect_height;

                public void setEye_left(EyeLeftBean eye_left) {
                    this.eye_left = eye_left;
                }

                public void setEye_right(EyeRightBean eye_right) {
                    this.eye_right = eye_right;
                }

                public void setMouth_center(MouthCenterBean mouth_center) {
                    this.mouth_center = mouth_center;
                }

                public void setFace_rect_top_left(FaceRectTopLeftBean face_rect_top_left) {
                    this.face_rect_top_left = face_rect_top_left;
                }

                public void setFace_rect_width(int face_rect_width) {
                    this.face_rect_width = face_rect_width;
                }

                public void setFace_rect_height(int face_rect_height) {
                    this.face_rect_height = face_rect_height;
                }

                /**
                 * The four point classes here have the same x and y fields but are distinct types,
                 * so a value of one cannot be set where another is expected.
                 */
                public static class EyeLeftBean implements Serializable {
                    private int x;
                    private int y;

                    public void setX(int x) {
                        this.x = x;
                    }

                    public void setY(int y) {
                        this.y = y;
                    }
                }

                public static class EyeRightBean implements Serializable {
                    private int x;
                    private int y;

                    public void setX(int x) {
                        this.x = x;
                    }

                    public void setY(int y) {
                        this.y = y;
                    }
                }

                public static class MouthCenterBean implements Serializable {
                    private int x;
                    private int y;

                    public void setX(int x) {
                        this.x = x;
                    }

                    public void setY(int y) {
                        this.y = y;
                    }
                }

                public static class FaceRectTopLeftBean implements Serializable {
                    private int x;
                    private int y;

                    public void setX(int x) {
                        this.x = x;
                    }

                    public void setY(int y) {
                        this.y = y;
                    }
                }
            }
        }

        /**
         * Device data held as four strings, each null until it is set.
         */
        public static class TerminalBean implements Serializable {
            private String sdk;
            private String system;
            private String type;
            private String user_agent;

            public void setSdk(String sdk) {
                this.sdk = sdk;
            }

            public void setSystem(String system) {
                this.system = system;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUser_agent(String user_agent) {
                this.user_agent = user_agent;
            }
        }
    }
}
