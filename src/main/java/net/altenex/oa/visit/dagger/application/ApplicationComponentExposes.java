/*
 * Merges the Exposes interfaces of the four application modules, so the component inherits every
 * provision method they declare.
 */
package net.altenex.oa.visit.dagger.application;

import net.altenex.oa.visit.dagger.application.module.ApplicationLikeModule;
import net.altenex.oa.visit.dagger.application.module.DataModule;
import net.altenex.oa.visit.dagger.application.module.SampleRemoteModule;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule;

public interface ApplicationComponentExposes extends UseCaseModule.Exposes, DataModule.Exposes, SampleRemoteModule.Exposes, ApplicationLikeModule.Exposes {
}
