package net.altenex.oa.visit.ui.doormain.model;

/**
 * Reply of the two-way call; the server sends no data, only the code and msg of the envelope.
 */
public class CallPhoneModel {
}
