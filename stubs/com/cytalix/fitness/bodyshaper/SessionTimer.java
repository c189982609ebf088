package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Answers SDK's background timer of a session.
 */
public interface SessionTimer {
    void resume();

    void pause();
}
