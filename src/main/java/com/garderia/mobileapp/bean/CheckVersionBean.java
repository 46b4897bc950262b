/*
 * Carries a version-check result: a current version string, a remark, a download URL and a
 * need_update flag. Each is read and written through plain getters and setters with no checks.
 */
package com.garderia.mobileapp.bean;

public class CheckVersionBean {

    private String current_version;
    private String remark;
    private String download_url;
    /**
     * Defaults to false when never set, so a result missing this field reads as "no update
     * needed".
     */
    private boolean need_update;

    public String getCurrent_version() {
        return current_version;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public boolean isNeed_update() {
        return need_update;
    }

    public void setNeed_update(boolean need_update) {
        this.need_update = need_update;
    }
}
