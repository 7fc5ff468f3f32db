/*
 * Immutable event that carries a user name and a head portrait URL.
 */
package net.altenex.oa.kernel.event;

public class MainHeadPortraitEvent {
    private String headPortraitUrl;
    private String userName;

    /**
     * The name parameter comes first and the URL second, which is the reverse of the field order.
     */
    public MainHeadPortraitEvent(String userName, String url) {
        headPortraitUrl = url;
        this.userName = userName;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getUserName() {
        return userName;
    }
}
