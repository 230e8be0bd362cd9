/*
 * Shows a video's play length in a TextView and caches the formatted text per file path in an LRU
 * cache. On a cache hit the text is set directly. On a miss, a background task asks
 * VideoController for the length, stores it, and sets the text on the UI thread.
 */
package com.pingan.course.module.videoupload.activity.controller;

import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.TextView;

public class VideoTimeLoader {
    //视频的播放时长

    private String path;
    private int durTime;
    private final LruCache<String, String> lruCache;

    public VideoTimeLoader() {
        //初始化lruCache
        int durMemory = (int) Runtime.getRuntime().maxMemory();
        // The limit is a quarter of the heap limit, but because sizeOf counts characters, the
        // cache holds that many characters of text rather than bytes.
        int chcheMemory = durMemory / 4;
        lruCache = new LruCache<String, String>(chcheMemory) {
            @Override
            protected int sizeOf(String key, String value) {
                return value.length();
            }
        };
    }

    /**
     * 添加时长到lruCache中
     *
     * @param path
     * @param time
     */
    public void addVideoTimeToCache(String path, String time) {
        // The first value stored for a path wins, and later ones are ignored.
        if (getVideoTimeFromCache(path) == null) {
            lruCache.put(path, time);
        }
    }

    /**
     * 通过视频的path路径获取视频时长
     *
     * @param path
     * @return
     */
    public String getVideoTimeFromCache(String path) {
        return lruCache.get(path);
    }

    /**
     * 加载时长到 TextView
     *
     * @param path
     * @param tv_time
     */
    public void showTimeByAsynctack(String path, TextView tv_time) {
        if (getVideoTimeFromCache(path) == null) {
            new MyBobAsynctack(tv_time, path).execute(path);
        } else {
            tv_time.setText(getVideoTimeFromCache(path));
        }
    }

    class MyBobAsynctack extends AsyncTask<String, Void, String> {
        private final TextView tv_time;
        private final String path;

        public MyBobAsynctack(TextView tv_time, String path) {
            this.tv_time = tv_time;
            this.path = path;
        }

        @Override
        protected String doInBackground(String... params) {
            // This reads the path captured at construction. params[0] carries the same path
            // because showTimeByAsynctack passes it to both.
            String durToHMS = VideoController.getDurtime(path);
            String chcheTime = getVideoTimeFromCache(params[0]);
            if (chcheTime == null) {
                //添加到lruCache
                addVideoTimeToCache(path, durToHMS);
            }
            return durToHMS;
        }

        @Override
        protected void onPostExecute(String s) {
            // This runs on the UI thread, so the TextView may be changed here.
            tv_time.setText(s);
        }
    }
}
