/*
 * Declares an Activity subclass whose only member is one LinearLayout reference.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    /**
     * Package-private, so classes in this package can reach it.
     */
    LinearLayout  videoLayout;
}
