/*
 * Data holder for a user's profile details, with string fields and plain getters and setters.
 * UserUtils.putUserDetails stores it as fastjson JSON under "user_detail" and getUserDetails
 * parses it back, returning null if that fails. The only derived value is subEndName, which fills
 * simple from remark on first call.
 */
package net.altenex.oa.kernel.account.model;

import java.io.Serializable;

public class UserDetail implements Serializable {

    private String username;
    private String deptName;
    private String area;
    /**
     * Set directly through setSimple or from JSON, or filled from remark by subEndName when still
     * null.
     */
    private String simple;

    private String email;
    private String remark;
    private String mobilePhoneNumber;
    private String userPosition;

    /**
     * 职位
     */
    private String jobName;

    /**
     * 用户性别
     */
    private String userSex;

    private String userCompany;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * When simple is null and remark is not, keeps the last two characters of remark: "abcde"
     * gives "de", "ab" gives "ab", "x" gives "x". The result is cached in simple, so a later
     * setRemark has no effect until simple is set back to null; with both null it returns null.
     */
    public String subEndName() {
        if ((simple == null) && (remark != null)) {
            if (remark.length() > 2) {
                // The cut counts UTF-16 code units, so a character outside the basic plane takes
                // up both of the two slots.
                simple = remark.substring(remark.length() - 2);
            } else {
                simple = remark;
            }
        }
        return simple;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    /**
     * 工号
     */
    private String employeeNo;


    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    /**
     * Avatar host and file path are kept apart here; unlike User, this class has no method that
     * joins them.
     */
    private String headHost;
    private String headFileUrl;

    private String faceImg;

    public String getHeadHost() {
        return headHost;
    }

    public void setHeadHost(String headHost) {
        this.headHost = headHost;
    }

    public String getHeadFileUrl() {
        return headFileUrl;
    }

    public void setHeadFileUrl(String headFileUrl) {
        this.headFileUrl = headFileUrl;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }


}
