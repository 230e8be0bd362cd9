/*
 * Manages the on-disk side of courseware. It resolves a storage root: the SD card first, then the
 * app's files directory, always under the fixed pingan/courseware folder, with a .nomedia marker.
 * checkUnZipCourse is called after a download finishes. For "app" packages it copies only the
 * cwtools entries, flattened, into a per-course folder and deletes the archive.
 * zipFilesIntoOutputFile does the reverse: it packs a list of files under a chain of directory
 * entries.
 */
package com.pingan.course.module.mine;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.pingan.base.XBaseApplication;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.tools.FileUtil;
import com.pingan.jar.utils.tools.SdcardUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CourseFileHelp {
  private static final String TAG = "CourseFileHelp";
  public final static String COURSE_TYPE = "app";
  private static final String PATH_APP = "pingan/courseware";

  /**
   * 获取课件资源存放路径
   */
  public static String getResourcePath() {
    // Example: an SD path of "/sd" or "/sd/" both give "/sd/pingan/courseware". Returns "" only
    // when neither the SD card nor the files directory gives a path.
    String path = SdcardUtil.getSDPath(true);
    if (TextUtils.isEmpty(path)) {
      path = XBaseApplication.getXJLApplicationContext().getFilesDir().getAbsolutePath();
    }
    if (TextUtils.isEmpty(path)) {
      return "";
    }

    if (path.endsWith("/")) {
      path = path + PATH_APP;
    } else {
      path = path + "/" + PATH_APP;
    }

    FileUtil.createFile(path + "/.nomedia");
    return path;
  }

  /**
   * 校验解压
   */
  public static String checkUnZipCourse(File file, DownloadCourseInfo info) throws IOException {
    // A null result tells the caller to do a normal full unzip instead. That happens when the file
    // is missing or the type is not "app".
    if ((info == null) || (file == null) || (!file.exists())) {
      return null;
    }

    // 非 app 类型直接返回
    if (!COURSE_TYPE.equals(info.getType())) {
      return null;
    }

    // The folder is named courseId + "__" + classId, and its path ends in "/".
    String targetPath = getLocalCoursePath(info.getCourseId() + "__" + info.getClassId());

    unZipFileForCourse(file, targetPath);
    //删除指定的下载文件
    FileUtil.deleteFile(file.getAbsolutePath());

    return targetPath;
  }


  /**
   * @param fileName 文件夹名
   * @return 返回该文件夹路径
   */
  public static String getLocalCoursePath(String fileName) {
    // The trailing "/" is needed because unZipFileForCourse appends entry names directly, with no
    // separator.
    if (TextUtils.isEmpty(fileName)) {
      fileName = "temp";
    }
    String path = getResourcePath();
    if (TextUtils.isEmpty(path)) {
      return "";
    }

    path = path + "/" + fileName + "/";
    FileUtil.createPreDir(path);
    return path;
  }

  /**
   * 解压zip文件，只解压 临时课件
   *
   * @param destPath
   */
  public static void unZipFileForCourse(File zipFile, String destPath) throws IOException {
    // Keeps only file entries whose name contains "cwtools/" and drops their folders. Example:
    // "pkg/cwtools/a.js" becomes destPath + "a.js". Entries with the same base name overwrite each
    // other. An IOException is printed and thrown on, which ends the extraction early.
    ZipInputStream in = null;
    FileOutputStream out = null;
    try {
      in = new ZipInputStream(new FileInputStream(zipFile));
      ZipEntry entry = null;
      while ((entry = in.getNextEntry()) != null) {
        String name = entry.getName();
        // cwtools文件夹下才复制临时课件
        if (entry.isDirectory() || !name.contains("cwtools/")) {
          continue;
        }
        String fileName = destPath + name.substring(name.lastIndexOf("/") + 1);
        XJLLog.i("zip", "unZipFileForCourse() called : zipFile = [" + zipFile + "], destPath = [" + destPath + "] fileName =" + fileName);
        File temp = new File(fileName);
        temp.createNewFile();
        out = new FileOutputStream(temp);
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
          out.write(buffer, 0, len);
          out.flush();
        }
        out.close();
      }
      in.close();
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    } finally {
      CloseUtils.closeIOQuietly(in, out);
    }
  }

  /**
   * 将文件压缩 相应的文件夹结构组成 zip文件
   *
   * @param outputFile 输出文件
   * @param zipPath 文件夹结构
   * @return 结果
   */
  public static boolean zipFilesIntoOutputFile(File outputFile, String zipPath, List<File> fileList) {
    // Returns false for a null output or an empty list. Any existing output file is replaced.
    if (outputFile == null || CollectionUtil.isEmpty(fileList)) {
      return false;
    }

    if (outputFile.exists()) {
      outputFile.delete();
    }

    outputFile.getParentFile().mkdirs();

    // 缓冲区
    byte[] buffer = new byte[1024];
    ZipOutputStream zipOutputStream = null;
    try {
      zipOutputStream = new ZipOutputStream(new FileOutputStream(outputFile));
      // 按路径逐级创建目录条目
      if (!TextUtils.isEmpty(zipPath)) {
        // Writes one entry per cumulative prefix. Example: "a/b" produces "a/" and then "a/b/".
        String[] dirs = zipPath.split("/");
        String path = "";
        for (String dir : dirs) {
          path += (dir + "/");
          zipOutputStream.putNextEntry(new ZipEntry(path));
        }
        zipPath = path;
      } else {
        // With no folder path given, a single "/" entry is written, and files are named "/" plus
        // their base name.
        zipOutputStream.putNextEntry(new ZipEntry("/"));
        zipPath = "/";
      }

      for (File file : fileList) {
        // 目录不需要压缩
        if (file.isDirectory()) {
          continue;
        }

        // 不存在不需要压缩
        if (!file.exists()) {
          continue;
        }

        // 创建ZIP实体，并添加进压缩包
        ZipEntry zipEntry = new ZipEntry(zipPath + file.getName());
        zipOutputStream.putNextEntry(zipEntry);

        // 读取待压缩的文件并写进压缩包里
        FileInputStream fis = new FileInputStream(file);
        try {
          int len;
          while ((len = fis.read(buffer)) != -1) {
            zipOutputStream.write(buffer, 0, len);
          }
        } finally {
          fis.close();
        }
      }

      zipOutputStream.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } finally {
      // Closes the stream quietly on the failure path as well. After the normal close above, this
      // call is harmless.
      CloseUtils.closeIOQuietly(zipOutputStream);
    }
  }

}
