package com.baidu.trace.model;

/**
 * Stand-in for the Baidu trace SDK's PushMessage, written for this project. The stand-in pushes
 * no messages; the type is only a parameter of OnTraceListener.
 */
public class PushMessage {
}
