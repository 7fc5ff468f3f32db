/*
 * Router-provided control of a trace client: set the entity name, start, stop or auto-toggle
 * gathering, stop the service, and query its state.
 */
package net.altenex.oa.kernel.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILocusClient extends IProvider {


    void setTraceEntityName(String name);

    void autoToggleLocus();

    boolean isGatherStarted();

    void startGather();

    void stopGather();

    void stopTraceService();

    boolean isLocusPeriod();
}
