/*
 * Maps font names to integer ids from 2131296256 to 2131296270 in name order; four fields are
 * blank finals set in the static block.
 */
package app.resources3;

public final class FontIds {
    public static final int bebas_neue_bold = 2131296256;
    public static final int bebas_neue_book = 2131296257;
    public static final int bebas_neue_light = 2131296258;
    public static final int bebas_neue_regular = 2131296259;
    public static final int bebas_neue_thin = 2131296260;
    public static final int gilroy_extra_bold;
    public static final int gilroy_light = 2131296262;
    public static final int gilroy_semibold;
    public static final int mali_bold = 2131296264;
    public static final int roboto_bold = 2131296265;
    public static final int roboto_light = 2131296266;
    public static final int roboto_medium;
    public static final int roboto_regular;
    public static final int sf_pro_display_medium = 2131296270;

    static {
        // Assigned at class initialization, these four are not compile-time constants, so other
        // classes read them at run time instead of inlining them.
        gilroy_extra_bold = 2131296261;
        gilroy_semibold = 2131296263;
        roboto_medium = 2131296267;
        // 2131296268 is skipped between roboto_medium and roboto_regular.
        roboto_regular = 2131296269;
    }
}
