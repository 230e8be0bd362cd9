/*
 * Holds the four supported dialects and the user's chosen one, and persists the choice as its type
 * key in preferences. The list is built once from two parallel string-array resources and kept in
 * a static field. getCurrentInfo() caches the chosen entry after the first lookup, and
 * saveDialectInfo() updates both that cache and the stored preference.
 */
package com.pingan.xjl.record;

import android.content.Context;

import com.pingan.base.XBaseApplication;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xjl.framework.R;

import java.util.ArrayList;

public class DialectUtil {

      private static ArrayList<DialectInfo> sDialectInfos;

      public static final String TYPE_MANDARIN = "mandarin";

      private static final String TYPE_HENAN="henanese";

      private static final String TYPE_GUANGDONG="cantonese";

      private static final String TYPE_HEBEI="hebeinese";

      private static final String SP_KEY_DIALECT_TYPE="sp_key_dialect_info_type";

      private DialectInfo mCurInfo;

      private DialectUtil() {

      }

      /**
       * The instance is created when getInstance first touches DialectHolder, and JVM class
       * initialization makes that happen only once.
       */
      private static class DialectHolder {
            private static final DialectUtil sDialectUtil = new DialectUtil();
      }

      public static DialectUtil getInstance() {
            return DialectHolder.sDialectUtil;
      }

      public ArrayList<DialectInfo> createDialectInfos() {
            if (sDialectInfos == null) {
                  Context applicationContext = XBaseApplication.getAppInstance();
                  String[] dialects = applicationContext.getResources().getStringArray(R.array.practice_dialect_array);
                  String[] dialectSimples = applicationContext.getResources().getStringArray(R.array.practice_dialect_simple_array);
                  sDialectInfos = new ArrayList<>();
                  // Both arrays need at least four items, matched by index; entry i pairs
                  // dialects[i] with dialectSimples[i] and a fixed type key.
                  sDialectInfos.add(new DialectInfo(dialects[0], dialectSimples[0],TYPE_MANDARIN));
                  sDialectInfos.add(new DialectInfo(dialects[1], dialectSimples[1], TYPE_HENAN));
                  sDialectInfos.add(new DialectInfo(dialects[2], dialectSimples[2],TYPE_GUANGDONG));//广东话 是粤语
                  sDialectInfos.add(new DialectInfo(dialects[3], dialectSimples[3],TYPE_HEBEI));
            }
            return sDialectInfos;
      }

      public DialectInfo getCurrentInfo() {
            if(mCurInfo!=null){
                  return mCurInfo;
            }
            String spDialectType = PreferenceUtils.getStringVal(SP_KEY_DIALECT_TYPE, TYPE_MANDARIN);
            if(sDialectInfos==null){
                  createDialectInfos();//保证所有的方言数据有值
            }
            // Matching is by type key, so a saved "cantonese" selects the third entry. A key not
            // in the list falls through to the default.
            for(DialectInfo info:sDialectInfos){
                  if(info.getType().equals(spDialectType)){
                        mCurInfo=info;
                        return mCurInfo;
                  }
            }
            //默认是普通话
            Context applicationContext = XBaseApplication.getAppInstance();
            String[] dialects = applicationContext.getResources().getStringArray(R.array.practice_dialect_array);
            String[] dialectSimples = applicationContext.getResources().getStringArray(R.array.practice_dialect_simple_array);
            // The fallback is a new mandarin object, not the instance at index 0 of the list, and
            // it is cached the same way a match would be.
            mCurInfo=new DialectInfo(dialects[0], dialectSimples[0],TYPE_MANDARIN);
            return mCurInfo;
      }

      public void saveDialectInfo(DialectInfo info){
            mCurInfo=info;
            // Only the type key is stored, so a later lookup without the cache takes the names
            // from the current resources.
            PreferenceUtils.saveStringVal(SP_KEY_DIALECT_TYPE,info.getType());
      }
}
