/*
 * A single serialized PublishSubject carries every posted object, and toObservable filters it by
 * type, so one post reaches each current subscriber whose class matches.
 */
package net.altenex.lib.base;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post any object, receive it through toObservable with its class. Only
 * subscribers present at the time of a post receive it.
 */
public class RxBus {

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return Holder.INSTANCE;
    }

    // Serialized, so posts from several threads are delivered one at a time.
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps items that are instances of eventType, so a subscriber to a supertype such
        // as Object also receives subclass events.
        return bus.ofType(eventType);
    }
}
