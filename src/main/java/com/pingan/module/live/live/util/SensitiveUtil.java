/*
 * Keeps a lower-cased character trie of blocked words, downloaded from the server and cached as a
 * JSON file in the app's files directory, and uses it to mask or detect those words in text.
 * update fetches a version file; saveOrUpdate compares it with the version saved in preferences
 * and either downloads the list through getWords or rebuilds from the cached file, and a failed
 * version fetch falls back to the cache or a download. The tries are static and shared by all
 * instances; mIsSchool picks the list, file, preference key and trie.
 */
package com.pingan.module.live.live.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SensitiveUtil {

    private static final String TAG = SensitiveUtil.class.getSimpleName();
    /**
     * Both path suffixes are the same string, so verUrl is the same whatever isPrd holds.
     */
    private final String VER_TEST_URL = "h5/m/static/common/sw/";
    private final String VER_PRD_URL = "h5/m/static/common/sw/";
    private boolean isPrd = false;
    private final String verUrl;
    private final String destFile;
    /**
     * Trie roots: each node is a HashMap whose Character keys lead to child nodes and whose String
     * key isEnd holds true or false. They stay null until a list is loaded and become null again
     * after onDestory.
     */
    private static HashMap<String, Object> sensitiveWordMap;
    private static HashMap<String, Object> sensitiveWordMapSchool;
    private final boolean mIsSchool;
    /**
     * Set by saveOrUpdate so the download callback in getWords can store this version once the
     * words arrive.
     */
    private float newVersion;

    public SensitiveUtil(boolean isSchool) {
        mIsSchool = isSchool;
        EnvConfig.getConfig(EnvConfig.CONFIG_TAG);
        verUrl = EnvConfig.getConfig("SERVER_HOST") + (isPrd ? VER_PRD_URL : VER_TEST_URL);
        if (mIsSchool) {
            destFile = getDataDir() + "schoolWords" + ".json";
        } else {
            destFile = getDataDir() + "sensitiveWord" + ".json";
        }
    }

    /**
     * Drops both tries; afterwards the check methods pass text through and haveSensitiveWord
     * returns false until a list is loaded again.
     */
    public static void onDestory() {
        if (sensitiveWordMap != null) {
            sensitiveWordMap.clear();
            sensitiveWordMap = null;
        }
        if (sensitiveWordMapSchool != null) {
            sensitiveWordMapSchool.clear();
            sensitiveWordMapSchool = null;
        }
    }

    /**
     * Returns the files directory path, creating it if needed, or an empty string when it can't be
     * created, which leaves destFile a bare relative name.
     */
    public static String getDataDir() {
        String path = Utils.getApp().getFilesDir().getPath();
        File dir = new File(path);
        if (dir.exists() || dir.mkdirs()) {
            return path;
        }
        return "";
    }

    /**
     * The small threshold absorbs float rounding: stored 1.0 and new 1.1 starts a download, while
     * equal versions reuse the cache. A missing file always forces a download, and the preference
     * defaults to 0, so a first run with any positive version downloads.
     */
    private void saveOrUpdate(float newVersion) {
        this.newVersion = newVersion;
        String sensitiveKey = mIsSchool ? "schoolWords_sensitive_version" : "words_sensitive_version";
        float oldVersion = PreferenceUtils.getFloatVal(sensitiveKey, 0);
        File file = new File(destFile);
        if (newVersion - oldVersion > 0.00001f || !file.exists()) {
            getWords();
        } else {
            getFromLocalWords();
        }
    }

    /**
     * Used when the version is unknown. newVersion is not assigned here, so a download started
     * from this path saves the field's current value, 0 on a fresh instance, as the stored
     * version.
     */
    private void getVerFail() {
        File file = new File(destFile);
        if (!file.exists()) {
            getWords();
        } else {
            getFromLocalWords();
        }
    }

    /**
     * 获取本地的词库
     */
    private void getFromLocalWords() {
        // Parses the cache as a JSON array of strings and rebuilds the trie word by word. Only
        // the static root chosen by mIsSchool gets a new map, the one createKeyWord fills. An
        // empty list leaves the tries as they were; a missing file or malformed data is logged.
        JsonParser jp = new JsonParser();
        JsonArray jsonElements;
        FileReader reader = null;
        try {
            reader = new FileReader(destFile);
            jsonElements = (JsonArray) jp.parse(reader);
            Gson gson = new Gson();
            List<String> list = gson.fromJson(jsonElements, new TypeToken<List<String>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                if (mIsSchool) {
                    sensitiveWordMapSchool = new HashMap<String, Object>(list.size());
                } else {
                    sensitiveWordMap = new HashMap<String, Object>(list.size());
                }
                for (String str : list) {
                    createKeyWord(str);
                }
            }

        } catch (FileNotFoundException e) {
            XJLLog.printStacktrace(e);
        } catch (JsonParseException e) {
            XJLLog.printStacktrace(e);
        } catch (ClassCastException e) {
            XJLLog.printStacktrace(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    XJLLog.printStacktrace(e);
                }
            }
        }

    }

    /**
     * 保存到本地磁盘
     *
     * @param content
     */
    private void save2File(String content) {
        try {
            // Overwrites the previous cache; failures are only logged, and a missing file makes
            // the next saveOrUpdate download again.
            FileWriter fw = new FileWriter(destFile);
            PrintWriter pw = new PrintWriter(fw);
            pw.write(content);
            pw.flush();
            pw.close();
            fw.close();
        } catch (IOException e) {
            XJLLog.printStacktrace(e);
        }
    }

    private void getWords() {
        // Fetches the full list for this kind. On success the version preference is written first,
        // then the trie is rebuilt and the list saved to destFile for getFromLocalWords on later
        // runs; errors are ignored, leaving the current trie and stored version as they were.
        HttpRequestParam param = new HttpRequestParam();
        param.setGzip(false);
        param.setUrl(verUrl + (mIsSchool ? "wordsSchool.json" : "sensitiveWord.json"));
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket basePacket) {
                if (basePacket != null && basePacket instanceof WordsPacket) {
                    String sensitiveKey = mIsSchool ? "schoolWords_sensitive_version" : "words_sensitive_version";
                    PreferenceUtils.saveFloatVal(sensitiveKey, newVersion);
                    List<String> list = ((WordsPacket) basePacket).getWords();
                    if (list != null && list.size() > 0) {
                        if (mIsSchool) {
                            sensitiveWordMapSchool = new HashMap<String, Object>(list.size());
                        } else {
                            sensitiveWordMap = new HashMap<String, Object>(list.size());
                        }
                        for (String str : list) {
                            createKeyWord(str);
                        }
                    }
                    String content = new Gson().toJson(list);
                    XJLLog.e(TAG, "str: " + content);
                    save2File(content);
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
            }

        }, param, WordsPacket.class, true);
        httpRequest.setShowDefaultErrorToast(false);
        httpRequest.run();
    }

    public void update() {
        // Starts the update chain: a result that is not a VersionPacket, or any HTTP error, is
        // handled as a failed version check by getVerFail.
        HttpRequestParam param = new HttpRequestParam();
        param.setGzip(false);
        param.setUrl(verUrl + (mIsSchool ? "versionSchool.json" : "version.json"));
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket basePacket) {
                if (basePacket != null && basePacket instanceof VersionPacket) {
                    float ver = ((VersionPacket) basePacket).getVer();
                    saveOrUpdate(ver);
                } else {
                    getVerFail();
                }

            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                getVerFail();
            }

        }, param, VersionPacket.class, true);
        httpRequest.setShowDefaultErrorToast(false);
        httpRequest.run();
    }


    /**
     * Masks like checkSensitiveWord and also appends to badIndex the input positions swallowed by
     * a replacement. Each kept character records its own index as good, then every other index is
     * added: with ab listed, xa*b yields x plus the replacement and badIndex gains 1, 2 and 3.
     * badIndex is appended to, never cleared, and left alone on the early returns.
     */
    public String checkSensitiveWordWithBadIndex(String words, List<Integer> badIndex) {
        List<Integer> goodIndexList = new LinkedList<Integer>();
        if (words == null) return "";
        if (!mIsSchool && sensitiveWordMap == null) return words;
        if (mIsSchool && sensitiveWordMapSchool == null) return words;//这里就不区分的太详细了

        String repwords = getRepWord();
        StringBuilder sb = new StringBuilder();
        int endIndex;
        // 命中敏感词时从词尾的下一个字符继续
        for (int i = 0; i < words.length(); i = endIndex + 1) {
            char word = words.charAt(i);//获取当前字符
            String newWords = words.toLowerCase();

            // needGoodLength holds the walk state: 0 before a root is found, 1 inside a listed
            // prefix, 2 once a complete word is reached. ddIndex always equals i, so it only marks
            // the first character.
            Map nowMap = null;
            endIndex = i;
            int ddIndex = i;
            int needGoodLength = 0;
            for (int j = i; j < newWords.length(); j++) {
                char key = newWords.charAt(j);

                if (j == ddIndex && needGoodLength == 0) {
                    nowMap = (Map) (mIsSchool ? sensitiveWordMapSchool.get(key) : sensitiveWordMap.get(key));
                    if (nowMap == null) {// 不是敏感词
                        break;
                    }
                }
                // Separators are skipped only after the walk has started, so a*b still matches ab,
                // but a leading separator never joins a match; separators after a complete word
                // don't move endIndex, so they stay in the output.
                if (needGoodLength > 0 && isSpecialChar(key)) { // 是特殊符号，跳过
                    continue;
                } else if (j <= ddIndex && needGoodLength != 2) { // 继续匹配

                } else {
                    // A missing child ends the walk, but a state of 2 and its endIndex survive,
                    // giving longest match: with ab and abc listed, abc is replaced whole and abd
                    // loses only ab.
                    nowMap = (Map) nowMap.get(newWords.charAt(j));
                    if (nowMap == null) {// 非法字符
                        if (needGoodLength == 1) {
                            needGoodLength = 0;
                        }

                        break;
                    }
                }
                if ("true".equals(nowMap.get("isEnd"))) {//是敏感词
                    endIndex = j;//记录敏感词尾
                    needGoodLength = 2;
                } else {
                    if (needGoodLength == 0) {
                        needGoodLength = 1;
                    }
                }
            }
            // One replacement covers the whole span, skipped separators included, and the outer
            // loop resumes after endIndex; otherwise endIndex still equals i, so one character is
            // kept and consumed.
            if (needGoodLength == 2) {
                sb.append(repwords);
            } else {
                if (badIndex != null) {
                    goodIndexList.add(endIndex);
                }
                sb.append(word);
            }

        }
        if (badIndex != null) {
            for (int i = 0; i < words.length(); i++) {
                if (!goodIndexList.contains(i)) {
                    badIndex.add(i);
                }
            }
        }
        return sb.toString();
    }


    /**
     * Inserts one lower-cased word, reusing existing nodes so shared prefixes and duplicates
     * merge; new nodes start with isEnd false and the last one is marked true. The selected root
     * must already exist, which both loaders ensure; an empty word only marks the root, whose
     * isEnd matching never reads.
     */
    private void createKeyWord(String str) {
        Map now;

        if (mIsSchool) {
            now = sensitiveWordMapSchool;
        } else {
            now = sensitiveWordMap;
        }
        char[] words = str.toLowerCase().toCharArray();
        for (char key : words) {
            Object obj = now.get(key);
            Map tmp;
            if (obj == null) {//不存在则建立一个
                tmp = new HashMap();
                tmp.put("isEnd", "false");
                now.put(key, tmp);
            } else {
                tmp = (Map) obj;
            }
            now = tmp;
        }
        now.put("isEnd", "true");
    }

    /**
     * The replacement depends on the application package: one package name gets three asterisks,
     * every other gets 666.
     */
    private String getRepWord() {
        String pkgName = Utils.getApp().getPackageName();
        String repWord;
        if (ObjectUtils.equals(pkgName, "cn.cpgroup.hrx")) {
            repWord = "***";
        } else {
            repWord = "666";
        }
        return repWord;

    }

    /**
     * 有敏感词返回替换后的字符串，没有则返回原字符串
     *
     * @param sensitiveWord 原字符串
     * @return
     */
    public String checkSensitiveWord(String sensitiveWord) {
        // Uses the same walk as checkSensitiveWordWithBadIndex without index tracking; matching
        // runs on a lower-cased copy while kept characters keep their case, so with ab listed,
        // Xa*Bc becomes X, the replacement, then c.
        if (sensitiveWord == null) return "";
        if (!mIsSchool && sensitiveWordMap == null) return sensitiveWord;
        if (mIsSchool && sensitiveWordMapSchool == null) return sensitiveWord;//这里就不区分的太详细了

        String repwords = getRepWord();

        StringBuilder sb = new StringBuilder();
        int endIndex;
        // 命中敏感词时从词尾的下一个字符继续
        for (int i = 0; i < sensitiveWord.length(); i = endIndex + 1) {
            char word = sensitiveWord.charAt(i);//获取当前字符
            String newWords = sensitiveWord.toLowerCase();

            Map nowMap = null;
            int ddIndex = i;
            endIndex = i;
            int needGoodLength = 0;
            for (int j = i; j < newWords.length(); j++) {
                char key = newWords.charAt(j);

                if (j == ddIndex && needGoodLength == 0) {
                    nowMap = (Map) (mIsSchool ? sensitiveWordMapSchool.get(key) : sensitiveWordMap.get(key));
                    if (nowMap == null) {// 不是敏感词
                        break;
                    }
                }
                if (needGoodLength > 0 && isSpecialChar(key)) { // 是特殊符号，跳过
                    continue;
                } else if (j <= ddIndex && needGoodLength != 2) { // 继续匹配

                } else {
                    nowMap = (Map) nowMap.get(newWords.charAt(j));
                    if (nowMap == null) {// 非法字符
                        if (needGoodLength == 1) {
                            needGoodLength = 0;
                        }

                        break;
                    }
                }
                if ("true".equals(nowMap.get("isEnd"))) {//是敏感词
                    endIndex = j;//记录敏感词尾
                    needGoodLength = 2;
                } else {
                    if (needGoodLength == 0) {
                        needGoodLength = 1;
                    }
                }
            }
            if (needGoodLength == 2) {
                sb.append(repwords);
            } else {
                sb.append(word);
            }

        }
        return sb.toString();


    }

    /**
     * 判断文字是否非法
     *
     * @param sensitiveWord
     * @return 是否存在非法词
     */
    public boolean haveSensitiveWord(String sensitiveWord) {

        // Runs the same trie walk from each index in turn and returns true once a walk reaches
        // a complete word. Null or empty text, or an unloaded trie, gives false.
        if (TextUtils.isEmpty(sensitiveWord)) return false;
        if (!mIsSchool && sensitiveWordMap == null) return false;
        if (mIsSchool && sensitiveWordMapSchool == null) return false; //这里就不区分的太详细了

        boolean flag = false;
        String newWords = sensitiveWord.toLowerCase();
        for (int ddIndex = 0; ddIndex < sensitiveWord.length() && !flag; ddIndex++) {
            Map nowMap = null;
            int needGoodLength = 0;
            for (int i = ddIndex; i < sensitiveWord.length(); i++) {
                char key = newWords.charAt(i);
                if (i == ddIndex && needGoodLength == 0) {
                    nowMap = (Map) (mIsSchool ? sensitiveWordMapSchool.get(key) : sensitiveWordMap.get(key));
                    if (nowMap == null) {// 不是敏感词
                        break;
                    }
                }
                if (needGoodLength > 0 && isSpecialChar(key)) { // 是特殊符号，跳过
                    continue;
                } else if (i <= ddIndex && needGoodLength != 2) { // 继续匹配

                } else {
                    nowMap = (Map) nowMap.get(newWords.charAt(i));
                    if (nowMap == null) {// 非法字符
                        if (needGoodLength == 1) {
                            needGoodLength = 0;
                        }

                        break;
                    }
                }
                if ("true".equals(nowMap.get("isEnd"))) {//是敏感词
                    needGoodLength = 2;
                } else {
                    if (needGoodLength == 0) {
                        needGoodLength = 1;
                    }
                }
            }
            if (needGoodLength == 2) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Characters ignored inside a partly matched word: space, asterisk, plus, vertical bar, tilde,
     * hash and the em dash U+2014.
     */
    private static final char[] mSpecials = new char[]{' ', '*', '+', '|', '~', '#', '\u2014'};

    /**
     * Exact comparison against mSpecials, so other dash or space characters are not skipped.
     */
    public static boolean isSpecialChar(char letter) {
        for (char special : mSpecials) {
            if (special == letter) return true;
        }
        return false;
    }

    /**
     * Response type for the version file: HttpRequest is given this class and the listener reads
     * ver from the result.
     */
    private class VersionPacket extends BaseReceivePacket {


        private float ver;

        public void setVer(float ver) {
            this.ver = ver;
        }

        public float getVer() {
            return ver;
        }
    }

    /**
     * Response type for the word list; getWords reads the words list from it.
     */
    private class WordsPacket extends BaseReceivePacket {


        private float ver;
        private List<String> words;

        public List<String> getWords() {
            return words;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }


        public void setVer(float ver) {
            this.ver = ver;
        }

        public float getVer() {
            return ver;
        }
    }

}
