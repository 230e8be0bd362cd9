/*
 * Checks that ClassLearnedRule.getRuleTime reads a courseware's rule time from the row
 * ClassItemDao stored for that id. It gives 300 for a timed rule, 0 once the same id is stored
 * again with a whole-video rule, and 0 for an unknown or empty id. init prepares CommonUtil with
 * the Robolectric application before each test, and close clears the DatabaseHelper instance so it
 * does not carry into the next test.
 */
package com.pingan.xjl.module.courseDetail.entity;

import static org.junit.Assert.assertEquals;

import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Course completion rule: a timed courseware's rule time comes from the stored courseware. */
@RunWith(RobolectricTestRunner.class)
public class ClassLearnedRuleTest {

    @Before
    public void init() {
        CommonUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        DatabaseHelper.clearInstance();
    }

    /**
     * Builds an unsaved ClassItem with only the id, rule type and rule value set; every other
     * field keeps its default.
     */
    private static ClassItem courseware(String id, String ruleType, String ruleValue) {
        ClassItem item = new ClassItem();
        item.setCoursewareId(id);
        item.setRuleType(ruleType);
        item.setRuleValue(ruleValue);
        return item;
    }

    @Test
    public void ruleTimeFollowsTheStoredCourseware() {
        ClassItemDao dao = new ClassItemDao();
        dao.updateClassItem(courseware("cw1", ClassLearnedRule.RULE_TYPE_TIME, "300"));
        assertEquals(300, ClassLearnedRule.getRuleTime("cw1"));

        // Storing the same courseware again replaces its row: a whole-video rule has no time.
        dao.updateClassItem(courseware("cw1", ClassLearnedRule.RULE_TYPE_PLAY_WHOLE_VIDEO, "0"));
        assertEquals(0, ClassLearnedRule.getRuleTime("cw1"));
        // A single stored row after two updates of cw1 shows that the second store replaced the
        // first instead of adding one.
        assertEquals(1, dao.getClassListFromDB("").size());
    }

    @Test
    public void unknownCoursewareHasNoRuleTime() {
        assertEquals(0, ClassLearnedRule.getRuleTime("missing"));
        assertEquals(0, ClassLearnedRule.getRuleTime(""));
    }
}
