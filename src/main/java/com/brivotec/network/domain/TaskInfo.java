package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.model2.ShareLink;

/**
 * One day's reward task as app.parser.TaskInfoParser reads it: its title and goal, progress
 * (progressAmount like "3/10", progressRates per phase), its state (taskStatus, and for the phase
 * to unlock now curPhase, curTaskStatus "todo"/"matched" and curTaskText) and the reward
 * (rewardsInfo; its type is the number of phases). lockTip and phaseText are the texts the
 * reward page shows beside the lock and the phase bar.
 */
public class TaskInfo implements Parcelable {

    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel in) {
            return new TaskInfo(in);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };

    public int id;
    public String title = "";
    public String goal = "";
    public String progressAmount = "";
    public String taskRefreshTime = "";
    public String taskStatus = "";
    public String curTaskStatus = "";
    public String curTaskText = "";
    public int curPhase;
    public ShareLink rewardsInfo;
    public List<Integer> progressRates = new ArrayList<>();
    public String lockTip = "";
    public String phaseText = "";
    public Float status;

    public TaskInfo() {
    }

    protected TaskInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        goal = in.readString();
        progressAmount = in.readString();
        taskRefreshTime = in.readString();
        taskStatus = in.readString();
        curTaskStatus = in.readString();
        curTaskText = in.readString();
        curPhase = in.readInt();
        if (in.readByte() != 0) {
            rewardsInfo = new ShareLink();
            rewardsInfo.title = in.readString();
            rewardsInfo.url = in.readString();
            rewardsInfo.type = in.readInt();
        }
        in.readList(progressRates, Integer.class.getClassLoader());
        lockTip = in.readString();
        phaseText = in.readString();
        status = in.readByte() != 0 ? in.readFloat() : null;
    }

    /** Number of phases of the reward, 0 without reward info. */
    public int getMaxPhase() {
        return rewardsInfo != null ? rewardsInfo.type : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(goal);
        dest.writeString(progressAmount);
        dest.writeString(taskRefreshTime);
        dest.writeString(taskStatus);
        dest.writeString(curTaskStatus);
        dest.writeString(curTaskText);
        dest.writeInt(curPhase);
        dest.writeByte((byte) (rewardsInfo != null ? 1 : 0));
        if (rewardsInfo != null) {
            dest.writeString(rewardsInfo.title);
            dest.writeString(rewardsInfo.url);
            dest.writeInt(rewardsInfo.type);
        }
        dest.writeList(progressRates);
        dest.writeString(lockTip);
        dest.writeString(phaseText);
        dest.writeByte((byte) (status != null ? 1 : 0));
        if (status != null) {
            dest.writeFloat(status);
        }
    }
}
