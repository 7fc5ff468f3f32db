/*
 * Declares a module with no bindings; its Exposes interface adds no accessors.
 */
package net.altenex.oa.kernel.dagger.module;

@dagger.Module
public class GlobalUseCaseModule {
    public interface Exposes {
    }
}
