package net.altenex.oa.kernel.domain.entity;

import java.io.Serializable;

/**
 * A user of a department as the contacts service returns it; carried whole (Serializable) in
 * selection parameters.
 */
public class DeptUser implements Serializable {
}
