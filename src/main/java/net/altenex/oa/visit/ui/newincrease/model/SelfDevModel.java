/*
 * Holds one resource id string; resourcesId stays null until setResourcesId is called with a
 * value.
 */
package net.altenex.oa.visit.ui.newincrease.model;

public class SelfDevModel {

    /**
    *@description 资源id
    */
    private String resourcesId;
    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId ) {
        this.resourcesId = resourcesId;
    }
}
