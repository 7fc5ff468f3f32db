package com.baidu.trace;

/**
 * Stand-in for the Baidu trace SDK's Trace, written for this project: which trace service and
 * device (entity) a trace belongs to. The stand-in client uploads nothing, so it reads neither.
 */
public class Trace {

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
    }
}
