/*
 * Operation taking no input whose results arrive through an RxJava Observable.
 */
package net.altenex.lib.base.domain;

import io.reactivex.Observable;

public interface UseCase<T> {

    Observable<T> execute();

}
