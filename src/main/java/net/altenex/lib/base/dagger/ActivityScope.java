/*
 * Runtime-retained javax.inject scope annotation for activity-level component bindings.
 */
package net.altenex.lib.base.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
