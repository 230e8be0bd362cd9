/*
 * Lists the entries of the directory named by the "filePath" extra in a two-line list, with
 * folders first. Tapping a folder starts a new instance of this same activity for that folder, so
 * the back stack follows the path walked. Tapping a file shows its MD5 in a toast.
 */
package com.pingan.hrx.mine.showh5;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.mine.R;
import com.pingan.jar.utils.tools.MD5Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * H5文件树浏览页
 */
public class H5FileTreeActivity extends AppCompatActivity {

    /**
     * Extra name shared with callers such as the debug screen; the value must be a path.
     */
    public final static String key = "filePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_h5_filetree);

        ListView listView = findViewById(R.id.listview);

        String path = getIntent().getStringExtra(key);
        File fileTree = new File(path);
        // A missing path ends setup after a toast, leaving the list without an adapter.
        if (fileTree == null || !fileTree.exists()) {
            ToastManager.show_short(path + "  不存在");
            return;
        }
        List list = new ArrayList();
        // Folders are inserted at index 0 and files appended. If listFiles returns [dirA, f1,
        // dirB], the list becomes [dirB, dirA, f1], so folders end up in reverse order.
        for (File file : fileTree.listFiles()) {//历遍
            Map<String, String> map = new HashMap<String, String>();
            if (file == null) continue;
            if (file.isDirectory()) {

                // Folder maps use the DirectoryShow/Directory keys and file maps use
                // FileShow/File. Since the adapter binds DirectoryShow to text1 and FileShow to
                // text2, a folder row fills only the first line and a file row only the second.
                map.put("DirectoryShow", "文件夹：" + file.getName());
                map.put("Directory", file.getAbsolutePath());
                list.add(0, map);//靠前放置
            } else {

                // The size is the byte count from File.length().
                map.put("FileShow", "  file：" + file.getName() + "  文件大小:" + file.length());
                map.put("File", file.getAbsolutePath());
                list.add(map);
            }

        }
        // An empty directory ends setup after a toast, with no adapter set.
        if (list.size() == 0) {
            ToastManager.show_short("目录为空:" + path);
            return;
        }
        SimpleAdapter adapter = new SimpleAdapter(this,
                list, android.R.layout.simple_list_item_2,
                new String[]{"DirectoryShow", "FileShow"},
                new int[]{android.R.id.text1, android.R.id.text2});

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter is backed by this same list, so the clicked position indexes it
                // directly.
                Map<String, String> map = (Map) list.get(position);
                String dir = map.get("Directory");
                // A row with no Directory key is a file row, so its File path is used for the
                // hash.
                if (dir == null) {
                    dir = map.get("File");
                    String md5 = null;
                    try {
                        // A read failure is only printed, so no toast appears in that case.
                        md5 = MD5Util.getFileMD5String(new File(dir));
                        ToastManager.show_long("文件MD5:" + md5);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // The folder opens as a new activity, not by reloading this one.
                Intent mIntent = new Intent(H5FileTreeActivity.this, H5FileTreeActivity.class);
                mIntent.putExtra(key, dir);
                H5FileTreeActivity.this.startActivity(mIntent);
            }
        });

    }
}
