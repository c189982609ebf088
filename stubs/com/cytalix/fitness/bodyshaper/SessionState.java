package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Answers SDK's session event types: the lifecycle phases reported.
 */
public class SessionState {
    public enum SessionPhase {
        START,
        RESUME,
        PAUSE,
        STOP
    }
}
