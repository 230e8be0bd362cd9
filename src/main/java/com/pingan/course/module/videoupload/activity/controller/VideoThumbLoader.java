/*
 * Loads video thumbnails into ImageViews and keeps the decoded bitmaps in an in-memory LRU cache
 * keyed by file path. When the cache already holds a thumbnail, it is set on the view at once.
 * Otherwise a background task builds the thumbnail, stores it, and sets it on the view back on the
 * UI thread. Every task started from one instance shares the cache and the last requested width.
 */
package com.pingan.course.module.videoupload.activity.controller;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class VideoThumbLoader {

    private ImageView imgView;
    private String path;
    private int itemWidth;
    private final LruCache<String, Bitmap> lruCache;
    private final Map<ImageView, String> requestedPaths = new WeakHashMap<ImageView, String>();

    public VideoThumbLoader() {
        //初始化lruCache
        //得到最大可用内存
        int MaxMemory = (int) Runtime.getRuntime().maxMemory();
        // The cache budget is a quarter of the heap limit in bytes. For example, a 256 MB limit
        // gives 64 MB of bitmaps before the least recently used entries are evicted.
        int chcheMemory = MaxMemory / 4;
        lruCache = new LruCache<String, Bitmap>(chcheMemory) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed by their pixel byte count, so the budget above is measured
                // in bytes rather than in number of entries.
                return value.getByteCount();
            }
        };
    }

    /**
     * 加入lruCache
     *
     * @param path   视频的path路径
     * @param bitmap 视频缩略图
     */
    public void addVideoThumbToCache(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return;
        }
        // Only the first bitmap stored for a path is kept, and later ones for the same path are
        // dropped, so repeated calls do not replace a cached thumbnail.
        Bitmap chcheBitmap = getVideoThumbToCache(path);
        if (chcheBitmap == null) {
            lruCache.put(path, bitmap);
        }
    }

    /**
     * 通过path获取视频的缩略图
     *
     * @param path
     * @return 缓冲中的图片
     */
    private Bitmap getVideoThumbToCache(String path) {
        return lruCache.get(path);
    }

    /**
     * 加载视频缩略图的Asynctack类
     *
     * @param path
     * @param imgView
     */
    public void showThumbByAsynctack(String path, ImageView imgView, int itemWidth) {
        // The width is kept in a field that the background task reads when it runs, and it is used
        // as both the thumbnail width and height.
        this.itemWidth = itemWidth;
        requestedPaths.put(imgView, path);
        if (getVideoThumbToCache(path) == null) {
            //当前内存中不存在该缩略图,去开启异步任务加载
            new MyBobAsynctack(imgView, path).execute(path);
        } else {
            //当前内存中存在了,就直接显示
            imgView.setImageBitmap(getVideoThumbToCache(path));
        }

    }

    class MyBobAsynctack extends AsyncTask<String, Void, Bitmap> {
        private final ImageView imgView;
        private final String path;

        public MyBobAsynctack(ImageView imgView, String path) {
            this.imgView = imgView;
            this.path = path;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = VideoController.createVideoThumbnail(params[0], itemWidth, itemWidth, MediaStore.Video.Thumbnails.MINI_KIND);
            // The cache is checked again because another task for the same path may have stored a
            // thumbnail while this one was decoding.
            Bitmap chcheImg = getVideoThumbToCache(params[0]);
            if (chcheImg == null) {
                //将图片加入缓存
                addVideoThumbToCache(path, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (path.equals(requestedPaths.get(imgView))) {
                imgView.setImageBitmap(bitmap);
            }
        }
    }
}
