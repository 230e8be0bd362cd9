/*
 * Loads the sign-in rules and groups for a training class through a GET carrying classId. The
 * reply Entity holds the group list, the rule list with their time slots, and default date and
 * time strings. RulesBean and SignTimeListBean build their own values in their constructors
 * instead of taking them as arguments. SignTimeListBean defines equality by its three strings.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 获取签到规则和小组
 */
public class SignRuleAndGroupApi extends XJLApi<GenericResp<SignRuleAndGroupApi.Entity>> {

    /**
     * The only request value. It can reach the server only through getRequestMap(), which build()
     * passes as the query map.
     */
    @ApiParam
    private final String classId;

    public SignRuleAndGroupApi(String classId) {
        this.classId = classId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The request runs when the returned Flowable is subscribed, and the reply is read as
        // GenericResp of Entity.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SIGNRULEANDGROUP), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(
                @Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {

        /**
         * Null until set, so check getGroups and getRules for null before iterating.
         */
        private List<GroupsBean> groups;
        private List<RulesBean> rules;

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        /**
         * These three have getters but no setters, so code here can only read them.
         */
        private String defaultDate;
        private String defaultEndTime;
        private String defaultStartTime;

        public String getDefaultDate() {
            return defaultDate;
        }

        public String getDefaultEndTime() {
            return defaultEndTime;
        }

        public String getDefaultStartTime() {
            return defaultStartTime;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public static class RulesBean {
            /**
             * Set once in the constructor, so an instance's id and node never change afterward.
             */
            private final String idTrainingSignRule;
            private final String signNode;
            /**
             * Never assigned here, so signType and trainingClassId stay null for a constructed
             * instance.
             */
            private Object signType;
            private String trainingClassId;
            private final List<SignTimeListBean> signTimeList;

            public RulesBean() {
                // nextInt(1000000) yields 0 to 999999, written without padding, so an id can be as
                // short as "7". Separate instances can end up with the same id.
                idTrainingSignRule = "" + new Random().nextInt(1000000);
                // nextInt(100) yields 0 to 99, so the node reads like NODE42.
                signNode = "NODE" + new Random().nextInt(100);

                signTimeList = new ArrayList<>();
                // Always ten slots, indexed 0 through 9, and the index is handed to each slot's
                // constructor.
                for (int i = 0; i < 10; i++) {

                    signTimeList.add(new SignTimeListBean(i));
                }
            }

            public String getIdTrainingSignRule() {
                return idTrainingSignRule;
            }

            public String getSignNode() {
                return signNode;
            }

            public Object getSignType() {
                return signType;
            }

            public String getTrainingClassId() {
                return trainingClassId;
            }

            public List<SignTimeListBean> getSignTimeList() {
                return signTimeList;
            }

            public static class SignTimeListBean {
                /**
                 * signDate : 2019/07/22 signEndTime : 11:50 signStartTime : 9:00
                 */


                private final String signDate;
                private final String signEndTime;
                private final String signStartTime;

                public SignTimeListBean(int i) {
                    // Appends the single digit i to a fixed prefix, so each of the ten slots gets
                    // a different last character, while start and end times are the same for all.
                    signDate = "2019/07/2" + i;
                    signEndTime = "11:50";
                    signStartTime = "9:00";
                }

                public String getSignDate() {
                    return signDate;
                }

                public String getSignEndTime() {
                    return signEndTime;
                }

                public String getSignStartTime() {
                    return signStartTime;
                }

                @Override
                public boolean equals(Object o) {


                    // A same-reference check comes first, so an instance always equals itself,
                    // even with null fields.
                    if (this == o) return true;
                    if (o == null ) return false;
                    SignTimeListBean that = (SignTimeListBean) o;
                    // If any of this instance's fields is null, the result is false, except for
                    // the same-reference case above.
                    if(this.signDate==null ||this.signStartTime==null || this.signEndTime==null){
                        return false;
                    }
                    // Compares date, start time and end time by String.equals. Two slots built
                    // with the same index are therefore equal.
                    return this.signDate.equals(that.getSignDate()) && this.signStartTime.equals(that.getSignStartTime()) && this.signEndTime.equals(that.signEndTime);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(signDate, signStartTime, signEndTime);
                }
            }
        }

        public static class GroupsBean {
            /**
             * trainingGroupId : 4d450bd1207a4267abce7d270cdf715b trainingGroupName :
             * XY001
             */

            private final String trainingGroupId;
            private final String trainingGroupName;

            /**
             * Values are stored as given. Both fields are final, so a group's id and name are
             * fixed after construction.
             */
            public GroupsBean(String trainingGroupId, String trainingGroupName) {
                this.trainingGroupId = trainingGroupId;
                this.trainingGroupName = trainingGroupName;
            }

            public String getTrainingGroupId() {
                return trainingGroupId;
            }

            public String getTrainingGroupName() {
                return trainingGroupName;
            }
        }
    }
}
