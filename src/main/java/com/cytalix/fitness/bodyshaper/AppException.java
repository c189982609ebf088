/*
 * Checked exception that stores the caller's text in its own private field.
 */
package com.cytalix.fitness.bodyshaper;

public class AppException extends Exception {
    private String message;

    public AppException(String msg) {
        super();
        this.message=msg;
    }
}
