package com.pingan.course.module.openplatform.common;

/**
 * Names shared by the web layer, the JS bridge and the tasks.
 */
public class XJLConstants {

    public interface JSBridge {
        /** Script that calls the page function %1$s with the JSON argument %2$s. */
        String LOCATION_JS_CALLBACK = "javascript:%s(%s)";
        /** Name under which the page finds the bridge: window.XJLBridge.postMessage(functionName, jsonData). */
        String JS_OBJECT_NAME = "XJLBridge";
    }

    public interface XJLTaskKey {
        /** Key of the JSON data naming the page function that receives the task's result. */
        String CALLBACK = "callback";
        String PAGE_URL = "pageUrl";
        String API_ARRAY = "apiArray";
        String FUNCTION_NAME = "functionName";
        String JSON_RAW_DATA = "jsonRawData";
        String TASK_EXECUTE_RESULT = "taskExecuteResult";
    }
}
