/*
 * Plain mutable bean with a getter and a setter per reply field. It checks and derives nothing, so
 * a field missing from the reply stays null, and callers must join host and data themselves.
 */
package net.altenex.oa.visit.ui.doortodoor.model;

/**
 * Reply of the file upload, which is not wrapped in the usual envelope.
 */
public class UploadFileModel {

    private String msg;
    private String filename;
    /**
     * code is a String here, so callers compare it as text, not as a number.
     */
    private String code;
    /**
     * 存储路径；文件在 host + data 下可取
     */
    private String data;
    /**
     * 文件服务器地址
     */
    private String host;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
