/*
 * Maps names to fixed int values in static final fields, with no methods and no mutable state.
 * Most fields are compile-time constants whose values are copied into calling code when that code
 * compiles, so callers must be recompiled if a value changes. goods_amount is the exception: the
 * static initializer sets it, and it is read from this class at run time.
 */
package app.resources3;

public final class PluralResources {

    /**
     * Declared with no value, so it is not a constant expression. It cannot label a switch case,
     * and reading it from another class first runs this class's static initializer.
     */
    public static final int goods_amount;
    /**
     * Values from here to mtrl_badge_content_description step by one, from 2131820548 to
     * 2131820567, right after goods_amount's 2131820547.
     */
    public static final int joda_time_android_abbrev_in_num_days = 2131820548;
    public static final int joda_time_android_abbrev_in_num_hours = 2131820549;
    public static final int joda_time_android_abbrev_in_num_minutes = 2131820550;
    public static final int joda_time_android_abbrev_in_num_seconds = 2131820551;
    public static final int joda_time_android_abbrev_num_days_ago = 2131820552;
    public static final int joda_time_android_abbrev_num_hours_ago = 2131820553;
    public static final int joda_time_android_abbrev_num_minutes_ago = 2131820554;
    public static final int joda_time_android_abbrev_num_seconds_ago = 2131820555;
    public static final int joda_time_android_duration_hours = 2131820556;
    public static final int joda_time_android_duration_minutes = 2131820557;
    public static final int joda_time_android_duration_seconds = 2131820558;
    public static final int joda_time_android_in_num_days = 2131820559;
    public static final int joda_time_android_in_num_hours = 2131820560;
    public static final int joda_time_android_in_num_minutes = 2131820561;
    public static final int joda_time_android_in_num_seconds = 2131820562;
    public static final int joda_time_android_num_days_ago = 2131820563;
    public static final int joda_time_android_num_hours_ago = 2131820564;
    public static final int joda_time_android_num_minutes_ago = 2131820565;
    public static final int joda_time_android_num_seconds_ago = 2131820566;
    public static final int mtrl_badge_content_description = 2131820567;
    /**
     * Skips 2131820568, which makes this the largest value in the class, 2131820569.
     */
    public static final int seconds_amount = 2131820569;

    static {
        // This is goods_amount's one permitted assignment, run once when the class is initialized.
        // Removing it or adding a second one fails to compile.
        goods_amount = 2131820547;
    }
}
