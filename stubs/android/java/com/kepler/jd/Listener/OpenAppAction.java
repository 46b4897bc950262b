// Stand-in for Kepler's (JD) OpenAppAction: the status of opening a JD page; 3 means the JD app is not installed.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
