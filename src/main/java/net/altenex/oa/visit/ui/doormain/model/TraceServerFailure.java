/*
 * Declares an empty class with no fields, methods or state.
 */
package net.altenex.oa.visit.ui.doormain.model;

public class TraceServerFailure {
}
