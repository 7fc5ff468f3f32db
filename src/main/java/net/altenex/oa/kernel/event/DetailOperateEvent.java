/*
 * Event object that carries one id string; the no-argument constructor leaves id null until setId
 * is called.
 */
package net.altenex.oa.kernel.event;

public class DetailOperateEvent {

    private String id;

    public DetailOperateEvent(String id) {
        this.id = id;
    }

    public DetailOperateEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
