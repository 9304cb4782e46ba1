package app.utils;

/** The same helpers as util.DateUtils, under the name this file imports. */
public class DateUtils extends util.DateUtils {
}
