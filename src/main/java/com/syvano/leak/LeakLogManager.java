/*
 * Lets a developer browse memory-leak log files kept in a "leak" storage directory.
 * showLeakLogDialog loads the directory's paths into logFiles, sorts them, preselects the first
 * one, trims the list and shows it as a single-choice dialog. The view button reads the chosen
 * file on a background thread and shows its text in a second dialog with Close and Copy buttons;
 * the clear button deletes the whole directory. The singleton keeps logFiles and selectedLog
 * between these steps, so a row click decides which path the view button later reads.
 */
package com.syvano.leak;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivotec.utils.StorageHelpers.StorageUtils2;
import com.brivotec.utils.StorageHelpers.StreamUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.app.AppContext;
import com.syvano.baseui.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 内存泄漏日志管理器,负责查看泄漏日志
 */
public final class LeakLogManager {

    public static LeakLogManager instance;

    /**
     * Resolved once when the class initializes, so AppContext must already hold a context by then;
     * the trailing separator makes it a directory prefix.
     */
    private static final String leakDirPath = StorageUtils2.getDir(AppContext.getContext(), "leak").getAbsolutePath() + File.separator;

    /**
     * Absolute paths in reverse path order after showLeakLogDialog sorts them; list indices match
     * the dialog rows.
     */
    private List<String> logFiles = new ArrayList<>();
    /**
     * Set to the first entry when the list loads and replaced on each row click; the view button
     * reads it.
     */
    private String selectedLog;
    private boolean pending = false;

    private LeakLogManager() {
    }

    public static synchronized LeakLogManager getInstance() {
        if (instance == null) instance = new LeakLogManager();
        return instance;
    }

    /**
     * 显示日志内容
     */
    private void showLogDialog(Context context, String msg) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.crash_log_dialog, null);

        TextView crashTv = (TextView) contentView.findViewById(R.id.crash_log_tv);
        crashTv.setText(msg);

        AlertDialog.Builder logDialogBuilder = new AlertDialog.Builder(context);
        logDialogBuilder.setView(contentView);
        logDialogBuilder.setTitle("Leak Log");
        logDialogBuilder.setPositiveButton("Close", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        logDialogBuilder.setNegativeButton("Copy", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty message only shows a toast and nothing goes to the clipboard; the
                // dialog closes either way.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(context, "没有可复制的内容", Toast.LENGTH_SHORT).show();
                } else {
                    AppContext.getContext();
                    ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    systemService.setText(msg);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        AlertDialog logDialog = logDialogBuilder.create();
        logDialog.show();

    }

    /**
     * Children are deleted before their directory because File.delete cannot remove a non-empty
     * directory; after finishing a directory that had entries, logFiles is cleared.
     */
    private void deleteRecursive(File file) {
        if (file.isFile() && file.exists()) {
            file.delete();
            return;
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                return;
            } else {
                for (File temp : files) {
                    deleteRecursive(temp);
                }
                file.delete();
            }
        }

        if (logFiles != null) logFiles.clear();

    }

    /**
     * If the directory cannot be listed or is empty, this returns early and logFiles keeps what it
     * already held; otherwise the list is replaced with the current paths.
     */
    private void loadLogFiles(String logfileDirPath) {
        File logfileDir = new File(logfileDirPath);
        File[] sortedFiles = logfileDir.listFiles();
        if (sortedFiles == null || sortedFiles.length <= 0) {
            return;
        }
        logFiles.clear();
        for (File file : sortedFiles) {
            logFiles.add(file.getPath());
        }
    }

    /**
     * The file is read on the thread pool and the dialog is shown from onPostExecute on the main
     * thread; a null or empty path or an unreadable file gives empty content, which shows a toast
     * instead.
     */
    private void showLogAsync(final String log, final Context context) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                if (!TextUtils.isEmpty(log)) {
                    return readFileContent(log);
                }
                return "";
            }

            @Override
            protected void onPostExecute(String content) {
                if (!TextUtils.isEmpty(content)) {
                    showLogDialog(context, content);
                    return;
                }
                ToastUtils.showToast(context, "log : " + content);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Returns an empty string when opening or reading fails, and the stream is passed to
     * closeQuietly whether or not reading succeeded.
     */
    private String readFileContent(String logPath) {
        String content = "";
        FileInputStream fis = null;
        try {
            File logFile = new File(logPath);
            fis = new FileInputStream(logFile);
            content = StreamUtils.readString(fis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(fis);
        }

        return content;
    }

    /**
     * Once there are more than five entries, this keeps only the first four: with seven paths it
     * removes and deletes indices 6, 5 and 4, while exactly five are left alone.
     */
    private void trimOldLogs() {
        // 删除较旧的日志文件
        if (logFiles.size() > 5) {
            for (int i = logFiles.size() - 1; i >= 4; i--) {
                File file = new File(logFiles.remove(i));
                if (file.isFile() && file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 获取Leak日志文件并显示列表
     */
    public void showLeakLogDialog(final Context context) {
        File logDirectory = new File(leakDirPath);

        // Created here so the listing below can open it; an exception from mkdirs ends the method
        // without a dialog.
        if (!logDirectory.exists()) {
            try {
                logDirectory.mkdirs();
            } catch (Exception e) {
                return;
            }
        }

        // 加载日志文件
        loadLogFiles(leakDirPath);

        // 按路径倒序排列
        Collections.sort(logFiles, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareNames((String) o1, (String) o2);
            }

            // Reverses String.compareTo so paths sort in descending order, e.g. ".../b2" before
            // ".../b1".
            private int compareNames(String filePath1, String filePath2) {
                return filePath2.compareTo(filePath1);
            }
        });

        // 默认选取最新的日志
        if (logFiles.size() > 0) {
            // Chosen before trimming; index 0 is never removed by trimOldLogs, so this path stays
            // in the list.
            selectedLog = logFiles.get(0);
        }

        trimOldLogs();

        // 只显示文件名
        final String[] names = new String[logFiles.size()];
        for (int i = 0; i < logFiles.size(); ++i) {
            names[i] = logFiles.get(i);
            // Keeps the text after the last slash; a path without one gives -1 + 1 = 0 and stays
            // whole.
            names[i] = names[i].substring(names[i].lastIndexOf("/") + 1);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Leak Log");
        // Row 0 starts checked, matching selectedLog; which is a row index that matches logFiles
        // because names was built in the same order.
        builder.setSingleChoiceItems(names, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedLog = logFiles.get(which);
            }
        });
        builder.setPositiveButton("查看日志", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLogAsync(selectedLog, context);
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("清空列表", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the leak directory itself along with its files; the next
                // showLeakLogDialog recreates it.
                deleteRecursive(new File(leakDirPath));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

}
