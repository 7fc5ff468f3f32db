/*
 * Operation taking one input of type P, emitting results of type R.
 */
package net.altenex.lib.base.domain;

import io.reactivex.Observable;

public interface UseCaseWithParameter<P,R> {

    Observable<R> execute(P parameter);
}
