/*
 * Holds one shared string key constant, DATA, whose value is "sdata".
 */
package net.altenex.oa.kernel.domain;

public class Constant {

    public static final String DATA = "sdata";
}
