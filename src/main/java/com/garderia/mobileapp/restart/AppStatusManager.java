package com.garderia.mobileapp.restart;

/**
 * Holds the process-wide app status (see AppStatus); a fresh process starts as STATUS_RECYCLE
 * until an entry screen marks it STATUS_NORMAL.
 */
public class AppStatusManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AppStatusManager instance = new AppStatusManager();

    private int appStatus = AppStatus.STATUS_RECYCLE;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
