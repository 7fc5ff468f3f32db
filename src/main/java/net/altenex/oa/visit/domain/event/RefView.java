/*
 * Declares an empty class that carries no data, only a type.
 */
package net.altenex.oa.visit.domain.event;

public class RefView {
}
