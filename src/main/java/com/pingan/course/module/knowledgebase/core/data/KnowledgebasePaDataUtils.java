/* Usage events of the knowledge base page: the sort chosen and the folder opened. */
package com.pingan.course.module.knowledgebase.core.data;

import com.pingan.common.core.padata.EventHelp;
import com.pingan.xueyuan.R;

/**
 * Each method creates one event under the knowledge base event name through EventHelp and sends it
 * at once; the two sort events carry no parameters.
 */
public class KnowledgebasePaDataUtils {

    public static void reportHottest() {
        EventHelp.create(R.string.knowledgebase_event, R.string.classify_hottest).send();
    }

    public static void reportLatest() {
        EventHelp.create(R.string.knowledgebase_event, R.string.classify_latest).send();
    }

    /**
     * The folder event adds the folder id and name as two keyed parameters.
     */
    public static void reportFolder(String knowledgeBaseId, String knowledgeName) {
        EventHelp.create(R.string.knowledgebase_event, R.string.knowledgebase_event_folder)
                .put(R.string.knowledgebase_key_id, knowledgeBaseId)
                .put(R.string.knowledgebase_key_name, knowledgeName)
                .send();
    }
}
