/*
 * Declares an empty class, holding no fields or methods.
 */
package net.altenex.oa.visit.domain.empty;

public class TbTest {
}
