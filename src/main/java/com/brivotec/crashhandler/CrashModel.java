package com.brivotec.crashhandler;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * One uncaught exception as CrashActivity shows it: where it was thrown (the first frame of the
 * root cause), its message and full stack trace, when, and on which device. Travels to the screen
 * as the "crash_model" extra.
 */
public class CrashModel implements Parcelable {
    public String packageName;
    public String message;
    public String className;
    public String methodName;
    public int lineNumber;
    public String exceptionType;
    public String fullException;
    public Date time;
    public Device device;

    public CrashModel() {
    }

    /** Builds the model of a throwable: the thrower is the first frame of its deepest cause. */
    public static CrashModel of(String packageName, Throwable throwable) {
        CrashModel model = new CrashModel();
        Throwable root = throwable;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        model.packageName = packageName;
        model.message = root.getMessage();
        model.exceptionType = root.getClass().getName();
        StackTraceElement[] frames = root.getStackTrace();
        if (frames.length > 0) {
            model.className = frames[0].getClassName();
            model.methodName = frames[0].getMethodName();
            model.lineNumber = frames[0].getLineNumber();
        }
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        model.fullException = trace.toString();
        model.time = new Date();
        model.device = new Device();
        return model;
    }

    public CrashModel(Parcel in) {
        packageName = in.readString();
        message = in.readString();
        className = in.readString();
        methodName = in.readString();
        lineNumber = in.readInt();
        exceptionType = in.readString();
        fullException = in.readString();
        time = new Date(in.readLong());
        device = new Device(in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(message);
        dest.writeString(className);
        dest.writeString(methodName);
        dest.writeInt(lineNumber);
        dest.writeString(exceptionType);
        dest.writeString(fullException);
        dest.writeLong(time == null ? 0L : time.getTime());
        dest.writeString(device.model);
        dest.writeString(device.brand);
        dest.writeString(device.osVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CrashModel> CREATOR = new Creator<CrashModel>() {
        @Override
        public CrashModel createFromParcel(Parcel in) {
            return new CrashModel(in);
        }

        @Override
        public CrashModel[] newArray(int size) {
            return new CrashModel[size];
        }
    };

    /** The phone the crash happened on. */
    public static class Device {
        public final String model;
        public final String brand;
        public final String osVersion;

        public Device() {
            this(Build.MODEL, Build.BRAND, Build.VERSION.RELEASE);
        }

        public Device(String model, String brand, String osVersion) {
            this.model = model;
            this.brand = brand;
            this.osVersion = osVersion;
        }
    }
}
