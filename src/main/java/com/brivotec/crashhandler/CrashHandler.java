package com.brivotec.crashhandler;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.crash.CrashUtils;

import java.io.File;
import java.io.FileWriter;

/**
 * Uncaught-exception handler of the app: writes the stack trace to a log in the crash folder (the
 * logs CrashActivity lists), opens CrashActivity with the crash, then ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Makes this the handler of every thread of the process. */
    public static void install(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashModel model = CrashModel.of(context.getPackageName(), throwable);
        try {
            File log = new File(CrashUtils.getCrashDir(context), CrashUtils.DATE_FORMAT.format(model.time) + ".txt");
            FileWriter writer = new FileWriter(log);
            try {
                writer.write(model.fullException);
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, CrashActivity.class);
        intent.putExtra("crash_model", model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
