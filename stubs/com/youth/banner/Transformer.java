/*
 * Stand-in for the Banner library 1.4.x (com.youth.banner, that API is not served): the page
 * transformers a banner can use; Default is the pager's plain slide.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(android.view.View page, float position) {
        }
    }
}
