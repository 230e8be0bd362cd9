/*
 * Questionnaires of the live room: the host's list, the member's list (also counted for the
 * member's badge), and pushing a questionnaire to the room.
 */
package com.pingan.module.live.live.core.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.QuestionnaireInfo;
import com.pingan.module.live.live.core.presenter.viewInterface.QuestionnaireListView;
import com.pingan.module.live.live.core.presenter.viewInterface.QuestionnaireNumView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Each constructor sets only one of the two views, so a helper feeds either the list screen or the
 * undone count, and every callback checks which one is present.
 */
public class QuestionnaireHelper {

    private QuestionnaireListView mListView;
    private QuestionnaireNumView mNumView;

    public QuestionnaireHelper(QuestionnaireListView view) {
        mListView = view;
    }

    public QuestionnaireHelper(QuestionnaireNumView view) {
        mNumView = view;
    }

    public void getHostList(String roomId) {
        XjlLiveHttpHelper.getInstance().getQuestionnaireList(true, roomId, listListener());
    }

    public void getMemberList(String roomId) {
        XjlLiveHttpHelper.getInstance().getQuestionnaireList(false, roomId, listListener());
    }

    /**
     * One listener serves both the host's and the member's lists; the boolean passed to
     * getQuestionnaireList is what tells them apart.
     */
    private BaseHttpController.HttpListener listListener() {
        return new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                List<QuestionnaireInfo> list = parse(packet);
                // A reply that cannot be read goes through onHttpError with type -1, so the list
                // view shows its failure and the count view is left as it was.
                if (list == null) {
                    onHttpError(-1, null);
                    return;
                }
                if (mListView != null) {
                    mListView.showListView(list);
                }
                if (mNumView != null) {
                    mNumView.updateQuestionnaireUndoNum(list);
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                if (mListView != null) {
                    mListView.onFetchFailure();
                }
            }
        };
    }

    /** The list in the reply's body, or null when there is none. */
    private static List<QuestionnaireInfo> parse(BaseReceivePacket packet) {
        // Only code "0" with a result string is parsed; an empty body array still gives an empty
        // list, which is shown, not treated as a failure.
        if (packet == null || !"0".equals(packet.getCode()) || packet.getResult() == null) {
            return null;
        }
        try {
            JSONArray body = new JSONObject(packet.getResult()).optJSONArray("body");
            if (body == null) {
                return null;
            }
            // TypeToken carries the generic element type, which Gson needs to build
            // QuestionnaireInfo objects instead of plain maps.
            return new Gson().fromJson(body.toString(), new TypeToken<List<QuestionnaireInfo>>() {
            }.getType());
        } catch (JSONException e) {
            return null;
        }
    }

    /** Pushes the questionnaire to the room; position is its row, handed back with the result. */
    public void postQuestionnaire(String roomId, String questionnaireId, final int position) {
        XjlLiveHttpHelper.getInstance().publishQuestionnaire(roomId, questionnaireId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (mListView != null) {
                    // A null packet is reported as "-1"; otherwise the server's code goes back
                    // with the row position.
                    mListView.pushResult(packet == null ? "-1" : packet.getCode(), position);
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                if (mListView != null) {
                    // An error type of 0 is reported as "-1" so it cannot be read as the success
                    // code "0"; any other type goes through as its number.
                    mListView.pushResult(type == 0 ? "-1" : String.valueOf(type), position);
                }
            }
        });
    }
}
