/*
 * Immutable holder for one dialect: a display name, a short name, and the type key that
 * DialectUtil matches against the saved preference.
 */
package com.pingan.xjl.record;

/**
 * 方言数据类
 */
public class DialectInfo {

      private final String name;
      private final String simpleName;
      private final String type;

      public String getType() {
            return type;
      }

      public DialectInfo(String name, String simpleName,String type) {
            this.name = name;
            this.simpleName = simpleName;
            this.type = type;
      }

      public String getName() {
            return name;
      }

      public String getSimpleName() {
            return simpleName;
      }
}
