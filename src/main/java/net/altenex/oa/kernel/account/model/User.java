/*
 * Data holder for the signed-in user, with string fields and plain getters and setters.
 * UserUtils.putUserInfo serializes it with fastjson and also copies single fields into
 * preferences; getUser rebuilds it from that JSON.
 */
package net.altenex.oa.kernel.account.model;

public class User {

    /**
     * Stored separately by putUserInfo under the key "MyAuthId".
     */
    private String tauthUserId;
    //成员名字姓名
    private String username;
    //工号
    private String employeeNo;

    private String trueName;
    //用户id
    private String userId;

    private String erpUserId;

    private String token;

    private String headHost;

    private String headFileUrl;

    private String faceImg;

    /**
     * Not copied to its own preference key; it survives only inside the JSON stored under "user".
     */
    private String roleKey;

    /**
     * Stored separately by putUserInfo under the key "FblockSession".
     */
    private String sessionId;

    /**
     * Kept as a string; UserUtils.isManager hands it back unchanged.
     */
    private String isManager;

    public String getHeadHost() {
        return headHost;
    }

    public String getHeadFileUrl() {
        return headFileUrl;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getErpUserId() {
        return erpUserId;
    }

    public void setErpUserId(String erpUserId) {
        this.erpUserId = erpUserId;
    }

    public void setHeadHost(String headHost) {
        this.headHost = headHost;
    }

    public String getHeadFullUrl() {
        // Plain concatenation of host and file path, e.g. "h/" and "a.png" give "h/a.png"; a null
        // part turns into the text "null". As a getter it also appears as a headFullUrl property
        // in fastjson output.
        return headHost + headFileUrl;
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
    public String getTauthUserId() {
        return tauthUserId;
    }

    public void setTauthUserId(String tauthUserId) {
        this.tauthUserId = tauthUserId;
    }

    public String getRoleKey() {
        return roleKey;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
