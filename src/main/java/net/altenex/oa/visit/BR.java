/*
 * Holds one int constant, _all, set to zero, and no other members.
 */
package net.altenex.oa.visit;

public class BR {
	public final static int _all = 0;
}
