/*
 * Request body of the punch-card endpoints (PunchCardHelper, PunchCardHelper_V2), sent as JSON by
 * Gson: the punch record, its location log, the face check result that HRXFaceDetectorActivity
 * hands back as the "successJson" extra (BioauthFaceDetectBean, hence Serializable) and the
 * face-auth request built from it.
 */
package com.pingan.hrx.commons.facedetect;

import java.io.Serializable;

public class RequestParamsLocateCardBean implements Serializable {
    /**
     * Fields with no setter call stay null, and whether Gson writes a null key depends on how its
     * Gson instance is configured.
     */
    private AbsPunchRecordTDTOBean absPunchRecordTDTO;
    private AbsPunchRecordLogTDTOBean absPunchRecordLogTDTO;
    private BioauthFaceDetectBean bioauthFaceDetect;
    private BioAuthFaceRequestBean bioAuthFaceRequest;
    /**
     * Only a setter exists for this and most other fields, so Java code cannot read them back;
     * Gson reads the private fields directly by reflection.
     */
    private String punchMode;
    private String token;

    public void setAbsPunchRecordTDTO(AbsPunchRecordTDTOBean absPunchRecordTDTO) {
        this.absPunchRecordTDTO = absPunchRecordTDTO;
    }

    public void setAbsPunchRecordLogTDTO(AbsPunchRecordLogTDTOBean absPunchRecordLogTDTO) {
        this.absPunchRecordLogTDTO = absPunchRecordLogTDTO;
    }

    public void setBioauthFaceDetect(BioauthFaceDetectBean bioauthFaceDetect) {
        this.bioauthFaceDetect = bioauthFaceDetect;
    }

    public void setBioAuthFaceRequest(BioAuthFaceRequestBean bioAuthFaceRequest) {
        this.bioAuthFaceRequest = bioAuthFaceRequest;
    }

    public void setPunchMode(String punchMode) {
        this.punchMode = punchMode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The punch record. Coordinates are Strings, so they go out exactly as the caller formatted
     * them; nothing here parses or checks them.
     */
    public static class AbsPunchRecordTDTOBean implements Serializable {
        private String employeeId;
        private String equipmentId;
        private String latitude;
        private String longitude;
        /**
         * Stored and sent as given; this class neither builds nor reads this value.
         */
        private String secretData;
        private String equipmentIdData;
        private String punchAddress;
        private String source;

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSecretData(String secretData) {
            this.secretData = secretData;
        }

        public void setEquipmentIdData(String equipmentIdData) {
            this.equipmentIdData = equipmentIdData;
        }

        public void setPunchAddress(String punchAddress) {
            this.punchAddress = punchAddress;
        }

        /**
         * One of the few getters, so other code can read the address back after it has been set.
         */
        public String getPunchAddress() {
            return punchAddress;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * The location log that goes with the punch. Every value is a String, including the satellite
     * count and altitude, so the caller chooses the text form and any empty or null marker.
     */
    public static class AbsPunchRecordLogTDTOBean implements Serializable {
        private String latitudeTencent;
        private String longitudeTencent;
        private String osVersion;
        private String device;
        private String networkType;
        private String satellitesNumber;
        private String altitude;
        private String city;
        private String punchAddressTencent;
        private String gps;
        private String fourG;

        public void setLatitudeTencent(String latitudeTencent) {
            this.latitudeTencent = latitudeTencent;
        }

        public void setLongitudeTencent(String longitudeTencent) {
            this.longitudeTencent = longitudeTencent;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public void setSatellitesNumber(String satellitesNumber) {
            this.satellitesNumber = satellitesNumber;
        }

        public void setAltitude(String altitude) {
            this.altitude = altitude;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPunchAddressTencent(String punchAddressTencent) {
            this.punchAddressTencent = punchAddressTencent;
        }

        public void setGps(String gps) {
            this.gps = gps;
        }

        public void setFourG(String fourG) {
            this.fourG = fourG;
        }
    }

    /**
     * The face check result carried as the "successJson" extra. It pairs one captured image with a
     * description of the device that took it.
     */
    public static class BioauthFaceDetectBean implements Serializable {
        private ImageBean image;
        private TerminalBean terminal;

        public void setImage(ImageBean image) {
            this.image = image;
        }

        /**
         * Gives read access to the image so its data, content type and token can be taken out of
         * it.
         */
        public ImageBean getImage() {
            return image;
        }

        public void setTerminal(TerminalBean terminal) {
            this.terminal = terminal;
        }

        /**
         * Snake-case field names such as content_type are the JSON keys themselves, not Java
         * style, so they must keep their underscores.
         */
        public static class ImageBean implements Serializable {
            /**
             * The int fields of this class are primitives, so Gson always writes them; one that
             * was never set goes out as 0 rather than being left out.
             */
            private int category;
            private String content_type;
            private int width;
            private int height;
            private int mark;
            /**
             * The image content as a String; this class does no encoding of its own.
             */
            private String data;
            private String token;
            /**
             * The quality and landmark blocks are both optional objects; left unset, they stay
             * null and are handled like the other null fields.
             */
            private QualityTerminalBean quality_terminal;
            private LandmarkTerminalBean landmark_terminal;

            public void setCategory(int category) {
                this.category = category;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            /**
             * Together with getData and getToken, this lets the fields of the face check result be
             * read back, for example to fill the face-auth request's file.
             */
            public String getContent_type() {
                return content_type;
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

            public String getData() {
                return data;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getToken() {
                return token;
            }

            public void setQuality_terminal(QualityTerminalBean quality_terminal) {
                this.quality_terminal = quality_terminal;
            }

            public void setLandmark_terminal(LandmarkTerminalBean landmark_terminal) {
                this.landmark_terminal = landmark_terminal;
            }

            /**
             * Quality figures are doubles, so an unset figure is sent as 0.0, which is a real
             * number to the receiver and not a missing value.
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
             * Positions are ints, so any fractional coordinate has already been rounded or cut off
             * by whoever sets them. The width and height go with the top-left point to give the
             * face box.
             */
            public static class LandmarkTerminalBean implements Serializable {
                private EyeLeftBean eye_left;
                private EyeRightBean eye_right;
                private MouthCenterBean mouth_center;
                private FaceRectTopLeftBean face_rect_top_left;
                /**
                 * With the top-left point (x, y), the box spans x to x + face_rect_width across;
                 * for example, x 100 and width 80 covers 100..180.
                 */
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
                 * The four point classes below each hold an x and a y, but they are distinct
                 * types, so one cannot be passed to another's setter.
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

                /**
                 * The right-eye point has the same shape as the left-eye point; only its JSON key
                 * differs.
                 */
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

                /**
                 * The top-left corner of the face box, whose width and height are the int fields
                 * above.
                 */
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
         * Describes the capturing side as four free-text Strings; no format is checked here.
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

    /**
     * The face-auth request. It holds the device details and the file to check, apart from
     * bioauthFaceDetect, so the same image data may travel in both parts.
     */
    public static class BioAuthFaceRequestBean implements Serializable {
        private DeviceBean device;
        private FileBean file;

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        /**
         * Model, platform and version are sent as given. Like the rest, a field left unset is
         * null.
         */
        public static class DeviceBean implements Serializable {
            private String model;
            private String plat;
            private String version;

            public void setModel(String model) {
                this.model = model;
            }

            public void setPlat(String plat) {
                this.plat = plat;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * The type, data and token of the image, which may be copied from the face check result's
         * own fields.
         */
        public static class FileBean implements Serializable {
            private String type;
            private String data;
            private String token;

            public void setType(String type) {
                this.type = type;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
