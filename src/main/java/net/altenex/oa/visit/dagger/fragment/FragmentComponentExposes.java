/*
 * Re-exports every ApplicationComponentExposes binding to fragment-level consumers, adding none.
 */
package net.altenex.oa.visit.dagger.fragment;

import net.altenex.oa.visit.dagger.application.ApplicationComponentExposes;

public interface FragmentComponentExposes extends ApplicationComponentExposes {
}
