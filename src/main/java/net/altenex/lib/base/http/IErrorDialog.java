/*
 * Contract for something that displays a given error message.
 */
package net.altenex.lib.base.http;

public interface IErrorDialog {

    void show(String message);

}
