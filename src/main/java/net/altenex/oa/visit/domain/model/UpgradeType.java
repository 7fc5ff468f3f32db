/*
 * Holds two string codes that tell forced upgrades from optional ones.
 */
package net.altenex.oa.visit.domain.model;

public class UpgradeType {
    /**
     * 强制升级
     */
    public static String FORCE_UPGRADE = "1";
    /**
     * 不强制升级
     */
    public static String NOT_FORCE_UPGRADE = "2";
}
