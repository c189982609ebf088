/*
 * Holds mutable app-wide static strings: a flag and two language codes.
 */
package com.cytalix.fitness.bodyshaper;

public class AppSettings {

    public static String flag = "false";
    public static String languageCode ="en";
    public static String  defaultLanguage ="en";

}
