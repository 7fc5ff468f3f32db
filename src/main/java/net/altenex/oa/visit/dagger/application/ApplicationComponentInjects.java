/*
 * Lists the objects the application component can inject into.
 */
package net.altenex.oa.visit.dagger.application;

import net.altenex.oa.visit.VisitApplicationLike;

public interface ApplicationComponentInjects {
    void inject(VisitApplicationLike application);
}
