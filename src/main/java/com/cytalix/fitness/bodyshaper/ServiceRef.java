/*
 * Empty package-private marker interface; StubBinder holds a static field of this type.
 */
package com.cytalix.fitness.bodyshaper;

interface ServiceRef {
}
