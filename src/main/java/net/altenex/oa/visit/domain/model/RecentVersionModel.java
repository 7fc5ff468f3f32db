/*
 * Plain holder for a release record, with getters and setters and no checks. Any mix of values is
 * kept as given, including nulls in the String fields.
 */
package net.altenex.oa.visit.domain.model;

/**
 * 最新版本：versionNo is compared with the app's versionCode.
 */
public class RecentVersionModel {

    /**
     * An int, so it reads as 0 when never set, which compares below any positive version number.
     */
    private int versionNo;
    /**
     * "1" 强制升级，"2" 可选升级（see UpgradeType）
     */
    private String isUpdate;
    /**
     * 安装包的下载地址
     */
    private String path;
    private String versionName;
    private String description;

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * Returns the stored flag as is; values other than the two documented ones, or null, are not
     * rejected.
     */
    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
