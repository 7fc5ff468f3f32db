/*
 * Declares an empty public class with no fields or methods.
 */
package net.altenex.oa.visit.ui;

public class Re {
}
