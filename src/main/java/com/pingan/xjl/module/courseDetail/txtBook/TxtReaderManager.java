/*
 * Opens a downloaded e-book of a course. The book is kept in the reader's book list (where the
 * reading position lives, starting at the beginning); the pages themselves are shown by the
 * device's e-book viewer. Stand-in for the app's own e-book reader engine, which is not in the
 * project.
 */
package com.pingan.xjl.module.courseDetail.txtBook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookList;
import com.pingan.xjl.module.courseDetail.txtBook.db.manager.BookListManager;
import com.pingan.xueyuan.R;

import java.io.File;

public class TxtReaderManager {

    private static final TxtReaderManager INSTANCE = new TxtReaderManager();

    public static TxtReaderManager getInstance() {
        return INSTANCE;
    }

    public void openBook(Activity activity, String path, ClassItem classItem) {
        if (activity == null) {
            return;
        }
        BookListManager.init(activity.getApplicationContext());
        if (BookListManager.getInstance().queryBookListByPath(path) == null) {
            BookList book = new BookList();
            book.setBookPath(path);
            book.setBegin(0);
            BookListManager.getInstance().insertBookListData(book);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/epub+zip");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            XJLLog.printStacktrace(e);
            ToastN.show(activity, R.string.course_download_fail_retry_later);
        }
    }
}
